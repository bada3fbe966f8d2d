/*
 * Adapts the app's UNAppGlideModule to the GeneratedAppGlideModule hooks. One module instance is
 * made at construction, and options, component registration and the manifest-parsing flag are
 * passed straight to it. No module classes are excluded, and the request-manager factory builds
 * GlideRequests objects.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import org.un.sdgsinaction.app.helper.GlideRequests;
import org.un.sdgsinaction.app.helper.UNAppGlideModule;

/**
 * Glue that Glide's annotation processor would generate: Glide.get loads it by name, hands it the
 * app module's options and makes every RequestManager a GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final UNAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The single module instance that every hook below forwards to.
        appGlideModule = new UNAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set leaves out no library module through this hook.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory is returned on each call. It keeps no state, so build only passes its four
        // arguments on to the GlideRequests constructor.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
