/*
 * Binds a Language to a row with a switch and a title: the switch is checked from
 * language.isSelected(), and the title shows language.getName(). setLanguage writes the field,
 * sets bit 0x1 under the lock, notifies variable 9 and requests a rebind. executeBindings takes
 * and clears the mask in one locked step and refreshes both views when bit 0x1 or the invalidate
 * bit 0x2 is set. Nothing is observed, so onFieldChange always returns false.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LanguagesSelectRowBindingImpl extends LanguagesSelectRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views looked up by id; the switch and title are both found
        // through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LanguagesSelectRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, the title at 1 and the switch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguagesSelectRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared after lookup. setRootTag then stores this binding on the root so
        // bind can find it.
        this.switchToggle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with only bit 0x2, which passes the 0x3 test
                // and refreshes both views.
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
        // Any id other than 9 returns false. Id 9 with a non-Language value fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 9: language
        if (9 == variableId) {
            setLanguage((org.un.sdgsinaction.app.model.languages.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable org.un.sdgsinaction.app.model.languages.Language Language) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // reads the new language.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a concurrent setLanguage from being lost;
        // it sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageName = null;
        boolean languageIsSelected = false;
        org.un.sdgsinaction.app.model.languages.Language language = mLanguage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null language leaves the switch unchecked and the title null.
                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                    // read language.isSelected()
                    languageIsSelected = language.isSelected();
                }
        }
        // For example, after only setLanguage, dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so
        // both the switch and the title are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, languageIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, languageName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
