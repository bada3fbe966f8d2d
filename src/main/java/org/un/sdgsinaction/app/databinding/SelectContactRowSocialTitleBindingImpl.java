/*
 * Passes the social type string through DataBindingHelper.srcForSocialType to both the row's
 * ImageView and its TextView, with the same value for each. setSocialType stores the value, sets
 * bit 0x1, notifies property 11 and requests a rebind. executeBindings takes the flags under the
 * lock and runs both helper calls when the type bit or the catch-all bit is set.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectContactRowSocialTitleBindingImpl extends SelectContactRowSocialTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SelectContactRowSocialTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with no includes and no id lookups: slot 0 is the root LinearLayout, slot 1
        // the ImageView and slot 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectContactRowSocialTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectContactRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and it falls inside the 0x3 mask used by
                // executeBindings.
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
        // Id 11 is the one setSocialType passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a String fails at the cast.
        if (11 == variableId) {
            setSocialType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSocialType(@Nullable String SocialType) {
        // Repeated calls before the rebind fold into one pass that uses the last stored value.
        this.mSocialType = SocialType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are cleared under the lock, so a setter call made during the pass starts a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialType = mSocialType;

        // Example: after setSocialType(null) the flags are 0x1, and 0x1 & 0x3 is nonzero. Both
        // helper calls run and receive null unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            org.un.sdgsinaction.app.helper.DataBindingHelper.srcForSocialType(this.mboundView1, socialType);
            org.un.sdgsinaction.app.helper.DataBindingHelper.srcForSocialType(this.mboundView2, socialType);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialType
        flag 1 (0x2L): null
    flag mapping end*/
}
