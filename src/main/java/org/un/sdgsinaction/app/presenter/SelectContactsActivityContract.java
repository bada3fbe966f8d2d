/*
 * Declares the contract between a contacts picker view and its presenter. The presenter loads and
 * searches contacts, tracks selection changes and takes the users who already joined. It then
 * either invites the selection to an action by id or hands the selection back, and the view is
 * told which of the two completed. When a Google auth token is needed, the view is asked for one
 * and returns it through handleNewGoogleAuthToken; state crosses recreation in a Bundle.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.auth.User;

public class SelectContactsActivityContract {

    public interface View extends BaseContract.View{
        void showError(String errorMessage);

        void showContactsList(ArrayList<Object> contactsList);

        void requestNewGoogleAuthToken();

        void handleInviteContactsCompleted(ArrayList<Contact> selectedContacts);

        void handleSelectContactsCompleted(ArrayList<Contact> selectedContacts);
    }

    public interface Presenter extends BaseContract.Presenter{
        void initialiseContacts();

        void setJoinedUsers(ArrayList<User> joinedUsers);

        void searchContacts(String searchTerm);

        void handleContactSelectionChanged(Contact contact);

        void handleNewGoogleAuthToken(String newAuthToken);

        void inviteSelectedContacts(int actionId);

        ArrayList<Contact> selectedContacts();

        void addSelectedContacts(ArrayList<Contact> selectedContacts);

        void onSaveInstanceState(Bundle outState);

        void onRestoreInstanceState(Bundle savedInstanceState);
    }

}
