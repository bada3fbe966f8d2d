/*
 * Declares the binding type for the onboarding username layout and exposes its two edit fields to
 * callers. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_onboarding_username, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind does the same for a view that is already inflated.
 * The concrete subclass supplies both fields through the protected constructor, which stores them
 * after the base setup.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class FragmentOnboardingUsernameBinding extends ViewDataBinding {
  @NonNull
  public final EditText userUrl;

  @NonNull
  public final EditText username;

  protected FragmentOnboardingUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText userUrl, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userUrl = userUrl;
    this.username = username;
  }

  @NonNull
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, only when attachToRoot is true, becomes the parent of
    // the inflated view; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingUsernameBinding>inflateInternal(inflater, R.layout.fragment_onboarding_username, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentOnboardingUsernameBinding>inflateInternal(inflater, R.layout.fragment_onboarding_username, null, false, component);
  }

  public static FragmentOnboardingUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (FragmentOnboardingUsernameBinding)bind(component, view, R.layout.fragment_onboarding_username);
  }
}
