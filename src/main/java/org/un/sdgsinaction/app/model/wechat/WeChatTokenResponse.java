/*
 * WeChat access-token reply, mapped from the JSON keys access_token, expires_in, refresh_token,
 * openid, scope and unionid.
 */
package org.un.sdgsinaction.app.model.wechat;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class WeChatTokenResponse extends BaseResponse {
  @SerializedName("access_token")
  private String access_token;
  @SerializedName("expires_in")
  private int expires_in;
  @SerializedName("refresh_token")
  private String refresh_token;
  @SerializedName("openid")
  private String openid;
  @SerializedName("scope")
  private String scope;
  @SerializedName("unionid")
  private String unionid;

  /**
   * True only when both the access token and openid arrived. No other field is checked, so a reply
   * carrying just these two counts as having access data.
   */
  public boolean hasAccessData() {
    return access_token != null && openid != null;
  }

  public String getAccess_token() {
    return access_token;
  }

  public String getOpenid() {
    return openid;
  }
}
