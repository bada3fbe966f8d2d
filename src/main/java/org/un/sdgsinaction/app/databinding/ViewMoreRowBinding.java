/*
 * Exposes the button of the "view more" row layout. It offers static factories that inflate
 * view_more_row or attach to an existing view, all through ViewDataBinding. The overloads without
 * a component argument supply the default component from DataBindingUtil.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ViewMoreRowBinding extends ViewDataBinding {
  @NonNull
  public final Button viewMoreButton;

  protected ViewMoreRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button viewMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreButton = viewMoreButton;
  }

  @NonNull
  public static ViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload. When attachToRoot is true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the view_more_row layout and returns its binding, built by the framework for that
    // layout.
    return ViewDataBinding.<ViewMoreRowBinding>inflateInternal(inflater, R.layout.view_more_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewMoreRowBinding>inflateInternal(inflater, R.layout.view_more_row, null, false, component);
  }

  public static ViewMoreRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from view_more_row.
    return (ViewMoreRowBinding)bind(component, view, R.layout.view_more_row);
  }
}
