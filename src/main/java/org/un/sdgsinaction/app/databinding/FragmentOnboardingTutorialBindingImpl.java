/*
 * Keeps three indicator images in step with a page index on the onboarding tutorial layout. The
 * public constructor has mapBindings collect seven views from the root. The private constructor
 * then passes the pager and two text views to the parent and keeps the root layout and the three
 * images. setPage stores the index, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears those bits under the lock and, when either
 * is set, gives each image a filled circle or a ring.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.un.sdgsinaction.app.R;

public class FragmentOnboardingTutorialBindingImpl extends FragmentOnboardingTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills: slot 0 is the root
        // and slots 1 to 3 are the images read in the constructor, while slots 4 to 6 are listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.description, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentOnboardingTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be one more than the highest slot used, which is 6 for the description
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three indicators even if setPage is
        // never called, using whatever page value is held at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are replaced by the invalidate bit
                // 0x2, which the 0x3 mask in executeBindings still catches.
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
        // 40 is the variable id that this binding routes to setPage, and any other id returns
        // false. The (int) cast unboxes, so a null throws NullPointerException and a non-Integer
        // throws ClassCastException.
        if (40 == variableId) {
            setPage((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(int Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 records the page change; the lock guards mDirtyFlags against
            // executeBindings, which reads and clears it under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPage arriving during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int page = mPage;
        android.graphics.drawable.Drawable pageZeroDrawable = null;
        android.graphics.drawable.Drawable pageOneDrawable = null;
        android.graphics.drawable.Drawable pageTwoDrawable = null;

        // Mask 0x3 covers the page bit and the invalidate bit. Example: page 1 gives ring, circle,
        // ring for the three images, and any page outside 0 to 2 gives three rings.
        if ((dirtyFlags & 0x3L) != 0) {

                // the filled dot marks the current page, the others show a ring
                pageZeroDrawable = (page == 0) ? getDrawableFromResource(mboundView1, R.drawable.circle_white) : getDrawableFromResource(mboundView1, R.drawable.ring_white);
                pageOneDrawable = (page == 1) ? getDrawableFromResource(mboundView2, R.drawable.circle_white) : getDrawableFromResource(mboundView2, R.drawable.ring_white);
                pageTwoDrawable = (page == 2) ? getDrawableFromResource(mboundView3, R.drawable.circle_white) : getDrawableFromResource(mboundView3, R.drawable.ring_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, pageZeroDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, pageOneDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pageTwoDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
