package org.un.sdgsinaction.app.model.auth;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Currently adds nothing, so every field comes from ErrorResponse.
 */
public class RegisterErrorResponse extends ErrorResponse {
    // TODO: Expand if required
}
