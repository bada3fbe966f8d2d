/*
 * Error response type for WeChat requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.wechat;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class WeChatErrorResponse extends ErrorResponse {

  public WeChatErrorResponse() {
  }
}
