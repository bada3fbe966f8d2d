package org.un.sdgsinaction.app.model.facebook;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Facebook friend read from a Graph API user object.
 */
public class FacebookUser {

    private String id;

    public FacebookUser(JSONObject object) throws JSONException {
        this.id = object.getString("id");
    }

    public String getId() {
        return id;
    }
}
