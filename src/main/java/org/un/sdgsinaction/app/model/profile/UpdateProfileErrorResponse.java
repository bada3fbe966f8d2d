/*
 * Error response type for profile updates, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class UpdateProfileErrorResponse extends ErrorResponse {

  public UpdateProfileErrorResponse() {}
}
