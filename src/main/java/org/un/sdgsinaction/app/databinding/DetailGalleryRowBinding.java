/*
 * Gives typed access to the views of the detail_gallery_row layout, which are a nested title
 * binding and a RecyclerView, and holds the DetailGallery model bound into them. Callers get an
 * instance through inflate or bind, which resolve to the concrete binding for that layout. Setting
 * the model goes through the abstract setDetailGallery, whose implementation schedules the view
 * updates.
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

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailGallery;

public abstract class DetailGalleryRowBinding extends ViewDataBinding {
  @NonNull
  public final DetailTitleBinding detailTitleInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DetailGallery mDetailGallery;

  protected DetailGalleryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailTitleBinding detailTitleInclude, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTitleInclude = detailTitleInclude;
    // Marks the included title binding as owned by this one, so its rebind requests are routed
    // through this binding's pass rather than scheduled on their own.
    setContainedBinding(this.detailTitleInclude);
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted; the implementation then hands a background colour of 0 to the included
   * title.
   */
  public abstract void setDetailGallery(@Nullable DetailGallery detailGallery);

  @Nullable
  public DetailGallery getDetailGallery() {
    return mDetailGallery;
  }

  @NonNull
  public static DetailGalleryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters it supplies apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGalleryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates detail_gallery_row under the given parent; with attachToRoot false the parent only
    // supplies layout parameters and the caller must add the root itself.
    return ViewDataBinding.<DetailGalleryRowBinding>inflateInternal(inflater, R.layout.detail_gallery_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGalleryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGalleryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<DetailGalleryRowBinding>inflateInternal(inflater, R.layout.detail_gallery_row, null, false, component);
  }

  public static DetailGalleryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailGalleryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of detail_gallery_row; the cast narrows the library's
    // result to this type.
    return (DetailGalleryRowBinding)bind(component, view, R.layout.detail_gallery_row);
  }
}
