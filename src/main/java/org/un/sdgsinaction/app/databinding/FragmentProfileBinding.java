/*
 * Declares the binding type for the profile layout. It holds two included sub-bindings, a progress
 * bar and a logged-out profile panel, along with a recycler view, a swipe refresh layout and three
 * bindable flags. The constructor registers both includes with setContainedBinding. The subclass
 * implements the three setters, each of which marks a dirty bit and later pushes its flag into an
 * include. Inflation and bind go through ViewDataBinding with R.layout.fragment_profile, falling
 * back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.un.sdgsinaction.app.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final UserLoggedOutProfileBinding userLoggedOutInclude;

  /**
   * Can be read back through getProgressBarVisible; write it through its setter so that a rebind
   * is requested.
   */
  @Bindable
  protected boolean mProgressBarVisible;

  /**
   * Controls the logged-out include's visibility on the next pass.
   */
  @Bindable
  protected boolean mEmptyProfileVisible;

  /**
   * Passed to the logged-out include's setMyProfile on the next pass.
   */
  @Bindable
  protected boolean mIsMyProfile;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarBinding progressBarInclude, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, UserLoggedOutProfileBinding userLoggedOutInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userLoggedOutInclude = userLoggedOutInclude;
    setContainedBinding(this.userLoggedOutInclude);
  }

  public abstract void setProgressBarVisible(boolean progressBarVisible);

  /**
   * Returns the last value stored, which may not be on screen yet while a rebind is pending.
   */
  public boolean getProgressBarVisible() {
    return mProgressBarVisible;
  }

  public abstract void setEmptyProfileVisible(boolean emptyProfileVisible);

  /**
   * Implementations store the flag, mark it dirty and request a rebind; the include receives it on
   * the next pass.
   */
  public abstract void setIsMyProfile(boolean isMyProfile);

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
