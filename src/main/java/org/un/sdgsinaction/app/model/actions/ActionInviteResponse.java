package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * Response of invite someone to participate in your action.
 */
public class ActionInviteResponse extends BaseResponse {
}
