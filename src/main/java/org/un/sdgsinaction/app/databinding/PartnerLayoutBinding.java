/*
 * Abstract binding for the partner_layout view: a LinearLayout holding a logo ImageView and a
 * title TextView, with two bindable inputs, an int color and a Partner. The setters are abstract,
 * so a subclass decides how values reach the views, while the getters only return the stored
 * fields. The static helpers inflate or bind against R.layout.partner_layout, with or without a
 * parent, and fall back to the default component when none is passed.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.partner.Partner;

public abstract class PartnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView partnerTitle;

  /**
   * A plain int that stays 0 until setColor is called; read as a color int, 0 is fully
   * transparent.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected Partner mPartner;

  protected PartnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout partnerLayout, ImageView partnerLogo, TextView partnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and set once here, so the same view objects serve every later
    // rebind.
    this.partnerLayout = partnerLayout;
    this.partnerLogo = partnerLogo;
    this.partnerTitle = partnerTitle;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setPartner(@Nullable Partner partner);

  @Nullable
  public Partner getPartner() {
    return mPartner;
  }

  @NonNull
  public static PartnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerLayoutBinding>inflateInternal(inflater, R.layout.partner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent, so no container's layout params are applied
    // to the root.
    return ViewDataBinding.<PartnerLayoutBinding>inflateInternal(inflater, R.layout.partner_layout, null, false, component);
  }

  public static PartnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from partner_layout, since the result is cast to this type.
    return (PartnerLayoutBinding)bind(component, view, R.layout.partner_layout);
  }
}
