/*
 * Pushes a DetailNewsTitle model into a news header row: title, formatted date, category
 * visibility, up to four goal badges and a partner block. The badges and the partner block are
 * included bindings, and the root also watches the partner block as local field 0. Because of
 * this, invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to every child
 * binding. Dirty bit 0x2 marks a new model and 0x4 a full invalidation, and together they decide
 * which views executeBindings updates. Every pass ends by running each child binding, so child
 * changes are applied along with the parent's.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.DateHelper;

public class DetailNewsTitleRowBindingImpl extends DetailNewsTitleRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slot 0 (the root) includes partner_layout at slot 5. Slot 1 (the goal
        // container) includes four goal_number layouts at slots 6 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partner_layout"},
            new int[] {5},
            new int[] {org.un.sdgsinaction.app.R.layout.partner_layout});
        sIncludes.setIncludes(1, 
            new String[] {"goal_number", "goal_number", "goal_number", "goal_number"},
            new int[] {6, 7, 8, 9},
            new int[] {org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number,
                org.un.sdgsinaction.app.R.layout.goal_number});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView1;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView11;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView12;
    @NonNull
    private final org.un.sdgsinaction.app.databinding.GoalNumberBinding mboundView13;

    public DetailNewsTitleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to create the included bindings and place them in their
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailNewsTitleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves watched field 0 for the partner include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (org.un.sdgsinaction.app.databinding.PartnerLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.category.setTag(null);
        this.date.setTag(null);
        this.goalNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each goal badge is registered as contained, so a rebind it requests goes through this
        // binding.
        this.mboundView1 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (org.un.sdgsinaction.app.databinding.GoalNumberBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.title.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first pass also sets the
        // partner colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidation of the parent must also refresh each child; otherwise the children
        // would keep their last values.
        partnerLayoutInclude.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts as pending for the whole row, even when this
        // binding's own flags are clear.
        if (partnerLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false.
        if (5 == variableId) {
            setDetailNewsTitle((org.un.sdgsinaction.app.model.detail.DetailNewsTitle) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailNewsTitle(@Nullable org.un.sdgsinaction.app.model.detail.DetailNewsTitle DetailNewsTitle) {
        this.mDetailNewsTitle = DetailNewsTitle;
        synchronized(this) {
            // OR under the lock keeps any 0x1 or 0x4 bits already recorded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so lifecycle-aware values in the children follow the
        // parent's lifecycle.
        partnerLayoutInclude.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the partner include, is watched; events from any other field are
            // ignored.
            case 0 :
                return onChangePartnerLayoutInclude((org.un.sdgsinaction.app.databinding.PartnerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartnerLayoutInclude(org.un.sdgsinaction.app.databinding.PartnerLayoutBinding PartnerLayoutInclude, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true. 0x1 is not part of the 0x6 or 0x4
            // masks, so it changes none of this binding's own views.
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
            // Snapshot and reset together under the lock, so a change made during this pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        int detailNewsTitleCategoriesSize = 0;
        org.un.sdgsinaction.app.model.goals.Goal detailNewsTitleGoalsGet3 = null;
        java.util.List<org.un.sdgsinaction.app.model.goals.Goal> detailNewsTitleGoals = null;
        java.lang.String stringToStringDetailNewsTitleDateToReturnNewsDate = null;
        org.un.sdgsinaction.app.model.goals.Goal detailNewsTitleGoalsGet2 = null;
        java.lang.String detailNewsTitleTitle = null;
        java.util.List<java.lang.String> detailNewsTitleCategories = null;
        org.un.sdgsinaction.app.model.partner.Partner detailNewsTitlePartner = null;
        int goalNumberLayoutAndroidViewVisibilityVISIBLEAndroidViewVisibilityInvisibleDetailNewsTitleCategoriesSize0goalNumberLayoutAndroidViewVisibilityInvisibleGoalNumberLayoutAndroidViewVisibilityVISIBLE = 0;
        boolean detailNewsTitleCategoriesSize0 = false;
        org.un.sdgsinaction.app.model.goals.Goal detailNewsTitleGoalsGet1 = null;
        java.lang.String detailNewsTitleDate = null;
        org.un.sdgsinaction.app.model.goals.Goal detailNewsTitleGoalsGet0 = null;
        org.un.sdgsinaction.app.model.detail.DetailNewsTitle detailNewsTitle = mDetailNewsTitle;

        // 0x6 covers both a new model (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every read stays null, so the title, date text and partner
                // receive null and all four badges get null goals.
                if (detailNewsTitle != null) {
                    // read DetailNewsTitle.title
                    detailNewsTitleTitle = detailNewsTitle.getTitle();
                    // read DetailNewsTitle.date
                    detailNewsTitleDate = detailNewsTitle.getDate();
                    // read DetailNewsTitle.partner
                    detailNewsTitlePartner = detailNewsTitle.getPartner();
                    // read DetailNewsTitle.categories
                    detailNewsTitleCategories = detailNewsTitle.getCategories();
                    // read DetailNewsTitle.goals
                    detailNewsTitleGoals = detailNewsTitle.getGoals();
                }


                // format DetailNewsTitle.date as a news date
                stringToStringDetailNewsTitleDateToReturnNewsDate = DateHelper.getNewsDate(detailNewsTitleDate);


                if (detailNewsTitleCategories != null) {
                    // read DetailNewsTitle.categories.size()
                    detailNewsTitleCategoriesSize = detailNewsTitleCategories.size();
                }


                // getFromList returns null for an index past the end instead of throwing. For
                // example, with two goals, slots 0 and 1 get goals and slots 2 and 3 get null;
                // goals after the fourth are never shown.
                if (detailNewsTitleGoals != null) {
                    // read DetailNewsTitle.goals.get(1)
                    detailNewsTitleGoalsGet1 = getFromList(detailNewsTitleGoals, 1);
                    // read DetailNewsTitle.goals.get(3)
                    detailNewsTitleGoalsGet3 = getFromList(detailNewsTitleGoals, 3);
                    // read DetailNewsTitle.goals.get(2)
                    detailNewsTitleGoalsGet2 = getFromList(detailNewsTitleGoals, 2);
                    // read DetailNewsTitle.goals.get(0)
                    detailNewsTitleGoalsGet0 = getFromList(detailNewsTitleGoals, 0);
                }


                // read DetailNewsTitle.categories.size() == 0
                detailNewsTitleCategoriesSize0 = (detailNewsTitleCategoriesSize) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(detailNewsTitleCategoriesSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DetailNewsTitle.categories.size() == 0 ? View.INVISIBLE : View.VISIBLE
                goalNumberLayoutAndroidViewVisibilityVISIBLEAndroidViewVisibilityInvisibleDetailNewsTitleCategoriesSize0goalNumberLayoutAndroidViewVisibilityInvisibleGoalNumberLayoutAndroidViewVisibilityVISIBLE = ((detailNewsTitleCategoriesSize0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.category.setVisibility(goalNumberLayoutAndroidViewVisibilityVISIBLEAndroidViewVisibilityInvisibleDetailNewsTitleCategoriesSize0goalNumberLayoutAndroidViewVisibilityInvisibleGoalNumberLayoutAndroidViewVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.date, stringToStringDetailNewsTitleDateToReturnNewsDate);
            this.mboundView1.setGoal(detailNewsTitleGoalsGet0);
            this.mboundView11.setGoal(detailNewsTitleGoalsGet1);
            this.mboundView12.setGoal(detailNewsTitleGoalsGet2);
            this.mboundView13.setGoal(detailNewsTitleGoalsGet3);
            this.partnerLayoutInclude.setPartner(detailNewsTitlePartner);
            TextViewBindingAdapter.setText(this.title, detailNewsTitleTitle);
        }
        // Bit 0x4 is set only by invalidateAll, so the partner colour is read from
        // R.color.text_white on full invalidations and not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.partnerLayoutInclude.setColor(getColorFromResource(getRoot(), R.color.text_white));
        }
        // The children are run after the parent has passed them new values, so those values appear
        // in this same pass.
        executeBindingsOn(partnerLayoutInclude);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerLayoutInclude
        flag 1 (0x2L): detailNewsTitle
        flag 2 (0x4L): null
        flag 3 (0x8L): DetailNewsTitle.categories.size() != 0
        flag 4 (0x10L): DetailNewsTitle.categories.size() == 0
    flag mapping end*/
}
