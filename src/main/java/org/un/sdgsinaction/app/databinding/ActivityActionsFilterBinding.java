/*
 * Gives typed access to the activity_actions_filter layout: five RelativeLayout rows (goal,
 * language, latest, nearby and popularity) and an included toolbar binding. The constructor stores
 * each view once in a final field. Only the toolbar is registered as a contained binding, because
 * the rows are plain views with no binding of their own. Layouts are produced either through the
 * static inflate overloads or by binding an existing root view. The overloads without a component
 * forward to the deprecated ones using DataBindingUtil's default component, and those pass
 * R.layout.activity_actions_filter to ViewDataBinding.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActivityActionsFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout goalFilterLayout;

  @NonNull
  public final RelativeLayout languageFilterLayout;

  @NonNull
  public final RelativeLayout latestFilterLayout;

  @NonNull
  public final RelativeLayout nearbyFilterLayout;

  @NonNull
  public final RelativeLayout popularityFilterLayout;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityActionsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout goalFilterLayout, RelativeLayout languageFilterLayout,
      RelativeLayout latestFilterLayout, RelativeLayout nearbyFilterLayout,
      RelativeLayout popularityFilterLayout, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalFilterLayout = goalFilterLayout;
    this.languageFilterLayout = languageFilterLayout;
    this.latestFilterLayout = latestFilterLayout;
    this.nearbyFilterLayout = nearbyFilterLayout;
    this.popularityFilterLayout = popularityFilterLayout;
    this.toolbarInclude = toolbarInclude;
    // The toolbar is the only contained binding. The five rows need no registration because no
    // binding drives them.
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityActionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflated view take that parent's layout parameters. The view is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityActionsFilterBinding>inflateInternal(inflater, R.layout.activity_actions_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root in a hierarchy and supply its
    // layout parameters.
    return ViewDataBinding.<ActivityActionsFilterBinding>inflateInternal(inflater, R.layout.activity_actions_filter, null, false, component);
  }

  public static ActivityActionsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_actions_filter layout.
    return (ActivityActionsFilterBinding)bind(component, view, R.layout.activity_actions_filter);
  }
}
