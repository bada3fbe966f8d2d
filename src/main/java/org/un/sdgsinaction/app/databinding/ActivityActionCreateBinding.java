/*
 * Exposes typed references to every view and nested layout binding of the action-creation screen,
 * plus a nullable editAction flag that a subclass turns into view state. A subclass resolves the
 * views and passes them to the constructor, which stores them and registers each nested binding
 * with setContainedBinding. The static inflate and bind methods are the entry points. Inflate
 * creates R.layout.activity_action_create, and bind attaches to an already inflated view of it;
 * both hand the work to the data binding runtime and return its result as this type.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityActionCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText body;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View bottomDivider;

  /**
   * Included button layout whose icon the subclass sets on a full rebind; like every nested
   * binding field here, it is registered as a contained binding in the constructor.
   */
  @NonNull
  public final OverlayButtonBinding dateButton;

  /**
   * First of four nested goal-number bindings; goal1 to goal4 share one included layout and differ
   * only in the slot the subclass fills them from.
   */
  @NonNull
  public final GoalNumberBinding goal1;

  @NonNull
  public final GoalNumberBinding goal2;

  @NonNull
  public final GoalNumberBinding goal3;

  @NonNull
  public final GoalNumberBinding goal4;

  @NonNull
  public final ImageView goalArrow;

  @NonNull
  public final LinearLayout goalNumberLayout;

  @NonNull
  public final OverlayButtonBinding imageButton;

  @NonNull
  public final ImageView langArrow;

  @NonNull
  public final OverlayButtonBinding locationButton;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView selectAssociatedGoals;

  @NonNull
  public final RelativeLayout selectAssociatedGoalsLayout;

  @NonNull
  public final TextView selectLanguage;

  @NonNull
  public final RelativeLayout selectLanguageLayout;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final EditText title;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final View topDivider;

  @NonNull
  public final OverlayButtonBinding usersButton;

  /**
   * Backing value for getEditAction; it stays null until setEditAction is called, and the subclass
   * reads null as false when deciding visibility.
   */
  @Bindable
  protected Boolean mEditAction;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which the subclass
   * sets to one per nested binding.
   */
  protected ActivityActionCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText body, LinearLayout bottomBar, View bottomDivider, OverlayButtonBinding dateButton,
      GoalNumberBinding goal1, GoalNumberBinding goal2, GoalNumberBinding goal3,
      GoalNumberBinding goal4, ImageView goalArrow, LinearLayout goalNumberLayout,
      OverlayButtonBinding imageButton, ImageView langArrow, OverlayButtonBinding locationButton,
      View middleDivider, TextView selectAssociatedGoals, RelativeLayout selectAssociatedGoalsLayout,
      TextView selectLanguage, RelativeLayout selectLanguageLayout, TextView selectedLanguage,
      EditText title, ToolbarBinding toolbarInclude, View topDivider,
      OverlayButtonBinding usersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.dateButton = dateButton;
    // Registering the nested binding right after assigning it makes this binding its container, so
    // its rebind requests are handled through this one; plain views need no such step.
    setContainedBinding(this.dateButton);
    this.goal1 = goal1;
    setContainedBinding(this.goal1);
    this.goal2 = goal2;
    setContainedBinding(this.goal2);
    this.goal3 = goal3;
    setContainedBinding(this.goal3);
    this.goal4 = goal4;
    setContainedBinding(this.goal4);
    this.goalArrow = goalArrow;
    this.goalNumberLayout = goalNumberLayout;
    this.imageButton = imageButton;
    setContainedBinding(this.imageButton);
    this.langArrow = langArrow;
    this.locationButton = locationButton;
    setContainedBinding(this.locationButton);
    this.middleDivider = middleDivider;
    this.selectAssociatedGoals = selectAssociatedGoals;
    this.selectAssociatedGoalsLayout = selectAssociatedGoalsLayout;
    this.selectLanguage = selectLanguage;
    this.selectLanguageLayout = selectLanguageLayout;
    this.selectedLanguage = selectedLanguage;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.topDivider = topDivider;
    this.usersButton = usersButton;
    setContainedBinding(this.usersButton);
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind, since only they know which
   * views depend on it.
   */
  public abstract void setEditAction(@Nullable Boolean editAction);

  @Nullable
  public Boolean getEditAction() {
    return mEditAction;
  }

  @NonNull
  public static ActivityActionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionCreateBinding>inflateInternal(inflater, R.layout.activity_action_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller has to add
    // to a window or parent itself.
    return ViewDataBinding.<ActivityActionCreateBinding>inflateInternal(inflater, R.layout.activity_action_create, null, false, component);
  }

  public static ActivityActionCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityActionCreateBinding)bind(component, view, R.layout.activity_action_create);
  }
}
