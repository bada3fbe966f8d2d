/*
 * Base binding for the action_contact_layout layout. It exposes the inflated image view as
 * imageLeft and holds the Contact to show, while a subclass supplies setContact and pushes the
 * contact's values into the views. Each static inflate or bind overload without a component fills
 * in DataBindingUtil's default component. It then passes on to the overload that takes one, which
 * inflates or binds action_contact_layout and casts the result to this type.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.actions.Contact;

public abstract class ActionContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  /**
   * Read by getContact and by the subclass when it binds. Assigning it directly, without
   * setContact, sets no dirty bit, so the views would not be refreshed from the new value.
   */
  @Bindable
  protected Contact mContact;

  protected ActionContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static ActionContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses both the parent and whether to attach, unlike the one-argument form,
    // which inflates with no parent and no attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActionContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionContactLayoutBinding>inflateInternal(inflater, R.layout.action_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means no parent layout params are
    // applied, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActionContactLayoutBinding>inflateInternal(inflater, R.layout.action_contact_layout, null, false, component);
  }

  public static ActionContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an action_contact_layout hierarchy.
    return (ActionContactLayoutBinding)bind(component, view, R.layout.action_contact_layout);
  }
}
