/*
 * Binds three inputs onto a layout of four views (a root RelativeLayout, two ImageViews and a
 * TextView): an icon drawable, a check-visible flag and an optional check string. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies listeners and asks for a rebind. Later,
 * executeBindings copies and clears those bits under the object lock and updates only the views
 * whose inputs changed. invalidateAll sets the extra bit 0x8, which every update mask in
 * executeBindings includes, so a full refresh rewrites all three bound views.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OverlayButtonBindingImpl extends OverlayButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public OverlayButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of four slots, with no includes
        // and no id table here, which the private constructor casts to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OverlayButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has found it, and the root then receives the
        // binding's own tag through setRootTag.
        this.buttonLayout.setTag(null);
        this.checkImage.setTag(null);
        this.checkText.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Construction ends with the view marked pending, so the first executeBindings writes all
        // three views even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending setter bits are replaced by the catch-all
                // bit 0x8, which still matches every mask used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 left by invalidateAll, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to the matching setter, and unknown ids return false so the
        // caller knows the value was not taken. The casts throw for a wrong type, and a null for
        // the boolean id fails on unboxing.
        boolean variableSet = true;
        if (49 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (73 == variableId) {
            setCheckVisible((boolean) variable);
        }
        else if (58 == variableId) {
            setCheckValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The lock guards only the flag word. The field write above happens outside it, and
            // executeBindings reads the field after taking its own snapshot of the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setCheckVisible(boolean CheckVisible) {
        this.mCheckVisible = CheckVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setCheckValue(@Nullable java.lang.String CheckValue) {
        this.mCheckValue = CheckValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // view updates leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        boolean checkVisible = mCheckVisible;
        java.lang.String checkValue = mCheckValue;
        // Both start at 0, which equals View.VISIBLE, but each is only applied under the same mask
        // that computes it.
        int checkTextVisibility = 0;
        int checkImageVisibility = 0;

        // 0xc is checkValue (0x4) or refresh (0x8). For example, setCheckValue("3") sets 0x4, so
        // the text shows "3" and becomes VISIBLE, while a null value sets it to GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read checkValue != null ? android.view.View.VISIBLE : android.view.View.GONE
                checkTextVisibility = ((checkValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe adds checkVisible (0x2) because the image depends on both inputs: with checkVisible
        // true and checkValue "3" the image is GONE, and it turns VISIBLE once checkValue is null.
        if ((dirtyFlags & 0xeL) != 0) {
                // the check image is only shown when visible and no check text is set
                checkImageVisibility = ((checkVisible && checkValue == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkImage.setVisibility(checkImageVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.checkText, checkValue);
            this.checkText.setVisibility(checkTextVisibility);
        }
        // 0x9 is icon (0x1) or refresh (0x8); a null drawable is passed on unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): checkVisible
        flag 2 (0x4L): checkValue
        flag 3 (0x8L): null
    flag mapping end*/
}
