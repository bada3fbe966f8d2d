/*
 * Exposes the welcome layout's seven buttons and privacy-policy text as final fields, plus one
 * bindable flag, mInChina. The flag is read through getInChina and written through the abstract
 * setInChina, which a concrete binding implements to schedule a view update. The static inflate
 * and bind overloads all end in inflateInternal or bind for R.layout.activity_welcome. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button facebookSignupButton;

  @NonNull
  public final Button goToLoginButton;

  @NonNull
  public final Button googleSignupButton;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Button skipLoginButton;

  @NonNull
  public final Button twitterSignupButton;

  @NonNull
  public final Button wechatSignupButton;

  /**
   * Holds the value last passed to setInChina; it defaults to false until set.
   */
  @Bindable
  protected boolean mInChina;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountButton, Button facebookSignupButton, Button goToLoginButton,
      Button googleSignupButton, TextView privacyPolicy, Button skipLoginButton,
      Button twitterSignupButton, Button wechatSignupButton) {
    // Only stores the view references; none of them is changed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.facebookSignupButton = facebookSignupButton;
    this.goToLoginButton = goToLoginButton;
    this.googleSignupButton = googleSignupButton;
    this.privacyPolicy = privacyPolicy;
    this.skipLoginButton = skipLoginButton;
    this.twitterSignupButton = twitterSignupButton;
    this.wechatSignupButton = wechatSignupButton;
  }

  /**
   * Implementations must store the value in mInChina and request a rebind so that views depending
   * on it are updated.
   */
  public abstract void setInChina(boolean inChina);

  public boolean getInChina() {
    // Returns the stored field directly; with no setter call yet, this is false.
    return mInChina;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_welcome layout and wraps it without
    // inflating.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
