/*
 * Binds a Gallery model to a cell's caption and thumbnail image. Setting the model raises bit 0x1
 * and requests a rebind; executeBindings then reads the caption and thumbnail URL and hands the
 * URL, with a placeholder drawable, to DataBindingHelper.loadImageAlt. No observable fields are
 * tracked, so changes inside a Gallery object show only after setGallery or invalidateAll.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.Gallery;

public class DetailGalleryColumnBindingImpl extends DetailGalleryColumnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The play icon and progress bar take part in no expression, so they are found by id and
        // stored in slots 3 and 4; this binding never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public DetailGalleryColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 cell layout, 1 image, 2 caption, 3 play icon, 4 progress bar, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailGalleryColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing inside the model is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.caption.setTag(null);
        this.galleryCellLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the model bit 0x1 it forms the 0x3
                // mask checked in executeBindings.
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
        // 26 is the only variable id accepted; any other id returns false.
        if (26 == variableId) {
            setGallery((Gallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGallery(@Nullable Gallery Gallery) {
        this.mGallery = Gallery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under one lock keeps a setter call made during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String captionCaption = null;
        java.lang.String galleryThumbnailUrl = null;
        org.un.sdgsinaction.app.model.Gallery gallery = mGallery;

        // A null model leaves caption and URL null, so the caption text is set to null and the
        // image loader receives a null URL together with the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gallery != null) {
                    // read gallery.thumbnailUrl
                    galleryThumbnailUrl = gallery.getThumbnailUrl();
                    // read gallery.caption
                    captionCaption = gallery.getCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, captionCaption);
            // The news_goal_placeholder drawable is resolved on every pass and passed alongside
            // the thumbnail URL.
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImageAlt(this.image, galleryThumbnailUrl, getDrawableFromResource(image, R.drawable.news_goal_placeholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gallery
        flag 1 (0x2L): null
    flag mapping end*/
}
