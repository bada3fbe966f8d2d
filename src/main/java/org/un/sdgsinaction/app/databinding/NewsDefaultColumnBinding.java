/*
 * Exposes the views of the news_default_column layout: root, image, play icon, title, goal number
 * strip and partner container. It also exposes the nested binding of the included partner layout
 * and a bindable News. The static inflate and bind overloads fill in the default binding component
 * when none is given. They then call ViewDataBinding's inflateInternal or bind with
 * R.layout.news_default_column. The subclass implements setNews and turns the News into view
 * values.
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

public abstract class NewsDefaultColumnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goalNumberLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final LinearLayout partnerLayout;

  /**
   * The subclass's setNews writes this field, and getNews returns it unchanged, so it is null
   * until a News is set.
   */
  @Bindable
  protected News mNews;

  /**
   * This is the binding of the included partner layout rather than a plain view, so callers can
   * set its variables directly.
   */
  @NonNull
  public final PartnerLayoutBinding partnerLayoutInclude;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the views already cast from its bindings array; _localFieldCount counts
   * the observed slots, which is 1 in the subclass for the partner include.
   */
  protected NewsDefaultColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goalNumberLayout, ImageView image, RelativeLayout newsLayout,
      LinearLayout partnerLayout, PartnerLayoutBinding partnerLayoutInclude, ImageView playIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalNumberLayout = goalNumberLayout;
    this.image = image;
    this.newsLayout = newsLayout;
    this.partnerLayout = partnerLayout;
    this.partnerLayoutInclude = partnerLayoutInclude;
    // This makes this binding the parent of the included one, so the child's rebind requests go
    // through this binding. It must follow the assignment, because it reads the field.
    setContainedBinding(this.partnerLayoutInclude);;
    this.playIcon = playIcon;
    this.title = title;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always describes a news_default_column tree.
    return ViewDataBinding.<NewsDefaultColumnBinding>inflateInternal(inflater, R.layout.news_default_column, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDefaultColumnBinding>inflateInternal(inflater, R.layout.news_default_column, null, false, component);
  }

  @NonNull
  public static NewsDefaultColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDefaultColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a news_default_column layout.
    return (NewsDefaultColumnBinding)bind(component, view, R.layout.news_default_column);
  }
}
