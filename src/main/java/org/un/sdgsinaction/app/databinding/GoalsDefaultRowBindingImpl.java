/*
 * Binds a row of two goal cells: the root LinearLayout at slot 0, the left include at slot 1 and
 * the right include at slot 2. setFirstGoal (0x4) and setSecondGoal (0x8) mark mDirtyFlags.
 * Changes reported by either include set 0x2 (left) or 0x1 (right) through onFieldChange.
 * executeBindings passes firstGoal to the left cell and secondGoal to the right cell, picks the
 * row's top padding from whether secondGoal is null, and then runs both cells' pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the two includes, so the row
 * and its cells act as one unit.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class GoalsDefaultRowBindingImpl extends GoalsDefaultRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root view 0 includes two goals_default_cell layouts, placed at binding slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"goals_default_cell", "goals_default_cell"},
            new int[] {1, 2},
            new int[] {org.un.sdgsinaction.app.R.layout.goals_default_cell,
                org.un.sdgsinaction.app.R.layout.goals_default_cell});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoalsDefaultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 hold the bindings built for the two
        // included cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoalsDefaultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the two includes, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (org.un.sdgsinaction.app.databinding.GoalsDefaultCellBinding) bindings[1]
            , (org.un.sdgsinaction.app.databinding.GoalsDefaultCellBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the super constructor has assigned both include fields, which invalidateAll
        // dereferences.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It is in both masks, 0x14 and 0x18, so the
                // next pass rebinds both cells and the padding.
                mDirtyFlags = 0x10L;
        }
        // The cells are invalidated as well, because the row's masks only decide whether setGoal
        // is called on them; their own flags decide what they redraw.
        leftGoalDefaultCellInclude.invalidateAll();
        rightGoalDefaultCellInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either cell has unexecuted changes, even when its own
        // flags are zero.
        if (leftGoalDefaultCellInclude.hasPendingBindings()) {
            return true;
        }
        if (rightGoalDefaultCellInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to firstGoal and id 23 to secondGoal; any other id returns false.
        if (1 == variableId) {
            setFirstGoal((org.un.sdgsinaction.app.model.goals.Goal) variable);
        }
        else if (23 == variableId) {
            setSecondGoal((org.un.sdgsinaction.app.model.goals.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstGoal(@Nullable org.un.sdgsinaction.app.model.goals.Goal FirstGoal) {
        this.mFirstGoal = FirstGoal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of property 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSecondGoal(@Nullable org.un.sdgsinaction.app.model.goals.Goal SecondGoal) {
        this.mSecondGoal = SecondGoal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of property 23 are notified before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each cell gets the same owner, so all three bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftGoalDefaultCellInclude.setLifecycleOwner(lifecycleOwner);
        rightGoalDefaultCellInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the right include and 1 is the left, the reverse of their slot order in
        // the bindings array.
        switch (localFieldId) {
            case 0 :
                return onChangeRightGoalDefaultCellInclude((org.un.sdgsinaction.app.databinding.GoalsDefaultCellBinding) object, fieldId);
            case 1 :
                return onChangeLeftGoalDefaultCellInclude((org.un.sdgsinaction.app.databinding.GoalsDefaultCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightGoalDefaultCellInclude(org.un.sdgsinaction.app.databinding.GoalsDefaultCellBinding RightGoalDefaultCellInclude, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                // Sets 0x1 so the row reports pending work; returning true lets the base class
                // schedule a rebind for the change.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeftGoalDefaultCellInclude(org.un.sdgsinaction.app.databinding.GoalsDefaultCellBinding LeftGoalDefaultCellInclude, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                // Same handling for the left cell, which uses bit 0x2.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed under the lock, so goals set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        float mboundView0AndroidDimenActivityVerticalMargin = 0f;
        org.un.sdgsinaction.app.model.goals.Goal firstGoal = mFirstGoal;
        org.un.sdgsinaction.app.model.goals.Goal secondGoal = mSecondGoal;
        boolean secondGoalNull = false;

        // Runs for a new second goal (0x8) or a full invalidation (0x10); a change to firstGoal
        // alone skips the padding work.
        if ((dirtyFlags & 0x18L) != 0) {

                // read secondGoal == null
                secondGoalNull = (secondGoal == null);
            // The 0x20 and 0x40 bits record which dimen resource was chosen; they change only this
            // local copy.
            if((dirtyFlags & 0x18L) != 0) {
                if(secondGoalNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read secondGoal == null ? @dimen/activity_vertical_margin : @dimen/no_margin
                mboundView0AndroidDimenActivityVerticalMargin = (secondGoalNull) ? (mboundView0.getResources().getDimension(R.dimen.activity_vertical_margin)) : (mboundView0.getResources().getDimension(R.dimen.no_margin));
        }
        // Example: setFirstGoal(g) alone leaves flags 0x4, which passes 0x14 but not 0x18, so only
        // the left cell's goal is replaced and the padding keeps its earlier value.
        if ((dirtyFlags & 0x14L) != 0) {

            this.leftGoalDefaultCellInclude.setGoal(firstGoal);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Top padding is activity_vertical_margin when secondGoal is null and no_margin
            // otherwise. For example, setSecondGoal(null) gives flags 0x8, which passes 0x18 and
            // pads the row.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0AndroidDimenActivityVerticalMargin);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // In that case the right cell also receives null and makes itself INVISIBLE when it
            // binds.
            this.rightGoalDefaultCellInclude.setGoal(secondGoal);
        }
        // Runs each cell's pending bindings after their goals were set above, so the new goals
        // appear in this same pass.
        executeBindingsOn(leftGoalDefaultCellInclude);
        executeBindingsOn(rightGoalDefaultCellInclude);
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightGoalDefaultCellInclude
        flag 1 (0x2L): leftGoalDefaultCellInclude
        flag 2 (0x4L): firstGoal
        flag 3 (0x8L): secondGoal
        flag 4 (0x10L): null
        flag 5 (0x20L): secondGoal != null, padding @dimen/no_margin
        flag 6 (0x40L): secondGoal == null, padding @dimen/activity_vertical_margin
    flag mapping end*/
}
