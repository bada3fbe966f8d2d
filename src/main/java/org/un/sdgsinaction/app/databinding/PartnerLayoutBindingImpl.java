/*
 * Pushes a Partner's name and logo URL, and a title color, onto the partner_layout views.
 * setPartner and setColor each set their own bit (0x1 and 0x2) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings copies the bits and reads name and logo URL from the
 * partner only when the partner or a refresh is pending. It then loads the logo through
 * DataBindingHelper.loadImage and applies the color separately under its own mask.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.model.partner.Partner;

public class PartnerLayoutBindingImpl extends PartnerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PartnerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read by the private constructor as root layout, logo and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.partnerLayout.setTag(null);
        this.partnerLogo.setTag(null);
        this.partnerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both update masks contain, so the next
                // pass rewrites logo, title and color.
                mDirtyFlags = 0x4L;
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
        // Routes by id to setPartner or setColor. setColor's cast unboxes, so a null or
        // non-Integer value for that id throws rather than returning false.
        if (69 == variableId) {
            setPartner((Partner) variable);
        }
        else if (45 == variableId) {
            setColor((int) variable);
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
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        org.un.sdgsinaction.app.model.partner.Partner partner = mPartner;
        // Both strings stay null when the partner is null, so a null partner sends null to the
        // logo loader and the title instead of skipping them.
        java.lang.String partnerName = null;
        java.lang.String partnerLogoUrl = null;
        int color = mColor;

        // 0x5 is partner (0x1) or refresh (0x4), so a setColor call alone (0x2) leaves name and
        // logo untouched and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {


                if (partner != null) {
                    // read partner.name
                    partnerName = partner.getName();
                    // read partner.logoUrl
                    partnerLogoUrl = partner.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.partnerLogo, partnerLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerTitle, partnerName);
        }
        // 0x6 is color (0x2) or refresh (0x4). For example, setColor(0xFFFF0000) sets only 0x2,
        // and in that pass only the title color is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            this.partnerTitle.setTextColor(color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partner
        flag 1 (0x2L): color
    flag mapping end*/
}
