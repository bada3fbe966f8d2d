/*
 * Binds one DetailCaseStudies model into a row made of three included sub-layouts (title, progress
 * bar, empty message) plus a RecyclerView. Setters and change callbacks only raise bits in
 * mDirtyFlags under a lock on this and call requestRebind. executeBindings later takes and clears
 * those bits, reads the model, and pushes a background colour, a title, an error message and two
 * visibility values into the included bindings before running their own bindings. Resource strings
 * are loaded only after invalidateAll, while model values are reloaded after either invalidateAll
 * or a new model.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class DetailCaseStudiesRowBindingImpl extends DetailCaseStudiesRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 (the root) hosts the detail_title include in slot 2, and slot 1
        // hosts progress_bar in slot 3 and empty_message in slot 4; these indices must match the
        // casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"detail_title"},
            new int[] {2},
            new int[] {R.layout.detail_title});
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar","empty_message"},
            new int[] {3,4},
            new int[] {R.layout.progress_bar,R.layout.empty_message});
        // The RecyclerView takes part in no expression, so it is found by its id and stored in
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DetailCaseStudiesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array set up in the static
        // block; the private constructor then casts each slot, so moving a view in the layout
        // breaks those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailCaseStudiesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per include, numbered 0 to 2 as
        // onFieldChange expects.
        super(bindingComponent, root, 3
            , (DetailTitleBinding) bindings[2]
            , (EmptyMessageBinding) bindings[4]
            , (ProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping used to find this layout, leaving the view's tag unused.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Forces a complete first pass over resources, model values and all includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it lies inside the 0x18 mask for model values and
                // is the only bit that reloads resource strings, so assigning it, rather than
                // OR-ing, still covers everything. The includes are invalidated as well because
                // they keep their own dirty state.
                mDirtyFlags = 0x10L;
        }
        detailTitleInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        emptyMessageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any raised bit, or if any include still has work; the
        // includes are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyMessageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this row accepts; any other id returns false so the caller
        // knows nothing was set.
        if (42 == variableId) {
            setDetailCaseStudies((org.un.sdgsinaction.app.model.detail.DetailCaseStudies) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailCaseStudies(@Nullable org.un.sdgsinaction.app.model.detail.DetailCaseStudies DetailCaseStudies) {
        // The model itself is not observed: bit 0x8 falls in the 0x18 mask, so the next pass
        // rereads all model values, but later changes inside the same model object are not seen
        // until the setter runs again. notifyPropertyChanged tells listeners on this binding about
        // the new value.
        this.mDetailCaseStudies = DetailCaseStudies;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so they all share its lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailTitleInclude.setLifecycleOwner(lifecycleOwner);
        progressBarInclude.setLifecycleOwner(lifecycleOwner);
        emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 are the progress-bar, empty-message and title includes; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBarInclude((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMessageInclude((EmptyMessageBinding) object, fieldId);
            case 2 :
                return onChangeDetailTitleInclude((DetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBarInclude(ProgressBarBinding ProgressBarInclude, int fieldId) {
        // Only a whole-object change (BR._all) counts; bit 0x1 marks work as pending but feeds no
        // value in executeBindings, where the includes are re-run in any case.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMessageInclude(EmptyMessageBinding EmptyMessageInclude, int fieldId) {
        // Same rule as for the progress bar, with bit 0x2 for the empty-message include.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTitleInclude(DetailTitleBinding DetailTitleInclude, int fieldId) {
        // Same rule, with bit 0x4 for the title include.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
        // Bits are copied and cleared inside one lock so that a setter called while this pass runs
        // raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: colour 0, list null and available false,
        // which later makes both the progress bar and the empty message visible.
        int detailCaseStudiesBackgroundColour = 0;
        org.un.sdgsinaction.app.model.detail.DetailCaseStudies detailCaseStudies = mDetailCaseStudies;
        java.util.List<org.un.sdgsinaction.app.model.news.News> detailCaseStudiesCaseStudies = null;
        java.lang.String resourcesGetStringGoalsDetailCaseStudies = null;
        java.lang.String resourcesGetStringGlobalMsgNoResults = null;
        boolean detailCaseStudiesCaseStudiesIsEmptyDetailCaseStudiesCaseStudiesNull = false;
        boolean progressBarVisibleDetailCaseStudiesCaseStudiesBoolean = false;
        boolean detailCaseStudiesCaseStudiesNull = false;
        boolean progressBarVisibleDetailAvailableBoolean = false;
        boolean detailCaseStudiesAvailable = false;


        // Runs when the model was replaced (0x8) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (detailCaseStudies != null) {
                        // read DetailCaseStudies.backgroundColour
                        detailCaseStudiesBackgroundColour = detailCaseStudies.getBackgroundColour();
                        // read DetailCaseStudies.caseStudies
                        detailCaseStudiesCaseStudies = detailCaseStudies.getCaseStudies();
                        // read DetailCaseStudies.available
                        detailCaseStudiesAvailable = detailCaseStudies.isAvailable();
                    }


                    // read DetailCaseStudies.caseStudies == null
                    detailCaseStudiesCaseStudiesNull = (detailCaseStudiesCaseStudies) == (null);
                    // read !DetailCaseStudies.available
                    progressBarVisibleDetailAvailableBoolean = !detailCaseStudiesAvailable;
                // Bit 0x40 (list is null) or 0x20 (list present) is raised only on the local copy,
                // to pick which branch below is evaluated.
                if((dirtyFlags & 0x18L) != 0) {
                    if(detailCaseStudiesCaseStudiesNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            // isEmpty is called only when the list exists, so a null list never throws here.
            if ((dirtyFlags & 0x20L) != 0) {

                    if (detailCaseStudiesCaseStudies != null) {
                        // read DetailCaseStudies.caseStudies.isEmpty()
                        detailCaseStudiesCaseStudiesIsEmptyDetailCaseStudiesCaseStudiesNull = detailCaseStudiesCaseStudies.isEmpty();
                    }
            }

                // The progress bar is shown when the list is null or empty. Example: a list of two
                // items gives false, an empty list gives true, and a null model gives a null list
                // and so true.
                if((dirtyFlags & 0x18L) != 0) {
                    if(detailCaseStudiesCaseStudiesNull) {
                            // read DetailCaseStudies.caseStudies == null ? true : DetailCaseStudies.caseStudies.isEmpty()
                            progressBarVisibleDetailCaseStudiesCaseStudiesBoolean = true;
                    }
                    else {
                            // read DetailCaseStudies.caseStudies == null ? true : DetailCaseStudies.caseStudies.isEmpty()
                            progressBarVisibleDetailCaseStudiesCaseStudiesBoolean = detailCaseStudiesCaseStudiesIsEmptyDetailCaseStudiesCaseStudiesNull;
                    }
                }
        }
        // The empty message is shown exactly when the model is not available or absent,
        // independent of the list; the title background takes the model colour, or 0 for a null
        // model.
        if ((dirtyFlags & 0x18L) != 0) {
            detailTitleInclude.setBackgroundColour(detailCaseStudiesBackgroundColour);
            emptyMessageInclude.setVisible(progressBarVisibleDetailAvailableBoolean);
            progressBarInclude.setVisible(progressBarVisibleDetailCaseStudiesCaseStudiesBoolean);
        }
        // Only invalidateAll raises 0x10, so the title and no-results text are read from resources
        // once per full refresh, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/goals_detail_case_studies
                resourcesGetStringGoalsDetailCaseStudies = getRoot().getResources().getString(R.string.goals_detail_case_studies);
                // read @string/global_msg_no_results
                resourcesGetStringGlobalMsgNoResults = getRoot().getResources().getString(R.string.global_msg_no_results);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            detailTitleInclude.setTitle(resourcesGetStringGoalsDetailCaseStudies);
            emptyMessageInclude.setErrorMessage(resourcesGetStringGlobalMsgNoResults);
        }
        // Runs the includes' pending bindings now, inside this pass, so the values set above reach
        // their views together with this row's.
        executeBindingsOn(detailTitleInclude);
        executeBindingsOn(progressBarInclude);
        executeBindingsOn(emptyMessageInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBarInclude
        flag 1 (0x2L): emptyMessageInclude
        flag 2 (0x4L): detailTitleInclude
        flag 3 (0x8L): detailCaseStudies
        flag 4 (0x10L): null
        flag 5 (0x20L): DetailCaseStudies.caseStudies != null
        flag 6 (0x40L): DetailCaseStudies.caseStudies == null
    flag mapping end*/
}
