/*
 * Binds a layout whose root RelativeLayout holds three included layouts (toolbar, empty message,
 * progress bar) and a RecyclerView, and drives them from one boolean that sets progress bar
 * visibility. Construction maps the views into an array, hands them to the base class and calls
 * invalidateAll, which sets the first-run bit and schedules a rebind. Setters and include-change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, pushes values into the includes, then
 * lets each include run its own pending bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class ActivityActionsSearchBindingImpl extends ActivityActionsSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 contains three included layouts, whose bindings land at array
        // positions 1, 2 and 3; the size 5 matches the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "empty_message", "progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.toolbar, R.layout.empty_message, R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view with an id but no binding expression is found by id; the RecyclerView goes to
        // slot 4.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityActionsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 5 slots laid out by sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityActionsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the first-run bit so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this replaces the all-ones starting value and any pending
                // bits with the first-run bit 0x10, which executeBindings treats as apply
                // everything.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, because this object's flags do not cover the
        // includes' own bindings.
        toolbarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the includes are then asked in turn, and any one
            // with pending work makes the answer true.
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
        // Only id 47, the id setProgressBarVisible also notifies, is accepted; other ids change
        // nothing and return false. The value must be a non-null Boolean, since the cast unboxes
        // it.
        boolean variableSet = true;
        if (47 == variableId) {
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
            // Bit 0x8 marks the value as changed; executeBindings applies it because its mask 0x18
            // includes this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the toolbar, empty message and progress bar includes; any other id
        // returns false, so no rebind follows.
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
        // Only fieldId 0 counts as a change of the included binding; other property ids are
        // ignored and return false.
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
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressBarVisible = mProgressBarVisible;
        if ((dirtyFlags & 0x10L) != 0) {
            // The no-results text is set only on the first run or after invalidateAll (bit 0x10);
            // changes reported by the includes alone do not reapply it.
            this.emptyMessageInclude.setErrorMessage(getRoot().getResources().getString(R.string.global_msg_no_results));
        }
        // Mask 0x18 is the visibility bit or the first-run bit. Example: after construction the
        // flags are 0x10, so both the message and the current visibility are applied; a later
        // setProgressBarVisible(true) leaves 0x8, 0x8 & 0x10 is 0, and only visibility is pushed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBarInclude.setVisible(progressBarVisible);
        }
        // Includes run their own bindings after the values above were set on them, so they render
        // those values in this same pass.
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
        flag 3 (0x8L): ProgressBarVisible
        flag 4 (0x10L): firstRun
    flag mapping end*/
}
