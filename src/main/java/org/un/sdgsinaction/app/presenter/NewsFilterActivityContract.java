/*
 * Declares the news filter contract. The presenter keeps the chosen goals and the English-only
 * flag, opens goal selection, and carries its state across recreation through a Bundle. It returns
 * a NewsFilter to the view as the screen's result.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.NewsFilter;

public class NewsFilterActivityContract {

    public interface View extends BaseContract.View {

        void showGoalsSelectScreen(ArrayList<Goal> goals);
        void setResult(NewsFilter filter);
        /**
         * The first flag controls whether the option is visible; the second sets its current
         * value.
         */
        void showEnglishOption(boolean show, boolean showEnglish);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getFilter();
        void setGoals(ArrayList<Goal> goals);
        void setShowEnglish(boolean showEnglish);
        void selectGoals();

        /**
         * saveInstanceState and restoreSavedInstanceState work as a pair, keeping the filter
         * across activity recreation.
         */
        void saveInstanceState(Bundle outState);
        void restoreSavedInstanceState(Bundle savedInstanceState);
    }
}
