/*
 * Typed handle for the spacer_row layout, which exposes no views and no variables. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class SpacerRowBinding extends ViewDataBinding {
  /**
   * Takes only the base-class arguments, because the layout offers no child views to hold.
   */
  protected SpacerRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpacerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpacerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; root may be null.
    return ViewDataBinding.<SpacerRowBinding>inflateInternal(inflater, R.layout.spacer_row, root, attachToRoot, component);
  }

  @NonNull
  public static SpacerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpacerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<SpacerRowBinding>inflateInternal(inflater, R.layout.spacer_row, null, false, component);
  }

  @NonNull
  public static SpacerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpacerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding spacer_row yields a SpacerRowBinding.
    return (SpacerRowBinding)bind(component, view, R.layout.spacer_row);
  }
}
