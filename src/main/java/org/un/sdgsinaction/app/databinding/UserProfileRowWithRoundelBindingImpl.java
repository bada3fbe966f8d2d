/*
 * Binds a User and an isMyProfile flag to a profile row: name, initials or picture, website, rank,
 * a verified badge, five stars, and four included stats cells for action, like, join and share
 * counts. Each setter sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed. The four included bindings are attached in the constructor and are invalidated, given
 * the lifecycle owner and executed along with this binding. Missing User values fall back to zero
 * counts, a hidden badge and unselected stars.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.model.auth.User;

/**
 * Concrete binding for the profile row layout; the superclass holds the public view fields and the
 * two variables.
 */
public class UserProfileRowWithRoundelBindingImpl extends UserProfileRowWithRoundelBinding  {

    /**
     * Describes the layouts that are included inside slots 1 and 2 of the 24-slot binding array
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 24 slots: 0 to 14 for tagged views, 15 to 18 for included bindings, and 19 to 23
        // for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The container in slot 1 includes a left and a right stats layout, whose bindings are
        // stored in slots 15 and 16.
        sIncludes.setIncludes(1,
            new String[] {"profile_stats_left_layout", "profile_stats_right_layout"},
            new int[] {15, 16},
            new int[] {R.layout.profile_stats_left_layout,
                R.layout.profile_stats_right_layout});
        // The container in slot 2 includes the same pair of layouts, with their bindings stored in
        // slots 17 and 18.
        sIncludes.setIncludes(2,
            new String[] {"profile_stats_left_layout", "profile_stats_right_layout"},
            new int[] {17, 18},
            new int[] {R.layout.profile_stats_left_layout,
                R.layout.profile_stats_right_layout});
        // Views that carry an id but no expression are mapped to slots 19 to 23, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_row_layout, 19);
        sViewsWithIds.put(R.id.roundel, 20);
        sViewsWithIds.put(R.id.rating_layout, 21);
        sViewsWithIds.put(R.id.user_profile_name_container, 22);
        sViewsWithIds.put(R.id.my_activity_tab, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Left stats cell inside container 1; executeBindings gives it the action count and the action
     * icon.
     */
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding mboundView1;
    /**
     * Right stats cell inside container 1; it shows the like count.
     */
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBinding mboundView11;
    /**
     * Verified badge; it is visible only when the user's verified flag is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Left stats cell inside container 2; it shows the join count.
     */
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding mboundView21;
    /**
     * Right stats cell inside container 2; it shows the share count.
     */
    @NonNull
    private final org.un.sdgsinaction.app.databinding.ProfileStatsRightLayoutBinding mboundView22;

    public UserProfileRowWithRoundelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-element array, indexed as the static
        // tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserProfileRowWithRoundelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The slots are passed in the order the superclass
        // constructor declares its view parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.github.mikephil.charting.charts.PieChart) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field suffixes do not match the slot numbers: mboundView1 comes from slot 15, not
        // slot 1.
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.ProfileStatsLeftLayoutBinding) bindings[15];
        // Registers the included binding as contained by this one, so it is run as part of this
        // binding's passes.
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
        // Clears the layout tags that mapBindings used to locate these views.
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
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first pass with bit 0x4 set, which is the only time the stats icons are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks 0x5 and 0x6, so a full pass recomputes every
                // branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so their own views refresh on the next
        // pass.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits set or if any of the four included
        // bindings does.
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
        // Id 46 is routed to setIsMyProfile and id 52 to setUserProfile. Any other id returns
        // false, telling the caller the variable is not in this layout. A null value for id 46
        // throws a NullPointerException when the cast unboxes it.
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
        // Stores the value, marks bit 0x1 so that only the padding branch reruns, notifies
        // listeners with id 46, then schedules executeBindings.
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable org.un.sdgsinaction.app.model.auth.User UserProfile) {
        // Stores the user, which may be null, and marks bit 0x2 so that every user-derived view is
        // rebound on the next pass.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all four included bindings, so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float myActionsTabPaddingLeft = 0;
        boolean isMyProfile = mIsMyProfile;
        User userProfile = mUserProfile;
        java.lang.Integer userLikeCount = null;
        java.lang.Integer userShareCount = null;
        java.lang.String userUrl = null;
        java.lang.Boolean userVerified = null;
        java.lang.Integer userJoinCount = null;
        java.lang.String userProfilePictureUrl = null;
        java.lang.String userInitials = null;
        java.lang.String userRankText = null;
        java.lang.Integer userActionCount = null;
        java.lang.String userFullname = null;
        java.lang.Integer userStars = null;
        boolean userLikeCountIsNull = false;
        boolean userShareCountIsNull = false;
        boolean userVerifiedIsNull = false;
        boolean userJoinCountIsNull = false;
        boolean userProfilePictureUrlIsNull = false;
        boolean userRankIsNull = false;
        boolean userActionCountIsNull = false;
        boolean userStarsIsNotNull = false;
        int profileInitialsVisibility = 0;

        // Runs when isMyProfile changed or on a full pass. The left padding of myActionsTab is
        // read from one of two dimension resources.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isMyProfile) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read isMyProfile ? @dimen/spacer_default_height : @dimen/activity_vertical_margin
            myActionsTabPaddingLeft = myActionsTab.getResources().getDimension(isMyProfile ? R.dimen.spacer_default_height : R.dimen.activity_vertical_margin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user, every field stays null. The checks below then yield zero
                // counts, a hidden badge, visible initials, an invisible rank and five unselected
                // stars.
                if (userProfile != null) {
                    userLikeCount = userProfile.getLikeCount();
                    userShareCount = userProfile.getShareCount();
                    userUrl = userProfile.getWebsite();
                    userVerified = userProfile.getVerified();
                    userJoinCount = userProfile.getJoinCount();
                    userProfilePictureUrl = userProfile.getProfilePictureUrl();
                    userInitials = userProfile.getInitials();
                    userRankText = userProfile.getRank();
                    userActionCount = userProfile.getActionCount();
                    userFullname = userProfile.getFullname();
                    userStars = userProfile.getStars();
                }

                userLikeCountIsNull = (userLikeCount) == (null);
                userShareCountIsNull = (userShareCount) == (null);
                userVerifiedIsNull = (userVerified) == (null);
                userJoinCountIsNull = (userJoinCount) == (null);
                userProfilePictureUrlIsNull = (userProfilePictureUrl) == (null);
                userRankIsNull = (userRankText) == (null);
                userActionCountIsNull = (userActionCount) == (null);
                userStarsIsNotNull = (userStars) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(userLikeCountIsNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userShareCountIsNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userVerifiedIsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userJoinCountIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userProfilePictureUrlIsNull) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // A non-null rank sets bit 0x2000, and the empty-length check further down is
            // evaluated only when that bit is set.
            if((dirtyFlags & 0x6L) != 0) {
                if(userRankIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userActionCountIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A non-null star count sets the five bits that gate the star comparisons below. A
            // null count sets other bits instead, so those comparisons are skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(userStarsIsNotNull) {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x4000000L | 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L | 0x8000L | 0x2000000L | 0x80000000L;
                }
            }
                // initials are shown only when there is no profile picture
                profileInitialsVisibility = ((userProfilePictureUrlIsNull) ? (View.VISIBLE) : (View.GONE));
        }

        java.lang.String actionCountText = null;
        java.lang.String likeCountText = null;
        java.lang.String joinCountText = null;
        java.lang.String shareCount = null;
        int verifiedVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Null counts become 0. For example, a null join count produces the text "0" in the
            // joins cell.
            int joinCountValue = ((userJoinCountIsNull) ? (0) : (userJoinCount.intValue()));
            int actionCountValue = ((userActionCountIsNull) ? (0) : (userActionCount.intValue()));
            // a missing verified flag counts as not verified
            boolean verified = ((userVerifiedIsNull) ? (false) : (userVerified));
            int shareCountValue = ((userShareCountIsNull) ? (0) : (userShareCount.intValue()));
            int likeCountValue = ((userLikeCountIsNull) ? (0) : (userLikeCount.intValue()));
            if((dirtyFlags & 0x6L) != 0) {
                if(verified) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            joinCountText = String.valueOf(joinCountValue);
            actionCountText = String.valueOf(actionCountValue);
            // GONE also frees the badge's space in the layout, unlike INVISIBLE.
            verifiedVisibility = ((verified) ? (View.VISIBLE) : (View.GONE));
            shareCount = String.valueOf(shareCountValue);
            likeCountText = String.valueOf(likeCountValue);
        }

        // read userProfile.rank.length() == 0
        boolean userRankIsEmpty = ((dirtyFlags & 0x2000L) != 0) && ((userRankText != null ? userRankText.length() : 0) == 0);

        boolean star1On = false;
        boolean star2On = false;
        boolean star3On = false;
        boolean star4On = false;
        boolean star5On = false;
        // The mask combines the five star-gating bits, so this block runs only when the star count
        // is non-null.
        if ((dirtyFlags & 0x104010500L) != 0) {
            // safeUnbox returns 0 for null, but the mask check above already ensures a value is
            // present.
            int userStarsValue = ViewDataBinding.safeUnbox(userStars);
            // Each star turns on at its threshold. For example, 3 stars lights stars 1 to 3 and
            // leaves stars 4 and 5 off, while 0 or a negative value lights none.
            star3On = ((dirtyFlags & 0x400L) != 0) && (userStarsValue >= 3);
            star1On = ((dirtyFlags & 0x4000000L) != 0) && (userStarsValue >= 1);
            star4On = ((dirtyFlags & 0x10000L) != 0) && (userStarsValue >= 4);
            star2On = ((dirtyFlags & 0x100000000L) != 0) && (userStarsValue >= 2);
            star5On = ((dirtyFlags & 0x100L) != 0) && (userStarsValue >= 5);
        }

        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        int userProfileRankVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // When the star count is null, all five stars are forced off, overriding whatever the
            // comparisons produced.
            star5On = ((userStarsIsNotNull) ? (star5On) : (false));
            star3On = ((userStarsIsNotNull) ? (star3On) : (false));
            userRankIsEmpty = ((userRankIsNull) ? (true) : (userRankIsEmpty));
            star4On = ((userStarsIsNotNull) ? (star4On) : (false));
            star1On = ((userStarsIsNotNull) ? (star1On) : (false));
            star2On = ((userStarsIsNotNull) ? (star2On) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(star5On) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star3On) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userRankIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star4On) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star1On) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star2On) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // Each star gets the filled or the unselected star drawable, loaded through that
            // star's own view resources.
            star5Drawable = ((star5On) ? (getDrawableFromResource(this.star5, R.drawable.ic_star)) : (getDrawableFromResource(this.star5, R.drawable.ic_star_unselected)));
            star3Drawable = ((star3On) ? (getDrawableFromResource(this.star3, R.drawable.ic_star)) : (getDrawableFromResource(this.star3, R.drawable.ic_star_unselected)));
            // INVISIBLE keeps the rank's space, so the row layout does not shift when the rank is
            // empty or null.
            userProfileRankVisibility = ((userRankIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            star4Drawable = ((star4On) ? (getDrawableFromResource(this.star4, R.drawable.ic_star)) : (getDrawableFromResource(this.star4, R.drawable.ic_star_unselected)));
            star1Drawable = ((star1On) ? (getDrawableFromResource(this.star1, R.drawable.ic_star)) : (getDrawableFromResource(this.star1, R.drawable.ic_star_unselected)));
            star2Drawable = ((star2On) ? (getDrawableFromResource(this.star2, R.drawable.ic_star)) : (getDrawableFromResource(this.star2, R.drawable.ic_star_unselected)));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.myActionsTab, myActionsTabPaddingLeft);
        }
        // Only a full pass sets bit 0x4, so the four stats icons are assigned once rather than on
        // every user change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_action_profile));
            this.mboundView11.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_like_profile));
            this.mboundView21.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_join_profile));
            this.mboundView22.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_profile));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Sets the values on the included bindings; these values reach their views only when
            // executeBindingsOn runs below.
            this.mboundView1.setValue(actionCountText);
            this.mboundView11.setValue(likeCountText);
            this.mboundView12.setVisibility(verifiedVisibility);
            this.mboundView21.setValue(joinCountText);
            this.mboundView22.setValue(shareCount);
            TextViewBindingAdapter.setText(this.profileInitials, userInitials);
            this.profileInitials.setVisibility(profileInitialsVisibility);
            // Passes the URL, possibly null, to the project helper. The initials text shown above
            // covers the case where the URL is null.
            DataBindingHelper.setProfilePictureUrl(this.profilePic, userProfilePictureUrl);
            ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            TextViewBindingAdapter.setText(this.userProfileName, userFullname);
            TextViewBindingAdapter.setText(this.userProfileRank, userRankText);
            this.userProfileRank.setVisibility(userProfileRankVisibility);
            TextViewBindingAdapter.setText(this.userProfileUrl, userUrl);
        }
        // Executes the included bindings last, so the values and icons set above are applied in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMyProfile
        flag 1 (0x2L): userProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
