/*
 * Sends a profile update that carries only the notification preference and reacts to the reply,
 * which arrives as an EventBus event on the main thread. Success moves the view to the next
 * screen; failure is logged and shows the view's message.
 */
package org.un.sdgsinaction.app.presenter;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileRequest;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class OnboardingNotificationsFragmentPresenter implements OnboardingNotificationsFragmentContract.Presenter {
    private static final String TAG = OnboardingNotificationsFragmentPresenter.class.getSimpleName();

    private OnboardingNotificationsFragmentContract.View mView;

    public OnboardingNotificationsFragmentPresenter(OnboardingNotificationsFragmentContract.View view) {
        mView = view;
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
    public void updateProfile(boolean allowNotifications) {
        // A fresh request object is built on each call, so no other profile fields are set on it.
        UpdateProfileRequest profile = new UpdateProfileRequest();
        profile.setAllowNotifications(allowNotifications);

        ProfileApiController.updateProfileReq(profile);
    }

    /**
     * Events are matched by type, so every registered subscriber of UpdateProfileResponse, not
     * only this one, receives the same reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateProfileResponse response) {
        Log.d(TAG, "onSuccessResponse: profile");

        mView.navigateToNextScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateProfileErrorResponse response) {
        Log.d(TAG, "onErrorResponse: " + response.getMessage());

        mView.showMessage(true);
    }
}
