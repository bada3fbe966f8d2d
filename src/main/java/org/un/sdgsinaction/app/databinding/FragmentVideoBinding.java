/*
 * Holds the views and the single Gallery variable of the fragment_video layout. Instances come
 * either from inflating that layout or from binding to a view already inflated from it. Each
 * factory without a component argument forwards to its twin with DataBindingUtil's default
 * component, and every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_video. FragmentVideoBindingImpl supplies setGallery, which stores mGallery and
 * schedules the caption text to be rebound.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.Gallery;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final FrameLayout youtubeFragment;

  /**
   * Read by getGallery and written by the subclass's setGallery, which also marks the binding
   * dirty; assigning it directly would leave the caption unchanged until some other rebind.
   */
  @Bindable
  protected Gallery mGallery;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, FrameLayout youtubeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.youtubeFragment = youtubeFragment;
  }

  /**
   * Null is accepted, and the implementation then sets the caption text to null.
   */
  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false, as with
    // LayoutInflater.inflate; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without container layout params and left
    // unattached.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result for a view whose layout is fragment_video.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
