/*
 * Gson maps the "users" array of a Twitter followers response onto Twitter Kit User objects, which
 * getUsers returns.
 */
package org.un.sdgsinaction.app.rest.twitter;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.User;

import java.util.List;

public class Followers {

    public List<User> getUsers() {
        return users;
    }

    @SerializedName("users")
    private List<User> users;
}
