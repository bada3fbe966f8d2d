/*
 * Gives typed access to a row layout with a left and a right contact picture container inside an
 * outer LinearLayout, and holds the left and right Contact values bound to that row. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the base bind,
 * all with R.layout.select_contact_row. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call the setters that
 * subclasses implement; the getters only return what those setters stored.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.actions.Contact;

public abstract class SelectContactRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactPictureLayoutLeft;

  @NonNull
  public final RelativeLayout contactPictureLayoutRight;

  @NonNull
  public final LinearLayout selectContactRowLayout;

  /**
   * Protected so a subclass setter can write it; getLeftContact returns it as is, so it reads null
   * until setLeftContact runs.
   */
  @Bindable
  protected Contact mLeftContact;

  /**
   * Same contract as mLeftContact but for the right side; getRightContact reads null until
   * setRightContact stores a value.
   */
  @Bindable
  protected Contact mRightContact;

  /**
   * The three view fields are final and assigned only here, so the views a binding exposes never
   * change during its life; _localFieldCount is handed to the base class unchanged.
   */
  protected SelectContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contactPictureLayoutLeft, RelativeLayout contactPictureLayoutRight,
      LinearLayout selectContactRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPictureLayoutLeft = contactPictureLayoutLeft;
    this.contactPictureLayoutRight = contactPictureLayoutRight;
    this.selectContactRowLayout = selectContactRowLayout;
  }

  /**
   * An implementation must store the value in mLeftContact, or getLeftContact will not see it.
   */
  public abstract void setLeftContact(@Nullable Contact leftContact);

  @Nullable
  public Contact getLeftContact() {
    return mLeftContact;
  }

  /**
   * An implementation must store the value in mRightContact for getRightContact to return it.
   */
  public abstract void setRightContact(@Nullable Contact rightContact);

  @Nullable
  public Contact getRightContact() {
    return mRightContact;
  }

  /**
   * Convenience overload that supplies the default binding component and delegates to the
   * four-argument inflate.
   */
  @NonNull
  public static SelectContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectContactRowBinding>inflateInternal(inflater, R.layout.select_contact_row, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated row is returned detached and gets
   * no layout params from a parent.
   */
  @NonNull
  public static SelectContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectContactRowBinding>inflateInternal(inflater, R.layout.select_contact_row, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument bind assumes the view came
   * from select_contact_row.
   */
  public static SelectContactRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectContactRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectContactRowBinding)bind(component, view, R.layout.select_contact_row);
  }
}
