/*
 * Binds the header row by keeping firstGoal and secondGoal and forwarding them to the nested
 * default row binding, which owns the views that show them. Each setter writes its field, ORs a
 * dirty bit into mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the mask in one locked step and forwards only the goals
 * whose own bit or the invalidate bit is set. Invalidation, pending-binding checks and the
 * lifecycle owner are also passed down to the nested binding, so the header reports pending work
 * while either binding has some.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.un.sdgsinaction.app.R;

public class GoalsHeaderRowBindingImpl extends GoalsHeaderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the included row at 1, and the two views looked up
        // by id at 2 and 3. setIncludes(0, …) declares the include as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"goals_default_row"},
            new int[] {1},
            new int[] {R.layout.goals_default_row});
        // These views are found by resource id, not by binding tag, which is why the constructor
        // never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goals_bk, 2);
        sViewsWithIds.put(R.id.goals_title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoalsHeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array indexed as in the static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoalsHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 is observed, and onFieldChange maps that slot to
        // the included row binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after lookup. setRootTag then stores this binding on the root view
        // so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with only the invalidate bit, so the first pass
        // forwards both goals.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any single bits already set. That is harmless
                // because 0x8 alone passes both tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The nested row is invalidated directly, so bit 0x1 is not set here.
        goalsDefaultRowInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goalsDefaultRowInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: firstGoal, 23: secondGoal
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

    @Override
    public void setFirstGoal(@Nullable org.un.sdgsinaction.app.model.goals.Goal FirstGoal) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // reads the new goal.
        this.mFirstGoal = FirstGoal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners of variable 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSecondGoal(@Nullable org.un.sdgsinaction.app.model.goals.Goal SecondGoal) {
        this.mSecondGoal = SecondGoal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goalsDefaultRowInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoalsDefaultRowInclude((org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (field id 0) sets bit 0x1 and returns true. Any other field id
     * is ignored and returns false.
     */
    private boolean onChangeGoalsDefaultRowInclude(org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding GoalsDefaultRowInclude, int fieldId) {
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
        // The mask is read and cleared under the lock, so a setter running during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.goals.Goal firstGoal = mFirstGoal;
        org.un.sdgsinaction.app.model.goals.Goal secondGoal = mSecondGoal;

        // 0xa is firstGoal (0x2) plus invalidate (0x8). For example, after only setFirstGoal,
        // dirtyFlags is 0x2: 0x2 & 0xa is non-zero, so the first goal is forwarded, while 0x2 &
        // 0xc is 0, so the second is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            goalsDefaultRowInclude.setFirstGoal(firstGoal);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            goalsDefaultRowInclude.setSecondGoal(secondGoal);
        }
        // The nested binding is executed on every pass, whatever bit 0x1 says, so the goals
        // forwarded above are applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(goalsDefaultRowInclude);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalsDefaultRowInclude
        flag 1 (0x2L): firstGoal
        flag 2 (0x4L): secondGoal
        flag 3 (0x8L): null
    flag mapping end*/
}
