/*
 * Declares the Retrofit calls for partners: the list, like, unlike and share, each sending the
 * Authentication-Token header. The three write calls decode only the generic BaseResponse.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.BaseResponse;
import org.un.sdgsinaction.app.model.partner.PartnersResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PartnersApiService {

    @GET("/api/1.4/partners/")
    Call<PartnersResponse> getPartners( @Header( "Authentication-Token" ) String token );

    /**
     * Like and unlike share one path; the verb alone chooses the direction, and the int id fills
     * the path.
     */
    @PUT("/api/1.4/partners/{id}/like")
    Call<BaseResponse> likePartner( @Header( "Authentication-Token" ) String token,
                                    @Path( "id" ) int id );

    @DELETE("/api/1.4/partners/{id}/like")
    Call<BaseResponse> unlikePartner( @Header( "Authentication-Token" ) String token,
                                      @Path( "id" ) int id );

    @PUT("/api/1.4/partners/{id}/share")
    Call<BaseResponse> partnerShared( @Header( "Authentication-Token" ) String token,
                                      @Path( "id" ) int id );
}
