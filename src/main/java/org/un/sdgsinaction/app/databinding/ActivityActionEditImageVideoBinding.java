/*
 * Gives typed access to the views of the activity_action_edit_image_video layout: a RecyclerView
 * and the binding of an included toolbar layout, both held in final fields that are set once in
 * the constructor. Callers either inflate the layout through the static inflate overloads or wrap
 * an already inflated view through bind. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one, and those hand the layout id to
 * ViewDataBinding. ActivityActionEditImageVideoBindingImpl extends this class and supplies the
 * slot mapping and the rebinding logic.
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

public abstract class ActivityActionEditImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityActionEditImageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are driven
    // through this binding's passes instead of being scheduled on their own.
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityActionEditImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionEditImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false is used only to supply
    // layout parameters, and the returned binding's root is not added to it.
    return ViewDataBinding.<ActivityActionEditImageVideoBinding>inflateInternal(inflater, R.layout.activity_action_edit_image_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionEditImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionEditImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view gets no layout parameters from a
    // parent, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityActionEditImageVideoBinding>inflateInternal(inflater, R.layout.activity_action_edit_image_video, null, false, component);
  }

  public static ActivityActionEditImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionEditImageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_action_edit_image_video
    // layout, since the layout id passed here selects which binding class is created.
    return (ActivityActionEditImageVideoBinding)bind(component, view, R.layout.activity_action_edit_image_video);
  }
}
