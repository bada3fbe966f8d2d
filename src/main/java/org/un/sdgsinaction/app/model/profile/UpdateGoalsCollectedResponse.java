/*
 * Success response for a goals-collected update, holding only what BaseResponse holds.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.BaseResponse;

public class UpdateGoalsCollectedResponse extends BaseResponse {

  public UpdateGoalsCollectedResponse() {
  }
}
