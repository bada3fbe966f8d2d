/*
 * Declares the binding for the fragment_onboarding_tutorial layout: description and subtitle text
 * views, a ViewPager and a bindable int page set by a subclass. It has no included layouts, so the
 * constructor only stores the views. The static inflate and bind overloads pass
 * R.layout.fragment_onboarding_tutorial to the data binding runtime, and the short forms fill in
 * DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import org.un.sdgsinaction.app.R;

public abstract class FragmentOnboardingTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Page value read by the subclass when binding; 0 until set.
   */
  @Bindable
  protected int mPage;

  protected FragmentOnboardingTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView subtitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.subtitle = subtitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setPage(int page);

  @NonNull
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingTutorialBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<FragmentOnboardingTutorialBinding>inflateInternal(inflater, R.layout.fragment_onboarding_tutorial, null, false, component);
  }

  public static FragmentOnboardingTutorialBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_onboarding_tutorial.
    return (FragmentOnboardingTutorialBinding)bind(component, view, R.layout.fragment_onboarding_tutorial);
  }
}
