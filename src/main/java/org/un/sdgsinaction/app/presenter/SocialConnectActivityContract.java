/*
 * Declares the presenter and view roles for a screen that registers a user through a social
 * platform or resumes from a session id, then sends them to onboarding or the main screen.
 */
package org.un.sdgsinaction.app.presenter;

public class SocialConnectActivityContract
{
    public interface Presenter extends BaseContract.Presenter
    {
        void socialConnect(String email, String firstName, String lastName, String socialType, String socialId, String socialToken);
        void getUser(String sessionId);
    }

    public interface View extends BaseContract.View
    {
        void showError(String message);
        void showOnBoardingScreen();
        void gotoMainScreen();
    }
}
