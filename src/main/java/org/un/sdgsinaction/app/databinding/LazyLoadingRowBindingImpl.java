/*
 * Concrete binding for the lazy loading row that maps the inflated tree into two slots: the root
 * layout and the progress bar. It tracks pending work in a long bitmask guarded by this object's
 * lock. The constructor sets the flag and requests a rebind. The framework's later executeBindings
 * call takes and clears the flags without changing any view. setVariable routes the userActivity
 * id to setUserActivity, which only stores the object.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.UserActivity;

public class LazyLoadingRowBindingImpl extends LazyLoadingRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar is the only view found by id and goes to slot 1; slot 0 is the tagged root
    // layout.
    sViewsWithIds.put(R.id.progress_bar, 1);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until invalidateAll narrows
   * the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LazyLoadingRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root and fills a 2-element array in which index 0 is the RelativeLayout
      // and index 1 is the progress bar.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LazyLoadingRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.userActivityRowLayout.setTag(null);
        // Records this binding on the root view so the static bind(view) lookups can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
        // 71 is the variable id of userActivity
        if (71 == variableId) {
            setUserActivity((org.un.sdgsinaction.app.model.auth.UserActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            return variableSet;
    }

    @Override
    public void setUserActivity(@Nullable org.un.sdgsinaction.app.model.auth.UserActivity UserActivity) {
        // This only stores the reference: no flag is set and no rebind is requested, so calling it
        // alone schedules no view update.
        this.mUserActivity = UserActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
