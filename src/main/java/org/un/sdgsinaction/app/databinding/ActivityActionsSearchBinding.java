/*
 * Gives typed access to the activity_actions_search layout: a RecyclerView and three included
 * bindings, for an empty message, a progress bar and a toolbar. It also holds a progressBarVisible
 * property that layout expressions can read. The constructor assigns each field once and registers
 * every include as a contained binding. The property's setter is abstract, so a subclass decides
 * how storing a new value triggers a rebind, while the getter simply returns the protected field.
 * The inflate and bind overloads create or wrap the layout, and those without a component use
 * DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.un.sdgsinaction.app.R;

public abstract class ActivityActionsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @Bindable
  protected boolean mProgressBarVisible;

  protected ActivityActionsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMessageBinding emptyMessageInclude, ProgressBarBinding progressBarInclude,
      RecyclerView recyclerView, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    // All three includes are registered in the order empty message, progress bar, toolbar. Each
    // then rebinds through this binding as its container.
    setContainedBinding(this.emptyMessageInclude);
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setProgressBarVisible(boolean progressBarVisible);

  /**
   * Returns whatever the subclass's setter last stored, or false if no value has been stored.
   */
  public boolean getProgressBarVisible() {
    return mProgressBarVisible;
  }

  @NonNull
  public static ActivityActionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if given, supplies layout parameters, and the inflated view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityActionsSearchBinding>inflateInternal(inflater, R.layout.activity_actions_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<ActivityActionsSearchBinding>inflateInternal(inflater, R.layout.activity_actions_search, null, false, component);
  }

  public static ActivityActionsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_actions_search layout, or the cast to
    // this type fails.
    return (ActivityActionsSearchBinding)bind(component, view, R.layout.activity_actions_search);
  }
}
