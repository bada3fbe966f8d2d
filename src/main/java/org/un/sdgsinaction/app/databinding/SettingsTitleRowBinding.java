/*
 * Declares the typed binding for the title-row layout: one TextView exposed as title and a
 * bindable title string whose setter a subclass supplies. Every static inflate and bind overload
 * ends in ViewDataBinding with the settings_title_row layout, the shorter forms passing
 * DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsTitleRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setTitle; getTitle returns it as is, so it is null until a title
   * is set.
   */
  @Bindable
  protected String mTitle;

  protected SettingsTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // The Impl subclass passes 0 for _localFieldCount along with the already looked-up TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SettingsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsTitleRowBinding)ViewDataBinding.<SettingsTitleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.settings_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (SettingsTitleRowBinding)ViewDataBinding.<SettingsTitleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.settings_title_row, null, false, component);
  }

  @NonNull
  public static SettingsTitleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding created for the view, so the view must come from
    // settings_title_row for the cast to hold.
    return (SettingsTitleRowBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.settings_title_row);
  }
}
