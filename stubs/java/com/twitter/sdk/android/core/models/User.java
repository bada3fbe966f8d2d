// Stand-in for Twitter Kit's User model (Gson names of the Twitter API).
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("id")
    private long id;
    @SerializedName("id_str")
    public String idStr;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("profile_image_url")
    public String profileImageUrl;

    public long getId() {
        return id;
    }
}
