/*
 * Marker subtype of BaseResponse that adds nothing to it.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

public class ActionRejectInviteResponse extends BaseResponse {
}
