/*
 * Connects the onboarding screen's layout to its binding. Static tables tell the base class where
 * the toolbar, empty-message and progress-bar includes and the fragment container sit, and the
 * constructor maps the inflated view tree into those slots. A long of dirty bits, read and written
 * only under the instance lock, records what must be rebound: invalidateAll sets the full-rebind
 * bit, and each include's change sets its own bit through onFieldChange. executeBindings takes and
 * clears the bits, sets the "no results" text on a full rebind, then runs each include's pending
 * bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

@SuppressWarnings("unchecked")
public class ActivityOnboardingBindingImpl extends org.un.sdgsinaction.app.databinding.ActivityOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers the root at index 0, the three includes at 1 to 3 and the fragment
        // container at 4. The includes hang off the root (index 0), and each is given by layout
        // tag, binding index and layout resource in matching positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "empty_message", "progress_bar"},
            new int[] {1, 2, 3},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.empty_message,
                org.un.sdgsinaction.app.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container is found by its id rather than as an include, and it is stored at
        // index 4, the slot that the private constructor casts to FrameLayout.
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.fragment_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-element array from the two static tables. The
        // private constructor casts entries by index, so the tables and the casts must agree on
        // every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the includes numbered 0 to 2 in
        // onFieldChange. The entries are passed in the parent constructor's parameter order (empty
        // message, container, progress bar, toolbar), not in index order.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared and setRootTag attaches this binding to root, so the
        // view carries the binding instead of the tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before the first rebind is scheduled. It also
        // replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any include bits already set; for example, 0x5
                // becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. The includes are asked
            // only if no bit is set, in the same order as invalidateAll, and the first pending one
            // ends the search.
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
        // localFieldId follows the order in which the includes were registered: 0 is the toolbar,
        // 1 the empty message, 2 the progress bar. Any other id reports no change.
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
        // Only field id 0 of the include sets a bit. Returning true tells the base class to
        // schedule a rebind of this binding.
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
            // The bits are copied and cleared in one locked step. A change that arrives while
            // bindings run sets fresh bits, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessageInclude1AndroidStringGlobalMsgNoResults = null;
        android.content.res.Resources emptyMessageInclude1GetRootResources = null;

        // Only invalidateAll sets bit 0x8, so the string is read from the root's resources on a
        // full rebind, not when an include alone has changed.
        if ((dirtyFlags & 0x8L) != 0) {
            emptyMessageInclude1GetRootResources = getRoot().getResources();
            emptyMessageInclude1AndroidStringGlobalMsgNoResults = emptyMessageInclude1GetRootResources.getString(R.string.global_msg_no_results);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyMessageInclude.setErrorMessage(emptyMessageInclude1AndroidStringGlobalMsgNoResults);
        }
        // The includes run after the message is set, so the empty-message include applies the new
        // text in this same pass.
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
