/*
 * Fills one row view from an Action: the title text, featured thumbnail, approval-status icon,
 * creator name and verified icon, like, share and joined counts, and up to four goal badges held
 * in included layouts. setAction stores the action, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock, reads the action's fields, pushes
 * the values into the included bindings and then runs those bindings. The constructor maps twelve
 * view slots from the static include table and ends with invalidateAll, so the first pass applies
 * every value. mDirtyFlags is the state shared by the setters, the include change callbacks and
 * executeBindings, and it is read and written under this object's lock.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.ActionsHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;

public class ActionsDefaultRowBindingImpl extends ActionsDefaultRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all. Each setIncludes call names a parent slot, the include
        // tags, the child slots they fill and their layouts; slot 0, the row root, holds the
        // creator and info includes in slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actions_creator_layout", "actions_info_layout"},
            new int[] {9, 10},
            new int[] {R.layout.actions_creator_layout,
                R.layout.actions_info_layout});
        // The image holder in slot 1 carries the image include, which is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"actions_image_layout"},
            new int[] {4},
            new int[] {R.layout.actions_image_layout});
        // The goal number strip in slot 3 holds four copies of the same badge layout in slots 5 to
        // 8; this order decides which goal index each badge later shows.
        sIncludes.setIncludes(3, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.goal_number,
                R.layout.goal_number, R.layout.goal_number,
                R.layout.goal_number});
        // The play icon has an id but no binding expression, so it is located by id and stored in
        // slot 11, which the constructor hands to the base class as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 11);
    }
    /**
     * Badge bindings for goals[0] through goals[3] in that order; they are fed in executeBindings
     * and their own bindings run at the end of each pass.
     */
    @NonNull
    private final GoalNumberBinding mboundView3;
    @NonNull
    private final GoalNumberBinding mboundView31;
    @NonNull
    private final GoalNumberBinding mboundView32;
    @NonNull
    private final GoalNumberBinding mboundView33;
    // 0x1-0x4: included layouts, 0x8: action, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once and fills a 12-element array by slot using the
     * two tables above; the private constructor then reads views and include bindings out of it.
     */
    public ActionsDefaultRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActionsDefaultRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three local field ids handled in onFieldChange. Each cast
        // must agree with the slot numbers in the static tables, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (ActionsCreatorLayoutBinding) bindings[9]
            , (ActionsImageLayoutBinding) bindings[4]
            , (ActionsInfoLayoutBinding) bindings[10]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.actionRowLayout.setTag(null);
        this.goalNumberLayout.setTag(null);
        this.imageHolder.setTag(null);
        // Each badge is taken from its slot and registered as a contained binding of this row.
        this.mboundView3 = (GoalNumberBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (GoalNumberBinding) bindings[8];
        setContainedBinding(this.mboundView33);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first pass, so
        // every view is filled once even if setAction is never called.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this row and of every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone also recomputes the action-derived values, because
                // executeBindings tests the combined mask 0x18.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so its own bindings redo every value rather than only
        // those that changed.
        actionsImageLayoutInclude.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        actionsCreatorLayoutInclude.invalidateAll();
        actionsInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first, then each include in turn, returning true at the first
     * one with work still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionsImageLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (actionsCreatorLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (actionsInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 21 is the action. Any other id returns false so the caller knows this layout has
     * no such variable; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (21 == variableId) {
            setAction((Action) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Null is accepted; the next pass then shows an empty title, zero counts, no goals and the
     * unverified creator icon.
     */
    public void setAction(@Nullable Action Action) {
        this.mAction = Action;
        synchronized(this) {
            // Only bit 0x8 is set, so the fixed colors and icons behind 0x10 are not reapplied on
            // a plain action change.
            mDirtyFlags |= 0x8L;
        }
        // Listeners for id 21 are told before the rebind is scheduled. Whatever action is stored
        // when the pass runs is the one bound, since executeBindings reads mAction at that time.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all seven includes so their observers follow the same lifecycle as
     * this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionsImageLayoutInclude.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        actionsCreatorLayoutInclude.setLifecycleOwner(lifecycleOwner);
        actionsInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 are the creator, info and image includes; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsCreatorLayoutInclude((ActionsCreatorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActionsInfoLayout((ActionsInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeActionsImageLayoutInclude((ActionsImageLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit and returns true; other field ids are ignored. The info and image
     * handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeActionsCreatorLayoutInclude(ActionsCreatorLayoutBinding ActionsCreatorLayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsInfoLayout(ActionsInfoLayoutBinding ActionsInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsImageLayoutInclude(ActionsImageLayoutBinding ActionsImageLayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass: take the pending bits, derive display values from the action, write them
     * to the includes and title, then make each include bind at once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, 0 or false, and that default is what reaches the
        // views when the action or one of its parts is null.
        Boolean creatorVerified = null;
        List<Goal> actionGoals = null;
        // mAction is read once into a local, so a setAction call during the pass cannot swap the
        // action halfway through.
        Action action = mAction;
        int actionApprovalStatus = 0;
        Gallery actionFeaturedGalleryItem = null;
        int actionShareCount = 0;
        int actionLikeCount = 0;
        Goal goalsItemListGoal = null;
        int actionJoinedUsersCount = 0;
        String creatorDisplayName = null;
        Goal goalsItemListGoal1 = null;
        String actionLikeCountString = null;
        String actionFeaturedGalleryItemThumbnailUrl = null;
        Goal goalsItemListGoal2 = null;
        String actionShareCountString = null;
        String actionTitle = null;
        Goal goalsItemListGoal3 = null;
        String actionJoinedUsersCountString = null;
        User actionCreator = null;
        boolean creatorVerifiedGet = false;
        Drawable actionApprovalStatusActionResId = null;
        Drawable creatorVerifiedGetDrawableIcVerifiedGreyIcAccountCircleGrey600_24dp = null;

        // Action values are derived when the action changed (0x8) or on a full rebind (0x10).
        // Counts become text through String.valueOf, so a like count of 7 shows as "7" and a null
        // action shows "0"; the approval status goes through ActionsHelper to a drawable, with
        // status 0 passed when there is no action.
        if ((dirtyFlags & 0x18L) != 0) {



                // The display name is read from the action itself, not from its creator.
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
                    creatorDisplayName = action.getDisplayName();
                }


                // Without a featured gallery item the image include receives a null URL.
                if (actionFeaturedGalleryItem != null) {
                    // read action.featuredGalleryItem.thumbnailUrl
                    actionFeaturedGalleryItemThumbnailUrl = actionFeaturedGalleryItem.getThumbnailUrl();
                }
                // A missing creator, or a null verified flag, leaves creatorVerified null, and
                // safeUnbox then gives false.
                if (actionCreator != null) {
                    // read action.creator.verified
                    creatorVerified = actionCreator.getVerified();
                }
                // read String.valueOf(action.shareCount)
                actionShareCountString = String.valueOf(actionShareCount);
                // read String.valueOf(action.likeCount)
                actionLikeCountString = String.valueOf(actionLikeCount);
                // read ActionsHelper.getApprovalStatusResId(action.approvalStatus, false)
                actionApprovalStatusActionResId = ActionsHelper.getApprovalStatusResId(actionApprovalStatus, false);
                // read String.valueOf(action.joinedUsersCount)
                actionJoinedUsersCountString = String.valueOf(actionJoinedUsersCount);

                // getFromList returns null for an index past the end of the list, so an action
                // with two goals fills the badges for goals[0] and goals[1] and passes null to the
                // other two.
                if (actionGoals != null) {
                    // read action.goals[3]
                    goalsItemListGoal = getFromList(actionGoals, 3);
                    // read action.goals[1]
                    goalsItemListGoal1 = getFromList(actionGoals, 1);
                    // read action.goals[2]
                    goalsItemListGoal2 = getFromList(actionGoals, 2);
                    // read action.goals[0]
                    goalsItemListGoal3 = getFromList(actionGoals, 0);
                }
                // read safeUnbox(creator.verified)
                creatorVerifiedGet = ViewDataBinding.safeUnbox(creatorVerified);
                if((dirtyFlags & 0x18L) != 0) {
                    if(creatorVerifiedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // A verified creator gets the grey verified icon; anyone else, including a null
            // creator, gets the grey account-circle icon.
            if (creatorVerifiedGet) {
                    // read @drawable/ic_verified_grey
                    creatorVerifiedGetDrawableIcVerifiedGreyIcAccountCircleGrey600_24dp = getDrawableFromResource(getRoot(), R.drawable.ic_verified_grey);
            }
            else {
                    // read @drawable/ic_account_circle_grey600_24dp
                    creatorVerifiedGetDrawableIcVerifiedGreyIcAccountCircleGrey600_24dp = getDrawableFromResource(getRoot(), R.drawable.ic_account_circle_grey600_24dp);
            }
        }
        // These colors and info icons do not depend on the action, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            actionsCreatorLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            actionsInfoLayout.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            actionsInfoLayout.setJoinedUsersIcon(getDrawableFromResource(getRoot(), R.drawable.ic_joined_users_grey_24dp));
            actionsInfoLayout.setLikeIcon(getDrawableFromResource(getRoot(), R.drawable.ic_favorite_grey600_24dp));
            actionsInfoLayout.setShareIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_grey600_24dp));
        }
        // Badges are fed in index order: mboundView3 gets goals[0], mboundView31 goals[1],
        // mboundView32 goals[2] and mboundView33 goals[3].
        if ((dirtyFlags & 0x18L) != 0) {

            actionsCreatorLayoutInclude.setIcon(creatorVerifiedGetDrawableIcVerifiedGreyIcAccountCircleGrey600_24dp);
            actionsCreatorLayoutInclude.setName(creatorDisplayName);
            actionsImageLayoutInclude.setIcon(actionApprovalStatusActionResId);
            actionsImageLayoutInclude.setImageUrl(actionFeaturedGalleryItemThumbnailUrl);
            actionsInfoLayout.setJoinedUsers(actionJoinedUsersCountString);
            actionsInfoLayout.setLikeCount(actionLikeCountString);
            actionsInfoLayout.setShareCount(actionShareCountString);
            this.mboundView3.setGoal(goalsItemListGoal3);
            this.mboundView31.setGoal(goalsItemListGoal1);
            this.mboundView32.setGoal(goalsItemListGoal2);
            this.mboundView33.setGoal(goalsItemListGoal);
            TextViewBindingAdapter.setText(this.title, actionTitle);
        }
        // The includes' pending bindings run now, so the whole row is updated when this pass
        // returns rather than on a later pass of their own.
        executeBindingsOn(actionsImageLayoutInclude);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(actionsCreatorLayoutInclude);
        executeBindingsOn(actionsInfoLayout);
    }
}
