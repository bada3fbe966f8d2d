/*
 * Runs the welcome screen, where a visitor signs up through Facebook, Google, Twitter or WeChat,
 * opens email registration or login, or skips to the main screen. Each provider path collects an
 * email, first and last name, a provider id and a token, then hands them to signUp. signUp records
 * an analytics event and passes the data to the presenter, which answers through View callbacks
 * such as showProgress, showError, showOnBoardingScreen and gotoMainScreen. onResume registers the
 * presenter's event bus and a region broadcast receiver, and onPause removes both. An Estimote
 * helper follows the lifecycle, and WeChat results are read from static fields on WXEntryActivity
 * when the screen resumes.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityWelcomeBinding;
import org.un.sdgsinaction.app.fragment.ProgressDialogFragment;
import org.un.sdgsinaction.app.helper.EstimoteHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.wechat.WeChatTokenResponse;
import org.un.sdgsinaction.app.model.wechat.WeChatUserResponse;
import org.un.sdgsinaction.app.presenter.SocialConnectActivityContract;
import org.un.sdgsinaction.app.presenter.SocialConnectActivityPresenter;
import org.un.sdgsinaction.app.rest.controller.TwitterApiController;
import org.un.sdgsinaction.app.rest.controller.WeChatApiController;
import org.un.sdgsinaction.app.wxapi.WXEntryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity implements SocialConnectActivityContract.View {
    private static final String TAG = WelcomeActivity.class.getSimpleName();


    private SocialConnectActivityPresenter socialConnectActivityPresenter;
    private ActivityWelcomeBinding mBinding;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies must be initialised before the next line reads the shared Analytics
        // instance from it.
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.WELCOME_SCREEN, ScreenNameFirebaseAnalytics.WELCOME_SCREEN);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // The layout binding gets the in-China flag, read from preferences, once at creation.
        mBinding.setInChina(PreferencesHelper.getIsInChina(this));

        // The presenter must exist before onResume, which registers its event bus.
        socialConnectActivityPresenter = new SocialConnectActivityPresenter(this);
        initFacebook();
        initGoogle();
        initWeChat();
        initTwitter();

        mEstimoteHelper = new EstimoteHelper(this);
        // savedInstanceState is null on a first launch; saveState in onSaveInstanceState writes
        // what is restored here.
        mEstimoteHelper.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        socialConnectActivityPresenter.registerEventBus();
        registerBroadcastReceiver();

        // Beacon handling resumes only while no user is stored in preferences.
        if (PreferencesHelper.getUser(this) == null) {
            mEstimoteHelper.onResume();
        }

        // In China the three non-WeChat buttons only get a greyed-out background; onButtonClick
        // still handles their clicks.
        if (PreferencesHelper.getIsInChina(this)) {
            mBinding.facebookSignupButton.setBackgroundResource(R.drawable.primary_greyed_out);
            mBinding.twitterSignupButton.setBackgroundResource(R.drawable.primary_greyed_out);
            mBinding.googleSignupButton.setBackgroundResource(R.drawable.primary_greyed_out);
        }
        // The tutorial check runs on every resume and again on each region-entry broadcast.
        checkShouldShowARTutorial();

        // A WeChat reply is left in WXEntryActivity's static fields and read here when this screen
        // returns; processWeChatSignup resets it, so each reply is handled once.
        if (WXEntryActivity.hasWeChatResponse()) {
            processWeChatSignup(WXEntryActivity.mWeChatSuccess, WXEntryActivity.mWeChatMessage, WXEntryActivity.mWeChatCode);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mEstimoteHelper.saveState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes both registrations made in onResume.
        socialConnectActivityPresenter.unregisterEventBus();
        unregisterBroadcastReceiver(mEnterRegionReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mEstimoteHelper.onStop();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        super.onSuccess(loginResult);
        // After the Facebook login flow succeeds, the profile is fetched and then passed on to
        // signUp.
        createFacebookMeGraphRequest();
    }

    @Override
    public void facebookSignIn() {
        // While a token is still valid, the login UI is skipped and the profile request runs
        // directly.
        if (isAccessTokenExpired()) {
            super.facebookSignIn();
        } else {
            createFacebookMeGraphRequest();
        }
    }

    @Override
    protected void googleSignInResult(GoogleSignInResult result) {
        // Failed Google results are ignored here, so no signup starts.
        if (result.isSuccess()) {
            super.googleSignInResult(result);
            GoogleSignInAccount acc = result.getSignInAccount();
            String first_name = acc.getGivenName();
            String last_name = acc.getFamilyName();
            // The Google ID token is sent as the credential, with the account id as the provider
            // id.
            signUp(acc.getEmail(), first_name, last_name, "google", acc.getId(), acc.getIdToken());
        }
    }

    @Override
    protected void googleConnectionError() {
        super.googleConnectionError();
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // A finished Twitter login goes on to the email lookup; onEmailSuccess continues the flow.
        getTwitterUserEmail();
    }

    @Override
    public void onEmailSuccess(String email) {
        TwitterSession session = Twitter.getSessionManager().getActiveSession();
        TwitterAuthToken authToken = session.getAuthToken();
        String token = authToken.token;
        String secret = authToken.secret;
        // The token and secret are joined with "&", so token "abc" and secret "xyz" are sent as
        // "abc&xyz".
        getTwitterUserInfo(session, token + "&" + secret, email);
    }

    @Override
    public void twitterSignIn() {
        // An existing session skips the Twitter login UI and goes straight to the email lookup.
        if (isSessionExpired()) {
            super.twitterSignIn();
        } else {
            getTwitterUserEmail();
        }
    }

    /** Broadcast Events **/
    private BroadcastReceiver mEnterRegionReceiver;
    private EstimoteHelper mEstimoteHelper;

    private void registerBroadcastReceiver() {
        // A new receiver is built on each registration; its only job is to repeat the tutorial
        // check.
        mEnterRegionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkShouldShowARTutorial();
            }
        };

        IntentFilter filter = new IntentFilter("org.un.globalgoals.app.HANDLE_ENTER_REGION");
        registerReceiver(mEnterRegionReceiver, filter);
    }

    private void checkShouldShowARTutorial() {
        // The isRunning check stops a second tutorial from starting when a resume and a broadcast
        // both reach this method.
        if (PreferencesHelper.shouldShowARTutorial(this) && !ARTutorialActivity.isRunning) {
            ARTutorialActivity.startActivityForResult(this);
        }
    }

    /**
     * After successful login at twitter, get user details
     **/
    protected void getTwitterUserInfo(TwitterSession session, final String token, final String email) {
        TwitterApiController.getUser(session, new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(WelcomeActivity.this, R.string.login_twitter_error_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if (user == null) {
                    Toast.makeText(WelcomeActivity.this, R.string.login_twitter_error_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                String id = user.idStr;
                String first_name = user.name;
                String last_name = "";
                // The display name is split at the first space: "Ada Byron King" gives first "Ada"
                // and last "Byron King", while "Cher" keeps last name "".
                String[] names = first_name.split(" ");
                if (names.length > 1) {
                    first_name = names[0];
                    // Taking the substring after the first word and trimming it keeps any later
                    // spaces inside the last name.
                    last_name = user.name.substring(first_name.length()).trim();
                }
                signUp(email, first_name, last_name, "twitter", id, token);
            }
        });
    }

    @Override
    public void showOnBoardingScreen() {
        OnboardingActivity.start(this);
        // Finishing this screen stops Back from returning to it after onboarding starts.
        this.finish();
    }

    @Override
    public void gotoMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task makes MainActivity the only activity on the stack, so Back cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // An existing dialog is found by its tag, so show and hide act on the same fragment
        // instance.
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(null, getString(R.string.signup_progress_dialog));
            // The dialog cannot be cancelled, so it stays on screen until showProgress(false)
            // dismisses it.
            progressDialog.setCancelable(false);
        }

        if (show) {
            // An already visible dialog is not shown a second time.
            if (progressDialog.isVisible()) return;
            try {
                progressDialog.show(getSupportFragmentManager(), ProgressDialogFragment.TAG);
            } catch (Exception e) {
            }
        } else {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "Welcome Screen";
    }

    @Override
    public void showError(String message) {
        // Signing out of all three providers means a failed signup leaves no provider session
        // behind for the next attempt.
        facebookSignOut();
        twitterSignOut();
        googleSignOut();
        showMessageDialog(R.string.global_btn_signup, message);
    }

    @Override
    public void showMessage(boolean isError) {
    }

    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.facebook_signup_button:
                facebookSignIn();
                analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.CONNECT_FACEBOOK,"","","");
                break;
            case R.id.twitter_signup_button:
                analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.CONNECT_TWITTER,"","","");
                twitterSignIn();
                break;
            case R.id.google_signup_button:
                googleSignIn();
                analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.CONNECT_GOOGLE,"","","");
                break;
            case R.id.wechat_signup_button:
                analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.CONNECT_WECHAT,"","","");
                wechatSignIn();
                break;
            case R.id.create_account_button:
                RegisterActivity.start(this);
                break;
            case R.id.go_to_login_button:
                EmailLoginActivity.start(this);
                break;
            case R.id.skip_login_button:
                analytics.trackButtonPressed(ScreenNameFirebaseAnalytics.SKIP,"","","");
                // Skip opens the main screen without any signup.
                gotoMainScreen();
                break;
            case R.id.privacy_policy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(intent);
                break;

        }
    }

    protected void createFacebookMeGraphRequest() {
        // The request uses whatever token the Facebook SDK holds now; the callback either
        // continues to signup or reports a profile error.
        GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (response.getError() == null) {
                    createFacebookRegisterRequest(object);
                } else {
                    showError(getString(R.string.login_facebook_profile_error_msg));
                }
            }
        });

        // The requested profile fields come from getFacebookGraphParameters, which is defined
        // outside this class.
        Bundle parameters = getFacebookGraphParameters();
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    protected void createFacebookRegisterRequest(JSONObject object) {
        // Expiry is checked again because the profile request completed asynchronously; an expired
        // token ends the flow silently.
        if (isAccessTokenExpired()) {
            return;
        }
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // optString returns "" for a missing key, so a profile without email continues with an
        // empty email.
        final String email = object.optString("email");
        final String first_name = object.optString("first_name");
        final String last_name = object.optString("last_name");
        signUp(email, first_name, last_name, "facebook", accessToken.getUserId(), accessToken.getToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Estimote helper gets every result, including cancelled ones, before the RESULT_OK
        // filter below.
        if (mEstimoteHelper != null)
            mEstimoteHelper.onActivityResult(requestCode, resultCode);

        // Only successful results can reach the AR tutorial handling.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case ARTutorialActivity.RC_AR_TUTORIAL_COMPLETE:
                MainActivity.start(this);
                break;
        }
    }

    private void signUp(String email, String firstName, String lastName, String type, String id, String token) {
        // The provider type string, such as "google", is what gets tracked before the presenter
        // call.
        Dependencies.INSTANCE.getAnalytics().trackSignUp(type);

        socialConnectActivityPresenter.socialConnect(email, firstName, lastName, type, id, token);
    }


    // Static helper methods

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        // Clearing the task leaves this welcome screen as the only activity on the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    // WeChat

    protected void processWeChatSignup(boolean weChatSuccess, String weChatMessage, String weChatCode) {
        // A failed WeChat reply shows its own message; a successful one runs two chained requests:
        // code to token, then token to profile.
        if (weChatSuccess) {
            showProgress(true);

            // get the access token
            WeChatApiController.getWeChatAccessToken(weChatCode, new Callback<WeChatTokenResponse>() {
                @Override
                public void onResponse(Call<WeChatTokenResponse> call, Response<WeChatTokenResponse> response) {
                    WeChatTokenResponse tokenResponse = response.body();
                    // Both a body and access data are required; anything else ends in the generic
                    // WeChat error.
                    if (tokenResponse != null && tokenResponse.hasAccessData()) {
                        final String openId = tokenResponse.getOpenid();
                        final String token = tokenResponse.getAccess_token();

                        // get the user details
                        WeChatApiController.getWeChatUserInfo(openId, token, new Callback<WeChatUserResponse>() {
                            @Override
                            public void onResponse(Call<WeChatUserResponse> call, Response<WeChatUserResponse> response) {
                                WeChatUserResponse userResponse = response.body();
                                if (userResponse != null && userResponse.hasUserData()) {
                                    // create an email and sign up
                                    String email = String.format("wechat_%s@mail.example", openId);
                                    // The progress dialog is hidden before signUp hands control to
                                    // the presenter.
                                    showProgress(false);
                                    // WeChat gives no email or last name here, so a synthetic
                                    // address built from openId and an empty last name are used,
                                    // with openId as the provider id.
                                    signUp(email, userResponse.getName(), "", "wechat", openId, token);
                                } else {
                                    showWeChatError();
                                }
                            }

                            @Override
                            public void onFailure(Call<WeChatUserResponse> call, Throwable t) {
                                showWeChatError();
                            }
                        });
                    } else {
                        showWeChatError();
                    }
                }

                @Override
                public void onFailure(Call<WeChatTokenResponse> call, Throwable t) {
                    showWeChatError();
                }
            });
        } else {
            showWeChatError(weChatMessage);
        }
        // The reset runs right after the requests are dispatched, not when they finish, so a later
        // onResume does not process the same reply again.
        WXEntryActivity.resetStatus();
    }

    public void showWeChatError() {
        showWeChatError(null);
    }

    public void showWeChatError(String msg) {
        // Every error path closes the progress dialog first, including the failed-reply path,
        // which never opened it.
        showProgress(false);

        // A null message falls back to the generic WeChat error string.
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.login_wechat_error_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
