/*
 * Connects a DetailMedia model to the media row by loading the thumbnail URL of its gallery into
 * the image view through DataBindingHelper.loadImage. The play icon and progress bar are found by
 * id and then only exposed as fields; no model value is pushed to them. Dirty bit 0x1 marks a new
 * model and 0x2 marks a full invalidation. Either bit makes executeBindings reload the image, and
 * the bits are cleared under a lock before any reads.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class DetailMediaRowBindingImpl extends DetailMediaRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no binding expressions, so this map tells mapBindings to
        // place them in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailMediaRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root layout, the image, the play icon and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailMediaRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Only the image view gets its tag cleared; the play icon and progress bar are reached
        // through the id map above.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty flags to 0x2 and schedules the first pass, so loadImage runs even
        // before a model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 57 is the only variable this layout takes; any other id is rejected by returning
        // false.
        if (57 == variableId) {
            setDetailMedia((org.un.sdgsinaction.app.model.detail.DetailMedia) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailMedia(@Nullable org.un.sdgsinaction.app.model.detail.DetailMedia DetailMedia) {
        this.mDetailMedia = DetailMedia;
        synchronized(this) {
            // OR under the lock keeps a concurrent 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0), so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them together means a change made during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String detailMediaGalleryThumbnailUrl = null;
        org.un.sdgsinaction.app.model.Gallery detailMediaGallery = null;
        org.un.sdgsinaction.app.model.detail.DetailMedia detailMedia = mDetailMedia;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null gallery leaves the URL null, and that null is still
                // passed to loadImage.
                if (detailMedia != null) {
                    // read DetailMedia.gallery
                    detailMediaGallery = detailMedia.getGallery();
                }


                if (detailMediaGallery != null) {
                    // read DetailMedia.gallery.thumbnailUrl
                    detailMediaGalleryThumbnailUrl = detailMediaGallery.getThumbnailUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on every pass with bit 0x1 or 0x2 set, whether or not the URL changed.
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.image, detailMediaGalleryThumbnailUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMedia
        flag 1 (0x2L): null
    flag mapping end*/
}
