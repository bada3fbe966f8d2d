/*
 * Gives typed access to a social-title row's outer LinearLayout and holds the social type String
 * bound to it. Subclasses implement setSocialType, and getSocialType only returns the stored
 * value, so it reads null until the setter runs. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the base bind, all with
 * R.layout.select_contact_row_social_title. The overloads without a component argument fill in the
 * default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class SelectContactRowSocialTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectContactRowLayout;

  /**
   * Protected so a subclass setter can store into it; this is the value the getter returns.
   */
  @Bindable
  protected String mSocialType;

  protected SelectContactRowSocialTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectContactRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectContactRowLayout = selectContactRowLayout;
  }

  /**
   * An implementation must write mSocialType, or getSocialType will keep returning the old value.
   */
  public abstract void setSocialType(@Nullable String socialType);

  @Nullable
  public String getSocialType() {
    return mSocialType;
  }

  @NonNull
  public static SelectContactRowSocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactRowSocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectContactRowSocialTitleBinding>inflateInternal(inflater, R.layout.select_contact_row_social_title, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the row is returned detached, without parent layout
   * params.
   */
  @NonNull
  public static SelectContactRowSocialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactRowSocialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectContactRowSocialTitleBinding>inflateInternal(inflater, R.layout.select_contact_row_social_title, null, false, component);
  }

  public static SelectContactRowSocialTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from select_contact_row_social_title.
   */
  @Deprecated
  public static SelectContactRowSocialTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectContactRowSocialTitleBinding)bind(component, view, R.layout.select_contact_row_social_title);
  }
}
