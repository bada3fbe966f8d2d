/*
 * Drives the profile-related requests asynchronously and reports their results through the
 * BaseApiController helpers and EventBus. These include own, detailed and other users' profiles,
 * profile updates, device registration, the activity feed and its unread count, the profile
 * picture upload, and collected goals. Most methods read the stored session id, build a
 * ProfileApiService, enqueue a call and route its outcome to the helpers. The activity count also
 * stores the count in preferences and sets the launcher badge. The picture upload first resizes
 * the image through Glide and sends the request only once the resized file is saved.
 */
package org.un.sdgsinaction.app.rest.controller;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.GlideApp;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.UNAppGlideModule;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedErrorResponse;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedResponse;
import org.un.sdgsinaction.app.model.profile.ProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.ProfilePictureErrorResponse;
import org.un.sdgsinaction.app.model.profile.ProfilePictureResponse;
import org.un.sdgsinaction.app.model.profile.ProfileResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceResponse;
import org.un.sdgsinaction.app.model.profile.UpdateGoalsCollectedErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateGoalsCollectedResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileRequest;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityCountErrorResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityCountResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityErrorResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityResponse;
import org.un.sdgsinaction.app.rest.service.ProfileApiService;
import org.un.sdgsinaction.app.utils.FileTarget;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
public class ProfileApiController extends BaseApiController {

    // Width and height, in pixels, handed to FileTarget when the profile picture is resized before
    // upload.
    private static final int PROFILE_IMAGE_SIZE = 512;

