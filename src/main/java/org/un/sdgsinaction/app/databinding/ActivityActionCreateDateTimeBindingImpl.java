/*
 * Binds the date and repeat settings layout, whose only dynamic part is the nested toolbar
 * binding. The constructor maps 12 slots and then invalidates everything: slot 0 is the root, slot
 * 1 the toolbar include, and slots 2 to 11 views found by id. Changes in the toolbar set bit 0x1
 * through onFieldChange, and executeBindings clears the mask and runs only the toolbar's bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActionCreateDateTimeBindingImpl extends ActivityActionCreateDateTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 under root slot 0 holds the toolbar include; the other ten slots come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_start_date_row, 2);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_start_date, 3);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.clear_start_date_button, 4);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_end_date_row, 5);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_end_date, 6);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.clear_end_date_button, 7);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_repeat_interval_row, 8);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_repeat_interval, 9);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_repeat_rule_row, 10);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.action_repeat_rule, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityActionCreateDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActionCreateDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags, though declared at the end, is initialized right after the superclass
        // constructor returns, so this call overwrites its all-ones start value with the
        // full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; if none is set, the toolbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables; it stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes against the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0, a change of the whole toolbar object, marks bit 0x1 and asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, but no bit is read: either bit
            // leads only to running the toolbar's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
