/*
 * Concrete binding for the partner header. The root holds an included partner_row plus a
 * background image and a title found by id, and the bound Partner is forwarded into the nested
 * PartnerRowBinding. Dirty bits record a change reported by the nested row (0x1), a new partner
 * (0x2) and a full refresh (0x4). executeBindings passes the partner down only when 0x2 or 0x4 is
 * set, then lets the nested binding run its own pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to the nested row, so both bindings stay in step.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.partner.Partner;

public class PartnerHeaderRowBindingImpl extends PartnerHeaderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included row at 1, and the two id-only views at 2 and 3.
        // The include entry ties slot 1, under root slot 0, to the partner_row layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partner_row"},
            new int[] {1},
            new int[] {R.layout.partner_row});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so mapBindings needs this table to place
        // them in slots 2 and 3 for the constructor.
        sViewsWithIds.put(R.id.partners_bk, 2);
        sViewsWithIds.put(R.id.partner_title, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PartnerHeaderRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartnerHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange treats as
        // the nested row.
        super(bindingComponent, root, 1
            , (org.un.sdgsinaction.app.databinding.PartnerRowBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root RelativeLayout is kept privately because the parent class has no field for it;
        // its tag is cleared like the other bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x4, which the partner mask 0x6 includes, then resets
                // the nested row too so that it redraws all of its views.
                mDirtyFlags = 0x4L;
        }
        partnerLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested row with its own pending work also counts, even when this binding's flags are
        // clear.
        if (partnerLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the partner id is accepted; any other id returns false and leaves state untouched.
        if (69 == variableId) {
            setPartner((Partner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartner(@Nullable Partner Partner) {
        this.mPartner = Partner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so lifecycle-aware updates apply at both levels.
        partnerLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartnerLayoutInclude((org.un.sdgsinaction.app.databinding.PartnerRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the nested row marks this binding dirty, with 0x1. Since 0x1 is outside
     * the 0x6 mask, the resulting pass re-runs the nested bindings without resending the partner.
     */
    private boolean onChangePartnerLayoutInclude(org.un.sdgsinaction.app.databinding.PartnerRowBinding PartnerLayoutInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        Partner partner = mPartner;

        // Example: after setPartner the flags are 0x2, 0x2 & 0x6 is nonzero, and the child
        // receives the new partner, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.partnerLayoutInclude.setPartner(partner);
        }
        // This runs after the forward above, so the child sees a partner set in this same pass. It
        // runs on every pass, even when no mask matched.
        executeBindingsOn(partnerLayoutInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerLayoutInclude
        flag 1 (0x2L): partner
    flag mapping end*/
}
