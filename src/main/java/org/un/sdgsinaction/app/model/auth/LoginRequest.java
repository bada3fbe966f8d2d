/*
 * Gson body for the email login, sending username and password; the username can be read back, but
 * the password can only be set.
 */
package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the email login.
 */
public class LoginRequest {

    @SerializedName("username")
    private String username;
    /**
     * The password has no getter, so code can set it but never read it from this object.
     */
    @SerializedName("password")
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
