/*
 * Registers the app's Glide module and builds two ready-made RequestOptions sets. The general set
 * uses its placeholder as the error image and caches on disk. The profile set crops to the center
 * and shows a dark blue circle while loading and on failure.
 */
package org.un.sdgsinaction.app.helper;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import org.un.sdgsinaction.app.R;

/**
 * The app's Glide module. A placeholder of 0 means none.
 */
@GlideModule
public final class UNAppGlideModule extends AppGlideModule {

    /**
     * placeholderRes is used both while loading and after a failure. DiskCacheStrategy.ALL keeps
     * the source data and the transformed results on disk.
     */
    public static RequestOptions globalOptions(int placeholderRes) {
        return new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestOptions profileOptions() {
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.circle_dark_blue)
                .error(R.drawable.circle_dark_blue);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips the scan of the manifest for older-style Glide modules.
        return false;
    }
}
