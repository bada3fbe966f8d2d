/*
 * Response for a Twitter friends request, holding only what BaseResponse holds.
 */
package org.un.sdgsinaction.app.model.twitter;

import org.un.sdgsinaction.app.model.BaseResponse;

public class TwitterFriendsResponse extends BaseResponse {

  public TwitterFriendsResponse() {
  }
}
