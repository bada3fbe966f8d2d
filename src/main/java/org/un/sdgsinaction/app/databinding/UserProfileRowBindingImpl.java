/*
 * Binds a User and an own-profile flag onto a profile header row: name, website, rank, verified
 * badge, photo or initials, a five-star rating and four stat tiles that come from two included
 * layouts, each holding a left and a right tile. Setters store a value, set a dirty bit (0x1 for
 * the own-profile flag, 0x2 for the user, 0x4 for a full refresh) and request a rebind.
 * executeBindings later takes a snapshot of the bits and updates only the views whose inputs
 * changed. The four included bindings share this object's lifecycle owner, pending-state check and
 * rebind pass, so every refresh here also flushes them.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.DataBindingHelper;

/**
 * Maps the inflated view tree into the view fields of UserProfileRowBinding and keeps the included
 * stat tiles in step with this row.
 */
public class UserProfileRowBindingImpl extends UserProfileRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots cover every view this binding tracks: bound views at slots 0 to 14,
        // the four included bindings at slots 15 to 18 and the id-only views at slots 19 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view at slot 1 holds the first pair of tiles, inflated into slots 15 and 16, which
        // later get the action and like icons.
        sIncludes.setIncludes(1, 
            new String[] {"profile_stats_left_layout", "profile_stats_right_layout"},
            new int[] {15, 16},
            new int[] {R.layout.profile_stats_left_layout,
                R.layout.profile_stats_right_layout});
        // The view at slot 2 holds the second pair, in slots 17 and 18, which later get the join
        // and share icons.
        sIncludes.setIncludes(2, 
            new String[] {"profile_stats_left_layout", "profile_stats_right_layout"},
            new int[] {17, 18},
            new int[] {R.layout.profile_stats_left_layout,
                R.layout.profile_stats_right_layout});
        // Views that carry an id but no bound expression are found by id and placed in slots 19 to
        // 22, so the superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_row_layout, 19);
        sViewsWithIds.put(R.id.rating_layout, 20);
        sViewsWithIds.put(R.id.user_profile_name_container, 21);
        sViewsWithIds.put(R.id.my_activity_tab, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding mboundView1;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding mboundView21;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBinding mboundView22;

    /**
     * mapBindings walks the root once and fills the 23-slot array that the private constructor
     * then unpacks.
     */
    public UserProfileRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserProfileRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to. Each cast must match the view type at its slot, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding) bindings[15];
        // Registers each included binding as contained in this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding) bindings[17];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBinding) bindings[18];
        setContainedBinding(this.mboundView22);
        this.myActionsTab.setTag(null);
        this.profileInitials.setTag(null);
        this.profilePic.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.topBar.setTag(null);
        this.userProfileName.setTag(null);
        this.userProfileRank.setTag(null);
        this.userProfileUrl.setTag(null);
        // Attaching this binding to the root lets the root view be looked up again later.
        // invalidateAll comes last so that every field above is set before the first bind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped. 0x4 alone is
                // enough because both executeBindings masks (0x5 and 0x6) include it, so every
                // view is rebound, including the fixed tile icons.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock the setters use. The included
        // bindings are then asked in turn, and the first pending one ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 52 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller can see that the variable was not applied.
        if (46 == variableId) {
            setIsMyProfile((boolean) variable);
        }
        else if (52 == variableId) {
            setUserProfile((org.un.sdgsinaction.app.model.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMyProfile(boolean IsMyProfile) {
        // The field is written outside the lock and only the dirty bit is guarded. The rebind
        // request lets executeBindings read the new value later.
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable org.un.sdgsinaction.app.model.auth.User UserProfile) {
        // A null user is accepted and renders the empty state computed in executeBindings.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so that their observation follows the same lifecycle
        // as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during binding sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float myActionsTabPaddingLeft = 0;
        boolean isMyProfile = mIsMyProfile;
        org.un.sdgsinaction.app.model.auth.User userProfile = mUserProfile;
        java.lang.String website = null;
        java.lang.String profilePictureUrl = null;
        java.lang.String initials = null;
        java.lang.String fullname = null;
        java.lang.String rank = null;
        java.lang.String actionCountText = null;
        java.lang.String likeCountText = null;
        java.lang.String joinCountText = null;
        java.lang.String shareCountText = null;
        int verifiedVisibility = 0;
        int profileInitialsVisibility = 0;
        int rankVisibility = 0;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;

        // Mask 0x5 fires on an own-profile change (0x1) or a full refresh (0x4). A user change
        // alone leaves the padding untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // the actions tab is indented differently on the user's own profile
            myActionsTabPaddingLeft = myActionsTab.getResources().getDimension(
                    isMyProfile ? R.dimen.spacer_default_height : R.dimen.activity_vertical_margin);
        }
        // All user-derived values are computed here. A null user leaves every string null, every
        // count at "0", the stars empty, the badge hidden and the initials shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // The boxed locals stay null when the user is null, so each value below needs its own
            // null default.
            java.lang.Integer likeCount = null;
            java.lang.Integer shareCount = null;
            java.lang.Boolean verified = null;
            java.lang.Integer joinCount = null;
            java.lang.Integer actionCount = null;
            java.lang.Integer stars = null;

            if (userProfile != null) {
                likeCount = userProfile.getLikeCount();
                shareCount = userProfile.getShareCount();
                website = userProfile.getWebsite();
                verified = userProfile.getVerified();
                joinCount = userProfile.getJoinCount();
                profilePictureUrl = userProfile.getProfilePictureUrl();
                initials = userProfile.getInitials();
                rank = userProfile.getRank();
                actionCount = userProfile.getActionCount();
                fullname = userProfile.getFullname();
                stars = userProfile.getStars();
            }

            // missing counts are shown as zero
            joinCountText = String.valueOf(joinCount == null ? 0 : joinCount.intValue());
            actionCountText = String.valueOf(actionCount == null ? 0 : actionCount.intValue());
            shareCountText = String.valueOf(shareCount == null ? 0 : shareCount.intValue());
            likeCountText = String.valueOf(likeCount == null ? 0 : likeCount.intValue());

            // an unknown verification state is treated as unverified
            boolean isVerified = verified == null ? false : verified;
            verifiedVisibility = isVerified ? View.VISIBLE : View.GONE;

            // initials stand in for a missing profile picture
            profileInitialsVisibility = profilePictureUrl == null ? View.VISIBLE : View.GONE;

            // a missing or empty rank keeps its space but is not shown
            boolean rankEmpty = rank == null || rank.length() == 0;
            rankVisibility = rankEmpty ? View.INVISIBLE : View.VISIBLE;

            // Example: stars 3 gives filled icons on star1 to star3 and unselected icons on star4
            // and star5. Values at or below 0 leave all five unselected, and values above 5 fill
            // all five.
            int starCount = stars == null ? 0 : ViewDataBinding.safeUnbox(stars);
            star1Drawable = starCount >= 1 ? getDrawableFromResource(star1, R.drawable.ic_star)
                    : getDrawableFromResource(star1, R.drawable.ic_star_unselected);
            star2Drawable = starCount >= 2 ? getDrawableFromResource(star2, R.drawable.ic_star)
                    : getDrawableFromResource(star2, R.drawable.ic_star_unselected);
            star3Drawable = starCount >= 3 ? getDrawableFromResource(star3, R.drawable.ic_star)
                    : getDrawableFromResource(star3, R.drawable.ic_star_unselected);
            star4Drawable = starCount >= 4 ? getDrawableFromResource(star4, R.drawable.ic_star)
                    : getDrawableFromResource(star4, R.drawable.ic_star_unselected);
            star5Drawable = starCount >= 5 ? getDrawableFromResource(star5, R.drawable.ic_star)
                    : getDrawableFromResource(star5, R.drawable.ic_star_unselected);
        }
        // The tile icons never depend on the variables, so they are set only when a full refresh
        // (0x4) is pending, such as the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView1.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_action_profile));
            mboundView11.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_like_profile));
            mboundView21.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_join_profile));
            mboundView22.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_profile));
        }
        // Views are written only after every value is computed, and only for a user change or a
        // full refresh. A change to the flag alone skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setValue(actionCountText);
            mboundView11.setValue(likeCountText);
            mboundView12.setVisibility(verifiedVisibility);
            mboundView21.setValue(joinCountText);
            mboundView22.setValue(shareCountText);
            TextViewBindingAdapter.setText(profileInitials, initials);
            profileInitials.setVisibility(profileInitialsVisibility);
            // The profile picture URL is handed to the project helper even when it is null; in
            // that case the initials set above are visible.
            DataBindingHelper.setProfilePictureUrl(profilePic, profilePictureUrl);
            ImageViewBindingAdapter.setImageDrawable(star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(star3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(star4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(star5, star5Drawable);
            TextViewBindingAdapter.setText(userProfileName, fullname);
            TextViewBindingAdapter.setText(userProfileRank, rank);
            userProfileRank.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(userProfileUrl, website);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The padding uses the float dimension resolved in the first 0x5 block.
            ViewBindingAdapter.setPaddingLeft(myActionsTab, myActionsTabPaddingLeft);
        }
        // Each included binding runs its pending updates now, so the values and icons set above
        // appear in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
