/*
 * Connects the register screen's layout to its binding: three includes (toolbar, empty message,
 * progress bar) plus a fragment container found by id. The constructor fills a 5-slot array from
 * static tables, and a long of dirty bits guarded by the instance lock tracks pending work.
 * Include changes set bits 0x1 to 0x4, and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits, gives the empty-message include its "no results" text when 0x8 was set, then
 * runs the three includes in turn.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

@SuppressWarnings("unchecked")
public class ActivityRegisterBindingImpl extends org.un.sdgsinaction.app.databinding.ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are: root 0, toolbar 1, empty message 2, progress bar 3, fragment container 4.
        // All three includes are attached to the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "empty_message", "progress_bar"},
            new int[] {1, 2, 3},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.empty_message,
                org.un.sdgsinaction.app.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is matched by id into slot 4, which the constructor casts to FrameLayout.
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.fragment_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns is indexed by the two static tables. Changing a table
        // index without changing the matching cast breaks the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed includes, ids 0 to 2. bindings[2], [4], [3] and [1] are passed
        // in the parent's parameter order.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes after every field is set. It turns the all-ones start value of
        // mDirtyFlags into 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces rather than joins any include bits; for example,
                // 0x2 becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        // The rebind is scheduled, not run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit means pending. Otherwise the toolbar, empty message and progress bar are
            // asked in that order.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match registration order: 0 toolbar, 1 empty message, 2 progress bar. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMessageInclude((org.un.sdgsinaction.app.databinding.EmptyMessageBinding) object, fieldId);
            case 2 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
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
        // Only field id 0 marks this include dirty with 0x2 and asks for a rebind.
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
            // Taking and clearing the bits in one locked step keeps a concurrent change from being
            // wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessageInclude1AndroidStringGlobalMsgNoResults = null;
        android.content.res.Resources emptyMessageInclude1GetRootResources = null;

        // Only invalidateAll sets 0x8, so the text is loaded from the root's resources only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            emptyMessageInclude1GetRootResources = getRoot().getResources();
            emptyMessageInclude1AndroidStringGlobalMsgNoResults = emptyMessageInclude1GetRootResources.getString(R.string.global_msg_no_results);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyMessageInclude.setErrorMessage(emptyMessageInclude1AndroidStringGlobalMsgNoResults);
        }
        // The includes run after setErrorMessage, so the new text is applied in this pass.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
