/*
 * Exposes the fragment_actions layout as a binding: a SwipeRefreshLayout and a RecyclerView, plus
 * the included progress_bar and empty_message layouts as child bindings. Two bindable booleans say
 * whether the progress bar and the empty message show, and the concrete subclass forwards them to
 * the children. The constructor links both children as contained bindings. The static helpers
 * inflate or bind R.layout.fragment_actions, defaulting the component where none is given.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.un.sdgsinaction.app.R;

public abstract class FragmentActionsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerViewActions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutActions;

  @Bindable
  protected boolean mProgressBarVisible;

  @Bindable
  protected boolean mEmptyMessageVisible;

  protected FragmentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMessageBinding emptyMessageInclude, ProgressBarBinding progressBarInclude,
      RecyclerView recyclerViewActions, SwipeRefreshLayout swipeRefreshLayoutActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    // Each include is registered with setContainedBinding as soon as it is stored, so the parent
    // knows both children from construction on.
    setContainedBinding(this.emptyMessageInclude);
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.recyclerViewActions = recyclerViewActions;
    this.swipeRefreshLayoutActions = swipeRefreshLayoutActions;
  }

  /**
   * Setters are abstract; the concrete binding marks dirty bits and pushes values into the child
   * bindings.
   */
  public abstract void setProgressBarVisible(boolean progressBarVisible);

  public boolean getProgressBarVisible() {
    return mProgressBarVisible;
  }

  public abstract void setEmptyMessageVisible(boolean emptyMessageVisible);

  public boolean getEmptyMessageVisible() {
    return mEmptyMessageVisible;
  }

  @NonNull
  public static FragmentActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentActionsBinding>inflateInternal(inflater, R.layout.fragment_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionsBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<FragmentActionsBinding>inflateInternal(inflater, R.layout.fragment_actions, null, false, component);
  }

  public static FragmentActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionsBinding bind(@NonNull View view, Object component) {
    return (FragmentActionsBinding)bind(component, view, R.layout.fragment_actions);
  }
}
