/*
 * Declares the Retrofit endpoints for actions: filtered paged lists, single fetches, per-user and
 * own lists, invitations, join, like, share, and create or edit with an optional picture. Each
 * method only returns a Call, and nothing is sent until the caller runs execute or enqueue. Every
 * request carries the session token in the Authentication-Token header. Paged lists put count and
 * page in the path. Several methods share one URL and differ only in HTTP verb or decoded response
 * type.
 */
package org.un.sdgsinaction.app.rest.service;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.un.sdgsinaction.app.model.actions.ActionAcceptInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionCreateResponse;
import org.un.sdgsinaction.app.model.actions.ActionEditResponse;
import org.un.sdgsinaction.app.model.actions.ActionInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.ActionLikeResponse;
import org.un.sdgsinaction.app.model.actions.ActionRejectInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionShareResponse;
import org.un.sdgsinaction.app.model.actions.ActionsResponse;
import org.un.sdgsinaction.app.model.actions.InviteUsersRequest;
import org.un.sdgsinaction.app.model.actions.JoinActionResponse;
import org.un.sdgsinaction.app.model.actions.MyActionsResponse;
import org.un.sdgsinaction.app.model.actions.ProfileActionsResponse;
import org.un.sdgsinaction.app.model.actions.RelatedActionsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActionsApiService {

    /**
     * Retrofit skips a query value that is null, so any filter left null is simply not sent. Each
     * list element becomes a repeated parameter: goals [3, 5] gives goals=3&goals=5. Latitude and
     * longitude are boxed Doubles so they can be omitted.
     */
    @GET("/api/1.4/actions/{count}/{page}/")
    Call<ActionsResponse> getActions( @Header("Authentication-Token") String token,
                                      @Path("count") int count,
                                      @Path("page") int page,
                                      @Query("categories") List<String> categories,
                                      @Query("goals") List<Integer> goals,
                                      @Query("languages") String languages,
                                      @Query("ordering") String ordering,
                                      @Query("search") String search,
                                      @Query("latitude") Double latitude,
                                      @Query("longitude") Double longitude );

    /**
     * userId is a boxed Integer, but Retrofit throws IllegalArgumentException for a null path
     * value, so it must always be set.
     */
    @GET("/api/1.4/actions/{count}/{page}/{user_id}/")
    Call<ProfileActionsResponse> getUserActions( @Header( "Authentication-Token" ) String token,
                                                 @Path( "count" ) int count,
                                                 @Path( "page" ) int page,
                                                 @Path( "user_id" ) Integer userId );

    /**
     * Same URL as getActions, but only the goals filter is sent and the body is decoded as
     * RelatedActionsResponse instead.
     */
    @GET("/api/1.4/actions/{count}/{page}/")
    Call<RelatedActionsResponse> getRelatedActions( @Header( "Authentication-Token" ) String token,
                                                    @Path( "count" ) int count,
                                                    @Path( "page" ) int page,
                                                    @Query( "goals" ) List<Integer> goals );

    /**
     * The id is a long here, while the invitation, join, like, share and edit endpoints take an
     * int id.
     */
    @GET("/api/1.4/actions/{id}/")
    Call<ActionItemResponse> getAction( @Header("Authentication-Token") String token,
                                        @Path("id") long id );

    /**
     * The trailing me segment has no closing slash, unlike the other list paths.
     */
    @GET("/api/1.4/actions/{count}/{page}/me")
    Call<MyActionsResponse> getMyActions( @Header("Authentication-Token") String token,
                                          @Path("count") int count,
                                          @Path("page") int page );

    /**
     * The id in the path names the action; the users to invite go in the JSON body built from
     * InviteUsersRequest.
     */
    @POST("/api/1.4/actions/{id}/invite")
    Call<ActionInviteResponse> inviteUsers( @Header("Authentication-Token") String token,
                                            @Path("id") int id,
                                            @Body InviteUsersRequest inviteUsersRequest );

    /**
     * Same path as inviteUsers and rejectInvitation; only the verb chooses the outcome, PUT to
     * accept and DELETE to reject.
     */
    @PUT("/api/1.4/actions/{id}/invite")
    Call<ActionAcceptInviteResponse> acceptInvitation( @Header("Authentication-Token") String token,
                                                       @Path("id") int id );

    @DELETE("/api/1.4/actions/{id}/invite")
    Call<ActionRejectInviteResponse> rejectInvitation( @Header("Authentication-Token") String token,
                                                       @Path("id") int id );

    @PUT("/api/1.4/actions/{id}/join")
    Call<JoinActionResponse> joinAction( @Header("Authentication-Token") String token,
                                         @Path("id") int id );

    /**
     * likeAction and unlikeAction share one path and response type; PUT sets the like and DELETE
     * removes it.
     */
    @PUT("/api/1.4/actions/{id}/like")
    Call<ActionLikeResponse> likeAction( @Header( "Authentication-Token" ) String token,
                                         @Path( "id" ) int id );

    @DELETE("/api/1.4/actions/{id}/like")
    Call<ActionLikeResponse> unlikeAction( @Header( "Authentication-Token" ) String token,
                                           @Path( "id" ) int id );

    /**
     * A PUT with no body; the path id alone identifies the shared action.
     */
    @PUT("/api/1.4/actions/{id}/share")
    Call<ActionShareResponse> shareAction( @Header( "Authentication-Token" ) String token,
                                           @Path( "id" ) int id );

    /* Multipart requests are used to send a request with both data and image */
    @Multipart
    @POST("/api/1.4/actions/create")
    Call<ActionCreateResponse> createAction( @Header( "Authentication-Token" ) String token,
                                             @Part( "data" ) RequestBody RequestBody );

    @Multipart
    @POST("/api/1.4/actions/create")
    Call<ActionCreateResponse> createActionWithPicture( @Header( "Authentication-Token" ) String token,
                                                        @Part( "data" ) RequestBody RequestBody,
                                                        @Part List<MultipartBody.Part> parts );

    /**
     * Mirrors createAction but targets an existing action id, sending the same data part.
     */
    @Multipart
    @POST("/api/1.4/actions/{id}/edit")
    Call<ActionEditResponse> editAction( @Header( "Authentication-Token" ) String token,
                                         @Path( "id" ) int id,
                                         @Part( "data" ) RequestBody RequestBody );

    /**
     * Picture variant of editAction; the list's parts follow the data part in the order given.
     */
    @Multipart
    @POST("/api/1.4/actions/{id}/edit")
    Call<ActionEditResponse> editActionWithPicture( @Header( "Authentication-Token" ) String token,
                                                    @Path( "id" ) int id, @Part( "data" ) RequestBody RequestBody,
                                                    @Part List<MultipartBody.Part> parts );
}
