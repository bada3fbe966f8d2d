/*
 * Declares what action_participants_row binds: a row layout with left and right picture containers
 * and a bindable ActionParticipantsRow. Static inflate and bind helpers obtain the binding for
 * that layout id and cast it to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). setActionParticipantsRow is left to the concrete
 * subclass, which hands the row's left and right users to two participant cells.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.actions.ActionParticipantsRow;

public abstract class ActionParticipantsRowBinding extends ViewDataBinding {
    /**
     * The left container; the concrete subclass fills it from view slot 1, which holds an included
     * participant cell.
     */
    @NonNull
    public final RelativeLayout contactPictureLayoutLeft;
    /**
     * The right container, from view slot 2; it becomes INVISIBLE when the row has no right user.
     */
    @NonNull
    public final RelativeLayout contactPictureLayoutRight;
    /**
     * The row's root layout, which the subclass takes from view slot 0.
     */
    @NonNull
    public final LinearLayout selectContactRowLayout;
    /**
     * The last row stored by the subclass's setter; getActionParticipantsRow returns it, and null
     * before any call.
     */
    @Bindable
    protected ActionParticipantsRow mActionParticipantsRow;

    protected ActionParticipantsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contactPictureLayoutLeft, RelativeLayout contactPictureLayoutRight, LinearLayout selectContactRowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactPictureLayoutLeft = contactPictureLayoutLeft;
        this.contactPictureLayoutRight = contactPictureLayoutRight;
        this.selectContactRowLayout = selectContactRowLayout;
    }

    public abstract void setActionParticipantsRow(@Nullable ActionParticipantsRow ActionParticipantsRow);

    public ActionParticipantsRow getActionParticipantsRow() {
        return mActionParticipantsRow;
    }

    @NonNull
    public static ActionParticipantsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionParticipantsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, attachToRoot flag and component are passed to inflateInternal unchanged;
        // with attachToRoot true the inflated row is added to that parent.
        return ((ActionParticipantsRowBinding)inflateInternal(inflater, R.layout.action_participants_row, root, attachToRoot, component));
    }
    @NonNull
    public static ActionParticipantsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionParticipantsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached.
        return ((ActionParticipantsRowBinding)inflateInternal(inflater, R.layout.action_participants_row, null, false, component));
    }
    @NonNull
    public static ActionParticipantsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionParticipantsRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from action_participants_row; the cast relies on that
        // layout id.
        return (ActionParticipantsRowBinding)bind(component, view, R.layout.action_participants_row);
    }
}
