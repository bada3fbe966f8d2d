/*
 * Fills one activity row from a UserActivity: the title text comes from getActionTitle, and the
 * unread indicator is VISIBLE when isUnread is true and GONE otherwise. A new object arrives
 * through setUserActivity or through setVariable with id 71. Both paths set dirty bit 0x1, notify
 * listeners for id 71 and request a rebind. executeBindings then reads the object once and writes
 * both views.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserActivityRowBindingImpl extends UserActivityRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserActivityRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled with no id table: the RelativeLayout root at 0, the indicator at
        // 1 and the title at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserActivityRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // All three fields are set by the base constructor before their tags are cleared here.
        this.unreadIndicator.setTag(null);
        this.userActionTitle.setTag(null);
        this.userActivityRowLayout.setTag(null);
        setRootTag(root);
        // Queues a pass so the row shows the defaults (indicator GONE, null title) even before any
        // object is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings still catches.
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
        // Only id 71 is handled, through a cast to UserActivity. Null passes the cast and is
        // stored, while an object of another type throws ClassCastException. Every other id
        // returns false.
        if (71 == variableId) {
            setUserActivity((org.un.sdgsinaction.app.model.auth.UserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserActivity(@Nullable org.un.sdgsinaction.app.model.auth.UserActivity UserActivity) {
        // The reference is written before the bit is set under the lock, so a pass that sees bit
        // 0x1 also reads the new object.
        this.mUserActivity = UserActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // Taking and clearing the flags under the lock keeps a setUserActivity call made
            // during the pass from being lost, because it sets a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.auth.UserActivity userActivity = mUserActivity;
        boolean userActivityUnread = false;
        java.lang.String userActivityActionTitle = null;
        int userActivityUnreadViewVISIBLEViewGONE = 0;

        // After setUserActivity dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the object is read. A
        // pass that runs with 0 reads nothing and leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null UserActivity the defaults stand: unread stays false, so the
                // indicator goes GONE, and the title is given null text.
                if (userActivity != null) {
                    // read userActivity.unread
                    userActivityUnread = userActivity.isUnread();
                    // read userActivity.actionTitle
                    userActivityActionTitle = userActivity.getActionTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userActivityUnread) {
                        // Bits 0x8 and 0x4 only record which branch was taken in the local copy,
                        // and nothing later reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read userActivity.unread ? View.VISIBLE : View.GONE
                userActivityUnreadViewVISIBLEViewGONE = ((userActivityUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are written in the same pass, so the indicator and the title always reflect
        // the same UserActivity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.unreadIndicator.setVisibility(userActivityUnreadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.userActionTitle, userActivityActionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userActivity
        flag 1 (0x2L): null
        flag 2 (0x4L): userActivity.unread ? View.VISIBLE : View.GONE
        flag 3 (0x8L): userActivity.unread ? View.VISIBLE : View.GONE
    flag mapping end*/
}
