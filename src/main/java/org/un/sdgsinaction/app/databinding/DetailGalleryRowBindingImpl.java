/*
 * Pushes a DetailGallery's background colour and a fixed gallery title string into the included
 * title binding of detail_gallery_row. Setters and invalidateAll record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, updates only the parts whose bits were set, and then runs the included binding's
 * own pending work. The constructor looks up the views once through mapBindings, using the tables
 * built in the static block, and ends with invalidateAll so that the first pass binds everything.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class DetailGalleryRowBindingImpl extends DetailGalleryRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the title layout included under the root (slot 0) goes into slot 1,
        // and recycler_view, known only by its id, goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_title"},
            new int[] {1},
            new int[] {org.un.sdgsinaction.app.R.layout.detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailGalleryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailGalleryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.un.sdgsinaction.app.databinding.DetailTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag the root carried in the layout; mapBindings has already read it by this
        // point.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first pass has all views
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: the 0x4 bit alone means bind
                // everything, because both masks in executeBindings (0x6 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        // Forces the include to rebind as well, since its own dirty state is separate from this
        // one.
        detailTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include alone is enough to report pending bindings here.
        if (detailTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setDetailGallery sends through notifyPropertyChanged. Any other
        // id leaves state untouched and returns false, so the caller can tell that the variable
        // does not belong to this layout.
        if (13 == variableId) {
            setDetailGallery((org.un.sdgsinaction.app.model.detail.DetailGallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailGallery(@Nullable org.un.sdgsinaction.app.model.detail.DetailGallery DetailGallery) {
        this.mDetailGallery = DetailGallery;
        synchronized(this) {
            // Only the model bit is set, so the next pass updates the background colour but does
            // not reload the title string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this row.
        detailTitleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, which is the only observed field given the
        // count of 1 passed to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTitleInclude((org.un.sdgsinaction.app.databinding.DetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTitleInclude(org.un.sdgsinaction.app.databinding.DetailTitleBinding DetailTitleInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the include bit. That bit drives no update in executeBindings,
            // but it keeps hasPendingBindings true until the next pass.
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
            // Copying and clearing in one locked step means a setter that runs concurrently sets
            // its bit on the fresh value and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDetailGalleryBackgroundColour = 0;
        org.un.sdgsinaction.app.model.detail.DetailGallery detailGallery = mDetailGallery;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the colour stays 0 and that value is still passed on.
                if (detailGallery != null) {
                    // read detailGallery.backgroundColour
                    androidxDatabindingViewDataBindingSafeUnboxDetailGalleryBackgroundColour = detailGallery.getBackgroundColour();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setDetailGallery the flags are 0x2; 0x2 & 0x6 is nonzero, so the
            // colour is set, while 0x2 & 0x4 is zero, so the title step is skipped.
            this.detailTitleInclude.setBackgroundColour(androidxDatabindingViewDataBindingSafeUnboxDetailGalleryBackgroundColour);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title is read from resources only on full invalidation, since it does not depend
            // on the model.
            this.detailTitleInclude.setTitle(getRoot().getResources().getString(R.string.goals_detail_gallery_title));
        }
        // Runs after the include's inputs are set, so the include applies the new colour and title
        // in this same pass.
        executeBindingsOn(detailTitleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTitleInclude
        flag 1 (0x2L): detailGallery
        flag 2 (0x4L): null
    flag mapping end*/
}
