/*
 * Abstract binding for the fragment_ar_tutorial layout that exposes no views and no bound
 * variables. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_ar_tutorial. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class FragmentArTutorialBinding extends ViewDataBinding {
  protected FragmentArTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentArTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call passes the default component to the deprecated four-argument overload. The root
    // argument may be null, and then the view has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArTutorialBinding>inflateInternal(inflater, R.layout.fragment_ar_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the inflated view detached.
    return ViewDataBinding.<FragmentArTutorialBinding>inflateInternal(inflater, R.layout.fragment_ar_tutorial, null, false, component);
  }

  public static FragmentArTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_ar_tutorial, whose layout id selects the
    // binding class.
    return (FragmentArTutorialBinding)bind(component, view, R.layout.fragment_ar_tutorial);
  }
}
