package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the check that an email address is still free.
 */
public class CheckEmailRequest {

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
