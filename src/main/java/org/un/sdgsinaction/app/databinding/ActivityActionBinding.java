/*
 * Declares the typed handle for the activity_action screen: two floating action buttons, a join
 * container with an icon and a text, a RecyclerView, and two nested bindings for an included
 * toolbar and progress bar. The constructor registers each nested binding as contained in this
 * one. Two bindable values, a text string and an icon Drawable, have abstract setters left to the
 * subclass and plain getters. Instances come from the inflate overloads or from bind on an
 * existing view; the overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which use R.layout.activity_action.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.un.sdgsinaction.app.R;

public abstract class ActivityActionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButtonAccept;

  @NonNull
  public final FloatingActionButton floatingActionButtonReject;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout joinFab;

  /**
   * Nested binding for the included progress bar layout; it stays attached to this binding for its
   * whole life.
   */
  @Nullable
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  /**
   * Nested binding for the included toolbar layout, handled the same way as the progress bar
   * include.
   */
  @Nullable
  public final ToolbarBinding toolbarInclude;

  @Bindable
  protected String mText;

  @Bindable
  protected Drawable mIcon;

  protected ActivityActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButtonAccept,
      FloatingActionButton floatingActionButtonReject, ImageView icon, RelativeLayout joinFab,
      ProgressBarBinding progressBarInclude, RecyclerView recyclerView, TextView text,
      ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButtonAccept = floatingActionButtonAccept;
    this.floatingActionButtonReject = floatingActionButtonReject;
    this.icon = icon;
    this.joinFab = joinFab;
    this.progressBarInclude = progressBarInclude;
    // Registers the progress bar binding as contained in this one; the subclass then forwards
    // invalidation, pending checks, lifecycle owner and execution to it alongside its own work.
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.text = text;
    this.toolbarInclude = toolbarInclude;
    // Same registration for the toolbar, done after the field is assigned so the registered
    // reference is the one exposed to callers.
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActivityActionBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActivityActionBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachment leave the screen's root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityActionBinding>inflateInternal(inflater, R.layout.activity_action, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link org.un.sdgsinaction.app.databinding.ActivityActionBinding#bind(android.view.View)}
   */
  @NonNull
  @Deprecated
  public static ActivityActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Narrows the base result; the view passed in is expected to be the root of activity_action.
    return (ActivityActionBinding)bind(bindingComponent, view, R.layout.activity_action);
  }
}
