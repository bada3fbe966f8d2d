/*
 * Runs the onboarding flow as a chain of step fragments in one container, then hands off to the
 * main screen. goToNextFragment picks the next step from the type of the current one. Fragments
 * report that a step is done through transitionToNextFragment, which either asks
 * OnboardingActivityPresenter to update the profile or, for the social step, advances at once. The
 * two presenters take turns on the event bus: the flag records which one onStart and onStop must
 * handle, and setCurrentFragment swaps them when the social step is entered or left. Facebook,
 * Twitter and Google sign-in callbacks all end in updateProfileWithSocialId, which sends a partial
 * User to the social presenter.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.Twitter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityOnboardingBinding;
import org.un.sdgsinaction.app.fragment.BaseOnboardingFragment;
import org.un.sdgsinaction.app.fragment.OnboardingGoalsFragment;
import org.un.sdgsinaction.app.fragment.OnboardingNotificationsFragment;
import org.un.sdgsinaction.app.fragment.OnboardingSocialFragment;
import org.un.sdgsinaction.app.fragment.OnboardingTellUsAboutFragment;
import org.un.sdgsinaction.app.fragment.OnboardingTutorialFragment;
import org.un.sdgsinaction.app.fragment.OnboardingUsernameFragment;
import org.un.sdgsinaction.app.fragment.OnboardingWhereAreYouFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.OnboardingActivityContract;
import org.un.sdgsinaction.app.presenter.OnboardingActivityPresenter;
import org.un.sdgsinaction.app.presenter.SocialOnboardingActivityContract;
import org.un.sdgsinaction.app.presenter.SocialOnboardingActivityPresenter;

/**
 * OnboardingActivity class.
 */

