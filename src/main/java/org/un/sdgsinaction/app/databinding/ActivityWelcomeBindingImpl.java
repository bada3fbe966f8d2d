/*
 * Binds the welcome layout, where the one bound expression shows or hides the WeChat signup button
 * from the inChina flag. The constructor maps nine slots and passes the buttons and text view to
 * the parent, then marks everything dirty. setInChina or setVariable store the flag, set dirty bit
 * 0x1 and request a rebind. executeBindings then clears the flags and applies the visibility when
 * either bit 0x1 or bit 0x2 is set.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 2 to 8; slot 0 (the root) and slot 1 (the WeChat button) are not listed
        // here, so mapBindings finds them by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.facebook_signup_button, 2);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.twitter_signup_button, 3);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.google_signup_button, 4);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.create_account_button, 5);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.go_to_login_button, 6);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.skip_login_button, 7);
        sViewsWithIds.put(org.un.sdgsinaction.app.R.id.privacy_policy, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the only input is a plain boolean, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tag on the WeChat button only, since it is one of just two views (with the
        // root) that are located by tag rather than by id.
        this.wechatSignupButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass, so the button's visibility is applied from the
                // default false even if setInChina is never called.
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
        // Id 36 is the id that setInChina passes to notifyPropertyChanged; any other id returns
        // false. variable is unboxed to boolean, so null throws NullPointerException and a
        // non-Boolean value throws ClassCastException.
        if (36 == variableId) {
            setInChina((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInChina(boolean InChina) {
        this.mInChina = InChina;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 36 changed before the rebind is scheduled.
        notifyPropertyChanged(36);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inChina = mInChina;

        // Mask 0x3 runs this for a setInChina change (0x1) or after invalidation (0x2); e.g.
        // setInChina(false) sets 0x1, so the next pass sets the button to GONE, and true sets it
        // to VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.wechatSignupButton.setVisibility(inChina ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inChina
        flag 1 (0x2L): null
    flag mapping end*/
}
