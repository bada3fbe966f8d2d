/*
 * Error response type for Twitter user requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.twitter;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class TwitterUserErrorResponse extends ErrorResponse {

  public TwitterUserErrorResponse() {
  }
}
