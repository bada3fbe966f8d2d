/*
 * Gson target for the reply to a profile picture upload. The payload is a small nested object, so
 * it gets its own class instead of a bare field.
 */
package org.un.sdgsinaction.app.model.profile;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * Reply to a profile picture upload; data.picture_url is the stored picture.
 */
public class ProfilePictureResponse extends BaseResponse {

    @SerializedName("data")
    private ProfilePictureData data;

    public ProfilePictureData getData() {
        return data;
    }

    /**
     * Maps only picture_url; Gson skips any other keys inside "data".
     */
    public static class ProfilePictureData {

        @SerializedName("picture_url")
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
