/*
 * Error response type for device-update requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class UpdateDeviceErrorResponse extends ErrorResponse {

  public UpdateDeviceErrorResponse() {
  }
}
