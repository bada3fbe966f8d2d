/*
 * Typed handle for the sdg_styled_dialog layout that exposes its title, message and two buttons as
 * final fields. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, and a subclass supplies the actual views through the protected constructor.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class SdgStyledDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogButton1;

  @NonNull
  public final Button dialogButton2;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Stores the four views the subclass picked out of the inflated tree, and passes the local field
   * count on to the base class.
   */
  protected SdgStyledDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogButton1, Button dialogButton2, TextView dialogMessage, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton1 = dialogButton1;
    this.dialogButton2 = dialogButton2;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static SdgStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdgStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<SdgStyledDialogBinding>inflateInternal(inflater, R.layout.sdg_styled_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SdgStyledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdgStyledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller must place
    // it.
    return ViewDataBinding.<SdgStyledDialogBinding>inflateInternal(inflater, R.layout.sdg_styled_dialog, null, false, component);
  }

  @NonNull
  public static SdgStyledDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdgStyledDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an SdgStyledDialogBinding.
    return (SdgStyledDialogBinding)bind(component, view, R.layout.sdg_styled_dialog);
  }
}
