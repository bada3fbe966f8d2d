/*
 * Binds the onboarding notifications layout to one boolean, which sets the checked state of a
 * switch, and keeps the included toolbar and progress-bar layouts in step. The constructor
 * resolves the views into an indexed array, hands them to the superclass and forces a full
 * invalidation. Setters and include-change callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, applies the switch state
 * only when its bits are set, and then flushes both included bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.BR;

public class FragmentOnboardingNotificationsBindingImpl extends FragmentOnboardingNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the outer LinearLayout, includes the toolbar at binding index 3, and slot 1, the
        // inner LinearLayout, includes the progress bar at index 4. The size 10 matches the array
        // length that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_onboard"},
            new int[] {3},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar_onboard});
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {4},
            new int[] {org.un.sdgsinaction.app.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_title_text_view, 5);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_text_view, 6);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_text_view_2, 7);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.register_divider, 8);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.error_message, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOnboardingNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding. Arguments
        // follow the superclass parameter order, not the array index order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (org.un.sdgsinaction.app.databinding.ToolbarOnboardBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchToggle.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sets the switch and refreshes both includes,
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x8 alone is enough
                // because executeBindings treats it like a change of the notifications value.
                mDirtyFlags = 0x8L;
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
        // Only id 8 is accepted, the same id that setNotificationsEnabled reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A null for id 8
        // fails when the Boolean is unboxed.
        if (8 == variableId) {
            setNotificationsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationsEnabled(boolean NotificationsEnabled) {
        this.mNotificationsEnabled = NotificationsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarOnboardBinding) object, fieldId);
            case 1 :
                return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarOnboardBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(org.un.sdgsinaction.app.databinding.ProgressBarBinding ProgressBarInclude, int fieldId) {
        if (fieldId == BR._all) {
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
            // Bits are copied and cleared under the lock. A setter that runs during the pass
            // therefore leaves fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notificationsEnabled = mNotificationsEnabled;

        // 0xc covers the value bit 0x4 and the full-refresh bit 0x8. Example: after
        // setNotificationsEnabled, 0x4 & 0xc = 0x4, so the switch is set. After only a toolbar
        // change, 0x1 & 0xc = 0, so the switch is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, notificationsEnabled);
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(progressBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): progressBarInclude
        flag 2 (0x4L): notificationsEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
