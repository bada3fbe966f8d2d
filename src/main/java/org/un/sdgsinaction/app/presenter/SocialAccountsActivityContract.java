/*
 * Defines the view and presenter interfaces of the social accounts screen, plus four int codes for
 * account types: SOCIAL_NONE and one for each network. The SocialType annotation limits those
 * codes for compile-time checks. The type parameters in both interfaces are plain ints, so the
 * annotation does not constrain them here.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Intent;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.un.sdgsinaction.app.model.auth.User;

public class SocialAccountsActivityContract {

    public interface View {
        void showProgress(boolean show, String msg);
        void refreshView(User user);
        void showSocialAccountLogIn(int type);
        void showSocialAccountLogOut(int type);
        void onSocialAccountLogInError(int type);
        void showSocialAccountToggleUnchecked(int type);
        void showSocialAccountsDisabled(int type);
        void showSocialAccounts(User user);
        void showSettingsScreen(Intent intent);
        void showError(String msg);
    }

    public interface Presenter {
        void registerEventBus();
        void unregisterEventBus();
        void setResult();
        void socialAccountToggled(int type, boolean disable);
        void socialAccountLoginError(int type);
        void checkSocialAccountsDisabled();
        void setSocialAccountId(int type, String id, String token);
        /**
         * Takes the same type, id and token arguments as setSocialAccountId.
         */
        void updateProfile(int type, String id, String token);
    }

    public static final int SOCIAL_NONE = 0;
    public static final int SOCIAL_FACEBOOK = 1;
    public static final int SOCIAL_TWITTER = 2;
    public static final int SOCIAL_GOOGLE = 3;

    /**
     * SOURCE retention means the annotation only guides compile-time checks and is absent at run
     * time.
     */
    @IntDef({SOCIAL_NONE, SOCIAL_FACEBOOK, SOCIAL_TWITTER, SOCIAL_GOOGLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SocialType {}

}
