/*
 * Wraps the actions endpoints of a Retrofit service. Each public method reads the session id from
 * preferences, builds the service through the base controller, enqueues one asynchronous call and
 * returns at once. Results come back only through base-class helpers: a received response goes to
 * handleSuccessResponse with a new error object of the request's own type, and a transport failure
 * posts that type through postErrorResponse. Create and edit share one assembly step that turns a
 * media list into multipart file parts for pictures and link records inside the JSON body. No
 * state is kept between calls.
 */
package org.un.sdgsinaction.app.rest.controller;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionAcceptErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionAcceptInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionCreateData;
import org.un.sdgsinaction.app.model.actions.ActionCreateResponse;
import org.un.sdgsinaction.app.model.actions.ActionEditData;
import org.un.sdgsinaction.app.model.actions.ActionEditResponse;
import org.un.sdgsinaction.app.model.actions.ActionErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionInviteErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.ActionLikeErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionLikeResponse;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.actions.ActionRejectErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionRejectInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionShareErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionShareResponse;
import org.un.sdgsinaction.app.model.actions.ActionYoutubeLink;
import org.un.sdgsinaction.app.model.actions.ActionsResponse;
import org.un.sdgsinaction.app.model.actions.InviteUsersRequest;
import org.un.sdgsinaction.app.model.actions.JoinActionErrorResponse;
import org.un.sdgsinaction.app.model.actions.JoinActionResponse;
import org.un.sdgsinaction.app.model.actions.MyActionsResponse;
import org.un.sdgsinaction.app.model.actions.ProfileActionsResponse;
import org.un.sdgsinaction.app.model.actions.RelatedActionsResponse;
import org.un.sdgsinaction.app.rest.service.ActionsApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionsApiController extends BaseApiController {

    /**
     * Fetches one action by id; the success and failure paths both report with
     * ActionItemErrorResponse.
     */
    public static void getAction(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionItemResponse> call = apiService.getAction(sessionId, actionId);
        call.enqueue(new Callback<ActionItemResponse>() {
            @Override
            public void onResponse(Call<ActionItemResponse> call, Response<ActionItemResponse> response) {
                handleSuccessResponse(response, new ActionItemErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionItemResponse> call, Throwable throwable) {
                BaseApiController.postErrorResponse(new ActionItemErrorResponse());
            }
        });
    }

    /**
     * Forwards the paging, category, goal, language, ordering, search and location arguments
     * unchanged to the service, in this order, with the session id first.
     */
    public static void getActions(Integer pageSize, Integer page, List<String> categories, List<Integer> goals, String languages, String ordering, String search, Double latitude, Double longitude) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionsResponse> call = apiService.getActions(sessionId, pageSize, page, categories, goals, languages, ordering, search, latitude, longitude);
        call.enqueue(new Callback<ActionsResponse>() {
            @Override
            public void onResponse(Call<ActionsResponse> call, Response<ActionsResponse> response) {
                handleSuccessResponse(response, new ActionErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionsResponse> call, Throwable t) {
                // Only this failure path in the class passes the throwable into the error object,
                // so its listeners receive the cause of the failure.
                BaseApiController.postErrorResponse(new ActionErrorResponse(t));
            }
        });
    }


    /**
     * Lists actions for the user with the given id, paged by pageSize and page; the generic
     * ActionErrorResponse used here is shared by the other list requests in this class.
     */
    public static void getUserActions(Integer pageSize, Integer page, Integer id) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ProfileActionsResponse> call = apiService.getUserActions(sessionId, pageSize, page, id);
        call.enqueue(new Callback<ProfileActionsResponse>() {
            @Override
            public void onResponse(Call<ProfileActionsResponse> call, Response<ProfileActionsResponse> response) {
                handleSuccessResponse(response, new ActionErrorResponse());
            }

            @Override
            public void onFailure(Call<ProfileActionsResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionErrorResponse());
            }
        });
    }

    /**
     * Pages through actions for the stored session only, with no user id argument.
     */
    public static void getMyActions(Integer pageSize, Integer page) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<MyActionsResponse> call = apiService.getMyActions(sessionId, pageSize, page);
        call.enqueue(new Callback<MyActionsResponse>() {
            @Override
            public void onResponse(Call<MyActionsResponse> call, Response<MyActionsResponse> response) {
                handleSuccessResponse(response, new ActionErrorResponse());
            }

            @Override
            public void onFailure(Call<MyActionsResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionErrorResponse());
            }
        });
    }

    /**
     * Finds actions related to the given goal ids, paged the same way as the other list calls.
     */
    public static void getRelatedActions(Integer pageSize, Integer page, List<Integer> goals) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<RelatedActionsResponse> call = apiService.getRelatedActions(sessionId, pageSize, page, goals);
        call.enqueue(new Callback<RelatedActionsResponse>() {
            @Override
            public void onResponse(Call<RelatedActionsResponse> call, Response<RelatedActionsResponse> response) {
                handleSuccessResponse(response, new ActionErrorResponse());
            }

            @Override
            public void onFailure(Call<RelatedActionsResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionErrorResponse());
            }
        });
    }

    /**
     * Like and unlike call different service methods but report through the same
     * ActionLikeErrorResponse type, so the error type alone does not show which of the two failed.
     */
    public static void likeAction(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionLikeResponse> call = apiService.likeAction(sessionId, actionId);
        call.enqueue(new Callback<ActionLikeResponse>() {
            @Override
            public void onResponse(Call<ActionLikeResponse> call, Response<ActionLikeResponse> response) {
                handleSuccessResponse(response, new ActionLikeErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionLikeResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionLikeErrorResponse());
            }
        });
    }

    /**
     * Mirror of likeAction, calling the unlike endpoint for the same action id.
     */
    public static void unlikeAction(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionLikeResponse> call = apiService.unlikeAction(sessionId, actionId);
        call.enqueue(new Callback<ActionLikeResponse>() {
            @Override
            public void onResponse(Call<ActionLikeResponse> call, Response<ActionLikeResponse> response) {
                handleSuccessResponse(response, new ActionLikeErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionLikeResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionLikeErrorResponse());
            }
        });
    }

    /**
     * Records a share of the given action; both outcomes report with ActionShareErrorResponse.
     */
    public static void shareAction(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionShareResponse> call = apiService.shareAction(sessionId, actionId);
        call.enqueue(new Callback<ActionShareResponse>() {
            @Override
            public void onResponse(Call<ActionShareResponse> call, Response<ActionShareResponse> response) {
                handleSuccessResponse(response, new ActionShareErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionShareResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionShareErrorResponse());
            }
        });
    }

    /**
     * Sends the invite request object to the service as given, alongside the session id and action
     * id.
     */
    public static void inviteUsersToAction(int actionId, InviteUsersRequest inviteUsersRequest) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionInviteResponse> call = apiService.inviteUsers(sessionId, actionId, inviteUsersRequest);
        call.enqueue(new Callback<ActionInviteResponse>() {
            @Override
            public void onResponse(Call<ActionInviteResponse> call, Response<ActionInviteResponse> response) {
                handleSuccessResponse(response, new ActionInviteErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionInviteResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionInviteErrorResponse());
            }
        });
    }

    /**
     * Accepting and rejecting use separate error types, ActionAcceptErrorResponse here and
     * ActionRejectErrorResponse below.
     */
    public static void acceptInvitation(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionAcceptInviteResponse> call = apiService.acceptInvitation(sessionId, actionId);
        call.enqueue(new Callback<ActionAcceptInviteResponse>() {
            @Override
            public void onResponse(Call<ActionAcceptInviteResponse> call, final Response<ActionAcceptInviteResponse> response) {
                handleSuccessResponse(response, new ActionAcceptErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionAcceptInviteResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionAcceptErrorResponse());
            }
        });
    }

    /**
     * Mirror of acceptInvitation for the reject endpoint, with its own error type.
     */
    public static void rejectInvitation(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionRejectInviteResponse> call = apiService.rejectInvitation(sessionId, actionId);
        call.enqueue(new Callback<ActionRejectInviteResponse>() {
            @Override
            public void onResponse(Call<ActionRejectInviteResponse> call, Response<ActionRejectInviteResponse> response) {
                handleSuccessResponse(response, new ActionRejectErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionRejectInviteResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ActionRejectErrorResponse());
            }
        });
    }

    /**
     * Joins the action with the given id; both outcomes report with JoinActionErrorResponse.
     */
    public static void joinAction(int actionId) {
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<JoinActionResponse> call = apiService.joinAction(sessionId, actionId);
        call.enqueue(new Callback<JoinActionResponse>() {
            @Override
            public void onResponse(Call<JoinActionResponse> call, Response<JoinActionResponse> response) {
                handleSuccessResponse(response, new JoinActionErrorResponse());
            }

            @Override
            public void onFailure(Call<JoinActionResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new JoinActionErrorResponse());
            }
        });
    }

    /**
     * Builds a create request from actionData plus an optional media list. Pictures become
     * multipart file parts, links are folded into actionData before it is serialized to JSON, and
     * the JSON travels as its own request body. Whether mediaList is null decides which service
     * method is called.
     */
    public static void createAction(ActionCreateData actionData, List<ActionMedia> mediaList) {
        // Filled during the media pass and written into actionData before serialization.
        ArrayList<ActionYoutubeLink> actionYoutubeLinks = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null list skips all media handling, leaves the links already on actionData untouched
        // and later selects the plain createAction call.
        if (mediaList != null) {
            // Index i counts over the whole list, so part names follow list positions: for a list
            // of link, picture, picture the pictures become image-1 and image-2.
            for (int i = 0; i < mediaList.size(); i++) {
                ActionMedia actionMedia = mediaList.get(i);
                // type 2: picture uploaded as a file part
                if (actionMedia.getType() == 2) {
                    // The media url is read as a local file path and sent with the image/jpeg
                    // media type.
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("image/jpeg"),
                            new File(actionMedia.getUrl())
                    );
                    // Featured pictures all use the fixed part name featured and file name
                    // featured.jpg instead of an indexed name.
                    if (actionMedia.isFeatured()) {
                        builder.addFormDataPart(
                                "featured",
                                "featured.jpg",
                                requestBody
                        );
                    } else {
                        builder.addFormDataPart(
                                "image-" + i,
                                "image-" + i + ".jpg",
                                requestBody
                        );
                    }
                // type 4: YouTube link sent inside the JSON data
                } else if (actionMedia.getType() == 4) {
                    // The featured state is sent as 1 or 0. Media of any type other than 2 or 4 is
                    // skipped entirely.
                    ActionYoutubeLink actionYoutubeLink = new ActionYoutubeLink(
                            actionMedia.getUrl(),
                            actionMedia.isFeatured() ? 1 : 0
                    );
                    actionYoutubeLinks.add(actionYoutubeLink);
                }
            }
            // Set whenever the list is non-null, so a list with no link entries still sets an
            // empty link list.
            actionData.setYoutubeLinks(actionYoutubeLinks);
        }

        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        Gson gson = new Gson();
        // Serialized only after the links are attached; doing this earlier would leave them out of
        // the JSON.
        String json = gson.toJson(actionData);
        RequestBody bodyRequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                json
        );

        // OkHttp's builder throws when no part was added. The exception is swallowed, so parts
        // stays null for a list with no pictures, such as one holding only links or nothing.
        List<MultipartBody.Part> parts = null;
        try {
            parts = builder.build().parts();
        } catch (Exception e) {
            // Do nothing
        }
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionCreateResponse> call;
        // The choice depends only on whether mediaList is null, not on whether any file parts were
        // built, so a list of links only reaches the picture variant with parts null.
        if (mediaList != null) {
            call = apiService.createActionWithPicture(
                    sessionId,
                    bodyRequestBody,
                    parts
            );
        } else {
            call = apiService.createAction(
                    sessionId,
                    bodyRequestBody
            );
        }
        call.enqueue(new Callback<ActionCreateResponse>() {
            @Override
            public void onResponse(Call<ActionCreateResponse> call, Response<ActionCreateResponse> response) {
                // Create and edit report with the plain ErrorResponse type rather than a dedicated
                // subtype, unlike the other requests here.
                handleSuccessResponse(response, new ErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionCreateResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ErrorResponse());
            }
        });
    }

    /**
     * Same media assembly as createAction, with the action id passed to both edit endpoints and
     * the links written into actionEditData.
     */
    public static void editAction(int actionId, ActionEditData actionEditData, List<ActionMedia> mediaList) {
        ArrayList<ActionYoutubeLink> actionYoutubeLinks = new ArrayList<>();
        // FORM type makes the built parts multipart/form-data parts, matching the create path.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                ActionMedia actionMedia = mediaList.get(i);
                // type 2: picture uploaded as a file part
                if (actionMedia.getType() == 2) {
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("image/jpeg"),
                            new File(actionMedia.getUrl())
                    );
                    if (actionMedia.isFeatured()) {
                        builder.addFormDataPart(
                                "featured",
                                "featured.jpg",
                                requestBody
                        );
                    } else {
                        builder.addFormDataPart(
                                "image-" + i,
                                "image-" + i + ".jpg",
                                requestBody
                        );
                    }
                // type 4: YouTube link sent inside the JSON data
                } else if (actionMedia.getType() == 4) {
                    ActionYoutubeLink actionYoutubeLink = new ActionYoutubeLink(
                            actionMedia.getUrl(),
                            actionMedia.isFeatured() ? 1 : 0
                    );
                    actionYoutubeLinks.add(actionYoutubeLink);
                }
            }
            // As in createAction, set for any non-null list, even one with no link entries.
            actionEditData.setYoutubeLinks(actionYoutubeLinks);
        }

        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        Gson gson = new Gson();
        // Must follow the media loop so the link list is part of the serialized edit data.
        String json = gson.toJson(actionEditData);
        RequestBody bodyRequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                json
        );

        List<MultipartBody.Part> parts = null;
        try {
            // Throws when the list held no pictures; parts then remains null.
            parts = builder.build().parts();
        } catch (Exception e) {
            // Do nothing
        }
        ActionsApiService apiService = createApiService(ActionsApiService.class);
        Call<ActionEditResponse> call;
        // A non-null list selects the picture variant even when parts is null; a null list sends
        // only the JSON body.
        if (mediaList != null) {
            call = apiService.editActionWithPicture(
                    sessionId,
                    actionId,
                    bodyRequestBody,
                    parts
            );
        } else {
            call = apiService.editAction(sessionId, actionId, bodyRequestBody);
        }
        call.enqueue(new Callback<ActionEditResponse>() {
            @Override
            public void onResponse(Call<ActionEditResponse> call, Response<ActionEditResponse> response) {
                // Called through the class name here, but it is the same base-class handler the
                // other callbacks use.
                BaseApiController.handleSuccessResponse(response, new ErrorResponse());
            }

            @Override
            public void onFailure(Call<ActionEditResponse> call, Throwable t) {
                BaseApiController.postErrorResponse(new ErrorResponse());
            }
        });
    }

}
