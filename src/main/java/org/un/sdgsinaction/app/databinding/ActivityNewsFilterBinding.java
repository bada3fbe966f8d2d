/*
 * Declares the view references for activity_news_filter (a goals TextView, a SwitchCompat and a
 * toolbar include) plus two bindable flags, visible and checked. A subclass implements their
 * setters to push changes to the views. The getters return the last stored values without reading
 * the views. Static inflate and bind overloads resolve to that layout id and use the default
 * component where none is given.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActivityNewsFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectGoals;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * This is false until setVisible runs, and the subclass's binding pass reads it.
   */
  @Bindable
  protected boolean mVisible;

  @Bindable
  protected boolean mChecked;

  protected ActivityNewsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectGoals, SwitchCompat switchToggle, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectGoals = selectGoals;
    this.switchToggle = switchToggle;
    this.toolbarInclude = toolbarInclude;
    // Only the toolbar include is registered as contained; the TextView and the switch are plain
    // views.
    setContainedBinding(this.toolbarInclude);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the getter below
   * only reads the stored field.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return this.mVisible;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return this.mChecked;
  }

  @NonNull
  public static ActivityNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsFilterBinding>inflateInternal(inflater, R.layout.activity_news_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityNewsFilterBinding>inflateInternal(inflater, R.layout.activity_news_filter, null, false, component);
  }

  public static ActivityNewsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_news_filter and casts the result to this type.
    return (ActivityNewsFilterBinding)bind(component, view, R.layout.activity_news_filter);
  }
}
