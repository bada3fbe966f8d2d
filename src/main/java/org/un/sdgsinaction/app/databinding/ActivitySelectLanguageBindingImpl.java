/*
 * Concrete binding for the select-language screen that keeps pending work as bits in mDirtyFlags
 * and applies it in executeBindings. The two visibility setters and the change callbacks of the
 * included bindings each OR in their own bit and request a rebind. executeBindings takes and
 * clears the mask under a lock, pushes only the values whose bits are set into the empty-message
 * and progress-bar bindings, then runs all three child bindings. invalidateAll sets bit 0x20,
 * which also makes the pass load the error message from string resources. The bit layout is listed
 * in the flag mapping at the end.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding  {

    /**
     * Slot table for mapBindings with five slots: the root is 0, the toolbar, progress bar and
     * empty-message includes are 1 to 3, and the recycler view, found by id, is 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "progress_bar", "empty_message"},
            new int[] {1, 2, 3},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.progress_bar,
                org.un.sdgsinaction.app.R.layout.empty_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a five-element array in the slot order set by the
     * static tables. The private constructor then unpacks that array.
     */
    public ActivitySelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives one observed local field per included binding, matching the three
        // cases in onFieldChange. The casts index the array by the slots set in the static block.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone passes the 0x20, 0x30 and 0x28 tests in
                // executeBindings, so the error text and both visibilities are all applied. The
                // included bindings are invalidated one by one because their flags are not part of
                // this mask.
                mDirtyFlags = 0x20L;
        }
        toolbarInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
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

    @Override
    public void setProgressBarVisible(boolean ProgressBarVisible) {
        // Stores the value before setting bit 0x8, so the next pass reads the new value.
        // notifyPropertyChanged(47) informs listeners registered on this binding.
        this.mProgressBarVisible = ProgressBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessageVisible(boolean EmptyMessageVisible) {
        // Same pattern with bit 0x10. Only the empty-message visibility depends on it.
        this.mEmptyMessageVisible = EmptyMessageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, as well as to the superclass.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed. An id outside 0 to 2 returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyMessageInclude((org.un.sdgsinaction.app.databinding.EmptyMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMessageInclude(org.un.sdgsinaction.app.databinding.EmptyMessageBinding EmptyMessageInclude, int fieldId) {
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
        // The fields are read after the swap, so a value stored just before the swap is used even
        // though its bit was taken in this pass.
        boolean progressBarVisible = mProgressBarVisible;
        boolean emptyMessageVisible = mEmptyMessageVisible;
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyMessageInclude.setErrorMessage(getRoot().getResources().getString(R.string.global_filter_language_error_msg));
        }
        // 0x30 is 0x10 | 0x20, so this runs when emptyMessageVisible changed or after
        // invalidateAll. The next test works the same way: 0x28 is 0x8 | 0x20 for the progress
        // bar.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyMessageInclude.setVisible(emptyMessageVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.progressBarInclude.setVisible(progressBarVisible);
        }
        // The child bindings run after their variables are set above, so they apply the new values
        // in this same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(progressBarInclude);
        executeBindingsOn(emptyMessageInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): progressBarInclude
        flag 2 (0x4L): emptyMessageInclude
        flag 3 (0x8L): progressBarVisible
        flag 4 (0x10L): emptyMessageVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
