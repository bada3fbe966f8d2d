package org.un.sdgsinaction.app.presenter;

import org.un.sdgsinaction.app.model.auth.User;

/**
 * Contract for the login screen. The email and password are set on the presenter before login() is
 * called.
 */
public class LoginActivityContract {

    public interface View extends BaseContract.View {

        void showError(String message);

        void handleLogin(User user);
        void handleResendConfirmation();
    }

    public interface Presenter extends BaseContract.Presenter {

        void setUserEmailAddress(String userName);
        String getUserEmailAddress();

        void setUserPassword(String password);

        void login();
        void resendConfirmation();
    }
}
