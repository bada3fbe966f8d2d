/*
 * Concrete binding for activity_news_search that forwards one variable, progressBarVisible, to the
 * progress-bar include and fills the empty-message include with a fixed no-results string. The
 * three included bindings are observed as local fields 0 to 2; a change in any of them sets its
 * bit in mDirtyFlags, and the setter sets bit 0x8. executeBindings takes and clears the bits under
 * the lock and applies each of the two pushes only when its mask matches. It then runs each
 * include's bindings in the order toolbar, empty message, progress bar.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.un.sdgsinaction.app.R;

public class ActivityNewsSearchBindingImpl extends ActivityNewsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root RelativeLayout, 1 for toolbar, 2 for empty_message, 3 for
        // progress_bar and 4 for the RecyclerView found by id, five in all, the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "empty_message", "progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar,
                R.layout.empty_message,
                R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three includes, ids 0 to 2 in onFieldChange. The
        // arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass sets both the message
        // and the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept. Any pending include or variable bits are
                // dropped, since 0x10 alone already matches both masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyMessageInclude.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            // Id 47 is the id the setter passes to notifyPropertyChanged. Other ids return false,
            // and a null value throws NullPointerException when unboxed.
            setProgressBarVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressBarVisible(boolean ProgressBarVisible) {
        this.mProgressBarVisible = ProgressBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMessageInclude((org.un.sdgsinaction.app.databinding.EmptyMessageBinding) object, fieldId);
            case 2 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        // Unknown local field ids fall through to false, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMessageInclude(org.un.sdgsinaction.app.databinding.EmptyMessageBinding EmptyMessageInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressBarVisible = mProgressBarVisible;

        // Only the full-rebind bit writes the message, so it is set at construction and after
        // invalidateAll but not when progressBarVisible changes. The text is the
        // global_msg_no_results string from the root view's resources.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyMessageInclude.setErrorMessage(getRoot().getResources().getString(R.string.global_msg_no_results));
        }
        // Mask 0x18 means progressBarVisible or full rebind. For example,
        // setProgressBarVisible(true) leaves 0x8; 0x8 & 0x18 is nonzero, so the include receives
        // true, while 0x8 & 0x10 is zero and the message is not rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            this.progressBarInclude.setVisible(progressBarVisible);
        }
        // The includes are rebound after the values above are pushed into them, so each include's
        // pass sees the new message and visibility.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(emptyMessageInclude);
        executeBindingsOn(progressBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): emptyMessageInclude
        flag 2 (0x4L): progressBarInclude
        flag 3 (0x8L): progressBarVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
