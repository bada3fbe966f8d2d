/*
 * Declares the typed handle for actions_image_layout: two ImageView references plus two bindable
 * values, an image URL string and an icon Drawable, whose setters are abstract and implemented by
 * the concrete subclass. Callers get an instance either by inflating the layout through the
 * inflate overloads or by wrapping an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, so every
 * creation path ends in inflateInternal or the base bind with R.layout.actions_image_layout. The
 * getters return the last values stored by the subclass setters.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActionsImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Drawable mIcon;

  protected ActionsImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.playIcon = playIcon;
  }

  /**
   * Left abstract so the implementation can store the value, mark it changed and schedule a rebind
   * in one step.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ActionsImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is forwarded unchanged, so attachment to root is decided by the caller exactly
    // as with a plain layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActionsImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActionsImageLayoutBinding>inflateInternal(inflater, R.layout.actions_image_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionsImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActionsImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachment, so the inflated view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActionsImageLayoutBinding>inflateInternal(inflater, R.layout.actions_image_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActionsImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActionsImageLayoutBinding#bind(android.view.View)}
   */
  @NonNull
  @Deprecated
  public static ActionsImageLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from actions_image_layout, narrowed from the
    // base type to this class.
    return (ActionsImageLayoutBinding)bind(bindingComponent, view, R.layout.actions_image_layout);
  }
}
