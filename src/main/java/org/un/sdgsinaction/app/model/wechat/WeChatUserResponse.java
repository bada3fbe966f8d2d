/*
 * WeChat user-profile reply, with the JSON key nickname mapped to name and headimgurl mapped to
 * the profile picture URL.
 */
package org.un.sdgsinaction.app.model.wechat;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class WeChatUserResponse extends BaseResponse {
  @SerializedName("nickname")
  private String name;
  @SerializedName("headimgurl")
  private String profilePictureURL;

  /**
   * True only when both the nickname and the picture URL arrived, so a reply missing either one
   * counts as lacking user data.
   */
  public boolean hasUserData() {
    return name != null && profilePictureURL != null;
  }

  public String getName() {
    return name;
  }

  public String getProfilePictureURL() {
    return profilePictureURL;
  }

}
