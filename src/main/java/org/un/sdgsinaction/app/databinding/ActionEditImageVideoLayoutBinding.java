package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.actions.ActionMedia;

/**
 * Typed access to action_edit_image_video_layout and its single variable, the media item. No views
 * are exposed by field.
 */
public abstract class ActionEditImageVideoLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ActionMedia mMedia;

  protected ActionEditImageVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the media only schedules a rebind, so the image is not reloaded at once.
   */
  public abstract void setMedia(@Nullable ActionMedia media);

  @Nullable
  public ActionMedia getMedia() {
    return mMedia;
  }

  @NonNull
  public static ActionEditImageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so any binding adapters registered there also
    // apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActionEditImageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionEditImageVideoLayoutBinding>inflateInternal(inflater, R.layout.action_edit_image_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionEditImageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionEditImageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionEditImageVideoLayoutBinding>inflateInternal(inflater, R.layout.action_edit_image_video_layout, null, false, component);
  }

  /**
   * Expects the root view of an inflated action_edit_image_video_layout, because the result is
   * cast to this type.
   */
  public static ActionEditImageVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionEditImageVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActionEditImageVideoLayoutBinding)bind(component, view, R.layout.action_edit_image_video_layout);
  }
}
