/*
 * Shows a DetailText as styled text in one TextView, which is also the row's root.
 * setDetailNewsText stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings copies and clears the flags under the lock. If either bit
 * is set, it reads getContentSpanned from the item and passes the result to
 * TextViewBindingAdapter.setText.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailTextRowBindingImpl extends DetailTextRowBinding  {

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
    private final android.widget.TextView mboundView0;

    public DetailTextRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailTextRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // This id is the same one setDetailNewsText passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (64 == variableId) {
            // The cast throws ClassCastException when the object is not a DetailText. A null value
            // is passed through.
            setDetailNewsText((org.un.sdgsinaction.app.model.detail.DetailText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailNewsText(@Nullable org.un.sdgsinaction.app.model.detail.DetailText DetailNewsText) {
        this.mDetailNewsText = DetailNewsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock, so a setter called during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned detailNewsTextContentSpanned = null;
        org.un.sdgsinaction.app.model.detail.DetailText detailNewsText = mDetailNewsText;

        // Mask 0x3 covers the item bit 0x1 and the invalidate bit 0x2. For example, the
        // constructor leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so the first pass applies
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves detailNewsTextContentSpanned null, and that null is what
                // reaches setText.
                if (detailNewsText != null) {
                    // read detailNewsText.contentSpanned
                    detailNewsTextContentSpanned = detailNewsText.getContentSpanned();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, detailNewsTextContentSpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailNewsText
        flag 1 (0x2L): null
    flag mapping end*/
}
