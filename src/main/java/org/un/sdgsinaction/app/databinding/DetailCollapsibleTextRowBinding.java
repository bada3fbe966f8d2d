/*
 * Declares the views of a collapsible text row (title text, expand button image, content text) and
 * its bindable DetailCollapsibleText model, plus static factories that inflate the
 * detail_collapsible_text_row layout or attach to one already inflated. Storing the model and
 * turning it into view state is left to the subclass setter; the getter returns whatever that
 * setter stored.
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

public abstract class DetailCollapsibleTextRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView expandButton;
    @NonNull
    public final TextView title;
    /**
     * Holds the last model passed to the setter, or null before any call.
     */
    @Bindable
    protected org.un.sdgsinaction.app.model.detail.DetailCollapsibleText mDetailCollapsibleText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected DetailCollapsibleTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , ImageView expandButton
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.expandButton = expandButton;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule the views to be updated from it.
     */
    public abstract void setDetailCollapsibleText(@Nullable org.un.sdgsinaction.app.model.detail.DetailCollapsibleText DetailCollapsibleText);
    @Nullable
    public org.un.sdgsinaction.app.model.detail.DetailCollapsibleText getDetailCollapsibleText() {
        return mDetailCollapsibleText;
    }
    @NonNull
    public static DetailCollapsibleTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailCollapsibleTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailCollapsibleTextRowBinding>inflateInternal(inflater, R.layout.detail_collapsible_text_row, root, attachToRoot, component);
    }
    @NonNull
    public static DetailCollapsibleTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailCollapsibleTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's layout parameters are not resolved against any container.
        return ViewDataBinding.<DetailCollapsibleTextRowBinding>inflateInternal(inflater, R.layout.detail_collapsible_text_row, null, false, component);
    }
    @NonNull
    public static DetailCollapsibleTextRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailCollapsibleTextRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailCollapsibleTextRowBinding)bind(component, view, R.layout.detail_collapsible_text_row);
    }
}
