/*
 * Declares the view fields and two bindable variables, a User and an own-profile flag, for the
 * profile row layout that adds a PieChart roundel. It also offers static factories to inflate or
 * bind that layout. The setters are abstract and left to a subclass, while the getters read the
 * protected fields directly. Every inflate overload ends in inflateInternal with
 * R.layout.user_profile_row_with_roundel, and bind casts the result found for an existing view.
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

import com.github.mikephil.charting.charts.PieChart;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.User;

public abstract class UserProfileRowWithRoundelBinding extends ViewDataBinding {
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

  @NonNull
  public final PieChart roundel;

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
   * Read by getIsMyProfile. Nothing in this class writes it, so it stays false until a subclass
   * setter assigns it.
   */
  @Bindable
  protected boolean mIsMyProfile;

  /**
   * Null until a user is set. getUserProfile returns it unchanged and may therefore return null.
   */
  @Bindable
  protected User mUserProfile;

  /**
   * All view references are final and assigned once here. The parameter order must match the
   * arguments a subclass passes: several parameters share a type, so swapping two of them would
   * still compile.
   */
  protected UserProfileRowWithRoundelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myActionsTab, TextView myActivityTab, TextView profileInitials, ImageView profilePic,
      LinearLayout ratingLayout, PieChart roundel, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, RelativeLayout topBar, TextView userProfileName,
      RelativeLayout userProfileNameContainer, TextView userProfileRank, RelativeLayout userProfileRowLayout,
      TextView userProfileUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionsTab = myActionsTab;
    this.myActivityTab = myActivityTab;
    this.profileInitials = profileInitials;
    this.profilePic = profilePic;
    this.ratingLayout = ratingLayout;
    this.roundel = roundel;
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
   * Abstract, so the subclass decides how a change is stored and when the row is rebound.
   */
  public abstract void setIsMyProfile(boolean isMyProfile);

  public boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  public abstract void setUserProfile(@Nullable User userProfile);

  @Nullable
  public User getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static UserProfileRowWithRoundelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so the three-argument call is the usual route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileRowWithRoundelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is returned unattached, though root may still supply
    // its layout parameters.
    return ViewDataBinding.<UserProfileRowWithRoundelBinding>inflateInternal(inflater, R.layout.user_profile_row_with_roundel, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileRowWithRoundelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileRowWithRoundelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<UserProfileRowWithRoundelBinding>inflateInternal(inflater, R.layout.user_profile_row_with_roundel, null, false, component);
  }

  public static UserProfileRowWithRoundelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileRowWithRoundelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout's id, and the result is cast to this type.
    return (UserProfileRowWithRoundelBinding)bind(component, view, R.layout.user_profile_row_with_roundel);
  }
}
