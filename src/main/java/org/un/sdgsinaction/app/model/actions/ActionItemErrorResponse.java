/*
 * Marker subtype of ErrorResponse that adds no fields or behavior.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class ActionItemErrorResponse extends ErrorResponse {
}
