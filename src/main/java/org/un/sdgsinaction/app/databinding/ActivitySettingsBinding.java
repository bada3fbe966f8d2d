/*
 * Declares the typed view holder for the activity_settings layout. It has public final fields for
 * the scroll view, the profile picture and initials, the editable username and website, text rows
 * for profile details and links, and three included bindings: a toolbar and two settings toggle
 * rows. It also holds three bindable inputs: a version string, a User and an arActivated flag.
 * Their setters are abstract so the concrete subclass can mark dirty bits and schedule rebinds.
 * Every static inflate and bind factory goes through ViewDataBinding with
 * R.layout.activity_settings and falls back to the default DataBindingUtil component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.User;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsToggleRowBinding allowNotificationsInclude;

  @NonNull
  public final TextView collectAndWin;

  @NonNull
  public final TextView communityGuidelines;

  @NonNull
  public final TextView connectedSocialAccounts;

  @NonNull
  public final TextView faqs;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final TextView myGoals;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView profileInitials;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final SettingsToggleRowBinding showOnLeaderBoardInclude;

  @NonNull
  public final TextView tAndC;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView userCategory;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText website;

  @NonNull
  public final TextView workSector;

  @Bindable
  protected String mVersion;

  /**
   * May be null. The concrete subclass then binds null strings and false toggle states to every
   * view derived from the user.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected boolean mArActivated;

  /**
   * All arguments are positional, so this parameter order must stay aligned with the argument
   * order in the subclass constructor. Only the toolbar and the two toggle rows are passed to
   * setContainedBinding. The other views are only stored.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsToggleRowBinding allowNotificationsInclude, TextView collectAndWin,
      TextView communityGuidelines, TextView connectedSocialAccounts, TextView faqs,
      TextView location, TextView logOut, LinearLayout loggedInLayout, TextView myGoals,
      TextView privacyPolicy, TextView profileInitials, ImageView profilePicture,
      ScrollView scrollView, TextView settingsVersion, SettingsToggleRowBinding showOnLeaderBoardInclude,
      TextView tAndC, ToolbarBinding toolbarInclude, TextView userCategory, EditText username,
      EditText website, TextView workSector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowNotificationsInclude = allowNotificationsInclude;
    setContainedBinding(this.allowNotificationsInclude);
    this.collectAndWin = collectAndWin;
    this.communityGuidelines = communityGuidelines;
    this.connectedSocialAccounts = connectedSocialAccounts;
    this.faqs = faqs;
    this.location = location;
    this.logOut = logOut;
    this.loggedInLayout = loggedInLayout;
    this.myGoals = myGoals;
    this.privacyPolicy = privacyPolicy;
    this.profileInitials = profileInitials;
    this.profilePicture = profilePicture;
    this.scrollView = scrollView;
    this.settingsVersion = settingsVersion;
    this.showOnLeaderBoardInclude = showOnLeaderBoardInclude;
    setContainedBinding(this.showOnLeaderBoardInclude);
    this.tAndC = tAndC;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.userCategory = userCategory;
    this.username = username;
    this.website = website;
    this.workSector = workSector;
  }

  /**
   * Setters are abstract so the implementation can set its dirty bit and request a rebind. The
   * getters only return the stored field.
   */
  public abstract void setVersion(String version);

  public String getVersion() {
    return mVersion;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public abstract void setArActivated(boolean arActivated);

  public boolean getArActivated() {
    return mArActivated;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that fixes the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating into a parent while attachToRoot is false lets the parent supply layout parameters
    // without adding the view to it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fixed layout id and casts the result to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
