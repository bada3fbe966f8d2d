/*
 * Declares the view and presenter interfaces for the screen that creates or edits an action. The
 * presenter gathers the action's fields through setters such as setTitle, setBody, setDate and
 * setLocation. It also has selection calls for goals, language, location, date, users and images,
 * each paired with a view method that opens a picker screen or dialog. result receives what those
 * screens return, and the view's show...Selected methods display the chosen values. saveInstance
 * and restoreInstance carry the state across recreation, and the view's restoreInstance receives
 * the rebuilt data and selected language.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.model.actions.ActionCreateData;
import org.un.sdgsinaction.app.model.actions.ActionDateRule;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ActionCreateActivityContract {

    public interface View extends BaseContract.View {
        void showEditAction(ActionCreateData action, ArrayList<ActionMedia> actionMedias);
        void showImageSelected();
        void showImageVideoActivity();
        void showTimeSelectDialog(int hour, int minute);
        void showDateSelectDialog(ActionDateRule actionDateRule);
        void showDateSelected(boolean isStartDate);
        void showGoalsSelectScreen(ArrayList<Goal> selectedGoals);
        void showGoalsSelected(List<Goal> selectedGoals);
        void showLocationSelectScreen();
        void showLocationSelected();
        void showUsersSelectScreen(boolean isEdit);
        void showUsersSelected(ArrayList<Contact> selectedUsers);
        void showLanguageSelectScreen(ArrayList<Language> selectedLanguages);
        void showSelectedLanguage(String language);
        void showError(String message);
        void showActionAddCompleted();
        void showActionEditCompleted(int actionId);
        void restoreInstance(ActionCreateData action, String selectedLanguage);
        /**
         * Takes a resource id rather than text, so the caller picks the message and the view
         * resolves it.
         */
        void showFieldRequiredMessage(int messageId);
    }

    public interface Presenter extends BaseContract.Presenter {
        void setTitle(String title);
        void setActionMedias(ArrayList<ActionMedia> actionMedias);
        void setDate(ActionDateRule dateRule);
        void setBody(String body);
        void locationSelect();
        void setLocation(String name, double lat, double lng);
        void goalsSelect();
        void languageSelect();
        void dateSelect();
        void usersSelect(boolean isInviteSelect);
        void imageSelect();
        void result(int requestCode, int resultCode, Intent data);
        void addAction();
        void saveInstance(Bundle bundle);
        void restoreInstance(Bundle savedInstanceState);
    }

}
