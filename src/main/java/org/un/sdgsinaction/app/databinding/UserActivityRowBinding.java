/*
 * Typed handle for the user_activity_row layout. It exposes the row's RelativeLayout, the unread
 * indicator and the title view as final fields. It also holds a bindable UserActivity that
 * subclasses set through the abstract setter and that getUserActivity returns as stored. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, bind wraps an
 * existing view, and overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.UserActivity;

public abstract class UserActivityRowBinding extends ViewDataBinding {
  @NonNull
  public final View unreadIndicator;

  @NonNull
  public final TextView userActionTitle;

  @NonNull
  public final RelativeLayout userActivityRowLayout;

  /**
   * The row's current data, possibly null. Subclasses write it in setUserActivity and read it when
   * the views are refreshed.
   */
  @Bindable
  protected UserActivity mUserActivity;

  /**
   * Stores the three views the subclass pulled from the inflated tree, and passes the base-class
   * arguments on.
   */
  protected UserActivityRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View unreadIndicator, TextView userActionTitle, RelativeLayout userActivityRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unreadIndicator = unreadIndicator;
    this.userActionTitle = userActionTitle;
    this.userActivityRowLayout = userActivityRowLayout;
  }

  /**
   * Subclasses must store the value and schedule a rebind so that the views follow it.
   */
  public abstract void setUserActivity(@Nullable UserActivity userActivity);

  @Nullable
  public UserActivity getUserActivity() {
    // Returns the last value given to the setter, or null if none was set.
    return mUserActivity;
  }

  @NonNull
  public static UserActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; root may be null.
    return ViewDataBinding.<UserActivityRowBinding>inflateInternal(inflater, R.layout.user_activity_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and unattached, so the caller places the row.
    return ViewDataBinding.<UserActivityRowBinding>inflateInternal(inflater, R.layout.user_activity_row, null, false, component);
  }

  @NonNull
  public static UserActivityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for user_activity_row being a UserActivityRowBinding.
    return (UserActivityRowBinding)bind(component, view, R.layout.user_activity_row);
  }
}
