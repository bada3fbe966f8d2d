/*
 * Sends each authentication request asynchronously through the shared Retrofit client and reports
 * every outcome as an object posted on the default EventBus, never as a return value. Each method
 * builds an AuthApiService and enqueues one call. On a 2xx status it posts the response body; on
 * any other status it posts the error body parsed into a method-specific ErrorResponse class; when
 * the call fails outright it posts a fresh error object with status -1. Logout and confirmation
 * resend read the session id stored in PreferencesHelper at the moment they are called.
 */
package org.un.sdgsinaction.app.rest.controller;

import org.greenrobot.eventbus.EventBus;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.auth.CheckEmailErrorResponse;
import org.un.sdgsinaction.app.model.auth.CheckEmailRequest;
import org.un.sdgsinaction.app.model.auth.CheckEmailResponse;
import org.un.sdgsinaction.app.model.auth.LoginErrorResponse;
import org.un.sdgsinaction.app.model.auth.LoginRequest;
import org.un.sdgsinaction.app.model.auth.LoginResponse;
import org.un.sdgsinaction.app.model.auth.LogoutErrorResponse;
import org.un.sdgsinaction.app.model.auth.LogoutResponse;
import org.un.sdgsinaction.app.model.auth.RegisterErrorResponse;
import org.un.sdgsinaction.app.model.auth.RegisterRequest;
import org.un.sdgsinaction.app.model.auth.RegisterResponse;
import org.un.sdgsinaction.app.model.auth.ResendConfirmationErrorResponse;
import org.un.sdgsinaction.app.model.auth.ResendConfirmationResponse;
import org.un.sdgsinaction.app.model.auth.ResetPasswordErrorResponse;
import org.un.sdgsinaction.app.model.auth.ResetPasswordRequest;
import org.un.sdgsinaction.app.model.auth.ResetPasswordResponse;
import org.un.sdgsinaction.app.model.auth.SocialConnectRequest;
import org.un.sdgsinaction.app.model.auth.SocialLoginRequest;
import org.un.sdgsinaction.app.rest.service.AuthApiService;

import retrofit2.Call;
import retrofit2.Callback;

public class AuthApiController extends BaseApiController
{
    private final static String TAG = AuthApiController.class.getSimpleName();

