/*
 * Binds the activity_artutorial layout, where four ImageViews under the root act as a page
 * indicator, each showing a filled circle or a ring drawable. setPage stores the page, sets bit
 * 0x2 and requests a rebind, while the constructor and invalidateAll set the first-run bit 0x4.
 * executeBindings snapshots the flags under the lock, recomputes all four drawables when either
 * bit is set, applies them, and then runs the toolbar include's own bindings.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import org.un.sdgsinaction.app.R;

public class ActivityArtutorialBindingImpl extends ActivityArtutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array of 9 slots: 0 is the root, 1 to 4 the indicator ImageViews, 5 the included toolbar
        // binding, and 6 to 8 the title, description and ViewPager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityArtutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityArtutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar include, the only case in onFieldChange. The
        // parent takes description, title, toolbar and view pager in that order, hence slots 7, 6,
        // 5, 8.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (org.un.sdgsinaction.app.databinding.ToolbarBinding) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each ImageView's tag is cleared once the view sits in the array.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the first-run bit so the indicators are drawn on the first pass even if setPage is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4 before the rebind is
                // requested.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40, the id setPage notifies, is accepted; the value must be a non-null Integer
        // for the unboxing cast, and other ids return false.
        if (40 == variableId) {
            setPage((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(int Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to redraw all four indicators through
            // its 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((org.un.sdgsinaction.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(org.un.sdgsinaction.app.databinding.ToolbarBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 of the toolbar sets bit 0x1; that bit lies outside the 0x6 mask, so the
        // pass it triggers leaves the indicators alone and only rebinds the toolbar.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock so a setPage arriving during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int page = mPage;
        Drawable pageZeroDrawable = null;
        Drawable pageOneDrawable = null;
        Drawable pageTwoDrawable = null;
        Drawable pageThreeDrawable = null;

        // Mask 0x6 is the page bit or the first-run bit; when neither is set the drawables stay
        // null and are not applied.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean pageThree = page == 3;
            boolean pageOne = page == 1;
            boolean pageTwo = page == 2;
            boolean pageZero = page == 0;
            if((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= pageThree ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= pageOne ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= pageTwo ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= pageZero ? 0x40L : 0x20L;
            }
            // the filled dot marks the current tutorial page, the others show a ring
            pageThreeDrawable = pageThree ? getDrawableFromResource(mboundView4, R.drawable.circle_white) : getDrawableFromResource(mboundView4, R.drawable.ring_white);
            // Example: page 2 gives circle_white to mboundView3 and ring_white to mboundView1,
            // mboundView2 and mboundView4; a page outside 0 to 3 leaves all four as rings.
            pageOneDrawable = pageOne ? getDrawableFromResource(mboundView2, R.drawable.circle_white) : getDrawableFromResource(mboundView2, R.drawable.ring_white);
            pageTwoDrawable = pageTwo ? getDrawableFromResource(mboundView3, R.drawable.circle_white) : getDrawableFromResource(mboundView3, R.drawable.ring_white);
            pageZeroDrawable = pageZero ? getDrawableFromResource(mboundView1, R.drawable.circle_white) : getDrawableFromResource(mboundView1, R.drawable.ring_white);
        }
        // Same mask as above, so the drawables are applied in exactly the case they were computed
        // and the null initial values are not pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, pageZeroDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, pageOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pageTwoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, pageThreeDrawable);
        }
        // The toolbar include runs its own pending bindings last, after the indicators.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): page
        flag 2 (0x4L): firstRun
        flag 3 (0x8L): page == 1 false
        flag 4 (0x10L): page == 1 true
        flag 5 (0x20L): page == 0 false
        flag 6 (0x40L): page == 0 true
        flag 7 (0x80L): page == 3 false
        flag 8 (0x100L): page == 3 true
        flag 9 (0x200L): page == 2 false
        flag 10 (0x400L): page == 2 true
    flag mapping end*/
}
