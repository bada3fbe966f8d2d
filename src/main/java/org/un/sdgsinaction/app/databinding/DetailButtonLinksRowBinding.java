/*
 * Abstract binding for the detail_button_links_row layout. It exposes the two buttons and holds a
 * bindable DetailButtonLinks, while a subclass supplies the setter. The static factories either
 * inflate that layout or attach to an existing view; the overloads without a component use
 * DataBindingUtil's default component.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.model.detail.DetailButtonLinks;

public abstract class DetailButtonLinksRowBinding extends ViewDataBinding {
    @NonNull
    public final Button cartoonButton;
    @NonNull
    public final Button whyItMattersButton;
    /**
     * The subclass setter writes this field, and the getter returns it as is, which may be null.
     */
    @Bindable
    protected DetailButtonLinks mDetailButtonLinks;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * DetailButtonLinksRowBindingImpl passes 0.
     */
    protected DetailButtonLinksRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cartoonButton
        , Button whyItMattersButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartoonButton = cartoonButton;
        this.whyItMattersButton = whyItMattersButton;
    }
    public abstract void setDetailButtonLinks(@Nullable DetailButtonLinks detailButtonLinks);

    @Nullable
    public DetailButtonLinks getDetailButtonLinks() {
        return mDetailButtonLinks;
    }

    @NonNull
    public static DetailButtonLinksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailButtonLinksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates detail_button_links_row into root, attaching it only if
        // attachToRoot is set, and returns the binding created for it.
        return ViewDataBinding.<DetailButtonLinksRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.detail_button_links_row, root, attachToRoot, component);
    }
    @NonNull
    public static DetailButtonLinksRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailButtonLinksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view itself.
        return ViewDataBinding.<DetailButtonLinksRowBinding>inflateInternal(inflater, org.un.sdgsinaction.app.R.layout.detail_button_links_row, null, false, component);
    }
    @NonNull
    public static DetailButtonLinksRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailButtonLinksRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up using this layout's id and then cast to this type.
        return (DetailButtonLinksRowBinding)bind(component, view, org.un.sdgsinaction.app.R.layout.detail_button_links_row);
    }
}
