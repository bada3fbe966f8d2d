/*
 * Static entry point for loading images through Glide that returns the app's GlideRequests type
 * instead of the plain RequestManager. Both with methods cast the result of Glide.with, so they
 * depend on Glide handing out GlideRequests.
 */
package org.un.sdgsinaction.app.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point that hands out GlideRequests, as Glide's annotation processor would generate it.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // If Glide returns a manager of any other type, this cast throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
