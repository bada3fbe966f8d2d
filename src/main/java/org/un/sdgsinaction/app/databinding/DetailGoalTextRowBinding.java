/*
 * Declares the title and content TextViews of the detail_goal_text_row layout and the
 * DetailGoalText model bound into them. Static inflate and bind entry points return the concrete
 * binding for that layout. The model is updated through the abstract setDetailGoalText, whose
 * implementation writes the views on the next rebind.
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
import org.un.sdgsinaction.app.model.detail.DetailGoalText;

public abstract class DetailGoalTextRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @Bindable
  protected DetailGoalText mDetailGoalText;

  protected DetailGoalTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * Null is accepted; the implementation then shows no text and a colour of 0 behind the row.
   */
  public abstract void setDetailGoalText(@Nullable DetailGoalText detailGoalText);

  @Nullable
  public DetailGoalText getDetailGoalText() {
    return mDetailGoalText;
  }

  @NonNull
  public static DetailGoalTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGoalTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root.
    return ViewDataBinding.<DetailGoalTextRowBinding>inflateInternal(inflater, R.layout.detail_goal_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGoalTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGoalTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout parameters.
    return ViewDataBinding.<DetailGoalTextRowBinding>inflateInternal(inflater, R.layout.detail_goal_text_row, null, false, component);
  }

  public static DetailGoalTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailGoalTextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of detail_goal_text_row; the cast narrows the result to
    // this type.
    return (DetailGoalTextRowBinding)bind(component, view, R.layout.detail_goal_text_row);
  }
}
