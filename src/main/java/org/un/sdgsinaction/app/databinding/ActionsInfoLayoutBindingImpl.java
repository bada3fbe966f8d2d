/*
 * Keeps the seven values of the info layout in step with its views through a bit mask of pending
 * changes. Each setter stores its value, sets a distinct bit from 0x1 to 0x40 under the object
 * lock, notifies observers and requests a rebind; bit 0x80 marks a full rebind and is set alone by
 * invalidateAll. executeBindings copies and clears the mask, then tests each group of views
 * against its value's bit ORed with 0x80, so a partial update touches only views whose inputs
 * changed. The colour is the one value that fans out to six views: three text colours and three
 * image tints.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionsInfoLayoutBindingImpl extends ActionsInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by resource id; all seven array entries come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActionsInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the container at 0, icon views at 1, 3 and 5, and count texts at 2, 4 and
        // 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionsInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.actionsInfoLayout.setTag(null);
        this.joinedUsersCount.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.shareCount.setTag(null);
        setRootTag(root);
        // Called after all view fields are assigned so the pending full bind sees non-null views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x80 alone; every test in executeBindings
                // includes 0x80, so all seven groups are refreshed.
                mDirtyFlags = 0x80L;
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
        // Each id routes to one setter; an unknown id returns false and leaves all state
        // unchanged.
        if (2 == variableId) {
            setJoinedUsers((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setJoinedUsersIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (55 == variableId) {
            setShareIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (3 == variableId) {
            setLikeIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (45 == variableId) {
            // The cast unboxes through Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException here.
            setColor((int) variable);
        }
        else if (10 == variableId) {
            setLikeCount((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setShareCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJoinedUsers(@Nullable java.lang.String JoinedUsers) {
        this.mJoinedUsers = JoinedUsers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setJoinedUsersIcon(@Nullable android.graphics.drawable.Drawable JoinedUsersIcon) {
        this.mJoinedUsersIcon = JoinedUsersIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setShareIcon(@Nullable android.graphics.drawable.Drawable ShareIcon) {
        this.mShareIcon = ShareIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setLikeIcon(@Nullable android.graphics.drawable.Drawable LikeIcon) {
        this.mLikeIcon = LikeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Colour has its own bit, so changing it alone restyles six views without resetting
            // any text or drawable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setLikeCount(@Nullable java.lang.String LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setShareCount(@Nullable java.lang.String ShareCount) {
        this.mShareCount = ShareCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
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
            // Snapshot and clear together, so a setter racing with this pass lands in the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every view in this pass sees the same values.
        java.lang.String joinedUsers = mJoinedUsers;
        android.graphics.drawable.Drawable joinedUsersIcon = mJoinedUsersIcon;
        android.graphics.drawable.Drawable shareIcon = mShareIcon;
        android.graphics.drawable.Drawable likeIcon = mLikeIcon;
        int color = mColor;
        java.lang.String likeCount = mLikeCount;
        java.lang.String shareCount = mShareCount;
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinedUsersCount, joinedUsers);
        }
        // Example: after setColor only the mask is 0x10; 0x10 & 0x90 is nonzero so colours apply,
        // while 0x10 & 0x81, 0xa0, 0x82, 0x88, 0x84 and 0xc0 are all zero, so texts and icons stay
        // as they were.
        if ((dirtyFlags & 0x90L) != 0) {
            this.joinedUsersCount.setTextColor(color);
            this.likeCount.setTextColor(color);
            this.shareCount.setTextColor(color);
            // setImageTintList exists only from API 21, so on older builds the icons keep their
            // own colours while the texts still change.
            if(getBuildSdkInt() >= 21) {

                // Each icon gets a ColorStateList built from the single colour, so the tint is the
                // same in every view state.
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCount);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The joined-users icon goes to the view at index 1, the like icon to index 3 and the
            // share icon to index 5.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, joinedUsersIcon);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, likeIcon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, shareIcon);
        }
        // Bit 0x40 is set only by setShareCount; 0xc0 also covers the full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, shareCount);
        }
    }
    // 0x1: joinedUsers, 0x2: joinedUsersIcon, 0x4: shareIcon, 0x8: likeIcon,
    // 0x10: color, 0x20: likeCount, 0x40: shareCount, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
