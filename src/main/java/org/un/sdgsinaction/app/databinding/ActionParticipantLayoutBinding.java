/*
 * Declares what action_participant_layout binds: the imageLeft view and a bindable User. Static
 * inflate and bind helpers obtain the binding object for that layout id and cast it to this type.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), and the
 * subclass supplies setActionUser.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.auth.User;

public abstract class ActionParticipantLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    /**
     * getActionUser returns whatever was last stored here, and null before any assignment.
     */
    @Bindable
    protected User mActionUser;

    protected ActionParticipantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
    }

    public abstract void setActionUser(@Nullable User ActionUser);

    public User getActionUser() {
        return mActionUser;
    }

    @NonNull
    public static ActionParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the given layout id, so this cast holds because
        // the id is always action_participant_layout.
        return ((ActionParticipantLayoutBinding)inflateInternal(inflater, R.layout.action_participant_layout, root, attachToRoot, component));
    }
    @NonNull
    public static ActionParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionParticipantLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return ((ActionParticipantLayoutBinding)inflateInternal(inflater, R.layout.action_participant_layout, null, false, component));
    }
    @NonNull
    public static ActionParticipantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionParticipantLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ActionParticipantLayoutBinding)bind(component, view, R.layout.action_participant_layout);
    }
}
