/*
 * Binds a Language to a row: the title shows language.getName(), and the image in slot 2 is
 * VISIBLE only while language.isSelected() is true and GONE otherwise. setLanguage writes the
 * field, sets bit 0x1 under the lock, notifies variable 9 and requests a rebind. executeBindings
 * snapshots and clears the mask, then updates both views when bit 0x1 or the invalidate bit 0x2 is
 * set. There is no included binding and no observed field, so onFieldChange always returns false.
 */
package org.un.sdgsinaction.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public class LanguageSelectRowBindingImpl extends LanguageSelectRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The footer is found by id in slot 3. No data is bound to it and its tag is not cleared.
        sViewsWithIds.put(R.id.footer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LanguageSelectRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root at 0, the title at 1, the image at 2 and the footer
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageSelectRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image acts as the selection indicator. Its tag is cleared because it was found
        // through a binding tag.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with only bit 0x2, so the first pass fills both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so every view is
                // refreshed.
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
        // The field is written before bit 0x1 is set under the lock, so the pass that sees the bit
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
        // The mask is read and cleared in one locked step, so a setLanguage call during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageName = null;
        int languageIsSelectedViewVISIBLEViewGONE = 0;
        org.un.sdgsinaction.app.model.languages.Language language = mLanguage;
        boolean languageIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null language, the name stays null and the selected flag stays false, so
                // the image ends up GONE.
                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                    // read language.isSelected()
                    languageIsSelected = language.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(languageIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read language.isSelected() ? View.VISIBLE : View.GONE
                languageIsSelectedViewVISIBLEViewGONE = ((languageIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a selected language gives VISIBLE; an unselected or null one gives
            // GONE, so the image takes no layout space.
            this.mboundView2.setVisibility(languageIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, languageName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
        flag 2 (0x4L): language.isSelected() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): language.isSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
