/*
 * Binds a DetailActionUsers model onto a row made of a content view, a participants button, a
 * title include, a progress-bar include and three image-row includes. Setting the model stores it,
 * sets dirty bit 0x2 and requests a rebind. executeBindings later reads the model once, derives
 * texts and visibilities, pushes them into the views and includes, and then runs each include's
 * own bindings. The dirty flags are shared state guarded by synchronized(this). Bit 0x4 from
 * invalidateAll also applies one-time constants such as the row offsets and the title colour.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.un.sdgsinaction.app.R;

public class DetailActionUsersRowBindingImpl extends DetailActionUsersRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 8 matches the binding slots mapped in the constructor. The includes
        // sit inside the view at index 0 and fill slots 3 to 7: the title at 3, the progress bar
        // at 4, and the image rows at 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"detail_title", "progress_bar", "detail_action_users_images_row", "detail_action_users_images_row", "detail_action_users_images_row"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.detail_title,
                R.layout.progress_bar,
                R.layout.detail_action_users_images_row,
                R.layout.detail_action_users_images_row,
                R.layout.detail_action_users_images_row});
        // Only tagged views and includes are captured, so no extra id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBinding mboundView02;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBinding mboundView03;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBinding mboundView04;

    /**
     * mapBindings walks the root and fills an 8-slot array, which the private constructor then
     * splits into fields.
     */
    public DetailActionUsersRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailActionUsersRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the content TextView and slot 2 the participants button. A local field count
        // of 1 reserves one observed field, which onFieldChange handles as the progress-bar
        // include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[4]
            );
        // The tags were only needed to locate views during mapping, so they are cleared once the
        // view is captured.
        this.content.setTag(null);
        this.mboundView0 = (org.un.sdgsinaction.app.databinding.DetailTitleBinding) bindings[3];
        // Registering the include makes this binding its container, so the include's rebinds go
        // through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (org.un.sdgsinaction.app.databinding.DetailActionUsersImagesRowBinding) bindings[7];
        setContainedBinding(this.mboundView04);
        this.participantsButton.setTag(null);
        // Stores this binding on the root so the binding can be looked up again from the view.
        setRootTag(root);
        // Every view starts dirty, so the first pass writes constants as well as model values,
        // even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value rather than ORing into it. Since 0x4
                // & 0x6 is nonzero, a full invalidate also re-runs the model block of
                // executeBindings with the current model.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately.
        mboundView0.invalidateAll();
        userProgressBarInclude.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any include counts; the include checks run only
            // after this binding's own flags are found to be 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (userProgressBarInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not handled.
        if (34 == variableId) {
            setDetailActionUsers((org.un.sdgsinaction.app.model.detail.DetailActionUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailActionUsers(@Nullable org.un.sdgsinaction.app.model.detail.DetailActionUsers DetailActionUsers) {
        // The field is written before bit 0x2 is set. A pass that clears the flags afterwards
        // therefore always sees the new model.
        this.mDetailActionUsers = DetailActionUsers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's variable are told first, then executeBindings is scheduled
        // rather than run at once.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every include so that they all share one owner with this
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        userProgressBarInclude.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding UserProgressBarInclude, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id returns false and causes no rebind.
        // Bit 0x1 lies outside masks 0x6 and 0x4, so such a change only leads to the includes'
        // bindings being executed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits for the next pass, and they are not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailActionUsersTotalJoinedUsers = 0;
        org.un.sdgsinaction.app.model.detail.DetailActionUsers detailActionUsers = mDetailActionUsers;
        java.lang.String detailActionUsersJoinedUsersString = null;
        boolean detailActionUsersShowProgress = false;
        java.util.List<org.un.sdgsinaction.app.model.auth.User> detailActionUsersActionUsers = null;
        boolean userProgressBarIncludeVisible = false;
        android.content.res.Resources participantsButtonResources = null;
        java.lang.String participantsButtonResourcesGetStringActionsDetailParticipantsBtnDetailActionUsersTotalJoinedUsers = null;
        boolean detailActionUsersTotalJoined0 = false;
        int detailActionUsersActionUsersSize = 0;

        // Mask 0x6 is the model bit 0x2 plus the constants bit 0x4, so values are recomputed when
        // the model changes or after a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model keeps the defaults: 0 joined, a null title, no progress and a null
                // list. With these, the row is GONE and all three image rows are hidden.
                if (detailActionUsers != null) {
                    // read detailActionUsers.totalJoinedUsers
                    detailActionUsersTotalJoinedUsers = detailActionUsers.getTotalJoinedUsers();
                    // read detailActionUsers.joinedUsersString()
                    detailActionUsersJoinedUsersString = detailActionUsers.joinedUsersString();
                    // read detailActionUsers.showProgress
                    detailActionUsersShowProgress = detailActionUsers.isShowProgress();
                    // read detailActionUsers.actionUsers
                    detailActionUsersActionUsers = detailActionUsers.getActionUsers();
                    // read detailActionUsers.showProgress
                    userProgressBarIncludeVisible = detailActionUsers.isShowProgress();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    // Bits 0x40 and 0x20 record which side of the showProgress condition was
                    // taken. The value itself is applied later through
                    // userProgressBarIncludeVisible.
                    if(userProgressBarIncludeVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The format string is resolved with the button's resources. For example, 12
                // joined users gives getString(actions_detail_participants_btn, 12); a null model
                // formats 0.
                if (participantsButton != null) {
                    // read participantsButton.getResources()
                    participantsButtonResources = participantsButton.getResources();
                }
                if (participantsButtonResources != null) {
                    // read participantsButton.getResources().getString(R.string.actions_detail_participants_btn, detailActionUsers.totalJoinedUsers)
                    participantsButtonResourcesGetStringActionsDetailParticipantsBtnDetailActionUsersTotalJoinedUsers = participantsButtonResources.getString(R.string.actions_detail_participants_btn, detailActionUsersTotalJoinedUsers);
                }


                // read detailActionUsers.totalJoinedUsers > 0
                detailActionUsersTotalJoined0 = (detailActionUsersTotalJoinedUsers) > (0);
            // Bits 0x10 and 0x8 record whether totalJoinedUsers is above 0. That value also drives
            // the row visibility further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailActionUsersTotalJoined0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The size is read only from a non-null list; a null list keeps the size at 0, which
            // hides every image row.
            if (detailActionUsersActionUsers != null) {
                // read detailActionUsers.actionUsers.size()
                detailActionUsersActionUsersSize = detailActionUsersActionUsers.size();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // While progress shows, content becomes INVISIBLE, so it keeps its space but is not
            // drawn; otherwise it is VISIBLE.
            this.content.setVisibility((userProgressBarIncludeVisible) ? View.INVISIBLE : View.VISIBLE);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setTotalJoinedContacts(this.content, detailActionUsersActionUsers);
            this.mboundView0.setTitle(detailActionUsersJoinedUsersString);
            // The whole row is shown only when at least one user has joined. With 0 it is GONE and
            // takes no space.
            this.mboundView01.setVisibility((detailActionUsersTotalJoined0) ? View.VISIBLE : View.GONE);
            this.mboundView02.setDetailActionUsers(detailActionUsers);
            // The image rows use offsets 0, 5 and 10 and thresholds of more than 0, 5 and 10. For
            // example, a list of 7 users shows the first two rows (7 > 0, 7 > 5) and hides the
            // third (7 > 10 is false).
            this.mboundView02.setVisible((detailActionUsersActionUsersSize) > (0));
            this.mboundView03.setDetailActionUsers(detailActionUsers);
            this.mboundView03.setVisible((detailActionUsersActionUsersSize) > (5));
            this.mboundView04.setDetailActionUsers(detailActionUsers);
            this.mboundView04.setVisible((detailActionUsersActionUsersSize) > (10));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsButton, participantsButtonResourcesGetStringActionsDetailParticipantsBtnDetailActionUsersTotalJoinedUsers);
            this.userProgressBarInclude.setVisible(detailActionUsersShowProgress);
        }
        // Constants depend only on bit 0x4, so they are written after invalidateAll and not on
        // every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setBackgroundColour(getColorFromResource(getRoot(), R.color.background_actions_default_column));
            this.mboundView02.setOffset(0);
            this.mboundView03.setOffset(5);
            this.mboundView04.setOffset(10);
        }
        // The includes' bindings run right away, so the values just pushed into them reach their
        // views in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(userProgressBarInclude);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
