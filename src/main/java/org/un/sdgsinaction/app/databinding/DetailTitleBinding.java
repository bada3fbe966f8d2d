/*
 * Abstract binding for the detail_title layout that exposes its title TextView and holds two bound
 * values, a title string and a background colour int. Subclasses implement the two setters. The
 * static inflate and bind factories create the binding from the detail_title layout id, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class DetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mBackgroundColour;

  protected DetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor supplies this view, taking it from slot 1 of its mapped bindings
    // array.
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackgroundColour(int backgroundColour);

  @NonNull
  public static DetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTitleBinding>inflateInternal(inflater, R.layout.detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached view that has no parent layout params.
    return ViewDataBinding.<DetailTitleBinding>inflateInternal(inflater, R.layout.detail_title, null, false, component);
  }

  public static DetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailTitleBinding)bind(component, view, R.layout.detail_title);
  }
}
