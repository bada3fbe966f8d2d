/*
 * Fills an action card from one Action. The card is a RelativeLayout with a title, a row of four
 * goal_number includes, and included image, info and creator sub-layouts. setAction marks bit 0x8
 * and asks for a rebind. executeBindings reads the flags once, derives strings, goals and
 * drawables from the Action when 0x8 or the invalidateAll bit 0x10 is set, and pushes them into
 * the children through their setters. It then runs executeBindingsOn on each child so they all
 * update in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to
 * all seven child bindings, so the card acts as one unit.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class ActionsDefaultColumnBindingImpl extends ActionsDefaultColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in total: 0 is the root, 1 is goalNumberLayout, 2 is the title, and
        // 3 to 9 hold the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // These are the includes directly under the root at index 0. The image layout goes to slot
        // 3, the info layout to slot 8 and the creator layout to slot 9, and the constructor casts
        // those slots to the matching binding types.
        sIncludes.setIncludes(0, 
            new String[] {"actions_image_layout", "actions_info_layout", "actions_creator_layout"},
            new int[] {3, 8, 9},
            new int[] {R.layout.actions_image_layout, R.layout.actions_info_layout, R.layout.actions_creator_layout});
        // These are the includes inside goalNumberLayout at index 1: four copies of goal_number in
        // slots 4 to 7. They are later held as mboundView1, mboundView11, mboundView12 and
        // mboundView13, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.goal_number,
                R.layout.goal_number,
                R.layout.goal_number,
                R.layout.goal_number});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * executeBindings gives these four goal_number bindings goals 0, 1, 2 and 3 of the Action's
     * list, in the order they are declared.
     */
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView1;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView11;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView12;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView13;

    public ActionsDefaultColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActionsDefaultColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding) bindings[9]
            , (org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the references are held, the tags used to locate these views are cleared.
        this.goalNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[4];
        // Each goal_number child is registered as contained, so its rebind requests go through
        // this card.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.title.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first pass fills every view, including the fixed
        // colors and icons that are only set under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers this binding, since both masks 0x10 and 0x18 include it. The
                // children are then invalidated one by one so that they refresh fully too.
                mDirtyFlags = 0x10L;
        }
        actionsImageLayoutInclude.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        actionsInfoLayout.invalidateAll();
        actionsCreatorLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this card has its own bits or any child has pending bindings. The
        // checks stop at the first child that reports work.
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
        // Only id 21 is accepted. Any other id returns false and changes nothing.
        if (21 == variableId) {
            setAction((org.un.sdgsinaction.app.model.actions.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable org.un.sdgsinaction.app.model.actions.Action Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x8 makes executeBindings recompute every value derived from the Action. It does
            // not reapply the fixed resources guarded by 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so each included layout observes under the same
        // lifecycle owner as the card.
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
        // Local ids 0, 1 and 2 map to the creator, info and image includes. Returning true tells
        // the base class that the change needs a rebind.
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
        // Only fieldId 0 is handled. Any other field change in the child returns false and sets no
        // bit, and the info and image handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsInfoLayout(org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding ActionsInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsImageLayoutInclude(org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding ActionsImageLayoutInclude, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setAction arriving during this pass
        // therefore sets 0x8 again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.actions.Action action = mAction;
        // Every derived value starts as null, 0 or false, so branches that are skipped pass those
        // defaults on to the children.
        java.lang.String actionTitle = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGoal = null;
        org.un.sdgsinaction.app.model.Gallery actionFeaturedGalleryItem = null;
        java.util.List<org.un.sdgsinaction.app.model.goals.Goal> actionGoals = null;
        java.lang.String actionFeaturedGalleryItemThumbnailUrl = null;
        java.lang.String actionCreatorDisplayName = null;
        int actionShareCount = 0;
        java.lang.String actionLikeCountJavaLangString = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGoal1 = null;
        android.graphics.drawable.Drawable iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull = null;
        int actionApprovalStatus = 0;
        java.lang.String actionJoinedUsersCountJavaLangString = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGoal2 = null;
        boolean iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull1 = false;
        java.lang.Boolean actionCreatorVerified = null;
        org.un.sdgsinaction.app.model.goals.Goal goalsGoal3 = null;
        int actionJoinedUsersCount = 0;
        org.un.sdgsinaction.app.model.auth.User actionCreator = null;
        boolean unboxedActionCreatorVerified = false;
        android.graphics.drawable.Drawable highlightActionAfterUpdateActionsUseDefaultFalseDrawableGreenDrawableGreyJavaLangObjectNullDrawableApproveApproveMode = null;
        java.lang.String actionShareCountJavaLangString = null;
        int actionLikeCount = 0;

        // 0x18 covers either a new Action or a full invalidation. With a null Action every
        // reference stays null and every count stays 0, so the title, creator name and image URL
        // are cleared while the three counts show "0".
        if ((dirtyFlags & 0x18L) != 0) {

            // All nine reads happen only for a non-null Action. Each later step checks its own
            // input for null.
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
                actionCreatorDisplayName = action.getDisplayName();
            }

            // A missing featured gallery item leaves the thumbnail URL null. The counts are turned
            // into text with String.valueOf, so a likeCount of 12 becomes "12".
            if (actionFeaturedGalleryItem != null) {
                // read action.featuredGalleryItem.thumbnailUrl
                actionFeaturedGalleryItemThumbnailUrl = actionFeaturedGalleryItem.getThumbnailUrl();
            }
            // read String.valueOf(action.shareCount)
            actionShareCountJavaLangString = java.lang.String.valueOf(actionShareCount);
            // read String.valueOf(action.likeCount)
            actionLikeCountJavaLangString = java.lang.String.valueOf(actionLikeCount);
            // read String.valueOf(action.joinedUsersCount)
            actionJoinedUsersCountJavaLangString = java.lang.String.valueOf(actionJoinedUsersCount);

            // read action.creator != null
            boolean actionCreatorJavaLangObjectNull = (actionCreator) != (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if(actionCreatorJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // getFromList yields null for an index past the list's end, so an Action with two
            // goals fills slots 0 and 1 and leaves the last two null. Watch the names: goalsGoal3
            // holds index 0 and goalsGoal holds index 3.
            if(actionGoals != null) {
                // read getFromList(action.goals, 3)
                goalsGoal = getFromList(actionGoals, 3);
                // read getFromList(action.goals, 1)
                goalsGoal1 = getFromList(actionGoals, 1);
                // read getFromList(action.goals, 2)
                goalsGoal2 = getFromList(actionGoals, 2);
                // read getFromList(action.goals, 0)
                goalsGoal3 = getFromList(actionGoals, 0);
            }
            // read org.un.sdgsinaction.app.helper.ActionsHelper.getApprovalStatusResId(action.approvalStatus, false)
            highlightActionAfterUpdateActionsUseDefaultFalseDrawableGreenDrawableGreyJavaLangObjectNullDrawableApproveApproveMode = org.un.sdgsinaction.app.helper.ActionsHelper.getApprovalStatusResId(actionApprovalStatus, false);

                // verified is a Boolean, and safeUnbox turns null into false, so a creator whose
                // verified value is unset counts as not verified.
                if(actionCreatorJavaLangObjectNull) {
                    // read action.creator.verified
                    actionCreatorVerified = actionCreator.getVerified();

                    // read unbox(action.creator.verified)
                    unboxedActionCreatorVerified = androidx.databinding.ViewDataBinding.safeUnbox(actionCreatorVerified);
                }

            // The creator icon flag is true only when the creator exists and verified unboxes to
            // true. A null creator keeps it false and selects ic_account_circle_white_24dp, while
            // a verified creator gets ic_verified_white.
            if ((dirtyFlags & 0x18L) != 0) {
                if(actionCreatorJavaLangObjectNull) {
                    // read (action.creator != null) ? (verified) : (false)
                    iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull1 = unboxedActionCreatorVerified;
                }
                if(iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read (action.creator != null) ? (verified) : (false) ? @drawable/ic_verified_white : @drawable/ic_account_circle_white_24dp
                    iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull = ((iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull1) ? (getDrawableFromResource(getRoot(), R.drawable.ic_verified_white)) : (getDrawableFromResource(getRoot(), R.drawable.ic_account_circle_white_24dp)));
            }
        }
        android.graphics.drawable.Drawable actionsInfoLayoutIconJoinedUsersDrawableIconJoinedUsersGrey = null;
        android.graphics.drawable.Drawable actionsInfoLayoutLikeIconDrawableIconFavoriteGrey600 = null;
        android.graphics.drawable.Drawable actionsInfoLayoutShareIconDrawableIconShareGrey600 = null;

        // The fixed resources are applied only on full invalidation, such as at construction. They
        // set white text color for the creator and info includes and grey joined, like and share
        // icons for the info include. A setAction alone does not reapply them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionsCreatorLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_white));
            this.actionsInfoLayout.setColor(getColorFromResource(getRoot(), R.color.text_white));
                actionsInfoLayoutIconJoinedUsersDrawableIconJoinedUsersGrey = getDrawableFromResource(getRoot(), R.drawable.ic_joined_users_grey_24dp);
                actionsInfoLayoutLikeIconDrawableIconFavoriteGrey600 = getDrawableFromResource(getRoot(), R.drawable.ic_favorite_grey600_24dp);
                actionsInfoLayoutShareIconDrawableIconShareGrey600 = getDrawableFromResource(getRoot(), R.drawable.ic_share_grey600_24dp);
            this.actionsInfoLayout.setJoinedUsersIcon(actionsInfoLayoutIconJoinedUsersDrawableIconJoinedUsersGrey);
            this.actionsInfoLayout.setLikeIcon(actionsInfoLayoutLikeIconDrawableIconFavoriteGrey600);
            this.actionsInfoLayout.setShareIcon(actionsInfoLayoutShareIconDrawableIconShareGrey600);
        }
        android.graphics.drawable.Drawable actionsCreatorLayoutIconIconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObject = null;
        // These setters only store values and mark the children dirty. The views inside the
        // children change when executeBindingsOn runs below.
        if ((dirtyFlags & 0x18L) != 0) {
            actionsCreatorLayoutIconIconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObject = iconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObjectNull;
            this.actionsCreatorLayoutInclude.setIcon(actionsCreatorLayoutIconIconVerifiedUserRthisCreatorNullBooleanTrueIconVerifiedVerifiedIconAccountCircleAccountCircleJavaLangObject);
            this.actionsCreatorLayoutInclude.setName(actionCreatorDisplayName);
            this.actionsImageLayoutInclude.setIcon(highlightActionAfterUpdateActionsUseDefaultFalseDrawableGreenDrawableGreyJavaLangObjectNullDrawableApproveApproveMode);
            this.actionsImageLayoutInclude.setImageUrl(actionFeaturedGalleryItemThumbnailUrl);
            this.actionsInfoLayout.setJoinedUsers(actionJoinedUsersCountJavaLangString);
            this.actionsInfoLayout.setLikeCount(actionLikeCountJavaLangString);
            this.actionsInfoLayout.setShareCount(actionShareCountJavaLangString);
            // mboundView1, mboundView11, mboundView12 and mboundView13 receive list indices 0, 1,
            // 2 and 3 respectively.
            this.mboundView1.setGoal(goalsGoal3);
            this.mboundView11.setGoal(goalsGoal1);
            this.mboundView12.setGoal(goalsGoal2);
            this.mboundView13.setGoal(goalsGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, actionTitle);
        }
        // The children run only after their values were set above, so a single pass of the card
        // brings every included layout up to date.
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
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): creator not verified
        flag 6 (0x40L): creator verified
        flag 7 (0x80L): action.creator == null
        flag 8 (0x100L): action.creator != null
    flag mapping end*/
}
