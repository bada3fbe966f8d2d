/*
 * Applies the visibility flag and the message to the single TextView. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the bits in one locked step and
 * updates only the properties whose bits are set: 0x1 is visibility, 0x2 the message, and 0x4, set
 * by invalidateAll, stands for both.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmptyMessageBindingImpl extends EmptyMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
   * first binding pass.
   */
  private long mDirtyFlags = -1L;

  public EmptyMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EmptyMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.emptyMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: 0x4 falls inside both the 0x5 and 0x6 masks, so both properties are
        // reapplied.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A null variable for id 27 fails unboxing with a NullPointerException; unknown ids return
    // false.
    if (27 == variableId) {
      setVisible((boolean) variable);
    }
    else if (66 == variableId) {
      setErrorMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setErrorMessage(String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter racing this pass sets a fresh bit that
      // survives to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean visible = mVisible;
    java.lang.String errorMessage = mErrorMessage;
    int visibleInt = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= ((visible) ? 0x10L : 0x8L);
        }
        visibleInt = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // After only setErrorMessage the flags are 0x2: 0x2 & 0x6 is nonzero so the text updates,
    // while 0x2 & 0x5 is 0 so visibility is untouched.
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.emptyMessage, errorMessage);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.emptyMessage.setVisibility(visibleInt);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
