/*
 * Exposes the fragment_ar_map layout as a binding: a ViewPager, a LinearLayout named
 * layoutPageIndicator, and one bindable int page whose setter a subclass implements. getPage only
 * returns the stored field. The static helpers inflate R.layout.fragment_ar_map or bind an
 * existing view, passing DataBindingUtil's default component when none is given.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.un.sdgsinaction.app.R;

public abstract class FragmentArMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected int mPage;

  protected FragmentArMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPageIndicator = layoutPageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and rebind when the page changes.
   */
  public abstract void setPage(int page);

  public int getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentArMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentArMapBinding>inflateInternal(inflater, R.layout.fragment_ar_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArMapBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<FragmentArMapBinding>inflateInternal(inflater, R.layout.fragment_ar_map, null, false, component);
  }

  public static FragmentArMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArMapBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from fragment_ar_map.
    return (FragmentArMapBinding)bind(component, view, R.layout.fragment_ar_map);
  }
}
