/*
 * Declares what actions_creator_layout binds: a name TextView plus three bindable values, an icon
 * Drawable, a name String and an int color. Each value has an abstract setter for the concrete
 * subclass and a getter that returns the stored field. Static inflate and bind helpers load or
 * attach this layout id and cast the result.
 */
package org.un.sdgsinaction.app.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ActionsCreatorLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Drawable mIcon;
    public final TextView name;
    @Bindable
    protected String mName;
    /**
     * This is an int, so getColor returns 0 until the subclass stores a value, while getIcon and
     * getName return null.
     */
    @Bindable
    protected int mColor;

    protected ActionsCreatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setIcon(@Nullable Drawable Icon);

    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setName(@Nullable String Name);

    public String getName() {
        return mName;
    }

    public abstract void setColor(int Color);

    public int getColor() {
        return mColor;
    }

    @NonNull
    public static ActionsCreatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsCreatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, attachToRoot flag and component go unchanged to inflateInternal for
        // actions_creator_layout.
        return ((ActionsCreatorLayoutBinding)inflateInternal(inflater, R.layout.actions_creator_layout, root, attachToRoot, component));
    }
    @NonNull
    public static ActionsCreatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsCreatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ((ActionsCreatorLayoutBinding)inflateInternal(inflater, R.layout.actions_creator_layout, null, false, component));
    }
    @NonNull
    public static ActionsCreatorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsCreatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from actions_creator_layout; the cast relies on that
        // layout id.
        return (ActionsCreatorLayoutBinding)bind(component, view, R.layout.actions_creator_layout);
    }
}
