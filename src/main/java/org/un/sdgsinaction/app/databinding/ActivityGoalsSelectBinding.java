/*
 * Gives typed access to the activity_goals_select layout: a recycler list plus three included
 * layouts for an empty message, a progress bar and a toolbar, each exposed as a final field. The
 * static factories inflate the layout or wrap an existing view, always through ViewDataBinding
 * with this layout's id. They return an instance of a concrete subclass that fills the fields. The
 * three includes are registered as child bindings, while the list stays a plain view.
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

public abstract class ActivityGoalsSelectBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityGoalsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMessageBinding emptyMessageInclude, ProgressBarBinding progressBarInclude,
      RecyclerView recyclerView, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    // Each included binding becomes a child right after its field is assigned; the recycler view
    // needs no such call because it is a plain view, not a binding.
    setContainedBinding(this.emptyMessageInclude);
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityGoalsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of this overload do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalsSelectBinding>inflateInternal(inflater, R.layout.activity_goals_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached from any parent.
    return ViewDataBinding.<ActivityGoalsSelectBinding>inflateInternal(inflater, R.layout.activity_goals_select, null, false, component);
  }

  @NonNull
  public static ActivityGoalsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated activity_goals_select root; the cast relies on bind
    // returning this layout's binding.
    return (ActivityGoalsSelectBinding)bind(component, view, R.layout.activity_goals_select);
  }
}
