/*
 * Exposes the goals_default_cell layout's root SquareLinearLayout and a Goal variable. Static
 * inflate and bind factories resolve to R.layout.goals_default_cell, and the overloads without a
 * component use DataBindingUtil's default one. GoalsDefaultCellBindingImpl fills in setGoal.
 * GoalsDefaultRowBinding holds two of these bindings as its left and right cells and passes them
 * goals from its own variables.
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
import org.un.sdgsinaction.app.view.SquareLinearLayout;

public abstract class GoalsDefaultCellBinding extends ViewDataBinding {
  /**
   * Root view of the cell; the implementation sets its visibility and background from the goal.
   */
  @NonNull
  public final SquareLinearLayout goalsDefaultCell;

  /**
   * Read by getGoal and written through the subclass's setGoal, which marks the binding dirty
   * along with it.
   */
  @Bindable
  protected Goal mGoal;

  protected GoalsDefaultCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLinearLayout goalsDefaultCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalsDefaultCell = goalsDefaultCell;
  }

  /**
   * In the implementation a null goal makes the cell INVISIBLE rather than GONE, so it keeps its
   * space in the parent.
   */
  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  @NonNull
  public static GoalsDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalsDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the cell is attached to root only when attachToRoot is true.
    return ViewDataBinding.<GoalsDefaultCellBinding>inflateInternal(inflater, R.layout.goals_default_cell, root, attachToRoot, component);
  }

  @NonNull
  public static GoalsDefaultCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalsDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<GoalsDefaultCellBinding>inflateInternal(inflater, R.layout.goals_default_cell, null, false, component);
  }

  public static GoalsDefaultCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalsDefaultCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result for a view inflated from goals_default_cell.
    return (GoalsDefaultCellBinding)bind(component, view, R.layout.goals_default_cell);
  }
}
