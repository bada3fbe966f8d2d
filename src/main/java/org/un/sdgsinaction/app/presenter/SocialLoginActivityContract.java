/*
 * Declares the presenter and view roles for signing in an existing user with a social platform id
 * and token.
 */
package org.un.sdgsinaction.app.presenter;

import org.un.sdgsinaction.app.model.auth.User;

public class SocialLoginActivityContract
{
    public interface Presenter extends BaseContract.Presenter
    {
        void socialLogin(String platform, String socialId, String token);
    }

    public interface View extends BaseContract.View
    {
        void showError(String message);
        void handleLogin(User user);
    }

}
