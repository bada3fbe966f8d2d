/*
 * Binds a DetailLinks model to a row made of a link arrow image and a links text view. Calling
 * setDetailLinks stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. Later, executeBindings takes the dirty bits and clears them under a lock. If
 * either bit is set, it reads the model's background colour and the URL of its first link. It then
 * hides the arrow when that URL is missing or empty, and uses the colour for both the text colour
 * and the link colour of the text view.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailLinksRowBindingImpl extends DetailLinksRowBinding {

    /**
     * Null here means mapBindings has no included sub-layouts and no id-to-slot entries to resolve
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailLinksRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, matching the casts in the private constructor: slot 0 is the
        // root RelativeLayout, slot 1 the arrow ImageView and slot 2 the links TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailLinksRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once each view is captured; setRootTag then ties the root view to this
        // binding.
        this.linkArrow.setTag(null);
        this.links.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules a first
        // pass, so the views get values even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone passes the 0x3 test in executeBindings,
            // so any pending 0x1 bit is covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 54 is the only variable this layout accepts; any other id returns false and nothing
        // is stored.
        if (54 == variableId) {
            setDetailLinks((org.un.sdgsinaction.app.model.detail.DetailLinks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailLinks(@Nullable org.un.sdgsinaction.app.model.detail.DetailLinks DetailLinks) {
        this.mDetailLinks = DetailLinks;
        synchronized (this) {
            // OR under the lock keeps a 0x2 bit that invalidateAll may have set concurrently.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled; the
        // views themselves change only in executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setter running after
            // this point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        org.un.sdgsinaction.app.model.Link link = null;
        java.lang.String linksLinkUrl = null;
        org.un.sdgsinaction.app.model.detail.DetailLinks detailLinks = mDetailLinks;
        int androidxDatabindingViewDataBindingSafeUnboxLinksLinkUrlLength = 0;
        boolean linksIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxLinkGetLinkTextColor = 0;
        java.util.List<org.un.sdgsinaction.app.model.Link> links = null;
        int linksIsEmptyViewVISIBLEViewGONE = 0;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the colour stays 0, which is a transparent colour int, and links
            // stays null, so the arrow below ends up GONE.
            if (detailLinks != null) {
                // read DetailLinks.backgroundColour
                androidxDatabindingViewDataBindingSafeUnboxLinkGetLinkTextColor = detailLinks.getBackgroundColour();
                // read DetailLinks.links
                links = detailLinks.getLinks();
            }


            // Only the first link decides the arrow; the emptiness check keeps get(0) from being
            // called on an empty list.
            if (links != null && !links.isEmpty()) {
                // read DetailLinks.links.get(0)
                link = links.get(0);
            }


            if (link != null) {
                // read DetailLinks.links.get(0).linkUrl
                linksLinkUrl = link.getLinkUrl();
            }


            // read DetailLinks.links.get(0).linkUrl.length()
            androidxDatabindingViewDataBindingSafeUnboxLinksLinkUrlLength = linksLinkUrl != null ? linksLinkUrl.length() : 0;
            // read DetailLinks.links.get(0).linkUrl.isEmpty()
            linksIsEmpty = androidxDatabindingViewDataBindingSafeUnboxLinksLinkUrlLength == 0;
            // read !DetailLinks.links.get(0).linkUrl.isEmpty()
            if ((dirtyFlags & 0x3L) != 0) {
                if (linksIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read !DetailLinks.links.get(0).linkUrl.isEmpty() ? View.VISIBLE : View.GONE
            linksIsEmptyViewVISIBLEViewGONE = ((linksIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.linkArrow.setVisibility(linksIsEmptyViewVISIBLEViewGONE);
            // The same background colour value is applied to both the plain text colour and the
            // link text colour.
            this.links.setTextColor(androidxDatabindingViewDataBindingSafeUnboxLinkGetLinkTextColor);
            this.links.setLinkTextColor(androidxDatabindingViewDataBindingSafeUnboxLinkGetLinkTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailLinks
        flag 1 (0x2L): null
        flag 2 (0x4L): !DetailLinks.links.get(0).linkUrl.isEmpty()
        flag 3 (0x8L): DetailLinks.links.get(0).linkUrl.isEmpty()
    flag mapping end*/
}
