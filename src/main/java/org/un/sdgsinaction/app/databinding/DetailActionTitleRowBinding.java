/*
 * Abstract binding for the detail_action_title_row layout. It keeps final references to the row's
 * views and to two nested bindings, holds the bound DetailActionTitle, and offers static factories
 * that either inflate the layout or attach to an existing view. A concrete subclass supplies
 * setDetailActionTitle and the code that writes model values into the views.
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

import org.un.sdgsinaction.app.model.detail.DetailActionTitle;

public abstract class DetailActionTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCreatorProfile;

  @NonNull
  public final ActionsCreatorLayoutBinding actionsCreatorLayoutInclude;

  @NonNull
  public final ActionsInfoLayoutBinding actionsInfoLayout;

  @NonNull
  public final LinearLayout goalNumberLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The bindable model, read back by getDetailActionTitle and written by the subclass's setter.
   */
  @Bindable
  protected DetailActionTitle mDetailActionTitle;

  protected DetailActionTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionCreatorProfile, ActionsCreatorLayoutBinding actionsCreatorLayoutInclude,
      ActionsInfoLayoutBinding actionsInfoLayout, LinearLayout goalNumberLayout, TextView title,
      RelativeLayout titleContainer) {
    // _localFieldCount tells the base how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCreatorProfile = actionCreatorProfile;
    this.actionsCreatorLayoutInclude = actionsCreatorLayoutInclude;
    // Registering each included binding as contained links it to this one, so a rebind it requests
    // is routed through this binding.
    setContainedBinding(this.actionsCreatorLayoutInclude);
    this.actionsInfoLayout = actionsInfoLayout;
    setContainedBinding(this.actionsInfoLayout);
    this.goalNumberLayout = goalNumberLayout;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public abstract void setDetailActionTitle(@Nullable DetailActionTitle detailActionTitle);

  @Nullable
  public DetailActionTitle getDetailActionTitle() {
    return mDetailActionTitle;
  }

  @NonNull
  public static DetailActionTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. The overloads that take a component
    // pass it straight to inflateInternal along with the detail_action_title_row layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailActionTitleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.detail_action_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActionTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActionTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root view is not attached
    // anywhere.
    return ViewDataBinding.<DetailActionTitleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.detail_action_title_row, null, false, component);
  }

  public static DetailActionTitleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActionTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from detail_action_title_row, the layout id passed to
    // bind.
    return (DetailActionTitleRowBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.detail_action_title_row);
  }
}
