/*
 * Declares for detail_links_row an arrow ImageView, a links TextView and the DetailLinks model
 * bound into them. Static inflate and bind methods return the binding for that layout. The model
 * is written through the abstract setDetailLinks, which is left to the concrete binding.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailLinks;

public abstract class DetailLinksRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkArrow;

  @NonNull
  public final TextView links;

  @Bindable
  protected DetailLinks mDetailLinks;

  protected DetailLinksRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkArrow, TextView links) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkArrow = linkArrow;
    this.links = links;
  }

  /**
   * Concrete bindings supply this setter; the getter below only returns what it stored.
   */
  public abstract void setDetailLinks(@Nullable DetailLinks detailLinks);

  @Nullable
  public DetailLinks getDetailLinks() {
    return mDetailLinks;
  }

  @NonNull
  public static DetailLinksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLinksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the root.
    return ViewDataBinding.<DetailLinksRowBinding>inflateInternal(inflater, R.layout.detail_links_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLinksRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLinksRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no parent layout parameters.
    return ViewDataBinding.<DetailLinksRowBinding>inflateInternal(inflater, R.layout.detail_links_row, null, false, component);
  }

  public static DetailLinksRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailLinksRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of detail_links_row; the cast narrows the library's
    // result to this type.
    return (DetailLinksRowBinding)bind(component, view, R.layout.detail_links_row);
  }
}
