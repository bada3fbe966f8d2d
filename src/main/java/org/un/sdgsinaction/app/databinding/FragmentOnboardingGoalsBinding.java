/*
 * Declares the binding for the fragment_onboarding_goals layout, which exposes an included
 * progress bar binding and a RecyclerView and has no bindable variables. The static inflate and
 * bind overloads pass R.layout.fragment_onboarding_goals to the data binding runtime, and the
 * short forms fill in DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.un.sdgsinaction.app.R;

public abstract class FragmentOnboardingGoalsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentOnboardingGoalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBarBinding progressBarInclude, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarInclude = progressBarInclude;
    // Registers the include as contained by this binding, so it is handled as this binding's
    // child.
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOnboardingGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingGoalsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<FragmentOnboardingGoalsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_goals, null, false, component);
  }

  public static FragmentOnboardingGoalsBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_onboarding_goals.
    return (FragmentOnboardingGoalsBinding)bind(component, view, R.layout.fragment_onboarding_goals);
  }
}
