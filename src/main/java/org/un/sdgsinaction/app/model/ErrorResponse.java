package org.un.sdgsinaction.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the error events. Gson fills it from an error body; a failed call builds it from the
 * Throwable, whose message becomes the error message.
 */
public class ErrorResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private int statusCode;

    public ErrorResponse() {
    }

    public ErrorResponse(Throwable t) {
        this.message = t.getMessage();
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
