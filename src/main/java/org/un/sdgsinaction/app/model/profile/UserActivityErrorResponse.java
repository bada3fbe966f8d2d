/*
 * Error response type for user-activity requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class UserActivityErrorResponse extends ErrorResponse {

  public UserActivityErrorResponse() {
  }
}
