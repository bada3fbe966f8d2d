/*
 * Register reply type; it inherits the AuthResponseData payload from AuthResponse unchanged.
 */
package org.un.sdgsinaction.app.model.auth;

public class RegisterResponse extends AuthResponse {
}
