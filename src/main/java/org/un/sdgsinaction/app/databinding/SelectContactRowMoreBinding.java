/*
 * Gives typed access to the outer LinearLayout of a contact row layout that declares no bound
 * variables, so the class has no setters or getters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the base bind, all with
 * R.layout.select_contact_row_more. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class SelectContactRowMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectContactRowLayout;

  /**
   * selectContactRowLayout is assigned once here and is final, so it always points to the view
   * found when the binding was created.
   */
  protected SelectContactRowMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectContactRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectContactRowLayout = selectContactRowLayout;
  }

  @NonNull
  public static SelectContactRowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument inflate reaches this overload with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static SelectContactRowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectContactRowMoreBinding>inflateInternal(inflater, R.layout.select_contact_row_more, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the row comes back detached, without layout
   * params from a parent.
   */
  @NonNull
  public static SelectContactRowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactRowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectContactRowMoreBinding>inflateInternal(inflater, R.layout.select_contact_row_more, null, false, component);
  }

  public static SelectContactRowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from select_contact_row_more.
   */
  @Deprecated
  public static SelectContactRowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectContactRowMoreBinding)bind(component, view, R.layout.select_contact_row_more);
  }
}
