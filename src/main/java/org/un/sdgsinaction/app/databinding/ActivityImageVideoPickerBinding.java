/*
 * Gives typed access to the activity_image_video_picker layout: a recycler list and an included
 * toolbar binding, both exposed as final fields. The static factories inflate the layout or wrap
 * an inflated view, and each passes this layout's id to ViewDataBinding. Since the class is
 * abstract, each factory returns a concrete subclass that fills the two fields. Only the toolbar
 * is registered as a child binding.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.un.sdgsinaction.app.R;

public abstract class ActivityImageVideoPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityImageVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    // The toolbar binding becomes a child of this one; the recycler view is a plain view and needs
    // no such registration.
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityImageVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageVideoPickerBinding>inflateInternal(inflater, R.layout.activity_image_video_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityImageVideoPickerBinding>inflateInternal(inflater, R.layout.activity_image_video_picker, null, false, component);
  }

  @NonNull
  public static ActivityImageVideoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_image_video_picker layout; the cast relies
    // on bind returning this layout's binding.
    return (ActivityImageVideoPickerBinding)bind(component, view, R.layout.activity_image_video_picker);
  }
}
