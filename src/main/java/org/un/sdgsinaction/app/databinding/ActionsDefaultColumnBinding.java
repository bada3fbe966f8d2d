/*
 * Holds the views of the actions_default_column layout: the title text, the goal-number container
 * and three nested bindings, plus the bindable Action that feeds them. Subclasses implement
 * setAction and fill the views. The static inflate methods create an instance by inflating
 * R.layout.actions_default_column, and the bind methods attach one to an existing view. The
 * overloads without a component use DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.actions.Action;

public abstract class ActionsDefaultColumnBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ActionsCreatorLayoutBinding actionsCreatorLayoutInclude;

  @NonNull
  public final ActionsImageLayoutBinding actionsImageLayoutInclude;

  @NonNull
  public final ActionsInfoLayoutBinding actionsInfoLayout;

  @NonNull
  public final LinearLayout goalNumberLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected Action mAction;

  protected ActionsDefaultColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionsCreatorLayoutBinding actionsCreatorLayoutInclude,
      ActionsImageLayoutBinding actionsImageLayoutInclude,
      ActionsInfoLayoutBinding actionsInfoLayout, LinearLayout goalNumberLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsCreatorLayoutInclude = actionsCreatorLayoutInclude;
    // setContainedBinding links each nested binding to this parent, so their rebind requests are
    // routed through this binding.
    setContainedBinding(this.actionsCreatorLayoutInclude);
    this.actionsImageLayoutInclude = actionsImageLayoutInclude;
    setContainedBinding(this.actionsImageLayoutInclude);
    this.actionsInfoLayout = actionsInfoLayout;
    setContainedBinding(this.actionsInfoLayout);
    this.goalNumberLayout = goalNumberLayout;
    // goalNumberLayout and title are plain views and need no registration.
    this.title = title;
  }

  /**
   * getAction returns mAction, which stays null until an implementation of this method sets it.
   */
  public abstract void setAction(@Nullable Action action);

  @Nullable
  public Action getAction() {
    return mAction;
  }

  @NonNull
  public static ActionsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overload only adds the default component and inflates the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class only ever inflates actions_default_column.
    return ViewDataBinding.<ActionsDefaultColumnBinding>inflateInternal(inflater, R.layout.actions_default_column, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsDefaultColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached, and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActionsDefaultColumnBinding>inflateInternal(inflater, R.layout.actions_default_column, null, false, component);
  }

  @NonNull
  public static ActionsDefaultColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsDefaultColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from actions_default_column, because bind looks up the
    // binding for that layout id.
    return (ActionsDefaultColumnBinding)bind(component, view, R.layout.actions_default_column);
  }
}
