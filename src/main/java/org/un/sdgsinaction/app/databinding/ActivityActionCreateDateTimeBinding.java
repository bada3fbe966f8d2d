/*
 * Exposes typed references to the date and repeat settings screen: start and end date rows with
 * their clear buttons, repeat interval and rule rows, and a nested toolbar binding. The
 * constructor stores views resolved by a subclass and registers only the toolbar as a contained
 * binding. The static inflate methods create R.layout.activity_action_create_date_time, and the
 * bind methods attach to an existing view of it; both go through the data binding runtime.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActivityActionCreateDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionEndDate;

  @NonNull
  public final RelativeLayout actionEndDateRow;

  @NonNull
  public final TextView actionRepeatInterval;

  @NonNull
  public final RelativeLayout actionRepeatIntervalRow;

  @NonNull
  public final TextView actionRepeatRule;

  @NonNull
  public final RelativeLayout actionRepeatRuleRow;

  @NonNull
  public final TextView actionStartDate;

  @NonNull
  public final RelativeLayout actionStartDateRow;

  @NonNull
  public final ImageView clearEndDateButton;

  @NonNull
  public final ImageView clearStartDateButton;

  /**
   * The only nested binding here, and the only field registered with setContainedBinding.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * There is no bindable variable; _localFieldCount comes from the subclass, which passes 1 for
   * the toolbar.
   */
  protected ActivityActionCreateDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionEndDate, RelativeLayout actionEndDateRow,
      TextView actionRepeatInterval, RelativeLayout actionRepeatIntervalRow,
      TextView actionRepeatRule, RelativeLayout actionRepeatRuleRow, TextView actionStartDate,
      RelativeLayout actionStartDateRow, ImageView clearEndDateButton,
      ImageView clearStartDateButton, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEndDate = actionEndDate;
    this.actionEndDateRow = actionEndDateRow;
    this.actionRepeatInterval = actionRepeatInterval;
    this.actionRepeatIntervalRow = actionRepeatIntervalRow;
    this.actionRepeatRule = actionRepeatRule;
    this.actionRepeatRuleRow = actionRepeatRuleRow;
    this.actionStartDate = actionStartDate;
    this.actionStartDateRow = actionStartDateRow;
    this.clearEndDateButton = clearEndDateButton;
    this.clearStartDateButton = clearStartDateButton;
    this.toolbarInclude = toolbarInclude;
    // Links the toolbar binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityActionCreateDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionCreateDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionCreateDateTimeBinding>inflateInternal(inflater, R.layout.activity_action_create_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionCreateDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, as the other non-deprecated overloads do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionCreateDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller attaches itself.
    return ViewDataBinding.<ActivityActionCreateDateTimeBinding>inflateInternal(inflater, R.layout.activity_action_create_date_time, null, false, component);
  }

  public static ActivityActionCreateDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionCreateDateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for a view of this layout to this type.
    return (ActivityActionCreateDateTimeBinding)bind(component, view, R.layout.activity_action_create_date_time);
  }
}
