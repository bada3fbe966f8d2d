/*
 * Holds typed handles to the views of the user_logged_out_profile layout, along with two bindable
 * flags, visible and myProfile, whose abstract setters a subclass implements to push the values
 * into those views. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that has already been
 * inflated. Overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overload that does.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class UserLoggedOutProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final View profilePicBorder;

  @NonNull
  public final ImageView profilePicOutline;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final View topBar;

  @NonNull
  public final RelativeLayout userLoggedOutLayout;

  @NonNull
  public final TextView userProfileName;

  /**
   * Holds the last value given to setVisible; getVisible returns this field, not the current
   * visibility of any view.
   */
  @Bindable
  protected boolean mVisible;

  @Bindable
  protected boolean mMyProfile;

  /**
   * Views are matched by position, and several share a type (two Buttons, two ImageViews, two
   * Views), so a caller that passes them out of order still compiles but binds the wrong views.
   */
  protected UserLoggedOutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, ImageView profilePic, View profilePicBorder, ImageView profilePicOutline,
      Button signUpButton, View topBar, RelativeLayout userLoggedOutLayout,
      TextView userProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.profilePic = profilePic;
    this.profilePicBorder = profilePicBorder;
    this.profilePicOutline = profilePicOutline;
    this.signUpButton = signUpButton;
    this.topBar = topBar;
    this.userLoggedOutLayout = userLoggedOutLayout;
    this.userProfileName = userProfileName;
  }

  /**
   * Subclasses must store the flag and schedule a rebind so the layout reflects it.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setMyProfile(boolean myProfile);

  public boolean getMyProfile() {
    return mMyProfile;
  }

  @NonNull
  public static UserLoggedOutProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoggedOutProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<UserLoggedOutProfileBinding>inflateInternal(inflater, R.layout.user_logged_out_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoggedOutProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoggedOutProfileBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout parameters
    // from a container.
    return ViewDataBinding.<UserLoggedOutProfileBinding>inflateInternal(inflater, R.layout.user_logged_out_profile, null, false, component);
  }

  public static UserLoggedOutProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoggedOutProfileBinding bind(View view, Object component) {
    // The result of the base bind is cast to this type, tying the view to the
    // user_logged_out_profile layout id.
    return (UserLoggedOutProfileBinding)bind(component, view, R.layout.user_logged_out_profile);
  }
}
