/*
 * Implements the activity_action binding, most of whose work is coordinating its two included
 * layouts. Static tables tell mapBindings where the toolbar and progress bar includes sit in the
 * bindings array (indices 2 and 3) and which id-bearing views fill indices 4 to 9. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both nested bindings,
 * while onFieldChange turns a whole-object change in either include into a dirty bit on this
 * binding. The icon and text setters store their values without touching the mask.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActionBindingImpl extends ActivityActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; setIncludes(0, ...) places the progress_bar include under the view
        // at index 0, and setIncludes(1, ...) places the toolbar under index 1, the AppBarLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {3},
            new int[] {org.un.sdgsinaction.app.R.layout.progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource id rather than binding tag and land at indices 4 to 9,
        // matching the casts in the constructor.
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 4);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.floating_action_button_accept, 5);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.floating_action_button_reject, 6);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.join_fab, 7);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.icon, 8);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.text, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding; onFieldChange receives their ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after both includes are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind of this binding only; each include is reset by its
                // own invalidateAll below.
                mDirtyFlags = 0x10L;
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
        // Pending work in either include also counts, so anything waiting for this binding to
        // settle waits for the includes too.
        if (toolbarInclude.hasPendingBindings()) {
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
        if (49 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (24 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings observe with the same lifecycle owner as this
        // screen.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 is the progress bar include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
        // A specific property id is ignored; only a whole-object change sets bit 0x2 and reports
        // true.
        if (fieldId == 0) {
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
        // executeBindingsOn runs each included binding's own pending work inside this pass, the
        // toolbar before the progress bar.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(progressBarInclude);
    }
    // 0x1: toolbarInclude, 0x2: progressBarInclude, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
