/*
 * Defines a notifications onboarding step: the presenter saves the choice, and the view then
 * advances.
 */
package org.un.sdgsinaction.app.presenter;

public class OnboardingNotificationsFragmentContract {

    public interface View extends BaseContract.View {

        void navigateToNextScreen();

    }

    public interface Presenter extends BaseContract.Presenter {

        void updateProfile(boolean allowNotifications);

    }
}
