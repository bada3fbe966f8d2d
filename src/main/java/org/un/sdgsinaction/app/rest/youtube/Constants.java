/*
 * Shared values for the YouTube upload: the watch-page URL prefix and the OAuth refresh token.
 */
package org.un.sdgsinaction.app.rest.youtube;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class Constants {

	public static final String VIDEO_URL_PREFIX = "https://www.youtube.com/watch?v=";
	/**
	 * Read once from a string resource when the class is first initialized, so the application
	 * context must already be available then.
	 */
	public static final String REFRESH_TOKEN = UNGlobalGoalsApplication.getContext().getString (R.string.youtube_upload_refresh_token);
}
