/*
 * Abstract binding for the partner_row layout: a LinearLayout with a logo ImageView and a name
 * TextView, and one bindable Partner whose setter a subclass implements. PartnerHeaderRowBinding
 * holds one of these as its included row. The static helpers create or attach the binding for
 * R.layout.partner_row, using the default component when none is given.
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

public abstract class PartnerRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView partnerName;

  /**
   * Stays null until setPartner runs, and getPartner returns it as is.
   */
  @Bindable
  protected Partner mPartner;

  protected PartnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout partnerLayout, ImageView partnerLogo, TextView partnerName) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete row passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerLayout = partnerLayout;
    this.partnerLogo = partnerLogo;
    this.partnerName = partnerName;
  }

  public abstract void setPartner(@Nullable Partner partner);

  @Nullable
  public Partner getPartner() {
    return mPartner;
  }

  @NonNull
  public static PartnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerRowBinding>inflateInternal(inflater, R.layout.partner_row, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container and no attachment.
    return ViewDataBinding.<PartnerRowBinding>inflateInternal(inflater, R.layout.partner_row, null, false, component);
  }

  public static PartnerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from partner_row.
    return (PartnerRowBinding)bind(component, view, R.layout.partner_row);
  }
}
