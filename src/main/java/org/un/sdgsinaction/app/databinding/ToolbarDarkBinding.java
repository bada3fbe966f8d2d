/*
 * Typed handle for the toolbar_dark layout that exposes no fields, so callers reach the toolbar
 * only through the root view. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ToolbarDarkBinding extends ViewDataBinding {
  /**
   * Takes only the base-class arguments, because no child view is exposed.
   */
  protected ToolbarDarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which may be null.
    return ViewDataBinding.<ToolbarDarkBinding>inflateInternal(inflater, R.layout.toolbar_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view unattached, with a null parent, so the caller places it.
    return ViewDataBinding.<ToolbarDarkBinding>inflateInternal(inflater, R.layout.toolbar_dark, null, false, component);
  }

  @NonNull
  public static ToolbarDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on binding toolbar_dark yielding a ToolbarDarkBinding.
    return (ToolbarDarkBinding)bind(component, view, R.layout.toolbar_dark);
  }
}
