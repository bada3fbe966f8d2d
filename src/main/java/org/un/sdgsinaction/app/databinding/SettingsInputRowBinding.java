/*
 * Gives typed access to a settings input row whose EditText field is named title, and holds two
 * bound strings, a text and a hint. Subclasses implement setText and setHint, and the getters
 * return only the stored strings, so getText does not reflect what the user typed into the
 * EditText. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in the base bind, all with R.layout.settings_input_row. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class SettingsInputRowBinding extends ViewDataBinding {
  /**
   * Despite its name this is an EditText; it is the single editable view in the row.
   */
  @NonNull
  public final EditText title;

  /**
   * Holds the last value given to setText, which getText returns. It is not updated from user
   * edits anywhere in this class.
   */
  @Bindable
  protected String mText;

  /**
   * Holds the last value given to setHint, and stays null until setHint runs.
   */
  @Bindable
  protected String mHint;

  protected SettingsInputRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * An implementation must write mText, or getText will keep returning the old value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * An implementation must write mHint for getHint to see the new value.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static SettingsInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsInputRowBinding>inflateInternal(inflater, R.layout.settings_input_row, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the row is returned detached, without parent layout
   * params.
   */
  @NonNull
  public static SettingsInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsInputRowBinding>inflateInternal(inflater, R.layout.settings_input_row, null, false, component);
  }

  public static SettingsInputRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from settings_input_row.
   */
  @Deprecated
  public static SettingsInputRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsInputRowBinding)bind(component, view, R.layout.settings_input_row);
  }
}
