/*
 * Shared base for the app's screens: it ties Firebase Analytics, a push-notification receiver and
 * a styled dialog into the activity lifecycle, and holds sign-in and sharing helpers for Facebook,
 * Twitter, Google and WeChat. When the user is flagged as in China, onCreate skips analytics and
 * the receiver. Each onResume registers the receiver, logs a screen view and replays any stored
 * notification bundle, and each onPause unregisters. The init methods create the provider clients
 * in fields that the sign-in, share and onActivityResult code then reads. One AlertDialog field is
 * shared by the dialogs, and showStyledDialog will not open a second one while it is showing.
 */
package org.un.sdgsinaction.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.databinding.SdgStyledDialogBinding;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.listener.TwitterAuthListener;
import org.un.sdgsinaction.app.model.ShareContent;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.rest.controller.FirebaseShortLinkController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base activity with shared dialog, sharing, analytics and social sign-in helpers.
 */
public abstract class BaseActivity extends AppCompatActivity implements
		GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks,
        FacebookCallback<LoginResult>,
		TwitterAuthListener {


    // region VARS
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Stays null when the user is flagged as in China, because onCreate only builds it outside
     * China; onPause checks for null before unregistering.
     */
    private BroadcastReceiver pushReceiver;


    // GOOGLE
    protected static final String GOOGLE_PLATFORM = "google";
    /**
     * These request codes are matched in onActivityResult to route each result, so they must stay
     * distinct from each other and from the Twitter default request code.
     */
    private static final int RC_GOOGLE_SIGN_IN = 390;
    private static final int RC_GOOGLE_SHARE = 762;
    protected GoogleSignInClient mGoogleSignInClient;

    /**
     * Used for the share chooser in shareWithIntent; its result clears shareMenuIsShowing and
     * calls handleShareSuccess.
     */
    private static final int RC_SHARE = 927;
    protected static final String TWITTER_PLATFORM = "twitter";
    /**
     * Created only by initTwitter; twitterSignIn, getTwitterUserEmail and the Twitter branch of
     * onActivityResult use it without a null check, so initTwitter must run first.
     */
    protected TwitterAuthClient mTwitterAuthClient;

    protected static final String FACEBOOK_PLATFORM = "facebook";
    public static final String FB_GRAPH_FIELDS_KEY = "fields";
    public static final String FB_GRAPH_FIELD_EMAIL = "email";
    public static final String FB_GRAPH_FIELD_FIRST_NAME = "first_name";
    public static final String FB_GRAPH_FIELD_LAST_NAME = "last_name";
    public static final String FB_GRAPH_FIELD_PICTURE = "picture.type(large)";
    /**
     * Passed as one string to the Facebook login call in facebookSignIn.
     */
    private static final String FB_READ_PERMISSIONS = "public_profile, email, user_birthday, user_friends";
    /**
     * Set by initFacebook; onActivityResult forwards every result to it only when it is non-null.
     */
    protected CallbackManager mCallbackManager;
    protected ShareDialog mShareDialog;

    // WECHAT SDK
    protected static final String WECHAT_PLATFORM = "wechat";
    /**
     * Created by initWeChat, which must run before wechatSignIn sends a request through it.
     */
    protected IWXAPI mWeChatApiClient; // wechat SDK

    public static final int RC_PERMISSION_READ_EXTERNAL_STORAGE = 401;
    public static final int RC_PERMISSION_CAMERA = 781;
    /**
     * Caches the first shortened link from showShareInfo, so later shares from this activity reuse
     * it without another network request. It stays null after a shortening error, so the next
     * share tries again.
     */
    protected String mShortDeepLink;
    /**
     * Null in China because onCreate never fetches the instance there; trackEvent and
     * updateUserProperties then do nothing.
     */
    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared by showStyledDialog and completeProfileShare; onStop dismisses it and resets it to
     * null.
     */
    protected AlertDialog mAlertDialog;
    /**
     * Boolean intent extra read in onCreate; when true, the device record is updated through
     * ProfileApiController.
     */
    public static final String EXTRA_UPDATE_USER_DATA = "UPDATE_USER_DATA";
    /**
     * Reset to false when the share chooser result arrives in onActivityResult.
     */
    public boolean shareMenuIsShowing = false;


    /**
     * Told to show progress while showShareInfo waits for a shortened link and to hide it when the
     * share goes ahead.
     */
    public interface ShareObserver {
        void showProgress(boolean show);
    }
    // endregion


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Analytics and the push receiver are set up only outside China, so in China both fields
        // stay null.
        if (!PreferencesHelper.getIsInChina(this)) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            pushReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast carries the notification data as a bundle under the FCM_BUNDLE
                    // extra, and it goes through the same handler as a stored bundle.
                    Bundle bundle = intent.getBundleExtra("FCM_BUNDLE");
                    handleFCM(bundle);
                }
            };
        }

        Intent callingIntent = getIntent();

        // Defaults to false when the extra is missing, so a plain launch never triggers the device
        // update.
        boolean updateUserData = callingIntent.getBooleanExtra(EXTRA_UPDATE_USER_DATA, false);

        if (updateUserData) {
            ProfileApiController.updateDevice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered in onResume and unregistered in onPause, so broadcasts reach only the
        // activity in the foreground. RECEIVER_NOT_EXPORTED keeps other apps from delivering to
        // it.
        ContextCompat.registerReceiver(this, pushReceiver,
                new IntentFilter("org.un.sdgsinaction.app.Gcm.PUSH_NOTIFICATION"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Stored bundles are replayed on every resume, so a notification saved while no activity
        // was showing appears when one returns.
        trackScreenView();
        handleFCM();
    }

    private void handleFCM() {
        // Reads the bundle saved in preferences; it stays there until handledFCM removes it.
        Bundle bundle = PreferencesHelper.getFCMBundle(this);
        handleFCM(bundle);
    }

    /**
     * Turns a notification bundle into a dialog or a screen launch, depending on FCM_TYPE and on
     * whether it came in the background. A null bundle does nothing.
     */
    private void handleFCM(Bundle bundle) {
        if (bundle != null) {
            String fcmType = bundle.getString("FCM_TYPE");
            String fcmTitle = bundle.getString("FCM_TITLE");
            String fcmBody = bundle.getString("FCM_BODY");
            String fcmActionId = bundle.getString("FCM_ACTION_ID");
            String fcmNewsId = bundle.getString("FCM_NEWS_ID");
            String fcmGoalId = bundle.getString("FCM_GOAL_ID");
            String fcmProfileId = bundle.getString("FCM_PROFILE_ID");
            boolean fcmBackground = bundle.getBoolean("FCM_BACKGROUND", false);

            // A bundle without a type cannot be routed, so it is removed at once and will not be
            // replayed on the next resume.
            if (fcmType == null) {
                handledFCM();
                return;
            }

            // Missing title and body fall back to the app name and an empty string;
            // showStyledDialog calls length() on the message, so it must not be null.
            if (fcmTitle == null) {
                fcmTitle = getString(R.string.app_name);
            }

            if (fcmBody == null) {
                fcmBody = "";
            }

            // Background notifications are shown only by MainActivity, or by WelcomeActivity when
            // no session id is stored. Other activities return and leave the stored bundle for one
            // of those to handle.
            if (fcmBackground) {
                // if activity isn't MainActivity
                boolean isMainActivity = (this instanceof MainActivity);

                if (!isMainActivity) {
                    String userSessionId = PreferencesHelper.getSessionId(this);
                    // A null or empty session id counts as signed out.
                    boolean userIsAuthenticated = (userSessionId != null && userSessionId.length() > 0);

                    if (userIsAuthenticated && !isMainActivity) {
                        return;
                    } else {
                        // if user is not authenticated and is not welcome activity return
                        if (!userIsAuthenticated && !(this instanceof WelcomeActivity)) {
                            return;
                        }
                    }
                }
            }

            // Shared by the dialogs' cancel button: it only removes the stored bundle, so the
            // notification is not shown again.
            View.OnClickListener buttonListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handledFCM();
                }
            };

            Intent intent = null;
            int integerValue = 0;
            switch (fcmType) {
                case "action":
                    try {
                        // Integer.valueOf throws on null or non-numeric text, so an id of "12"
                        // becomes 12 while null or "abc" becomes 0.
                        integerValue = Integer.valueOf(fcmActionId);
                    } catch (Exception e) {
                        integerValue = 0;
                    }
                    intent = new Intent(this, ActionActivity.class);
                    intent.putExtra("action_id", integerValue);
                    intent.putExtra("FCM_BACKGROUND", fcmBackground);
                    final Intent finalIntent1 = intent;
                    // A background notification opens the target at once. A foreground one first
                    // asks through a dialog that outside touches cannot close.
                    if (fcmBackground) {
                        startActivity(finalIntent1);
                    } else {
                        // The View button removes the stored bundle before starting the activity,
                        // so returning to this screen does not show the same dialog again.
                        showStyledDialog(fcmTitle, fcmBody, R.string.global_btn_cancel, R.string.global_btn_view,
                                buttonListener, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        handledFCM();
                                        startActivity(finalIntent1);
                                    }
                                }, null, false);
                    }
                    return;
                case "news":
                    try {
                        // Same parsing rule as for actions: a missing or malformed news id becomes
                        // 0.
                        integerValue = Integer.valueOf(fcmNewsId);
                    } catch (Exception e) {
                        integerValue = 0;
                    }
                    intent = new Intent(this, NewsActivity.class);
                    intent.putExtra("news_id", integerValue);
                    intent.putExtra("FCM_BACKGROUND", fcmBackground);
                    final Intent finalIntent2 = intent;
                    if (fcmBackground) {
                        startActivity(finalIntent2);
                    } else {
                        showStyledDialog(fcmTitle, fcmBody, R.string.global_btn_cancel, R.string.global_btn_view,
                                buttonListener, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        handledFCM();
                                        startActivity(finalIntent2);
                                    }
                                }, null, false);
                    }
                    return;
                case "goal":
                    try {
                        integerValue = Integer.valueOf(fcmGoalId);
                    } catch (Exception e) {
                        integerValue = 0;
                    }
                    break;
                case "profile_activity":
                    // Refreshes the user's activity count and marks the bundle handled without
                    // showing anything.
                    ProfileApiController.getUserActivityCount();
                    handledFCM();
                    return;
                case "profile":
                    try {
                        integerValue = Integer.valueOf(fcmProfileId);
                    } catch (Exception e) {
                        integerValue = 0;
                    }
                    break;
            }
        }
    }

    /**
     * Removes the stored notification bundle so onResume will not replay it.
     */
    protected void handledFCM() {
        PreferencesHelper.removeFCMBundle(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        unregisterBroadcastReceiver(pushReceiver);
    }

    /**
     * Skips null receivers, which is the state of pushReceiver when onCreate did not build it.
     */
    public void unregisterBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps a dialog from staying attached to a stopped activity. Nulling the
        // field means the next showStyledDialog is not blocked by its isShowing guard.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever its request code, so
        // Facebook login results reach this activity's FacebookCallback methods.
        if (mCallbackManager != null){
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case RC_GOOGLE_SIGN_IN:
                // The sign-in intent from googleSignIn comes back here and is handled the same way
                // as a silent sign-in result.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                googleSignInResult(result);
                break;
            case RC_GOOGLE_SHARE:
                Log.i(TAG, "onActivityResult: RC_GOOGLE_SHARE");
                break;
            case TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE:
                Log.i(TAG, "onActivityResult: TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE");
                // Needs initTwitter to have run, since mTwitterAuthClient is used without a null
                // check.
                mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
                break;
            case RC_SHARE:
                // This branch runs whatever the result code is, so a cancelled chooser still
                // counts as a completed share.
                Log.d(TAG, "share success");
                shareMenuIsShowing = false;
                handleShareSuccess();
                break;
        }
    }

	/* *******************************
		START COMMON DIALOGS
	 *******************************/
    public void showMessageDialog(int titleId, String message) {
        // Null or empty messages are replaced by the generic error text, because showStyledDialog
        // needs a non-null message.
        if(message == null || message.length() == 0) {
            message = getString(R.string.global_alert_error_generic_para);
        }
        // A label of 0 for the first button means it gets no text or listener, so only the OK
        // button is set up. That button's listener does nothing, and showStyledDialog's wrapper
        // still dismisses the dialog on tap.
        showStyledDialog(titleId, message, 0, R.string.ok, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, null);
    }
	// END





	/* *******************************
		START FACEBOOK
	 *******************************/

    /**
     * init Facebook SDK
     */
    public void initFacebook() {
        // The callback manager is registered with the login manager so that login results
        // forwarded from onActivityResult call this activity's onSuccess, onCancel and onError.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, this);
        mShareDialog = new ShareDialog(this);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException exception) {
    }

    public void facebookSignIn() {
        // Login starts only when there is no current token or it has expired; with a valid token
        // this does nothing.
        if (isAccessTokenExpired()) {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(FB_READ_PERMISSIONS));
        }
    }

    public void facebookSignOut() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Builds the Graph request parameters: the fields key maps to
     * "email,first_name,last_name,picture.type(large)", joined in that order with commas.
     */
    public static Bundle getFacebookGraphParameters() {
        StringBuilder graphParams = new StringBuilder();
        graphParams.append(FB_GRAPH_FIELD_EMAIL)
                .append(",")
                .append(FB_GRAPH_FIELD_FIRST_NAME)
                .append(",")
                .append(FB_GRAPH_FIELD_LAST_NAME)
                .append(",")
                .append(FB_GRAPH_FIELD_PICTURE);
        Bundle parameters = new Bundle();
        parameters.putString(FB_GRAPH_FIELDS_KEY, graphParams.toString());

        return parameters;
    }

    protected boolean isAccessTokenExpired() {
        // A missing token counts as expired, so callers treat "never logged in" and "expired"
        // alike.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            return accessToken.isExpired();
        }

        return true;
    }

	/* END FACEBOOK
    */


	/* *******************************
		START TWITTER
    */

	@Override
	public void onLoginSuccess() {
	}

	@Override
	public void onLoginFailure(String error) {
	}

	@Override
	public void onEmailSuccess(String email) {
	}

	/**
	 * An email address is needed for sign-up, so failing to get one shows a message and ends the
	 * Twitter session.
	 */
	@Override
	public void onEmailFailure() {
		// on getting user's email failure
		showMessageDialog(R.string.global_btn_signup, getString(R.string.signup_email_required_msg));
		twitterSignOut();
	}

    /**
     * Must run before twitterSignIn, getTwitterUserEmail or a Twitter result reaching
     * onActivityResult, because those use mTwitterAuthClient without a null check.
     */
    public void initTwitter() {
        //Init twitter config
        mTwitterAuthClient = new TwitterAuthClient();
        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                getString(R.string.twitter_key),
                getString(R.string.twitter_secret));

        // Registers the Twitter core kit with the key and secret from resources, plus the tweet
        // composer, with Fabric.
        Fabric.with(this, new TwitterCore(authConfig), new TweetComposer());
    }

    public void initWeChat() {
        // The same app id resource is used to create the API object and to register the app.
        mWeChatApiClient = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), true);
        mWeChatApiClient.registerApp(getString(R.string.wechat_app_id));
    }
    public void twitterSignIn() {
        // Authorization goes through the activity's result flow; the client's callback then maps
        // success and failure onto the TwitterAuthListener methods.
        mTwitterAuthClient.authorize(this, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                onLoginSuccess();
            }

            @Override
            public void failure(TwitterException e) {
                onLoginFailure(e.getMessage());
            }
        });
    }

    public void wechatSignIn() {
        // Sends an auth request with the userinfo scope and a fixed state value; only the request
        // is built and sent here.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // only support snsapi_userinfo
        req.state = "cobi";
        mWeChatApiClient.sendReq(req);
    }

    public void getTwitterUserEmail() {
        // Requests the email for whatever session is active; success goes to onEmailSuccess and
        // any failure to onEmailFailure.
        TwitterSession session = Twitter.getSessionManager().getActiveSession();

        mTwitterAuthClient.requestEmail(session, new Callback<String>() {
            @Override
            public void success(Result<String> result) {
                String email = result.data;
                onEmailSuccess(email);
            }

            @Override
            public void failure(TwitterException exception) {
                onEmailFailure();
            }
        });
    }

    /**
     * Does nothing when no session is active; otherwise it clears WebView cookies, then the stored
     * session, then logs out.
     */
    public void twitterSignOut() {
        Twitter.getInstance();
        TwitterSession activeSession = Twitter.getSessionManager().getActiveSession();

        if (activeSession != null){
            clearCookies();
            Twitter.getSessionManager().clearActiveSession();
            Twitter.logOut();
        }
    }

    private void clearCookies() {
        // From API 22 cookies are removed and flushed directly; older versions need a
        // CookieSyncManager started around the removals and synced afterwards.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager=CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Opens the tweet composer with fixed preset text.
     */
    protected void twitterShare(){
        final TweetComposer.Builder builder = new TweetComposer.Builder(this)
                .text("Just setting up my Fabric.");

        builder.show();

    }

    /**
     * No active Twitter session counts as expired; any active session counts as valid.
     */
    protected boolean isSessionExpired() {
        TwitterSession account = Twitter.getSessionManager().getActiveSession();

        if (account != null) {
            return false;
        }

        return true;
    }

	/* END TWITTER
    */



	/* *******************************
		START GOOGLE
    */

    public void initGoogle() {
        // The client is built at most once and never in China, so googleSignIn and
        // googleSilentSignIn do nothing while it is null.
        if (((mGoogleSignInClient == null) && !PreferencesHelper.getIsInChina(this))) {
            // The same client id resource serves for both the ID token and the server auth code
            // request, and the extra scopes are requested on top of the default sign-in.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_auth_client_id))
                    .requestEmail()
                    .requestProfile()
                    .requestServerAuthCode(getString(R.string.google_auth_client_id))
                    .requestScopes(new Scope("profile"),
                            new Scope("https://www.googleapis.com/auth/plus.me"),
                            new Scope("https://www.googleapis.com/auth/user.emails.read"),
                            new Scope("https://www.googleapis.com/auth/userinfo.profile"),
                            new Scope("https://www.googleapis.com/auth/userinfo.email"),
                            new Scope("https://www.googleapis.com/auth/user.phonenumbers.read"))
                    .build();

            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(TAG, "onConnectionFailed: ");
        // Passed to googleConnectionError, which is empty here.
        googleConnectionError();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.i(TAG, "onConnected: ");
        // Once connected, a silent sign-in is tried so a returning user is signed in without a
        // prompt.
        googleSilentSignIn();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "onConnectionSuspended: ");
    }

    /**
     * Manual sign in
     */
    public void googleSignIn() {
        // Any error building or launching the sign-in intent is logged and shown as a short toast
        // instead of being thrown.
        if(mGoogleSignInClient != null) {
            try {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);

            } catch (Exception e) {
                Log.e(TAG, "Error with Google Sign-In! " + e.toString());
                Toast.makeText(this, "Cannot connect to Google Sign-In.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Silent google sign in
     */
    protected void googleSilentSignIn() {
        if(mGoogleSignInClient != null) {
            OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi
                    .silentSignIn(mGoogleSignInClient.asGoogleApiClient());

            // A cached sign-in can be ready at once and is handled in place; otherwise the
            // callback handles it later. Both paths end in googleSignInResult.
            if (opr.isDone()) {
                GoogleSignInResult result = opr.get();
                googleSignInResult(result);
            } else {
                opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                    @Override
                    public void onResult(GoogleSignInResult googleSignInResult) {
                        googleSignInResult(googleSignInResult);
                    }
                });
            }
        }

    }

    public void googleSignOut() {
        // The stored avatar URL is cleared only when the sign-out succeeds.
        if( mGoogleSignInClient != null) {
            Auth.GoogleSignInApi.signOut(mGoogleSignInClient.asGoogleApiClient()).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            if (status.isSuccess()) {
                                Log.i(TAG, "onResult: sign out successful");
                                PreferencesHelper.setGoogleAvatarUrl(BaseActivity.this, null);
                            }
                        }
                    });
        }
    }

    protected void googleConnectionError() {
    }

    /**
     * Does nothing when sign-in failed. On success it stores the server auth code and the photo
     * URL, or null when the account has no photo.
     */
    protected void googleSignInResult(GoogleSignInResult result){
        if(result.isSuccess()) {

            GoogleSignInAccount acct = result.getSignInAccount(); // User's fields

            Log.d(TAG, "onActivityResult:GET_TOKEN:success:" + result.getStatus().isSuccess());
            Log.d(TAG, "user id:" + acct.getId());
            /* save the server auth code */
            PreferencesHelper.setGoogleServerAuthCode(BaseActivity.this,
                    acct.getServerAuthCode());
            Uri photoUrl = acct.getPhotoUrl();
            PreferencesHelper.setGoogleAvatarUrl(BaseActivity.this,
                    photoUrl != null ? photoUrl.toString() : null);
        }
    }

	/* END GOOGLE
    */

    protected void trackScreenView() {
        // Logs a screen view named by the subclass; a null screen name means nothing is logged.
        trackEvent("ScreenView", getScreenName());
    }

    /**
     * Sent as a SELECT_CONTENT event, with id as the item id and name as the content type. It is
     * skipped if either is null or analytics was never set up.
     */
    protected void trackEvent(String name, String id) {
        if (name != null && id != null && mFirebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, name);

            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    protected abstract String getScreenName();

    /**
     * Copies the stored user's non-null fields to analytics user properties; nothing is set
     * without a stored user or without analytics.
     */
    protected void updateUserProperties(String loginType) {
        User user = PreferencesHelper.getUser(this);

        if (user != null && mFirebaseAnalytics != null) {
            if (loginType != null) {
                mFirebaseAnalytics.setUserProperty("login_type", loginType);
            }
            if (user.getWorkSector() != null) {
                mFirebaseAnalytics.setUserProperty("work_sector", user.getWorkSector().toString());
            }
            if (user.getUserCategory() != null) {
                mFirebaseAnalytics.setUserProperty("user_category", user.getUserCategory().toString());
            }
            if (user.getLocale() != null) {
                mFirebaseAnalytics.setUserProperty("locale", user.getLocale());
            }
            if (user.isProfilePublic() != null) {
                mFirebaseAnalytics.setUserProperty("profile_public", user.isProfilePublic().toString());
            }
            if (user.isAllowNotifications() != null) {
                mFirebaseAnalytics.setUserProperty("allow_notifications", user.isAllowNotifications().toString());
            }
            if (user.getGoals() != null) {
                // Sets one property per goal number from 1 up to TOTAL_GOAL_COUNT. For goals [3,
                // 7], goal3 and goal7 become "1" and every other goal property becomes "0".
                for(int i = 1; i <= GoalsHelper.TOTAL_GOAL_COUNT; i++) {
                    boolean hasGoal = user.getGoals().contains(new Integer(i));

                    mFirebaseAnalytics.setUserProperty("goal" + i, hasGoal ? "1" : "0");
                }
            }
        }
    }

    /**
     * Called after the share chooser returns.
     */
    public void handleShareSuccess() {
        Log.d(TAG, "handleShareSuccess - NOT IMPLEMENTED");
    }

    public void showStyledDialog(int title, String message, int btn1Label, int btn2Label, View.OnClickListener btn1onClickListener, View.OnClickListener btn2OnClickListener, DialogInterface.OnDismissListener onDismissListener) {
        // Convenience overload: resolves the title resource and makes the dialog close on outside
        // touches.
        showStyledDialog(getString(title), message, btn1Label, btn2Label, btn1onClickListener, btn2OnClickListener, onDismissListener, true);
    }

    public void showStyledDialog(String title, String message, int btn1Label, int btn2Label, View.OnClickListener btn1onClickListener, View.OnClickListener btn2OnClickListener, DialogInterface.OnDismissListener onDismissListener, boolean cancelable) {
        // A call made while a dialog is already up is dropped silently, including its listeners.
        if (mAlertDialog != null && mAlertDialog.isShowing()) return;

        // Inflating against the content view without attaching lets the layout resolve its
        // parameters before the view goes into the dialog.
        SdgStyledDialogBinding binding = SdgStyledDialogBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content), false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(binding.getRoot());

        mAlertDialog = alertDialogBuilder.create();

        binding.dialogTitle.setText(title);
        binding.dialogMessage.setText(message);

        // Long texts get a smaller font: a 301-character message is set to 12sp, while one of 300
        // keeps the layout's size.
        if (message.length() > 300) {
            binding.dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // A label of 0 or less leaves that button with its layout text and no click listener.
        if (btn1Label > 0) {
            binding.dialogButton1.setText(btn1Label);
            binding.dialogButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button dismisses the dialog before calling the caller's listener, so
                    // the dismiss listener runs on every tap as well.
                    mAlertDialog.dismiss();

                    if (btn1onClickListener != null) {
                        btn1onClickListener.onClick(v);
                    }
                }
            });
        }

        if (btn2Label > 0) {
            binding.dialogButton2.setText(btn2Label);
            binding.dialogButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialog.dismiss();

                    if (btn2OnClickListener != null) {
                        btn2OnClickListener.onClick(v);
                    }
                }
            });
        }

        binding.executePendingBindings();

        if (onDismissListener != null) {
            mAlertDialog.setOnDismissListener(onDismissListener);
        }

        // whether a touch outside the dialog closes it
        mAlertDialog.setCanceledOnTouchOutside(cancelable);

        // When the activity is finishing the dialog is not shown, but the dismiss listener is
        // still called so the caller's follow-up, such as logout, runs anyway.
        if (!isFinishing()) {
            mAlertDialog.show();
        }
        else if (onDismissListener != null) {
            onDismissListener.onDismiss(mAlertDialog);
        }
    }

    public void showStyledErrorDialog(final String message) {

        showStyledDialog(R.string.global_alert_error_title, message, 0, R.string.ok, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },

                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing the dialog by any path logs the user out, but only when the
                        // message is exactly the access-expired text.
                        if (message.equals(getString(R.string.global_access_expired_error_alert_para))) {
                            logout();
                        }
                    }
                });
    }

    private void logout() {
        // The auth type is read before app data is cleared, so the switch below does not depend on
        // what the clear leaves behind.
        int loginType = PreferencesHelper.getAuthType(this);

        PreferencesHelper.clearAppData(this);

        switch (loginType) {
            case PreferencesHelper.AUTH_FACEBOOK: // Facebook
                facebookSignOut();
                break;
            case PreferencesHelper.AUTH_TWITTER: // Twitter
                twitterSignOut();
                break;
            case PreferencesHelper.AUTH_GOOGLE: // Google
                googleSignOut();
                break;
        }

        // After signing out of the provider, the user is sent to the welcome screen.
        WelcomeActivity.start(this);
    }

    /**
     * Builds the app deep link from the base URL, type and object id, then URL-encodes it as
     * UTF-8. Outside China the encoded link and the two encoded store fallback URLs are put into
     * the formatter; in China only the encoded link is returned. Any error is logged and gives
     * null.
     */
    public static String encodedDeepLink(String type, String objectId) {
        Context context = UNGlobalGoalsApplication.getContext();

        try {
            String baseUrl = context.getString(R.string.base_url);
            String deepLink = context.getString(R.string.deep_link_url, baseUrl, type, objectId);
            String encodedDeepLink = URLEncoder.encode(deepLink, "utf-8");

            if (PreferencesHelper.getIsInChina(context)) {
                return encodedDeepLink;
            } else {
                String appStoreUrl = URLEncoder.encode(context.getString(R.string.deep_link_fallback_appstore), "utf-8");
                String googlePlayUrl = URLEncoder.encode(context.getString(R.string.deep_link_fallback_google_play), "utf-8");
                return context.getString(R.string.deep_link_formatter, encodedDeepLink, appStoreUrl, googlePlayUrl);
            }
        } catch (Exception e) {
            Log.e(TAG, "deepLink: error formatting: " + e.toString());

            return null;
        }
    }

    /**
     * Same as encodedDeepLink, except that no part is URL-encoded.
     */
    public static String deepLink(String type, String objectId) {
        Context context = UNGlobalGoalsApplication.getContext();

        try {
            String baseUrl = context.getString(R.string.base_url);
            String deepLink = context.getString(R.string.deep_link_url, baseUrl, type, objectId);

            if (PreferencesHelper.getIsInChina(context)) {
                return deepLink;
            } else {
                return context.getString(R.string.deep_link_formatter, deepLink, context.getString(R.string.deep_link_fallback_appstore), context.getString(R.string.deep_link_fallback_google_play));
            }
        } catch (Exception e) {
            Log.e(TAG, "deepLink: error formatting: " + e.toString());

            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 80 to a new image file and returns a FileProvider URI
     * for it. Any exception is swallowed, and the method then returns null.
     */
    public static Uri writeBitmapToFile(Bitmap profileImage, String name) {
        Uri imageUri = null;
        try {
            File photoFile = ImageHelper.createImageFile();

            FileOutputStream fos = new FileOutputStream(photoFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            try {
                profileImage.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                // Closing the buffered stream also closes the file stream.
                bos.close();
            }

            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws and the method returns null.
            imageUri = FileProvider.getUriForFile(UNGlobalGoalsApplication.getContext(),
                    "org.un.sdgsinaction.app.provider",
                    photoFile);
        } catch (Exception e) {
        }
        return imageUri;
    }

    /**
     * Gives null for an unknown login type or an expired session. Twitter and Facebook URLs are
     * built from resource templates with the username or user id.
     */
    public String getSocialAvatar(int loginType) {
        String avatarUrl = null;
        switch (loginType) {
            case PreferencesHelper.AUTH_GOOGLE: // Google
                avatarUrl = PreferencesHelper.getGoogleAvatarUrl(this);
                break;
            case PreferencesHelper.AUTH_TWITTER: // Twitter
                if (!isSessionExpired()) {
                    TwitterSession activeSession = Twitter.getSessionManager().getActiveSession();
                    String userName = activeSession.getUserName();
                    avatarUrl = getString(R.string.twitter_avatar_url, userName);
                }
                break;
            case PreferencesHelper.AUTH_FACEBOOK: // Facebook
                if (!isAccessTokenExpired()) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    String uid = accessToken.getUserId();
                    avatarUrl = getString(R.string.facebook_avatar_url, uid);
                }
                break;
        }

        return avatarUrl;
    }

    private boolean isActivityRunning() {
        return !isFinishing();
    }

    /**
     * The first call with a content URL, outside China, shortens it asynchronously and caches the
     * result in mShortDeepLink. If shortening fails, the encoded URL is shared instead. In China
     * the URL is shared as given.
     */
    public void showShareInfo(final ShareContent shareContent, final ShareObserver observer) {
        if (mShortDeepLink == null && shareContent.contentUrl != null) {
            if (!PreferencesHelper.getIsInChina(this)) {
                if (observer != null) {
                    observer.showProgress(true);
                }

                FirebaseShortLinkController.getShortenedDeepLink(shareContent.contentUrl, new FirebaseShortLinkController.FirebaseShortLinkObserver() {
                    @Override
                    public void handleShortenedDeepLink(String shortLink) {
                        Log.d(TAG, "handleShortenedDeepLink: " + shortLink);

                        mShortDeepLink = shortLink;

                        if (observer != null) {
                            observer.showProgress(false);
                        }

                        shareContent.contentUrl = shortLink;

                        completeShowShareInfo(shareContent);
                    }

                    @Override
                    public void handleShortenedDeepLinkError(String error) {
                        Log.e(TAG, "handleShortenedDeepLinkError: " + error);

                        if (observer != null) {
                            observer.showProgress(false);
                        }

                        shareContent.contentUrl = shareContent.encodedContentUrl;

                        completeShowShareInfo(shareContent);
                    }
                });
            } else {
                completeShowShareInfo(shareContent);
            }

            return;
        }

        // Reached when a cached short link exists or the content has no URL. The cached link
        // replaces any URL, and a null cache leaves the text with the title alone.
        shareContent.contentUrl = mShortDeepLink;

        completeShowShareInfo(shareContent);

        if (observer != null) {
            observer.showProgress(false);
        }
    }

    private void completeShowShareInfo(ShareContent shareContent) {
        // The shortening callback can arrive after the activity started finishing; sharing is
        // skipped then.
        if (!isActivityRunning()) {
            return;
        }

        shareWithIntent(shareContent);
    }

    private void shareWithIntent(ShareContent shareContent) {
        // The text is the title, a newline, then the URL, or nothing after the newline when there
        // is no URL. The body goes in as the subject.
        String shareText = shareContent.title + "\n" + (shareContent.contentUrl != null ? shareContent.contentUrl : "");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.putExtra(Intent.EXTRA_SUBJECT,shareContent.body);

        if (shareContent.attachmentUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, shareContent.attachmentUri);
            // The read grant lets the app chosen in the chooser open the attachment URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setType("text/plain");

        // Started for result so onActivityResult can reset shareMenuIsShowing and call
        // handleShareSuccess.
        startActivityForResult(Intent.createChooser(intent, getResources().getText(R.string.global_share_title)), RC_SHARE);
    }

    private void completeProfileShare(final Bitmap profileBitmap, final Uri profileUri, final String deepLink) {
        // Facebook and Twitter entries are offered only when the matching package names are
        // installed; with neither installed the generic share intent opens at once.
        boolean facebookIsInstalled = DeviceHelper.isAppInstalled("com.facebook.katana");
        boolean twitterIsInstalled = DeviceHelper.isAppInstalled("com.twitter.android");

        String[] profileShareOptions = getResources().getStringArray(R.array.profile_share_items);
        ArrayList<String> finalItems = new ArrayList<>();

        if (facebookIsInstalled) {
            finalItems.add(profileShareOptions[0]);
        }
        if (twitterIsInstalled) {
            finalItems.add(profileShareOptions[1]);
        }
        if (finalItems.size() == 0) {
            createShareProfileIntent(profileUri, deepLink);

            return;
        }

        // The third array entry, the generic share option, is always added last when either app is
        // present.
        finalItems.add(profileShareOptions[2]);

        final String dialogTitle = getString(R.string.app_name);
        boolean isInChina = PreferencesHelper.getIsInChina(this);

        if (!isInChina) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.ActionsAlertViewStyle);
            alert.setTitle(R.string.global_share_title);
            alert.setItems(finalItems.toArray(new CharSequence[finalItems.size()]), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // Maps the tapped index back to the full option list. With only Facebook
                    // installed, tapping the second entry becomes case 2, the generic share. With
                    // only Twitter installed, tapping the first entry becomes case 1.
                    if ((item == 0) && !facebookIsInstalled) {
                        item = 2;
                        if (twitterIsInstalled) {
                            item = 1;
                        }
                    } else if ((item == 1) && !twitterIsInstalled) {
                        item = 2;
                    }

                    switch (item) {
                        case 0:
                            // The photo dialog opens only if the Facebook SDK reports that it can
                            // show photo content; otherwise nothing happens.
                            if (ShareDialog.canShow(SharePhotoContent.class)) {
                                SharePhoto sharePhoto = new SharePhoto.Builder()
                                        .setCaption(dialogTitle)
                                        .setBitmap(profileBitmap)
                                        .setUserGenerated(true).build();

                                SharePhotoContent.Builder builder = new SharePhotoContent.Builder();
                                builder.addPhoto(sharePhoto);
                                SharePhotoContent sharePhotoContent = builder.build();

                                ShareDialog.show((BaseActivity.this), sharePhotoContent);
                            }
                            break;
                        case 1:
                            try {
                                final TweetComposer.Builder builder = new TweetComposer.Builder(BaseActivity.this)
                                        .text(dialogTitle)
                                        .image(profileUri);

                                if (deepLink != null) {
                                    // A deep link that URL cannot parse throws here, and the catch
                                    // below leaves the tweet composer unshown.
                                    final URL deepLinkURL = new URL(deepLink);

                                    builder.url(deepLinkURL);
                                }

                                builder.show();
                            } catch (Exception e) {
                            }
                            break;
                        case 2:
                            createShareProfileIntent(profileUri, deepLink);
                            break;
                    }
                }
            });

            // Stored in the shared dialog field so onStop dismisses it; this path skips
            // showStyledDialog's already-showing guard.
            mAlertDialog = alert.show();
        }
        else {
            createShareProfileIntent(profileUri, deepLink);
        }
    }

    /**
     * Shares the profile image with an optional deep link as text. The read grant lets the
     * receiving app open the FileProvider URI. It is started without a request code, so no share
     * result comes back.
     */
    private void createShareProfileIntent(Uri profileUri, String deepLink) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, profileUri);

        if (deepLink != null) {
            intent.putExtra(Intent.EXTRA_TEXT, deepLink);
        }

        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/jpg");
        startActivity(Intent.createChooser(intent, getResources().getText(R.string.global_share_title)));
    }
}
