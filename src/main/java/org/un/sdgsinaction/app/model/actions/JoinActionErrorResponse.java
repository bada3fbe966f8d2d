/*
 * Gives join-action errors their own type without adding anything to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class JoinActionErrorResponse extends ErrorResponse {
}
