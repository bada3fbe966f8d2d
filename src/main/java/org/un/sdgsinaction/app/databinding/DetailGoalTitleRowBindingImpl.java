/*
 * Derives three values from a DetailGoalTitle: the goal handed to the included default row, the
 * tint used as the icon's background colour, and the featured gallery item's image URL loaded into
 * the icon. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes the three values whenever
 * the model bit or the full-invalidation bit is set, and finishes by running the include's pending
 * bindings. Changes inside the include only mark its own bit, which keeps hasPendingBindings true
 * without touching the icon.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailGoalTitleRowBindingImpl extends DetailGoalTitleRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the icon at 1, goals_default_row included under the root at
        // 2, and progress_bar, known only by its id, at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"goals_default_row"},
            new int[] {2},
            new int[] {org.un.sdgsinaction.app.R.layout.goals_default_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailGoalTitleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailGoalTitleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tags on the icon and the root; the progress bar is found by its id rather
        // than by a tag.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all views are assigned, so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value; both checks in
                // executeBindings use the mask 0x6, which includes this bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, since its dirty state is kept separately.
        goalsDefaultRowInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts as pending here.
        if (goalsDefaultRowInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setDetailGoalTitle notifies; any other id returns false and changes
        // nothing.
        if (19 == variableId) {
            setDetailGoalTitle((org.un.sdgsinaction.app.model.detail.DetailGoalTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailGoalTitle(@Nullable org.un.sdgsinaction.app.model.detail.DetailGoalTitle DetailGoalTitle) {
        this.mDetailGoalTitle = DetailGoalTitle;
        synchronized(this) {
            // The model bit falls inside the 0x6 mask, so every model change recomputes all three
            // derived values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so anything it observes follows this row's
        // lifecycle.
        goalsDefaultRowInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included default row, the only observed field given the
                // count of 1 passed to the super constructor.
                return onChangeGoalsDefaultRowInclude((org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoalsDefaultRowInclude(org.un.sdgsinaction.app.databinding.GoalsDefaultRowBinding GoalsDefaultRowInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the include bit, which forces a pass without changing the icon.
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
            // Copying and clearing under one lock keeps a bit set concurrently for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.un.sdgsinaction.app.model.detail.DetailGoalTitle detailGoalTitle = mDetailGoalTitle;
        int androidxDatabindingViewDataBindingSafeUnboxDetailGoalTitleTintColour = 0;
        java.lang.String detailGoalTitleFeaturedGalleryItemImageUrl = null;
        org.un.sdgsinaction.app.model.Gallery detailGoalTitleFeaturedGalleryItem = null;
        org.un.sdgsinaction.app.model.goals.Goal detailGoalTitleGoal = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the goal and the gallery item stay null and the tint stays 0.
                if (detailGoalTitle != null) {
                    // read detailGoalTitle.featuredGalleryItem
                    detailGoalTitleFeaturedGalleryItem = detailGoalTitle.getFeaturedGalleryItem();
                    // read detailGoalTitle.tintColour
                    androidxDatabindingViewDataBindingSafeUnboxDetailGoalTitleTintColour = detailGoalTitle.getTintColour();
                    // read detailGoalTitle.goal
                    detailGoalTitleGoal = detailGoalTitle.getGoal();
                }


                // A second null check is needed: a model with no featured item still leaves the
                // URL null instead of throwing.
                if (detailGoalTitleFeaturedGalleryItem != null) {
                    // read detailGoalTitle.featuredGalleryItem.imageUrl
                    detailGoalTitleFeaturedGalleryItemImageUrl = detailGoalTitleFeaturedGalleryItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The include receives a null goal when there is no model.
            this.goalsDefaultRowInclude.setFirstGoal(detailGoalTitleGoal);
            // The tint is applied as the background before the image is loaded into the same view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxDetailGoalTitleTintColour));
            // The image load goes through the app's DataBindingHelper, even when the URL is null.
            org.un.sdgsinaction.app.helper.DataBindingHelper.loadImage(this.icon, detailGoalTitleFeaturedGalleryItemImageUrl);
        }
        // Runs the include's bindings after setFirstGoal, so the new goal shows in the same pass.
        executeBindingsOn(goalsDefaultRowInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalsDefaultRowInclude
        flag 1 (0x2L): detailGoalTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
