/*
 * Exposes the activity_gallery layout as two public final fields, an included toolbar binding and
 * a ViewPager, and offers static inflate and bind overloads. The constructor stores both views and
 * registers the toolbar as a contained binding. The overloads without a component use
 * DataBindingUtil's default and delegate to those that take one, which pass the layout id to
 * ViewDataBinding and cast the result.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbarInclude, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Registering the toolbar include routes its rebind requests through this binding.
        setContainedBinding(this.toolbarInclude);
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.activity_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.activity_gallery, null, false, bindingComponent);
    }
    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_gallery, passing that layout id along.
        return (ActivityGalleryBinding)bind(bindingComponent, view, org.un.sdgsinaction.app.R.layout.activity_gallery);
    }
}
