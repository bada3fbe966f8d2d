/*
 * Error response type for goals-collected updates, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class UpdateGoalsCollectedErrorResponse extends ErrorResponse {

  public UpdateGoalsCollectedErrorResponse() {
  }
}
