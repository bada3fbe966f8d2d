/*
 * Copies a DetailGoalText's title, spanned content and background colour onto two TextViews and
 * the root layout of detail_goal_text_row. setDetailGoalText and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and, if any bit is set, writes all three values together. The layout has no included layouts or
 * id-only views, so both lookup tables are null and no fields are observed.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailGoalTextRowBindingImpl extends DetailGoalTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailGoalTextRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the content at 2, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailGoalTextRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the three bound views; mapBindings has already read them.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation, and executeBindings treats it like the model bit
                // because its mask 0x3 covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 matches the id that setDetailGoalText sends; any other id returns false with no
        // change.
        if (35 == variableId) {
            setDetailGoalText((org.un.sdgsinaction.app.model.detail.DetailGoalText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailGoalText(@Nullable org.un.sdgsinaction.app.model.detail.DetailGoalText DetailGoalText) {
        // The model itself is not observed, so changes made inside the same object reach the views
        // only when this setter is called again.
        this.mDetailGoalText = DetailGoalText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set concurrently for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String detailGoalTextTitle = null;
        org.un.sdgsinaction.app.model.detail.DetailGoalText detailGoalText = mDetailGoalText;
        int androidxDatabindingViewDataBindingSafeUnboxDetailGoalTextBackgroundColour = 0;
        android.text.Spanned detailGoalTextContentSpanned = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title and content stay null and the colour stays 0, so the
                // views are cleared rather than left stale.
                if (detailGoalText != null) {
                    // read detailGoalText.title
                    detailGoalTextTitle = detailGoalText.getTitle();
                    // read detailGoalText.backgroundColour
                    androidxDatabindingViewDataBindingSafeUnboxDetailGoalTextBackgroundColour = detailGoalText.getBackgroundColour();
                    // read detailGoalText.contentSpanned
                    detailGoalTextContentSpanned = detailGoalText.getContentSpanned();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, detailGoalTextContentSpanned);
            // Example: a colour of 0 from a null model becomes a fully transparent drawable; any
            // other model colour passes straight through.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxDetailGoalTextBackgroundColour));
            // All three views are written together, because either dirty bit covers the whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailGoalTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailGoalText
        flag 1 (0x2L): null
    flag mapping end*/
}
