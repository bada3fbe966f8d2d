/*
 * Request object carrying the list of contacts to invite in its invites field.
 */
package org.un.sdgsinaction.app.model.actions;

import java.util.List;

public class InviteUsersRequest {
    private List<Contact> invites;

    public List<Contact> getInvites() {
        return this.invites;
    }

    public void setInvites(List<Contact> invites) {
        this.invites = invites;
    }
}
