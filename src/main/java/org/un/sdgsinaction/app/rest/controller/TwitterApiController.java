/*
 * Thin wrappers that run Twitter Kit requests for the signed-in session and hand the results
 * straight to the caller's callback, with no EventBus or error mapping in between.
 */
package org.un.sdgsinaction.app.rest.controller;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import org.un.sdgsinaction.app.rest.twitter.Followers;
import org.un.sdgsinaction.app.rest.twitter.TwitterFollowersApiClient;

import retrofit2.Callback;

public class TwitterApiController {

    public static void getUser(TwitterSession session, Callback<User> callback) {
        AccountService accountService = Twitter.getApiClient(session).getAccountService();
        // Verifies the session's credentials and returns the account User to the caller's Retrofit
        // callback.
        accountService.verifyCredentials(true, true).enqueue(callback);
    }

    public static void getFollowers(TwitterSession session, long userId, int maxCount, com.twitter.sdk.android.core.Callback<Followers> callback) {
        TwitterFollowersApiClient client = new TwitterFollowersApiClient(session);
        // Followers come through TwitterFollowersApiClient, which takes Twitter Kit's own Callback
        // type rather than Retrofit's.
        client.followers(userId, callback, maxCount);
    }

}
