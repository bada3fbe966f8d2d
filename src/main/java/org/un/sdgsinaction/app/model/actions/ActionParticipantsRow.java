/*
 * Plain holder pairing two User references, a left one and a right one, with no constructor
 * arguments. Either side stays null until its setter is called, so readers must allow for an unset
 * side.
 */
package org.un.sdgsinaction.app.model.actions;

import org.un.sdgsinaction.app.model.auth.User;

public class ActionParticipantsRow {
    private User leftActionUser;
    private User rightActionUser;

    public User getLeftActionUser() {
        return leftActionUser;
    }

    public void setLeftActionUser(User leftActionUser) {
        this.leftActionUser = leftActionUser;
    }

    public User getRightActionUser() {
        return rightActionUser;
    }

    public void setRightActionUser(User rightActionUser) {
        this.rightActionUser = rightActionUser;
    }
}
