package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Simple object that extends ErrorResponse
 *
 */
public class ActionAcceptErrorResponse extends ErrorResponse {
}
