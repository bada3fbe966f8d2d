package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Error response of inviting someone to participate in an action.
 */
public class ActionInviteErrorResponse extends ErrorResponse {
}
