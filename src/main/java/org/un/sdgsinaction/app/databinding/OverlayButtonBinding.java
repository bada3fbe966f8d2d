/*
 * Declares the binding for an overlay button layout: a button container, an icon, and a check
 * image with its text. It also holds three bindable values (the icon drawable, whether the check
 * shows, and the check text), whose setters are abstract for an implementation to bind. Static
 * inflate and bind methods create it from the overlay_button resource.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class OverlayButtonBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once, by the constructor, from the implementation's
   * lookup.
   */
  public final RelativeLayout buttonLayout;

  public final ImageView checkImage;

  public final TextView checkText;

  public final ImageView icon;

  /**
   * Each bindable field holds the last value given to the matching setter, and the getters return
   * it unchanged.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected boolean mCheckVisible;

  @Bindable
  protected String mCheckValue;

  /**
   * The local field count is passed straight to ViewDataBinding; the four views are stored as
   * given.
   */
  protected OverlayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonLayout, ImageView checkImage, TextView checkText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.checkImage = checkImage;
    this.checkText = checkText;
    this.icon = icon;
  }

  /**
   * Each setter is abstract, so how a value reaches the views depends on the implementing
   * subclass.
   */
  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setCheckVisible(boolean checkVisible);

  public boolean getCheckVisible() {
    return mCheckVisible;
  }

  public abstract void setCheckValue(String checkValue);

  public String getCheckValue() {
    return mCheckValue;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default binding component
   * is used.
   */
  public static OverlayButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OverlayButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OverlayButtonBinding>inflateInternal(inflater, R.layout.overlay_button, root, attachToRoot, component);
  }

  public static OverlayButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OverlayButtonBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OverlayButtonBinding>inflateInternal(inflater, R.layout.overlay_button, null, false, component);
  }

  /**
   * The view must be the root of an inflated overlay_button for the cast to succeed.
   */
  public static OverlayButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OverlayButtonBinding bind(View view, Object component) {
    return (OverlayButtonBinding)bind(component, view, R.layout.overlay_button);
  }
}
