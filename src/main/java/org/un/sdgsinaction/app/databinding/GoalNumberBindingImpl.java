/*
 * Binds one Goal to a lone TextView that is also the layout root. executeBindings shows the goal's
 * id as text, hides the view with GONE when the goal is null, and hands the view and the goal to
 * DataBindingHelper.setGoalNumberBackground. The only state is the mDirtyFlags word: setGoal (0x1)
 * and invalidateAll (0x2) update it under the object lock, and executeBindings drains it. The
 * constructor maps the view and then invalidates, so the first pass always runs.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GoalNumberBindingImpl extends GoalNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public GoalNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the TextView at index 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoalNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so the Goal is not watched. Changing a goal's fields in
        // place shows only after setGoal or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.goalNumber.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field value with 0x2 so the first pass binds even without
        // setGoal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false, and a non-Goal value throws
        // ClassCastException.
        if (28 == variableId) {
            setGoal((org.un.sdgsinaction.app.model.goals.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoal(@Nullable org.un.sdgsinaction.app.model.goals.Goal Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 28 are notified before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goalId = 0;
        boolean goalNull = false;
        org.un.sdgsinaction.app.model.goals.Goal goal = mGoal;
        int goalInvisibile = 0;
        java.lang.String goalGoalId = null;

        // Runs for a new goal (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read goal == null
                goalNull = (goal == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(goalNull) {
                        // Records in the local copy which arm of the null test applies; these bits
                        // last only for this pass and are never written back to mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read goal == null ? View.GONE : View.VISIBLE
                goalInvisibile = ((goal == null) ? (8) : (0));

                // goalId stays 0 when goal is null, so the text becomes "0" while the view is GONE
                // (8). A goal with id 7 gives text "7" and visibility 0, VISIBLE.
                if (goal != null) {
                    // read goal.id
                    goalId = goal.getId();
                }

                // read String.valueOf(goal.id)
                goalGoalId = java.lang.String.valueOf(goalId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalNumber, goalGoalId);
            this.goalNumber.setVisibility(goalInvisibile);
            // Called on every binding pass, including when the goal is null, so the helper also
            // receives null.
            org.un.sdgsinaction.app.helper.DataBindingHelper.setGoalNumberBackground(this.goalNumber, goal);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2 right after
     * field initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
        flag 2 (0x4L): goal == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): goal == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
