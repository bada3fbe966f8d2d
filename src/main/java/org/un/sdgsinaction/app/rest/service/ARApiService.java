/*
 * Declares two Retrofit calls for AR data. The news-AR flag is fetched without any token, while
 * the mappings list requires the Authentication-Token header.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.ar.MappingsResponse;
import org.un.sdgsinaction.app.model.ar.NewsARResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ARApiService {

    @GET("/api/1.4/ar/news_ar_enabled")
    Call<NewsARResponse> getIsNewsAREnabled();

    @GET("/api/1.4/ar/mappings/")
    Call<MappingsResponse> getMappings( @Header( "Authentication-Token" ) String token );
}
