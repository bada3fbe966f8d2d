/*
 * Gives typed access to a settings row whose only view is a TextView, and holds the title String
 * bound to it. Subclasses implement setTitle, and getTitle returns the stored string, which reads
 * null until setTitle runs. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in the base bind, all with R.layout.settings_default_row. The overloads
 * without a component argument fill in the default component.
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

import org.un.sdgsinaction.app.R;

public abstract class SettingsDefaultRowBinding extends ViewDataBinding {
  /**
   * This is the TextView itself, distinct from mTitle, the bound string.
   */
  @NonNull
  public final TextView title;

  /**
   * getTitle returns this stored string, not the text currently shown in the view.
   */
  @Bindable
  protected String mTitle;

  protected SettingsDefaultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * An implementation must store the value in mTitle for getTitle to see it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SettingsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsDefaultRowBinding>inflateInternal(inflater, R.layout.settings_default_row, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the row is returned detached.
   */
  @NonNull
  public static SettingsDefaultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDefaultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsDefaultRowBinding>inflateInternal(inflater, R.layout.settings_default_row, null, false, component);
  }

  public static SettingsDefaultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from settings_default_row.
   */
  @Deprecated
  public static SettingsDefaultRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsDefaultRowBinding)bind(component, view, R.layout.settings_default_row);
  }
}
