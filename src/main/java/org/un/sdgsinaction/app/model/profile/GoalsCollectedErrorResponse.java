/*
 * Error response type for goals-collected requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class GoalsCollectedErrorResponse extends ErrorResponse {

  public GoalsCollectedErrorResponse() {
  }
}
