/*
 * Implements the image layout binding by recording which bindable values changed in a bit mask and
 * pushing only those to the views when executeBindings runs. Each setter stores its value, sets
 * its own bit under the object lock, notifies observers with the same id that setVariable matches,
 * and requests a rebind. executeBindings takes and clears the mask atomically, then sets the icon
 * Drawable on the icon view and loads the URL as a thumbnail into the inner ImageView at index 1.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class ActionsImageLayoutBindingImpl extends ActionsImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the play icon is located by resource id and placed at index 3 of the bindings
        // array; the other indices come from the views' binding tags, which the constructor then
        // clears with setTag(null).
        sViewsWithIds.put(R.id.play_icon, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActionsImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionsImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable object is watched; array entries 2 and 3 become
        // icon and playIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first pending bind finds no null
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x4; since both masks 0x5 and 0x6
                // contain it, the next executeBindings applies both values.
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
        // An id matching neither branch returns false and changes nothing; a value of the wrong
        // type throws ClassCastException at the cast.
        if (49 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (56 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The lock keeps this bit update atomic against executeBindings clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
            // Reading and zeroing in one synchronized block means a setter running after this
            // point sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String imageUrl = mImageUrl;
        // Example: after only setImageUrl the mask is 0x2, so 0x2 & 0x5 is 0 and the icon view is
        // left alone, while 0x2 & 0x6 is 0x2 and loadThumbnail runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadThumbnail(this.mboundView1, imageUrl);
        }
    }
    // 0x1: icon, 0x2: imageUrl, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