public class OnboardingActivity extends BaseActivity implements OnboardingActivityContract.View, SocialOnboardingActivityContract.View,
    BaseOnboardingFragment.OnboardingNavigationHandler {

    private OnboardingActivityPresenter mPresenter;
    private SocialOnboardingActivityContract.Presenter mSocialOnboardingPresenter;
    private ActivityOnboardingBinding mBinding;
    private BaseOnboardingFragment mCurrentFragment;

    /**
     * True while OnboardingSocialFragment is current; onStart and onStop read it so that exactly
     * one of the two presenters is registered while the activity is started.
     */
    private boolean socialOnboardingPresenterIsRegisteredWithTheEventBus = false;

    public FirebaseAnalytics mFirebaseAnalytics;

    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialised before getAnalytics is read, so analytics is ready for trackOnBoarding.
        Dependencies.INSTANCE.init(this);

        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.ONBOARDING_INTRO_SCREEN, ScreenNameFirebaseAnalytics.ONBOARDING_INTRO_SCREEN);

        // super.onCreate may already have attached restored fragments before these presenters
        // exist, which is why setCurrentFragment checks them for null.
        mPresenter = new OnboardingActivityPresenter(this);
        mSocialOnboardingPresenter = new SocialOnboardingActivityPresenter(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);

        int color = ContextCompat.getColor(this, R.color.onboard_background);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // A fresh start enters the flow at its first step. On recreation the fragment manager
        // restores the shown fragment and back stack, and the presenter restores its own state
        // from the bundle.
        if (savedInstanceState == null) {
            goToNextFragment(null);
        } else {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers only the presenter that matches the current step; setCurrentFragment moves the
        // registration if the step changes while the activity is started.
        if (!socialOnboardingPresenterIsRegisteredWithTheEventBus) {
            mPresenter.registerEventBus();
        } else {
            mSocialOnboardingPresenter.registerEventBus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the same presenter that onStart registered, as chosen by the flag.
        if (!socialOnboardingPresenterIsRegisteredWithTheEventBus) {
            mPresenter.unregisterEventBus();
        } else {
            mSocialOnboardingPresenter.unregisterEventBus();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes into the bundle that onRestoreInstanceState reads back in onCreate.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every step, including the first, is added to the back stack, so popping the first step
        // leaves the count at zero; the main screen is then shown instead of an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showMainScreen();
        }
    }

    /**
     * Shows progress bar.
     *
     * @param visible true - to show progress bar, false - to hide progress bar
     */
    @Override
    public void showProgress(boolean visible) {
        mBinding.progressBarInclude.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(boolean visible) {
    }

    /**
     * Starts Main screen activity.
     */
    @Override
    public void showMainScreen() {
        // Both backing out of the first step and finishing the tutorial come through here, so user
        // properties are updated before MainActivity starts.
        updateUserProperties(null);
        MainActivity.start(this);
    }

    /**
     * Shows error dialog, with a generic message when none is given.
     *
     * @param errorMessage error message to show in dialog
     */
    @Override
    public void showError(String errorMessage) {
        // A null or empty message falls back to the generic error string.
        showStyledErrorDialog((errorMessage == null || errorMessage.length() == 0) ?
            getString(R.string.global_alert_error_generic_para) : errorMessage);
    }

    @Override
    public void showNextScreen() {
        // Advances from mCurrentFragment, so it relies on setCurrentFragment having recorded the
        // step the user just finished.
        goToNextFragment(mCurrentFragment);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * After setCurrentFragment, fragment and mCurrentFragment refer to the same fragment.
     */
    @Override
    public void transitionToNextFragment(BaseOnboardingFragment fragment) {
        // Recording the fragment first matters: the branch below reads mCurrentFragment, and
        // entering or leaving the social step swaps event bus registrations here.
        setCurrentFragment(fragment);

        if (fragment.getView() != null) {
            // The soft keyboard is hidden only when the finishing step still has a view.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
        }
        // Non-social steps go through the presenter's profile update. The social step has already
        // sent its data through the social presenter, so it advances directly.
        if (!(this.mCurrentFragment instanceof OnboardingSocialFragment)) {
            mPresenter.updateProfile();
        } else {
            goToNextFragment(this.mCurrentFragment);
        }
        // Rebuilds the options menu for the new step.
        invalidateOptionsMenu();
    }

    /**
     * Chooses the step after currentFragment by its type, with null meaning the start. With the
     * in-China preference set, the order is notifications, goals, username, tell-us-about,
     * tutorial. Otherwise where-are-you comes after username and social after tell-us-about. The
     * onboarded flag is stored when the tutorial is reached, and leaving the tutorial logs the end
     * event and opens the main screen.
     */
    private void goToNextFragment(BaseOnboardingFragment currentFragment) {
        BaseOnboardingFragment nextFragment = null;
        if (PreferencesHelper.getIsInChina(this)) {
            if (currentFragment == null) {
                trackOnBoarding("start_on_boarding", "tutorial_begin");
                nextFragment = OnboardingNotificationsFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingNotificationsFragment) {
                nextFragment = OnboardingGoalsFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingGoalsFragment) {
                nextFragment = OnboardingUsernameFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingUsernameFragment) {
                nextFragment = OnboardingTellUsAboutFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingTellUsAboutFragment) {
                PreferencesHelper.setOnboarded(UNGlobalGoalsApplication.getContext(), true);
                nextFragment = OnboardingTutorialFragment.newInstance();
            } else if (currentFragment instanceof OnboardingTutorialFragment) {
                trackOnBoarding("end_on_boarding", "tutorial_complete");
                showMainScreen();
                // Returns so that no fragment transaction is made after the main screen has been
                // started.
                return;
            }
        } else {
            if (currentFragment == null) {
                trackOnBoarding("start_on_boarding", "tutorial_begin");
                nextFragment = OnboardingNotificationsFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingNotificationsFragment) {
                nextFragment = OnboardingGoalsFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingGoalsFragment) {
                nextFragment = OnboardingUsernameFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingUsernameFragment) {
                nextFragment = OnboardingWhereAreYouFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingWhereAreYouFragment) {
                nextFragment = OnboardingTellUsAboutFragment.newInstance(mPresenter);
            } else if (currentFragment instanceof OnboardingTellUsAboutFragment) {
                nextFragment = OnboardingSocialFragment.newInstance(mSocialOnboardingPresenter);
            } else if (currentFragment instanceof OnboardingSocialFragment) {
                PreferencesHelper.setOnboarded(UNGlobalGoalsApplication.getContext(), true);
                nextFragment = OnboardingTutorialFragment.newInstance();
            } else if (currentFragment instanceof OnboardingTutorialFragment) {
                trackOnBoarding("end_on_boarding", "tutorial_complete");
                showMainScreen();
                return;
            }
        }
        // Each step is added to the back stack, so Back walks to the previous step.
        transitionToFragment(nextFragment, true);
    }

    /**
     * Logs onboarding analytics event.
     *
     * @param onBoardingBegin    string of analytics event value
     * @param onBoardingType action type
     */
    public void trackOnBoarding(String onBoardingBegin, String onBoardingType) {
        this.analytics.trackOnBoarding(onBoardingBegin, onBoardingType);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments attached by the system, such as those restored after recreation, become the
        // current step; the identity check skips the fragment that is already recorded.
        if (fragment != this.mCurrentFragment) {
            if (fragment instanceof BaseOnboardingFragment) {
                setCurrentFragment((BaseOnboardingFragment) fragment);
            }
        }
    }

    private void setCurrentFragment(BaseOnboardingFragment fragment) {
        // Entering the social step moves event bus registration from the onboarding presenter to
        // the social presenter, and leaving it moves it back. During attachment in super.onCreate
        // the presenters are still null, so only the flag is set and onStart registers the right
        // presenter later.
        if (fragment instanceof OnboardingSocialFragment) {
            if (mPresenter != null && mSocialOnboardingPresenter != null) {
                mPresenter.unregisterEventBus();
                mSocialOnboardingPresenter.registerEventBus();
            }
            socialOnboardingPresenterIsRegisteredWithTheEventBus = true;
        } else if (this.mCurrentFragment instanceof OnboardingSocialFragment) {
            if (mPresenter != null && mSocialOnboardingPresenter != null) {
                mPresenter.registerEventBus();
                mSocialOnboardingPresenter.unregisterEventBus();
            }
            socialOnboardingPresenterIsRegisteredWithTheEventBus = false;
        }
        this.mCurrentFragment = fragment;
    }

    private void transitionToFragment(BaseOnboardingFragment fragment, boolean addToBackstack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever is in fragment_container; the back stack entry is named after
        // the fragment's screen name.
        transaction.replace(R.id.fragment_container, fragment);
        if (addToBackstack) {
            transaction.addToBackStack(fragment.getScreenName());
        }
        transaction.commit();
    }

    /**
     * Starts OnboardingActivity.
     *
     * @param activity parent activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void facebookSignIn() {
        // A missing or expired token starts the login flow in the base class. A valid current
        // token is reused at once without prompting.
        if (isAccessTokenExpired()) {
            super.facebookSignIn();
        } else {
            updateProfileWithSocialId(1, AccessToken.getCurrentAccessToken().getUserId(), AccessToken.getCurrentAccessToken().getToken());
        }
    }

    @Override
    public void facebookSignOut() {
        LoginManager.getInstance().logOut();
    }

    @Override
    protected boolean isAccessTokenExpired() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return true;
        }
        return accessToken.isExpired();
    }

    /**
     * Handle facebook login success.
     *
     * @param loginResult Facebook login result
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        updateProfileWithSocialId(1, loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
    }

    /**
     * Handle facebook login cancel.
     */
    @Override
    public void onCancel() {
        // Cancelling shows no dialog, but an update with an empty id and token is still sent.
        updateProfileWithSocialId(1, "", "");
    }

    /**
     * Handle facebook login error.
     *
     * @param exception FacebookException
     */
    @Override
    public void onError(FacebookException exception) {
        showStyledErrorDialog(getString(R.string.login_facebook_error_msg));
        // After the error dialog, the Facebook fields are sent empty, the same as on cancel.
        updateProfileWithSocialId(1, "", "");
    }

    // socialType: 1 - Facebook, 2 - Twitter, 3 - Google
    private void updateProfileWithSocialId(int socialType, String socialId, String token) {
        // Builds a User holding only the fields for one network plus goals set to null, and passes
        // it to the social presenter. An unknown socialType leaves all social fields unset, but
        // the update is still sent.
        User user = new User();
        user.setGoals(null);
        if (socialType == 1) {
            user.setSocialIdFacebook(socialId);
            user.setTokenFacebook(token);
        } else if (socialType == 2) {
            user.setSocialIdTwitter(socialId);
            user.setTokenTwitter(token);
        } else if (socialType == 3) {
            user.setSocialIdGoogle(socialId);
            user.setTokenGoogle(token);
        }
        mSocialOnboardingPresenter.updateProfile(user);
    }

    @Override
    public void updateFragmentToggles() {
        // Only the social step has toggles; for any other step this does nothing.
        if (mCurrentFragment instanceof OnboardingSocialFragment)
            ((OnboardingSocialFragment) mCurrentFragment).updateToggleValues();
    }

    @Override
    public void onLoginSuccess() {
        // Reads the active Twitter session for each value. The token and secret are joined with
        // "&", so token abc and secret xyz are sent as abc&xyz under type 2.
        String secret = (Twitter.getSessionManager().getActiveSession().getAuthToken()).secret;
        String token = (Twitter.getSessionManager().getActiveSession().getAuthToken()).token;
        String userId = String.valueOf((Twitter.getSessionManager().getActiveSession()).getUserId());
        updateProfileWithSocialId(2, userId, (token + "&" + secret));
    }

    @Override
    public void onLoginFailure(String failureMessage) {
        showStyledErrorDialog(failureMessage);
        updateProfileWithSocialId(2, "", "");
    }

    @Override
    protected void googleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // On success the Google account id and ID token go under type 3. On failure a dialog
            // is shown and empty values are sent.
            updateProfileWithSocialId(3, result.getSignInAccount().getId(), result.getSignInAccount().getIdToken());
        } else {
            showStyledErrorDialog(getString(R.string.login_google_error_msg));
            updateProfileWithSocialId(3, "", "");
        }
    }

    @Override
    protected boolean isSessionExpired() {
        // A Twitter session counts as expired only when there is no active session.
        return Twitter.getSessionManager().getActiveSession() == null;
    }

    @Override
    protected void googleConnectionError() {
        // Connection errors show a short toast, not the styled dialog that is used for sign-in
        // failures.
        Toast.makeText(this, R.string.login_google_error_msg, Toast.LENGTH_SHORT).show();
    }

    public SocialOnboardingActivityContract.Presenter getSocialPresenter() {
        return mSocialOnboardingPresenter;
    }

    public OnboardingActivityPresenter getPresenter() {
        return mPresenter;
    }

}
