/*
 * Defines the view and presenter roles for onboarding. The presenter gathers profile answers from
 * several screens through setters, then updateProfile sends them, and the view moves on with
 * showNextScreen or reports failure with showError.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.List;

import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;

public class OnboardingActivityContract {

    public interface View extends BaseContract.View {

        void showNextScreen();

        void showMainScreen();

        void showError(String message);

    }

    public interface Presenter extends BaseContract.Presenter {

        void setAllowNotifications(boolean allow);

        void setUsername(String username);

        void setUrl(String url);

        void setGoals(List<Goal> selectedGoals);

        List<Goal> getGoals();

        void setLocation(double latitude, double longitude, String locationName);

        void setWorkSector(int workSector);

        void setUserCategory(int userCategory);

        void setFacebookId(String facebookId);

        User getProfile();

        void updateProfile();

        /**
         * Saving and restoring keep the collected answers across activity recreation.
         */
        void onSaveInstanceState(Bundle outState);

        void onRestoreInstanceState(Bundle savedInstanceState);
    }
}
