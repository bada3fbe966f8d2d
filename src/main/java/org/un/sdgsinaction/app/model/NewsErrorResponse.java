package org.un.sdgsinaction.app.model;

/**
 * Empty Object that extends ErrorResponse
 *
 */
public class NewsErrorResponse extends ErrorResponse {

    public NewsErrorResponse() {
    }

    /**
     * Passes the failure cause up to ErrorResponse.
     */
    public NewsErrorResponse(Throwable e) {
        super(e);
    }
}
