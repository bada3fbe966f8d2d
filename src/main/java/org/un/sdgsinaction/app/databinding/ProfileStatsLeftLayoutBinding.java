/*
 * Abstract binding for the profile_stats_left_layout layout that exposes no view fields, only two
 * bindable inputs: a Drawable icon and a String value. Subclasses implement the two setters, and
 * the getters return the stored fields, which are null until set. The static inflate and bind
 * helpers resolve against R.layout.profile_stats_left_layout and fall back to the default
 * component when none is given.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ProfileStatsLeftLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mValue;

  /**
   * Takes no view arguments because this type keeps no view references; only the root and the
   * field count go to the base class.
   */
  protected ProfileStatsLeftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ProfileStatsLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatsLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileStatsLeftLayoutBinding>inflateInternal(inflater, R.layout.profile_stats_left_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileStatsLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatsLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and the caller must add it.
    return ViewDataBinding.<ProfileStatsLeftLayoutBinding>inflateInternal(inflater, R.layout.profile_stats_left_layout, null, false, component);
  }

  public static ProfileStatsLeftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileStatsLeftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to profile_stats_left_layout, since the result is cast to this type.
    return (ProfileStatsLeftLayoutBinding)bind(component, view, R.layout.profile_stats_left_layout);
  }
}
