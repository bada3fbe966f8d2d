/*
 * Holds typed references to the progress bar and root layout of the lazy_loading_row layout, plus
 * a bindable UserActivity. It offers static factories that inflate that layout or attach to an
 * already inflated view. Each overload without a component fills in the default binding component
 * and forwards to its twin, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.lazy_loading_row. The concrete subclass supplies setUserActivity and all dirty
 * tracking.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.UserActivity;

public abstract class LazyLoadingRowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout userActivityRowLayout;

  /**
   * Only the subclass setter writes this field, and getUserActivity returns it unchanged, so it
   * reads null until a value is set.
   */
  @Bindable
  protected UserActivity mUserActivity;

  /**
   * The subclass finds the views in its bindings array and passes them in already cast;
   * _localFieldCount is the number of observable slots it watches, which is 0 for this row.
   */
  protected LazyLoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout userActivityRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.userActivityRowLayout = userActivityRowLayout;
  }

  public abstract void setUserActivity(@Nullable UserActivity userActivity);

  @Nullable
  public UserActivity getUserActivity() {
    return mUserActivity;
  }

  @NonNull
  public static LazyLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LazyLoadingRowBinding>inflateInternal(inflater, R.layout.lazy_loading_row, root, attachToRoot, component);
  }

  @NonNull
  public static LazyLoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the row gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<LazyLoadingRowBinding>inflateInternal(inflater, R.layout.lazy_loading_row, null, false, component);
  }

  @NonNull
  public static LazyLoadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LazyLoadingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a lazy_loading_row layout.
    return (LazyLoadingRowBinding)bind(component, view, R.layout.lazy_loading_row);
  }
}
