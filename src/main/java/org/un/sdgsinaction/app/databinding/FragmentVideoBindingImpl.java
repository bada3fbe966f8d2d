/*
 * Concrete binding for fragment_video that keeps the caption TextView's text in step with
 * mGallery. The constructor maps the root RelativeLayout, the caption and the youtube FrameLayout
 * from the inflated tree. setGallery and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later swaps those bits out and, if either is set,
 * copies the gallery's caption (or null when there is no gallery) into the TextView. Bit 0x1 means
 * the gallery changed, and 0x2 means everything must be redrawn.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the youtube_fragment id at slot 2 of the bindings array so mapBindings finds the
        // FrameLayout by id; slots 0 and 1 are the root and the caption.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_fragment, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root RelativeLayout, caption, youtube container) and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The tag only served to locate this view while mapping, so it is cleared once the view is
        // found.
        this.caption.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes the
        // caption even if setGallery is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 bit is dropped, because 0x2 alone
                // already matches the 0x3 mask in executeBindings.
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
        // Any other id returns false, telling the caller this binding has no such variable; a
        // non-Gallery object for id 26 throws ClassCastException.
        if (26 == variableId) {
            setGallery((org.un.sdgsinaction.app.model.Gallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGallery(@Nullable org.un.sdgsinaction.app.model.Gallery Gallery) {
        this.mGallery = Gallery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 26 on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(26);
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
            // The flags are taken and zeroed under the lock, so a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String galleryCaption = null;
        org.un.sdgsinaction.app.model.Gallery gallery = mGallery;

        // Example: after setGallery(g) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // g.getCaption() is read and set. With a null gallery the caption is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (gallery != null) {
                    // read gallery.caption
                    galleryCaption = gallery.getCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, galleryCaption);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gallery
        flag 1 (0x2L): null
    flag mapping end*/
}
