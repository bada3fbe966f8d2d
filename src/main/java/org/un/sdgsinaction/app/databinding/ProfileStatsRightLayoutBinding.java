/*
 * Declares the bindable state of profile_stats_right_layout: a Drawable and a String kept in
 * protected fields, set only through the abstract setters that the concrete subclasses implement.
 * Static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * overloads attach to a view that already holds it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). No view fields are exposed, so callers change the
 * screen only by setting the icon and value.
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

public abstract class ProfileStatsRightLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  /**
   * The implementations read this field in their binding pass and announce its changes with id 60.
   */
  @Bindable
  protected String mValue;

  protected ProfileStatsRightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must record a dirty bit and request a rebind; changing mIcon alone does not
   * update the ImageView.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setValue(@Nullable String value);

  @NonNull
  public static ProfileStatsRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatsRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ProfileStatsRightLayoutBinding>inflateInternal(inflater, R.layout.profile_stats_right_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileStatsRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatsRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller adds it somewhere.
    return ViewDataBinding.<ProfileStatsRightLayoutBinding>inflateInternal(inflater, R.layout.profile_stats_right_layout, null, false, component);
  }

  @NonNull
  public static ProfileStatsRightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileStatsRightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view holding profile_stats_right_layout; the base method's general result is
    // cast to this type.
    return (ProfileStatsRightLayoutBinding)bind(component, view, R.layout.profile_stats_right_layout);
  }
}
