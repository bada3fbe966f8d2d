/*
 * Binds the left and right Contact values into two nested ActionContactLayoutBinding children and
 * hides the right picture container when there is no right contact. The setters OR a dirty bit
 * into mDirtyFlags and request a rebind. executeBindings then swaps the flags to zero under the
 * lock, pushes only the values whose bits are set, and runs both child bindings. invalidateAll and
 * hasPendingBindings also reach into the children, so a pending change in a child counts as
 * pending for the whole row.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class SelectContactRowBindingImpl extends SelectContactRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Containers in slots 1 and 2 each include action_contact_layout, and
        // the included bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"action_contact_layout"},
            new int[] {3},
            new int[] { R.layout.action_contact_layout});
        sIncludes.setIncludes(2, 
            new String[] {"action_contact_layout"},
            new int[] {4},
            new int[] { R.layout.action_contact_layout});
        // No id-based lookups are needed because every view used is reached through a slot index.
        sViewsWithIds = null;
    }
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ActionContactLayoutBinding mboundView1;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ActionContactLayoutBinding mboundView2;

    public SelectContactRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array. Slot 0 is the row LinearLayout, slots 1 and 2
        // are the left and right containers, and slots 3 and 4 are the included child bindings, in
        // the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectContactRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.contactPictureLayoutLeft.setTag(null);
        this.contactPictureLayoutRight.setTag(null);
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.ActionContactLayoutBinding) bindings[3];
        // Registers each included binding as a child of this one, so the child takes part in this
        // binding's lifecycle.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (org.un.sdgsinaction.app.databinding.ActionContactLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.selectContactRowLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both contacts, even if the setters are
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all bit. It is part of both the 0x6 and 0x5 masks, so this
                // single bit makes executeBindings rebind both sides. Plain assignment drops any
                // earlier bits, but they are already covered by it.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so they redo their own views and not just receive
        // new contacts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the setters and executeBindings also touch, possibly
        // from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 62 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value that is not a Contact fails at the cast.
        if (30 == variableId) {
            setLeftContact((org.un.sdgsinaction.app.model.actions.Contact) variable);
        }
        else if (62 == variableId) {
            setRightContact((org.un.sdgsinaction.app.model.actions.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftContact(@Nullable org.un.sdgsinaction.app.model.actions.Contact LeftContact) {
        // Stores the value, sets bit 0x1, notifies observers of property 30 and asks for a rebind.
        // Several setter calls before the rebind fold into one executeBindings pass.
        this.mLeftContact = LeftContact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRightContact(@Nullable org.un.sdgsinaction.app.model.actions.Contact RightContact) {
        this.mRightContact = RightContact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifeCycleOwner to nested Views
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.actions.Contact leftContact = mLeftContact;
        org.un.sdgsinaction.app.model.actions.Contact rightContact = mRightContact;
        int rightContactViewINVISIBLEViewVISIBLE = 0;
        boolean rightContactNull = false;

        // 0x6 combines the rightContact bit 0x2 with the catch-all 0x4. For example, after
        // setRightContact(null) the flags are 0x2, and 0x2 & 0x6 = 0x2, which is nonzero.
        // rightContactNull is then true and the container becomes INVISIBLE, which keeps its space
        // in the row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read rightContact == null
                rightContactNull = (rightContact) == (null);
            // Bits 0x8 and 0x10 only record which branch was taken; nothing later in this method
            // reads them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (rightContactNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read rightContact == null ? View.INVISIBLE : View.VISIBLE
                rightContactViewINVISIBLEViewVISIBLE = ((rightContactNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactPictureLayoutRight.setVisibility(rightContactViewINVISIBLEViewVISIBLE);
            // The right contact goes to the child even when it is null, so the child binding must
            // cope with null.
            this.mboundView2.setContact(rightContact);
        }
        // 0x5 combines the leftContact bit with the catch-all bit. The left container's visibility
        // is never changed, so a null left contact reaches the child while the container stays
        // shown.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setContact(leftContact);
        }
        // The children are executed on every pass, even when no bit here was set, so their own
        // pending changes still get applied.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    /**
     * Starts with all bits set, so any mask test passes before the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftContact
        flag 1 (0x2L): rightContact
        flag 2 (0x4L): null
        flag 3 (0x8L): rightContact == null ? View.INVISIBLE : View.VISIBLE == false
        flag 4 (0x10L): rightContact == null ? View.INVISIBLE : View.VISIBLE == true
    flag mapping end*/
}
