/*
 * Adds no fields or behaviour to ErrorResponse; only its type differs.
 */
package org.un.sdgsinaction.app.model.goals;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class GoalLikeErrorResponse extends ErrorResponse {

    public GoalLikeErrorResponse() {
    }

}
