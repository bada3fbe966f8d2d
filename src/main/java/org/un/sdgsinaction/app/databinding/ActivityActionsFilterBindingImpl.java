/*
 * Binds the actions filter layout, which has no variables, so the only rebinding work is the
 * included toolbar. mapBindings fills seven slots: root at 0, toolbar at 1, and the popularity,
 * latest, nearby, goal and language rows at 2 to 6. The private constructor passes them to the
 * parent in field order. Dirty flags use bit 0 for a toolbar change and bit 1 for a full
 * invalidation. executeBindings clears them and runs the toolbar's pending bindings, while
 * hasPendingBindings and setLifecycleOwner pass through to the toolbar.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActionsFilterBindingImpl extends ActivityActionsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all, with one include under the root: the toolbar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        // Each row's id maps to a fixed slot from 2 to 6, in the order listed. The constructor
        // below depends on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.popularity_filter_layout, 2);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.latest_filter_layout, 3);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.nearby_filter_layout, 4);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.goal_filter_layout, 5);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.language_filter_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityActionsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityActionsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the rows alphabetically, so the slots are read out of
        // order: goal 5, language 6, latest 3, nearby 4, popularity 2, then toolbar 1. Changing a
        // slot above without changing this list would hand a row to the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then records this binding on it, so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the unmapped flag, which makes mDirtyFlags non-zero. The
                // toolbar is invalidated on its own before the rebind is requested.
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
        // A pending toolbar rebind also makes this binding report pending work.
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
                // Local field 0 is the toolbar, the only observed field given the local field
                // count of 1.
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole include (field id 0) sets bit 0 and reports true. Other
            // ids change nothing.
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
            // The flags are swapped for zero under the lock, so a change made during this pass
            // still marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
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
