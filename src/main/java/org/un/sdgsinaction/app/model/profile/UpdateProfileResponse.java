/*
 * Gson target for the reply to a profile update, which sends back the user under "data".
 */
package org.un.sdgsinaction.app.model.profile;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;
import org.un.sdgsinaction.app.model.auth.User;

/**
 * The user's profile under the "data" key.
 */
public class UpdateProfileResponse extends BaseResponse {

    @SerializedName("data")
    private User data;

    /**
     * Named getUser even though the JSON key is "data".
     */
    public User getUser() {
        return data;
    }
}
