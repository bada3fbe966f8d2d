/*
 * Binds the activity_email_login layout, which has no variables, so its only data work is setting
 * the no-results string on the empty message include on the first pass. Construction fills a
 * 5-slot array (root, three includes, the FrameLayout) and calls invalidateAll, which sets the
 * first-run bit 0x8; bits 0x1, 0x2 and 0x4 are set when an include reports a change.
 * executeBindings reads and clears the flags under the lock, sets the message if 0x8 was set, then
 * runs each include's own bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2 and 3 of the 5 receive the toolbar, empty message and progress bar bindings
        // included in the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "empty_message", "progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar, R.layout.empty_message, R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout has an id but no binding expression, so it is found by id and put in
        // slot 4.
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per include; the parent's parameter order maps slots 2, 4,
        // 3, 1 to empty message, container, progress bar and toolbar.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, which sets the message text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops the all-ones starting value and any earlier bits, leaving
                // only the first-run bit.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has unapplied bits, or if any of the three includes still has
            // pending work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to toolbar, empty message and progress bar; any other id returns
        // false, so no rebind follows.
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
        // Only fieldId 0 sets the toolbar bit 0x1; other property ids are ignored.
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
        // Snapshot and clear under the lock so changes arriving during the pass keep their bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the string is set; a later change
        // reported by the toolbar leaves 0x1, 0x1 & 0x8 is 0, and the message is not set again,
        // though the includes still run.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyMessageInclude.setErrorMessage(getRoot().getResources().getString(R.string.global_msg_no_results));
        }
        // Includes run last so they render what was just set on them.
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
        flag 3 (0x8L): firstRun
    flag mapping end*/
}
