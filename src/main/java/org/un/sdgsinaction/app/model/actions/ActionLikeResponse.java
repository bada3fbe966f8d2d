/*
 * Marker subtype of BaseResponse with no fields or behavior of its own.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

public class ActionLikeResponse extends BaseResponse {
}
