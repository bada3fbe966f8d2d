package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * Response of sharing an action.
 */
public class ActionShareResponse extends BaseResponse {
}
