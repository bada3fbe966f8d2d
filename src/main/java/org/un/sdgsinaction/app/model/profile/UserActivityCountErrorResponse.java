/*
 * Error response type for activity-count requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class UserActivityCountErrorResponse extends ErrorResponse {

  public UserActivityCountErrorResponse() {
  }
}
