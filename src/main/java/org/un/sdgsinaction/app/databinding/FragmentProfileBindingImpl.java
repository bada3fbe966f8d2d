/*
 * Binds the profile layout and forwards three flags into its included logged-out panel and
 * progress bar. mapBindings fills five slots, and the private constructor passes both includes and
 * both id views to the parent. invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * down into both includes. Each setter sets its own dirty bit. executeBindings takes the bits and
 * calls into the includes only for branches whose mask matches, then flushes both includes so
 * their views update in the same pass.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the user_logged_out_profile include, 2 is the
        // progress_bar include, and 3 and 4 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"user_logged_out_profile", "progress_bar"},
            new int[] {1, 2},
            new int[] {R.layout.user_logged_out_profile, R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched local fields; onFieldChange numbers them 0 for the logged-out include and 1
        // for the progress bar include, which is the reverse of the slot order.
        super(bindingComponent, root, 2
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (org.un.sdgsinaction.app.databinding.UserLoggedOutProfileBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone still reaches every branch, because each of the masks 0x24, 0x28
                // and 0x30 contains it.
                mDirtyFlags = 0x20L;
        }
        // Invalidates both includes so their own bindings also rerun on the next pass.
        userLoggedOutInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (userLoggedOutInclude.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47, 17 and 46 route to the progress bar, empty profile and own-profile flags. The
        // (boolean) cast unboxes, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (47 == variableId) {
            setProgressBarVisible((boolean) variable);
        }
        else if (17 == variableId) {
            setEmptyProfileVisible((boolean) variable);
        }
        else if (46 == variableId) {
            setIsMyProfile((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressBarVisible(boolean ProgressBarVisible) {
        this.mProgressBarVisible = ProgressBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setEmptyProfileVisible(boolean EmptyProfileVisible) {
        this.mEmptyProfileVisible = EmptyProfileVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setIsMyProfile(boolean IsMyProfile) {
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            // Bit 0x10 affects only the setMyProfile branch, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same owner as this binding.
        userLoggedOutInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserLoggedOutInclude((org.un.sdgsinaction.app.databinding.UserLoggedOutProfileBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLoggedOutInclude(org.un.sdgsinaction.app.databinding.UserLoggedOutProfileBinding UserLoggedOutInclude, int fieldId) {
        // Only a whole-object change of the include marks its bit and returns true; any other
        // field id is ignored and returns false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        boolean progressBarVisible = mProgressBarVisible;
        boolean emptyProfileVisible = mEmptyProfileVisible;
        boolean isMyProfile = mIsMyProfile;

        // 0x24 is progress bit 0x4 plus invalidate bit 0x20. Example: after
        // setProgressBarVisible(true) and setIsMyProfile(false) the flags are 0x14, so this branch
        // and the 0x30 branch run while the 0x28 branch is skipped.
        if ((dirtyFlags & 0x24L) != 0) {

            this.progressBarInclude.setVisible(progressBarVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The logged-out panel's visibility follows the empty profile flag.
            this.userLoggedOutInclude.setVisible(emptyProfileVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.userLoggedOutInclude.setMyProfile(isMyProfile);
        }
        // Flushes the includes after their values have been set above, so they apply those values
        // in this same pass.
        executeBindingsOn(userLoggedOutInclude);
        executeBindingsOn(progressBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userLoggedOutInclude
        flag 1 (0x2L): progressBarInclude
        flag 2 (0x4L): progressBarVisible
        flag 3 (0x8L): emptyProfileVisible
        flag 4 (0x10L): isMyProfile
        flag 5 (0x20L): null
    flag mapping end*/
}
