/*
 * Binds the action-creation layout: it locates every view and included layout, keeps one bitmask
 * of pending changes, and applies them on the next rebind. Nested bindings report changes through
 * onFieldChange, setEditAction marks its own bit, and invalidateAll marks everything; each path
 * then requests a rebind. executeBindings snapshots and clears the mask, sets the four button
 * icons on a full rebind, hides or shows the users button from editAction, and then runs all nine
 * nested bindings. The same nine children are kept in step for invalidation, pending checks and
 * lifecycle owner.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActionCreateBindingImpl extends ActivityActionCreateBinding {

    /**
     * Says which included layouts sit under which tagged parent and which of the 25 binding slots
     * each one fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 24 for the views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {org.un.sdgsinaction.app.R.layout.toolbar});
        // Parent slot 1, the goal number row, holds four goal_number includes in slots 4 to 7,
        // which become goal1 to goal4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {4, 5, 6, 7},
            new int[] {org.un.sdgsinaction.app.R.layout.goal_number, org.un.sdgsinaction.app.R.layout.goal_number, org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number});
        // Parent slot 2 holds four overlay_button includes in slots 8 to 11, which the private
        // constructor maps to imageButton, usersButton, dateButton and locationButton in that
        // order.
        sIncludes.setIncludes(2, 
            new String[] {"overlay_button", "overlay_button", "overlay_button", "overlay_button"},
            new int[] {8, 9, 10, 11},
            new int[] {org.un.sdgsinaction.app.R.layout.overlay_button, org.un.sdgsinaction.app.R.layout.overlay_button, org.un.sdgsinaction.app.R.layout.overlay_button,
                org.un.sdgsinaction.app.R.layout.overlay_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.title, 12);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.top_divider, 13);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.select_associated_goals_layout, 14);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.select_associated_goals, 15);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.goal_arrow, 16);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.middle_divider, 17);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.select_language_layout, 18);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.select_language, 19);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.selected_language, 20);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.lang_arrow, 21);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.bottom_divider, 22);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.body, 23);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.bottom_bar, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container of the four overlay buttons in slot 2; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActionCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot array: slots 0 to 2 are tagged
        // layout views, 3 to 11 included bindings and 12 to 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityActionCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, one observable slot per nested binding, matching the
        // nine cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[22]
            , (org.un.sdgsinaction.app.databinding.OverlayButtonBinding) bindings[10]
            , (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[4]
            , (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[5]
            , (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[6]
            , (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (org.un.sdgsinaction.app.databinding.OverlayButtonBinding) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (org.un.sdgsinaction.app.databinding.OverlayButtonBinding) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[3]
            , (android.view.View) bindings[13]
            , (org.un.sdgsinaction.app.databinding.OverlayButtonBinding) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so they do not keep binding
        // markers.
        this.goalNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit, so the first
        // executeBindings sets the icons and the users button visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x100 are the nine nested bindings in onFieldChange order,
                // 0x200 is editAction and 0x400 means rebind everything. Assigning instead of
                // OR-ing is enough because a set 0x400 also passes the 0x600 test for editAction.
                mDirtyFlags = 0x400L;
        }
        toolbarInclude.invalidateAll();
        goal1.invalidateAll();
        goal2.invalidateAll();
        goal3.invalidateAll();
        goal4.invalidateAll();
        imageButton.invalidateAll();
        usersButton.invalidateAll();
        dateButton.invalidateAll();
        locationButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here is any set bit; otherwise each nested binding is checked in turn,
            // and the first that has pending bindings makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (goal1.hasPendingBindings()) {
            return true;
        }
        if (goal2.hasPendingBindings()) {
            return true;
        }
        if (goal3.hasPendingBindings()) {
            return true;
        }
        if (goal4.hasPendingBindings()) {
            return true;
        }
        if (imageButton.hasPendingBindings()) {
            return true;
        }
        if (usersButton.hasPendingBindings()) {
            return true;
        }
        if (dateButton.hasPendingBindings()) {
            return true;
        }
        if (locationButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setEditAction reports through notifyPropertyChanged; any other id
        // is left unset and returns false.
        if (18 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through and
            // later reads as false.
            setEditAction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditAction(@Nullable java.lang.Boolean EditAction) {
        this.mEditAction = EditAction;
        synchronized(this) {
            // OR keeps bits already marked by nested changes or by a pending full rebind.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's editAction property before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all nine nested bindings so they all observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        goal1.setLifecycleOwner(lifecycleOwner);
        goal2.setLifecycleOwner(lifecycleOwner);
        goal3.setLifecycleOwner(lifecycleOwner);
        goal4.setLifecycleOwner(lifecycleOwner);
        imageButton.setLifecycleOwner(lifecycleOwner);
        usersButton.setLifecycleOwner(lifecycleOwner);
        dateButton.setLifecycleOwner(lifecycleOwner);
        locationButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the nested binding registered under localFieldId to its handler; a
        // true result lets the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationButton((org.un.sdgsinaction.app.databinding.OverlayButtonBinding) object, fieldId);
            case 1 :
                return onChangeGoal4((org.un.sdgsinaction.app.databinding.GoalNumberBinding) object, fieldId);
            case 2 :
                return onChangeImageButton((org.un.sdgsinaction.app.databinding.OverlayButtonBinding) object, fieldId);
            case 3 :
                return onChangeGoal2((org.un.sdgsinaction.app.databinding.GoalNumberBinding) object, fieldId);
            case 4 :
                return onChangeDateButton((org.un.sdgsinaction.app.databinding.OverlayButtonBinding) object, fieldId);
            case 5 :
                return onChangeUsersButton((org.un.sdgsinaction.app.databinding.OverlayButtonBinding) object, fieldId);
            case 6 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
            case 7 :
                return onChangeGoal3((org.un.sdgsinaction.app.databinding.GoalNumberBinding) object, fieldId);
            case 8 :
                return onChangeGoal1((org.un.sdgsinaction.app.databinding.GoalNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationButton(org.un.sdgsinaction.app.databinding.OverlayButtonBinding LocationButton, int fieldId) {
        // Only fieldId 0, the id for a change of the whole object, marks bit 0x1; narrower
        // property ids are ignored and return false. The other onChange handlers follow the same
        // rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal4(org.un.sdgsinaction.app.databinding.GoalNumberBinding Goal4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageButton(org.un.sdgsinaction.app.databinding.OverlayButtonBinding ImageButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal2(org.un.sdgsinaction.app.databinding.GoalNumberBinding Goal2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateButton(org.un.sdgsinaction.app.databinding.OverlayButtonBinding DateButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsersButton(org.un.sdgsinaction.app.databinding.OverlayButtonBinding UsersButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal3(org.un.sdgsinaction.app.databinding.GoalNumberBinding Goal3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal1(org.un.sdgsinaction.app.databinding.GoalNumberBinding Goal1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editAction = mEditAction;
        boolean editActionUnboxed = false;
        int usersButtonVisibility = 0;

        // Bits 0x200 and 0x400 both lead here: a changed editAction or a full rebind. Example:
        // after setEditAction(true) alone the snapshot is 0x200, so the value unboxes to true,
        // 0x1000 is recorded, and the users button becomes GONE while the icons are skipped.
        if ((dirtyFlags & 0x600L) != 0) {
                // safeUnbox turns null into false, so a screen bound without editAction shows the
                // users button.
                editActionUnboxed = ViewDataBinding.safeUnbox(editAction);
            if((dirtyFlags & 0x600L) != 0) {
                if(editActionUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the users button is hidden while an existing action is edited
                usersButtonVisibility = ((editActionUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // Icons are constant resources, so they are set only on a full rebind, not on each
        // editAction change.
        if ((dirtyFlags & 0x400L) != 0) {
            dateButton.setIcon(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_calendar));
            imageButton.setIcon(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_camera_alt_white_24dp));
            locationButton.setIcon(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_place_white_24dp));
            usersButton.setIcon(getDrawableFromResource(getRoot(), org.un.sdgsinaction.app.R.drawable.ic_account_36dp));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Visibility is applied to the included layout's root, so the whole button is hidden
            // or shown.
            usersButton.getRoot().setVisibility(usersButtonVisibility);
        }
        // Runs the nested bindings after this one's own updates, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(goal1);
        executeBindingsOn(goal2);
        executeBindingsOn(goal3);
        executeBindingsOn(goal4);
        executeBindingsOn(imageButton);
        executeBindingsOn(usersButton);
        executeBindingsOn(dateButton);
        executeBindingsOn(locationButton);
    }
}
