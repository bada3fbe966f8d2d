/*
 * Starts asynchronous calls to the news endpoints and reports each outcome on the event bus. Every
 * public method follows the same path. It reads the stored session id, builds a NewsApiService
 * through the base class, and enqueues the call. The callback then hands the outcome to the
 * BaseApiController helpers, or for two methods posts the body directly. Nothing is returned to
 * the caller. Listeners learn the result by subscribing on EventBus for the response or error type
 * that matches each method.
 */
package org.un.sdgsinaction.app.rest.controller;

import androidx.annotation.NonNull;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.NewsErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.news.NewsLikeErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsLikeResponse;
import org.un.sdgsinaction.app.model.news.NewsResponse;
import org.un.sdgsinaction.app.model.news.NewsSearchItemErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsSearchItemResponse;
import org.un.sdgsinaction.app.model.news.NewsShareErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsShareResponse;
import org.un.sdgsinaction.app.rest.service.NewsApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsApiController extends BaseApiController {

    /**
     * Fetches one news item by id. The result and any error both reach listeners only through the
     * BaseApiController helpers.
     */
    public static void getNews(int newsId) {
        // The session id is read fresh on every call, so a request always carries whatever session
        // is stored at that moment.
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        NewsApiService service = createApiService(NewsApiService.class);
        Call<NewsItemResponse> call = service.getNews(authorisation, newsId);

        call.enqueue(new Callback<NewsItemResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewsItemResponse> call, @NonNull Response<NewsItemResponse> response) {
                // Any HTTP reply, success or error status, lands here, paired with a new
                // NewsErrorResponse that the shared handler can use for the error case.
                handleSuccessResponse(response, new NewsErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<NewsItemResponse> call, @NonNull Throwable t) {
                // Network-level failures such as no connection or a timeout end up here, and the
                // throwable is not passed into the error object.
                postErrorResponse(new NewsErrorResponse());
            }
        });
    }

    /**
     * pageSize and page are boxed, unlike partnerId and prefLanguageOnly, so callers may pass null
     * for them.
     */
    public static void getNews(Integer pageSize, Integer page, List<String> categories, List<Integer> goals, String ordering, String search, int partnerId, String language, int prefLanguageOnly) {
        // All nine filters are forwarded unchanged, so any check on them (empty lists, null
        // search) happens on the server side or in the service definition.
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        NewsApiService service = createApiService(NewsApiService.class);
        // The service takes language second, not in the position it has in this method's parameters;
        // keep the order straight when adding arguments.
        Call<NewsResponse> call = service.getNews(authorisation, language, pageSize, page, categories, goals, ordering, search, partnerId, prefLanguageOnly);

        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewsResponse> call, @NonNull Response<NewsResponse> response) {
                // This method checks the status itself instead of calling handleSuccessResponse.
                // On a 2xx the parsed NewsResponse goes straight onto the default EventBus.
                if(response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // A non-2xx status passes the raw error body along with the error object, so
                    // the helper can fill it from the server's payload.
                    postErrorResponse(response.errorBody(), new NewsErrorResponse());
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewsResponse> call, @NonNull Throwable t) {
                // Unlike the single-item fetch, the failure cause is handed to the error object
                // here.
                postErrorResponse(new NewsErrorResponse(t));
            }
        });
    }

    /**
     * Likes a news item; success and error come back through the shared helpers as
     * NewsLikeResponse or NewsLikeErrorResponse.
     */
    public static void likeNews(int newsId) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        NewsApiService service = createApiService(NewsApiService.class);
        Call<NewsLikeResponse> call = service.likeNews(authorisation, newsId);

        call.enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewsLikeResponse> call, @NonNull Response<NewsLikeResponse> response) {
                handleSuccessResponse(response, new NewsLikeErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<NewsLikeResponse> call, @NonNull Throwable t) {
                postErrorResponse(new NewsLikeErrorResponse());
            }
        });
    }

    /**
     * Mirrors likeNews against the unlike endpoint. It uses the same response and error types, so
     * a listener cannot tell a like from an unlike by type alone.
     */
    public static void unlikeNews(int newsId) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        NewsApiService service = createApiService(NewsApiService.class);
        Call<NewsLikeResponse> call = service.unlikeNews(authorisation, newsId);

        call.enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewsLikeResponse> call, @NonNull Response<NewsLikeResponse> response) {
                handleSuccessResponse(response, new NewsLikeErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<NewsLikeResponse> call, @NonNull Throwable t) {
                postErrorResponse(new NewsLikeErrorResponse());
            }
        });
    }

    /**
     * Records a share of the given news item and reports it as NewsShareResponse or
     * NewsShareErrorResponse.
     */
    public static void shareNews(int newsId) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        NewsApiService service = createApiService(NewsApiService.class);
        Call<NewsShareResponse> call = service.shareNews(authorisation, newsId);

        call.enqueue(new Callback<NewsShareResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewsShareResponse> call, @NonNull Response<NewsShareResponse> response) {
                handleSuccessResponse(response, new NewsShareErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<NewsShareResponse> call, @NonNull Throwable t) {
                postErrorResponse(new NewsShareErrorResponse());
            }
        });
    }

    /**
     * Fetches a single search result by id, checking the status inline the same way the filtered
     * news list does.
     */
    public static void getSearchNews(int newsId) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        NewsApiService service = createApiService(NewsApiService.class);
        Call<NewsSearchItemResponse> call = service.getSearchNews(authorisation, newsId);

        call.enqueue(new Callback<NewsSearchItemResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewsSearchItemResponse> call, @NonNull Response<NewsSearchItemResponse> response) {
                if(response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // The error body is forwarded so the NewsSearchItemErrorResponse can be filled
                    // from the server reply.
                    postErrorResponse(response.errorBody(), new NewsSearchItemErrorResponse());
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewsSearchItemResponse> call, @NonNull Throwable t) {
                postErrorResponse(new NewsSearchItemErrorResponse());
            }
        });
    }

}
