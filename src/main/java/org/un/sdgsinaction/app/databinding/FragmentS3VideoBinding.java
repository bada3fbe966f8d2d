/*
 * Exposes the single EasyVideoPlayer view of the fragment_s3_video layout through a final public
 * field. Static inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind overloads wrap a view that already holds it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import org.un.sdgsinaction.app.R;

public abstract class FragmentS3VideoBinding extends ViewDataBinding {
  @NonNull
  public final EasyVideoPlayer player;

  /**
   * The player view comes from the subclass, which finds it in the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentS3VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static FragmentS3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentS3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated player layout is added to root; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentS3VideoBinding>inflateInternal(inflater, R.layout.fragment_s3_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentS3VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentS3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the hierarchy is built detached and without a container's layout
    // parameters.
    return ViewDataBinding.<FragmentS3VideoBinding>inflateInternal(inflater, R.layout.fragment_s3_video, null, false, component);
  }

  public static FragmentS3VideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentS3VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must hold the fragment_s3_video layout, and the general binding returned by the
    // base method is cast to this type.
    return (FragmentS3VideoBinding)bind(component, view, R.layout.fragment_s3_video);
  }
}
