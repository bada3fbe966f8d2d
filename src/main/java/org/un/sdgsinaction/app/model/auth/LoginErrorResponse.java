package org.un.sdgsinaction.app.model.auth;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Own failure type; all fields come from ErrorResponse as they are.
 */
public class LoginErrorResponse extends ErrorResponse {
    // There's no specific error.
}
