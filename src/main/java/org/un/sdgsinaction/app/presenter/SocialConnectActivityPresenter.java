/*
 * Finishes sign-up with a social platform account, or resumes from a known session id, and then
 * registers the device before moving the user on. socialConnect sends a SocialConnectRequest, and
 * getUser fetches the profile. Their replies, RegisterResponse or ProfileResponse, save user and
 * session data through PreferencesHelper and call ProfileApiController.updateDevice, and the
 * device reply chooses between the onboarding and main screens. The profile path also syncs
 * collected goals for the current event. All replies arrive through EventBus on the main thread,
 * so registerEventBus must come before any request.
 */
package org.un.sdgsinaction.app.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.AuthResponseData;
import org.un.sdgsinaction.app.model.auth.RegisterErrorResponse;
import org.un.sdgsinaction.app.model.auth.RegisterResponse;
import org.un.sdgsinaction.app.model.auth.SocialConnectRequest;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.model.profile.GoalsCollected;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedData;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedErrorResponse;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedResponse;
import org.un.sdgsinaction.app.model.profile.ProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.ProfileResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceResponse;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class SocialConnectActivityPresenter implements SocialConnectActivityContract.Presenter
{
    /**
     * Starts false, and is set to true by both success paths just before updateDevice. The device
     * reply opens the main screen only when it is set and the user has already onboarded.
     */
    private boolean mGotoMainScreen;

    private SocialConnectActivityContract.View mView;

    public SocialConnectActivityPresenter(SocialConnectActivityContract.View view)
    {
        mView = view;
    }

    @Override
    public void registerEventBus()
    {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus()
    {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void socialConnect(String email, String firstName, String lastName, String socialType, String socialId, String socialToken)
    {
        // Saved so the RegisterResponse handler can read the platform back and derive the auth
        // type from it.
        PreferencesHelper.setSocialPlatform(UNGlobalGoalsApplication.getContext(), socialType);

        SocialConnectRequest requestObject = new SocialConnectRequest();
        requestObject.setEmail(email);
        requestObject.setFirstName(firstName);
        requestObject.setSurname(lastName);
        requestObject.setSocialPlatform(socialType);
        requestObject.setSocialId(socialId);
        requestObject.setToken(socialToken);
        // socialType must be non-null, since equals is called on it. The match is case-sensitive,
        // and only "google" requests carry the device platform.
        if (socialType.equals("google"))
        {
            requestObject.setDevicePlatform("android");
        }

        // Progress stays visible across the whole chain until the device reply or an error handler
        // hides it.
        mView.showProgress(true);

        AuthApiController.socialConnect(requestObject);
    }

    @Override
    public void getUser(String sessionId)
    {
        // Stored before the profile request, and cleared again by the ProfileErrorResponse handler
        // if that request fails.
        PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), sessionId);
        mView.showProgress(true);

        ProfileApiController.getProfile();
    }

/***********************************************************************************************************************
 *  Event Bus Methods
 ***********************************************************************************************************************/
    /* RegisterResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(RegisterResponse responseObject)
    {
        AuthResponseData authResponseData = responseObject.getData();
        User user = authResponseData.getUser();

        final String socialType = PreferencesHelper.getSocialPlatform(UNGlobalGoalsApplication.getContext());

        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), user);
        PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), authResponseData.getSessionId());
        // The platform string saved in socialConnect is turned into an auth type by
        // getSocialAuthType.
        PreferencesHelper.setAuthType(UNGlobalGoalsApplication.getContext(), PreferencesHelper.getSocialAuthType(socialType));

        PreferencesHelper.setOnboarded(UNGlobalGoalsApplication.getContext(), false);

        mGotoMainScreen = true;
        // Progress is not hidden here; the UpdateDeviceResponse handler hides it and navigates.
        ProfileApiController.updateDevice();
    }

    /* RegisterErrorResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(RegisterErrorResponse errorObject)
    {
        mView.showProgress(false);
        mView.showError(errorObject.getMessage());
    }

    /* ProfileResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ProfileResponse responseObject)
    {
        User user = responseObject.getUser();

        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), user);
        PreferencesHelper.setAuthType(UNGlobalGoalsApplication.getContext(), 1);

        PreferencesHelper.setOnboarded(UNGlobalGoalsApplication.getContext(), false);

        mGotoMainScreen = true;
        ProfileApiController.updateDevice();

        // Goal syncing runs only on the profile path, not after a fresh registration.
        checkForUserCollectedGoals();
    }

    /**
     * Uploads the locally stored goals for the current event when there are any. When there is no
     * entry or the list is empty, it downloads them instead, and the GoalsCollectedResponse
     * handler saves the result. getGoalsCollected must return an object, since it is dereferenced
     * without a check.
     */
    private void checkForUserCollectedGoals()
    {
        GoalsCollected goalsCollectedData = PreferencesHelper.getGoalsCollected(UNGlobalGoalsApplication.getContext());
        EventGoals eventGoals = goalsCollectedData.getEventGoalsForEventId(PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext()));

        boolean getGoals = false;
        if (eventGoals != null)
        {
            if (!eventGoals.getGoalsCollected().isEmpty())
            {
                ProfileApiController.updateGoalsCollected(eventGoals);
            }
            else
            {
                getGoals = true;
            }
        }
        else
        {
            getGoals = true;
        }

        if (getGoals)
        {
            ProfileApiController.getGoalsCollected();
        }
    }

    /* ProfileErrorResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ProfileErrorResponse errorObject)
    {
        mView.showProgress(false);
        // A failed lookup removes the session id that getUser stored, so no session is left saved.
        PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);

        mView.showError(errorObject.getMessage());
    }

    /* UpdateDeviceResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateDeviceResponse responseObject)
    {
        mView.showProgress(false);

        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());

        // Onboarding takes priority. An onboarded user reaches the main screen only when
        // mGotoMainScreen is set; otherwise only the progress is hidden.
        if (!user.userHasOnboarded())
        {
            mView.showOnBoardingScreen();
        }
        else if (mGotoMainScreen)
        {
            mView.gotoMainScreen();
        }
    }

    /* UpdateDeviceErrorResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateDeviceErrorResponse errorObject)
    {
        mView.showProgress(false);

        String message = errorObject.getMessage();
        // A 401 clears the session and shows the access-expired text in place of the server's
        // message.
        if(errorObject.getStatusCode() == 401)
        {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            message = UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para);
        }
        mView.showError(message);
    }

    /* GoalsCollectedResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalsCollectedResponse responseObject)
    {
        // Wraps the server's event goals with the current user id and event id, then saves them
        // through PreferencesHelper.
        GoalsCollectedData goalsCollectedData = new GoalsCollectedData();
        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        goalsCollectedData.setUserId(user.getId());
        goalsCollectedData.setEventGoals(responseObject.getData());
        goalsCollectedData.setEventId(PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext()));
        PreferencesHelper.setGoalsCollected(UNGlobalGoalsApplication.getContext(), goalsCollectedData);
    }

    /* GoalsCollectedErrorResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(GoalsCollectedErrorResponse errorObject)
    {
        // Ignore
    }
}
