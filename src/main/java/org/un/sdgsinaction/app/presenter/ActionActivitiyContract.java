/*
 * Groups the invitation-status codes with the view and presenter interfaces for the action detail
 * screen. The presenter loads, likes, joins, accepts or rejects and shares an action and reports
 * back through the view. A status code reaches the view through updateActionButton.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.json.JSONArray;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.auth.User;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ActionActivitiyContract {

    /**
     * Four distinct codes: -1 when no user is signed in, and 0 to 2 for a signed-in user who is
     * invited, joined or not joined.
     */
    public static final int INVITATION_STATUS_LOGGEDOUT = -1;
    public static final int INVITATION_STATUS_INVITED = 0;
    public static final int INVITATION_STATUS_JOINED = 1;
    public static final int INVITATION_STATUS_UNJOINED = 2;

    public interface View extends BaseContract.View {
        /**
         * The presenter in this package always passes null as updatedPos.
         */
        void showActionDetails(List<Object> actionDetail, Integer updatedPos);
        void updateAction(Action action);
        void updateActionLike(boolean isLiked);
        void updateActionJoin();
        void updateActionButton(int buttonState);
        void showInviteUsersToJoinActivity();
        void showActionParticipantsScreen(List<User> users);
        void showActionShareInfo(String title, String body, String hashtags, String imageUrl);
        void showError(String error);
        void toggleInviteActionButtons();
        void inviteUsersToJoin();
        /**
         * The presenter reads device contacts for the participants row only when this returns
         * true.
         */
        boolean hasPermission();
    }

    public interface Presenter extends BaseContract.Presenter {
        void getActionDetails();
        void getActionUsers();
        void refreshAction(int id);
        void getActionShareInfo();
        boolean getActionIsLiked();
        void likeAction();
        void updateInvitationStatus();
        void joinActionButtonPressed();
        void acceptOrRejectInvite(boolean accept);
        void actionShared();
        void actionParticipantsSelect();
        /**
         * Takes a JSON array of friend objects; the presenter parses each entry on its own.
         */
        void setFacebookFriends(JSONArray friends);
    }
}
