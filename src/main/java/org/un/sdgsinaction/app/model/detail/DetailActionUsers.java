package org.un.sdgsinaction.app.model.detail;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.model.auth.User;

/**
 * Class to encapsulate all the details about the UserActions
 */
public class DetailActionUsers {

    /**
     * This count is kept apart from actionUsers, so it can differ from the size of the list held
     * here.
     */
    private int totalJoinedUsers;
    /**
     * Starts as an empty list, so the getter returns null only after setActionUsers(null).
     */
    private List<User> actionUsers = new ArrayList<>();
    private boolean showProgress;

    /**
     * Property to keep track of total number of users who joined the action.
     * This property can be used to display the number of users joined the action.
     *
     * @return total number of users who joined the action
     */
    public int getTotalJoinedUsers() {
        return totalJoinedUsers;
    }

    public void setTotalJoinedUsers(int totalJoinedUsers) {
        this.totalJoinedUsers = totalJoinedUsers;
    }

    /**
     * Property to keep track of the User objects who are part of the action.
     *
     * @return User object collection, which are part of the action
     */
    public List<User> getActionUsers() {
        return actionUsers;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show here.
     */
    public void setActionUsers(List<User> actionUsers) {
        this.actionUsers = actionUsers;
    }

    /**
     * Returns a display string for the 'joined users' text view.
     * Localization implemented using plural string resources.
     * @return string displaying the joined users in an goal actions
     */
    public String joinedUsersString(){
        // returns the resources context to call the methods related to resources like getQuantityString
        Resources resources = UNGlobalGoalsApplication.getContext().getResources();
        // UI text to display
        return resources.getQuantityString(R.plurals.plural_title_action_users, totalJoinedUsers,
                totalJoinedUsers);
    }

    /**
     * Property used to track whether progress should be shown.
     *
     * @return true - display progress, otherwise false.
     */
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
