/*
 * Binds a DetailCollapsibleText model to a row with a title, an expand button, a content text and
 * a divider view, swapping colours and icon between expanded and collapsed states. The model's
 * visible ObservableBoolean is registered as local field 0, so toggling it raises bit 0x1 and
 * reruns only the visibility, icon and colour part of executeBindings. Title, content text,
 * divider and content background are reread only after a new model (0x2) or invalidateAll (0x4).
 * All bits live in mDirtyFlags, changed under a lock on this and cleared at the start of each
 * pass.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class DetailCollapsibleTextRowBindingImpl extends DetailCollapsibleTextRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all five views are located by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public DetailCollapsibleTextRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root LinearLayout, 1 title, 2 expand button, 3 content, 4 divider view; the
        // casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailCollapsibleTextRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the model's visible flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.expandButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x6 and 0x7 masks, so a full refresh recomputes every view
                // value.
                mDirtyFlags = 0x4L;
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
        // 65 is the only variable id accepted; any other id returns false.
        if (65 == variableId) {
            setDetailCollapsibleText((org.un.sdgsinaction.app.model.detail.DetailCollapsibleText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailCollapsibleText(@Nullable org.un.sdgsinaction.app.model.detail.DetailCollapsibleText DetailCollapsibleText) {
        this.mDetailCollapsibleText = DetailCollapsibleText;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model rereads all values and moves the visible
            // registration onto the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailCollapsibleTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailCollapsibleTextVisible(androidx.databinding.ObservableBoolean DetailCollapsibleTextVisible, int fieldId) {
        // Only a whole-object change counts; bit 0x1 is in the 0x7 mask but not in 0x6, so title,
        // content text and divider are left as they were.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under one lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailCollapsibleTextBackgroundColour = 0;
        java.lang.String titleTitle = null;
        android.text.Spanned contentContentSpanned = null;
        boolean detailCollapsibleTextDivider = false;
        int mboundView4ContentVisibleViewVISIBLEViewGONE = 0;
        int contentVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable expandButtonDrawable = null;
        androidx.databinding.ObservableBoolean detailCollapsibleTextVisible = null;
        boolean contentVisible = false;
        int titleTextColour = 0;
        int titleBackgroundColour = 0;
        int expandButtonBackgroundColour = 0;
        int expandButtonTintColour = 0;
        org.un.sdgsinaction.app.model.detail.DetailCollapsibleText detailCollapsibleText = mDetailCollapsibleText;

        if ((dirtyFlags & 0x7L) != 0) {

            // Divider, colour, title and content are read only for a new model or a full refresh;
            // with a null model they stay false, 0, null and null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (detailCollapsibleText != null) {
                        // read detailCollapsibleText.divider
                        detailCollapsibleTextDivider = detailCollapsibleText.isDivider();
                        // read detailCollapsibleText.backgroundColour
                        detailCollapsibleTextBackgroundColour = detailCollapsibleText.getBackgroundColour();
                        // read detailCollapsibleText.title
                        titleTitle = detailCollapsibleText.getTitle();
                        // read detailCollapsibleText.contentSpanned
                        contentContentSpanned = detailCollapsibleText.getContentSpanned();
                    }
                // A true divider shows the divider view with View.VISIBLE and false removes it
                // with View.GONE; bit 0x100 or 0x80 records which branch applied.
                if((dirtyFlags & 0x6L) != 0) {
                    if(detailCollapsibleTextDivider) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read detailCollapsibleText.divider ? View.VISIBLE : View.GONE
                    mboundView4ContentVisibleViewVISIBLEViewGONE = ((detailCollapsibleTextDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Read on every pass of this block, including a pure visible toggle, because the
                // registration below needs the current field.
                if (detailCollapsibleText != null) {
                    // read detailCollapsibleText.visible
                    detailCollapsibleTextVisible = detailCollapsibleText.visible;
                }
                // Points local field 0 at the current model's ObservableBoolean and drops the
                // listener on any earlier one; a null model or null field leaves nothing observed.
                updateRegistration(0, detailCollapsibleTextVisible);


                // With no model or no field, contentVisible stays false and the row renders
                // collapsed.
                if (detailCollapsibleTextVisible != null) {
                    // read detailCollapsibleText.visible.get()
                    contentVisible = detailCollapsibleTextVisible.get();
                }
            // Each choice below gets a branch bit: expanded sets 0x10, 0x40, 0x400, 0x1000, 0x4000
            // and 0x10000, collapsed sets 0x8, 0x20, 0x200, 0x800, 0x2000 and 0x8000, letting
            // later blocks read only what the chosen branch uses. Expanded also picks the
            // expand-less icon and shows the content; collapsed picks expand-more and hides it
            // with GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(contentVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read contentVisible ? View.VISIBLE : View.GONE
                contentVisibleViewVISIBLEViewGONE = ((contentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentVisible ? @drawable/ic_expand_less_white_36dp : @drawable/ic_expand_more_white_36dp
                expandButtonDrawable = contentVisible ? getDrawableFromResource(expandButton, R.drawable.ic_expand_less_white_36dp) : getDrawableFromResource(expandButton, R.drawable.ic_expand_more_white_36dp);
        }


            // Mask 0x9008 is hit in both states (0x1000 when expanded, 0x8 and 0x8000 when
            // collapsed), so the background colour is reread even on a pure visible toggle, when
            // the 0x6 block that also reads it was skipped.
            if ((dirtyFlags & 0x9008L) != 0) {

                    if (detailCollapsibleText != null) {
                        // read detailCollapsibleText.backgroundColour
                        detailCollapsibleTextBackgroundColour = detailCollapsibleText.getBackgroundColour();
                    }
            }

            // 0x400 is raised only when expanded, so the tint colour is read only in that state.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (detailCollapsibleText != null) {
                        // read detailCollapsibleText.tintColour
                        titleBackgroundColour = detailCollapsibleText.getTintColour();
                    }
            }

                // Expanded: title text white, title background the tint colour, button background
                // the model colour, button tint background_white. Collapsed reverses this: title
                // text and button tint take the model colour, title and button backgrounds become
                // background_white. Example: with tint T and colour C, collapsing changes the
                // title background from T to background_white and the button tint from
                // background_white to C.
                if((dirtyFlags & 0x7L) != 0) {
                    if(contentVisible) {
                            // read contentVisible ? @color/text_white : detailCollapsibleText.backgroundColour
                            titleTextColour = getColorFromResource(title, R.color.text_white);
                            // read contentVisible ? detailCollapsibleText.backgroundColour : @color/background_white
                            expandButtonBackgroundColour = detailCollapsibleTextBackgroundColour;
                            // read contentVisible ? @color/background_white : detailCollapsibleText.backgroundColour
                            expandButtonTintColour = getColorFromResource(expandButton, R.color.background_white);
                    }
                    else {
                            // read contentVisible ? @color/text_white : detailCollapsibleText.backgroundColour
                            titleTextColour = detailCollapsibleTextBackgroundColour;
                            // read contentVisible ? detailCollapsibleText.tintColour : @color/background_white
                            titleBackgroundColour = getColorFromResource(title, R.color.background_white);
                            // read contentVisible ? detailCollapsibleText.backgroundColour : @color/background_white
                            expandButtonBackgroundColour = getColorFromResource(expandButton, R.color.background_white);
                            // read contentVisible ? @color/background_white : detailCollapsibleText.backgroundColour
                            expandButtonTintColour = detailCollapsibleTextBackgroundColour;
                    }
                }
        // Content text, title text, divider visibility and the content and divider backgrounds
        // change only with a new model or a full refresh, never on a visible toggle alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, androidx.databinding.adapters.Converters.convertColorToDrawable(detailCollapsibleTextBackgroundColour));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentContentSpanned);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(detailCollapsibleTextBackgroundColour));
            this.mboundView4.setVisibility(mboundView4ContentVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTitle);
        }
        // Content visibility, icon and the swapped colours follow the current expanded state on
        // every pass that reaches this block, including a toggle of visible.
        if ((dirtyFlags & 0x7L) != 0) {
            this.content.setVisibility(contentVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.expandButton, androidx.databinding.adapters.Converters.convertColorToDrawable(expandButtonBackgroundColour));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandButton, expandButtonDrawable);
            org.un.sdgsinaction.app.helper.DataBindingHelper.setGoalBackgroundTint(this.expandButton, expandButtonTintColour);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBackgroundColour));
            this.title.setTextColor(titleTextColour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailCollapsibleText.visible
        flag 1 (0x2L): detailCollapsibleText
        flag 2 (0x4L): null
        flag 7 (0x80L): !detailCollapsibleText.divider
        flag 8 (0x100L): detailCollapsibleText.divider
        flags 4, 6, 10, 12, 14, 16: detailCollapsibleText.visible.get()
        flags 3, 5, 9, 11, 13, 15: !detailCollapsibleText.visible.get()
    flag mapping end*/
}
