package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * Simple Object extending BaseResponse
 */
public class ActionCreateResponse extends BaseResponse {
}
