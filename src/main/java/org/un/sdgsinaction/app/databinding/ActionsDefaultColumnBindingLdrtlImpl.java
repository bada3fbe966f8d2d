/*
 * Binds one Action to a column layout made of a root RelativeLayout, a title TextView, a
 * goal-number LinearLayout, three included sub-bindings (image, info and creator) and four
 * goal_number includes. setAction stores the action, sets dirty bit 0x8 and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags under the object lock, derives display values
 * from the action when bit 0x8 or 0x10 is set, and pushes them into the includes and the title.
 * Fixed colours and icons are applied only on a full invalidation (0x10), and every include then
 * runs its own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan
 * out to all seven contained bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionsDefaultColumnBindingLdrtlImpl extends ActionsDefaultColumnBinding  {

    /**
     * Describes ten binding slots, matching the 10 passed to mapBindings. Slot 0 includes the
     * image, info and creator layouts at array indices 3, 8 and 9, and slot 1 includes four
     * goal_number layouts at indices 4 to 7; the constructor reads exactly these indices.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by plain id; every bound view comes from the include table
     * or from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 must cover the highest bindings index used by the constructor, which
        // is 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"actions_image_layout", "actions_info_layout", "actions_creator_layout"},
            new int[] {3, 8, 9},
            new int[] {org.un.sdgsinaction.app.R.layout.actions_image_layout,
                org.un.sdgsinaction.app.R.layout.actions_info_layout,
                org.un.sdgsinaction.app.R.layout.actions_creator_layout});
        sIncludes.setIncludes(1, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {4, 5, 6, 7},
            new int[] {org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView1;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView11;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView12;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView13;

    /**
     * mapBindings walks the root's view tree and fills an Object[10] with the bound views and
     * include bindings; the private constructor then unpacks it.
     */
    public ActionsDefaultColumnBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActionsDefaultColumnBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the observed slots 0, 1 and 2 that onFieldChange
        // handles. Array index 9 is the creator include, 3 the image include, 8 the info include,
        // 1 the goal LinearLayout and 2 the title.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding) bindings[9]
            , (org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on these views served as markers while mapBindings matched them, so they are
        // cleared once each view has been captured.
        this.goalNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of the four goal_number bindings is registered with setContainedBinding so that it
        // is tied to this binding as its parent.
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.title.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first bind: invalidateAll sets bit 0x10, which falls inside the 0x18 mask, so
        // every value is computed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation drops any finer bits,
                // because 0x10 alone makes executeBindings recompute everything.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well so that its own values are rebound, not just the
        // values this binding pushes into it.
        actionsImageLayoutInclude.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        actionsInfoLayout.invalidateAll();
        actionsCreatorLayoutInclude.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the includes are asked only when this
        // binding has nothing pending, and the first include that reports pending work ends the
        // search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionsImageLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (actionsInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (actionsCreatorLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the action property, the same id passed to notifyPropertyChanged in setAction.
        // For example, setVariable(21, a) calls setAction(a) and returns true, while any other id
        // returns false to show the variable was not handled here.
        if (21 == variableId) {
            setAction((org.un.sdgsinaction.app.model.actions.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null action is accepted and still marks the binding dirty. executeBindings then leaves the
     * derived values at their defaults: title null, goals null, and counts "0".
     */
    public void setAction(@Nullable org.un.sdgsinaction.app.model.actions.Action Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 21 before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every include, so that LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionsImageLayoutInclude.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        actionsInfoLayout.setLifecycleOwner(lifecycleOwner);
        actionsCreatorLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the creator, info and image includes. A true return
        // means the change should cause a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionsCreatorLayoutInclude((org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActionsInfoLayout((org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeActionsImageLayoutInclude((org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsCreatorLayoutInclude(org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding ActionsCreatorLayoutInclude, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id is ignored and returns false. The two
        // methods below follow the same pattern with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActionsInfoLayout(org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding ActionsInfoLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActionsImageLayoutInclude(org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding ActionsImageLayoutInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setAction arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAction is read once so that the whole pass works on one consistent action even if it is
        // replaced meanwhile.
        org.un.sdgsinaction.app.model.actions.Action action = mAction;
        int actionApprovalStatus = 0;
        boolean creatorVerified = false;
        org.un.sdgsinaction.app.model.Gallery actionFeaturedGalleryItem = null;
        java.lang.String actionsImageLayoutIncludeIconImageUrl = null;
        org.un.sdgsinaction.app.model.goals.Goal actionGoal3 = null;
        android.graphics.drawable.Drawable actionsImageLayoutIncludeIconGetApprovalStatusDrawableResIdActionApprovalStatusBoolean0 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxActionCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp = null;
        org.un.sdgsinaction.app.model.goals.Goal actionGoal0 = null;
        java.lang.String joinedUserCount = null;
        java.lang.String actionTitle = null;
        org.un.sdgsinaction.app.model.auth.User actionCreator = null;
        java.lang.String likeCount = null;
        org.un.sdgsinaction.app.model.goals.Goal actionGoal2 = null;
        int actionShareCount = 0;
        android.graphics.drawable.Drawable actionsInfoLayoutIconLikeCount = null;
        java.lang.String shareCount = null;
        android.graphics.drawable.Drawable actionsInfoLayoutIconShareCount = null;
        android.graphics.drawable.Drawable actionsInfoLayoutIconJoinedUsers = null;
        org.un.sdgsinaction.app.model.goals.Goal actionGoal1 = null;
        java.lang.String actionCreatorName = null;
        int actionJoinedUsersCount = 0;
        int actionLikeCount = 0;
        java.util.List<org.un.sdgsinaction.app.model.goals.Goal> actionGoals = null;
        // read action.creator != null ? true : false
        boolean ActionCreatorNullCreatorNullActionCreatorNullFalseTrue = false;
        int androidxDatabindingViewDataBindingRootAndroidColorTextWhite = 0;
        int androidxDatabindingViewDataBindingRootAndroidColorTextWhite0 = 0;

        // The mask 0x18 combines the action bit (0x8) and the invalidate-all bit (0x10); either
        // one requires the action-derived values.
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null action, every read is skipped, so the int values stay 0, the strings and
            // objects stay null, and the creator is treated as absent.
            if (action != null) {
                // read action.title
                actionTitle = action.getTitle();
                // read action.featuredGalleryItem
                actionFeaturedGalleryItem = action.getFeaturedGalleryItem();
                // read action.creator
                actionCreator = action.getCreator();
                // read action.shareCount
                actionShareCount = action.getShareCount();
                // read action.goals
                actionGoals = action.getGoals();
                // read action.likeCount
                actionLikeCount = action.getLikeCount();
                // read action.approvalStatus
                actionApprovalStatus = action.getApprovalStatus();
                // read action.joinedUsersCount
                actionJoinedUsersCount = action.getJoinedUsersCount();
                // read action.displayName
                actionCreatorName = action.getDisplayName();
            }


            // The image URL stays null when the action has no featured gallery item.
            if (actionFeaturedGalleryItem != null) {
                // read action.featuredGalleryItem.thumbnailUrl
                actionsImageLayoutIncludeIconImageUrl = actionFeaturedGalleryItem.getThumbnailUrl();
            }
            // read action.creator != null
            boolean ActionCreatorNull = false;
            // Whether a creator is present decides both the verified lookup and the icon choice
            // further down.
            ActionCreatorNull = (actionCreator) != (null);

            if (ActionCreatorNull) {
                ActionCreatorNullCreatorNullActionCreatorNullFalseTrue = true;
            }
            else {
                ActionCreatorNullCreatorNullActionCreatorNullFalseTrue = false;
            }
            // read String.valueOf(action.shareCount)
            shareCount = java.lang.String.valueOf(actionShareCount);
            // read String.valueOf(action.likeCount)
            likeCount = java.lang.String.valueOf(actionLikeCount);
            // read ActionsHelper.getApprovalStatusResId(action.approvalStatus, false)
            actionsImageLayoutIncludeIconGetApprovalStatusDrawableResIdActionApprovalStatusBoolean0 = org.un.sdgsinaction.app.helper.ActionsHelper.getApprovalStatusResId(actionApprovalStatus, false);
            // read String.valueOf(action.joinedUsersCount)
            joinedUserCount = java.lang.String.valueOf(actionJoinedUsersCount);
            // Records the branch taken in the local copy only: 0x100 when a creator is present and
            // 0x80 when it is absent. mDirtyFlags is not touched, and the 0x100 bit gates the
            // verified lookup below.
            if ((dirtyFlags & 0x18L) != 0) {
                if (ActionCreatorNullCreatorNullActionCreatorNullFalseTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // getFromList returns null for an index outside the list. For example, a list of two
            // goals yields goal0 and goal1, while goal2 and goal3 are null.
            if (actionGoals != null) {
                // read action.goals[3]
                actionGoal3 = androidx.databinding.ViewDataBinding.getFromList(actionGoals, 3);
                // read action.goals[1]
                actionGoal1 = androidx.databinding.ViewDataBinding.getFromList(actionGoals, 1);
                // read action.goals[2]
                actionGoal2 = androidx.databinding.ViewDataBinding.getFromList(actionGoals, 2);
                // read action.goals[0]
                actionGoal0 = androidx.databinding.ViewDataBinding.getFromList(actionGoals, 0);
            }
        }

        // Runs only when a creator was found. safeUnbox turns a null Boolean into false, so a
        // creator whose verified value is null counts as unverified.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read action.creator.verified == true
                    boolean actionCreatorVerified6581 = false;
                    // read action.creator.verified
                    java.lang.Boolean actionCreatorVerified = null;
                if (actionCreator != null) {
                    actionCreatorVerified = actionCreator.getVerified();
                }

                actionCreatorVerified6581 = androidx.databinding.ViewDataBinding.safeUnbox(actionCreatorVerified);
                creatorVerified = actionCreatorVerified6581;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read (action.creator != null ? true : false) ? action.creator.verified == true : false
                    boolean CreatorNullCreatorNullActionCreatorNullFalseTrueCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp = false;
                    // read CreatorNullCreatorNullActionCreatorNullFalseTrueCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp ? @drawable/ic_verified_white : @drawable/ic_account_circle_white_24dp
                    int androidxDatabindingViewDataBindingSafeUnboxActionCreatorVerifiedActionCreatorIcVerifiedWhiteIcAccountCircleWhite24dp0 = 0;
                // The verified icon requires both a present creator and verified true. For
                // example, no creator gives false and the account-circle icon, while a creator
                // with verified TRUE gives ic_verified_white.
                if (ActionCreatorNullCreatorNullActionCreatorNullFalseTrue) {
                        CreatorNullCreatorNullActionCreatorNullFalseTrueCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp = creatorVerified;
                }
                else {
                        CreatorNullCreatorNullActionCreatorNullFalseTrueCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp = false;
                }
                // Bits 0x40 and 0x20 note the chosen icon in the local copy only.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (CreatorNullCreatorNullActionCreatorNullFalseTrueCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // The chosen resource id is resolved to a Drawable against the root view's
                    // context on the next line.
                    androidxDatabindingViewDataBindingSafeUnboxActionCreatorVerifiedActionCreatorIcVerifiedWhiteIcAccountCircleWhite24dp0 = (CreatorNullCreatorNullActionCreatorNullFalseTrueCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp) ? (org.un.sdgsinaction.app.R.drawable.ic_verified_white) : (org.un.sdgsinaction.app.R.drawable.ic_account_circle_white_24dp);
                    // read getDrawableFromResource(root, the resource chosen above)
                    androidxDatabindingViewDataBindingSafeUnboxActionCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp = getDrawableFromResource(getRoot(), androidxDatabindingViewDataBindingSafeUnboxActionCreatorVerifiedActionCreatorIcVerifiedWhiteIcAccountCircleWhite24dp0);

        }
        // These colours and icons do not depend on the action, so they are loaded only on a full
        // invalidation and not each time the action changes.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read getColorFromResource(root, @color/text_white)
                    int rootAndroidColorTextWhite = getColorFromResource(getRoot(), org.un.sdgsinaction.app.R.color.text_white);
                    // read getDrawableFromResource(root, @drawable/ic_joined_users_grey_24dp)
                    android.graphics.drawable.Drawable rootDrawableIcJoinedUsersGrey24dp = getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_joined_users_grey_24dp);
                    // read getDrawableFromResource(root, @drawable/ic_favorite_grey600_24dp)
                    android.graphics.drawable.Drawable rootDrawableIcFavoriteGrey600_24dp = getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_favorite_grey600_24dp);
                    // read getDrawableFromResource(root, @drawable/ic_share_grey600_24dp)
                    android.graphics.drawable.Drawable rootDrawableIcShareGrey600_24dp = getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_share_grey600_24dp);
            // The same text_white colour is copied into two values, one for the creator include
            // and one for the info include.
            if ((dirtyFlags & 0x10L) != 0) {

                        // read getColorFromResource(root, @color/text_white)
                        int actionsCreatorLayoutIncludeRootAndroidColorTextWhite0 = rootAndroidColorTextWhite;
                        // read getColorFromResource(root, @color/text_white)
                        int actionsInfoLayoutRootAndroidColorTextWhite0 = rootAndroidColorTextWhite;
                    // read getColorFromResource(root, @color/text_white)
                    androidxDatabindingViewDataBindingRootAndroidColorTextWhite = actionsCreatorLayoutIncludeRootAndroidColorTextWhite0;
                    // read getColorFromResource(root, @color/text_white)
                    androidxDatabindingViewDataBindingRootAndroidColorTextWhite0 = actionsInfoLayoutRootAndroidColorTextWhite0;
                    // read getDrawableFromResource(root, @drawable/ic_joined_users_grey_24dp)
                    actionsInfoLayoutIconJoinedUsers = rootDrawableIcJoinedUsersGrey24dp;
                    // read getDrawableFromResource(root, @drawable/ic_favorite_grey600_24dp)
                    actionsInfoLayoutIconLikeCount = rootDrawableIcFavoriteGrey600_24dp;
                    // read getDrawableFromResource(root, @drawable/ic_share_grey600_24dp)
                    actionsInfoLayoutIconShareCount = rootDrawableIcShareGrey600_24dp;
            }
        }
        // Pushes the action-derived values. Under a null action, counts show "0" and the image
        // URL, creator name, goals and title are set to null.
        if ((dirtyFlags & 0x18L) != 0) {

                this.actionsCreatorLayoutInclude.setIcon(androidxDatabindingViewDataBindingSafeUnboxActionCreatorVerifiedIcVerifiedWhiteIcAccountCircleWhite24dp);
                this.actionsCreatorLayoutInclude.setName(actionCreatorName);
                this.actionsImageLayoutInclude.setIcon(actionsImageLayoutIncludeIconGetApprovalStatusDrawableResIdActionApprovalStatusBoolean0);
                this.actionsImageLayoutInclude.setImageUrl(actionsImageLayoutIncludeIconImageUrl);
                this.actionsInfoLayout.setJoinedUsers(joinedUserCount);
                this.actionsInfoLayout.setLikeCount(likeCount);
                this.actionsInfoLayout.setShareCount(shareCount);
                // Goals 0 to 3 go in order to the four goal_number bindings; missing goals are
                // passed as null.
                this.mboundView1.setGoal(actionGoal0);
                this.mboundView11.setGoal(actionGoal1);
                this.mboundView12.setGoal(actionGoal2);
                this.mboundView13.setGoal(actionGoal3);
            // The title is set through TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, actionTitle);
        }
        // The fixed colours and icons are pushed only after a full invalidation; otherwise the
        // includes keep the values set earlier.
        if ((dirtyFlags & 0x10L) != 0) {

                this.actionsCreatorLayoutInclude.setColor(androidxDatabindingViewDataBindingRootAndroidColorTextWhite);
                this.actionsInfoLayout.setColor(androidxDatabindingViewDataBindingRootAndroidColorTextWhite0);
                this.actionsInfoLayout.setJoinedUsersIcon(actionsInfoLayoutIconJoinedUsers);
                this.actionsInfoLayout.setLikeIcon(actionsInfoLayoutIconLikeCount);
                this.actionsInfoLayout.setShareIcon(actionsInfoLayoutIconShareCount);
        }
        // Runs each include's pending bindings now, after the setters above, so their views
        // reflect the new values in this same pass.
        executeBindingsOn(actionsImageLayoutInclude);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(actionsInfoLayout);
        executeBindingsOn(actionsCreatorLayoutInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsCreatorLayoutInclude
        flag 1 (0x2L): actionsInfoLayout
        flag 2 (0x4L): actionsImageLayoutInclude
        flag 3 (0x8L): action
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): creator icon is @drawable/ic_account_circle_white_24dp
        flag 6 (0x40L): creator icon is @drawable/ic_verified_white
        flag 7 (0x80L): action.creator == null
        flag 8 (0x100L): action.creator != null
    flag mapping end*/
}
