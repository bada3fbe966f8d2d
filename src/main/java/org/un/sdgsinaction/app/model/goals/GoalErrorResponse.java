/*
 * Adds no fields or behaviour to ErrorResponse; only its type differs.
 */
package org.un.sdgsinaction.app.model.goals;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class GoalErrorResponse extends ErrorResponse {

    public GoalErrorResponse() {
    }

}
