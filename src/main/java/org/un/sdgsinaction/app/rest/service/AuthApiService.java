/*
 * Declares the Retrofit calls for account access: email and social login, registration, logout,
 * password reset, email check, resending confirmation and linking a social account. Login, social
 * login and register all decode a LoginResponse, so callers can handle their results alike. Only
 * logout and resendConfirmation send the Authentication-Token header.
 */
package org.un.sdgsinaction.app.rest.service;

import org.un.sdgsinaction.app.model.auth.CheckEmailRequest;
import org.un.sdgsinaction.app.model.auth.CheckEmailResponse;
import org.un.sdgsinaction.app.model.auth.LoginRequest;
import org.un.sdgsinaction.app.model.auth.LoginResponse;
import org.un.sdgsinaction.app.model.auth.LogoutResponse;
import org.un.sdgsinaction.app.model.auth.RegisterRequest;
import org.un.sdgsinaction.app.model.auth.RegisterResponse;
import org.un.sdgsinaction.app.model.auth.ResendConfirmationResponse;
import org.un.sdgsinaction.app.model.auth.ResetPasswordRequest;
import org.un.sdgsinaction.app.model.auth.ResetPasswordResponse;
import org.un.sdgsinaction.app.model.auth.SocialConnectRequest;
import org.un.sdgsinaction.app.model.auth.SocialLoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApiService {

    @POST("/api/1.4/login")
    Call<LoginResponse> login( @Body LoginRequest request );

    @POST("/api/1.4/login_social")
    Call<LoginResponse> socialLogin( @Body SocialLoginRequest request );

    /**
     * Despite the RegisterRequest body, the reply is read as LoginResponse, the same type as
     * login.
     */
    @POST("/api/1.4/register")
    Call<LoginResponse> register( @Body RegisterRequest register );

    /**
     * Logout is a GET that also sends device_id as a query value; a null deviceId is left out of
     * the URL.
     */
    @GET("/api/1.4/logout")
    Call<LogoutResponse> logout( @Header( "Authentication-Token" ) String token,
                                 @Query( "device_id" ) String deviceId );

    @POST("/api/1.4/forgotpassword")
    Call<ResetPasswordResponse> resetPassword( @Body ResetPasswordRequest request );

    @POST("/api/1.4/check_email")
    Call<CheckEmailResponse> checkEmail( @Body CheckEmailRequest request );

    @POST("/api/1.4/resendconfirmation")
    Call<ResendConfirmationResponse> resendConfirmation( @Header( "Authentication-Token" ) String token );

    /**
     * Unlike socialLogin, this decodes a RegisterResponse and sends no token header.
     */
    @POST("/api/1.4/connect_social")
    Call<RegisterResponse> socialConnect( @Body SocialConnectRequest request );
}
