// Stand-in for Twitter Kit 2's Twitter kit (sign-in service, not served): no session is ever signed in.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterSession;

import io.fabric.sdk.android.Kit;

public class Twitter extends Kit {
    private static final SessionManager SESSIONS = new SessionManager();
    private static Twitter instance;

    public Twitter(TwitterAuthConfig authConfig) {
        instance = this;
    }

    public static Twitter getInstance() {
        return instance;
    }

    public static SessionManager getSessionManager() {
        return SESSIONS;
    }

    /**
     * The session is ignored, while Twitter Kit signs this client's requests with it.
     */
    public static TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }

    public static void logOut() {
        SESSIONS.clearActiveSession();
    }
}
