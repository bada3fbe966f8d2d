/*
 * Maps the activity_main view tree into nine slots, passes them to the parent constructor, and
 * tracks pending work in a bit mask. Each nested binding reports a change through onFieldChange,
 * which sets that binding's own bit. invalidateAll replaces the mask with 0x20 and invalidates
 * every child. executeBindings reads and clears the mask under the lock, applies the fixed
 * backgrounds and icons to the four buttons only when 0x20 is set, and then runs each child's
 * pending bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Slot 0 is the root layout and slot 1 is the news-button container.
        // Slots 2 to 4 are the toolbar and two button layouts included in slot 0, and slots 5 and
        // 6 are two button layouts included in slot 1. Slots 7 and 8 are found by view id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "fab_layout", "fab_layout"},
            new int[] {2, 3, 4},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar,
                org.un.sdgsinaction.app.R.layout.fab_layout,
                org.un.sdgsinaction.app.R.layout.fab_layout});
        sIncludes.setIncludes(1, 
            new String[] {"fab_layout", "fab_layout"},
            new int[] {5, 6},
            new int[] {org.un.sdgsinaction.app.R.layout.fab_layout,
                org.un.sdgsinaction.app.R.layout.fab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.tab_layout, 7);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.view_pager, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five nested bindings observed as ids 0 to 4 in
        // onFieldChange. Slots 3, 4, 6 and 5 go to actionFab, arFab, chatFab and newsArFab. So
        // newsArFab and chatFab are the two buttons inside the news container in slot 1.
        super(bindingComponent, root, 5
            , (org.un.sdgsinaction.app.databinding.FabLayoutBinding) bindings[3]
            , (org.un.sdgsinaction.app.databinding.FabLayoutBinding) bindings[4]
            , (org.un.sdgsinaction.app.databinding.FabLayoutBinding) bindings[6]
            , (org.un.sdgsinaction.app.databinding.FabLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.newsFabs.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind on the same view
        // can find it. invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier child bits are dropped. That is enough
                // because each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        toolbarInclude.invalidateAll();
        actionFab.invalidateAll();
        arFab.invalidateAll();
        newsArFab.invalidateAll();
        chatFab.invalidateAll();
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
        if (actionFab.hasPendingBindings()) {
            return true;
        }
        if (arFab.hasPendingBindings()) {
            return true;
        }
        if (newsArFab.hasPendingBindings()) {
            return true;
        }
        if (chatFab.hasPendingBindings()) {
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
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        actionFab.setLifecycleOwner(lifecycleOwner);
        arFab.setLifecycleOwner(lifecycleOwner);
        newsArFab.setLifecycleOwner(lifecycleOwner);
        chatFab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeActionFab((org.un.sdgsinaction.app.databinding.FabLayoutBinding) object, fieldId);
            case 2 :
                return onChangeArFab((org.un.sdgsinaction.app.databinding.FabLayoutBinding) object, fieldId);
            case 3 :
                return onChangeNewsArFab((org.un.sdgsinaction.app.databinding.FabLayoutBinding) object, fieldId);
            case 4 :
                return onChangeChatFab((org.un.sdgsinaction.app.databinding.FabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets the bit and returns true. Changes to
        // single properties of the child are left to the child itself.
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
    private boolean onChangeArFab(org.un.sdgsinaction.app.databinding.FabLayoutBinding ArFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsArFab(org.un.sdgsinaction.app.databinding.FabLayoutBinding NewsArFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatFab(org.un.sdgsinaction.app.databinding.FabLayoutBinding ChatFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the mask in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only true after invalidateAll, or on the first pass, where the all-ones starting mask
        // also contains 0x20. For example, a mask of 0x2 from an actionFab change skips the
        // drawables and only reruns the children.
        if ((dirtyFlags & 0x20L) != 0) {
            actionFab.setBkColor(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.circle_dark_blue));
            actionFab.setIcon(getDrawableFromResource(getRoot(), android.R.drawable.ic_input_add));
            arFab.setBkColor(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.circle_dark_blue));
            arFab.setIcon(getDrawableFromResource(getRoot(), android.R.drawable.ic_menu_compass));
            newsArFab.setBkColor(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.circle_dark_blue));
            newsArFab.setIcon(getDrawableFromResource(getRoot(), android.R.drawable.ic_menu_camera));
            chatFab.setBkColor(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.circle_dark_blue));
            chatFab.setIcon(getDrawableFromResource(getRoot(), android.R.drawable.sym_action_chat));
        }
        // These calls run on every pass, whatever bits were set, and each child runs its own
        // pending bindings.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(actionFab);
        executeBindingsOn(arFab);
        executeBindingsOn(newsArFab);
        executeBindingsOn(chatFab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): actionFab
        flag 2 (0x4L): arFab
        flag 3 (0x8L): newsArFab
        flag 4 (0x10L): chatFab
        flag 5 (0x20L): null
    flag mapping end*/
}
