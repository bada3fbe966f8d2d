/*
 * Declares the typed view handles and bindable state for the onboarding social-accounts screen: a
 * User, a China flag, three included toggle-row bindings, a toolbar include and plain views. The
 * constructor stores each handle and registers every included binding with setContainedBinding.
 * Subclasses implement the two abstract setters. All static inflate and bind methods resolve to
 * the fragment_onboarding_social layout, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.model.auth.User;

public abstract class FragmentOnboardingSocialBinding extends ViewDataBinding {
    @NonNull
    public final SocialAccountsToggleRowBinding facebookInclude;
    @NonNull
    public final SocialAccountsToggleRowBinding googleInclude;
    @NonNull
    public final View registerDivider;
    @NonNull
    public final TextView registerTextView;
    @NonNull
    public final TextView registerTitleTextView;
    @NonNull
    public final ToolbarOnboardBinding toolbarInclude;
    @NonNull
    public final SocialAccountsToggleRowBinding twitterInclude;
    /**
     * Written by the subclass setter and read back through getUser; it may be null.
     */
    @Bindable
    protected User mUser;
    @Bindable
    protected boolean mIsChina;
    /**
     * _localFieldCount goes to the superclass as the number of observed local fields. Each include
     * argument must be the binding of the matching included layout.
     */
    protected FragmentOnboardingSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SocialAccountsToggleRowBinding facebookInclude, SocialAccountsToggleRowBinding googleInclude,
        View registerDivider, TextView registerTextView, TextView registerTitleTextView,
        ToolbarOnboardBinding toolbarInclude, SocialAccountsToggleRowBinding twitterInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookInclude = facebookInclude;
        // Each included binding is registered right after it is assigned, so that this binding
        // becomes its container. The plain views are only stored.
        setContainedBinding(this.facebookInclude);
        this.googleInclude = googleInclude;
        setContainedBinding(this.googleInclude);
        this.registerDivider = registerDivider;
        this.registerTextView = registerTextView;
        this.registerTitleTextView = registerTitleTextView;
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
        this.twitterInclude = twitterInclude;
        setContainedBinding(this.twitterInclude);
    }
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setIsChina(boolean isChina);
    public boolean getIsChina() {
        return mIsChina;
    }
    @NonNull
    public static FragmentOnboardingSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSocialBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentOnboardingSocialBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.fragment_onboarding_social, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingSocialBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSocialBinding inflate(
        @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentOnboardingSocialBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.fragment_onboarding_social, null, false, component);
    }
    @NonNull
    public static FragmentOnboardingSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSocialBinding bind(@NonNull View view,
        Object component) {
        // The cast holds only when the view is the root of an inflated fragment_onboarding_social
        // layout.
        return (FragmentOnboardingSocialBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.fragment_onboarding_social);
    }
}
