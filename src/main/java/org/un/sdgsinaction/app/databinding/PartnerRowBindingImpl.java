/*
 * Shows one Partner as a logo and a name in the partner_row views. setPartner stores the partner,
 * sets bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings copies and
 * clears the bits. When either bit is set, it reads the name and logo URL from the partner (or
 * keeps both null for a null partner), then loads the logo through DataBindingHelper.loadImage and
 * sets the name text. When nested in the header binding, the header forwards its partner here
 * through setPartner.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.model.partner.Partner;

public class PartnerRowBindingImpl extends PartnerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PartnerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, with no includes or id table, and the private
        // constructor casts them to root, logo and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartnerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.partnerLayout.setTag(null);
        this.partnerLogo.setTag(null);
        this.partnerName.setTag(null);
        setRootTag(root);
        // Leaves the row pending, so the first pass fills both views even if setPartner is never
        // called, using a null name and URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; the single mask 0x3 in executeBindings covers it and the
                // partner bit alike.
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
        // Only the partner id is handled here; the header binding skips this router and calls
        // setPartner directly.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any field change reports false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setPartner call arriving
        // mid-pass marks the row again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.partner.Partner partner = mPartner;
        java.lang.String partnerName = null;
        java.lang.String partnerLogoUrl = null;

        // Example: after setPartner(p) the flags are 0x1, 0x1 & 0x3 is nonzero, and p's name and
        // logo URL are read once for both views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (partner != null) {
                    // read partner.name
                    partnerName = partner.getName();
                    // read partner.logoUrl
                    partnerLogoUrl = partner.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.partnerLogo, partnerLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerName, partnerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partner
    flag mapping end*/
}
