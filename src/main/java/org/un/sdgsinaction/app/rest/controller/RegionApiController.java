/*
 * Asks the region endpoint whether the device is in China and stores the answer in preferences
 * before passing the reply to the shared handler. No session id is attached, so this call does not
 * depend on the user being signed in.
 */
package org.un.sdgsinaction.app.rest.controller;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.region.RegionErrorResponse;
import org.un.sdgsinaction.app.model.region.RegionResponse;
import org.un.sdgsinaction.app.rest.service.RegionApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegionApiController extends BaseApiController {

    public static void getIsInChina() {
        RegionApiService service = createApiService(RegionApiService.class);
        Call<RegionResponse> call = service.getIsInChina();

        call.enqueue(new Callback<RegionResponse>() {
            @Override
            public void onResponse(Call<RegionResponse> call, Response<RegionResponse> response) {
                // Set this in Preferences
                if(response.body() != null && response.body() instanceof RegionResponse) {
                    // The flag is written only when a body was parsed. It is written before
                    // handleSuccessResponse runs, so anything that handler triggers already sees
                    // the stored value.
                    PreferencesHelper.setIsInChina(UNGlobalGoalsApplication.getContext(), response.body().isInChina());
                }

                handleSuccessResponse(response, new RegionErrorResponse());
            }

            @Override
            public void onFailure(Call<RegionResponse> call, Throwable t) {
                // On a network failure the stored flag is left as it was.
                postErrorResponse(new RegionErrorResponse());
            }
        });
    }

}
