package org.un.sdgsinaction.app.helper;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests stores as its defaults, as Glide's annotation processor would
 * generate it.
 */
public final class GlideOptions extends RequestOptions {
}
