package org.un.sdgsinaction.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every API reply; the server's message comes under the "message" key.
 */
public class BaseResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
