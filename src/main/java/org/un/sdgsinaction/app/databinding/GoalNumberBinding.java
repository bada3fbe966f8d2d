/*
 * Exposes the goal_number layout's single TextView and a Goal variable. Static inflate and bind
 * factories all resolve to R.layout.goal_number, and the overloads without a component forward to
 * DataBindingUtil's default one. GoalNumberBindingImpl implements setGoal, which drives the text,
 * visibility and background of goalNumber.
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
import org.un.sdgsinaction.app.model.goals.Goal;

public abstract class GoalNumberBinding extends ViewDataBinding {
  /**
   * Shows the goal's id as text. It is also the layout's root view in the implementation.
   */
  @NonNull
  public final TextView goalNumber;

  /**
   * Read by getGoal and set through the subclass's setGoal, so the binding is marked dirty at the
   * same time.
   */
  @Bindable
  protected Goal mGoal;

  protected GoalNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalNumber = goalNumber;
  }

  /**
   * In the implementation a null goal hides goalNumber with View.GONE, and a non-null goal shows
   * its id.
   */
  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    return mGoal;
  }

  @NonNull
  public static GoalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<GoalNumberBinding>inflateInternal(inflater, R.layout.goal_number, root, attachToRoot, component);
  }

  @NonNull
  public static GoalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<GoalNumberBinding>inflateInternal(inflater, R.layout.goal_number, null, false, component);
  }

  public static GoalNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result for a view inflated from goal_number.
    return (GoalNumberBinding)bind(component, view, R.layout.goal_number);
  }
}
