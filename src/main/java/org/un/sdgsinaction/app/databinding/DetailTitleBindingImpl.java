/*
 * Puts a title string into a TextView and a colour onto the background of the root LinearLayout.
 * Each setter stores its value and ORs in its own dirty bit, 0x1 for the title and 0x2 for the
 * colour. It then notifies listeners and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the flags, clears them, and updates only the views whose own
 * bit or the invalidate bit is set.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailTitleBindingImpl extends DetailTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped. Index 0 is the root LinearLayout, and index 1 is the title
        // TextView, which is handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (51 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (59 == variableId) {
            // Casting the Object to int unboxes an Integer, so a null variable or one that is not
            // an Integer throws.
            setBackgroundColour((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setBackgroundColour(int BackgroundColour) {
        this.mBackgroundColour = BackgroundColour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
        java.lang.String title = mTitle;
        int backgroundColour = mBackgroundColour;

        // Mask 0x6 combines the colour bit 0x2 with the invalidate bit 0x4. After a setTitle call
        // alone the flags are 0x1, and 0x1 & 0x6 is 0, so the background is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

            // Converters.convertColorToDrawable wraps the int colour in a drawable before it
            // becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColour));
        }
        // Mask 0x5 combines the title bit 0x1 with the invalidate bit 0x4, so a change to the
        // colour alone (0x2) leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): backgroundColour
        flag 2 (0x4L): null
    flag mapping end*/
}
