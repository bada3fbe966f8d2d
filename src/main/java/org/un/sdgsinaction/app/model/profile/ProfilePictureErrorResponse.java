/*
 * Error response type for profile-picture requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class ProfilePictureErrorResponse extends ErrorResponse {

  public ProfilePictureErrorResponse() {
  }
}
