/*
 * Binds a User to one participant cell. The profile picture goes into imageLeft, the initials and
 * full name into two TextViews, and a verified and an accepted icon are shown or hidden.
 * setActionUser stores the user, sets a dirty bit and requests a rebind; executeBindings takes and
 * clears the bits under the lock, reads all five user values at once and writes every view. A null
 * user leaves the texts and picture url null and hides both icons.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionParticipantLayoutBindingImpl extends ActionParticipantLayoutBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // 0x1: user changed, 0x2: full rebind, higher bits: branches taken while binding
    private long mDirtyFlags;

    public ActionParticipantLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: slot 2 becomes the superclass's imageLeft field, and the
        // others become the private view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionParticipantLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // All bits stay pending until invalidateAll narrows them to 0x2 for the first full bind.
        this.mDirtyFlags = -1L;
        this.imageLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        // Only variable id 43 is handled; other ids return false and leave the binding untouched.
        if (43 == variableId) {
            setActionUser((org.un.sdgsinaction.app.model.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionUser(@Nullable org.un.sdgsinaction.app.model.auth.User ActionUser) {
        this.mActionUser = ActionUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property 43 for observers of this binding, before the deferred rebind updates the
        // views.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a change made inside an existing User does not reach the
        // views; only a new setActionUser or invalidateAll triggers a bind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setActionUser during the bind sets 0x1 again
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFullname = null;
        int mAcceptedIconVisible = 0;
        boolean isVerified = false;
        int mVerifiedIconVisible = 0;
        java.lang.Boolean userVerified = null;
        boolean isAccepted = false;
        java.lang.String textInitials = null;
        java.lang.String textProfilePictureUrl = null;
        org.un.sdgsinaction.app.model.auth.User user = mActionUser;


        if ((dirtyFlags & 0x3L) != 0) {



                // All user values are read together; with a null user they keep their defaults:
                // null strings, null verified and not accepted.
                if (user != null) {
                    // read User.fullname()
                    textFullname = user.getFullname();
                    // read User.initials()
                    textInitials = user.getInitials();
                    // read User.profilePictureUrl()
                    textProfilePictureUrl = user.getProfilePictureUrl();
                    // read User.getVerified()
                    userVerified = user.getVerified();
                    // read User.isAccepted()
                    isAccepted = user.isAccepted();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(isAccepted) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
            // read safeUnbox(User.getVerified())
            isVerified = androidx.databinding.ViewDataBinding.safeUnbox(userVerified);
            // read User.isAccepted() ? View.VISIBLE : View.GONE
            mAcceptedIconVisible = isAccepted ? (View.VISIBLE) : (View.GONE);
            // safeUnbox turned a null getVerified() into false, so a user with unknown
            // verification shows no verified icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(isVerified) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read safeUnbox(User.getVerified()) ? View.VISIBLE : View.GONE
            mVerifiedIconVisible = isVerified ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // The picture url is passed on as is, including null when there is no user;
                    // how a null url is shown is left to DataBindingHelper.loadImage.
                    org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.imageLeft, textProfilePictureUrl);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textInitials);
                    // mboundView3 follows verified and mboundView4 follows accepted; both become
                    // GONE rather than INVISIBLE, so they take no space when hidden.
                    mboundView3.setVisibility(mVerifiedIconVisible);
                    mboundView4.setVisibility(mAcceptedIconVisible);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textFullname);
        }
    }
}
