/*
 * Gson body for signing up through a social platform, filled through setters only. It sends the
 * profile fields together with the platform, the user's id there, its token and the device
 * platform. Any field that is never set stays null. Unlike the social login body, it names the
 * platform key social_platform.
 */
package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a sign-up through a social platform.
 */
public class SocialConnectRequest {

    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("surname")
    private String surname;
    /**
     * The key is social_platform here, while SocialLoginRequest sends the same kind of value under
     * platform.
     */
    @SerializedName("social_platform")
    private String socialPlatform;
    @SerializedName("social_id")
    private String socialId;
    /**
     * The token is sent under the key token, the same key the social login body uses.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("device_platform")
    private String devicePlatform;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setSocialPlatform(String socialPlatform) {
        this.socialPlatform = socialPlatform;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }
}
