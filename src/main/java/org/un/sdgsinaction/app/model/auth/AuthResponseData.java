package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a login or register reply: the user and the new session id.
 */
public class AuthResponseData {

    @SerializedName("user")
    private User user;
    @SerializedName("session_id")
    private String sessionId;

    public User getUser() {
        return user;
    }

    public String getSessionId() {
        return sessionId;
    }
}
