/*
 * Declares the registration view and presenter. The presenter collects email, password and names,
 * checks the email and registers. The view shows errors, moves to the password step and receives
 * the registered user.
 */
package org.un.sdgsinaction.app.presenter;

import org.un.sdgsinaction.app.model.auth.User;

public class RegisterActivityContract {

    public interface View extends BaseContract.View {
        void showError(String errorMessage);
        void handleRegister(User user);
        void gotoPasswordFragment();
    }

    public interface Presenter extends BaseContract.Presenter {
        boolean setUserEmailAddress(String email);
        boolean setUserPassword(String userPassword);
        void checkEmail();
        void registerUser();
        void setUserNames(String firstName, String lastName);
        String getEmailAddress();
        String getFirstName();
        String getLastName();
    }
}
