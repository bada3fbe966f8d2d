/*
 * ErrorResponse subtype whose two constructors pass straight to the parent, one forwarding a
 * Throwable.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class ActionErrorResponse extends ErrorResponse {
    public ActionErrorResponse(Throwable e) {
        super(e);
    }

    public ActionErrorResponse() {
        super();
    }

}
