/*
 * Fetches SDG goals from the server and sends like, unlike and share actions. It keeps a local
 * copy of goal data in PreferencesHelper and reports every outcome as an event on the default
 * EventBus through the helpers inherited from BaseApiController. Fetched goals are written to
 * storage before their response is posted. A full goal list also records the request time and
 * preloads each goal's images with Glide. getCachedGoals reads that stored list and time to answer
 * immediately from storage, and to refetch when at least a whole day has passed since the recorded
 * time.
 */
package org.un.sdgsinaction.app.rest.controller;

import java.util.Date;
import java.util.List;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.GlideApp;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.UNAppGlideModule;
import org.un.sdgsinaction.app.model.GoalsErrorResponse;
import org.un.sdgsinaction.app.model.goals.DeeplinkGoalResponse;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.goals.GoalErrorResponse;
import org.un.sdgsinaction.app.model.goals.GoalLikeErrorResponse;
import org.un.sdgsinaction.app.model.goals.GoalLikeResponse;
import org.un.sdgsinaction.app.model.goals.GoalResponse;
import org.un.sdgsinaction.app.model.goals.GoalShareErrorResponse;
import org.un.sdgsinaction.app.model.goals.GoalShareResponse;
import org.un.sdgsinaction.app.model.goals.GoalsResponse;
import org.un.sdgsinaction.app.rest.service.GoalsApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoalsApiController extends BaseApiController
{
    private final static String TAG = GoalsApiController.class.getSimpleName();

    /**
     * Retrieves a SDG Goal information.
     *
     * @param goalId goalId for the specific goal on which to retrieve current information
     */
    public static void getGoal(long goalId) {
        // The session id is read from PreferencesHelper on each call, so a session cleared after
        // an "unauthorized" error is reflected in the next request.
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        GoalsApiService api = createApiService(GoalsApiService.class);
        Call<GoalResponse> call = api.getGoal(sessionId, goalId);
        call.enqueue(new Callback<GoalResponse>() {
            @Override
            public void onResponse(Call<GoalResponse> call, retrofit2.Response<GoalResponse> response) {
                // The stored copy of this goal is updated before the event is posted, so a
                // subscriber reacting to the GoalResponse already finds the new data in
                // PreferencesHelper; failed or empty responses leave storage untouched.
                if (response.isSuccessful() && response.body() != null) {
                    PreferencesHelper.updateGoal(UNGlobalGoalsApplication.getContext(), response.body().getData());
                }
                handleSuccessResponse(response, new GoalErrorResponse());
            }

            @Override
            public void onFailure(Call<GoalResponse> call, Throwable t) {
                postErrorResponse(new GoalErrorResponse());
            }
        });
    }

    /**
     * Retrieves a SDG Goal information.
     *
     * @param goalId goalId for the specific goal on which to retrieve current information
     */
    public static void getGoalFromDL(long goalId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        GoalsApiService api = createApiService(GoalsApiService.class);
        // Same flow as getGoal but through the deep-link endpoint, whose DeeplinkGoalResponse data
        // is stored with the same updateGoal call.
        Call<DeeplinkGoalResponse> call = api.getGoalFromDL(sessionId, goalId);
        call.enqueue(new Callback<DeeplinkGoalResponse>() {
            @Override
            public void onResponse(Call<DeeplinkGoalResponse> call, Response<DeeplinkGoalResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    PreferencesHelper.updateGoal(UNGlobalGoalsApplication.getContext(), response.body().getData());
                }
                // Errors post GoalErrorResponse, the same type getGoal uses, so a subscriber
                // cannot tell the two requests apart by the error class.
                handleSuccessResponse(response, new GoalErrorResponse());
            }

            @Override
            public void onFailure(Call<DeeplinkGoalResponse> call, Throwable t) {
                postErrorResponse(new GoalErrorResponse());
            }
        });
    }

    /**
     * Retrieves all SDG Goals.
     */
    public static void getGoals() {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        GoalsApiService api = createApiService(GoalsApiService.class);
        Call<GoalsResponse> call = api.getGoals(sessionId);
        call.enqueue(new Callback<GoalsResponse>() {
            @Override
            public void onResponse(Call<GoalsResponse> call, retrofit2.Response<GoalsResponse> response) {
                // On success the whole list replaces the stored goals, the current time becomes
                // the reference for the daily refresh in getCachedGoals, and the images are
                // preloaded, all before the response is posted.
                if (response.isSuccessful() && (response.body() != null)
                        && (response.body() instanceof GoalsResponse)) {
                    List<Goal> goalsList = response.body().getData();
                    PreferencesHelper.setGoals(UNGlobalGoalsApplication.getContext(), goalsList);
                    PreferencesHelper.setLastGoalRequestTime(UNGlobalGoalsApplication.getContext(), new Date().getTime());
                    cacheGoalIcons(goalsList);
                }
                handleSuccessResponse(response, new GoalsErrorResponse());
            }

            @Override
            public void onFailure(Call<GoalsResponse> call, Throwable t) {
                postErrorResponse(new GoalsErrorResponse());
            }
        });
    }

    /**
     * Preloads two images per goal, the logo and the tile image, so later loads of the same URLs
     * with matching options can be served from Glide's cache; an empty list does nothing.
     */
    public static void cacheGoalIcons(List<Goal> goalsList) {
        for (Goal goal : goalsList) {
            // The logo load also requests a half-size thumbnail, while the tile image below is
            // preloaded without one.
            GlideApp.with(UNGlobalGoalsApplication.getContext())
                    .load(goal.getLogo())
                    .apply(UNAppGlideModule.globalOptions(0))
                    .thumbnail(0.5f)
                    .preload();
            GlideApp.with(UNGlobalGoalsApplication.getContext())
                    .load(goal.goalTileImageUrl())
                    .apply(UNAppGlideModule.globalOptions(0))
                    .preload();
        }
    }

    /**
     * Posts the stored goal list at once as a successful GoalsResponse, then starts a network
     * fetch if at least one whole day has passed. A subscriber can therefore receive two
     * GoalsResponse events from one call. A null or empty stored list posts nothing but may still
     * trigger the fetch.
     */
    public static void getCachedGoals() {
        List<Goal> goalsList = PreferencesHelper.getGoals(UNGlobalGoalsApplication.getContext());
        if ((goalsList != null) && (!goalsList.isEmpty())) {
            GoalsResponse goalResponse = new GoalsResponse();
            goalResponse.setData(goalsList);
            // Response.success wraps the stored list in a 2xx Retrofit response, letting the same
            // handleSuccessResponse path post it as if it came from the server.
            handleSuccessResponse(Response.success(goalResponse), new GoalsErrorResponse());
        }
        // Refresh daily
        Date lastRequestDate = new Date(PreferencesHelper
                .getLastGoalRequestTime(UNGlobalGoalsApplication.getContext()));
        final int MILLI_SECONDS_PER_DAY_NUMBER = 86400000; //1000 * 60 * 60 * 24
        // Integer division counts whole days only: 30 hours is 108,000,000 ms, which divided by
        // 86,400,000 gives 1 and triggers a refresh, while 23 hours gives 0; a stored time in the
        // future gives a negative count and no refresh.
        int daysFromLastRequest = (int) ((new Date().getTime() - lastRequestDate.getTime()) / MILLI_SECONDS_PER_DAY_NUMBER);
        if (daysFromLastRequest >= 1) {
            getGoals();
        }
    }

    /**
     * Likes a SDG Goal for the authenticated user.
     *
     * @param goalId goalId for the specified goal
     */
    public static void likeGoal(int goalId) {
        // Like and unlike both post GoalLikeResponse or GoalLikeErrorResponse, so subscribers must
        // track which action they started to interpret the event.
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        GoalsApiService api = createApiService(GoalsApiService.class);
        Call<GoalLikeResponse> call = api.likeGoal(sessionId, goalId);
        call.enqueue(new Callback<GoalLikeResponse>() {
            @Override
            public void onResponse(Call<GoalLikeResponse> call, retrofit2.Response<GoalLikeResponse> response) {
                handleSuccessResponse(response, new GoalLikeErrorResponse());
            }

            @Override
            public void onFailure(Call<GoalLikeResponse> call, Throwable t) {
                postErrorResponse(new GoalLikeErrorResponse());
            }
        });
    }

    /**
     * Un-likes a SDG Goal for the authenticated user.
     *
     * @param goalId goalId for the specified goal
     */
    public static void unlikeGoal(int goalId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        GoalsApiService api = createApiService(GoalsApiService.class);
        Call<GoalLikeResponse> call = api.unlikeGoal(sessionId, goalId);
        call.enqueue(new Callback<GoalLikeResponse>() {
            @Override
            public void onResponse(Call<GoalLikeResponse> call, retrofit2.Response<GoalLikeResponse> response) {
                handleSuccessResponse(response, new GoalLikeErrorResponse());
            }

            @Override
            public void onFailure(Call<GoalLikeResponse> call, Throwable t) {
                postErrorResponse(new GoalLikeErrorResponse());
            }
        });
    }

    /**
     * Shares a SDG Goal with the authenticated user.
     *
     * @param goalId goalId for the specified goal
     */
    public static void shareGoal(int goalId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        GoalsApiService api = createApiService(GoalsApiService.class);
        // Success posts GoalShareResponse and any error posts GoalShareErrorResponse.
        Call<GoalShareResponse> call = api.shareGoal(sessionId, goalId);
        call.enqueue(new Callback<GoalShareResponse>() {
            @Override
            public void onResponse(Call<GoalShareResponse> call, retrofit2.Response<GoalShareResponse> response) {
                handleSuccessResponse(response, new GoalShareErrorResponse());
            }

            @Override
            public void onFailure(Call<GoalShareResponse> call, Throwable t) {
                postErrorResponse(new GoalShareErrorResponse());
            }
        });
    }
}
