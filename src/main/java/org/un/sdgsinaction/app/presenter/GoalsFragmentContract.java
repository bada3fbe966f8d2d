/*
 * Pairs the goals-list presenter, which loads goals, applies like changes and saves or restores
 * them through a Bundle, with the view that receives the list.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.List;

import org.un.sdgsinaction.app.model.goals.Goal;

public class GoalsFragmentContract {
    public interface Presenter extends BaseContract.Presenter {
        void getGoals();
        void updateLikedStatus(int goalId, boolean isLiked);

        void onSaveInstanceState(Bundle outState);
        void onRestoreInstanceState(Bundle savedInstanceState);
    }
    
    public interface View extends BaseErrorAlertingContract.View {
        void showGoals(List<Goal> goalList);
    }
}
