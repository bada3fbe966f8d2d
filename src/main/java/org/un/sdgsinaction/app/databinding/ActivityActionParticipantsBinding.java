/*
 * Gives typed access to the activity_action_participants layout: a RecyclerView plus the bindings
 * of two included layouts, a progress bar and a toolbar. All three fields are final and are
 * assigned once by the constructor, which also registers both includes as contained bindings. The
 * static inflate overloads create the layout, either under an optional parent or detached, and the
 * bind overloads wrap an already inflated root. The overloads without a component fall through to
 * the deprecated ones using DataBindingUtil's default component.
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

public abstract class ActivityActionParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  protected ActivityActionParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBarBinding progressBarInclude, RecyclerView recyclerView,
      ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarInclude = progressBarInclude;
    // The progress bar is registered before the toolbar. Each included binding then rebinds
    // through this one as its container, instead of scheduling its own pass.
    setContainedBinding(this.progressBarInclude);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  @NonNull
  public static ActivityActionParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies the layout parameters. It becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityActionParticipantsBinding>inflateInternal(inflater, R.layout.activity_action_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters, so the caller must attach
    // the returned root.
    return ViewDataBinding.<ActivityActionParticipantsBinding>inflateInternal(inflater, R.layout.activity_action_participants, null, false, component);
  }

  public static ActivityActionParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_action_participants layout, or the binding created
    // for it will not be of this type and the cast fails.
    return (ActivityActionParticipantsBinding)bind(component, view, R.layout.activity_action_participants);
  }
}
