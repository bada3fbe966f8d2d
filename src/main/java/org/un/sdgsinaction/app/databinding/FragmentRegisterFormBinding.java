/*
 * Holds typed references to the two EditText and three TextView widgets of the
 * fragment_register_form layout. It also offers static entry points that either inflate that
 * layout or attach to a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_register_form, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

/**
 * Subclasses fill the public view fields once, in the constructor, and the fields are final, so a
 * binding always points at the views of the hierarchy it was built for.
 */
public abstract class FragmentRegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText registerEditText1;

  @NonNull
  public final EditText registerEditText2;

  @NonNull
  public final TextView registerTextView1;

  @NonNull
  public final TextView registerTextView2;

  @NonNull
  public final TextView registerTitleTextView;

  /**
   * Subclasses pass the views they found in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the base class tracks, and FragmentRegisterFormBindingImpl passes 0.
   */
  protected FragmentRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText registerEditText1, EditText registerEditText2, TextView registerTextView1,
      TextView registerTextView2, TextView registerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerEditText1 = registerEditText1;
    this.registerEditText2 = registerEditText2;
    this.registerTextView1 = registerTextView1;
    this.registerTextView2 = registerTextView2;
    this.registerTitleTextView = registerTitleTextView;
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the inflated view is added to root.
    return ViewDataBinding.<FragmentRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_register_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without a container's layout parameters and
    // is never attached anywhere.
    return ViewDataBinding.<FragmentRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_register_form, null, false, component);
  }

  public static FragmentRegisterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register_form hierarchy. The result is cast down
    // because the base method returns the general binding type.
    return (FragmentRegisterFormBinding)bind(component, view, R.layout.fragment_register_form);
  }
}
