/*
 * Gives typed access to the goals_select_row layout's nested goal-number binding, its switch and
 * its title, and carries one bindable Goal. Static helpers inflate that layout or bind an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that call inflateInternal or bind with R.layout.goals_select_row. setGoal is abstract;
 * the subclass writes mGoal, and getGoal only reads it.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.goals.Goal;

public abstract class GoalsSelectRowBinding extends ViewDataBinding {
    @NonNull
    public final GoalNumberBinding goalNumberInclude;
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final TextView title;
    @Bindable
    protected Goal mGoal;

    /**
     * The caller supplies the nested binding, switch and title, which are already resolved from
     * the inflated tree.
     */
    protected GoalsSelectRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    GoalNumberBinding goalNumberInclude, SwitchCompat switchToggle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalNumberInclude = goalNumberInclude;
        setContainedBinding(this.goalNumberInclude);
        this.switchToggle = switchToggle;
        this.title = title;
    }

    /**
     * A null goal is accepted.
     */
    public abstract void setGoal(@Nullable Goal goal);

    @Nullable
    public Goal getGoal() {
        return mGoal;
    }

    /**
     * A non-null root with attachToRoot false still supplies layout params without adding the row.
     */
    @NonNull
    public static GoalsSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalsSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalsSelectRowBinding>inflateInternal(inflater, R.layout.goals_select_row, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static GoalsSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalsSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoalsSelectRowBinding>inflateInternal(inflater, R.layout.goals_select_row, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating one, and casts the result to this type.
     */
    public static GoalsSelectRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalsSelectRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalsSelectRowBinding)bind(component, view, R.layout.goals_select_row);
    }
}
