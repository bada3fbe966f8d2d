/*
 * Represents a goals_default_row layout that holds two included goals_default_cell bindings, one
 * per side, plus the two Goal variables that feed them. The constructor registers each included
 * binding with setContainedBinding so the row owns it as a child binding.
 * GoalsDefaultRowBindingImpl passes firstGoal to the left cell and secondGoal to the right cell on
 * each rebind. Static inflate and bind factories all resolve to R.layout.goals_default_row, and
 * the overloads without a component use DataBindingUtil's default one.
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

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.goals.Goal;

public abstract class GoalsDefaultRowBinding extends ViewDataBinding {
  /**
   * Receives mFirstGoal when the row rebinds.
   */
  @NonNull
  public final GoalsDefaultCellBinding leftGoalDefaultCellInclude;

  /**
   * Receives mSecondGoal; a null second goal leaves this cell invisible and gives the row top
   * padding.
   */
  @NonNull
  public final GoalsDefaultCellBinding rightGoalDefaultCellInclude;

  @Bindable
  protected Goal mFirstGoal;

  @Bindable
  protected Goal mSecondGoal;

  protected GoalsDefaultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoalsDefaultCellBinding leftGoalDefaultCellInclude,
      GoalsDefaultCellBinding rightGoalDefaultCellInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGoalDefaultCellInclude = leftGoalDefaultCellInclude;
    // Makes the cell a contained binding of this row, so the cell's rebind requests go through the
    // row and the row's pass executes it. This runs before the subclass constructor's
    // invalidateAll, which uses both fields.
    setContainedBinding(this.leftGoalDefaultCellInclude);
    this.rightGoalDefaultCellInclude = rightGoalDefaultCellInclude;
    setContainedBinding(this.rightGoalDefaultCellInclude);
  }

  /**
   * The implementation hands the value to the left cell on the next pass.
   */
  public abstract void setFirstGoal(@Nullable Goal firstGoal);

  @Nullable
  public Goal getFirstGoal() {
    return mFirstGoal;
  }

  /**
   * Null is allowed; in the implementation it switches the row's top padding to
   * activity_vertical_margin.
   */
  public abstract void setSecondGoal(@Nullable Goal secondGoal);

  @Nullable
  public Goal getSecondGoal() {
    return mSecondGoal;
  }

  @NonNull
  public static GoalsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<GoalsDefaultRowBinding>inflateInternal(inflater, R.layout.goals_default_row, root, attachToRoot, component);
  }

  @NonNull
  public static GoalsDefaultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<GoalsDefaultRowBinding>inflateInternal(inflater, R.layout.goals_default_row, null, false, component);
  }

  public static GoalsDefaultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalsDefaultRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result for a view inflated from goals_default_row.
    return (GoalsDefaultRowBinding)bind(component, view, R.layout.goals_default_row);
  }
}
