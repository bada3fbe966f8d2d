/*
 * Declares the view and presenter for a goal selection screen: the presenter loads goals, tracks
 * toggled selections and decides whether an item may change, and the view shows goals, errors and
 * the done menu item and returns the result.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.model.goals.Goal;

public class GoalsSelectActivityContract {
    public static interface View extends BaseContract.View{
        void setResult(ArrayList<Goal> goals);
        void showError(final String errorMessage);
        void showGoals(final List<Goal> goalList);
        void showDoneMenuItem(final boolean shouldShow);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getGoals();
        void getToggledGoalIds();
        void resetGoalSelection();
        boolean checkCanItemChange(int goalId);
    }
}
