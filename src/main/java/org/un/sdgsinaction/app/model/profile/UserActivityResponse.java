/*
 * Response holding a list of UserActivity items in its data field, read and written through
 * getUserActivity and setUserActivity.
 */
package org.un.sdgsinaction.app.model.profile;

import java.util.List;

import org.un.sdgsinaction.app.model.BaseResponse;
import org.un.sdgsinaction.app.model.auth.UserActivity;

public class UserActivityResponse extends BaseResponse {

  private List<UserActivity> data;

  public List<UserActivity> getUserActivity() {
    return data;
  }

  public void setUserActivity(List<UserActivity> data) {
    this.data = data;
  }
}
