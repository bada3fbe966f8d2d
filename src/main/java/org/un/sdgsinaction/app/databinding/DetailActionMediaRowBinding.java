/*
 * Exposes the eight views of a detail action media row (date, icon, image and its holder,
 * location, play icon, progress bar and repeat text) together with a bindable DetailActionMedia
 * model. The model is read through getDetailActionMedia and written through an abstract setter.
 * The static inflate and bind overloads all go through inflateInternal or bind with
 * R.layout.detail_action_media_row. DataBindingUtil's default component is used when none is
 * passed.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailActionMedia;

public abstract class DetailActionMediaRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView repeat;

  /**
   * Last model given to setDetailActionMedia; it stays null until a model is set, and null is
   * allowed.
   */
  @Bindable
  protected DetailActionMedia mDetailActionMedia;

  protected DetailActionMediaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView icon, ImageView image, RelativeLayout imageHolder, TextView location,
      ImageView playIcon, ProgressBar progressBar, TextView repeat) {
    // The parent constructor gets the component, root and observed field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.image = image;
    this.imageHolder = imageHolder;
    this.location = location;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.repeat = repeat;
  }

  /**
   * An implementation must store the argument in mDetailActionMedia and trigger a rebind so the
   * row's views reflect it; a null argument is accepted.
   */
  public abstract void setDetailActionMedia(@Nullable DetailActionMedia detailActionMedia);

  @Nullable
  public DetailActionMedia getDetailActionMedia() {
    // May return null when no model has been set or when null was set.
    return mDetailActionMedia;
  }

  @NonNull
  public static DetailActionMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailActionMediaRowBinding>inflateInternal(inflater, R.layout.detail_action_media_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActionMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent, so the caller attaches the returned root view, for
    // example to a list.
    return ViewDataBinding.<DetailActionMediaRowBinding>inflateInternal(inflater, R.layout.detail_action_media_row, null, false, component);
  }

  public static DetailActionMediaRowBinding bind(@NonNull View view) {
    // Unlike the inflate methods, neither bind overload is marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActionMediaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a detail_action_media_row layout.
    return (DetailActionMediaRowBinding)bind(component, view, R.layout.detail_action_media_row);
  }
}
