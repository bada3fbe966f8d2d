/*
 * Binds the activity_goal layout: a RelativeLayout root holding the toolbar, recycler view,
 * floating action button and progress bar, with no layout variables. Each included binding has its
 * own bit in mDirtyFlags, set when that binding changes, while bit 0x8 is set only by
 * invalidateAll. executeBindings clears the flags, sets the button's background and icon drawables
 * only when bit 0x8 was set, then rebinds the three includes. The constructor calls invalidateAll,
 * so the first binding pass always sets those drawables.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGoalBindingImpl extends ActivityGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: 0 is the root, 1 the toolbar, 2 the recycler view found by id, 3 the
        // action button and 4 the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "fab_layout", "progress_bar"},
            new int[] {1, 3, 4},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.fab_layout,
                org.un.sdgsinaction.app.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the toolbar is 0, the action button 1 and the progress bar
        // 2. The arguments follow the base constructor's order, not the slot order, so slot 3
        // comes first.
        super(bindingComponent, root, 3
            , (org.un.sdgsinaction.app.databinding.FabLayoutBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x8 alone, which asks for the drawables to be set again;
                // the includes are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        actionFab.invalidateAll();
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
        // Pending work in any include counts as pending for this binding.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (actionFab.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        actionFab.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include by the numbering given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeActionFab((org.un.sdgsinaction.app.databinding.FabLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // Field id 0 means the whole included binding changed, and each include marks only its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionFab(org.un.sdgsinaction.app.databinding.FabLayoutBinding ActionFab, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind are kept for the next pass.
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x8. A toolbar change alone gives 0x1, which skips this block
        // and only rebinds the includes.
        if ((dirtyFlags & 0x8L) != 0) {
            actionFab.setBkColor(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.circle_dark_blue));
            actionFab.setIcon(getDrawableFromResource(getRoot(), android.R.drawable.ic_input_add));
        }
        // The includes are rebound on every pass, whatever bits were set.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(actionFab);
        executeBindingsOn(progressBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): actionFab
        flag 2 (0x4L): progressBarInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
