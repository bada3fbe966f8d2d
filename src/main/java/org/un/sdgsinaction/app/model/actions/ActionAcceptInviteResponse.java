package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * Simple Object that extends BaseResponse
 */
public class ActionAcceptInviteResponse extends BaseResponse {
}
