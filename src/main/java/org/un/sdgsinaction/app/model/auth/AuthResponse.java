/*
 * Carries an AuthResponseData payload on top of BaseResponse; the login and register reply types
 * reuse it unchanged.
 */
package org.un.sdgsinaction.app.model.auth;

import org.un.sdgsinaction.app.model.BaseResponse;

public class AuthResponse extends BaseResponse {

    private AuthResponseData data;

    public AuthResponseData getData() {
        return data;
    }

    public void setData(AuthResponseData data) {
        this.data = data;
    }
}
