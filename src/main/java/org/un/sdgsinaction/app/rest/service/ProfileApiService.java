/*
 * Declares the Retrofit calls for the signed-in profile and other users' profiles: details,
 * updates, device registration, collected goals, paged activity and picture upload. Every call
 * sends the Authentication-Token header. Several paths are reused with different verbs or body
 * types.
 */
package org.un.sdgsinaction.app.rest.service;

import okhttp3.MultipartBody;

import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedResponse;
import org.un.sdgsinaction.app.model.profile.ProfilePictureResponse;
import org.un.sdgsinaction.app.model.profile.ProfileResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceRequest;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceResponse;
import org.un.sdgsinaction.app.model.profile.UpdateGoalsCollectedResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileRequest;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityCountResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApiService {

    @GET("/api/1.4/profile/")
    Call<ProfileResponse> profile( @Header("Authentication-Token") String token );

    /**
     * updateProfile and updateProfileReq post to the same URL. One serialises a whole User, the
     * other an UpdateProfileRequest, and both decode UpdateProfileResponse.
     */
    @POST("/api/1.4/profile/")
    Call<UpdateProfileResponse> updateProfile( @Header( "Authentication-Token" ) String token,
                                               @Body User userPost );

    @POST("/api/1.4/profile/")
    Call<UpdateProfileResponse> updateProfileReq( @Header( "Authentication-Token" ) String token,
                                                  @Body UpdateProfileRequest updateProfileRequest );

    /**
     * Device registration uses PUT, unlike the POST profile updates.
     */
    @PUT("/api/1.4/profile/devices")
    Call<UpdateDeviceResponse> updateDevice( @Header( "Authentication-Token" ) String token,
                                             @Body UpdateDeviceRequest registerDeviceRequest );

    /**
     * Decodes the same ProfileResponse type as profile, from a separate details path.
     */
    @GET("/api/1.4/profile/details")
    Call<ProfileResponse> detailedProfile( @Header( "Authentication-Token" ) String token );

    /**
     * Same ProfileResponse type, but for the user whose int id fills the path.
     */
    @GET("/api/1.4/profile/{user_id}/details")
    Call<ProfileResponse> getUserProfile( @Header( "Authentication-Token" ) String token,
                                          @Path( "user_id" ) int userId );

    /**
     * The GET reads the collected goals and the POST below writes them, sharing one path.
     */
    @GET("/api/1.4/profile/goals_collected")
    Call<GoalsCollectedResponse> getGoalsCollected( @Header( "Authentication-Token" ) String token );

    @POST("/api/1.4/profile/goals_collected")
    Call<UpdateGoalsCollectedResponse> updateGoalsCollected( @Header( "Authentication-Token" ) String token,
                                                             @Body EventGoals eventGoals );

    /**
     * Paged like the other lists: count and page fill the path.
     */
    @GET("/api/1.4/profile/activity/{count}/{page}/")
    Call<UserActivityResponse> userActivity( @Header( "Authentication-Token" ) String token,
                                             @Path( "count" ) int count,
                                             @Path( "page" ) int page );

    /**
     * since is a plain string passed through unchanged; when null, Retrofit sends no since
     * parameter.
     */
    @GET("/api/1.4/profile/activity/count")
    Call<UserActivityCountResponse> userActivityCount( @Header( "Authentication-Token" ) String token, @Query("since") String since );

    /**
     * Sends a single unnamed MultipartBody.Part, which must carry its own form name.
     */
    @Multipart
    @POST("/api/1.4/profile/picture")
    Call<ProfilePictureResponse> uploadProfilePicture( @Header("Authentication-Token") String token,
                                                       @Part MultipartBody.Part profilePicture );
}
