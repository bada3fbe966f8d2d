/*
 * Runs partner list, like, unlike and share-tracking requests asynchronously and reports each
 * result through the BaseApiController event helpers. Each method reads the stored session id and
 * creates a PartnersApiService. It then enqueues a call whose reply goes to handleSuccessResponse
 * and whose network failure goes to postErrorResponse. Every path, including the like and share
 * actions, uses PartnersErrorResponse as its error type.
 */
package org.un.sdgsinaction.app.rest.controller;

import androidx.annotation.NonNull;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.BaseResponse;
import org.un.sdgsinaction.app.model.partner.PartnersErrorResponse;
import org.un.sdgsinaction.app.model.partner.PartnersResponse;
import org.un.sdgsinaction.app.rest.service.PartnersApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnersApiController extends BaseApiController {

    private static final String TAG = PartnersApiController.class.getSimpleName();

    /**
     * Loads the partner list. This is the only method here whose failure passes the throwable into
     * the error object.
     */
    public static void getPartners() {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        PartnersApiService service = createApiService(PartnersApiService.class);
        Call<PartnersResponse> call = service.getPartners(authorisation);

        call.enqueue(new Callback<PartnersResponse>() {
            @Override
            public void onResponse(@NonNull Call<PartnersResponse> call, @NonNull Response<PartnersResponse> response) {
                // A new PartnersErrorResponse is created for each reply, so no error state is
                // shared between calls.
                handleSuccessResponse(response, new PartnersErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<PartnersResponse> call, @NonNull Throwable t) {
                postErrorResponse(new PartnersErrorResponse(t));
            }
        });
    }

    /**
     * Likes partner id; the service replies with the generic BaseResponse instead of a
     * partner-specific type.
     */
    public static void likePartner(int id) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        PartnersApiService service = createApiService(PartnersApiService.class);
        Call<BaseResponse> call = service.likePartner(authorisation, id);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                // Like, unlike and share all report errors as PartnersErrorResponse, the same type
                // as the list fetch. A subscriber to that type receives errors from all four
                // methods.
                handleSuccessResponse(response, new PartnersErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                postErrorResponse(new PartnersErrorResponse());
            }
        });
    }

    /**
     * Same flow as likePartner against the unlike endpoint, with the same BaseResponse result
     * type.
     */
    public static void unlikePartner(int id) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        PartnersApiService service = createApiService(PartnersApiService.class);
        Call<BaseResponse> call = service.unlikePartner(authorisation, id);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                handleSuccessResponse(response, new PartnersErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                postErrorResponse(new PartnersErrorResponse());
            }
        });
    }

    /**
     * Records that partner id was shared; the result arrives as BaseResponse like the like and
     * unlike calls.
     */
    public static void partnerShared(int id) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        PartnersApiService service = createApiService(PartnersApiService.class);
        Call<BaseResponse> call = service.partnerShared(authorisation, id);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                handleSuccessResponse(response, new PartnersErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                postErrorResponse(new PartnersErrorResponse());
            }
        });
    }

}
