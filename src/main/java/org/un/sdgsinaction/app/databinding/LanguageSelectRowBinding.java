/*
 * Gives typed access to the language_select_row layout's footer view and title, and carries one
 * bindable Language. Static helpers inflate that layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that call
 * inflateInternal or bind with R.layout.language_select_row. setLanguage is abstract; the concrete
 * class writes mLanguage, which getLanguage returns.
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
import org.un.sdgsinaction.app.model.languages.Language;

public abstract class LanguageSelectRowBinding extends ViewDataBinding {
    /**
     * This is typed only as View. The subclass finds it by id and binds no data to it.
     */
    @NonNull
    public final View footer;
    @NonNull
    public final TextView title;
    @Bindable
    protected Language mLanguage;

    /**
     * Unlike the goal rows, there is no nested binding here, so nothing is passed to
     * setContainedBinding.
     */
    protected LanguageSelectRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View footer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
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

    @NonNull
    public static LanguageSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguageSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LanguageSelectRowBinding>inflateInternal(inflater, R.layout.language_select_row, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout params.
     */
    @NonNull
    public static LanguageSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguageSelectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LanguageSelectRowBinding>inflateInternal(inflater, R.layout.language_select_row, null, false, component);
    }
    /**
     * Binds a view that is already inflated, and casts the result to this type.
     */
    public static LanguageSelectRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LanguageSelectRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (LanguageSelectRowBinding)bind(component, view, R.layout.language_select_row);
    }
}
