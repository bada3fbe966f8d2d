/*
 * Signs in an existing user through a social platform, then registers the device before handing
 * the user to the view. socialLogin saves the platform name and sends a SocialLoginRequest. The
 * LoginResponse handler stores the user, session id and auth type and calls updateDevice, and only
 * the device reply calls handleLogin. Replies arrive through EventBus on the main thread, so
 * registerEventBus must be called before socialLogin.
 */
package org.un.sdgsinaction.app.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.AuthResponseData;
import org.un.sdgsinaction.app.model.auth.LoginErrorResponse;
import org.un.sdgsinaction.app.model.auth.LoginResponse;
import org.un.sdgsinaction.app.model.auth.SocialLoginRequest;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateDeviceResponse;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class SocialLoginActivityPresenter implements SocialLoginActivityContract.Presenter
{
    /**
     * Null until a login succeeds; set from the login reply and passed to the view after the
     * device update succeeds.
     */
    private User mUser;
    private SocialLoginActivityContract.View mView;

    public SocialLoginActivityPresenter(SocialLoginActivityContract.View view)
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
    public void socialLogin(String social, String socialId, String socialToken)
    {
        // Saved so the LoginResponse handler can map the platform to an auth type.
        PreferencesHelper.setSocialPlatform(UNGlobalGoalsApplication.getContext(), social);

        SocialLoginRequest request = new SocialLoginRequest();
        request.setPlatform(social);
        request.setSocialId(socialId);
        request.setToken(socialToken);
        // social must be non-null. The match is case-sensitive, and only "google" requests carry
        // the device platform.
        if (social.equals("google"))
        {
            request.setDevicePlatform("android");
        }

        mView.showProgress(true);
        AuthApiController.socialLogin(request);
    }

/***********************************************************************************************************************
 *  Event Bus Methods
 *********************************************************************************************************************/
    // LoginResponse
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(LoginResponse response)
    {
        AuthResponseData authResponseData = response.getData();
        mUser = authResponseData.getUser();

        final String socialProvider = PreferencesHelper.getSocialPlatform(UNGlobalGoalsApplication.getContext());

        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), mUser);
        PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), authResponseData.getSessionId());
        // getSocialAuthType turns the platform string saved in socialLogin into the stored auth
        // type.
        PreferencesHelper.setAuthType(UNGlobalGoalsApplication.getContext(), PreferencesHelper.getSocialAuthType(socialProvider));

        // Progress stays visible; the device reply hides it and completes the login.
        ProfileApiController.updateDevice();
    }

    // LoginErrorResponse
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(LoginErrorResponse errorObject)
    {
        mView.showProgress(false);
        mView.showError(errorObject.getMessage());
    }

    /* UpdateDeviceResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateDeviceResponse responseObject)
    {
        mView.showProgress(false);
        // The view receives the user captured from the login reply, not one re-read from
        // preferences.
        mView.handleLogin(mUser);
    }

    /* UpdateDeviceErrorResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateDeviceErrorResponse errorObject)
    {
        mView.showProgress(false);

        String message = errorObject.getMessage();
        // A 401 clears the stored session and shows the access-expired text in place of the
        // server's message.
        if(errorObject.getStatusCode() == 401)
        {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            message = UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para);
        }
        mView.showError(message);
    }

}
