/*
 * Declares one Retrofit call, without a token, that asks the server the is_in_china region
 * question.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.region.RegionResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RegionApiService {

    @GET("/api/1.4/is_in_china")
    Call<RegionResponse> getIsInChina();
}
