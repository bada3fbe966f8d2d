/*
 * Declares the typed binding for the detail_media_row layout. It holds the row's image view, play
 * icon and progress bar along with a DetailMedia model, and leaves setDetailMedia to a subclass.
 * The static inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those in turn give R.layout.detail_media_row to
 * ViewDataBinding.inflateInternal or bind.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailMedia;

public abstract class DetailMediaRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected DetailMedia mDetailMedia;

  /**
   * The view arguments come from the subclass, cast from the slots that mapBindings filled.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DetailMediaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView playIcon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views update on the
   * next binding pass, not during this call.
   */
  public abstract void setDetailMedia(@Nullable DetailMedia detailMedia);

  @Nullable
  public DetailMedia getDetailMedia() {
    return mDetailMedia;
  }

  @NonNull
  public static DetailMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds; it may be null.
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
  public static DetailMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DetailMediaRowBinding>inflateInternal(inflater, R.layout.detail_media_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DetailMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DetailMediaRowBinding>inflateInternal(inflater, R.layout.detail_media_row, null, false, component);
  }

  @NonNull
  public static DetailMediaRowBinding bind(@NonNull View view) {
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
  public static DetailMediaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type chosen by the
    // layout id.
    return (DetailMediaRowBinding)bind(component, view, R.layout.detail_media_row);
  }
}
