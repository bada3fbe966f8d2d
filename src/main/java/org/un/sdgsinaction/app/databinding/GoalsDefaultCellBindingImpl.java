/*
 * Binds one Goal to a square cell. executeBindings sets the cell INVISIBLE when the goal is null
 * and lets DataBindingHelper.setGoalCellBackground style the cell. It passes the goal's tile image
 * URL, or null, to setGoalTileUrl for the inner ImageView. mDirtyFlags holds 0x1 for a new goal
 * and 0x2 for a full invalidation; setGoal and invalidateAll set these bits under the object lock,
 * and each pass clears them at its start. Within a pass, extra local bits decide which expressions
 * are evaluated, so goalTileImageUrl is read only for a non-null goal.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GoalsDefaultCellBindingImpl extends GoalsDefaultCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * ImageView at slot 1 that receives the tile URL; with no id map it is located during mapping
     * rather than by id.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public GoalsDefaultCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root SquareLinearLayout and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoalsDefaultCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.un.sdgsinaction.app.view.SquareLinearLayout) bindings[0]
            );
        this.goalsDefaultCell.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass always binds.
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
        // Only id 28 is accepted; other ids return false, and a non-Goal value throws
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
        // Listeners of property 28 are notified before the rebind is requested; when this cell
        // sits inside a row, that request reaches the row.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a setGoal that arrives during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean goalNull = false;
        int goalInvisibile = 0;
        org.un.sdgsinaction.app.model.goals.Goal goal = mGoal;
        java.lang.String goalGoalTileImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read goal == null
                goalNull = (goal == null);
            // A non-null goal sets 0x4 and 0x10, and 0x10 gates the URL read below. A null goal
            // sets 0x8 and 0x20, and no goal method is called.
            if((dirtyFlags & 0x3L) != 0) {
                if(goalNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read goal == null ? View.INVISIBLE : View.VISIBLE
                goalInvisibile = ((goal == null) ? (4) : (0));
        }

        // Example: setGoal(g) with a non-null g leaves flags 0x1, and then 0x10 is added, so
        // g.goalTileImageUrl() runs. setGoal(null) adds 0x20 instead, and the URL stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (goal != null) {
                    // read goal.goalTileImageUrl()
                    goalGoalTileImageUrl = goal.goalTileImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE (4) keeps the cell's space in its parent, while a goal gives 0, VISIBLE.
            this.goalsDefaultCell.setVisibility(goalInvisibile);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setGoalCellBackground(this.goalsDefaultCell, goal);
            // With a null goal the helper gets a null URL; the background helper above also
            // receives null in that case.
            org.un.sdgsinaction.app.helper.DataBindingHelper.setGoalTileUrl(this.mboundView1, (goalNull) ? (null) : (goalGoalTileImageUrl));
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
        flag 2 (0x4L): goal == null ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): goal == null ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): goal == null ? null : goal.goalTileImageUrl()
        flag 5 (0x20L): goal == null ? null : goal.goalTileImageUrl()
    flag mapping end*/
}
