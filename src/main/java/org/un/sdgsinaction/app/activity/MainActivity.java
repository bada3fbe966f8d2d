/*
 * Hosts the app's main five-page tabbed screen and routes whatever started it. onCreate either
 * parses a deep-link URL, fetches an action named by an "action_id" extra, or just builds the UI
 * through init(). Fetched items come back later as EventBus events, which open the matching detail
 * screen. onStart and onStop pair EventBus registration with an enter-region broadcast receiver,
 * and onResume refreshes the unread badge and re-runs the AR check in handleARBroadcast.
 * Permission results from PermissionsHelper are routed by permission, and mIsNewsAR, set by the
 * two AR buttons, decides which AR path a camera grant takes.
 */
package org.un.sdgsinaction.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityMainBinding;
import org.un.sdgsinaction.app.fragment.ActionsFragment;
import org.un.sdgsinaction.app.fragment.PermissionsHelper;
import org.un.sdgsinaction.app.fragment.ProfileFragment;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.EstimoteHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.StringHelper;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.goals.DeeplinkGoalResponse;
import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityCountErrorResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityCountResponse;
import org.un.sdgsinaction.app.rest.controller.ARApiController;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;
import org.un.sdgsinaction.app.rest.controller.GoalsApiController;
import org.un.sdgsinaction.app.rest.controller.NewsApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        PermissionsHelper.OnRequestPermissionListener {

    /**
     * Serves both as the log tag and, through getScreenName, as the screen name.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Request code for ActionCreateActivity; its result reaches the pager fragments through
     * onActivityResult.
     */
    public static final int RC_CREATE_ACTION = 431;
    /**
     * Page indices must match the page order of MainPagerAdapter, because initTab and
     * setUnreadUserActivityCount look tabs up with getTabAt(pageId).
     */
    private static final int PAGE_ACTIONS = 2;
    private static final int PAGE_GOALS = 1;
    private static final int PAGE_NEWS = 0;
    private static final int PAGE_PARTNERS = 3;
    private static final int PAGE_PROFILE = 4;
    /**
     * Bundle keys that let the open page and AR mode survive activity recreation.
     */
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_IS_NEWS_AR = "EXTRA_IS_NEWS_AR";

    /**
     * Stays null until init() runs; the profile deep-link path finishes without calling init, so
     * later view code checks it.
     */
    private ActivityMainBinding mBinding;
    private MainPagerAdapter mMainPagerAdapter;
    /**
     * Restored in onCreate before init, so initViewPager and initFab reopen the same page.
     */
    private int mCurrentPosition = PAGE_NEWS;
    /**
     * True after the news AR button is pressed and false after the AR button; onPermissionGranted
     * reads it once camera access is granted.
     */
    private boolean mIsNewsAR;
    /**
     * A fresh receiver is built on each onStart and unregistered on the matching onStop.
     */
    private BroadcastReceiver mEnterRegionReceiver;
    private EstimoteHelper mEstimoteHelper;
    /**
     * Set only in init(); both request methods dereference it, so they need init to have run.
     */
    private PermissionsHelper mPermissionsHelper;

    //whether user requested a deep link
    private boolean deepLinkReceived = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before any later use of Dependencies.INSTANCE, such as the analytics calls in
        // onPermissionGranted.
        Dependencies.INSTANCE.init(this);
        initGoogle();
        mEstimoteHelper = new EstimoteHelper(this);
        // Receives the bundle even when it is null, before the null check below.
        mEstimoteHelper.restoreState(savedInstanceState);

        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION);
            mIsNewsAR = savedInstanceState.getBoolean(EXTRA_IS_NEWS_AR);
        }

        // A deep link wins over action_id when both extras are present; handleDeepLink calls init
        // itself on every path except profile.
        if (getIntent().hasExtra("deep_link_url")) {
            deepLinkReceived = true;
            handleDeepLink(getIntent().getStringExtra("deep_link_url"));
        } else if (getIntent().hasExtra("action_id")) {
            init();
            // The id comes as a string extra; a value of "-1" builds the UI but fetches nothing.
            int actionId = Integer.parseInt(getIntent().getStringExtra("action_id"));

            if (actionId != -1) {
                // The answer comes back as an ActionItemResponse event, which opens
                // ActionActivity.
                ActionsApiController.getAction(actionId);
            }
        } else {
            Log.d(TAG, "getInvitation: no deep link found.");
            init();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read; only the AR check runs again.
        handleARBroadcast();
    }

    /**
     * Handles an AR enter-region event: shows the AR tutorial or the collect dialog
     */
    public void handleARBroadcast() {
        // Cancelled first, so the AR notification is cleared whichever branch follows.
        UNGlobalGoalsApplication.getInstance().cancelNotification(UNGlobalGoalsApplication.AR_NOTIFICATION_ID);
        // The tutorial takes precedence over the collect dialog. isRunning stops a second tutorial
        // from stacking, since onResume, onNewIntent and the receiver all call this method.
        if (PreferencesHelper.shouldShowARTutorial(this)) {
            if (!ARTutorialActivity.isRunning) {
                ARTutorialActivity.start(this);
            }
        } else if (UNGlobalGoalsApplication.getInstance().isShowCollectDialog()) {
            // The flag is cleared before the dialog opens, so later calls from onResume or the
            // receiver don't show it again.
            UNGlobalGoalsApplication.getInstance().setShowCollectDialog(false);
            showStyledDialog(R.string.ar_goal_post_near_alert_title, getString(R.string.ar_goal_post_near_alert_para),
                    R.string.global_btn_not_now, R.string.global_btn_collect, new View.OnClickListener() {
                // The "not now" button has no handler logic of its own.
                @Override
                public void onClick(View v) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here any non-null session id counts as logged in, whereas initFab also
                    // requires it to be non-empty.
                    if (PreferencesHelper.getSessionId(MainActivity.this) != null) {
                        requestCameraPermission();
                    } else {
                        showStyledDialog(R.string.global_alert_login_required_title, getString(R.string.ar__login_required_alert_para),
                                R.string.global_btn_later, R.string.global_btn_login_now, null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(MainActivity.this, WelcomeActivity.class);
                                        // NEW_TASK with CLEAR_TASK empties the task, so
                                        // WelcomeActivity becomes its only activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                }, null);
                    }
                }
            }, null);

            // The screen is reported only on the branch that shows the collect dialog.
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, ScreenNameFirebaseAnalytics.AR_BEACON_NEARBY_SCREEN,
                    ScreenNameFirebaseAnalytics.AR_BEACON_NEARBY_SCREEN);
        }
        // The AR button is only ever made visible here, never hidden. mBinding is null if init()
        // has not run.
        if (PreferencesHelper.isARActivated(this) && mBinding != null) {
            mBinding.arFab.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers a {@link BroadcastReceiver} for enter-region broadcasts
     */
    private void registerRegionReceiver() {
        // The receiver only forwards the event to handleARBroadcast.
        mEnterRegionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleARBroadcast();
            }
        };
        // The action string must equal the one the enter-region broadcast is sent with.
        IntentFilter intentFilter = new IntentFilter("org.un.globalgoals.app.HANDLE_ENTER_REGION");
        registerReceiver(mEnterRegionReceiver, intentFilter);
    }

    /**
     * Processes deep link to the app based on the received data
     * @param dl the deep link
     */
    private void handleDeepLink(String dl) {
        String baseUrl = getString(R.string.base_url);
        //if the link points to the sdgs website, use it as the base url
        String sdgsWebsite = getString(R.string.sdgs_website);
        // When the link contains the website string, that string replaces base_url as the prefix
        // to strip.
        boolean sdgsReplace = dl.contains(sdgsWebsite);
        baseUrl = sdgsReplace ? sdgsWebsite : baseUrl;
        // Example with prefix P: "P?goal_id=5" is the new format, so "P?" is stripped and
        // "goal_id=5" splits on "=" into ["goal_id","5"]. "P/goals/5" is the old format, so "P/"
        // is stripped and "goals/5" splits on "/" into ["goals","5"].
        boolean newFormat = dl.contains(baseUrl + "?");
        String keyValue = newFormat ? baseUrl + "?" : baseUrl + "/";
        dl = StringHelper.decodeString(dl.replace(keyValue, ""));
        // decodeString may return null, which is checked here and falls to the else branch.
        String[] keyValueSplit = (dl != null) ? dl.split(newFormat ? "=" : "/") : null;
        // Exactly two parts are needed; "goals/5/x" splits into three and takes the plain init
        // path.
        if (keyValueSplit != null && keyValueSplit.length == 2) {
            // The second part must be a decimal integer, even for "activate", which ignores the
            // id; anything else takes the plain init path.
            int id;
            try {
                id = Integer.parseInt(keyValueSplit[1]);
            } catch (NumberFormatException e) {
                Log.d(TAG, "getInvitation: invalid id.");
                init();
                return;
            }

            switch (keyValueSplit[0]) {
                case "goal_id":
                case "goals":
                    Log.d(TAG, "getting goal");
                    init();
                    // Only the deep-link path sets deepLinkReceived, so only here does the
                    // DeeplinkGoalResponse event open GoalActivity.
                    GoalsApiController.getGoalFromDL(id);
                    break;
                case "action_id":
                case "actions":
                    Log.d(TAG, "getting action");
                    init();
                    ActionsApiController.getAction(id);
                    break;
                case "news_id":
                case "news":
                    Log.d(TAG, "getting news");
                    init();
                    NewsApiController.getNews(id);
                    break;
                case "profile_id":
                case "profile":
                    Log.d(TAG, "view profile");
                    // This path skips init() and finishes MainActivity, leaving the profile screen
                    // in front.
                    ViewProfileActivity.start(MainActivity.this, id);
                    finish();
                    break;
                case "activate":
                    Log.d(TAG, "activate ar");
                    // The tutorial flag is set only when AR is not yet active; handleARBroadcast,
                    // run from onResume, then starts ARTutorialActivity.
                    if (!PreferencesHelper.isARActivated(this)) {
                        PreferencesHelper.setShowARTutorial(this, true);
                    }
                    init();
                    break;
            }
        } else {
            Log.d(TAG, "getInvitation: no parameters found.");
            init();
        }
    }

    private void init() {
        // Everything below depends on this binding, and it replaces any earlier content view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(getString(R.string.news_list_title));
        // The view pager must come first: setupWithViewPager creates the tabs that initTab fetches
        // with getTabAt.
        initViewPager();
        initTabLayout();
        initFab();

        mPermissionsHelper = PermissionsHelper.getPermissionsHelper(getSupportFragmentManager());

        // The result arrives as a UserActivityCountResponse event, which updates the badge.
        ProfileApiController.getUserActivityCount();
        initialiseLocaleSubscription(this);
    }

    /**
     * Keeps exactly one stored "locale_" topic. If "locale_en" is stored and the device language
     * is now fr, it unsubscribes locale_en, subscribes locale_fr and stores it. A matching topic
     * changes nothing. A null or empty stored topic only subscribes.
     */
    public static void initialiseLocaleSubscription(Context context) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String topicSubscription = PreferencesHelper.getLocaleTopic(context);
        String subscription = "locale_" + DeviceHelper.getSupportedDeviceLanguageCode().toLowerCase();

        if (topicSubscription == null || !topicSubscription.equals(subscription)) {
            if (topicSubscription != null && !topicSubscription.isEmpty()) {
                messaging.unsubscribeFromTopic(topicSubscription);
            }
            messaging.subscribeToTopic(subscription);
            PreferencesHelper.setLocaleTopic(context, subscription);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are not filtered by request code, so EstimoteHelper and every pager fragment see
        // each one and must check the code themselves.
        if (mEstimoteHelper != null) {
            mEstimoteHelper.onActivityResult(requestCode, resultCode);
        }

        if (mMainPagerAdapter != null) {
            for (int index = 0; index < mMainPagerAdapter.getCount(); index++) {
                mMainPagerAdapter.getItem(index).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        registerRegionReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEstimoteHelper.onResume();
        // The badge first shows the cached count; the network refresh is requested in init().
        setUnreadUserActivityCount(PreferencesHelper.getUserActivityCount(this));
        ARApiController.getIsNewsAREnabled();
        // Runs again so AR changes made while the screen was away show up on return.
        handleARBroadcast();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the receiver built in the matching onStart.
        EventBus.getDefault().unregister(this);
        unregisterBroadcastReceiver(mEnterRegionReceiver);
        mEstimoteHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.onSaveInstanceState(outState);
        }

        // The page and AR mode are saved on every API level.
        outState.putInt(EXTRA_CURRENT_POSITION, mCurrentPosition);
        outState.putBoolean(EXTRA_IS_NEWS_AR, mIsNewsAR);

        mEstimoteHelper.saveState(outState);
    }

    @Override
    protected String getScreenName() {
        return TAG;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        String title = mMainPagerAdapter.getPageTitle(position).toString();

        getSupportActionBar().setTitle(title);
        // Only the actions page shows the create-action button and only the news page shows the
        // news buttons; the AR and chat buttons are not touched here.
        mBinding.actionFab.getRoot().setVisibility(position == PAGE_ACTIONS ? View.VISIBLE : View.GONE);
        mBinding.newsFabs.setVisibility(position == PAGE_NEWS ? View.VISIBLE : View.GONE);

        // Kept so onSaveInstanceState can reopen this page.
        mCurrentPosition = position;
    }

    private void initViewPager() {
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        mBinding.viewPager.setAdapter(mMainPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Reopens the restored page, or the news page by default.
        mBinding.viewPager.setCurrentItem(mCurrentPosition);
    }

    private void initTabLayout() {
        initTab(R.string.news_menu_title, R.drawable.news_tab_selector, PAGE_NEWS);
        initTab(R.string.goals_menu_title, R.drawable.goals_tab_selector, PAGE_GOALS);
        initTab(R.string.actions_menu_title, R.drawable.actions_tab_selector, PAGE_ACTIONS);
        initTab(R.string.partners_menu_title, R.drawable.partners_tab_selector, PAGE_PARTNERS);
        initTab(R.string.profile_menu_title, R.drawable.profile_tab_selector, PAGE_PROFILE);
    }

    public void setUnreadUserActivityCount(int unreadUserActivityCounter) {
        Log.d(TAG, "setUnreadUserActivityCount: " + unreadUserActivityCounter);

        //update the badge of the profile tab
        if (mBinding != null && mBinding.tabLayout != null) {
            // Relies on initTab having set the profile tab's custom view; before that the mBinding
            // check only guards a null binding.
            TextView bubbleTextView = mBinding.tabLayout.getTabAt(PAGE_PROFILE).getCustomView().findViewById(R.id.tab_bubble);
            // For example, 1200 shows "999+", 42 shows "42", and 0 hides the bubble.
            bubbleTextView.setText(unreadUserActivityCounter > 999 ? "999+" : String.valueOf(unreadUserActivityCounter));
            bubbleTextView.setVisibility(unreadUserActivityCounter > 0 ? View.VISIBLE : View.GONE);
        }

        // The launcher badge is updated even when the binding is null.
        ShortcutBadger.applyCount(this, unreadUserActivityCounter);
    }

    private void initTab(int titleId, int drawableId, int pageId) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent; the tab supplies its own layout parameters once attached.
        RelativeLayout tabView = (RelativeLayout) layoutInflater.inflate(R.layout.tab_text, null);
        TextView tabTextView = tabView.findViewById(R.id.tab_text);

        tabTextView.setText(getString(titleId));
        // Puts the selector drawable above the text.
        tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        mBinding.tabLayout.getTabAt(pageId).setCustomView(tabView);
        // The profile badge can only be filled once its custom view exists, so it is refreshed
        // right after.
        if (pageId == PAGE_PROFILE) {
            setUnreadUserActivityCount(PreferencesHelper.getUserActivityCount(this));
        }
    }

    private void initFab() {
        final String sessionId = PreferencesHelper.getSessionId(this);
        // Login state is captured when init runs; the listeners below keep that value until init
        // runs again.
        final boolean loggedIn = sessionId != null && sessionId.length() > 0;

        mBinding.actionFab.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loggedIn) {
                    ActionCreateActivity.start(MainActivity.this, RC_CREATE_ACTION);
                } else {
                    showStyledDialog(R.string.global_alert_login_required_title, getString(R.string.actions_login_required_alert_para),
                            R.string.global_btn_later, R.string.global_btn_login_now, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MainActivity.this, WelcomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }, null);
                }
            }
        });

        // Also set here because onPageSelected runs only on a page change, not for the page
        // restored at start.
        mBinding.newsFabs.setVisibility(mCurrentPosition == PAGE_NEWS ? View.VISIBLE : View.GONE);
        mBinding.newsArFab.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The news AR button asks for the camera without any login check.
                mIsNewsAR = true;
                requestCameraPermission();
            }
        });

        // Without AR activation the button keeps its layout default visibility.
        if (PreferencesHelper.isARActivated(this)) {
            mBinding.arFab.getRoot().setVisibility(View.VISIBLE);
        }
        mBinding.arFab.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loggedIn) {
                    mIsNewsAR = false;
                    requestCameraPermission();
                } else {
                    showStyledDialog(R.string.global_alert_login_required_title, getString(R.string.ar__login_required_alert_para),
                            R.string.global_btn_later, R.string.global_btn_login_now, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MainActivity.this, WelcomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }, null);
                }
            }
        });

        mBinding.chatFab.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat bot URL in the in-app web view.
                WebViewActivity.start(MainActivity.this, getString(R.string.chat_bot_url), getString(R.string.global_btn_chat));
            }
        });
    }

    /**
     * If {@link NewsActivity} is triggered here ({@link MainActivity}), navigate to {@link NewsActivity}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsItemResponse newsItemResponse) {
        // A news screen opened by id (a push) asked for this answer itself.
        if (!NewsActivity.isRunning) {
            // isRunning keeps a second news screen from opening over one that is already showing.
            NewsActivity.start(this, newsItemResponse.getData());
        }
    }

    /**
     * If {@link GoalActivity} is triggered here ({@link MainActivity}), navigate to {@link GoalActivity}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(DeeplinkGoalResponse goalResponse) {
        // Goal answers are ignored unless this activity was started by a deep link.
        if (deepLinkReceived) {
            GoalActivity.start(this, goalResponse.getData());
        }
    }

    /**
     * If {@link ActionActivity} is triggered here ({@link MainActivity}), navigate to {@link ActionActivity}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionItemResponse actionItemResponse) {
        // An action screen opened by id (a push) asked for this answer itself.
        if (!ActionActivity.isRunning) {
            // isRunning keeps a second action screen from opening over one that is already
            // showing.
            ActionActivity.start(this, actionItemResponse.getData());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UserActivityCountErrorResponse userActivityCountErrorResponse) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UserActivityCountResponse userActivityCountResponse) {
        // Reads the count from preferences, not from the event object.
        int unreadUserActivityCounter = PreferencesHelper.getUserActivityCount(this);
        setUnreadUserActivityCount(unreadUserActivityCounter);

        // The profile fragment is told only while its page is showing and the count is positive.
        if (mBinding.viewPager.getCurrentItem() == PAGE_PROFILE && unreadUserActivityCounter > 0) {
            ProfileFragment profileFragment = (ProfileFragment) mMainPagerAdapter.getItem(PAGE_PROFILE);
            profileFragment.handleNewUserActivity();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Clears the task, so this activity becomes its only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onPermissionsHelperResumed() {
    }

    @Override
    public void onPermissionsHelperPaused() {
    }

    public void requestWriteExternalStoragePermission() {
        // Without an attached helper fragment the request is silently dropped.
        if (mPermissionsHelper.isAdded()) {
            mPermissionsHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void requestCameraPermission() {
        // Without an attached helper fragment the request is silently dropped.
        if (mPermissionsHelper.isAdded()) {
            mPermissionsHelper.requestPermission(Manifest.permission.CAMERA);
        }
    }

    public boolean isActionsFragmentNull() {
        ActionsFragment actionsFragment = null;
        try {
            actionsFragment = (ActionsFragment) mMainPagerAdapter.getItem(PAGE_ACTIONS);
        } catch (Exception e) {
            //the item may not be an ActionsFragment
            actionsFragment = null;
        }
        // Also returns true when the page is some other fragment type and the cast throws.
        return actionsFragment == null;
    }

    @Override
    public void onPermissionGranted(String permission) {
        // Location grants go to EstimoteHelper; camera grants start an AR path chosen by
        // mIsNewsAR; any other grant goes to the profile fragment.
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (mEstimoteHelper != null) {
                mEstimoteHelper.onPermissionGranted(permission);
            }
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            if (mIsNewsAR) {
                Dependencies.INSTANCE.getAnalytics().trackButtonPressed(ScreenNameFirebaseAnalytics.WATCH, "ar_video", "", "");
                NewsARActivity.start(this);
            } else {
                // The collect path only records the button press here.
                Dependencies.INSTANCE.getAnalytics().trackButtonPressed(ScreenNameFirebaseAnalytics.COLLECT, "ar_game", "", "");
            }
        } else if (mBinding.viewPager.getCurrentItem() == PAGE_PROFILE) {
            ProfileFragment profileFragment = (ProfileFragment) mMainPagerAdapter.getItem(PAGE_PROFILE);
            profileFragment.handleWriteExternalStoragePermissionGranted();
        }
    }

    @Override
    public void onPermissionDenied(String permission) {
        // Only location denials are forwarded; all other denials are ignored.
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) && mEstimoteHelper != null) {
            mEstimoteHelper.onPermissionDenied(permission);
        }
    }

    public void onApplyFilter(boolean applied) {
        if (mBinding != null && mBinding.toolbarInclude != null && mBinding.toolbarInclude.toolbar != null) {
            // findItem returns null when the toolbar menu lacks this item, so the icon is changed
            // only if it exists.
            MenuItem menuItem = mBinding.toolbarInclude.toolbar.getMenu().findItem(R.id.menu_order);
            if (menuItem != null) {
                if (applied) {
                    menuItem.setIcon(R.drawable.ic_filter_tick);
                } else {
                    menuItem.setIcon(R.drawable.ic_filter_white_24dp);
                }
            }
        }
    }
}
