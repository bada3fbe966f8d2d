/*
 * Error response type for Twitter friend requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.twitter;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class TwitterFriendErrorResponse extends ErrorResponse {

  public TwitterFriendErrorResponse() {
  }
}
