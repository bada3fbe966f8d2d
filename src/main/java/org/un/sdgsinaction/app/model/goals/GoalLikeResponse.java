/*
 * Adds no fields or behaviour to BaseResponse; only its type differs.
 */
package org.un.sdgsinaction.app.model.goals;

import org.un.sdgsinaction.app.model.BaseResponse;

public class GoalLikeResponse extends BaseResponse {

    public GoalLikeResponse() {
    }

}
