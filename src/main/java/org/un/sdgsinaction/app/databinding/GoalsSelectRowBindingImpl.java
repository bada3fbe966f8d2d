/*
 * Keeps one Goal and applies it on each rebind: the switch is checked from goal.isSelected(), the
 * title shows goal.getTitle(), and the same goal is handed to the nested goal-number binding.
 * setGoal writes the field, sets bit 0x2 under the lock, notifies observers of variable 28 and
 * requests a rebind. executeBindings then consumes the mask in one locked step. Invalidation,
 * pending checks and the lifecycle owner are passed on to the nested binding, so the two stay in
 * step.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.un.sdgsinaction.app.R;

public class GoalsSelectRowBindingImpl extends GoalsSelectRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 holds the included goal_number layout, which sits inside root slot 0. The array
        // has four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"goal_number"},
            new int[] {3},
            new int[] {R.layout.goal_number});
        // No views are looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoalsSelectRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoalsSelectRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the field order: the include is at 3, the switch at 2 and
        // the title at 1.
        super(bindingComponent, root, 1
            , (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switch and title tags are cleared after lookup. setRootTag then stores this binding
        // on the root so bind can find it.
        this.switchToggle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x4 alone is enough, because the test mask 0x6 in
                // executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated directly; bit 0x1 stays clear.
        goalNumberInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goalNumberInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 28 returns false. Id 28 with a non-Goal value fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 28: goal
        if (28 == variableId) {
            setGoal((org.un.sdgsinaction.app.model.goals.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoal(@Nullable org.un.sdgsinaction.app.model.goals.Goal Goal) {
        // The field is written before the dirty bit, so the pass that sees bit 0x2 reads the new
        // goal.
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goalNumberInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoalNumberInclude((org.un.sdgsinaction.app.databinding.GoalNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoalNumberInclude(org.un.sdgsinaction.app.databinding.GoalNumberBinding GoalNumberInclude, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a setGoal call during the pass
        // re-marks the row and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.goals.Goal goal = mGoal;
        // These defaults apply when the goal is null: the switch is unchecked and the title is
        // null.
        boolean goalIsSelected = false;
        java.lang.String goalTitle = null;

        // 0x6 is goal (0x2) plus invalidate (0x4). For example, when only the nested binding
        // changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so no views are touched here, but the
        // nested binding still runs below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (goal != null) {
                    // read goal.isSelected()
                    goalIsSelected = goal.isSelected();
                    // read goal.title
                    goalTitle = goal.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The nested binding gets the same reference, null included.
            this.goalNumberInclude.setGoal(goal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, goalIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, goalTitle);
        }
        // Executed on every pass, so the goal passed to the nested binding above is applied now.
        androidx.databinding.ViewDataBinding.executeBindingsOn(goalNumberInclude);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalNumberInclude
        flag 1 (0x2L): goal
        flag 2 (0x4L): null
    flag mapping end*/
}
