/*
 * Declares a follower-ids lookup by user_id that reports through a Twitter SDK callback instead of
 * returning a Call.
 */
package org.un.sdgsinaction.app.rest.service;

import com.twitter.sdk.android.core.Callback;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TwitterApiService {

    @GET("/1.1/followers/ids.json")
    void list(@Query("user_id") long user_id, Callback<Response> cb);

}
