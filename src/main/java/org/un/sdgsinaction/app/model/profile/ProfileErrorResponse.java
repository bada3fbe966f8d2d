/*
 * Error response for profile requests, created empty or wrapping a Throwable passed to
 * ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class ProfileErrorResponse extends ErrorResponse {

  public ProfileErrorResponse() {}

  public ProfileErrorResponse(Throwable t) {
    super(t);
  }
}
