/*
 * Marker subtype of ErrorResponse with no fields or behavior of its own.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class ActionLikeErrorResponse extends ErrorResponse {
}
