/*
 * Runs the screen where the signed-in user links or unlinks Facebook, Google and Twitter accounts,
 * acting as the view for SocialAccountsActivityPresenter. Switch changes go to the presenter,
 * which answers through the contract methods here: start a sign-in, sign out, disable a row,
 * uncheck a switch, show progress or errors, or finish with a result. Sign-in callbacks from
 * BaseActivity pass each network's user id and token to setSocialAccountId, or report
 * socialAccountLoginError. The restoringState flag is shared by the binding callback, state
 * restore and init; while it is true, switch changes are not sent to the presenter. Switch
 * listeners and the presenter's event bus are attached only between onResume and onPause.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.Twitter;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivitySocialAccountsBinding;
import org.un.sdgsinaction.app.fragment.ProgressDialogFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.SocialAccountsActivityContract;
import org.un.sdgsinaction.app.presenter.SocialAccountsActivityPresenter;

public class SocialAccountsActivity extends BaseActivity implements SocialAccountsActivityContract.View {

    public static final String EXTRA_SOCIAL_ID_FACEBOOK = "socialIdFacebook";
    public static final String EXTRA_SOCIAL_ID_TWITTER = "socialIdTwitter";
    public static final String EXTRA_SOCIAL_ID_GOOGLE = "socialIdGoogle";

    /**
     * Key under which start() puts the User extra on the launching intent.
     */
    private static final String EXTRA_USER = "user";

    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    private SocialAccountsActivityPresenter mPresenter;
    private ActivitySocialAccountsBinding mBinding;

    /**
     * True while the switches are being set from code (data binding, state restore, init); each
     * switch listener checks it so such changes are not reported as user toggles.
     */
    private boolean restoringState = false;
    /**
     * Makes the three SDK init calls in init() run once per activity instance, although
     * showSocialAccounts may be called more than once.
     */
    private boolean socialNetworkSdkInitComplete = false;

    @Override
    protected String getScreenName() {
        return "Social Accounts Screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_social_accounts);
        // onPreBind raises restoringState just before the binding pushes values such as checked
        // states into the switches; onBound and onCanceled lower it again, so bound changes never
        // reach socialAccountToggled.
        mBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public void onBound(ViewDataBinding binding) {
                super.onBound(binding);
                restoringState = false;
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                super.onCanceled(binding);
                restoringState = false;
            }

            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                restoringState = true;
                return super.onPreBind(binding);
            }
        });
        // Initialize Analytics Dependencies
        Dependencies.INSTANCE.init(this);
        // Dependencies.INSTANCE.init(this) must run first, because getAnalytics reads from the
        // initialised singleton.
        analytics = Dependencies.INSTANCE.getAnalytics();
        // Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.PROFILE_CONNECT_SOCIAL_SCREEN, ScreenNameFirebaseAnalytics.PROFILE_CONNECT_SOCIAL_SCREEN);

        User user = PreferencesHelper.getUser(this);
        // The presenter is built with the user read from preferences on the line above, and is
        // asked about disabled accounts before the toolbar is set up.
        mPresenter = new SocialAccountsActivityPresenter(this, user);
        mPresenter.checkSocialAccountsDisabled();

        // ActionBar
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.settings_connected_title));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are attached here instead of in onCreate, so the framework's restore of switch
        // states (onRestoreInstanceState runs before onResume) happens while no listener exists.
        mBinding.facebookInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!restoringState) {
                    mPresenter.socialAccountToggled(SocialAccountsActivityContract.SOCIAL_FACEBOOK, isChecked);
                }
            }
        });
        mBinding.googleInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!restoringState) {
                    mPresenter.socialAccountToggled(SocialAccountsActivityContract.SOCIAL_GOOGLE, isChecked);
                }
            }
        });
        mBinding.twitterInclude.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!restoringState) {
                    mPresenter.socialAccountToggled(SocialAccountsActivityContract.SOCIAL_TWITTER, isChecked);
                }
            }
        });

        // Paired with unregisterEventBus in onPause, so presenter events are handled only while
        // the screen is in the foreground.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onPause() {
        // Clearing the listeners means switch changes made while paused are not sent to the
        // presenter; onResume attaches fresh ones.
        mBinding.facebookInclude.switchToggle.setOnCheckedChangeListener(null);
        mBinding.googleInclude.switchToggle.setOnCheckedChangeListener(null);
        mBinding.twitterInclude.switchToggle.setOnCheckedChangeListener(null);
        mPresenter.unregisterEventBus();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The flag wraps the super call so any switch listener still attached ignores the checked
        // states the framework restores.
        restoringState = true;
        super.onRestoreInstanceState(savedInstanceState);
        restoringState = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation is passed to the presenter and returns true, which skips the
                // default handling; the screen is closed in showSettingsScreen.
                mPresenter.setResult();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; closing happens when
        // showSettingsScreen calls finish().
        mPresenter.setResult();
    }

    @Override
    public void showSocialAccounts(User user) {
        init(user);
    }

    @Override
    public void showSocialAccountLogIn(int socialNetwork) {
        // Logs a connect event with the network name, then starts that network's sign-in; a
        // network value that matches no case does nothing.
        switch (socialNetwork) {
            case SocialAccountsActivityContract.SOCIAL_FACEBOOK:
                analytics.trackConnectSocial("facebook");
                facebookSignIn();
                break;
            case SocialAccountsActivityContract.SOCIAL_TWITTER:
                analytics.trackConnectSocial("twitter");
                twitterSignIn();
                break;
            case SocialAccountsActivityContract.SOCIAL_GOOGLE:
                analytics.trackConnectSocial("google");
                googleSignIn();
                break;
        }
    }

    @Override
    public void showSocialAccountLogOut(int socialNetwork) {
        // Signs out of the SDK and clears the stored id and token by passing empty strings; for
        // Google the profile update comes before googleSignOut.
        switch (socialNetwork) {
            case SocialAccountsActivityContract.SOCIAL_FACEBOOK:
                facebookSignOut();
                mPresenter.updateProfile(SocialAccountsActivityContract.SOCIAL_FACEBOOK, "", "");
                break;
            case SocialAccountsActivityContract.SOCIAL_TWITTER:
                twitterSignOut();
                mPresenter.updateProfile(SocialAccountsActivityContract.SOCIAL_TWITTER, "", "");
                break;
            case SocialAccountsActivityContract.SOCIAL_GOOGLE:
                mPresenter.updateProfile(SocialAccountsActivityContract.SOCIAL_GOOGLE, "", "");
                googleSignOut();
                break;
        }
    }

    @Override
    public void showSocialAccountsDisabled(final int socialNetwork) {
        // Raised so the binding setters below do not trigger toggles. Only the given network's row
        // gets sign-in disabled and the other two are enabled; e.g. SOCIAL_TWITTER leaves Facebook
        // and Google enabled.
        restoringState = true;
        // Enabled?
        mBinding.facebookInclude.setSignInEnabled(socialNetwork != SocialAccountsActivityContract.SOCIAL_FACEBOOK);
        mBinding.twitterInclude.setSignInEnabled(socialNetwork != SocialAccountsActivityContract.SOCIAL_TWITTER);
        mBinding.googleInclude.setSignInEnabled(socialNetwork != SocialAccountsActivityContract.SOCIAL_GOOGLE);

        // OnClickListener
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accountName = null;
                switch (socialNetwork) {
                    case SocialAccountsActivityContract.SOCIAL_FACEBOOK:
                        accountName = getString(R.string.settings_account_facebook);
                        break;
                    case SocialAccountsActivityContract.SOCIAL_TWITTER:
                        accountName = getString(R.string.settings_account_twitter);
                        break;
                    case SocialAccountsActivityContract.SOCIAL_GOOGLE:
                        accountName = getString(R.string.settings_account_google);
                        break;
                }
                // Create the message
                String errorMsg = getString(R.string.settings_connected_facebook_logout_msg, accountName);
                showError(errorMsg);
            }
        };
        switch (socialNetwork) {
            case SocialAccountsActivityContract.SOCIAL_FACEBOOK:
                mBinding.facebookInclude.socialRow.setOnClickListener(l);
                break;
            case SocialAccountsActivityContract.SOCIAL_TWITTER:
                mBinding.twitterInclude.socialRow.setOnClickListener(l);
                break;
            case SocialAccountsActivityContract.SOCIAL_GOOGLE:
                mBinding.googleInclude.socialRow.setOnClickListener(l);
                break;
        }
        restoringState = false;
    }

    @Override
    public void showSocialAccountToggleUnchecked(int socialNetwork) {
        // restoringState is not raised here, so while the listeners are attached, unchecking a
        // checked switch fires its listener and reports socialAccountToggled(network, false) to
        // the presenter.
        switch (socialNetwork) {
            case SocialAccountsActivityContract.SOCIAL_FACEBOOK:
                mBinding.facebookInclude.switchToggle.setChecked(false);
                break;
            case SocialAccountsActivityContract.SOCIAL_TWITTER:
                mBinding.twitterInclude.switchToggle.setChecked(false);
                break;
            case SocialAccountsActivityContract.SOCIAL_GOOGLE:
                mBinding.googleInclude.switchToggle.setChecked(false);
                break;
        }
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Reuses a dialog already added under ProgressDialogFragment.TAG; when one exists, the new
        // message is not applied to it.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progressDialogFragment == null) progressDialogFragment = ProgressDialogFragment.newInstance(null, message);
        progressDialogFragment.setCancelable(false);

        try {
            if (show) {
                // isVisible keeps a dialog that is already showing from being shown a second time.
                if (!progressDialogFragment.isVisible()) {
                    progressDialogFragment.show(getSupportFragmentManager(), ProgressDialogFragment.TAG);
                }
            } else {
                progressDialogFragment.dismiss();
            }
        } catch (Exception e) {
            // Nothing to do
        }
    }

    @Override
    public void showError(String errorMsg) {
        showStyledErrorDialog(errorMsg);
    }

    @Override
    public void onSocialAccountLogInError(int socialNetwork) {
        switch (socialNetwork) {
            case SocialAccountsActivityContract.SOCIAL_FACEBOOK:
                facebookSignOut();
                break;
            case SocialAccountsActivityContract.SOCIAL_TWITTER:
                twitterSignOut();
                break;
            case SocialAccountsActivityContract.SOCIAL_GOOGLE:
                googleSignOut();
                break;
        }
    }

    @Override
    public void refreshView(User user) {
        // No explicit flag is set here; the rebind callback raises restoringState when the binding
        // runs, which keeps bound switch states from being reported.
        mBinding.setUser(user);
        setAvatars(user);
    }

    @Override
    public void showSettingsScreen(Intent resultData) {
        // With null data no result is set, so the caller receives the default RESULT_CANCELED;
        // finish() runs in both cases.
        if (resultData != null) {
            setResult(RESULT_OK, resultData);
        }
        finish();
    }

    // region: --------------------------------------------------------------- BaseActivity/FacebookCallback
    @Override
    public void onSuccess(LoginResult loginResult) {
        super.onSuccess(loginResult);
        // Both the Facebook user id and the token string come from the access token in the login
        // result.
        String socialId = loginResult.getAccessToken().getUserId();
        mPresenter.setSocialAccountId(SocialAccountsActivityContract.SOCIAL_FACEBOOK, socialId, loginResult.getAccessToken().getToken());
    }

    @Override
    public void onError(FacebookException error) {
        super.onError(error);
        mPresenter.socialAccountLoginError(SocialAccountsActivityContract.SOCIAL_FACEBOOK);
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // A cancelled Facebook login is reported to the presenter in the same way as an error.
        mPresenter.socialAccountLoginError(SocialAccountsActivityContract.SOCIAL_FACEBOOK);
    }
    // endregion

    @Override
    public void facebookSignIn() {
        // A new Facebook login runs only when the base class reports the token expired; otherwise
        // the current token's user id and token go straight to the presenter.
        if (isAccessTokenExpired()) {
            super.facebookSignIn();
        } else {
            // The Current Token is still valid, no need to request it again
            String socialId = AccessToken.getCurrentAccessToken().getUserId();
            mPresenter.setSocialAccountId(SocialAccountsActivityContract.SOCIAL_FACEBOOK, socialId, AccessToken.getCurrentAccessToken().getToken());
        }
    }

    // region: --------------------------------------------------------------- BaseActivity/Google
    @Override
    protected void googleSignInResult(GoogleSignInResult signInResult) {
        // The base handler runs only for a successful result; a failed result goes straight to the
        // presenter as a Google login error.
        if (signInResult.isSuccess()) {
            super.googleSignInResult(signInResult);
            GoogleSignInAccount signInAccount = signInResult.getSignInAccount();
            String socialId = signInAccount.getId();
            // The Google user id and the ID token from the signed-in account are sent to the
            // presenter.
            mPresenter.setSocialAccountId(SocialAccountsActivityContract.SOCIAL_GOOGLE, socialId, signInAccount.getIdToken());
        } else {
            mPresenter.socialAccountLoginError(SocialAccountsActivityContract.SOCIAL_GOOGLE);
        }
    }
    // endregion

    @Override
    public void twitterSignIn() {
        // A new Twitter login runs only when the session has expired; otherwise the active session
        // is reused.
        if (isSessionExpired()) {
            super.twitterSignIn();
        } else {
            // The Current Token is still valid, no need to request it again
            String socialId = String.valueOf((Twitter.getSessionManager().getActiveSession()).getUserId());
            // The token is sent as auth token, "&", then secret; a token "abc" with secret "xyz"
            // becomes "abc&xyz".
            String token = (Twitter.getSessionManager().getActiveSession()).getAuthToken().token
                    + "&" + (Twitter.getSessionManager().getActiveSession()).getAuthToken().secret;
            mPresenter.setSocialAccountId(SocialAccountsActivityContract.SOCIAL_TWITTER, socialId, token);
        }
    }

    @Override
    protected void googleConnectionError() {
        super.googleConnectionError();
        mPresenter.socialAccountLoginError(SocialAccountsActivityContract.SOCIAL_GOOGLE);
    }

    // region: --------------------------------------------------------------- BaseActivity/Twitter
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Reads the id and token from the active session that the base class's login success has
        // just set up, using the same token&secret form as twitterSignIn.
        String socialId = String.valueOf((Twitter.getSessionManager().getActiveSession()).getUserId());
        String token = (Twitter.getSessionManager().getActiveSession()).getAuthToken().token
                + "&" + (Twitter.getSessionManager().getActiveSession()).getAuthToken().secret;

        mPresenter.setSocialAccountId(SocialAccountsActivityContract.SOCIAL_TWITTER, socialId, token);
    }

    @Override
    public void onLoginFailure(String message) {
        super.onLoginFailure(message);
        // Signs out of Twitter before reporting the error to the presenter.
        twitterSignOut();
        mPresenter.socialAccountLoginError(SocialAccountsActivityContract.SOCIAL_TWITTER);
    }
    // endregion

    // region: --------------------------------------------------------------- Methods
    private void init(User user) {
        // The Facebook, Google and Twitter SDK setup runs only on the first call to init.
        if (!socialNetworkSdkInitComplete) {
            // Social Networks SDK
            initFacebook();
            initGoogle();
            initTwitter();
            socialNetworkSdkInitComplete = true;
        }

        // Raised while the user and avatars are bound, so the switch states they set are not sent
        // to the presenter.
        restoringState = true;
        mBinding.setUser(user);
        setAvatars(user);
        restoringState = false;
    }

    private void setAvatars(User user) {
        // Set Avatars
        if (user.getSocialIdFacebook() != null) mBinding.setFacebookAvatar(getSocialAvatar(PreferencesHelper.AUTH_FACEBOOK)); // Facebook
        if (user.getSocialIdTwitter() != null) mBinding.setTwitterAvatar(getSocialAvatar(PreferencesHelper.AUTH_TWITTER)); // Twitter
        if (user.getSocialIdGoogle() != null) mBinding.setGoogleAvatar(getSocialAvatar(PreferencesHelper.AUTH_GOOGLE)); // Google
    }
    // endregion

    // region: --------------------------------------------------------------- Static Methods
    public static void start(Activity activity, User user, int requestCode) {
        // Starts this screen for a result; the User goes into the intent under EXTRA_USER, and
        // requestCode is returned with the result when showSettingsScreen finishes.
        Intent intent = new Intent(activity, SocialAccountsActivity.class);
        intent.putExtra(EXTRA_USER, user);
        activity.startActivityForResult(intent, requestCode);
    }
    // endregion
}
