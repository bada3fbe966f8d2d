// Stand-in for Twitter Kit's TwitterApiClient: Retrofit services on the Twitter API, unsigned (no session exists).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.twitter.com/")
            .addConverterFactory(GsonConverterFactory.create()).build();

    public TwitterApiClient(TwitterSession session) {
    }

    protected <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    public AccountService getAccountService() {
        return getService(AccountService.class);
    }
}
