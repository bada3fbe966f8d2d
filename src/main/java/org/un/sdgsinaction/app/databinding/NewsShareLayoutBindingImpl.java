/*
 * Implements the share block binding: each of the three setters stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then applies only the view properties whose
 * bits are set. The block observes no fields of its own, so only the setters and invalidateAll
 * start a pass.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsShareLayoutBindingImpl extends NewsShareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views, so mapBindings finds all three views by
        // their binding tags, with slot 0 as the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; the count text comes from slot 2 and the icon from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareCount.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, which passes all three masks in
                // executeBindings, so every property is re-applied.
                mDirtyFlags = 0x8L;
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
        // Ids 55, 45 and 16 map to the icon, the color and the count. For id 45 the value is cast
        // to Integer and unboxed, so a null value there throws NullPointerException. Other ids
        // return false.
        if (55 == variableId) {
            setShareIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (45 == variableId) {
            setColor((Integer) variable);
        }
        else if (16 == variableId) {
            setShareCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareIcon(@Nullable android.graphics.drawable.Drawable ShareIcon) {
        this.mShareIcon = ShareIcon;
        synchronized(this) {
            // Dirty bits are 0x1 for the icon, 0x2 for the color and 0x4 for the count; each
            // setter sets only its own bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShareCount(@Nullable java.lang.String ShareCount) {
        this.mShareCount = ShareCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter racing with this pass sets a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable shareIcon = mShareIcon;
        int color = mColor;
        java.lang.String shareCount = mShareCount;

        // Each mask is one property's bit plus the full-refresh bit 0x8. For example, after
        // setColor alone the flags are 0x2: 0x2 & 0xc = 0 and 0x2 & 0x9 = 0, while 0x2 & 0xa =
        // 0x2, so only the text color is applied.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, shareCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.shareCount.setTextColor(color);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareIcon
        flag 1 (0x2L): color
        flag 2 (0x4L): shareCount
        flag 3 (0x8L): null
    flag mapping end*/
}
