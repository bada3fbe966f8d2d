/*
 * Holds typed handles to the views of the user_profile_row layout, which include two tab labels,
 * initials, a picture, a rating row of five star images, and the name, rank and URL texts. It also
 * holds two bindable variables: a nullable User and an isMyProfile flag. The abstract setters
 * leave it to a subclass to store these and update the views. As in the other layout holders, the
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view, using DataBindingUtil's default component when none is passed.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.User;

public abstract class UserProfileRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView myActionsTab;

  @NonNull
  public final TextView myActivityTab;

  @NonNull
  public final TextView profileInitials;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * The five stars are separate fields rather than an array, so code that lights a number of stars
   * must address each one by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final RelativeLayout userProfileNameContainer;

  @NonNull
  public final TextView userProfileRank;

  @NonNull
  public final RelativeLayout userProfileRowLayout;

  @NonNull
  public final TextView userProfileUrl;

  /**
   * May be null; the getter returns whatever setUserProfile last stored, so null must be handled
   * by readers.
   */
  @Bindable
  protected User mUserProfile;

  /**
   * Defaults to false until setIsMyProfile is called.
   */
  @Bindable
  protected boolean mIsMyProfile;

  /**
   * Arguments are positional, and many share a type (six TextViews, six ImageViews, four
   * RelativeLayouts), so swapping two, for example star1 and star2, compiles but assigns the wrong
   * views.
   */
  protected UserProfileRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myActionsTab, TextView myActivityTab, TextView profileInitials, ImageView profilePic,
      LinearLayout ratingLayout, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
      ImageView star5, RelativeLayout topBar, TextView userProfileName,
      RelativeLayout userProfileNameContainer, TextView userProfileRank,
      RelativeLayout userProfileRowLayout, TextView userProfileUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionsTab = myActionsTab;
    this.myActivityTab = myActivityTab;
    this.profileInitials = profileInitials;
    this.profilePic = profilePic;
    this.ratingLayout = ratingLayout;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.topBar = topBar;
    this.userProfileName = userProfileName;
    this.userProfileNameContainer = userProfileNameContainer;
    this.userProfileRank = userProfileRank;
    this.userProfileRowLayout = userProfileRowLayout;
    this.userProfileUrl = userProfileUrl;
  }

  /**
   * Nullable, so an implementation must cope with clearing the user and not only with replacing
   * it.
   */
  public abstract void setUserProfile(@Nullable User userProfile);

  @Nullable
  public User getUserProfile() {
    return mUserProfile;
  }

  /**
   * Subclasses must record the flag and schedule a rebind for it to reach the views.
   */
  public abstract void setIsMyProfile(boolean isMyProfile);

  public boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  @NonNull
  public static UserProfileRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached, the usual case when the caller adds the row itself.
    return ViewDataBinding.<UserProfileRowBinding>inflateInternal(inflater, R.layout.user_profile_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileRowBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null root, so the row gets no layout parameters from a parent.
    return ViewDataBinding.<UserProfileRowBinding>inflateInternal(inflater, R.layout.user_profile_row, null, false, component);
  }

  public static UserProfileRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileRowBinding bind(View view, Object component) {
    // The base bind result is cast to this type for the user_profile_row layout id.
    return (UserProfileRowBinding)bind(component, view, R.layout.user_profile_row);
  }
}
