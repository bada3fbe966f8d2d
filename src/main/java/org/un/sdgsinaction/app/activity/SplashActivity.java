/*
 * Shows the splash layout, then routes the app to MainActivity or WelcomeActivity. onCreate resets
 * cached data if the saved app version changed, clears news and action filters, fires the AR and
 * region requests, and saves any notification extras into preferences. Region results arrive over
 * EventBus, which is registered in onResume: success goes on to the dynamic-link lookup, while an
 * error marks the user as in China and may show a no-connection dialog that ends the screen. Both
 * outcomes of the dynamic-link lookup lead to handleSplashComplete, which waits SPLASH_DURATION
 * and then starts the next screen in a new task.
 */
package org.un.sdgsinaction.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActivitySplashBinding;
import org.un.sdgsinaction.app.databinding.SdgStyledDialogBinding;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.ImageHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.region.RegionErrorResponse;
import org.un.sdgsinaction.app.model.region.RegionResponse;
import org.un.sdgsinaction.app.rest.controller.ARApiController;
import org.un.sdgsinaction.app.rest.controller.RegionApiController;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Delay in milliseconds between the end of the deep-link lookup and the start of the next
     * screen.
     */
    private static final int SPLASH_DURATION = 2000;

    /**
     * Link URL from the dynamic-link lookup; it stays null when there is no link, and an empty
     * value routes the same as null.
     */
    private String mDeepLink;
    private ActivitySplashBinding mBinding;
    /**
     * Kept so onStop can dismiss it and so showNoConnectionDialog does not stack a second dialog.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here fires the dialog's dismiss listener, which calls finish(), so leaving
        // the screen while the dialog is up closes the activity.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Do App version check
        checkAppVersion();

        // Reset filters
        PreferencesHelper.setActionsFilter(this, null);
        PreferencesHelper.setNewsFilter(this, null);
        // Get AR Options from Backend
        ARApiController.getMappings();
        // Get Region
        RegionApiController.getIsInChina();
        // Check if the News AR is enabled
        ARApiController.getIsNewsAREnabled();
        // FCMessaging
        String type = getIntent().getStringExtra("type");
        // A "type" extra marks a launch from a notification; each extra is copied under an FCM_
        // key with FCM_BACKGROUND set to true, and missing extras are stored as null.
        if (type != null) {
            String title = getIntent().getStringExtra("title");
            String body = getIntent().getStringExtra("body");
            String actionId = getIntent().getStringExtra("action_id");
            String profileId = getIntent().getStringExtra("profile_id");
            String goalId = getIntent().getStringExtra("goal_id");
            String newsId = getIntent().getStringExtra("news_id");
            Bundle fcmBundle = new Bundle();
            fcmBundle.putString("FCM_TYPE", type);
            fcmBundle.putString("FCM_TITLE", title);
            fcmBundle.putString("FCM_BODY", body);
            fcmBundle.putString("FCM_ACTION_ID", actionId);
            fcmBundle.putString("FCM_PROFILE_ID", profileId);
            fcmBundle.putString("FCM_GOAL_ID", goalId);
            fcmBundle.putString("FCM_NEWS_ID", newsId);
            fcmBundle.putBoolean("FCM_BACKGROUND", true);
            PreferencesHelper.setFCMBundle(this, fcmBundle);
        }
    }

    private void checkAppVersion() {
        String mVersionName = PreferencesHelper.getAppVersion(this);

        // Check if the version saved in preferences is the same
        if (TextUtils.isEmpty(mVersionName) || !mVersionName.equalsIgnoreCase("1.7.1")) {
            PreferencesHelper.setGoals(this, new ArrayList<>());

            // Save version
            PreferencesHelper.saveAppVersion(this, "1.7.1");
            ImageHelper.clearImageCache(this);
            GoalsHelper.getGoals();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check keeps the activity from being
        // registered twice; it is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Shows a no connection dialog that closes the screen when dismissed.
     */
    public void showNoConnectionDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }
        SdgStyledDialogBinding sdgStyledDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.sdg_styled_dialog, (ViewGroup) findViewById(android.R.id.content), false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(sdgStyledDialogBinding.getRoot());

        mAlertDialog = builder.create();

        sdgStyledDialogBinding.dialogTitle.setText(R.string.global_alert_error_title);
        String errorMsg = getString(R.string.global_alert_error_no_network_para);
        sdgStyledDialogBinding.dialogMessage.setText(errorMsg);
        // Messages longer than 300 characters are shrunk to 12sp so they fit in the dialog.
        if(errorMsg.length() > 300) {
            sdgStyledDialogBinding.dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        sdgStyledDialogBinding.dialogButton2.setText(R.string.ok);
        sdgStyledDialogBinding.dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this click path and the dismiss listener below call finish(), so the screen
                // closes however the dialog ends.
                mAlertDialog.dismiss();
                finish();
            }
        });

        sdgStyledDialogBinding.executePendingBindings();

        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        mAlertDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled by back or by touching outside, so OK is the only way
        // out.
        mAlertDialog.setCancelable(false);

        // A dialog is not shown for a finishing activity; it is dismissed at once instead.
        if (!isFinishing()) mAlertDialog.show();
        else mAlertDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unregister EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings({"unused"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(RegionResponse responseItem) {
        // The contents of the region response are not read; any success moves on to the deep-link
        // check.
        getDeepLink();
    }

    @SuppressWarnings({"unused"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(RegionErrorResponse responseError) {
        // By default we assume the user is in China
        PreferencesHelper.setIsInChina(this, true);
        // If SDK < 21 and no goals are cached, show dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !GoalsHelper.areGoalsCached()) {
            showNoConnectionDialog();
        } else {
            getDeepLink();
        }
    }

    /**
     * Invoked when splash completes; opens MainActivity if a session or a deep link
     * exists, otherwise WelcomeActivity.
     */
    private void handleSplashComplete() {
        // Using handler with postDelayed called runnable run method
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Routing: a saved session id opens MainActivity with UPDATE_USER_DATA; a deep
                // link also opens MainActivity, with deep_link_url; with neither, WelcomeActivity
                // opens. For example, no session but a link gives MainActivity carrying only the
                // URL.
                boolean shouldLogin = true;
                // Does current session still valid?
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(PreferencesHelper.getSessionId(SplashActivity.this))) {
                    shouldLogin = false;
                    intent.putExtra("UPDATE_USER_DATA", true);
                }

                // Deep Linking
                if (!TextUtils.isEmpty(mDeepLink)) {
                    shouldLogin = false;
                    intent.putExtra("deep_link_url", mDeepLink);
                }

                intent.setClass(SplashActivity.this, shouldLogin ? WelcomeActivity.class : MainActivity.class);
                // CLEAR_TASK with NEW_TASK starts the next screen as the root of a fresh task, so
                // back cannot return to the splash.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }, SPLASH_DURATION);
    }

    /**
     * Checks if the app has any incoming deep link.
     */
    private void getDeepLink() {
        // Reads any pending dynamic link from the launch intent. A null result or a null link
        // leaves mDeepLink unset, and a failure continues without a link, so the splash always
        // moves on once the lookup completes.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            if (pendingDynamicLinkData.getLink() != null) {
                                mDeepLink = pendingDynamicLinkData.getLink().toString();
                            }
                        }
                        handleSplashComplete();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        handleSplashComplete();
                    }
                });
    }

}
