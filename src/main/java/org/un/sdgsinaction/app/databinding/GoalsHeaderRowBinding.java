/*
 * Gives typed access to the views of the goals_header_row layout and holds two bindable Goal
 * variables. It also offers static entry points that either inflate that layout or bind an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those call inflateInternal or bind with R.layout.goals_header_row.
 * The goal setters are abstract, so the concrete subclass pushes goals into the views; the getters
 * only read the protected fields that subclass writes.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.goals.Goal;

public abstract class GoalsHeaderRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goalsBk;
    /**
     * Binding of the nested default row. The constructor passes it to setContainedBinding, which
     * makes this binding its container.
     */
    @NonNull
    public final GoalsDefaultRowBinding goalsDefaultRowInclude;
    @NonNull
    public final TextView goalsTitle;
    @Bindable
    protected Goal mFirstGoal;
    @Bindable
    protected Goal mSecondGoal;

    /**
     * The caller supplies the views already found in the inflated tree, in the order ImageView,
     * nested row binding, TextView.
     */
    protected GoalsHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView goalsBk, GoalsDefaultRowBinding goalsDefaultRowInclude, TextView goalsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalsBk = goalsBk;
        this.goalsDefaultRowInclude = goalsDefaultRowInclude;
        setContainedBinding(this.goalsDefaultRowInclude);
        this.goalsTitle = goalsTitle;
    }

    /**
     * Implementations store the goal and schedule a rebind. Null is accepted.
     */
    public abstract void setFirstGoal(@Nullable Goal firstGoal);

    @Nullable
    public Goal getFirstGoal() {
        return mFirstGoal;
    }

    public abstract void setSecondGoal(@Nullable Goal secondGoal);

    @Nullable
    public Goal getSecondGoal() {
        return mSecondGoal;
    }

    /**
     * Passing a non-null root with attachToRoot false lets the root's layout params be applied
     * without adding the view to it.
     */
    @NonNull
    public static GoalsHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalsHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalsHeaderRowBinding>inflateInternal(inflater, R.layout.goals_header_row, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static GoalsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalsHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoalsHeaderRowBinding>inflateInternal(inflater, R.layout.goals_header_row, null, false, component);
    }
    /**
     * Works on a view that is already inflated, and casts the result to this type.
     */
    public static GoalsHeaderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalsHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalsHeaderRowBinding)bind(component, view, R.layout.goals_header_row);
    }
}
