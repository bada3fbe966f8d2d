/*
 * Binds the detail_action_user_cell layout to one User and gives typed access to its square
 * container, icon, initials text and tick views. Instances come from the static inflate methods,
 * which inflate the layout resource and return its binding, or from bind, which wraps a view
 * already inflated from that layout. Callers pass the user to setActionUser, and the concrete
 * subclass stores it and schedules the views to update.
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
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.view.SquareRelativeLayout;

/**
 * Abstract, so the view-updating logic lives in a subclass; the public view fields are final and
 * set once by the constructor.
 */
public abstract class DetailActionUserCellBinding extends ViewDataBinding {
    @NonNull
    public final SquareRelativeLayout goalsDefaultCell;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView profileInitials;
    @NonNull
    public final ImageView tick;
    /**
     * Current user of the cell; it stays null until a user is set, so getActionUser can return
     * null.
     */
    @Bindable
    protected User mActionUser;
    /**
     * Receives views already located in the inflated layout; _localFieldCount is passed to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected DetailActionUserCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SquareRelativeLayout goalsDefaultCell, ImageView icon, TextView profileInitials,
            ImageView tick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalsDefaultCell = goalsDefaultCell;
        this.icon = icon;
        this.profileInitials = profileInitials;
        this.tick = tick;
    }

    public abstract void setActionUser(@Nullable User ActionUser);

    @Nullable
    public User getActionUser() {
        return mActionUser;
    }

    @NonNull
    public static DetailActionUserCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailActionUserCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailActionUserCellBinding>inflateInternal(inflater, R.layout.detail_action_user_cell, root, attachToRoot, component);
    }

    @NonNull
    public static DetailActionUserCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailActionUserCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DetailActionUserCellBinding>inflateInternal(inflater, R.layout.detail_action_user_cell, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from detail_action_user_cell instead of inflating a
     * new one.
     */
    public static DetailActionUserCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailActionUserCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailActionUserCellBinding)bind(component, view, R.layout.detail_action_user_cell);
    }
}
