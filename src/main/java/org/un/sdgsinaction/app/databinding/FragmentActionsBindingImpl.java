/*
 * Drives the two included child bindings from this layout's booleans. Setters OR a dirty bit under
 * the object lock (0x4 progress bar, 0x8 empty message), notify observers and request a rebind;
 * invalidateAll sets 0x10 and also invalidates both children. executeBindings clears the bits
 * under the lock, pushes the values into the children, and sets the fixed no-results text only on
 * a full invalidate. It then runs each child's pending bindings in the same pass.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.un.sdgsinaction.app.R;

public class FragmentActionsBindingImpl extends FragmentActionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all: the root at 0 includes progress_bar and empty_message, whose bindings
    // land in slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"progress_bar", "empty_message"},
      new int[] {1, 2},
      new int[] {R.layout.progress_bar, R.layout.empty_message});
    sViewsWithIds = new SparseIntArray();
    // The swipe layout and the list are found by id and placed in slots 3 and 4, matching the
    // casts in the constructor.
    sViewsWithIds.put(R.id.swipe_refresh_layout_actions, 3);
    sViewsWithIds.put(R.id.recycler_view_actions, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: field 0 is the progress bar include and field 1 the empty message
    // include, as onFieldChange dispatches.
    super(bindingComponent, root, 2
        , (org.un.sdgsinaction.app.databinding.EmptyMessageBinding) bindings[2]
        , (org.un.sdgsinaction.app.databinding.ProgressBarBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Children are invalidated too, so a full rebind of the parent also refreshes both included
    // layouts.
    progressBarInclude.invalidateAll();
    emptyMessageInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for the parent.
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
    // A null for id 47 or 41 fails unboxing with a NullPointerException; other ids return false.
    if (47 == variableId) {
      setProgressBarVisible((boolean) variable);
    }
    else if (41 == variableId) {
      setEmptyMessageVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgressBarVisible(boolean ProgressBarVisible) {
    this.mProgressBarVisible = ProgressBarVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setEmptyMessageVisible(boolean EmptyMessageVisible) {
    this.mEmptyMessageVisible = EmptyMessageVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBarInclude.setLifecycleOwner(lifecycleOwner);
    emptyMessageInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBarInclude((org.un.sdgsinaction.app.databinding.ProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeEmptyMessageInclude((org.un.sdgsinaction.app.databinding.EmptyMessageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBarInclude(ProgressBarBinding ProgressBarInclude, int fieldId) {
    // Only field id 0 of a child marks the parent dirty and returns true; any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyMessageInclude(EmptyMessageBinding EmptyMessageInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean progressBarVisible = mProgressBarVisible;
    boolean emptyMessageVisible = mEmptyMessageVisible;
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only when 0x10 is set, that is after invalidateAll; setEmptyMessageVisible(true)
        // alone gives 0x8, which hits 0x18 but not 0x10, so the message is not reloaded.
        this.emptyMessageInclude.setErrorMessage(getRoot().getResources().getString(R.string.global_msg_no_results));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.emptyMessageInclude.setVisible(emptyMessageVisible);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.progressBarInclude.setVisible(progressBarVisible);
    }
    // Children run after the new values are pushed, so they apply them in this same pass rather
    // than waiting for their own rebind.
    executeBindingsOn(progressBarInclude);
    executeBindingsOn(emptyMessageInclude);
  }
}
