/*
 * Declares the view references for the activity_news layout (a progress-bar include, a
 * RecyclerView and a toolbar include) and the static entry points that inflate or bind it. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_news. The overloads that take no component pass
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
import androidx.recyclerview.widget.RecyclerView;

import org.un.sdgsinaction.app.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarBinding progressBarInclude, RecyclerView recyclerView,
      ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarInclude = progressBarInclude;
    // Registers this binding as the container of the included binding right after the field is
    // assigned, and before any subclass code touches the include.
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both forms behave the
    // same when given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, and the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_news as the expected layout id to the base bind and casts the result to this
    // type.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
