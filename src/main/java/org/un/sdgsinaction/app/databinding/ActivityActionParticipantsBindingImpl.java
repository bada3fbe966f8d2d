/*
 * Binds the participants layout, which has no variables of its own, by managing two included
 * bindings, a toolbar and a progress bar. mapBindings fills four slots from the view tree (root at
 * 0, toolbar at 1, progress bar at 2, RecyclerView at 3), and the private constructor casts them.
 * Dirty flags in a long use bit 0 for the toolbar, bit 1 for the progress bar and bit 2 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on both includes in the same order, toolbar first.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActionParticipantsBindingImpl extends ActivityActionParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Slot 0 holds both includes, named in the same order as their target
        // slots and layouts: toolbar to slot 1 and progress_bar to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "progress_bar"},
            new int[] {1, 2},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.progress_bar});
        // The RecyclerView has an id but is not an include, so it is mapped separately, to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityActionParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActionParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the toolbar id 0 and the progress bar id 1. Constructor
        // arguments follow the field order, so the slots read are 2, 3, 1 rather than slot order.
        // For example, the progress bar comes first and is taken from bindings[2].
        super(bindingComponent, root, 2
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping tag from the root before setRootTag stores this binding on it for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set, because that bit has no field. Each include is then
                // invalidated so that it rebinds itself.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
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
        // Checks the includes only after the local flags show no work, and stops at the first one
        // that is pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            // Local field 1 is the progress bar. Mixing up ids 0 and 1 would cast an include to
            // the wrong binding type.
            case 1 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole include, dirties bit 0. Other ids leave the flags alone
            // and report no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A progress bar change sets bit 1 (0x2), which is kept distinct from the
                // toolbar's bit.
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
        // Taking and zeroing the flags under the lock keeps any change that arrives mid-pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the progress bar's, inside this pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(progressBarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): progressBarInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
