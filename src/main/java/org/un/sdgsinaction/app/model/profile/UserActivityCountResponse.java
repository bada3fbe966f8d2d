/*
 * Reads an activity count from the nested JSON "data" object.
 */
package org.un.sdgsinaction.app.model.profile;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class UserActivityCountResponse extends BaseResponse {
  @SerializedName("data")
  private UserActivityCountData data;

  /**
   * Returns 0 when the reply had no data object, so a missing body and a real zero count look the
   * same to the caller.
   */
  public int getCount() {
    if (data != null) {
      return data.count;
    }

    return 0;
  }

  private class UserActivityCountData {
    public int count;
  }
}
