/*
 * Marker subtype of ErrorResponse that adds nothing to it.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class ActionRejectErrorResponse extends ErrorResponse {
}
