/*
 * Collects onboarding answers into one profile object through setters. updateProfile then merges
 * them into the user stored by PreferencesHelper and sends them with ProfileApiController. The
 * reply arrives as an EventBus event on the main thread: success stores the server's user and
 * moves to the next screen, while a 401 clears the session and shows an access-expired message
 * instead. The profile and goal list are saved in a Bundle so the answers survive recreation.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileRequest;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class OnboardingActivityPresenter implements OnboardingActivityContract.Presenter {

    private static final String TAG = OnboardingActivityPresenter.class.getSimpleName();

    private static final String EXTRA_GOALS = "EXTRA_GOALS";
    private static final String EXTRA_PROFILE = "EXTRA_PROFILE";

    private OnboardingActivityContract.View mView;

    /**
     * Holds the full goal list last given by the screen, kept for getGoals, while mProfile holds
     * only the ids of selected goals.
     */
    private List<Goal> mGoals;
    private User mProfile;

    public OnboardingActivityPresenter(OnboardingActivityContract.View view) {
        mView = view;

        // Notifications default to allowed until a screen says otherwise.
        mProfile = new UpdateProfileRequest();
        mProfile.setAllowNotifications(true);
    }

    @Override
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAllowNotifications(boolean allow) {
        mProfile.setAllowNotifications(allow);
    }

    @Override
    public void setUsername(String username) {
        mProfile.setUsername(username);
    }

    @Override
    public void setUrl(String url) {
        mProfile.setWebsite(url);
    }

    @Override
    public void setGoals(List<Goal> selectedGoals) {
        mGoals = selectedGoals;

        // The id list is rebuilt from scratch on each call, and a null list leaves it empty. For
        // example, goals 1, 2 and 3 with only 2 selected give ids [2].
        mProfile.getGoals().clear();
        if (mGoals != null) {
            for (Goal goal : mGoals) {
                if (goal.isSelected()) {
                    mProfile.getGoals().add(new Integer(goal.getId()));
                }
            }
        }
    }

    @Override
    public List<Goal> getGoals() {
        return mGoals;
    }

    @Override
    public void setLocation(double latitude, double longitude, String locationName) {
        mProfile.setLocationLatitude(latitude);
        mProfile.setLocationLongitude(longitude);
        mProfile.setLocationName(locationName);
    }

    @Override
    public void setWorkSector(int workSector) {
        mProfile.setWorkSector(workSector);
    }

    @Override
    public void setUserCategory(int userCategory) {
        mProfile.setUserCategory(userCategory);
    }

    @Override
    public void setFacebookId(String facebookId) {
        mProfile.setSocialIdFacebook(facebookId);
    }

    @Override
    public User getProfile() {
        return mProfile;
    }

    @Override
    public void updateProfile() {
        mView.showProgress(true);

        // The local copy is updated before the request, so it holds the answers even if the
        // request fails; a success then overwrites it with the server's user.
        updatePersistedUser();

        // update cloud profile
        ProfileApiController.updateProfile(mProfile);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_PROFILE, mProfile);
        if (mGoals != null) {
            // The list is copied into an ArrayList because the Bundle stores parcelable lists only
            // as that type.
            outState.putParcelableArrayList(EXTRA_GOALS, new ArrayList<>(mGoals));
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mProfile = savedInstanceState.getParcelable(EXTRA_PROFILE);
        // A missing key yields null, so goals that were not saved come back as null.
        mGoals = savedInstanceState.getParcelableArrayList(EXTRA_GOALS);
    }

    /**
     * Stores the server's copy of the user, replacing the local merge made by updatePersistedUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateProfileResponse response) {
        mView.showProgress(false);
        // update persisted user profile
        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), response.getUser());
        // proceed to next screen
        mView.showNextScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UpdateProfileErrorResponse response) {
        mView.showProgress(false);
        String errorMsg = response.getMessage();
        // On a 401 the stored session id is cleared and the server message is replaced by a local
        // string.
        if (response.getStatusCode() == 401) {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            errorMsg = UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para);
        }
        mView.showError(errorMsg);
    }

    private void updatePersistedUser() {
        // The stored user is used without a null check, so one must already be saved.
        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());

        // Only fields the user answered overwrite the stored ones, and null fields keep their
        // existing values.
        if (mProfile.isAllowNotifications() != null) {
            user.setAllowNotifications(mProfile.isAllowNotifications());
        }
        if (mProfile.getLocationName() != null) {
            user.setLocationName(mProfile.getLocationName());
        }
        if (mProfile.getLocationLatitude() != null) {
            user.setLocationLatitude(mProfile.getLocationLatitude());
        }
        if (mProfile.getLocationLongitude() != null) {
            user.setLocationLongitude(mProfile.getLocationLongitude());
        }
        if (mProfile.getWorkSector() != null) {
            user.setWorkSector(mProfile.getWorkSector());
        }
        if (mProfile.getUserCategory() != null) {
            user.setUserCategory(mProfile.getUserCategory());
        }
        if (mProfile.getSocialIdFacebook() != null) {
            user.setSocialIdFacebook(mProfile.getSocialIdFacebook());
        }
        // Goals are replaced whenever the screen supplied any, even if none were selected, so a
        // non-empty list with nothing selected clears the stored ids.
        if (mGoals != null && mGoals.size() > 0) {
            user.getGoals().clear();
            user.getGoals().addAll(mProfile.getGoals());
        }
        if (mProfile.getUsername() != null) {
            user.setUsername(mProfile.getUsername());
        }
        if (mProfile.getWebsite() != null) {
            user.setWebsite(mProfile.getWebsite());
        }
        PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), user);
    }
}
