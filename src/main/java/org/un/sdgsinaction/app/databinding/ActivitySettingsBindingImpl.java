/*
 * Concrete settings binding that keeps pending work as bits in mDirtyFlags and applies it in
 * executeBindings. The setters for version, user and arActivated, and the change callbacks of the
 * three included bindings, each OR in a bit and request a rebind. executeBindings takes and clears
 * the mask under a lock, derives display values from the current User, and writes only the view
 * groups whose bits are set. It then runs the toolbar and toggle-row child bindings. invalidateAll
 * sets bit 0x40, which every group test includes, so a full pass also loads both toggle titles
 * from string resources. The initials label is shown only when the user's picture URL is null.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Twenty-three slots. Slot 0, the root, includes the toolbar at 11. Slot 1, the logged-in
     * layout, includes the two toggle rows at 12 and 13. Views found only by id take slots 14 to
     * 22. The bound views sit in slots 2 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"settings_toggle_row", "settings_toggle_row"},
            new int[] {12, 13},
            new int[] {org.un.sdgsinaction.app.R.layout.settings_toggle_row,
                org.un.sdgsinaction.app.R.layout.settings_toggle_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.scroll_view, 14);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.my_goals, 15);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.log_out, 16);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.connected_social_accounts, 17);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.faqs, 18);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.collect_and_win, 19);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.t_and_c, 20);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.community_guidelines, 21);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.privacy_policy, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Layout at slot 9 whose visibility follows arActivated. It has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 23-slot array from the static include and id tables. The private
        // constructor then unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot for the matching superclass parameter. For example, the first
        // argument is slot 12, the allow-notifications toggle row, and the username EditText is
        // slot 4. A wrong index would bind the wrong view or fail the cast.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.SettingsToggleRowBinding) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (org.un.sdgsinaction.app.databinding.SettingsToggleRowBinding) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the root, on the logged-in container and on every view that
        // executeBindings writes to.
        this.location.setTag(null);
        this.loggedInLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.profileInitials.setTag(null);
        this.profilePicture.setTag(null);
        this.settingsVersion.setTag(null);
        this.userCategory.setTag(null);
        this.username.setTag(null);
        this.website.setTag(null);
        this.workSector.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x40 alone passes the 0x50, 0x60, 0x48 and 0x40 tests, so
                // one pass rebuilds every view from the current fields.
                mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        allowNotificationsInclude.invalidateAll();
        showOnLeaderBoardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is non-zero or any included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (allowNotificationsInclude.hasPendingBindings()) {
            return true;
        }
        if (showOnLeaderBoardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setUser((org.un.sdgsinaction.app.model.auth.User) variable);
        }
        else if (61 == variableId) {
            setArActivated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        // Stores the value, then sets bit 0x8. Only the settingsVersion text tests this bit.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable org.un.sdgsinaction.app.model.auth.User User) {
        // Bit 0x10 drives every view derived from the user in one group. This class registers no
        // listener on the User, so edits made inside the same object appear only when setUser or
        // invalidateAll runs again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setArActivated(boolean ArActivated) {
        // Bit 0x20 drives only the slot-9 layout's visibility.
        this.mArActivated = ArActivated;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar and both toggle rows, as well as to the superclass.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        allowNotificationsInclude.setLifecycleOwner(lifecycleOwner);
        showOnLeaderBoardInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 map to the allow-notifications row, the leaderboard row and the
        // toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAllowNotificationsInclude((org.un.sdgsinaction.app.databinding.SettingsToggleRowBinding) object, fieldId);
            case 1 :
                return onChangeShowOnLeaderBoardInclude((org.un.sdgsinaction.app.databinding.SettingsToggleRowBinding) object, fieldId);
            case 2 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllowNotificationsInclude(org.un.sdgsinaction.app.databinding.SettingsToggleRowBinding AllowNotificationsInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowOnLeaderBoardInclude(org.un.sdgsinaction.app.databinding.SettingsToggleRowBinding ShowOnLeaderBoardInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit for a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        // These defaults stay in place when the user is null. The strings and Integers stay null,
        // and safeUnbox turns the null Booleans into false, so the texts receive null and both
        // toggles are unchecked.
        java.lang.String workSectorUsername = null;
        int userProfilePictureUrlProfilePictureUrlInitialsGoneVisible = 0;
        int arActivatedGoneVisible = 0;
        java.lang.String userLocationName = null;
        java.lang.String userWebsite = null;
        java.lang.String userProfilePictureUrl = null;
        java.lang.Boolean userAllowNotifications = null;
        java.lang.Integer userUserCategory = null;
        java.lang.String userInitials = null;
        java.lang.Integer userWorkSector = null;
        org.un.sdgsinaction.app.model.auth.User user = mUser;
        java.lang.Boolean userProfilePublic = null;
        boolean arActivated = mArActivated;
        boolean userProfilePictureUrlProfilePictureUrlInitialsGone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserProfilePublic = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserAllowNotifications = false;

        // 0x50 is 0x10 | 0x40, so this group runs when the user changed or after invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {


            // Each getter is read once. With a null user every value stays null, which makes the
            // picture URL test below true and shows the initials.
            if (user != null) {
                // read user.profilePictureUrl
                userProfilePictureUrl = user.getProfilePictureUrl();
                // read user.username
                workSectorUsername = user.getUsername();
                // read user.website
                userWebsite = user.getWebsite();
                // read user.initials
                userInitials = user.getInitials();
                // read user.profilePublic
                userProfilePublic = user.isProfilePublic();
                // read user.workSector
                userWorkSector = user.getWorkSector();
                // read user.allowNotifications
                userAllowNotifications = user.isAllowNotifications();
                // read user.userCategory
                userUserCategory = user.getUserCategory();
                // read user.displayLocationName
                userLocationName = user.getDisplayLocationName();
            }


            // read user.profilePictureUrl == null
            userProfilePictureUrlProfilePictureUrlInitialsGone = (userProfilePictureUrl) == (null);
            // read androidx.databinding.ViewDataBinding.safeUnbox(user.profilePublic)
            androidxDatabindingViewDataBindingSafeUnboxUserProfilePublic = androidx.databinding.ViewDataBinding.safeUnbox(userProfilePublic);
            // read androidx.databinding.ViewDataBinding.safeUnbox(user.allowNotifications)
            androidxDatabindingViewDataBindingSafeUnboxUserAllowNotifications = androidx.databinding.ViewDataBinding.safeUnbox(userAllowNotifications);
            // Marks the local copy with 0x100 when the URL is null and with 0x80 otherwise. These
            // bits exist only in this pass's copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x50L) != 0) {
                if(userProfilePictureUrlProfilePictureUrlInitialsGone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Example: with a null URL the initials are VISIBLE. With any non-null URL, even an
            // empty string, they are GONE.
            userProfilePictureUrlProfilePictureUrlInitialsGoneVisible = userProfilePictureUrlProfilePictureUrlInitialsGone ? View.VISIBLE : View.GONE;
        }
        // 0x60 is 0x20 | 0x40. arActivated true gives VISIBLE and false gives GONE, and the chosen
        // branch is noted as 0x400 or 0x200 in the local copy.
        if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= arActivated ? 0x400L : 0x200L;
                // read arActivated ? View.VISIBLE : View.GONE
                arActivatedGoneVisible = arActivated ? View.VISIBLE : View.GONE;
        }

        // All user-derived views are written together, so a single setUser refreshes both toggles,
        // the texts, the two popup values and the picture.
        if ((dirtyFlags & 0x50L) != 0) {
            this.allowNotificationsInclude.setChecked(androidxDatabindingViewDataBindingSafeUnboxUserAllowNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, userLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInitials, userInitials);
            this.profileInitials.setVisibility(userProfilePictureUrlProfilePictureUrlInitialsGoneVisible);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setProfilePictureUrl(this.profilePicture, userProfilePictureUrl);
            this.showOnLeaderBoardInclude.setChecked(androidxDatabindingViewDataBindingSafeUnboxUserProfilePublic);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setDefaultPopupValue(this.userCategory, userUserCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, workSectorUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.website, userWebsite);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setDefaultPopupValue(this.workSector, userWorkSector);
        }
        // The titles come from string resources and are written only on a full invalidate, not on
        // every user change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.allowNotificationsInclude.setTitle(getRoot().getResources().getString(R.string.settings_receive_notification));
            this.showOnLeaderBoardInclude.setTitle(getRoot().getResources().getString(R.string.settings_make_profile_public));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Applies the visibility computed above to the slot-9 layout.
            this.mboundView9.setVisibility(arActivatedGoneVisible);
        }
        // 0x48 is 0x8 | 0x40, so this runs when the version changed or after invalidateAll. A null
        // version is passed to the text adapter as is.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsVersion, version);
        }
        // The child bindings run after their variables and titles are set above, so they apply the
        // new values in this same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(allowNotificationsInclude);
        executeBindingsOn(showOnLeaderBoardInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowNotificationsInclude
        flag 1 (0x2L): showOnLeaderBoardInclude
        flag 2 (0x4L): toolbarInclude
        flag 3 (0x8L): version
        flag 4 (0x10L): user
        flag 5 (0x20L): arActivated
        flag 6 (0x40L): null
        flag 7 (0x80L): user.profilePictureUrl == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): user.profilePictureUrl == null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): arActivated ? View.VISIBLE : View.GONE
        flag 10 (0x400L): arActivated ? View.VISIBLE : View.GONE
    flag mapping end*/
}
