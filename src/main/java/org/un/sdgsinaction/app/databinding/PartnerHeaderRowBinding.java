/*
 * Abstract binding for the partner_header_row layout. It holds a nested PartnerRowBinding for the
 * included row, a title TextView and a background ImageView, plus a bindable Partner that a
 * concrete subclass pushes into the nested row. Every static inflate and bind helper ends in
 * inflateInternal or bind with R.layout.partner_header_row, using the default component when none
 * is passed, and casts the result to this type.
 */
package org.un.sdgsinaction.app.databinding;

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
import org.un.sdgsinaction.app.model.partner.Partner;

public abstract class PartnerHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final PartnerRowBinding partnerLayoutInclude;

  @NonNull
  public final TextView partnerTitle;

  @NonNull
  public final ImageView partnersBk;

  @Bindable
  protected Partner mPartner;

  protected PartnerHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartnerRowBinding partnerLayoutInclude, TextView partnerTitle, ImageView partnersBk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerLayoutInclude = partnerLayoutInclude;
    // Marks the included row as contained in this binding, so the row's rebind requests go through
    // this parent rather than being scheduled on their own.
    setContainedBinding(this.partnerLayoutInclude);
    this.partnerTitle = partnerTitle;
    this.partnersBk = partnersBk;
  }

  public abstract void setPartner(@Nullable Partner partner);

  /**
   * Returns the last stored value, which is null before any setPartner call.
   */
  @Nullable
  public Partner getPartner() {
    return mPartner;
  }

  @NonNull
  public static PartnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerHeaderRowBinding>inflateInternal(inflater, R.layout.partner_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the header is inflated detached, and the caller
    // must add the root view to a container.
    return ViewDataBinding.<PartnerHeaderRowBinding>inflateInternal(inflater, R.layout.partner_header_row, null, false, component);
  }

  public static PartnerHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from partner_header_row, since the result is cast to this type.
    return (PartnerHeaderRowBinding)bind(component, view, R.layout.partner_header_row);
  }
}
