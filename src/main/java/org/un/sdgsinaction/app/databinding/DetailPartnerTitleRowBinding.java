/*
 * Declares the typed binding for the detail_partner_title_row layout. It holds the title
 * container, the partner logo and name views, and a DetailPartnerTitle model whose setter a
 * subclass supplies. The static inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component. The deprecated overloads pass
 * R.layout.detail_partner_title_row to ViewDataBinding.inflateInternal or bind.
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
import org.un.sdgsinaction.app.model.detail.DetailPartnerTitle;

public abstract class DetailPartnerTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailPartnerTitleLayout;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView partnerName;

  @Bindable
  protected DetailPartnerTitle mDetailPartnerTitle;

  /**
   * The view arguments are the subclass's casts from the mapped slots, and _localFieldCount is how
   * many observable fields that subclass watches.
   */
  protected DetailPartnerTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailPartnerTitleLayout, ImageView partnerLogo, TextView partnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPartnerTitleLayout = detailPartnerTitleLayout;
    this.partnerLogo = partnerLogo;
    this.partnerName = partnerName;
  }

  /**
   * Implementations store the model and schedule a rebind; the views change only when bindings
   * next execute.
   */
  public abstract void setDetailPartnerTitle(@Nullable DetailPartnerTitle detailPartnerTitle);

  @Nullable
  public DetailPartnerTitle getDetailPartnerTitle() {
    return mDetailPartnerTitle;
  }

  @NonNull
  public static DetailPartnerTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */

  @Deprecated
  @NonNull
  public static DetailPartnerTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<DetailPartnerTitleRowBinding>inflateInternal(inflater, R.layout.detail_partner_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailPartnerTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */

  @Deprecated
  @NonNull
  public static DetailPartnerTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DetailPartnerTitleRowBinding>inflateInternal(inflater, R.layout.detail_partner_title_row, null, false, component);
  }

  @NonNull
  public static DetailPartnerTitleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */

  @Deprecated
  @NonNull
  public static DetailPartnerTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns for this layout id.
    return (DetailPartnerTitleRowBinding)bind(component, view, R.layout.detail_partner_title_row);
  }
}
