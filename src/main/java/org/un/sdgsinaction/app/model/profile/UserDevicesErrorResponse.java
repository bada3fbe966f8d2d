/*
 * Error response type for user-device requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class UserDevicesErrorResponse extends ErrorResponse {

  public UserDevicesErrorResponse() {
  }
}
