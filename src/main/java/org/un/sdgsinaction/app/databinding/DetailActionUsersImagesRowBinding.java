/*
 * Binds the detail_action_users_images_row layout, a row of user cells fed from a
 * DetailActionUsers model. It holds three bindable inputs: an offset into the users list, a flag
 * for whether the row is shown, and the model itself. Instances come from inflate or bind, and
 * callers change what is shown through the abstract setters, which a subclass implements to update
 * the row.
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
import org.un.sdgsinaction.app.model.detail.DetailActionUsers;

/**
 * Declares no public view fields; only the subclass reaches the row's views.
 */
public abstract class DetailActionUsersImagesRowBinding extends ViewDataBinding {
    /**
     * Index in the users list for the first cell; it starts at 0.
     */
    @Bindable
    protected int mOffset;
    /**
     * Whether the row is shown; it starts as false.
     */
    @Bindable
    protected boolean mVisible;
    /**
     * Source of the users list; null until set.
     */
    @Bindable
    protected DetailActionUsers mDetailActionUsers;
    protected DetailActionUsersImagesRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOffset(int Offset);

    public int getOffset() {
        return mOffset;
    }

    public abstract void setVisible(boolean Visible);

    public boolean getVisible() {
        return mVisible;
    }

    public abstract void setDetailActionUsers(@Nullable DetailActionUsers DetailActionUsers);

    @Nullable
    public DetailActionUsers getDetailActionUsers() {
        return mDetailActionUsers;
    }

    @NonNull
    public static DetailActionUsersImagesRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailActionUsersImagesRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailActionUsersImagesRowBinding>inflateInternal(inflater, R.layout.detail_action_users_images_row, root, attachToRoot, component);
    }

    @NonNull
    public static DetailActionUsersImagesRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailActionUsersImagesRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DetailActionUsersImagesRowBinding>inflateInternal(inflater, R.layout.detail_action_users_images_row, null, false, component);
    }

    /**
     * Wraps a view already inflated from this row layout.
     */
    public static DetailActionUsersImagesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailActionUsersImagesRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailActionUsersImagesRowBinding)bind(component, view, R.layout.detail_action_users_images_row);
    }
}
