/*
 * Gson body for logging in through a social platform. It sends the platform, the social id, its
 * token and the device platform, and any field that is never set stays null.
 */
package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a login through a social platform.
 */
public class SocialLoginRequest {

    /**
     * The key is platform, not social_platform as in the social sign-up body.
     */
    @SerializedName("platform")
    private String platform;
    @SerializedName("social_id")
    private String socialId;
    @SerializedName("token")
    private String token;
    @SerializedName("device_platform")
    private String devicePlatform;

    public void setPlatform(String platform) {
        this.platform = platform;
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
