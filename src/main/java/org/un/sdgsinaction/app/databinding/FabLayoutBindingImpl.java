/*
 * Applies four values to the button layout: a background drawable to the inner RelativeLayout, an
 * icon drawable to the ImageView, and text plus size to the TextView, which is hidden when the
 * text is empty. Setters OR one bit each into mDirtyFlags under the object lock (0x1 background,
 * 0x2 icon, 0x4 font size, 0x8 text), notify observers and request a rebind. executeBindings takes
 * and clears the bits in one locked step and touches only views whose bits, or the 0x10
 * full-invalidate bit, are set.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FabLayoutBindingImpl extends FabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills four slots: 0 the root FrameLayout, 1 the RelativeLayout, 2 the icon, 3
    // the text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FabLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.icon.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask executeBindings tests (0x11, 0x12, 0x14, 0x18), so all four
        // values are reapplied.
        mDirtyFlags = 0x10L;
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
    if (6 == variableId) {
      setBkColor((Drawable) variable);
    }
    else if (49 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (39 == variableId) {
      // The Object must be a Float: a null fails unboxing and any other type fails the cast.
      setFontSize((float) variable);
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
  public void setBkColor(Drawable BkColor) {
    this.mBkColor = BkColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setFontSize(float FontSize) {
    this.mFontSize = FontSize;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable bkColor = mBkColor;
    Drawable icon = mIcon;
    float fontSize = mFontSize;
    java.lang.String text = mText;
    int textViewVISIBLEViewGONE = 0;
    boolean isTextEmpty = false;

        if ((dirtyFlags & 0x18L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so both hide the label.
            isTextEmpty = TextUtils.isEmpty(text);
        if((dirtyFlags & 0x18L) != 0) {
            if(isTextEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x40L;
                }
        }
        
            // the text view is hidden while there is no text
            textViewVISIBLEViewGONE = ((isTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Any icon change, including null, is passed straight to the ImageView.
    if ((dirtyFlags & 0x12L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // The background goes on the inner RelativeLayout, not on the root FrameLayout.
        ViewBindingAdapter.setBackground(this.mboundView1, bkColor);
    }
    // Text and visibility share mask 0x18, so setText("") alone gives flags 0x8, sets empty text
    // and makes the label GONE.
    if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.text, text);
            this.text.setVisibility(textViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            // After invalidateAll without setFontSize, the field's default 0 is passed here.
            TextViewBindingAdapter.setTextSize(this.text, fontSize);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
