/*
 * Binds one row of up to two participants. Each side is an included action_participant_layout with
 * its own ActionParticipantLayoutBinding. setActionParticipantsRow stores the row and requests a
 * rebind; executeBindings reads the left and right users, hides the right container when its user
 * is null, gives each user to its child binding and then runs both children's bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach both child
 * bindings, so parent and children stay in step.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.un.sdgsinaction.app.R;

public class ActionParticipantsRowBindingImpl extends ActionParticipantsRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 to 2 hold the row's own views, and 3 and 4 receive the child
        // bindings of the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 (left container) includes an action_participant_layout whose binding
        // goes into slot 3; the right container in slot 2 gets its child binding in slot 4 the
        // same way.
        sIncludes.setIncludes(1
            , new String[] {"action_participant_layout"},
            new int[] {3},
            new int[] {R.layout.action_participant_layout});
        sIncludes.setIncludes(2
            , new String[] {"action_participant_layout"},
            new int[] {4},
            new int[] {R.layout.action_participant_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ActionParticipantLayoutBinding mboundView1binding;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ActionParticipantLayoutBinding mboundView2binding;
    // 0x1: row changed, 0x2: full rebind, higher bits: branches taken while binding
    private long mDirtyFlags;

    public ActionParticipantsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionParticipantsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the left and right containers, and slot 0 is the root LinearLayout,
        // passed as selectContactRowLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.contactPictureLayoutLeft.setTag(null);
        this.contactPictureLayoutRight.setTag(null);
        this.mboundView1binding = (org.un.sdgsinaction.app.databinding.ActionParticipantLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView1binding);
        this.mboundView2binding = (org.un.sdgsinaction.app.databinding.ActionParticipantLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView2binding);
        this.selectContactRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so a full rebind of the row also rebinds both cells
        // even when their users are the same objects.
        mboundView1binding.invalidateAll();
        mboundView2binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either child still has work, for example a child that
        // setActionUser marked dirty but that has not run yet.
        if (mboundView1binding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is handled; the cells receive their users only through executeBindings, not
        // through this method.
        if (31 == variableId) {
            setActionParticipantsRow((org.un.sdgsinaction.app.model.actions.ActionParticipantsRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionParticipantsRow(@Nullable org.un.sdgsinaction.app.model.actions.ActionParticipantsRow ActionParticipantsRow) {
        this.mActionParticipantsRow = ActionParticipantsRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both children, so all three bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1binding.setLifecycleOwner(lifecycleOwner);
        mboundView2binding.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.auth.User actionParticipantsRowLeftActionUser = null;
        int contactPictureLayoutRightVisibility = 0;
        boolean actionParticipantsRowRightActionUserNull = false;
        org.un.sdgsinaction.app.model.actions.ActionParticipantsRow actionParticipantsRow = mActionParticipantsRow;
        org.un.sdgsinaction.app.model.auth.User actionParticipantsRowRightActionUser = null;


        // Both users come from the row only when 0x1 or 0x2 is pending; a null row gives two null
        // users.
        if ((dirtyFlags & 0x3L) != 0) {



                if (actionParticipantsRow != null) {
                    // read ActionParticipantsRow.rightActionUser()
                    actionParticipantsRowRightActionUser = actionParticipantsRow.getRightActionUser();
                    // read ActionParticipantsRow.leftActionUser()
                    actionParticipantsRowLeftActionUser = actionParticipantsRow.getLeftActionUser();
                }


                // read ActionParticipantsRow.rightActionUser() == null
                actionParticipantsRowRightActionUserNull = (actionParticipantsRowRightActionUser) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(actionParticipantsRowRightActionUserNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
            // read ActionParticipantsRow.rightActionUser() == null ? View.INVISIBLE : View.VISIBLE
            contactPictureLayoutRightVisibility = actionParticipantsRowRightActionUserNull ? (View.INVISIBLE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // INVISIBLE, not GONE: with no right user, the right container still takes up its
                // space in the row.
                contactPictureLayoutRight.setVisibility(contactPictureLayoutRightVisibility);
                    // The left user is passed even when it is null, so the left cell then shows
                    // its null-user state. Each setActionUser marks that child dirty.
                    mboundView1binding.setActionUser(actionParticipantsRowLeftActionUser);
                    mboundView2binding.setActionUser(actionParticipantsRowRightActionUser);
        }
        // These run outside the 0x3 check, so both children execute whatever they have pending,
        // including changes just set by setActionUser above.
        executeBindingsOn(mboundView1binding);
        executeBindingsOn(mboundView2binding);
    }
}
