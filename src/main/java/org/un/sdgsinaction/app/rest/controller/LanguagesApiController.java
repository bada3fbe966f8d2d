/*
 * Fetches the language list asynchronously through Retrofit and hands the outcome to
 * BaseApiController's helpers, together with a LanguagesErrorResponse to use if something fails. A
 * transport failure posts that error object directly. The result or the error then reaches
 * subscribers by way of those helpers.
 */
package org.un.sdgsinaction.app.rest.controller;

import org.un.sdgsinaction.app.model.languages.LanguagesErrorResponse;
import org.un.sdgsinaction.app.model.languages.LanguagesResponse;
import org.un.sdgsinaction.app.rest.service.LanguagesApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguagesApiController extends BaseApiController {

    public static void getLanguages() {
        LanguagesApiService service = createApiService(LanguagesApiService.class);
        Call<LanguagesResponse> call = service.getLanguages();

        call.enqueue(new Callback<LanguagesResponse>() {
            @Override
            public void onResponse(Call<LanguagesResponse> call, Response<LanguagesResponse> response) {
                // Every HTTP reply lands here, error statuses included. handleSuccessResponse
                // decides which object to post, given the error object to fall back on.
                handleSuccessResponse(response, new LanguagesErrorResponse());
            }

            @Override
            public void onFailure(Call<LanguagesResponse> call, Throwable t) {
                postErrorResponse(new LanguagesErrorResponse());
            }
        });
    }

}
