/*
 * Declares for detail_goal_title_row the included goals_default_row binding, an icon ImageView and
 * a ProgressBar, plus the DetailGoalTitle model. Static inflate and bind methods return the
 * concrete binding for that layout. The model is set through the abstract setDetailGoalTitle,
 * which schedules the rebind that fills the icon and the included row.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailGoalTitle;

public abstract class DetailGoalTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final GoalsDefaultRowBinding goalsDefaultRowInclude;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected DetailGoalTitle mDetailGoalTitle;

  protected DetailGoalTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoalsDefaultRowBinding goalsDefaultRowInclude, ImageView icon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalsDefaultRowInclude = goalsDefaultRowInclude;
    // Registers the include as owned by this binding, so its rebind requests run as part of this
    // binding's pass.
    setContainedBinding(this.goalsDefaultRowInclude);
    this.icon = icon;
    // The progress bar is held for callers only; the bound model never writes to it.
    this.progressBar = progressBar;
  }

  /**
   * Null is accepted; the implementation then clears the goal, the tint and the image URL.
   */
  public abstract void setDetailGoalTitle(@Nullable DetailGoalTitle detailGoalTitle);

  @Nullable
  public DetailGoalTitle getDetailGoalTitle() {
    return mDetailGoalTitle;
  }

  @NonNull
  public static DetailGoalTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that app-wide adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGoalTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the root.
    return ViewDataBinding.<DetailGoalTitleRowBinding>inflateInternal(inflater, R.layout.detail_goal_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGoalTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGoalTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters yet.
    return ViewDataBinding.<DetailGoalTitleRowBinding>inflateInternal(inflater, R.layout.detail_goal_title_row, null, false, component);
  }

  public static DetailGoalTitleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailGoalTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of detail_goal_title_row; the cast narrows the result.
    return (DetailGoalTitleRowBinding)bind(component, view, R.layout.detail_goal_title_row);
  }
}
