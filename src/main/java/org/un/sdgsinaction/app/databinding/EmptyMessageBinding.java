/*
 * Exposes the empty_message layout as a binding: one TextView plus a visibility flag and a message
 * string that a subclass applies to the view. The static helpers either inflate
 * R.layout.empty_message or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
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

import org.un.sdgsinaction.app.R;

public abstract class EmptyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  @Bindable
  protected boolean mVisible;

  @Bindable
  protected String mErrorMessage;

  protected EmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
  }

  /**
   * Abstract because applying the value needs the concrete binding's dirty-state handling.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setErrorMessage(String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static EmptyMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyMessageBinding>inflateInternal(inflater, R.layout.empty_message, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyMessageBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is left unattached.
    return ViewDataBinding.<EmptyMessageBinding>inflateInternal(inflater, R.layout.empty_message, null, false, component);
  }

  public static EmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMessageBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from the empty_message layout.
    return (EmptyMessageBinding)bind(component, view, R.layout.empty_message);
  }
}
