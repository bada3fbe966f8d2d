package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.List;

import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.auth.UserActivity;

/**
 * Contract between the profile fragment and its presenter. The view reports which user it shows
 * and whether that is the main user. Lists can be replaced or appended to.
 */
public class ProfileFragmentContract {

    public interface View extends BaseErrorAlertingContract.View {

        /**
         * @return user ID
         */
        int getUserId();

        /**
         * @return whether it is main user
         */
        boolean isMainUser();

        /**
         * shows current profile
         *
         * @param user user
         */

        void showProfile(User user);

        /**
         * shows current settings
         *
         * @param user user
         */
        void showSettings(User user);

        /**
         * shows a profile error message
         *
         * @param errorMessage the error message
         */
        void showProfileErrorMessage(String errorMessage);


        /**
         * Toggles the pull-to-refresh spinner.
         */
        void showRefreshing(boolean visibility);

        /**
         * shows users activity
         *
         * @param items items
         * @param append append mode
         */
        void showUserActivity(List<UserActivity> items, boolean append);

        /**
         * shows users actions
         *
         * @param actions actions
         * @param append  append mode
         */
        void showUserActions(List<Action> actions, boolean append);

        /**
         * shows users action
         *
         * @param action the action to show
         */
        void showUserAction(Action action);

        /**
         * Displays the number of unread user activity items.
         */
        void showUserActivityUnreadCount(int count);

    }

    /**
     * Adds profile loading, activity and action paging, share and like updates, and state saving
     * to the base presenter.
     */
    public interface Presenter extends BaseContract.Presenter {

        void setUser(User user);

        void setProfileIsCurrentUser(boolean isCurrentUser);

        void getProfile(boolean showRefresh);

        void getProfileIfNeeded();

        void getUserProfile(boolean shouldRefresh, int userId);

        void getUserActivity(boolean reset);

        void getUserActions(boolean reset);

        void getUserAction(int actionId);

        void incrementProfileShares();

        void updateProfileLikes(boolean favourite);

        void settingsSelect();

        /**
         * Save the fragment's state
         *
         * @param bundle bundle
         */
        void onSaveInstanceState(Bundle bundle);

        /**
         * Restore the fragment's state
         *
         * @param bundle bundle
         */
        void onRestoreInstanceState(Bundle bundle);

    }




}
