/*
 * Loads the goal list for a fragment and pushes it to the view. getGoals shows progress and
 * requests cached goals. The reply arrives over the default EventBus: onSuccessResponse replaces
 * the held list, adds a placeholder goal and shows the result. onErrorResponse reports the error
 * and shows the empty-state message only when no goals are held. The held list also takes local
 * like changes and is saved to and restored from a Bundle.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.GoalsErrorResponse;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.goals.GoalsResponse;
import org.un.sdgsinaction.app.rest.controller.GoalsApiController;

public class GoalsFragmentPresenter implements GoalsFragmentContract.Presenter {

    /**
     * Bundle key under which the goal list is parcelled.
     */
    private static final String EXTRA_GOALS = "EXTRA_GOALS";

    private GoalsFragmentContract.View mView;

    private ArrayList<Goal> mGoals;

    public GoalsFragmentPresenter(GoalsFragmentContract.View View) {
        this.mView = View;
        this.mGoals = new ArrayList<Goal>();
    }

    @Override
    public void registerEventBus() {
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getGoals() {
        mView.showMessage(false);
        showLoadingProgress();
        GoalsApiController.getCachedGoals();
    }

    @Override
    public void updateLikedStatus(int id, boolean isLiked) {
        // Changes the cached count locally: a goal with 10 likes becomes 11 when liked and 9 when
        // unliked. Every goal with a matching id is updated.
        for (Goal goal : mGoals) {

            if (goal.getId() == id) {
                goal.setLiked(isLiked);

                if (isLiked) {
                    goal.setLikeCount(goal.getLikeCount() + 1);
                } else {
                    goal.setLikeCount(goal.getLikeCount() - 1);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mGoals != null) {
            outState.putParcelableArrayList(EXTRA_GOALS, mGoals);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Without the key, the current list is kept.
        if (savedInstanceState.containsKey(EXTRA_GOALS)) {
            mGoals = savedInstanceState.getParcelableArrayList(EXTRA_GOALS);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalsResponse goalsResponse) {
        // Replaces the list instead of merging, so repeated replies do not duplicate goals.
        mGoals.clear();
        mGoals.addAll(goalsResponse.getData());

        //Append a placeholder goal with id -1 after the real goals
        Goal blankGoal = new Goal();
        // For example, 17 goals in the reply give 18 list entries, the last with id -1.
        blankGoal.setId(-1);
        mGoals.add(blankGoal);

        hideLoadingProgress();
        mView.showMessage(false);

        mView.showGoals(mGoals);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(GoalsErrorResponse goalsErrorResponse) {
        // Alert the view of the error if it is current
        mView.showErrorIfVisible(goalsErrorResponse.getMessage());
        hideLoadingProgress();

        // Goals already held stay on screen; the empty-state message appears only when there is
        // nothing to show.
        if (mGoals == null || mGoals.isEmpty()) {
            mView.showMessage(true);
        }
    }

    private void showLoadingProgress() {
        mView.showProgress(true);
    }

    private void hideLoadingProgress() {
        mView.showProgress(false);
    }
}
