package org.un.sdgsinaction.app.model;

/**
 * Empty Object that extends ErrorResponse
 *
 */
public class GoalsErrorResponse extends ErrorResponse {

    public GoalsErrorResponse() {

    }

    /**
     * Passes the failure cause up to ErrorResponse.
     */
    public GoalsErrorResponse(Throwable e) {
        super(e);
    }
}
