/*
 * Exposes the fab_layout layout as a binding: an ImageView icon, a TextView label and four
 * bindable values (background drawable, icon drawable, label text, font size) that a subclass
 * applies. Getters here only return the stored fields. The static helpers inflate
 * R.layout.fab_layout or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class FabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @Bindable
  protected Drawable mBkColor;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  @Bindable
  protected float mFontSize;

  protected FabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  /**
   * Each setter is abstract so the concrete binding can mark its own dirty bit and request a
   * rebind.
   */
  public abstract void setBkColor(Drawable bkColor);

  @Nullable
  public Drawable getBkColor() {
    return mBkColor;
  }

  public abstract void setIcon(Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setFontSize(float fontSize);

  public float getFontSize() {
    return mFontSize;
  }

  @NonNull
  public static FabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FabLayoutBinding>inflateInternal(inflater, R.layout.fab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<FabLayoutBinding>inflateInternal(inflater, R.layout.fab_layout, null, false, component);
  }

  public static FabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabLayoutBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from the fab_layout layout.
    return (FabLayoutBinding)bind(component, view, R.layout.fab_layout);
  }
}
