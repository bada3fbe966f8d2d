/*
 * Gives typed access to the languages_select_row layout's switch and title, and carries one
 * bindable Language. Static helpers inflate that layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that call
 * inflateInternal or bind with R.layout.languages_select_row. setLanguage is abstract; the
 * subclass writes mLanguage, and getLanguage only reads it.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.languages.Language;

public abstract class LanguagesSelectRowBinding extends ViewDataBinding {
    /**
     * The subclass checks this switch from the language's selected state.
     */
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final TextView title;
    @Bindable
    protected Language mLanguage;

    /**
     * There is no nested binding, so only the two views are stored.
     */
    protected LanguagesSelectRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SwitchCompat switchToggle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchToggle = switchToggle;
        this.title = title;
    }

    /**
     * A null language is accepted.
     */
    public abstract void setLanguage(@Nullable Language language);

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * A non-null root with attachToRoot false supplies layout params without adding the row.
     */
    @NonNull
    public static LanguagesSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguagesSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LanguagesSelectRowBinding>inflateInternal(inflater, R.layout.languages_select_row, root, attachToRoot, component);
    }
    @NonNull
    public static LanguagesSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguagesSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LanguagesSelectRowBinding>inflateInternal(inflater, R.layout.languages_select_row, null, false, component);
    }
    /**
     * Binds a view that is already inflated, and casts the result to this type.
     */
    public static LanguagesSelectRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LanguagesSelectRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (LanguagesSelectRowBinding)bind(component, view, R.layout.languages_select_row);
    }
}
