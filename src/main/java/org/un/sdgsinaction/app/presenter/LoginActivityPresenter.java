package org.un.sdgsinaction.app.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.auth.AuthResponseData;
import org.un.sdgsinaction.app.model.auth.LoginErrorResponse;
import org.un.sdgsinaction.app.model.auth.LoginRequest;
import org.un.sdgsinaction.app.model.auth.LoginResponse;
import org.un.sdgsinaction.app.model.auth.ResendConfirmationErrorResponse;
import org.un.sdgsinaction.app.model.auth.ResendConfirmationResponse;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.profile.GoalsCollected;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedData;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedErrorResponse;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceResponse;
import org.un.sdgsinaction.app.model.profile.UpdateGoalsCollectedErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateGoalsCollectedResponse;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

/**
 * After a successful login the user and session are stored and the device update is sent.
 * handleLogin runs once that update answers, whether it succeeds or fails. The goals-collected
 * sync runs alongside and never touches the view.
 */
public class LoginActivityPresenter implements LoginActivityContract.Presenter {

    private LoginActivityContract.View mView;
    private LoginRequest mRequest;
    private User mUser;

    public LoginActivityPresenter(LoginActivityContract.View view) {
        mView = view;
        mRequest = new LoginRequest();
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(LoginResponse response) {
        AuthResponseData data = response.getData();

        // Kept so handleLogin can receive the user once the device update answers.
        mUser = data.getUser();
        Context ctx = UNGlobalGoalsApplication.getContext();
        PreferencesHelper.setUser(ctx, data.getUser());
        PreferencesHelper.setSessionId(ctx, data.getSessionId());
        PreferencesHelper.setAuthType(ctx, PreferencesHelper.AUTH_EMAIL);

        // update local goals based on the user's goals from the server
        if (data.getUser().getGoals() != null && !data.getUser().getGoals().isEmpty()) {
            List<Integer> userGoalIds = data.getUser().getGoals();
            updateGoalsWithUserGoals(userGoalIds);
        }

        if (!PreferencesHelper.isARActivated(ctx)) {
            UNGlobalGoalsApplication.getInstance().isARActive();
        }

        // Progress stays visible until UpdateDeviceResponse or UpdateDeviceErrorResponse arrives.
        ProfileApiController.updateDevice();
        checkForUserCollectedGoals();
    }

    /**
     * Updates the local goals stored in preferences with the user
     * goals that've been updated on the server.
     *
     * @param userGoalIds ids of the user's goals
     */
    private void updateGoalsWithUserGoals(List<Integer> userGoalIds) {
        Context ctx = UNGlobalGoalsApplication.getContext();

        List<Goal> userGoals = PreferencesHelper.goalsFromGoalIds(ctx, userGoalIds);
        // Works on a copy of the stored goals and sets each flag to match the server. A goal the
        // server no longer lists loses its local selection.
        List<Goal> goals = new ArrayList<>();
        goals.addAll(PreferencesHelper.getGoals(ctx));

        for (int i = 0; i < goals.size(); i++) {
            goals.get(i).setSelected(false);
            for (Goal ug : userGoals) {
                if (ug.getId() == goals.get(i).getId()) {
                    goals.get(i).setSelected(true);
                    break;
                }
            }
        }

        PreferencesHelper.setGoals(ctx, goals);
    }

    private void checkForUserCollectedGoals() {
        Context ctx = UNGlobalGoalsApplication.getContext();
        GoalsCollected gcData = PreferencesHelper.getGoalsCollected(ctx);

        int currentEventId = PreferencesHelper.getCurrentEventId(ctx);

        // Null when nothing is stored for the current event.
        EventGoals eg = gcData.getEventGoalsForEventId(currentEventId);

        // Pending local goals are pushed first. A fetch happens only when nothing is pending,
        // because a fetch result replaces the stored data wholesale.
        if (eg != null && !eg.getGoalsCollected().isEmpty()) {
            // if we do have collected goals that haven't yet been
            // synced, do that now
            ProfileApiController.updateGoalsCollected(eg);
        } else {
            // otherwise go ahead and grab them now
            ProfileApiController.getGoalsCollected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(LoginErrorResponse response) {
        mView.showProgress(false);
        mView.showError(response.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        mView.showProgress(false);
        mView.showError(response.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateDeviceResponse response) {
        mView.showProgress(false);
        mView.handleLogin(mUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateDeviceErrorResponse response) {
        // Ignore issues updating the device and
        // continue with login seamlessly
        mView.showProgress(false);
        mView.handleLogin(mUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ResendConfirmationResponse response) {
        mView.showProgress(false);
        mView.handleResendConfirmation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ResendConfirmationErrorResponse response) {
        mView.showProgress(false);
        // An error is handled the same way as a success, so the view always leaves the waiting
        // state.
        mView.handleResendConfirmation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalsCollectedResponse response) {
        // if we're being notified of a successful grab of
        // goals collected, persist that fact to shared preferences
        GoalsCollectedData data = new GoalsCollectedData();
        data.setUserId(PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext()).getId());
        data.setEventId(PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext()));
        data.setEventGoals(response.getData());

        PreferencesHelper.setGoalsCollected(UNGlobalGoalsApplication.getContext(), data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(GoalsCollectedErrorResponse response) {
        // No need to handle this, if for some reason our attempt
        // to grab a users goals collected fails, there is no
        // platform specific action required. Just continue;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateGoalsCollectedResponse response) {
        // Nothing to do here
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateGoalsCollectedErrorResponse response) {
        // No need to handle this, if for some reason our attempt
        // to update a users goals collected fails, there is no
        // platform specific action required. Just continue;
    }

    @Override
    public void setUserEmailAddress(String emailAddress) {
        mRequest.setUsername(emailAddress);
    }

    @Override
    public String getUserEmailAddress() {
        return mRequest.getUsername();
    }

    @Override
    public void setUserPassword(String password) {
        mRequest.setPassword(password);
    }

    @Override
    public void login() {
        mView.showProgress(true);
        AuthApiController.login(mRequest);
    }

    @Override
    public void resendConfirmation() {
        mView.showProgress(true);
        AuthApiController.resendConfirmation();
    }
}
