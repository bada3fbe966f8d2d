/*
 * Presenter for the goal-picking screen. It loads goals either from its in-memory list or through
 * GoalsApiController.getCachedGoals, whose result arrives on the event bus as GoalsResponse, and
 * it marks each goal whose id is in the current selection. It can cap the selection at GOAL_LIMIT.
 * On confirmation it either hands the selected goals straight back to the view or sends their ids
 * as a profile update and returns them once UpdateProfileResponse arrives. The bus must be
 * registered before responses come back. mGoals and mSelectedGoals are shared by every method.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.goals.GoalsResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.rest.controller.GoalsApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class GoalsSelectActivityPresenter implements GoalsSelectActivityContract.Presenter {

    /**
     * Most goals that may be selected at once when mLimitedGoals is true.
     */
    public static final int GOAL_LIMIT = 4;

    private GoalsSelectActivityContract.View mView;

    private List<Goal> mGoals;
    /**
     * The confirmed selection: it starts as the caller's initialGoals list, held by reference, and
     * is replaced with a new list on confirmation.
     */
    private ArrayList<Goal> mSelectedGoals;
    /**
     * When true, checkCanItemChange enforces GOAL_LIMIT; otherwise any item may toggle.
     */
    private boolean mLimitedGoals;
    /**
     * Chooses between saving the selection to the server profile and only returning it to the
     * view.
     */
    private boolean mPersistSettings;

    public GoalsSelectActivityPresenter(
            GoalsSelectActivityContract.View view,
            boolean limitedGoals, boolean persistSettings,
            ArrayList<Goal> initialGoals) {
        mView = view;
        // A null initialGoals becomes an empty list, so resetGoalSelection then leaves every goal
        // unselected.
        mSelectedGoals = initialGoals != null ?
                initialGoals : new ArrayList<>();
        // Starts empty so the first getGoals call always fetches.
        mGoals = new ArrayList<>();
        mLimitedGoals = limitedGoals;
        mPersistSettings = persistSettings;
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getGoals() {
        mView.showMessage(false);

        if (mGoals != null && !mGoals.isEmpty()) {
            mView.showGoals(mGoals);
        } else {
            mView.showProgress(true);
            // The result comes back through onSuccessResponse(GoalsResponse) or
            // onErrorResponse(ErrorResponse).
            GoalsApiController.getCachedGoals();
        }
    }

    @Override
    public void getToggledGoalIds() {
        // Rebuilt from the selected flags on mGoals rather than updated in place, so the caller's
        // initialGoals list is left unchanged.
        mSelectedGoals = new ArrayList<>();

        for (Goal g : mGoals) {
            if (g.isSelected()) {
                mSelectedGoals.add(g);
            }
        }

        if (mPersistSettings) {
            persistSettings();
        } else {
            mView.setResult(mSelectedGoals);
        }
    }

    private void persistSettings() {
        mView.showProgress(true);

        // extract goal ids as integers
        ArrayList<Integer> goalIds = new ArrayList<>();
        for (Goal g : mSelectedGoals) {
            goalIds.add(g.getId());
        }

        User user = new User();
        user.setGoals(goalIds);
        // Sends a User that carries only the goal ids. The reply is handled by the UpdateProfile
        // handlers below, and the view gets its result only on success.
        ProfileApiController.updateProfile(user);
    }

    @Override
    public boolean checkCanItemChange(int goalId) {
        // Only do checking if goals are being limited
        boolean itemCanChange = true;
        if (mLimitedGoals) {
            // Check already selected goals, make sure the goal currently
            // in question's id is not included in the tally
            int count = 1;
            for (Goal g : mGoals) {
                if (g.isSelected() && g.getId() != goalId) {
                    count++;
                }
            }

            if (count > GOAL_LIMIT) {
                itemCanChange = false;
            }
        }

        return itemCanChange;
    }

    @Override
    public void resetGoalSelection() {
        // make sure all goals are disabled
        for (Goal g : mGoals) {
            // Clears every flag first, so flags that came with the server data do not survive.
            // Only ids in mSelectedGoals end up selected.
            g.setSelected(false);
        }

        // enable goals that are selected
        for (Goal g : mGoals) {
            for (Goal sg : mSelectedGoals) {
                // Matches by id because the goal objects in mSelectedGoals may be different
                // instances from those in mGoals.
                if (g.getId() == sg.getId()) {
                    g.setSelected(true);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalsResponse response) {
        // Replaces mGoals and reapplies the stored selection before showing.
        initGoals(response.getData());

        mView.showProgress(false);
        mView.showGoals(mGoals);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        mView.showProgress(false);
        mView.showMessage(true);
        mView.showError(response.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateProfileResponse response) {
        mView.showProgress(false);

        // save the updated user object to preferences
        Context ctx = UNGlobalGoalsApplication.getContext();
        PreferencesHelper.setUser(ctx, response.getUser());

        mView.setResult(mSelectedGoals);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateProfileErrorResponse response) {
        mView.showProgress(false);
        mView.showMessage(true);

        String message = response.getMessage();

        Context ctx = UNGlobalGoalsApplication.getContext();

        // 401: the session has expired
        if (response.getStatusCode() == 401) {
            // A 401 clears the stored session id and swaps the server message for the localized
            // session-expired text.
            PreferencesHelper.setSessionId(ctx, null);
            message = ctx.getString(R.string.global_access_expired_error_alert_para);
        }

        mView.showError(message);
    }

    private void initGoals(List<Goal> goals) {
        mGoals = goals;
        resetGoalSelection();
    }
}
