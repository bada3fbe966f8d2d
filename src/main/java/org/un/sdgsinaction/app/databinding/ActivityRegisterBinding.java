/*
 * Declares the register screen's binding. It gives public handles to the empty-message, toolbar
 * and progress-bar includes and to the fragment container, plus static factories that inflate
 * activity_register or bind an existing view. The overloads without a component pass the default
 * binding component to the overloads that take one.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMessageBinding emptyMessageInclude;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * The parameters come in name order, not layout order. Subclasses have to pass their mapped
   * views to match this order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMessageBinding emptyMessageInclude, FrameLayout fragmentContainer,
      ProgressBarBinding progressBarInclude, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageInclude = emptyMessageInclude;
    // setContainedBinding ties each include to this binding as a child. fragmentContainer is a
    // plain FrameLayout and is not registered.
    setContainedBinding(this.emptyMessageInclude);
    this.fragmentContainer = fragmentContainer;
    this.progressBarInclude = progressBarInclude;
    setContainedBinding(this.progressBarInclude);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned binding's root view itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_register layout id lets the base bind pick the binding to create for view.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
