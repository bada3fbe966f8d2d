/*
 * Declares the View and Presenter pair for the actions filter screen. The presenter opens the
 * location, language and goal pickers and returns the edited ActionsFilter through setResult.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.actions.ActionsFilter;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;

public class ActionsFilterActivityContract {

    public interface View extends BaseContract.View {

        /**
         * Receives the filter after its active flag has been recomputed.
         */
        void setResult(ActionsFilter actionsFilter);

        void showSelectLocationScreen();

        void showSelectLanguagesScreen(ArrayList<Language> selectedLanguages);

        void showSelectGoalsScreen(ArrayList<Goal> selectedGoals);

    }

    public interface Presenter extends BaseContract.Presenter {

        void filterByPopular();

        void filterByLatest();

        void selectLocation();

        void selectLanguages();

        void selectGoals();

        void getFilter();

        /**
         * Takes the picker result and applies it according to which picker the requestCode names.
         */
        void onActivityResult(Intent data, int requestCode);

        /**
         * Saves the filter so that it can be restored after the screen is recreated.
         */
        void saveInstanceState(Bundle outState);

        void restoreInstanceState(Bundle savedInstanceState);

    }

}
