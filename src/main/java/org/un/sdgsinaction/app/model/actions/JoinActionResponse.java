/*
 * Typed reply for joining an action; it adds no fields to BaseResponse.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.BaseResponse;

public class JoinActionResponse extends BaseResponse {

    public JoinActionResponse() {

    }
}
