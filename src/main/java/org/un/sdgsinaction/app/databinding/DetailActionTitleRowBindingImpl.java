/*
 * Binds a DetailActionTitle to the title row: title text, creator name, icon and profile picture,
 * share, like and joined counts, and up to four goals, each in its own goal_number binding.
 * Setters and invalidation mark dirty bits and request a rebind. executeBindings copies and clears
 * those bits, derives the values, pushes them into the six nested bindings and then runs those
 * bindings in the same pass. Changes reported by the two included layouts arrive through
 * onFieldChange as local fields 0 and 1. Invalidation, pending-binding checks and the lifecycle
 * owner are all forwarded to the nested bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.DataBindingHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.detail.DetailActionTitle;
import org.un.sdgsinaction.app.model.goals.Goal;

public class DetailActionTitleRowBindingImpl extends DetailActionTitleRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. Slot 1, the goal LinearLayout, holds four goal_number includes
        // at slots 5 to 8. Slot 4 holds the creator and info includes at slots 9 and 10, and
        // title_container sits at slot 11 with no expression.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {5, 6, 7, 8},
            new int[] {org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number});
        sIncludes.setIncludes(4, 
            new String[] {"actions_creator_layout", "actions_info_layout"},
            new int[] {9, 10},
            new int[] {org.un.sdgsinaction.app.R.layout.actions_creator_layout,
                org.un.sdgsinaction.app.R.layout.actions_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.title_container, 11);
    }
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
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public DetailActionTitleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DetailActionTitleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included layouts observed through onFieldChange
        // as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding) bindings[9]
            , (org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.actionCreatorProfile.setTag(null);
        this.goalNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four goal bindings are registered as contained, like the two included layouts in the
        // base constructor, so all six take part in this binding's rebinds.
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation and bit 0x4 a new model; bits 0x1 and 0x2 come
                // from the included layouts.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated too, so a full rebind also fully redraws the goal,
        // creator and info layouts.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        actionsCreatorLayoutInclude.invalidateAll();
        actionsInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here; the check returns at the
        // first hit.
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
        if (actionsCreatorLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (actionsInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and its value is cast to DetailActionTitle. Any other
        // id returns false.
        if (12 == variableId) {
            setDetailActionTitle((DetailActionTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailActionTitle(@Nullable DetailActionTitle DetailActionTitle) {
        this.mDetailActionTitle = DetailActionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all six nested bindings so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        actionsCreatorLayoutInclude.setLifecycleOwner(lifecycleOwner);
        actionsInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from either included layout marks this binding dirty, with bit 0x1 or
        // 0x2; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionsCreatorLayoutInclude((org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActionsInfoLayout((org.un.sdgsinaction.app.databinding.ActionsInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsCreatorLayoutInclude(org.un.sdgsinaction.app.databinding.ActionsCreatorLayoutBinding ActionsCreatorLayoutInclude, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter running during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailActionTitle detailActionTitle = mDetailActionTitle;
        int creatorProfileVisibility = 0;
        java.lang.String shareCountText = null;
        java.lang.String likeCountText = null;
        java.lang.String joinedUsersText = null;
        Drawable creatorIcon = null;
        Goal goal0 = null;
        Goal goal1 = null;
        Goal goal2 = null;
        Goal goal3 = null;
        java.lang.String detailActionTitleTitle = null;
        java.lang.String creatorProfilePictureUrl = null;
        java.lang.String creatorFullname = null;

        // Mask 0xc means the model sections run only for a new model or a full invalidation. With
        // only bit 0x1 or 0x2 set, both view sections are skipped and just the nested bindings run
        // at the end.
        if ((dirtyFlags & 0xcL) != 0) {
            int shareCount = 0;
            int likeCount = 0;
            List<User> joinedUsers = null;
            User creator = null;
            List<Goal> goals = null;

                if (detailActionTitle != null) {
                    shareCount = detailActionTitle.getShareCount();
                    detailActionTitleTitle = detailActionTitle.getTitle();
                    likeCount = detailActionTitle.getLikeCount();
                    joinedUsers = detailActionTitle.getJoinedUsers();
                    goals = detailActionTitle.getGoals();
                    creator = detailActionTitle.getCreator();
                }

                shareCountText = String.valueOf(shareCount);
                likeCountText = String.valueOf(likeCount);
                // A null list counts as zero joined users, and with a null model all three counts
                // show "0".
                int joinedUsersCount = joinedUsers != null ? joinedUsers.size() : 0;

                // getFromList gives null for an index past the end, so with two goals, slots 2 and
                // 3 receive null. With a null list, all four stay null.
                if (goals != null) {
                    goal3 = getFromList(goals, 3);
                    goal1 = getFromList(goals, 1);
                    goal2 = getFromList(goals, 2);
                    goal0 = getFromList(goals, 0);
                }

                java.lang.Boolean creatorVerified = null;
                if (creator != null) {
                    creatorFullname = creator.getFullname();
                    creatorProfilePictureUrl = creator.getProfilePictureUrl();
                    creatorVerified = creator.getVerified();
                }

                joinedUsersText = String.valueOf(joinedUsersCount);
                // A missing picture URL hides the profile image; otherwise its visibility stays 0,
                // which is View.VISIBLE.
                boolean hasProfilePicture = creatorProfilePictureUrl != null;
                // safeUnbox turns a null verified flag into false, so a creator with no flag gets
                // the plain account icon.
                boolean verified = ViewDataBinding.safeUnbox(creatorVerified);
            if((dirtyFlags & 0xcL) != 0) {
                if(hasProfilePicture) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(verified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (!hasProfilePicture) {
                    creatorProfileVisibility = View.GONE;
                }
                creatorIcon = getDrawableFromResource(getRoot(),
                        verified ? R.drawable.ic_verified_white : R.drawable.ic_account_circle_white_24dp);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.actionCreatorProfile.setVisibility(creatorProfileVisibility);
            // The picture loader is called even when the URL is null and the view is GONE.
            DataBindingHelper.loadActionCreatorProfilePicture(this.actionCreatorProfile, creatorProfilePictureUrl);
            this.actionsCreatorLayoutInclude.setIcon(creatorIcon);
            this.actionsCreatorLayoutInclude.setName(creatorFullname);
            this.actionsInfoLayout.setJoinedUsers(joinedUsersText);
            this.actionsInfoLayout.setLikeCount(likeCountText);
            this.actionsInfoLayout.setShareCount(shareCountText);
            this.mboundView1.setGoal(goal0);
            this.mboundView11.setGoal(goal1);
            this.mboundView12.setGoal(goal2);
            this.mboundView13.setGoal(goal3);
            TextViewBindingAdapter.setText(this.title, detailActionTitleTitle);
        }
        // The white colors and icons do not depend on the model, so they are set only on a full
        // invalidation (bit 0x8), not when just the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionsCreatorLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_white));
            this.actionsInfoLayout.setColor(getColorFromResource(getRoot(), R.color.text_white));
            this.actionsInfoLayout.setJoinedUsersIcon(getDrawableFromResource(getRoot(), R.drawable.ic_joined_users_white_24dp));
            this.actionsInfoLayout.setLikeIcon(getDrawableFromResource(getRoot(), R.drawable.ic_favorite_white_24dp));
            this.actionsInfoLayout.setShareIcon(getDrawableFromResource(getRoot(), R.drawable.ic_share_white_24dp));
        }
        // Running the nested bindings now applies the values just pushed into them in this same
        // pass, instead of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(actionsCreatorLayoutInclude);
        executeBindingsOn(actionsInfoLayout);
    }
    /**
     * Overwritten with 0x8 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
