/*
 * Fills a row of two buttons and a divider view from a DetailButtonLinks model.
 * setDetailButtonLinks stores the model and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set (mask 0x3): it reads divider, goalId and
 * backgroundColour and applies the button text, the button styling, and the divider colour and
 * visibility. With no observed fields, only the setter or an invalidate brings updates.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class DetailButtonLinksRowBindingImpl extends DetailButtonLinksRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds just the four tagged views:
        // slot 0 is the root LinearLayout, 1 the cartoon button, 2 the why-it-matters button and 3
        // the divider view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public DetailButtonLinksRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must cover the highest index read in the private constructor, which
        // is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailButtonLinksRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // The tags were only needed to find the views during mapping, so they are cleared once
        // each view is captured.
        this.cartoonButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.whyItMattersButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidate re-applies every value from
                // the current model even if it is unchanged.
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
        // Only variable id 15 is handled; any other id returns false and leaves the model as it
        // was.
        if (15 == variableId) {
            setDetailButtonLinks((org.un.sdgsinaction.app.model.detail.DetailButtonLinks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailButtonLinks(@Nullable org.un.sdgsinaction.app.model.detail.DetailButtonLinks DetailButtonLinks) {
        // The field is set before the dirty bit, so the next executeBindings reads the new model.
        this.mDetailButtonLinks = DetailButtonLinks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during the pass
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailButtonLinksDivider = false;
        int detailButtonLinksGoalId = 0;
        java.lang.String detailButtonLinksGetGoalIdDetailButtonLinksCartoonButtonContent = null;
        org.un.sdgsinaction.app.model.detail.DetailButtonLinks detailButtonLinks = mDetailButtonLinks;
        int detailButtonLinksVISIBLEDetailButtonLinksVISIBLE = 0;
        int detailButtonLinksGetBackgroundColour = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the defaults: divider false, goalId 0 and colour 0. That
                // hides the divider (GONE) and formats the title with 0.
                if (detailButtonLinks != null) {
                    // read detailButtonLinks.divider
                    detailButtonLinksDivider = detailButtonLinks.isDivider();
                    // read detailButtonLinks.goalId
                    detailButtonLinksGoalId = detailButtonLinks.getGoalId();
                    // read detailButtonLinks.backgroundColour
                    detailButtonLinksGetBackgroundColour = detailButtonLinks.getBackgroundColour();
                }


                // Bits 0x8 and 0x4 record which branch of the divider condition was chosen; the
                // visibility itself is computed just below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailButtonLinksDivider) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The title is resolved with the button's resources, so goal 4 gives
                // getString(goals_detail_world_lesson_title, 4).
                if (cartoonButton != null) {
                    // read cartoonButton.getResources()
                    detailButtonLinksGetGoalIdDetailButtonLinksCartoonButtonContent = cartoonButton.getResources().getString(R.string.goals_detail_world_lesson_title, detailButtonLinksGoalId);
                }


                // read detailButtonLinks.divider ? View.VISIBLE : View.GONE
                detailButtonLinksVISIBLEDetailButtonLinksVISIBLE = (detailButtonLinksDivider) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons are styled by setButtonSelector from the whole model, which may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartoonButton, detailButtonLinksGetGoalIdDetailButtonLinksCartoonButtonContent);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setButtonSelector(this.cartoonButton, detailButtonLinks);
            // The colour int becomes a drawable for the divider background; colour 0 has zero
            // alpha and so draws nothing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(detailButtonLinksGetBackgroundColour));
            this.mboundView3.setVisibility(detailButtonLinksVISIBLEDetailButtonLinksVISIBLE);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setButtonSelector(this.whyItMattersButton, detailButtonLinks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
