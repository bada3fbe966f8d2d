/*
 * Request body for a profile update, reusing every field of User unchanged.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.auth.User;

public class UpdateProfileRequest extends User {

  public UpdateProfileRequest() {}
}
