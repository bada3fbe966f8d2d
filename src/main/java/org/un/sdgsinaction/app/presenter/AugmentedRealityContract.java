/*
 * Contract for the augmented reality screen: the presenter adds nothing to event bus registration,
 * and every view method takes a goal id except hiding the collect layout.
 */
package org.un.sdgsinaction.app.presenter;

public class AugmentedRealityContract {

    public interface Presenter extends BaseContract.Presenter {

    }

    public interface View {

        void selectGoal(int goalId);

        void showCollectAnimation(int goalId);

        boolean isGoalCollected(int goalId);

        void showGoalCollectLayout(int goalId);

        void hideGoalCollectLayout();
    }
}
