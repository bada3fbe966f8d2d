/*
 * Gives typed access to the views of the activity_main layout: four floating-button sub-bindings,
 * a container of news buttons, a tab bar, a toolbar sub-binding and a view pager. Callers get an
 * instance either by inflating the layout or by binding a view that is already inflated. Both
 * paths go through ViewDataBinding with the activity_main layout id, and the concrete subclass
 * fills the fields. Nested bindings are registered as contained so this binding can drive their
 * updates.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.un.sdgsinaction.app.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FabLayoutBinding actionFab;

  @NonNull
  public final FabLayoutBinding arFab;

  @NonNull
  public final FabLayoutBinding chatFab;

  @NonNull
  public final FabLayoutBinding newsArFab;

  @NonNull
  public final LinearLayout newsFabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each reference as received. setContainedBinding is called only for the five nested
   * bindings, not for the plain views newsFabs, tabLayout and viewPager, so only those five are
   * linked as children of this binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabLayoutBinding actionFab, FabLayoutBinding arFab, FabLayoutBinding chatFab,
      FabLayoutBinding newsArFab, LinearLayout newsFabs, TabLayout tabLayout,
      ToolbarBinding toolbarInclude, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFab = actionFab;
    setContainedBinding(this.actionFab);
    this.arFab = arFab;
    setContainedBinding(this.arFab);
    this.chatFab = chatFab;
    setContainedBinding(this.chatFab);
    this.newsArFab = newsArFab;
    setContainedBinding(this.newsArFab);
    this.newsFabs = newsFabs;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
   * inflated tree is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and is
    // given no layout parameters from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout, because the result is cast
    // straight to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
