/*
 * Declares the contact-selection screen's binding. It gives public handles to the empty-message,
 * progress-bar and toolbar includes and to the recycler view, plus static factories that inflate
 * activity_select_contacts or bind an existing view. Each overload without a component fetches the
 * default binding component and forwards to the overload that takes one.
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

public abstract class ActivitySelectContactsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * The parameters are in name order (empty message, progress bar, recycler view, toolbar).
   * Subclasses cast their mapped views to fit this order.
   */
  protected ActivitySelectContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyMessageBinding emptyMessageInclude,
      ProgressBarBinding progressBarInclude, RecyclerView recyclerView,
      ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    // Every include is made a child binding as soon as it is stored. The recycler view is only
    // kept as a field.
    setContainedBinding(this.emptyMessageInclude);
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. With false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactsBinding>inflateInternal(inflater, R.layout.activity_select_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<ActivitySelectContactsBinding>inflateInternal(inflater, R.layout.activity_select_contacts, null, false, component);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by the activity_select_contacts layout id tells the base bind which binding class to
    // build for view.
    return (ActivitySelectContactsBinding)bind(component, view, R.layout.activity_select_contacts);
  }
}
