/*
 * Gson body that carries only the email address, under the email key.
 */
package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the forgotten-password request.
 */
public class ResetPasswordRequest {

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
