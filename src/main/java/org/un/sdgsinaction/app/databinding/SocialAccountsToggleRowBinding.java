/*
 * Declares the typed binding for a social-account row with its profile initials text, row
 * container, sign-in switch and title. It holds five bindable values: a title, signed-in and
 * sign-in-enabled flags, a User and a social profile picture URL, each with a getter returning the
 * stored field and an abstract setter the subclass implements. The static inflate and bind
 * overloads resolve through ViewDataBinding with the social_accounts_toggle_row layout, the
 * shorter ones passing DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.model.auth.User;

public abstract class SocialAccountsToggleRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileInitials;

  @NonNull
  public final LinearLayout socialRow;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  /**
   * In the Impl subclass this flag sets the switch's checked state, while mSignInEnabled sets
   * whether the switch is enabled.
   */
  @Bindable
  protected boolean mSignedIn;

  @Bindable
  protected boolean mSignInEnabled;

  /**
   * The user supplies the initials and a fallback picture URL; in the Impl, a non-null
   * mSocialProfilePicture is shown in place of that URL.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected String mSocialProfilePicture;

  /**
   * The subclass passes the mapped views in the order initials, row, switch, title, and keeps the
   * two image views in its own fields.
   */
  protected SocialAccountsToggleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView profileInitials, LinearLayout socialRow,
      SwitchCompat switchToggle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInitials = profileInitials;
    this.socialRow = socialRow;
    this.switchToggle = switchToggle;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSignedIn(boolean signedIn);

  public boolean getSignedIn() {
    return mSignedIn;
  }

  public abstract void setSignInEnabled(boolean signInEnabled);

  public boolean getSignInEnabled() {
    return mSignInEnabled;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setSocialProfilePicture(@Nullable String socialProfilePicture);

  @Nullable
  public String getSocialProfilePicture() {
    return mSocialProfilePicture;
  }

  @NonNull
  public static SocialAccountsToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialAccountsToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialAccountsToggleRowBinding)ViewDataBinding.<SocialAccountsToggleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row, root, attachToRoot, component);
  }

  @NonNull
  public static SocialAccountsToggleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialAccountsToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return (SocialAccountsToggleRowBinding)ViewDataBinding.<SocialAccountsToggleRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row, null, false, component);
  }

  @NonNull
  public static SocialAccountsToggleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialAccountsToggleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding created for the view, so the view must come from
    // social_accounts_toggle_row.
    return (SocialAccountsToggleRowBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.social_accounts_toggle_row);
  }
}