    /**
     * Authenticates user into the application
     *
     * @param loginRequest LoginRequest object with the user information for authentication
     */
    public static void login(LoginRequest loginRequest) {
        // createApiService returns a new service proxy from the single lazily built Retrofit
        // instance, so every request shares one OkHttpClient with its cache, timeouts and
        // interceptors.
        AuthApiService api = createApiService(AuthApiService.class);
        Call<LoginResponse> call = api.login(loginRequest);
        // enqueue returns at once and the callbacks below run when the call completes, so callers
        // must subscribe to LoginResponse and LoginErrorResponse events instead of waiting on this
        // method.
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                        EventBus.getDefault().post(response.body());
                } else {
                    // A non-2xx status parses the error body as LoginErrorResponse. If its message
                    // equals "unauthorized", ignoring case, postErrorResponse sets status 401 and
                    // clears the stored session id. An unreadable body posts the empty
                    // LoginErrorResponse with status -1.
                    postErrorResponse(response.errorBody(), new LoginErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Reached when no HTTP response exists, for example when
                // NetworkConnectivityInterceptor throws because the device is offline or a stub
                // asset is missing; the posted error carries status -1.
                postErrorResponse(new LoginErrorResponse());
            }
        });
    }

    /**
     * Terminates the current session.
     * @param deviceId device id sent along with the session id when ending the active session
     */
    public static void logout(String deviceId) {
        // The session id is read when logout is called, not when the response arrives, so the
        // request carries whatever id is stored at that moment.
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        AuthApiService api = createApiService(AuthApiService.class);
        Call<LogoutResponse> call = api.logout(sessionId, deviceId);
        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, retrofit2.Response<LogoutResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // As on every error path here, an "unauthorized" error body clears the stored
                    // session id before the LogoutErrorResponse is posted.
                    postErrorResponse(response.errorBody(), new LogoutErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                postErrorResponse(new LogoutErrorResponse());
            }
        });
    }

    /**
     * Authenticates user into the application with a social account
     * @param socialLoginRequest SocialLoginRequest object
     */
    public static void socialLogin(SocialLoginRequest socialLoginRequest) {
        AuthApiService api = createApiService(AuthApiService.class);
        Call<LoginResponse> call = api.socialLogin(socialLoginRequest);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
                // handleSuccessResponse applies the same success-or-parsed-error branching that
                // login writes inline.
                handleSuccessResponse(response, new LoginErrorResponse());
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                postErrorResponse(new LoginErrorResponse());
            }
        });
    }

    /**
     * Creates a new account for the user
     *
     * @param registerRequest RegisterRequest object with the user information for creating a new account
     */
    public static void register(RegisterRequest registerRequest) {
        AuthApiService api = createApiService(AuthApiService.class);
        // Registration is declared to return a LoginResponse, so a successful registration posts
        // the same event type as a successful login.
        Call<LoginResponse> call = api.register(registerRequest);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // HTTP errors here are parsed into the base ErrorResponse class, so
                    // subscribers must listen for ErrorResponse rather than a
                    // registration-specific type.
                    postErrorResponse(response.errorBody(), new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                postErrorResponse(new ErrorResponse());
            }
        });
    }

    /**
     * Creates a new account for the user
     *
     * @param socialConnectRequest SocialConnectRequest object with the user information for creating a new account
     */
    public static void socialConnect(SocialConnectRequest socialConnectRequest) {
        AuthApiService api = createApiService(AuthApiService.class);
        Call<RegisterResponse> call = api.socialConnect(socialConnectRequest);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, retrofit2.Response<RegisterResponse> response) {
                // Success posts a RegisterResponse; HTTP and transport errors both post
                // RegisterErrorResponse.
                handleSuccessResponse(response, new RegisterErrorResponse());
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                postErrorResponse(new RegisterErrorResponse());
            }
        });
    }

    /**
     * Sends reset password link to the user's email address
     * @param resetPasswordRequest User's Email for reset link to be sent to
     */
    public static void resetPassword(ResetPasswordRequest resetPasswordRequest) {
        AuthApiService api = createApiService(AuthApiService.class);
        Call<ResetPasswordResponse> call = api.resetPassword(resetPasswordRequest);
        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, retrofit2.Response<ResetPasswordResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // HTTP errors are parsed as the base ErrorResponse, while a failed call in
                    // onFailure posts ResetPasswordErrorResponse, so a screen waiting for this
                    // result has to handle both types.
                    postErrorResponse(response.errorBody(), new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                postErrorResponse(new ResetPasswordErrorResponse());
            }
        });
    }

    /**
     * Sends confirmation link to the user's email address
     */
    public static void resendConfirmation() {
        // The request carries only the session id stored at call time; this method takes no other
        // input.
        String sessionId = PreferencesHelper.getSessionId(UNGlobalGoalsApplication.getContext());
        AuthApiService api = createApiService(AuthApiService.class);
        Call<ResendConfirmationResponse> call = api.resendConfirmation(sessionId);
        call.enqueue(new Callback<ResendConfirmationResponse>() {
            @Override
            public void onResponse(Call<ResendConfirmationResponse> call, retrofit2.Response<ResendConfirmationResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // As in resetPassword, HTTP errors arrive as the base ErrorResponse while
                    // onFailure posts ResendConfirmationErrorResponse.
                    postErrorResponse(response.errorBody(), new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<ResendConfirmationResponse> call, Throwable t) {
                postErrorResponse(new ResendConfirmationErrorResponse());
            }
        });
    }

    /**
     * Checks if an email address is already in use by another user
     * @param checkEmailRequest CheckEmailRequest values
     */
    public static void checkEmail(CheckEmailRequest checkEmailRequest)
    {
        AuthApiService api = createApiService(AuthApiService.class);
        Call<CheckEmailResponse> call = api.checkEmail(checkEmailRequest);
        call.enqueue(new Callback<CheckEmailResponse>() {
            @Override
            public void onResponse(Call<CheckEmailResponse> call, retrofit2.Response<CheckEmailResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // Both HTTP and transport errors post CheckEmailErrorResponse; the error
                    // body's fields replace the empty instance only when Gson can parse it.
                    postErrorResponse(response.errorBody(), new CheckEmailErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<CheckEmailResponse> call, Throwable t) {
                postErrorResponse(new CheckEmailErrorResponse());
            }
        });
    }
}
