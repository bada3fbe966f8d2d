/*
 * Exposes the toolbar of the video toolbar layout. Each static factory either inflates that layout
 * or attaches to an existing view, and ends in ViewDataBinding. The overloads without a component
 * argument supply the default component from DataBindingUtil.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class VideoToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected VideoToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static VideoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video_toolbar layout and returns its binding, built by the framework for that
    // layout.
    return ViewDataBinding.<VideoToolbarBinding>inflateInternal(inflater, R.layout.video_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static VideoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and layout params from a parent are
    // not applied.
    return ViewDataBinding.<VideoToolbarBinding>inflateInternal(inflater, R.layout.video_toolbar, null, false, component);
  }

  public static VideoToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from video_toolbar; the cast relies
    // on that layout id.
    return (VideoToolbarBinding)bind(component, view, R.layout.video_toolbar);
  }
}
