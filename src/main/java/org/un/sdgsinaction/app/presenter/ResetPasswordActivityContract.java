/*
 * Pairs a view that reports reset completion, shows errors and goes to login with a presenter that
 * takes an email and starts the reset.
 */
package org.un.sdgsinaction.app.presenter;

public class ResetPasswordActivityContract {

    public interface View extends BaseContract.View {
        void handlePasswordReset();
        void showError(String error);
        void goToLogin();
    }

    public interface Presenter extends BaseContract.Presenter{
        void setUserEmailAddress(String email);
        void resetPassword();
    }

}
