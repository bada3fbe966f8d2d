package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Error response of sharing an action.
 */
public class ActionShareErrorResponse extends ErrorResponse {
}
