/*
 * Exposes the views of the news_default_row layout: root, image holder and image, goal number
 * strip, play icon and title. It also exposes the bindings of the included partner and share
 * layouts, and a bindable News. The static inflate and bind overloads fill in the default binding
 * component when none is given. They then call ViewDataBinding's inflateInternal or bind with
 * R.layout.news_default_row. Unlike the column binding, this one makes the share include public,
 * so callers can reach it directly.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.news.News;

public abstract class NewsDefaultRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goalNumberLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final RelativeLayout newsLayout;

  /**
   * The included partner layout is held as its own binding, so its variables can be set through
   * this field.
   */
  @NonNull
  public final PartnerLayoutBinding partnerLayoutInclude;

  @NonNull
  public final ImageView playIcon;

  /**
   * The included share layout is held as its own binding, registered as a child in the constructor
   * just like the partner include.
   */
  @NonNull
  public final NewsShareLayoutBinding shareLayoutInclude;

  @NonNull
  public final TextView title;

  /**
   * A subclass's setNews writes this field, and getNews returns it unchanged, so it is null until
   * a News is set.
   */
  @Bindable
  protected News mNews;

  /**
   * The subclass passes in the views already cast from its bindings array; _localFieldCount counts
   * the observed slots it watches.
   */
  protected NewsDefaultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goalNumberLayout, ImageView image, RelativeLayout imageHolder,
      RelativeLayout newsLayout, PartnerLayoutBinding partnerLayoutInclude, ImageView playIcon,
      NewsShareLayoutBinding shareLayoutInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalNumberLayout = goalNumberLayout;
    this.image = image;
    this.imageHolder = imageHolder;
    this.newsLayout = newsLayout;
    this.partnerLayoutInclude = partnerLayoutInclude;
    // Registering the include makes this binding its parent, so rebind requests from the partner
    // layout go through this binding. It must follow the assignment above.
    setContainedBinding(this.partnerLayoutInclude);;
    this.playIcon = playIcon;
    this.shareLayoutInclude = shareLayoutInclude;
    // The share include is registered the same way, so both children's rebind requests are routed
    // through this binding.
    setContainedBinding(this.shareLayoutInclude);;
    this.title = title;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always describes a news_default_row tree.
    return ViewDataBinding.<NewsDefaultRowBinding>inflateInternal(inflater, R.layout.news_default_row, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDefaultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row gets no container layout parameters until it is added to one.
    return ViewDataBinding.<NewsDefaultRowBinding>inflateInternal(inflater, R.layout.news_default_row, null, false, component);
  }

  @NonNull
  public static NewsDefaultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDefaultRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a news_default_row layout.
    return (NewsDefaultRowBinding)bind(component, view, R.layout.news_default_row);
  }
}
