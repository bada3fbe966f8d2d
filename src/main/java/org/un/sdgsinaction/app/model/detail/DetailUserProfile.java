/*
 * Wraps one User, supplied through the constructor or setUser. The no-argument constructor leaves
 * it null until it is set.
 */
package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.auth.User;

public class DetailUserProfile {

    private User mUser;

    public DetailUserProfile() {
    }

    public DetailUserProfile(User mUser) {
        this.mUser = mUser;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }
}
