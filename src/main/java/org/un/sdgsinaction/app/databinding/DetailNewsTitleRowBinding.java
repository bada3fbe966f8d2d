/*
 * Declares the typed binding for the detail_news_title_row layout. It exposes the category, date
 * and title text views, the goal-number container and an included partner-layout binding, together
 * with a DetailNewsTitle model whose setter a subclass supplies. The constructor registers the
 * partner binding as contained in this one. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and then hand R.layout.detail_news_title_row to
 * ViewDataBinding.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailNewsTitle;

public abstract class DetailNewsTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout goalNumberLayout;

  @Nullable
  public final PartnerLayoutBinding partnerLayoutInclude;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field, its binding pass reads it, and getDetailNewsTitle
   * returns it.
   */
  @Bindable
  protected DetailNewsTitle mDetailNewsTitle;

  protected DetailNewsTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, TextView date, LinearLayout goalNumberLayout,
      PartnerLayoutBinding partnerLayoutInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.date = date;
    this.goalNumberLayout = goalNumberLayout;
    this.partnerLayoutInclude = partnerLayoutInclude;
    // This registers the included binding as contained in this one, so its rebind requests go
    // through this parent binding.
    setContainedBinding(this.partnerLayoutInclude);
    this.title = title;
  }

  /**
   * Implementations record the model and schedule a rebind instead of updating views at once.
   */
  public abstract void setDetailNewsTitle(@Nullable DetailNewsTitle detailNewsTitle);

  @Nullable
  public DetailNewsTitle getDetailNewsTitle() {
    return mDetailNewsTitle;
  }

  @NonNull
  public static DetailNewsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DetailNewsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through unchanged, so it decides whether the inflated row is
    // added to root.
    return ViewDataBinding.<DetailNewsTitleRowBinding>inflateInternal(inflater, R.layout.detail_news_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailNewsTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DetailNewsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row detached.
    return ViewDataBinding.<DetailNewsTitleRowBinding>inflateInternal(inflater, R.layout.detail_news_title_row, null, false, component);
  }

  @NonNull
  public static DetailNewsTitleRowBinding bind(@NonNull View view) {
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
  public static DetailNewsTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns for this layout id.
    return (DetailNewsTitleRowBinding)bind(component, view, R.layout.detail_news_title_row);
  }
}
