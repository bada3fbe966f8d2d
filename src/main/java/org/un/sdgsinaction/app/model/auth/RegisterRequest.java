/*
 * Gson body for the email sign-up, filled only through setters. The name is split across the
 * first_name and surname keys, and any field that is never set stays null.
 */
package org.un.sdgsinaction.app.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the email sign-up.
 */
public class RegisterRequest {

    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("first_name")
    private String firstName;
    /**
     * The family name goes under the key surname, not last_name, and the social sign-up body uses
     * the same key.
     */
    @SerializedName("surname")
    private String surname;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