    // PROFILE
    public static void getProfile() {
        // Reads the session id at call time; the fetched profile reaches listeners as
        // ProfileResponse via the shared handler.
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<ProfileResponse> call = service.profile(authorisation);

        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                handleSuccessResponse(response, new ProfileErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                postErrorResponse(new ProfileErrorResponse());
            }
        });
    }

    // Same result type as getProfile but hits the detailed endpoint. On network failure the
    // throwable is passed into the error object, unlike the other profile fetches.
    public static void getDetailedProfile() {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<ProfileResponse> call = service.detailedProfile(authorisation);

        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                handleSuccessResponse(response, new ProfileErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                postErrorResponse(new ProfileErrorResponse(t));
            }
        });
    }

    // Loads another user's profile by id. The result is still a ProfileResponse, so listeners need
    // their own context to tell it from the current user's profile.
    public static void getUserProfile(int userId) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<ProfileResponse> call = service.getUserProfile(authorisation, userId);

        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                handleSuccessResponse(response, new ProfileErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                postErrorResponse(new ProfileErrorResponse());
            }
        });
    }

    // UPDATE PROFILE
    public static void updateProfile(User user) {
        // Sends a whole User object as the update payload.
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<UpdateProfileResponse> call = service.updateProfile(authorisation, user);

        call.enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateProfileResponse> call, @NonNull Response<UpdateProfileResponse> response) {
                handleSuccessResponse(response, new UpdateProfileErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<UpdateProfileResponse> call, @NonNull Throwable t) {
                postErrorResponse(new UpdateProfileErrorResponse());
            }
        });
    }

    // Sends an UpdateProfileRequest to a separate service method, but reports with the same
    // UpdateProfileResponse and error types as updateProfile.
    public static void updateProfileReq(UpdateProfileRequest profileRequest) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<UpdateProfileResponse> call = service.updateProfileReq(authorisation, profileRequest);

        call.enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateProfileResponse> call, @NonNull Response<UpdateProfileResponse> response) {
                handleSuccessResponse(response, new UpdateProfileErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<UpdateProfileResponse> call, @NonNull Throwable t) {
                postErrorResponse(new UpdateProfileErrorResponse());
            }
        });
    }

    // UPDATE DEVICE
    public static void updateDevice() {
        String authorization = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        // The device description is built by DeviceHelper at call time, so each call reports the
        // device state at that moment.
        Call<UpdateDeviceResponse> call = service.updateDevice(authorization, DeviceHelper.getDeviceInfo());

        call.enqueue(new Callback<UpdateDeviceResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateDeviceResponse> call, @NonNull Response<UpdateDeviceResponse> response) {
                handleSuccessResponse(response, new UpdateDeviceErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<UpdateDeviceResponse> call, @NonNull Throwable t) {
                postErrorResponse(new UpdateDeviceErrorResponse());
            }
        });
    }

    // USER ACTIVITY
    public static void getUserActivity(int pageSize, int page) {
        // Requests one page of the activity feed; pageSize and page go to the service unchanged.
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<UserActivityResponse> call = service.userActivity(authorisation, pageSize, page);

        call.enqueue(new Callback<UserActivityResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserActivityResponse> call, @NonNull Response<UserActivityResponse> response) {
                handleSuccessResponse(response, new UserActivityErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<UserActivityResponse> call, @NonNull Throwable t) {
                postErrorResponse(new UserActivityErrorResponse());
            }
        });
    }

    public static void getUserActivityCount() {
        // The query date comes from the last activity-updated time kept in preferences, converted
        // to an ISO string. The server is asked for the count relative to that stored time.
        String date = DateHelper.getIsoDate(PreferencesHelper.getUserActivityUpdated(UNGlobalGoalsApplication.getContext()));
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<UserActivityCountResponse> call = service.userActivityCount(authorisation, date);

        call.enqueue(new Callback<UserActivityCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserActivityCountResponse> call, @NonNull Response<UserActivityCountResponse> response) {
                // Handled inline instead of through handleSuccessResponse, because a successful
                // count also updates local state before being posted.
                if(response.isSuccessful()) {

                    UserActivityCountResponse body = response.body();

                    // The count is stored and the badge set only when a body was parsed; a 2xx
                    // with no body skips both.
                    if(body != null) {
                        // Update the badge on icon
                        int count = body.getCount();

                        // Stores the count before setting the badge, so the preference and the
                        // launcher icon show the same number.
                        PreferencesHelper.setUserActivityCount(UNGlobalGoalsApplication.getContext(), count);
                        ShortcutBadger.applyCount(UNGlobalGoalsApplication.getContext(), count);
                    }

                    // The body is posted even after the local updates, so screens subscribed to
                    // UserActivityCountResponse get the same count.
                    EventBus.getDefault().post(response.body());
                } else {
                    // Non-2xx replies forward the error body so the error object can be built from
                    // the server message.
                    postErrorResponse(response.errorBody(), new UserActivityCountErrorResponse());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserActivityCountResponse> call, @NonNull Throwable t) {
                postErrorResponse(new UserActivityCountErrorResponse());
            }
        });
    }

    // PROFILE PICTURE
    public static void uploadProfilePicture(File profilePicture) {
        // Creates the destination file for the resized image before Glide starts loading.
        final File resized = ImageHelper.createImageFile();
        // The source file is wrapped as a content Uri through the app's FileProvider authority, so
        // Glide loads it through that provider.
        Uri imageUri = FileProvider.getUriForFile(UNGlobalGoalsApplication.getContext(), "org.un.sdgsinaction.app.provider", profilePicture);

        // Glide decodes the picture as a bitmap with the profile options and writes it into the
        // resized file at 512 by 512. The upload below waits for that save.
        GlideApp.with(UNGlobalGoalsApplication.getContext())
                .asBitmap()
                .load(imageUri)
                .apply(UNAppGlideModule.profileOptions())
                .into(new FileTarget(resized.getPath(), PROFILE_IMAGE_SIZE, PROFILE_IMAGE_SIZE) {
                    // Runs only after FileTarget has written the resized bitmap. If the save never
                    // completes, no upload request is made.
                    @Override
                    public void onFileSaved() {

                        // The session id is read after resizing, not when uploadProfilePicture was
                        // called.
                        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

                        MultipartBody.Part image = null;
                        // Builds the multipart part from the resized file. It is sent under the
                        // form field "profile_picture" with the file name "image.jpg" and type
                        // image/jpeg.
                        if(resized != null) {
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), resized);
                            image = MultipartBody.Part.createFormData("profile_picture", "image.jpg", requestFile);
                        }

                        ProfileApiService service = createApiService(ProfileApiService.class);
                        // The upload result goes through the shared handler as
                        // ProfilePictureResponse or ProfilePictureErrorResponse, like the other
                        // calls.
                        Call<ProfilePictureResponse> call = service.uploadProfilePicture(authorisation, image);

                        call.enqueue(new Callback<ProfilePictureResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<ProfilePictureResponse> call, @NonNull Response<ProfilePictureResponse> response) {
                                handleSuccessResponse(response, new ProfilePictureErrorResponse());
                            }

                            @Override
                            public void onFailure(@NonNull Call<ProfilePictureResponse> call, @NonNull Throwable t) {
                                postErrorResponse(new ProfilePictureErrorResponse());
                            }
                        });
                    }
                });
    }

    // GOALS COLLECTED
    public static void getGoalsCollected() {
        // Fetches the goals the user has collected and reports them as GoalsCollectedResponse.
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<GoalsCollectedResponse> call = service.getGoalsCollected(authorisation);

        call.enqueue(new Callback<GoalsCollectedResponse>() {
            @Override
            public void onResponse(@NonNull Call<GoalsCollectedResponse> call, @NonNull Response<GoalsCollectedResponse> response) {
                handleSuccessResponse(response, new GoalsCollectedErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<GoalsCollectedResponse> call, @NonNull Throwable t) {
                postErrorResponse(new GoalsCollectedErrorResponse());
            }
        });
    }

    // Sends the given EventGoals as the update payload; the outcome arrives as
    // UpdateGoalsCollectedResponse or its error type.
    public static void updateGoalsCollected(EventGoals eventGoals) {
        String authorisation = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());

        ProfileApiService service = createApiService(ProfileApiService.class);
        Call<UpdateGoalsCollectedResponse> call = service.updateGoalsCollected(authorisation, eventGoals);

        call.enqueue(new Callback<UpdateGoalsCollectedResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateGoalsCollectedResponse> call, @NonNull Response<UpdateGoalsCollectedResponse> response) {
                handleSuccessResponse(response, new UpdateGoalsCollectedErrorResponse());
            }

            @Override
            public void onFailure(@NonNull Call<UpdateGoalsCollectedResponse> call, @NonNull Throwable t) {
                postErrorResponse(new UpdateGoalsCollectedErrorResponse());
            }
        });
    }

}
