/*
 * Drives a screen where the user links or unlinks Facebook, Twitter and Google accounts on their
 * profile. Checking a toggle asks the view to start that platform's login. A successful login
 * comes back through setSocialAccountId, which records the id in mSocialIds and sends a profile
 * update through ProfileApiController. The reply arrives on EventBus as UpdateProfileResponse or
 * UpdateProfileErrorResponse, so registerEventBus must be called before any update is sent.
 * Unchecking a toggle records an empty id, and setResult packs every recorded id into the Intent
 * handed back to the settings screen.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.profile.UpdateProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.UpdateProfileResponse;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class SocialAccountsActivityPresenter implements SocialAccountsActivityContract.Presenter
{
    /**
     * User shown on screen; replaced by the server's copy after each successful update and redrawn
     * unchanged after a failed one.
     */
    private User mUser;
    /**
     * Keyed by social type constant. It holds only the types touched on this screen: the login id,
     * or an empty string when unchecked. An absent key means untouched, and setResult skips it.
     */
    private HashMap<Integer, String> mSocialIds;
    private SocialAccountsActivityContract.View mView;

    public SocialAccountsActivityPresenter(SocialAccountsActivityContract.View view, User user)
    {
        mView = view;
        mUser = user;
        mSocialIds = new HashMap<>();
        // The accounts are rendered from inside the constructor, so the view must already be able
        // to draw when the presenter is built.
        mView.showSocialAccounts(mUser);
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
    public void checkSocialAccountsDisabled()
    {
        // Assigned exactly once in every switch branch, which the final modifier enforces.
        final int disabledSocialType;

        // Maps the auth type to the social type whose toggle gets disabled
        switch(PreferencesHelper.getAuthType(UNGlobalGoalsApplication.getContext()))
        {
            case PreferencesHelper.AUTH_FACEBOOK:
                disabledSocialType = SocialAccountsActivityContract.SOCIAL_FACEBOOK;
                break;
            case PreferencesHelper.AUTH_TWITTER:
                disabledSocialType = SocialAccountsActivityContract.SOCIAL_TWITTER;
                break;
            case PreferencesHelper.AUTH_GOOGLE:
                disabledSocialType = SocialAccountsActivityContract.SOCIAL_GOOGLE;
                break;
            // Any auth type not listed above yields SOCIAL_NONE.
            default:
                disabledSocialType = SocialAccountsActivityContract.SOCIAL_NONE;
                break;
        }

        mView.showSocialAccountsDisabled(disabledSocialType);
    }

    @Override
    public void socialAccountToggled(int socialType, boolean checked)
    {
        // Checking only starts the platform login; nothing is recorded until setSocialAccountId is
        // called, and a failed login goes through socialAccountLoginError, which unchecks the
        // toggle again.
        if (checked)
        {
            mView.showSocialAccountLogIn(socialType);
        }
        else
        {
            // An empty string rather than a removal, so setResult still sends an extra for this
            // type, with an empty value.
            mSocialIds.put(socialType, "");
            mView.showSocialAccountLogOut(socialType);
        }
    }

    @Override
    public void setSocialAccountId(int socialType, String socialId, String socialToken)
    {
        // Recorded before the server call, so setResult reports this id even if the profile update
        // later fails.
        mSocialIds.put(socialType, socialId);
        updateProfile(socialType, socialId, socialToken);
    }

    @Override
    public void socialAccountLoginError(int socialType)
    {
        mView.showSocialAccountToggleUnchecked(socialType);
    }

    @Override
    public void setResult()
    {
        // The result Intent is built only from mSocialIds; the server's reply does not affect it.
        Intent intent = new Intent();
        boolean addedExtraFlags = false;

        // addData is placed before the || so it runs for every type; with the operands swapped,
        // short-circuiting would skip the later types once one had been added. Example: only
        // Twitter recorded gives false, then true, then true, and the Intent is passed.
        addedExtraFlags = addData(intent, SocialAccountsActivityContract.SOCIAL_FACEBOOK, "socialIdFacebook") || addedExtraFlags;
        addedExtraFlags = addData(intent, SocialAccountsActivityContract.SOCIAL_TWITTER, "socialIdTwitter") || addedExtraFlags;
        addedExtraFlags = addData(intent, SocialAccountsActivityContract.SOCIAL_GOOGLE, "socialIdGoogle") || addedExtraFlags;

        // Null when no type was touched on this screen.
        mView.showSettingsScreen(addedExtraFlags ? intent : null);
    }

    @Override
    public void updateProfile(int socialType, String socialId, String socialToken)
    {
        // 1 = Facebook, 2 = Twitter, 3 = Google
        if (socialType == SocialAccountsActivityContract.SOCIAL_FACEBOOK
                || socialType == SocialAccountsActivityContract.SOCIAL_TWITTER
                || socialType == SocialAccountsActivityContract.SOCIAL_GOOGLE)
        {
            // Saved so onErrorRespones, which receives only the error, can read back which
            // platform's update failed.
            PreferencesHelper.setSocialType(UNGlobalGoalsApplication.getContext(), socialType);

            String progressText = UNGlobalGoalsApplication.getContext().getString(R.string.profile_update_progress_dialog);
            mView.showProgress(true, progressText);

            // A new User rather than mUser, so the request carries only the chosen platform's id
            // and token, with goals explicitly cleared.
            User user = new User();
            user.setGoals(null);

            if (socialType == SocialAccountsActivityContract.SOCIAL_FACEBOOK)
            {
                user.setSocialIdFacebook(socialId);
                user.setTokenFacebook(socialToken);
            }
            else if (socialType == SocialAccountsActivityContract.SOCIAL_TWITTER)
            {
                user.setSocialIdTwitter(socialId);
                user.setTokenTwitter(socialToken);
            }

            if (socialType == SocialAccountsActivityContract.SOCIAL_GOOGLE)
            {
                user.setSocialIdGoogle(socialId);
                user.setTokenGoogle(socialToken);
            }

            // The call returns without a result; the outcome arrives later in one of the event bus
            // handlers below.
            ProfileApiController.updateProfile(user);
        }
    }

/***********************************************************************************************************************
 *  Event Bus Methods
 *********************************************************************************************************************/
    /* UpdateProfileResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UpdateProfileResponse responseObject)
    {
        mView.showProgress(false, null);
        // The view is cast to Context here, so it must be a Context, or this throws
        // ClassCastException.
        PreferencesHelper.setUser((Context) mView, responseObject.getUser());
        mUser = responseObject.getUser();

        mView.refreshView(mUser);
    }

    /* UpdateProfileErrorResponse */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorRespones(UpdateProfileErrorResponse errorObject)
    {
        mView.showProgress(false, null);

        String message = errorObject.getMessage();
        // This is the platform that updateProfile stored before the request.
        final int socialType =  PreferencesHelper.getSocialType(UNGlobalGoalsApplication.getContext());
        mView.onSocialAccountLogInError(socialType);

        // A 401 clears the stored session and replaces the server's message with the
        // access-expired text.
        if(errorObject.getStatusCode() == 401)
        {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            message = UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para);
        }

        mView.showError(message);

        // mUser still holds the last successful user, so the screen is redrawn in its state from
        // before the failed update.
        mView.showSocialAccounts(mUser);
    }

/***********************************************************************************************************************
 *  Private Helper Methods
 *********************************************************************************************************************/
    private boolean addData(Intent intent, int socialType, String extraKey)
    {
        // Null for a type never touched; then no extra is added and false is returned.
        final String socialId = mSocialIds.get(socialType);

        if (socialId != null)
        {
            intent.putExtra(extraKey, socialId);
            return true;
        }

        return false;
    }
}
