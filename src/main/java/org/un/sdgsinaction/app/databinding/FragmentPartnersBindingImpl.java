/*
 * Binds the partners layout and forwards two visibility flags into its included progress bar and
 * empty message bindings. mapBindings fills five slots, and the private constructor passes the two
 * includes and the two id views to the parent. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach down into both includes. The setters and the include-change
 * callbacks mark bits in mDirtyFlags. executeBindings then takes those bits, sets the error text
 * and the two visibilities according to them, and finally flushes both includes.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class FragmentPartnersBindingImpl extends FragmentPartnersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: 0 is the root, 1 and 2 hold the progress_bar and empty_message
        // includes, and 3 and 4 hold the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar", "empty_message"},
            new int[] {1, 2},
            new int[] {R.layout.progress_bar, R.layout.empty_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched local fields; onFieldChange numbers them 0 for the progress
        // bar include and 1 for the empty message include.
        super(bindingComponent, root, 2
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but masks 0x18 and 0x14 both contain it, so a full
                // invalidate reapplies both visibilities as well as the error text.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the includes as well, so their own views are rebound in the next pass.
        progressBarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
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
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyMessageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 routes to the progress bar flag and 41 to the empty message flag. The (boolean) cast
        // unboxes, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (47 == variableId) {
            setProgressBarVisible((boolean) variable);
        }
        else if (41 == variableId) {
            setEmptyMessageVisible((boolean) variable);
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

    public void setEmptyMessageVisible(boolean EmptyMessageVisible) {
        this.mEmptyMessageVisible = EmptyMessageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same owner as this binding.
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMessageInclude((org.un.sdgsinaction.app.databinding.EmptyMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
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
    private boolean onChangeEmptyMessageInclude(org.un.sdgsinaction.app.databinding.EmptyMessageBinding EmptyMessageInclude, int fieldId) {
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
            mDirtyFlags = 0;
        }
        boolean progressBarVisible = mProgressBarVisible;
        boolean emptyMessageVisible = mEmptyMessageVisible;

        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after a full invalidate, so the error text is read from resources once
            // rather than on every visibility change.
            this.emptyMessageInclude.setErrorMessage(getRoot().getResources().getString(R.string.global_msg_no_results));
        }
        // 0x18 is visibility bit 0x8 plus invalidate bit 0x10. Example: after
        // setEmptyMessageVisible(true) the flags are 0x8, so this branch runs while the 0x10 and
        // 0x14 branches are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emptyMessageInclude.setVisible(emptyMessageVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.progressBarInclude.setVisible(progressBarVisible);
        }
        // Flushes the includes after their values have been set above, so they apply those values
        // in this same pass.
        executeBindingsOn(progressBarInclude);
        executeBindingsOn(emptyMessageInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarInclude
        flag 1 (0x2L): emptyMessageInclude
        flag 2 (0x4L): progressBarVisible
        flag 3 (0x8L): emptyMessageVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
