/*
 * Binds the image and video edit layout, which declares no variables, so its only work is to keep
 * the included toolbar binding in step with this one. The public constructor has mapBindings fill
 * a three-slot array from the view tree (root at 0, toolbar at 1, RecyclerView at 2), and the
 * private constructor casts those slots into fields. A long of dirty flags records what must be
 * rebound. invalidateAll sets the unmapped bit, a toolbar change sets bit 0, and executeBindings
 * clears the flags and then runs the toolbar's pending bindings. hasPendingBindings and
 * setLifecycleOwner also pass through to the toolbar.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActionEditImageVideoBindingImpl extends ActivityActionEditImageVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three is the total slot count. Slot 0, the root, holds a single include, the toolbar
        // layout, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        // Views that have an id but are not includes are mapped here, with the RecyclerView going
        // to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityActionEditImageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back sized 3 and indexed by the two tables above, which is why the
        // private constructor reads slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActionEditImageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the toolbar binding, which is the
        // only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then stores this binding
        // on the root, so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a dirty flag set, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2), the flag mapped to no field, is set here. Any non-zero value
                // is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags set, pending work in the included toolbar still counts as pending
        // for this binding.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, so the cast is safe only for that id.
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the included binding itself changed. Any other field id is ignored,
            // and the method returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the same lock means that a change arriving
            // during this pass sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, straight away.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
