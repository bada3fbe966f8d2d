/*
 * Declares the binding type for the onboarding location layout and exposes a clear-text image
 * button and the location text view. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_onboarding_where_are_you, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout. The concrete subclass passes both views into the protected constructor, which stores
 * them after calling the base constructor.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class FragmentOnboardingWhereAreYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final TextView userLocation;

  protected FragmentOnboardingWhereAreYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearTextButton, TextView userLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextButton = clearTextButton;
    this.userLocation = userLocation;
  }

  @NonNull
  public static FragmentOnboardingWhereAreYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, only when attachToRoot is true, becomes the parent of
    // the inflated view; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingWhereAreYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingWhereAreYouBinding>inflateInternal(inflater, R.layout.fragment_onboarding_where_are_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingWhereAreYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingWhereAreYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentOnboardingWhereAreYouBinding>inflateInternal(inflater, R.layout.fragment_onboarding_where_are_you, null, false, component);
  }

  public static FragmentOnboardingWhereAreYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingWhereAreYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (FragmentOnboardingWhereAreYouBinding)bind(component, view, R.layout.fragment_onboarding_where_are_you);
  }
}
