/*
 * Declares one Retrofit call that fetches the languages list, with no token or parameters.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.languages.LanguagesResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LanguagesApiService {

    @GET("/api/1.4/languages/")
    Call<LanguagesResponse> getLanguages();
}
