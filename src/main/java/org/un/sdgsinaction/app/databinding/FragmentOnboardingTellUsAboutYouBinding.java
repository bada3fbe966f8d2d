/*
 * Holds typed handles for the onboarding "tell us about you" screen: a toolbar include, two text
 * views, a title and a divider, with no bindable variables. The constructor stores them and
 * registers only the toolbar include through setContainedBinding. All static inflate and bind
 * overloads target the fragment_onboarding_tell_us_about_you layout, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingTellUsAboutYouBinding extends ViewDataBinding {
    @NonNull
    public final View registerDivider;
    @NonNull
    public final TextView registerTitleTextView;
    @NonNull
    public final ToolbarOnboardBinding toolbarInclude;
    @NonNull
    public final TextView userCategory;
    @NonNull
    public final TextView workSector;
    /**
     * Subclasses pass in views already resolved from the layout. _localFieldCount goes to the
     * superclass as the number of observed local fields.
     */
    protected FragmentOnboardingTellUsAboutYouBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View registerDivider, TextView registerTitleTextView,
        ToolbarOnboardBinding toolbarInclude, TextView userCategory, TextView workSector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerDivider = registerDivider;
        this.registerTitleTextView = registerTitleTextView;
        this.toolbarInclude = toolbarInclude;
        // Registered as contained so that this binding acts as the toolbar binding's container.
        // The plain views need no registration.
        setContainedBinding(this.toolbarInclude);
        this.userCategory = userCategory;
        this.workSector = workSector;
    }
    @NonNull
    public static FragmentOnboardingTellUsAboutYouBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingTellUsAboutYouBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentOnboardingTellUsAboutYouBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.fragment_onboarding_tell_us_about_you, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingTellUsAboutYouBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingTellUsAboutYouBinding inflate(
        @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentOnboardingTellUsAboutYouBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.fragment_onboarding_tell_us_about_you, null, false, component);
    }
    @NonNull
    public static FragmentOnboardingTellUsAboutYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingTellUsAboutYouBinding bind(@NonNull View view,
        Object component) {
        // The cast holds only when the view is the root of that layout.
        return (FragmentOnboardingTellUsAboutYouBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.fragment_onboarding_tell_us_about_you);
    }
}
