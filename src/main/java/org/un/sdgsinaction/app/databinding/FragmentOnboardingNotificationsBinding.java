/*
 * Declares the binding for the fragment_onboarding_notifications layout: an error message text, a
 * divider, three text views, a SwitchCompat, two includes (progress bar and onboarding toolbar)
 * and a bindable notificationsEnabled flag whose setter a subclass supplies. The static inflate
 * and bind overloads pass R.layout.fragment_onboarding_notifications to the data binding runtime,
 * and the short forms fill in DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class FragmentOnboardingNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final TextView registerTextView;

  @NonNull
  public final TextView registerTextView2;

  @NonNull
  public final TextView registerTitleTextView;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final ToolbarOnboardBinding toolbarInclude;

  /**
   * Value read by the subclass when binding; false until set.
   */
  @Bindable
  protected boolean mNotificationsEnabled;

  protected FragmentOnboardingNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ProgressBarBinding progressBarInclude,
      View registerDivider, TextView registerTextView, TextView registerTextView2,
      TextView registerTitleTextView, SwitchCompat switchToggle,
      ToolbarOnboardBinding toolbarInclude) {
    // The base class is given the number of observed local fields chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.progressBarInclude = progressBarInclude;
    // Each include is registered as contained by this binding right after it is stored.
    setContainedBinding(this.progressBarInclude);
    this.registerDivider = registerDivider;
    this.registerTextView = registerTextView;
    this.registerTextView2 = registerTextView2;
    this.registerTitleTextView = registerTitleTextView;
    this.switchToggle = switchToggle;
    this.toolbarInclude = toolbarInclude;
    // The toolbar include is registered the same way as the progress bar include.
    setContainedBinding(this.toolbarInclude);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setNotificationsEnabled(boolean notificationsEnabled);

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingNotificationsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<FragmentOnboardingNotificationsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_notifications, null, false, component);
  }

  public static FragmentOnboardingNotificationsBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_onboarding_notifications.
    return (FragmentOnboardingNotificationsBinding)bind(component, view, R.layout.fragment_onboarding_notifications);
  }
}
