/*
 * Declares the typed view fields of the activity_artutorial layout (two TextViews, an included
 * toolbar binding and a ViewPager) plus a bindable int page, and offers static factories that
 * inflate or bind that layout. The overloads without a component pass the default from
 * DataBindingUtil to those that take one, which hand the layout id to ViewDataBinding and cast the
 * result. The concrete subclass supplies setPage.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityArtutorialBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the last value given to setPage; getPage returns it and the subclass reads it when
     * binding.
     */
    @Bindable
    protected int mPage;

    protected ActivityArtutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, TextView title, ToolbarBinding toolbarInclude, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
        this.toolbarInclude = toolbarInclude;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarInclude);
        this.viewPager = viewPager;
    }
    public abstract void setPage(int Page);
    public int getPage() {
        return mPage;
    }

    @NonNull
    public static ActivityArtutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default from DataBindingUtil is used; the inflated root is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArtutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityArtutorialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.activity_artutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArtutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArtutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (ActivityArtutorialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.activity_artutorial, null, false, bindingComponent);
    }
    public static ActivityArtutorialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArtutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_artutorial; the layout id is passed along
        // with it.
        return (ActivityArtutorialBinding)bind(bindingComponent, view, org.un.sdgsinaction.app.R.layout.activity_artutorial);
    }
}
