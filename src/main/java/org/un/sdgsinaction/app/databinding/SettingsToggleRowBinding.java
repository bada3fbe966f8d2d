/*
 * Declares the typed binding for the toggle-row layout, exposing its SwitchCompat and title
 * TextView plus bindable title and checked values. A subclass implements the two setters, while
 * the getters return the stored fields, so getChecked reads false until setChecked runs. The
 * static inflate and bind overloads all go through ViewDataBinding with the settings_toggle_row
 * layout, the shorter ones supplying DataBindingUtil's default component.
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

public abstract class SettingsToggleRowBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  /**
   * Stores the last bound value only; nothing in this class reads the switch back into it.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Views arrive already looked up by the subclass, which maps them from the layout and passes 0
   * for _localFieldCount.
   */
  protected SettingsToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchToggle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchToggle = switchToggle;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(boolean checked);

  /**
   * Reads the stored field rather than switchToggle.isChecked(), so it reports the last value
   * bound, not what the switch now shows.
   */
  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static SettingsToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsToggleRowBinding)ViewDataBinding.<SettingsToggleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.settings_toggle_row, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsToggleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return (SettingsToggleRowBinding)ViewDataBinding.<SettingsToggleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.settings_toggle_row, null, false, component);
  }

  @NonNull
  public static SettingsToggleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsToggleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding created for the view, so the view must come from
    // settings_toggle_row.
    return (SettingsToggleRowBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.settings_toggle_row);
  }
}
