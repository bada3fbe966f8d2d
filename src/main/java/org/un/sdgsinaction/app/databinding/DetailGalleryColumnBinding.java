/*
 * Declares the views of a gallery cell (caption text, cell layout, image, play icon, progress bar)
 * and its bindable Gallery model, with static factories that inflate the detail_gallery_column
 * layout or attach to one already inflated. The subclass setter stores the model and schedules the
 * view update; the getter returns whatever was last stored.
 */
package org.un.sdgsinaction.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.model.Gallery;

public abstract class DetailGalleryColumnBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final RelativeLayout galleryCellLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Null until setGallery is first called.
     */
    @Bindable
    protected Gallery mGallery;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DetailGalleryColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView caption
        , RelativeLayout galleryCellLayout
        , ImageView image
        , ImageView playIcon
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.galleryCellLayout = galleryCellLayout;
        this.image = image;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
    }

    /**
     * Implementations store the model and request a rebind so the cell's views follow it.
     */
    public abstract void setGallery(@Nullable Gallery Gallery);
    @Nullable
    public Gallery getGallery() {
        return mGallery;
    }
    @NonNull
    public static DetailGalleryColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailGalleryColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailGalleryColumnBinding>inflateInternal(inflater, R.layout.detail_gallery_column, root, attachToRoot, component);
    }
    @NonNull
    public static DetailGalleryColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailGalleryColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the cell's layout parameters are not resolved against any container.
        return ViewDataBinding.<DetailGalleryColumnBinding>inflateInternal(inflater, R.layout.detail_gallery_column, null, false, component);
    }
    @NonNull
    public static DetailGalleryColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailGalleryColumnBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailGalleryColumnBinding)bind(component, view, R.layout.detail_gallery_column);
    }
}
