/*
 * Abstract binding for the detail_text_row layout that holds one DetailText bound value and
 * supplies the static factories that create the binding. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts call inflateInternal or bind with the layout id. A concrete subclass implements
 * setDetailNewsText and turns the stored item into the row's text.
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

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailText;

public abstract class DetailTextRowBinding extends ViewDataBinding {
  @Bindable
  protected DetailText mDetailNewsText;

  protected DetailTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailNewsText(@Nullable DetailText detailNewsText);

  @NonNull
  public static DetailTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTextRowBinding>inflateInternal(inflater, R.layout.detail_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the view comes back unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DetailTextRowBinding>inflateInternal(inflater, R.layout.detail_text_row, null, false, component);
  }

  public static DetailTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from detail_text_row. The layout id tells the data binding
    // library which binding class to build for it.
    return (DetailTextRowBinding)bind(component, view, R.layout.detail_text_row);
  }
}
