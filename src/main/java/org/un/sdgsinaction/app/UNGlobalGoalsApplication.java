/*
 * Sets up the app process: it starts analytics and crash reporting, counts activity lifecycle
 * calls and listens on the event bus for event-mapping and news-AR responses. After a mappings
 * response, if the stored event is within its start/end window and has beacons, it creates a
 * beacon manager and monitors one region per mapping. Entering a region can set the collect-dialog
 * flag and either post a system notification or send a broadcast, depending on whether a tracked
 * activity is resumed. The mappings must be stored before monitoring starts, and region
 * identifiers are rebuilt the same way when monitoring stops.
 */
package org.un.sdgsinaction.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.estimote.coresdk.service.BeaconManager;
import com.facebook.appevents.AppEventsLogger;
import com.kochava.base.Tracker;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.WelcomeActivity;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.ar.Event;
import org.un.sdgsinaction.app.model.ar.Mapping;
import org.un.sdgsinaction.app.model.ar.MappingsErrorResponse;
import org.un.sdgsinaction.app.model.ar.MappingsResponse;
import org.un.sdgsinaction.app.model.ar.NewsARErrorResponse;
import org.un.sdgsinaction.app.model.ar.NewsARResponse;
import org.un.sdgsinaction.app.service.ConnectivityJobService;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class UNGlobalGoalsApplication extends MultiDexApplication {
    /**
     * One fixed ID is used for every beacon notification, so each new one replaces the last in the
     * tray.
     */
    public static final int AR_NOTIFICATION_ID = 1;
    /**
     * Action of the broadcast that showNotification sends instead of a notification when
     * MainActivity or WelcomeActivity is resumed.
     */
    public static final String HANDLE_ENTER_REGION = "org.un.globalgoals.app.HANDLE_ENTER_REGION";
    public static final String HANDLE_DEEP_LINK = "org.un.globalgoals.app.HANDLE_DEEP_LINK";

    private static final String TAG = UNGlobalGoalsApplication.class.getSimpleName();

    /**
     * Created only in initialiseBeaconManager and stays null until a mappings response (or its
     * error fallback) finds an active event with beacons; stopMonitoringBeacons checks for null.
     */
    private BeaconManager beaconManager;

    /**
     * Reset on every region entry: true when the region identifier does not contain "activation",
     * meaning it was built from a non-zero goal id.
     */
    private boolean isPillar;

    /**
     * Set in onCreate, so getContext returns null if it is called before the application is
     * created.
     */
    private static Context sContext;

    /**
     * These four counters are only ever incremented by the lifecycle callbacks and never reset, so
     * each visibility check compares totals. Example: three starts and two stops give 3 > 2, so
     * the app is visible.
     */
    private static int resumed = 0;
    private static int paused = 0;
    private static int started = 0;
    private static int stopped = 0;

    /**
     * Hold the currently resumed MainActivity or WelcomeActivity and are cleared on pause;
     * showNotification reads them to choose between a broadcast and a system notification.
     */
    private MainActivity mainActivity = null;
    private WelcomeActivity welcomeActivity = null;

    /**
     * Set true on entering a pillar region and cleared on exit, or right away if AR is activated
     * and that goal is already collected; if AR is not activated it stays true until exit.
     */
    private boolean showCollectDialog = false;
    private static UNGlobalGoalsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(getApplicationContext());

        // Must be assigned before the region check below, which reads preferences through
        // getContext().
        sContext = getApplicationContext();
        instance = this;

        // Registered before any activity is created, so the counters include the first activity.
        initialiseCallbacks();

        Tracker.configure(new Tracker.Configuration(getApplicationContext())
                .setAppGuid(getString(R.string.kochava_key)));

        AppEventsLogger.activateApp(this);

        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.twitter_key),
                getString(R.string.twitter_secret));


        // When the stored flag says the app is in China, crash reporting is not started and only
        // the Twitter kit is.
        if (PreferencesHelper.getIsInChina(getContext())) {
            Fabric.with(this, new Twitter(authConfig));
        } else {
            Fabric.with(this, new Twitter(authConfig), new Crashlytics());
        }

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Beacon monitoring is never started here directly; it starts only from the mappings
        // handlers that this registration enables.
        registerEventBus();

        //initialise goals
        GoalsHelper.getGoals();

        // JobScheduler exists only from API 21, so older devices get no connectivity job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduleConnectivityJob();
        }
    }

    private void initialiseCallbacks() {

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d(TAG, "onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d(TAG, "onActivityStarted");
                started ++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

                // Only these two activity types are tracked; resuming any other activity leaves
                // the references as they are.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else if (activity instanceof WelcomeActivity) {
                    welcomeActivity = (WelcomeActivity) activity;
                }

                Log.d(TAG, "onActivityResumed " + (mainActivity != null));
                resumed++;
            }

            @Override
            public void onActivityPaused(Activity activity) {

                // Clearing the reference on pause makes showNotification post a system
                // notification while the app is in the background.
                if (activity instanceof MainActivity) {
                    mainActivity = null;
                } else if (activity instanceof WelcomeActivity) {
                    welcomeActivity = null;
                }

                Log.d(TAG, "onActivityPaused " + (mainActivity != null));
                paused++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.d(TAG, "onActivityStopped");
                stopped++;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Log.d(TAG, "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, "onActivityDestroyed");
            }
        });

    }

    /**
     * Every call builds a new manager from the stored event and starts monitoring. It is only
     * called after shouldEnableBluetoothForBeacons has found stored mappings, and the event read
     * here is the snapshot used when the service becomes ready.
     */
    private void initialiseBeaconManager() {

        beaconManager = new BeaconManager(getApplicationContext());

        // Scans for 5000 ms and then waits 1000 ms, the same in background and foreground.
        beaconManager.setBackgroundScanPeriod(5000, 1000);

        beaconManager.setForegroundScanPeriod(5000, 1000);

        // A region counts as exited after 2000 ms without a sighting.
        beaconManager.setRegionExitExpiration(2000);

        final Event event = PreferencesHelper.getMappings(getApplicationContext());


        beaconManager.connect(new BeaconManager.ServiceReadyCallback() {

            @Override
            public void onServiceReady() {

                // Mappings with goal id 0 are numbered in list order, even when their beacon is
                // null. Example: goal ids 0, 3, 0 give identifiers "activation_1", "3",
                // "activation_2". stopMonitoringBeacons repeats this numbering to find the same
                // regions.
                int activationBeaconCount = 1;

                for (Mapping mapping : event.getMappings()) {

                    if (mapping.getBeacon() != null) {
                        Log.e(TAG, "onServiceReady: beacon minor: " + mapping.getBeacon().getMinor());
                    } else {
                        Log.e(TAG, "onServiceReady: null beacon!");
                    }

                    int goalId = mapping.getGoalId();
                    String beaconIdentifier;

                    if (goalId == 0) {
                        beaconIdentifier = "activation_" + activationBeaconCount;
                        activationBeaconCount++;
                    } else {
                        beaconIdentifier = String.valueOf(goalId);
                    }

                    if (mapping.getBeacon() != null) {
                        // UUID.fromString throws IllegalArgumentException if the stored UUID
                        // string is malformed; major and minor are narrowed to int.
                        beaconManager.startMonitoring(new BeaconRegion(beaconIdentifier,
                                UUID.fromString(mapping.getBeacon().getUuid()),
                                new Integer((int) mapping.getBeacon().getMajor()),
                                new Integer((int) mapping.getBeacon().getMinor()
                                        )));
                    }

                }
            }
        });

        beaconManager.setMonitoringListener(new BeaconManager.BeaconMonitoringListener() {

            @Override
            public void onEnteredRegion(BeaconRegion beaconRegion, List<Beacon> beacons) {
                Log.e(TAG, "onEnteredRegion: beacon name: " + beaconRegion.getIdentifier());

                // Once every goal for the current event is collected, monitoring stops and the
                // entry is ignored.
                int activeEventId = PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.this);

                int numCollected = PreferencesHelper.getGoalsCollected(getApplicationContext())
                        .getGoalsCollectedForEventId(activeEventId).size();

                if (numCollected == GoalsHelper.TOTAL_GOAL_COUNT) {
                    stopMonitoringBeacons();
                    return;
                }

                String beaconIdentifier = beaconRegion.getIdentifier();

                // Pillar identifiers are plain goal ids, which is why parseInt on them below does
                // not fail.
                isPillar = !beaconIdentifier.contains("activation");

                if (isPillar) {
                    showCollectDialog = true;
                }

                // With AR activated, a pillar entry notifies only if its goal is not yet collected
                // for this event. Without AR activated, the tutorial notification is shown once.
                if (PreferencesHelper.isARActivated(UNGlobalGoalsApplication.this) && isPillar) {
                    //show collection dialog if SDG not already collected and pillar
                    if (!GoalsHelper.isGoalCollected(Integer.parseInt(beaconIdentifier), activeEventId)) {
                        showNotification(getString(R.string.ar_goal_post_near_alert_title), getString(R.string.ar_goal_post_near_alert_para));
                    } else {
                        showCollectDialog = false;
                    }

                    //if AR not activated and tutorial not yet flagged then show tutorial notification
                } else if (!PreferencesHelper.isARActivated(getApplicationContext()) &&
                        !PreferencesHelper.shouldShowARTutorial(getApplicationContext())) {

                    Log.e(TAG, "onEnteredRegion: activate AR");

                    // The tutorial flag is stored before notifying, so later entries skip this
                    // branch.
                    PreferencesHelper.setShowARTutorial(getApplicationContext(), true);
                    showNotification(getString(R.string.ar_tutorial_collect_title), getString(R.string.ar_tutorial_collect_para));
                }
            }

            @Override
            public void onExitedRegion(BeaconRegion beaconRegion) {
                showCollectDialog = false;
            }
        });
    }

    /**
     * Stops monitoring all beacons
     */
    public void stopMonitoringBeacons() {
        // Nothing to stop if monitoring was never initialised.
        if (beaconManager == null)
            return;

        Event event = PreferencesHelper.getMappings(getApplicationContext());

        if (event != null && event.getMappings() != null) {
            // regions were started with these identifiers in initialiseBeaconManager
            int activationBeaconCount = 1;

            for (Mapping mapping : event.getMappings()) {

                int goalId = mapping.getGoalId();
                String beaconIdentifier;

                if (goalId == 0) {
                    beaconIdentifier = "activation_" + activationBeaconCount;
                    activationBeaconCount++;
                } else {
                    beaconIdentifier = String.valueOf(goalId);
                }

                if (mapping.getBeacon() != null) {
                    // The region is built only to get its identifier; the beacon service stops
                    // monitoring by identifier.
                    BeaconRegion beaconRegion = new BeaconRegion(
                            beaconIdentifier,
                            UUID.fromString(mapping.getBeacon().getUuid()),
                            (int) mapping.getBeacon().getMajor(),
                            (int) mapping.getBeacon().getMinor()
                    );
                    beaconManager.stopMonitoring(beaconRegion.getIdentifier());
                }
            }
        }
    }

    /**
     * With no tracked activity resumed, posts a notification that opens MainActivity. Otherwise
     * sends the HANDLE_ENTER_REGION broadcast, which does not carry the title or message.
     */
    public void showNotification(String title, String message) {

        Intent intent = new Intent();
        intent.setAction(HANDLE_ENTER_REGION);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        if (mainActivity == null && welcomeActivity == null) {
            Intent notifyIntent = new Intent(getApplicationContext(), MainActivity.class);
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

            // FLAG_CANCEL_CURRENT replaces any pending intent from an earlier notification with
            // request code 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder;

            // The expandable big-text style is applied only on Jelly Bean and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_status)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message));
            } else {
                notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_status)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
            }
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(AR_NOTIFICATION_ID, notificationBuilder.build());

        } else {
            sendBroadcast(intent);
        }
    }


    public BeaconManager getBeaconManager() {
        return beaconManager;
    }


    public static Context getContext() {
        return sContext;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(MappingsResponse response) {
        Log.d(TAG, "onSuccessResponse - Mappings");

        PreferencesHelper.setMappings(this, response.getEvent());

        int currentEventId = response.getEvent().getEventId();

        // If all goals for this event are already collected, monitoring is stopped and isARActive
        // is called only for its side effect of clearing the stored AR-activated flag when the
        // event is outside its window.
        if (PreferencesHelper.getMappings(this) != null &&
                PreferencesHelper.getGoalsCollected(this).getGoalsCollectedForEventId(currentEventId).size() == GoalsHelper.TOTAL_GOAL_COUNT) {

            stopMonitoringBeacons();
            isARActive();
        } else {
            if (shouldEnableBluetoothForBeacons()) {
                initialiseBeaconManager();
            }
        }
    }

    public boolean shouldEnableBluetoothForBeacons() {
        // The order matters: isARActive can stop monitoring and clear the activated flag, and it
        // runs only when stored mappings exist.
        return PreferencesHelper.getMappings(this) != null &&
                isARActive() &&
                doMappingsContainBeacons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(MappingsErrorResponse responseError) {
        Log.d(TAG, "onErrorResponse - Mappings");

        if (shouldEnableBluetoothForBeacons()) {
            initialiseBeaconManager();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsARResponse response) {
        Log.d(TAG, "onSuccessResponse: - NewsAR");

        // Only the enabled flag from the response is kept.
        PreferencesHelper.setNewsAREnabled(this, response.getData().isEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsARErrorResponse responseError) {
        Log.d(TAG, "onErrorResponse: - NewsAR");
    }

    public void registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean isShowCollectDialog() {
        return showCollectDialog;
    }

    public void setShowCollectDialog(boolean showCollectDialog) {
        this.showCollectDialog = showCollectDialog;
    }

    public static UNGlobalGoalsApplication getInstance() {
        return instance;
    }

    private void scheduleConnectivityJob() {

        // Scheduling with the same ID replaces any job already scheduled under it, so each app
        // start leaves one job.
        int JOB_ID = 1;

        ComponentName serviceComponent = new ComponentName(this, ConnectivityJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, serviceComponent);

        // The job runs once any network connection is available.
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        // Retries back off linearly from 5 s, so waits grow 5 s, 10 s, 15 s and so on.
        builder.setBackoffCriteria((5 * 1000L), JobInfo.BACKOFF_POLICY_LINEAR);

        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    /**
     * True as soon as one mapping has a beacon; a missing event, or a null or empty mapping list,
     * gives false.
     */
    public boolean doMappingsContainBeacons() {

        Event event = PreferencesHelper.getMappings(getApplicationContext());

        if (event != null) {
            List<Mapping> mappings = event.getMappings();

            if (mappings != null && !mappings.isEmpty()) {

                for (Mapping mapping : mappings) {
                    if (mapping.getBeacon() != null) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Active only when the current time is strictly after the event start and strictly before its
     * end. A time outside that window also stops beacon monitoring, while missing or empty dates
     * just leave it inactive. Example: with now after the end, it stops monitoring, clears a set
     * AR-activated flag and returns false.
     */
    public boolean isARActive() {
        boolean enabled = PreferencesHelper.isARActivated(getApplicationContext());
        Event event = PreferencesHelper.getMappings(getApplicationContext());
        boolean isActive = false;

        if (event != null) {
            String start = event.getStart();
            String end = event.getEnd();

            if (start != null && !start.isEmpty() && end != null && !end.isEmpty()) {

                Date dateEnd = DateHelper.getDate("yyyy-MM-dd'T'HH:mm:ss", end);
                Date dateStart = DateHelper.getDate("yyyy-MM-dd'T'HH:mm:ss", start);

                Date today = Calendar.getInstance().getTime();

                if (today.after(dateStart) && today.before(dateEnd)) {
                    isActive = true;
                } else {
                    stopMonitoringBeacons();
                }
            }
        }

        // The stored activation flag is cleared whenever the event is not active, so AR stays off
        // once an event ends.
        if (enabled && !isActive) {
            PreferencesHelper.setARActivated(getApplicationContext(), false);
        }

        return isActive;
    }

    /**
     * Removes a posted notification by its ID, such as AR_NOTIFICATION_ID.
     */
    public void cancelNotification(int notificationID) {
        NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notificationID);
    }


    public static boolean isApplicationVisible() {
        // Visible while more activities have been started than stopped.
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        // In the foreground while more activities have been resumed than paused.
        return resumed > paused;
    }
}
