package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.List;

import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;

/**
 * Declares the View and Presenter pair for the actions list. The presenter loads filtered and
 * sorted pages of actions, refreshes single actions after join, share or like changes, and saves
 * and restores its state through a Bundle.
 */
public class ActionsFragmentContract {

    public interface View extends BaseErrorAlertingContract.View {

        void showRefreshing(boolean isShown);

        /**
         * hasMoreActions tells the view whether getNextPage may fetch another page.
         */
        void showActions(List<Action> actions, List<Action> nestedActions, boolean hasMoreActions);

        void showAction(Action action);

        void getNextPage();
    }

    public interface Presenter extends BaseContract.Presenter {

        /**
         * Lets the view ask whether saved actions can be shown again in place of a reload.
         */
        boolean canRestoreActions();

        void onSaveInstanceState(Bundle outState);

        /**
         * Latitude and longitude are boxed Doubles, so callers may pass null.
         */
        void getActions(boolean showProgress, List<Goal> selectedGoalsFilter, List<Language> selectedLanguages, String sortBy, Double latitude, Double longitude);

        void getAction(int actionId);

        void updateJoinedStatus(int actionId);

        void updateSharedStatus(int actionId);

        /**
         * The isLiked flag selects the direction of the like change for that action.
         */
        void updateLikedStatus(int actionId, boolean isLiked);

        void onRestoreInstanceState(Bundle value);
    }
}
