/*
 * Exposes the views of the activity_email_login layout as public final fields: three included
 * bindings (empty message, progress bar, toolbar) and a FrameLayout. The constructor stores each
 * one and registers the three includes as contained bindings. The static inflate and bind
 * overloads build or attach an instance, filling in the default component from DataBindingUtil
 * when none is given, and pass the layout id to ViewDataBinding.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
    @NonNull
    public final EmptyMessageBinding emptyMessageInclude;
    /**
     * A plain view, not an include, so it is not registered as a contained binding.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ProgressBarBinding progressBarInclude;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyMessageBinding emptyMessageInclude, FrameLayout fragmentContainer,
        ProgressBarBinding progressBarInclude, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessageInclude = emptyMessageInclude;
        // Each include is registered right after it is stored, so its rebind requests go through
        // this binding.
        setContainedBinding(this.emptyMessageInclude);
        this.fragmentContainer = fragmentContainer;
        this.progressBarInclude = progressBarInclude;
        setContainedBinding(this.progressBarInclude);
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
    }
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the layout id to ViewDataBinding.inflateInternal and casts the returned binding
        // to this type.
        return (ActivityEmailLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.activity_email_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller must add the returned root to a hierarchy.
        return (ActivityEmailLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.activity_email_login, null, false, bindingComponent);
    }
    public static ActivityEmailLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from activity_email_login; the layout id is passed with it.
        return (ActivityEmailLoginBinding)bind(bindingComponent, view, org.un.sdgsinaction.app.R.layout.activity_email_login);
    }
}
