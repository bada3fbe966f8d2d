/*
 * Abstract binding for the detail_whitespace_row layout that exposes a single view as
 * whitespaceView and declares no bound variables. Its static factories pass the layout id to
 * inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DetailWhitespaceRowBinding extends ViewDataBinding {
  @NonNull
  public final View whitespaceView;

  protected DetailWhitespaceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View whitespaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in slot 0 of its mapped bindings, which is the layout's root view.
    this.whitespaceView = whitespaceView;
  }

  @NonNull
  public static DetailWhitespaceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWhitespaceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailWhitespaceRowBinding>inflateInternal(inflater, R.layout.detail_whitespace_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailWhitespaceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWhitespaceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached view that has no parent layout params.
    return ViewDataBinding.<DetailWhitespaceRowBinding>inflateInternal(inflater, R.layout.detail_whitespace_row, null, false, component);
  }

  public static DetailWhitespaceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailWhitespaceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from detail_whitespace_row, because the layout id decides
    // which binding class is built.
    return (DetailWhitespaceRowBinding)bind(component, view, R.layout.detail_whitespace_row);
  }
}
