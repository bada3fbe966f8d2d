/*
 * Implements the two flag setters by storing the value, setting a bit in mDirtyFlags under a lock,
 * firing notifyPropertyChanged and requesting a rebind. executeBindings later snapshots and clears
 * those bits, then updates only the views whose inputs changed. myProfile picks the name text and
 * decides whether the inner LinearLayout shows, and visible shows or hides the whole root layout.
 * The constructor maps the layout into a nine-slot array; slots 3–8 come from the id table and
 * slots 0–2 are the root, the name text and the inner LinearLayout.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class UserLoggedOutProfileBindingImpl extends UserLoggedOutProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; the
        // constructor reads the slots back by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.profile_pic_border, 4);
        sViewsWithIds.put(R.id.profile_pic_outline, 5);
        sViewsWithIds.put(R.id.profile_pic, 6);
        sViewsWithIds.put(R.id.sign_up_button, 7);
        sViewsWithIds.put(R.id.login_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public UserLoggedOutProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserLoggedOutProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.userLoggedOutLayout.setTag(null);
        this.userProfileName.setTag(null);
        setRootTag(root);
        // Without this call the field would keep its all-ones initial value, and no rebind would
        // be requested until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own falls inside both masks used in
                // executeBindings (0x5 and 0x6), so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, including the all-ones initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 27 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false. A null variable throws NullPointerException when unboxed to boolean.
        if (4 == variableId) {
            setMyProfile((boolean) variable);
        }
        else if (27 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProfile(boolean MyProfile) {
        this.mMyProfile = MyProfile;
        synchronized(this) {
            // The lock guards only mDirtyFlags, which executeBindings reads and clears under the
            // same monitor; mMyProfile is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Taking a snapshot and clearing it means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean myProfile = mMyProfile;
        java.lang.String userProfileNameAndroidStringProfileNotLoggedInMsgUserProfileNameAndroidStringProfileLoginRequiredAlertPara = null;
        boolean visible = mVisible;
        int mboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = 0;
        int userLoggedOutLayoutAndroidViewVISIBLEUserLoggedOutLayoutAndroidViewGONE = 0;

        // 0x5 combines the myProfile bit and the invalidate-all bit; for example, after only
        // setVisible the flags are 0x2, and 0x2 & 0x5 is 0, so the text and inner layout are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (myProfile) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            // For myProfile true the text is profile_not_logged_in_msg, and for false it is
            // profile_login_required_alert_para, both resolved through the name view's Resources.
            userProfileNameAndroidStringProfileNotLoggedInMsgUserProfileNameAndroidStringProfileLoginRequiredAlertPara = ((myProfile) ? (userProfileName.getResources().getString(R.string.profile_not_logged_in_msg)) : (userProfileName.getResources().getString(R.string.profile_login_required_alert_para)));
            // The inner LinearLayout appears only on the user's own profile and is GONE otherwise,
            // so it takes no space.
            mboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = ((myProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 combines the visible bit and the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (visible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read visible ? View.VISIBLE : View.GONE
                userLoggedOutLayoutAndroidViewVISIBLEUserLoggedOutLayoutAndroidViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes use the same masks as the computations above, so each view is set only when
        // its value was just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileName, userProfileNameAndroidStringProfileNotLoggedInMsgUserProfileNameAndroidStringProfileLoginRequiredAlertPara);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE hides the whole root layout and removes it from the parent's measurement.
            this.userLoggedOutLayout.setVisibility(userLoggedOutLayoutAndroidViewVISIBLEUserLoggedOutLayoutAndroidViewGONE);
        }
    }
    // bit 0x1: myProfile, bit 0x2: visible, bit 0x4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
