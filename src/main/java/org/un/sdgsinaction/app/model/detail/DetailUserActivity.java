/*
 * Wraps one UserActivity, supplied either through the constructor or through the setter.
 */
package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.auth.UserActivity;

public class DetailUserActivity {

    private UserActivity userActivity;

    /**
     * Leaves userActivity null until setUserActivity is called.
     */
    public DetailUserActivity() {
    }

    public DetailUserActivity(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    public UserActivity getUserActivity() {
        return userActivity;
    }

    public void setUserActivity(UserActivity userActivity) {
        this.userActivity = userActivity;
    }
}
