/*
 * Adds a Retrofit endpoint for the Twitter followers list to Twitter Kit's API client. The session
 * given to the constructor signs the requests. followers() sends one request for a user ID and
 * page size and hands the parsed Followers page to the caller's callback.
 */
package org.un.sdgsinaction.app.rest.twitter;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class TwitterFollowersApiClient extends TwitterApiClient {

    public TwitterFollowersApiClient(TwitterSession session) {
        super(session);
    }

    /**
     * Runs asynchronously through enqueue, and the result or failure arrives on cb. screen_name is
     * passed as null, which Retrofit leaves out of the query, so the user is chosen by userId
     * alone.
     */
    public void followers(final Long userId, final Callback<Followers> cb, int maxCount) {


        getService(TwitterFollowersService.class).followers(userId, null, true, true, maxCount)
                .enqueue(cb);

    }

    interface TwitterFollowersService {
        @GET("/1.1/followers/list.json")
        Call<Followers> followers(@Query("user_id") Long id,
                                       @Query("screen_name") String screenName,
                                       @Query("skip_status") Boolean skipStatus,
                                       @Query("include_user_entities") Boolean includeEntities,
                                       @Query("count") Integer count);
    }
}
