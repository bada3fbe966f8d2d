/*
 * Builds the device record that is sent to the server. The constructor takes the stored device id
 * from PreferencesHelper, and the setters fill every other field before Gson serialises the object
 * under the snake_case keys. A field that is never set stays null. Unless the Gson instance is set
 * to serialize nulls, such a field is sent as a missing key. There are no getters, so the app only
 * writes to this object.
 */
package org.un.sdgsinaction.app.model.auth;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.helper.PreferencesHelper;

/**
 * The device as registered with the server. The id is the app's stored device id, the same one
 * that logout sends.
 */
public class Device {

    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("device_platform")
    private String devicePlatform;
    @SerializedName("device_manufacturer")
    private String deviceManufacturer;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("device_os_version")
    private String deviceOsVersion;
    @SerializedName("device_timezone")
    private String deviceTimezone;
    @SerializedName("device_country_code")
    private String deviceCountryCode;
    @SerializedName("device_mobile_network_code")
    private String deviceMobileNetworkCode;
    /**
     * The app version is sent as a string under app_version.
     */
    @SerializedName("app_version")
    private String appVersion;

    /**
     * The Context is used only to reach the stored preferences. The id is read once here, so a
     * later change to the stored id does not reach a Device that already exists.
     */
    public Device(Context context) {
        this.deviceId = PreferencesHelper.getDeviceId(context);
    }

    /**
     * The token is sent under device_token and stays null if this setter is never called.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public void setDeviceTimezone(String deviceTimezone) {
        this.deviceTimezone = deviceTimezone;
    }

    public void setDeviceCountryCode(String deviceCountryCode) {
        this.deviceCountryCode = deviceCountryCode;
    }

    public void setDeviceMobileNetworkCode(String deviceMobileNetworkCode) {
        this.deviceMobileNetworkCode = deviceMobileNetworkCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
