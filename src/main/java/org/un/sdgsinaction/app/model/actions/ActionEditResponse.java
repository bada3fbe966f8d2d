/*
 * Marker subtype of BaseResponse that adds no fields or behavior.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

public class ActionEditResponse extends BaseResponse {
}
