/*
 * Holds the update logic for the user cell: setting a user marks a dirty bit and requests a
 * rebind, and executeBindings later reads the user and pushes values into the views. The dirty
 * flags are shared by the setter, invalidateAll and executeBindings and are guarded by
 * synchronizing on the binding, so a change made during a rebind is not lost. A null user hides
 * the whole cell with INVISIBLE, so it still holds its place in a row. Otherwise the tick, the
 * verified badge and the initials are each shown or removed according to one field of the user.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailActionUserCellBindingImpl extends DetailActionUserCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView verifiedBadge;

    public DetailActionUserCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array by index, and the
        // private constructor then casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailActionUserCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is skipped in this list because the verified badge has no field in the base and
        // is assigned separately below; 0 observable fields are tracked.
        super(bindingComponent, root, 0
            , (org.un.sdgsinaction.app.view.SquareRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.goalsDefaultCell.setTag(null);
        this.icon.setTag(null);
        this.verifiedBadge = (android.widget.ImageView) bindings[3];
        this.verifiedBadge.setTag(null);
        this.profileInitials.setTag(null);
        this.tick.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings checks it together with the
                // user bit 0x1.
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
        // Only the id that setActionUser also passes to notifyPropertyChanged is accepted; any
        // other id returns false, so a caller can tell that this layout does not declare that
        // variable.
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
            // Bit 0x1 records that the user changed; the views are not touched until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs after this point sets a fresh bit
        // and schedules another pass instead of having its change wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionUserProfileInitials = null;
        java.lang.String actionUserProfilePictureUrl = null;
        boolean actionUserAccepted = false;
        java.lang.Boolean actionUserVerified = null;
        org.un.sdgsinaction.app.model.auth.User actionUser = mActionUser;
        boolean actionUserNull = false;
        int actionUserNullVisibility = 0;
        boolean actionUserProfilePictureUrlNull = false;
        int actionUserProfilePictureUrlNullVisibility = 0;
        boolean actionUserVerifiedBool = false;
        int actionUserVerifiedVisibility = 0;
        int actionUserAcceptedTickBoxVisibility = 0;

        // A new user (0x1) or a full invalidation (0x2) recomputes every value; with neither bit
        // set, nothing is written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // read actionUser == null
                actionUserNull = (actionUser) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(actionUserNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For a null user these reads are skipped, so the initials and URL stay null and
                // accepted stays false.
                if (actionUser != null) {
                    // read actionUser.profileInitials
                    actionUserProfileInitials = actionUser.getInitials();
                    // read actionUser.profilePictureUrl
                    actionUserProfilePictureUrl = actionUser.getProfilePictureUrl();
                    // read actionUser.verified
                    actionUserVerified = actionUser.getVerified();
                    // read actionUser.accepted
                    actionUserAccepted = actionUser.isAccepted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(actionUserAccepted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read actionUser == null ? View.INVISIBLE : View.VISIBLE
                actionUserNullVisibility = (actionUserNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);

                // read actionUser.profilePictureUrl == null
                actionUserProfilePictureUrlNull = (actionUserProfilePictureUrl) == (null);
                // read actionUser.verified
                actionUserVerifiedBool = androidx.databinding.ViewDataBinding.safeUnbox(actionUserVerified);

                // read actionUser.accepted ? View.VISIBLE : View.GONE
                actionUserAcceptedTickBoxVisibility = (actionUserAccepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0x3L) != 0) {
                if(actionUserProfilePictureUrlNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(actionUserVerifiedBool) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read actionUser.profilePictureUrl == null ? View.VISIBLE : View.GONE
                actionUserProfilePictureUrlNullVisibility = (actionUserProfilePictureUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // read actionUser.verified ? View.VISIBLE : View.GONE
                actionUserVerifiedVisibility = (actionUserVerifiedBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked case: a user with no picture URL, verified null and accepted true shows the
        // initials, removes the badge (safeUnbox turns null into false) and shows the tick. A null
        // user makes the cell INVISIBLE and passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            this.goalsDefaultCell.setVisibility(actionUserNullVisibility);
            // The icon is handed to loadImage even when the URL is null, and the initials are
            // visible only when the URL is null, so they stand in for a missing picture.
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.icon, actionUserProfilePictureUrl);
            this.verifiedBadge.setVisibility(actionUserVerifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInitials, actionUserProfileInitials);
            this.profileInitials.setVisibility(actionUserProfilePictureUrlNullVisibility);
            this.tick.setVisibility(actionUserAcceptedTickBoxVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
