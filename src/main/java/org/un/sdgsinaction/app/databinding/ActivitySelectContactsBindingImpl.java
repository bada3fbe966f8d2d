/*
 * Connects the contact-selection screen's layout to its binding: three includes (toolbar, progress
 * bar, empty message) plus a recycler view found by id. The constructor maps the views into a
 * 5-slot array from static tables. Under the instance lock, include changes set bits 0x1 to 0x4
 * and invalidateAll sets 0x8. executeBindings takes and clears the bits, puts the "no results"
 * text into the empty-message include on a full rebind, and then runs each include's bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

@SuppressWarnings("unchecked")
public class ActivitySelectContactsBindingImpl extends org.un.sdgsinaction.app.databinding.ActivitySelectContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the includes are in a different order from the other screens: toolbar 1, progress
        // bar 2, empty message 3. The root is at 0 and the recycler view at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "progress_bar", "empty_message"},
            new int[] {1, 2, 3},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.progress_bar,
                org.un.sdgsinaction.app.R.layout.empty_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is matched by id into slot 4, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5 slots by walking root. The casts in the private constructor
        // depend on the indexes in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed includes. bindings[3], [2], [4] and [1] match the parent's
        // parameter order, not index order.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the fields are set. It replaces the all-ones start value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards any include bits; for example, 0x6 becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
        // This queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits first, then the toolbar, progress bar and empty message in the same order
            // as invalidateAll. The first pending one returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here id 1 is the progress bar and 2 the empty message, so the empty message's bit is 0x4
        // rather than the 0x2 it takes on the register screen.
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
        // Only field id 0 sets 0x4 and asks the base class for a rebind. Other ids change nothing.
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
            // Copying and zeroing under the lock keeps changes raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessageInclude1AndroidStringGlobalMsgNoResults = null;
        android.content.res.Resources emptyMessageInclude1GetRootResources = null;

        // Bit 0x8 comes only from invalidateAll, so the resource lookup happens on full rebinds
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {
            emptyMessageInclude1GetRootResources = getRoot().getResources();
            emptyMessageInclude1AndroidStringGlobalMsgNoResults = emptyMessageInclude1GetRootResources.getString(R.string.global_msg_no_results);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyMessageInclude.setErrorMessage(emptyMessageInclude1AndroidStringGlobalMsgNoResults);
        }
        // The includes bind last, so the empty-message include shows the text set just above in
        // this same pass.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
