/*
 * Binds a Drawable and a String onto the ImageView and TextView of a LinearLayout root, finding
 * those views through layout tags because no id map is given. setIcon and setValue, also reached
 * from setVariable with ids 49 and 60, keep the value in the inherited field, raise a dirty bit,
 * notify observers and ask for a rebind. executeBindings clears the bits under the lock and
 * updates the image when 0x1 or 0x4 was set and the text when 0x2 or 0x4 was set. The bits in
 * mDirtyFlags are the only link between the setters and that pass.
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

public class ProfileStatsRightLayoutBindingLdrtlImpl extends ProfileStatsRightLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, mapBindings fills every slot from the tags written in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProfileStatsRightLayoutBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the ImageView and 2 the TextView, three slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileStatsRightLayoutBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags read by mapBindings are cleared; setRootTag afterwards stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called once every field is set, so the first pass has both target views available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit shared by the 0x5 and 0x6 masks, making the next pass write
                // both views.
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
        // Only 49 and 60 are accepted; other ids return false with no effect. A value of the wrong
        // type throws at the cast, before any field changes.
        if (49 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (60 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Writing the field before raising bit 0x1 ensures that a pass triggered by the bit sees
        // this drawable.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks for id 49 fire right away, ahead of the actual ImageView update.
        notifyPropertyChanged(49);
        // The pass is only scheduled here, so repeated calls before it runs lead to one update.
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 image mask, so only the text is refreshed for this
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            // The locked copy-and-clear means a bit set on another thread mid-pass survives for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String value = mValue;

        // Example: bits 0x3 from both setters give 0x3 & 0x5 = 0x1 and 0x3 & 0x6 = 0x2, so one
        // pass updates both views.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The stored String, null included, goes to the adapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
