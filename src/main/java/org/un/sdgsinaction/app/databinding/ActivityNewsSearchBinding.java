/*
 * Declares the view references for activity_news_search (empty-message, progress-bar and toolbar
 * includes plus a RecyclerView) and one bindable flag, progressBarVisible, whose setter a subclass
 * implements. The getter returns the stored flag, which is false until it is set. Static inflate
 * and bind overloads resolve to that layout id and pass the default component when none is given.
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

public abstract class ActivityNewsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Only the subclass's setter changes this value, and that setter also triggers a rebind.
   */
  @Bindable
  protected boolean mProgressBarVisible;

  protected ActivityNewsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMessageBinding emptyMessageInclude, ProgressBarBinding progressBarInclude,
      RecyclerView recyclerView, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    setContainedBinding(this.emptyMessageInclude);
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    // Each of the three includes is registered as contained; the RecyclerView is not a binding and
    // is only stored.
    setContainedBinding(this.toolbarInclude);
  }

  /**
   * The implementation stores the flag, marks it dirty and requests a rebind.
   */
  public abstract void setProgressBarVisible(boolean progressBarVisible);

  public boolean getProgressBarVisible() {
    return this.mProgressBarVisible;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsSearchBinding>inflateInternal(inflater, R.layout.activity_news_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityNewsSearchBinding>inflateInternal(inflater, R.layout.activity_news_search, null, false, component);
  }

  public static ActivityNewsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_news_search and casts the result to this type.
    return (ActivityNewsSearchBinding)bind(component, view, R.layout.activity_news_search);
  }
}
