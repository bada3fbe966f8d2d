/*
 * Fills a partner title row (a background layout, a logo image and a name text) from a
 * DetailPartnerTitle model. setDetailPartnerTitle, or setVariable with id 32, stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the lock, reads
 * the colour, logo URL and name from the model, and applies all three. When the model is null, it
 * falls back to colour 0 and null strings. No views are observed, so onFieldChange never triggers
 * a rebind.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailPartnerTitleRowBindingImpl extends DetailPartnerTitleRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, all three views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public DetailPartnerTitleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the logo and 2 is the name; the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailPartnerTitleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each of the three views was located by tag, so each tag is cleared once the mapping is
        // done.
        this.detailPartnerTitleLayout.setTag(null);
        this.partnerLogo.setTag(null);
        this.partnerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which still passes the 0x3 mask in executeBindings, so the
                // views are filled from the current model.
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
        // Id 32 is the id that setDetailPartnerTitle passes to notifyPropertyChanged; any other id
        // is rejected with false. A value of another type throws ClassCastException at the cast.
        if (32 == variableId) {
            setDetailPartnerTitle((org.un.sdgsinaction.app.model.detail.DetailPartnerTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailPartnerTitle(@Nullable org.un.sdgsinaction.app.model.detail.DetailPartnerTitle DetailPartnerTitle) {
        // null is stored as is; the next pass then uses the fallback values.
        this.mDetailPartnerTitle = DetailPartnerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            mDirtyFlags = 0;
        }
        // Fallbacks apply when the model is null: colour 0, no logo URL and no name.
        int detailPartnerTitleBackgroundColour = 0;
        java.lang.String detailPartnerTitleLogoUrl = null;
        java.lang.String detailPartnerTitleName = null;
        org.un.sdgsinaction.app.model.detail.DetailPartnerTitle detailPartnerTitle = mDetailPartnerTitle;

        // Either bit passes the mask: 0x1 after setDetailPartnerTitle, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detailPartnerTitle != null) {
                    // read detailPartnerTitle.backgroundColour
                    detailPartnerTitleBackgroundColour = detailPartnerTitle.getBackgroundColour();
                    // read detailPartnerTitle.logoUrl
                    detailPartnerTitleLogoUrl = detailPartnerTitle.getLogoUrl();
                    // read detailPartnerTitle.name
                    detailPartnerTitleName = detailPartnerTitle.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Converters.convertColorToDrawable wraps the int in a ColorDrawable; with a null
            // model the colour is 0, which as ARGB is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailPartnerTitleLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(detailPartnerTitleBackgroundColour));
            // The logo URL, which is null when there is no model, is passed to the app's loadImage
            // helper.
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.partnerLogo, detailPartnerTitleLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerName, detailPartnerTitleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailPartnerTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
