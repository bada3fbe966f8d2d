/*
 * Issues asynchronous AR-related requests through a Retrofit service built by the base controller,
 * and reports outcomes only through shared base-class helpers. Each method enqueues one call and
 * returns at once. A received response goes to handleSuccessResponse together with a new error
 * object of that request's own error type. A transport failure posts that same error type through
 * postErrorResponse, so listeners can tell the two requests apart by error type.
 */
package org.un.sdgsinaction.app.rest.controller;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ar.MappingsErrorResponse;
import org.un.sdgsinaction.app.model.ar.MappingsResponse;
import org.un.sdgsinaction.app.model.ar.NewsARErrorResponse;
import org.un.sdgsinaction.app.model.ar.NewsARResponse;
import org.un.sdgsinaction.app.rest.service.ARApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ARApiController extends BaseApiController {

    /**
     * Attaches the session id stored in preferences to the mappings request, passing whatever
     * value is stored.
     */
    public static void getMappings() {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ARApiService apiService = createApiService(ARApiService.class);
        Call<MappingsResponse> call = apiService.getMappings(sessionId);
        call.enqueue(new Callback<MappingsResponse>() {
            @Override
            public void onResponse(final Call<MappingsResponse> call, final Response<MappingsResponse> response) {
                handleSuccessResponse(response, new MappingsErrorResponse());
            }

            @Override
            public void onFailure(final Call<MappingsResponse> call, final Throwable t) {
                BaseApiController.postErrorResponse(new MappingsErrorResponse());
            }
        });
    }

    /**
     * Unlike getMappings, passes no session id to the service; both outcomes report with
     * NewsARErrorResponse.
     */
    public static void getIsNewsAREnabled() {
        ARApiService apiService = createApiService(ARApiService.class);
        Call<NewsARResponse> call = apiService.getIsNewsAREnabled();
        call.enqueue(new Callback<NewsARResponse>() {
            @Override
            public void onResponse(final Call<NewsARResponse> call, final Response<NewsARResponse> response) {
                handleSuccessResponse(response, new NewsARErrorResponse());
            }

            @Override
            public void onFailure(final Call<NewsARResponse> call, final Throwable t) {
                BaseApiController.postErrorResponse(new NewsARErrorResponse());
            }
        });
    }
}
