/*
 * Declares the binding for the onboarding goals header row, which holds a divider and two text
 * views and no bindable variables. The static inflate and bind methods tie it to the
 * onboard_goals_header_row resource, creating it by inflation or by attaching to an existing view.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class OnboardGoalsHeaderRowBinding extends ViewDataBinding {
  public final View registerDivider;

  public final TextView registerTextView;

  public final TextView registerTitleTextView;

  /**
   * Receives the three views the implementation looked up by id; the binding only keeps references
   * and sets nothing on them.
   */
  protected OnboardGoalsHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View registerDivider, TextView registerTextView, TextView registerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerDivider = registerDivider;
    this.registerTextView = registerTextView;
    this.registerTitleTextView = registerTitleTextView;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; the default binding component
   * is used.
   */
  public static OnboardGoalsHeaderRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OnboardGoalsHeaderRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // This overload takes the component as an Object and passes it straight to inflateInternal.
    return ViewDataBinding.<OnboardGoalsHeaderRowBinding>inflateInternal(inflater, R.layout.onboard_goals_header_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root view.
   */
  public static OnboardGoalsHeaderRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OnboardGoalsHeaderRowBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OnboardGoalsHeaderRowBinding>inflateInternal(inflater, R.layout.onboard_goals_header_row, null, false, component);
  }

  /**
   * Expects the root of an already inflated onboard_goals_header_row; any other view fails the
   * cast.
   */
  public static OnboardGoalsHeaderRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static OnboardGoalsHeaderRowBinding bind(View view, Object component) {
    return (OnboardGoalsHeaderRowBinding)bind(component, view, R.layout.onboard_goals_header_row);
  }
}
