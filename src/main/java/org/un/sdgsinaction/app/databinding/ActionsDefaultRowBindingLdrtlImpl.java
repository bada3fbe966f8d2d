/*
 * Fills one row view from an Action with the same slots, dirty bits and pass order as
 * ActionsDefaultRowBindingImpl: title, featured thumbnail, approval icon, creator name and
 * verified icon, three counts and up to four goal badges. setAction stores the action, marks it
 * dirty and requests a rebind. executeBindings later snapshots and clears the bits under the lock,
 * derives display values, hands them to the included bindings and runs those bindings. The
 * constructor builds twelve view slots from the static include table and finishes with
 * invalidateAll, so the first pass sets everything. The setters, the include callbacks and
 * executeBindings share mDirtyFlags, guarded by this object's lock.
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

public class ActionsDefaultRowBindingLdrtlImpl extends ActionsDefaultRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. A setIncludes call lists a parent slot, its include tags, the
        // child slots they occupy and their layouts; the row root in slot 0 contains the creator
        // and info includes in slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actions_creator_layout", "actions_info_layout"},
            new int[] {9, 10},
            new int[] {R.layout.actions_creator_layout,
                R.layout.actions_info_layout});
        // The image include sits inside the image holder in slot 1 and is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"actions_image_layout"},
            new int[] {4},
            new int[] {R.layout.actions_image_layout});
        // Four copies of the badge layout inside the goal strip in slot 3 take slots 5 to 8; this
        // order decides the goal index each badge displays.
        sIncludes.setIncludes(3, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.goal_number,
                R.layout.goal_number, R.layout.goal_number,
                R.layout.goal_number});
        // The play icon carries an id without a binding expression, so it is found by id and put
        // in slot 11, which the constructor passes to the base class as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 11);
    }
    /**
     * Badge bindings for goals[0], goals[1], goals[2] and goals[3] in that order; executeBindings
     * feeds them and runs their bindings at the end of each pass.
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
     * mapBindings traverses the inflated tree once and fills a 12-element array by slot from the
     * static tables; the private constructor then pulls views and include bindings from it.
     */
    public ActionsDefaultRowBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActionsDefaultRowBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here matches the three local field ids handled by onFieldChange. The casts depend
        // on the slot numbers in the static tables; a mismatch throws ClassCastException at this
        // point.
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
        // Removes the tags mapBindings relied on to locate these views.
        this.actionRowLayout.setTag(null);
        this.goalNumberLayout.setTag(null);
        this.imageHolder.setTag(null);
        // Every badge is pulled from its slot and registered as a contained binding of this row.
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
        // Overwrites the all-ones starting flags with 0x10 and schedules the first pass, so the
        // row is filled even before any action is set.
        invalidateAll();
    }

    /**
     * Requests a full rebind of the row and all its includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself also rebuilds the action values, because executeBindings checks
                // the mask 0x18.
                mDirtyFlags = 0x10L;
        }
        // Invalidating each include makes its bindings recompute every value, not just changed
        // ones.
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
     * Looks at this binding's own flags first, then at each include, and returns true as soon as
     * any of them still has work.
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
     * Id 21 is the action variable. Other ids return false to signal that this layout does not
     * declare them; an object of the wrong type fails at the cast.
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
     * A null action is allowed; the next pass then shows an empty title, "0" for each count, no
     * goals and the unverified creator icon.
     */
    public void setAction(@Nullable Action Action) {
        this.mAction = Action;
        synchronized(this) {
            // Setting just 0x8 keeps the fixed colors and icons under 0x10 from being reapplied on
            // an ordinary action change.
            mDirtyFlags |= 0x8L;
        }
        // Property listeners for id 21 hear of the change before the rebind is requested. The pass
        // binds whichever action is stored when it runs, since it reads mAction then.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all seven includes so their observers share this row's lifecycle.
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
     * Local field ids 0, 1 and 2 stand for the creator, info and image includes; every other id
     * reports no change.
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
     * Field id 0 is the only one that sets a bit and returns true; the info and image handlers
     * below do the same with bits 0x2 and 0x4.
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
     * A single binding pass: collect pending bits, compute display values from the action, write
     * them into includes and title, then bind each include immediately.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared inside the lock, a setter running mid-pass sets
        // new bits and triggers a further pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived values begin as null, 0 or false; these defaults are what the views show
        // when the action or a part of it is null.
        Boolean creatorVerified = null;
        List<Goal> actionGoals = null;
        // Reading mAction once into a local keeps a setAction call during the pass from changing
        // the action partway through.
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

        // Action values are rebuilt when the action changed (0x8) or on a full rebind (0x10).
        // Counts are turned into text with String.valueOf, so a share count of 12 shows as "12"
        // and a null action gives "0"; ActionsHelper maps the approval status to a drawable,
        // receiving 0 when there is no action.
        if ((dirtyFlags & 0x18L) != 0) {



                // The name shown comes from the action's own display name, not from the creator
                // object.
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


                // When there is no featured gallery item the image include gets a null URL.
                if (actionFeaturedGalleryItem != null) {
                    // read action.featuredGalleryItem.thumbnailUrl
                    actionFeaturedGalleryItemThumbnailUrl = actionFeaturedGalleryItem.getThumbnailUrl();
                }
                // If the creator or its verified flag is null, creatorVerified stays null and
                // safeUnbox turns it into false.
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

                // getFromList gives null for an index beyond the list's end, so a one-goal action
                // fills only the goals[0] badge and sends null to the other three.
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
            // Verified creators show the grey verified icon; everyone else, a null creator
            // included, shows the grey account-circle icon.
            if (creatorVerifiedGet) {
                    // read @drawable/ic_verified_grey
                    creatorVerifiedGetDrawableIcVerifiedGreyIcAccountCircleGrey600_24dp = getDrawableFromResource(getRoot(), R.drawable.ic_verified_grey);
            }
            else {
                    // read @drawable/ic_account_circle_grey600_24dp
                    creatorVerifiedGetDrawableIcVerifiedGreyIcAccountCircleGrey600_24dp = getDrawableFromResource(getRoot(), R.drawable.ic_account_circle_grey600_24dp);
            }
        }
        // The colors and info icons are independent of the action, so they are applied only during
        // a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            actionsCreatorLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            actionsInfoLayout.setColor(getColorFromResource(getRoot(), R.color.text_light_grey));
            actionsInfoLayout.setJoinedUsersIcon(getDrawableFromResource(getRoot(), R.drawable.ic_joined_users_grey_24dp));
            actionsInfoLayout.setLikeIcon(getDrawableFromResource(getRoot(), R.drawable.ic_favorite_grey600_24dp));
            actionsInfoLayout.setShareIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_grey600_24dp));
        }
        // Badges receive goals by index: mboundView3 takes goals[0], mboundView31 goals[1],
        // mboundView32 goals[2], mboundView33 goals[3].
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
        // Running the includes' pending bindings here leaves the whole row updated when this pass
        // returns, instead of on a separate later pass of each include.
        executeBindingsOn(actionsImageLayoutInclude);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(actionsCreatorLayoutInclude);
        executeBindingsOn(actionsInfoLayout);
    }
}
