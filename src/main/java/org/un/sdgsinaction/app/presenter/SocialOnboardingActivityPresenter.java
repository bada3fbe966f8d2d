/*
 * Adds profile saving to the onboarding presenter. updateProfile shows progress and sends the user
 * through ProfileApiController. The overridden EventBus handlers for the update reply then hide
 * progress, save or report the result, and ask the view to refresh its fragment toggles.
 */
package org.un.sdgsinaction.app.presenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class SocialOnboardingActivityPresenter extends OnboardingActivityPresenter implements SocialOnboardingActivityContract.Presenter
{
    /**
     * Kept with the social onboarding view type so that updateFragmentToggles can be called.
     */
    private SocialOnboardingActivityContract.View mView;

    public SocialOnboardingActivityPresenter(SocialOnboardingActivityContract.View view)
    {
        super(view);
        mView = view;
    }

    @Override
    public void updateProfile(User user)
    {
        mView.showProgress(true);
        ProfileApiController.updateProfile(user);
    }

/***********************************************************************************************************************
 *  Event Bus Methods
 *********************************************************************************************************************/
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateProfileResponse responseObject)
    {
        mView.showProgress(false);
        // The user saved here is the server's copy from the reply, not the one passed to
        // updateProfile.
        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), responseObject.getUser());
        mView.updateFragmentToggles();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateProfileErrorResponse errorObject)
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
        // Toggles are refreshed after a failure as well as after a success.
        mView.updateFragmentToggles();
    }
}
