/*
 * Abstract binding for the actions_default_row layout. It holds final references to the row's
 * views and to three included sub-bindings, exposes the bound Action through getAction, and leaves
 * setAction to a concrete subclass. Static inflate and bind factories create an instance from the
 * actions_default_row layout, using DataBindingUtil's default component when none is given.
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
import org.un.sdgsinaction.app.model.actions.Action;

public abstract class ActionsDefaultRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionRowLayout;

  @NonNull
  public final ActionsCreatorLayoutBinding actionsCreatorLayoutInclude;

  @NonNull
  public final ActionsImageLayoutBinding actionsImageLayoutInclude;

  @NonNull
  public final ActionsInfoLayoutBinding actionsInfoLayout;

  @NonNull
  public final LinearLayout goalNumberLayout;

  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected Action mAction;

  /**
   * Only the three include bindings are registered with setContainedBinding, which ties them to
   * this binding as their parent; the plain views are simply stored.
   */
  protected ActionsDefaultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionRowLayout, ActionsCreatorLayoutBinding actionsCreatorLayoutInclude,
      ActionsImageLayoutBinding actionsImageLayoutInclude,
      ActionsInfoLayoutBinding actionsInfoLayout, LinearLayout goalNumberLayout,
      RelativeLayout imageHolder, ImageView playIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRowLayout = actionRowLayout;
    this.actionsCreatorLayoutInclude = actionsCreatorLayoutInclude;
    setContainedBinding(this.actionsCreatorLayoutInclude);
    this.actionsImageLayoutInclude = actionsImageLayoutInclude;
    setContainedBinding(this.actionsImageLayoutInclude);
    this.actionsInfoLayout = actionsInfoLayout;
    setContainedBinding(this.actionsInfoLayout);
    this.goalNumberLayout = goalNumberLayout;
    this.imageHolder = imageHolder;
    this.playIcon = playIcon;
    this.title = title;
  }

  /**
   * A subclass is expected to store the action in mAction and schedule a rebind; getAction only
   * returns that field.
   */
  public abstract void setAction(@Nullable Action action);

  @Nullable
  public Action getAction() {
    return mAction;
  }

  @NonNull
  public static ActionsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.actions_default_row. When attachToRoot is true, the new view is added to
    // root, which must then be non-null.
    return ViewDataBinding.<ActionsDefaultRowBinding>inflateInternal(inflater, R.layout.actions_default_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsDefaultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActionsDefaultRowBinding>inflateInternal(inflater, R.layout.actions_default_row, null, false, component);
  }

  @NonNull
  public static ActionsDefaultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionsDefaultRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an actions_default_row layout, because the result is cast to
    // this type.
    return (ActionsDefaultRowBinding)bind(component, view, R.layout.actions_default_row);
  }
}
