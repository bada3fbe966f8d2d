/*
 * Binds a hint and a text string onto a single EditText row. Each setter stores its value, sets
 * its own bit in mDirtyFlags (0x1 hint, 0x2 text), notifies the property id and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the changed
 * values to the view. invalidateAll sets the refresh bit 0x4, which also puts a placeholder hint
 * from resources when no hint is bound.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.un.sdgsinaction.app.R;

public class SettingsInputRowBindingImpl extends SettingsInputRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SettingsInputRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root itself, with no includes or extra ids, so bindings[0] is the
        // EditText handed up as title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsInputRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-variable bits collapse into 0x4; since
                // 0x4 is inside both the 0x5 and 0x6 masks, it alone re-applies hint and text.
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
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout.
        if (37 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Copying and zeroing together under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        // Example: after only setText the flags are 0x2, so this test fails and the hint is left
        // as it was, while the 0x6 test passes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.title.setHint(hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, text);
        }
        // Runs after the hint step; when 0x4 is set, the resource placeholder shows only while no
        // hint is bound.
        if ((dirtyFlags & 0x4L) != 0 && hint == null) {
            this.title.setHint(this.title.getResources().getString(R.string.global_placeholder_username));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
