/*
 * Declares the Retrofit calls for goals: the full list, a single goal, likes and shares. Each
 * request sends the Authentication-Token header.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.goals.DeeplinkGoalResponse;
import org.un.sdgsinaction.app.model.goals.GoalLikeResponse;
import org.un.sdgsinaction.app.model.goals.GoalResponse;
import org.un.sdgsinaction.app.model.goals.GoalShareResponse;
import org.un.sdgsinaction.app.model.goals.GoalsResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface GoalsApiService {

    @GET("/api/1.4/goals/")
    Call<GoalsResponse> getGoals( @Header("Authentication-Token") String token );

    @GET("/api/1.4/goals/{id}/")
    Call<GoalResponse> getGoal( @Header("Authentication-Token") String token,
                                @Path("id") long id );

    /**
     * Same URL as getGoal; only the decoded type differs, so the one server body is read as
     * DeeplinkGoalResponse.
     */
    @GET( "/api/1.4/goals/{id}/" )
    Call<DeeplinkGoalResponse> getGoalFromDL( @Header( "Authentication-Token" ) String token,
                                                  @Path( "id" ) long id );

    /**
     * likeGoal and unlikeGoal share one path, and the verb picks the direction. These take int
     * ids, while the fetches take long.
     */
    @PUT("/api/1.4/goals/{id}/like")
    Call<GoalLikeResponse> likeGoal( @Header( "Authentication-Token" ) String token,
                                     @Path( "id" ) int id );

    @DELETE("/api/1.4/goals/{id}/like")
    Call<GoalLikeResponse> unlikeGoal( @Header( "Authentication-Token" ) String token,
                                     @Path( "id" ) int id );

    @PUT("/api/1.4/goals/{id}/share")
    Call<GoalShareResponse> shareGoal( @Header( "Authentication-Token" ) String token,
                                     @Path( "id" ) int id );
}
