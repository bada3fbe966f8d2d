/*
 * Declares the view references for activity_onboarding (empty-message, progress-bar and toolbar
 * includes plus a FrameLayout fragment container) and the static entry points that inflate or bind
 * that layout. It has no bindable variables; the constructor only stores the references and
 * registers the three includes as contained bindings. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMessageBinding emptyMessageInclude, FrameLayout fragmentContainer,
      ProgressBarBinding progressBarInclude, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    setContainedBinding(this.emptyMessageInclude);
    // The FrameLayout is a plain view, so unlike the includes it is not registered as a contained
    // binding.
    this.fragmentContainer = fragmentContainer;
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_onboarding and casts the result to this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
