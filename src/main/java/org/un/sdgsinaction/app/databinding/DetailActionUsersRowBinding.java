/*
 * Binds the detail_action_users_row layout and gives typed access to a content text, a
 * participants button and an included progress bar binding, with one bindable DetailActionUsers
 * input. Instances come from the static inflate methods or from bind on a view already inflated
 * from this layout. The included progress bar is registered as a contained binding at
 * construction, so this row drives its rebinds.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.detail.DetailActionUsers;

public abstract class DetailActionUsersRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Button participantsButton;
    /**
     * Binding of the included progress bar layout rather than a plain view; its contents are
     * updated through that binding.
     */
    @NonNull
    public final ProgressBarBinding userProgressBarInclude;
    /**
     * Model behind the row; null until set.
     */
    @Bindable
    protected DetailActionUsers mDetailActionUsers;
    /**
     * Receives the views and the included binding already located in the inflated layout.
     */
    protected DetailActionUsersRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, Button participantsButton,
            ProgressBarBinding userProgressBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.participantsButton = participantsButton;
        this.userProgressBarInclude = userProgressBarInclude;
        // Must come after the field assignment; it makes this row the container of the progress
        // bar binding.
        setContainedBinding(this.userProgressBarInclude);
    }

    /**
     * Left to a subclass, which stores the model and schedules the views to update.
     */
    public abstract void setDetailActionUsers(@Nullable DetailActionUsers DetailActionUsers);

    @Nullable
    public DetailActionUsers getDetailActionUsers() {
        return mDetailActionUsers;
    }

    @NonNull
    public static DetailActionUsersRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailActionUsersRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailActionUsersRowBinding>inflateInternal(inflater, R.layout.detail_action_users_row, root, attachToRoot, component);
    }

    @NonNull
    public static DetailActionUsersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailActionUsersRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the root unattached for the caller to place.
        return ViewDataBinding.<DetailActionUsersRowBinding>inflateInternal(inflater, R.layout.detail_action_users_row, null, false, component);
    }

    public static DetailActionUsersRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailActionUsersRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from detail_action_users_row.
        return (DetailActionUsersRowBinding)bind(component, view, R.layout.detail_action_users_row);
    }
}
