/*
 * Defines the view and presenter interfaces of the settings screen, plus int codes for its six
 * support pages. The presenter takes user edits and screen results and answers through the view's
 * show methods. It also takes on the members of BaseContract.Presenter. supportScreenSelect
 * accepts only the SUPPORT_ codes, as the SupportType annotation restricts them for lint checks.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;

public class SettingsActivityContract {

    //Settings View
    public interface View {
        void showUser(User user);
        void showImage(User user);
        void showDoneMenuItem(boolean visible);
        void showImageSelectDialog();
        void showUserCategoryPopupWindow();
        void showWorkSectorPopupWindow();
        void showLocationSelectScreen();
        void showGoalsSelectScreen(ArrayList<Goal> goals);
        void showSocialAccountsScreen(User user);
        /**
         * The boolean turns the progress indicator on or off; the presenter passes a null message
         * when turning it off.
         */
        void showProgress(boolean show, String msg);
        void showMessage(boolean show, String msg);
        void showSupportScreen(String url, String title);
        void showGoogleLogout();
        void showFacebookLogout();
        void showTwitterLogout();
        void showWelcomeScreen();
        void showUpdateProfileCompleted();
    }

    //Settings Presenter
    public interface Presenter extends BaseContract.Presenter {
        void setUser(User user);
        void saveInstance(Bundle bundle);
        void restoreInstance(Bundle bundle);
        /**
         * Receives a finished screen's request code, result code and intent; the presenter ignores
         * any result other than Activity.RESULT_OK.
         */
        void result(int requestCode, int resultCode, Intent data);
        void setImagePath(String imagePath);
        void setUsername(String username);
        /**
         * The name, latitude and longitude go into the edited user together, and each is compared
         * separately when the presenter looks for changes.
         */
        void setLocation(String name, double lat, double lng);
        void setWebsite(String url);
        void setUserCategory(int category);
        void setWorkSector(int sector);
        void setAllowNotifications(boolean allow);
        void setProfilePublic(boolean publicProfile);
        void userCategorySelect();
        void workSectorSelect();
        void locationSelect();
        void goalsSelect();
        void imageSelect();
        void socialAccountsSelect();
        /**
         * Only the six SUPPORT_ constants below pass the SupportType check; any other int reaching
         * the presenter falls to its default case and does nothing.
         */
        void supportScreenSelect(@SupportType int type);
        void updateProfile();
        void hasProfileChanged();
        void logoutSelect();
    }


    //Support screen types
    public static final int SUPPORT_FAQS = 0;
    public static final int SUPPORT_AR = 1;
    public static final int SUPPORT_T_AND_C = 2;
    public static final int SUPPORT_COMMUNITY_GUIDELINES = 3;
    public static final int SUPPORT_PRIVACY_POLICY = 4;
    public static final int SUPPORT_DISCLAIMER = 5;

    /**
     * SOURCE retention keeps the annotation out of compiled classes, so it only guides
     * compile-time checks of int arguments.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUPPORT_FAQS, SUPPORT_AR, SUPPORT_T_AND_C, SUPPORT_COMMUNITY_GUIDELINES,
            SUPPORT_PRIVACY_POLICY, SUPPORT_DISCLAIMER})

    public @interface SupportType {}
}
