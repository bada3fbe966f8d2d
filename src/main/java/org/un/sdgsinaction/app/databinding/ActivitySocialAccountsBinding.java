/*
 * Gives typed access to the activity_social_accounts layout: a toolbar sub-binding, three
 * social-account row sub-bindings, and four bindable variables. The variables are a user and one
 * avatar string for each of three networks. Getters return the stored field, while setters are
 * abstract so the subclass can record the change and schedule a rebind. Instances come from the
 * inflate or bind factories, which resolve against the activity_social_accounts layout id.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.model.auth.User;

import org.un.sdgsinaction.app.R;

public abstract class ActivitySocialAccountsBinding extends ViewDataBinding {
  @NonNull
  public final SocialAccountsToggleRowBinding facebookInclude;

  @NonNull
  public final SocialAccountsToggleRowBinding googleInclude;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final SocialAccountsToggleRowBinding twitterInclude;

  /**
   * The concrete subclass writes these fields and reads them in executeBindings. They stay null
   * until the matching setter is called.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected String mFacebookAvatar;

  @Bindable
  protected String mTwitterAvatar;

  @Bindable
  protected String mGoogleAvatar;

  /**
   * All four nested bindings are registered as contained, so the toolbar and each row take part in
   * this binding's rebinds.
   */
  protected ActivitySocialAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SocialAccountsToggleRowBinding facebookInclude, SocialAccountsToggleRowBinding googleInclude,
      ToolbarBinding toolbarInclude, SocialAccountsToggleRowBinding twitterInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookInclude = facebookInclude;
    setContainedBinding(this.facebookInclude);
    this.googleInclude = googleInclude;
    setContainedBinding(this.googleInclude);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.twitterInclude = twitterInclude;
    setContainedBinding(this.twitterInclude);
  }

  /**
   * The implementation stores the value, marks its dirty bit, notifies listeners and requests a
   * rebind. getUser returns the last stored value, which may be null.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setFacebookAvatar(@Nullable String facebookAvatar);

  @Nullable
  public String getFacebookAvatar() {
    return mFacebookAvatar;
  }

  public abstract void setTwitterAvatar(@Nullable String twitterAvatar);

  @Nullable
  public String getTwitterAvatar() {
    return mTwitterAvatar;
  }

  public abstract void setGoogleAvatar(@Nullable String googleAvatar);

  @Nullable
  public String getGoogleAvatar() {
    return mGoogleAvatar;
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialAccountsBinding>inflateInternal(inflater, R.layout.activity_social_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivitySocialAccountsBinding>inflateInternal(inflater, R.layout.activity_social_accounts, null, false, component);
  }

  @NonNull
  public static ActivitySocialAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_social_accounts layout, because the result
    // is cast to this type.
    return (ActivitySocialAccountsBinding)bind(component, view, R.layout.activity_social_accounts);
  }
}
