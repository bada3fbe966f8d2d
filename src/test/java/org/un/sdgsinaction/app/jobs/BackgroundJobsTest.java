package org.un.sdgsinaction.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.service.BeaconManager;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.ARTutorialActivity;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.GoalActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.NewsARActivity;
import org.un.sdgsinaction.app.activity.NewsActivity;
import org.un.sdgsinaction.app.activity.ViewProfileActivity;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedData;
import org.un.sdgsinaction.app.rest.service.ActionsApiService;
import org.un.sdgsinaction.app.rest.service.ProfileApiService;
import org.un.sdgsinaction.app.service.ConnectivityJobService;
import org.un.sdgsinaction.app.service.VideoUploadService;

import retrofit2.Call;

/** The background jobs: push messages, deep links, sharing, the AR game, background work and analytics, from where each starts. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.startServer();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void pushInTheForegroundShowsItsDialogAndOpensItsScreen() throws Exception {
        MainActivity main = login();
        // Tomás shares Amina's action: one unread activity for her on the server.
        body(actions().shareAction(ActionJobsTest.session("tomas@example.org"), 1));

        push("type", "action", "action_id", "3", "title", "Invitation", "body", "Tomás invites you");
        AccountJobsTest.press(AccountJobsTest.dialogWith("Tomás invites you"), R.id.dialog_button2);
        Activity action = next(main);
        assertEquals(ActionActivity.class, action.getClass());
        assertTrue(shows(action, "Switch off for an hour"));
        Host.assertNoOtherScreen(); // Main, still on when the screen's answer came, leaves it to the screen
        back(action, main);

        push("type", "news", "news_id", "8", "title", "News", "body", "Gardens");
        AccountJobsTest.press(AccountJobsTest.dialogWith("Gardens"), R.id.dialog_button2);
        Activity news = next(main);
        assertEquals(NewsActivity.class, news.getClass());
        assertTrue(shows(news, "Community gardens feed"));
        Host.assertNoOtherScreen();
        back(news, main);

        TextView bubble = ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(MainPagerAdapter.PAGE_PROFILE)
                .getCustomView().findViewById(R.id.tab_bubble);
        String before = bubble.isShown() ? bubble.getText().toString() : "0"; // what other tests left for her
        // the count since the app's last look, with the share among it
        String unread = String.valueOf(body(profile().userActivityCount(PreferencesHelper.getSessionId(app),
                DateHelper.getIsoDate(PreferencesHelper.getUserActivityUpdated(app)))).getCount());
        assertNotEquals(before, unread);
        push("type", "profile_activity");
        assertTrue(Host.idleUntil(() -> bubble.isShown() && unread.equals(bubble.getText().toString())));
        assertNull(PreferencesHelper.getFCMBundle(app));
    }

    @Test
    public void pushInTheBackgroundOpensItsScreenFromTheNotification() {
        Host.controller(login()).pause().stop();
        // The tray notification FCM posts for the app in the background opens the launcher with the message's data.
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("type", "news").putExtra("news_id", "8").putExtra("title", "News").putExtra("body", "Gardens");
        Activity main = next(Host.start(tap));
        assertEquals(MainActivity.class, main.getClass());
        Activity news = next(main);
        assertEquals(NewsActivity.class, news.getClass());
        assertTrue(news.getIntent().getBooleanExtra("FCM_BACKGROUND", false));
        assertTrue(shows(news, "Community gardens feed"));
        Host.assertNoOtherScreen();
        assertNull(PreferencesHelper.getFCMBundle(app));
    }

    @Test
    public void deepLinksOpenTheirScreensWithTheServersData() {
        // Links as the app shares them (base_url?type=id) and in the web site's path form; each link's screen goes
        // when the next link's Main comes.
        String base = app.getString(R.string.base_url), site = app.getString(R.string.sdgs_website);
        Activity on = login();
        assertTrue(shows(on = link(on, base + "?goals=13", GoalActivity.class), "GOAL 13"));
        assertTrue(shows(on = link(on, site + "/actions/1", ActionActivity.class), "Saturday reading club"));
        assertTrue(shows(on = link(on, base + "?news_id=8", NewsActivity.class), "Community gardens feed"));
        assertTrue(shows(on = link(on, site + "/profile/2", ViewProfileActivity.class), "Tomás Reyes"));
        assertFalse(PreferencesHelper.shouldShowARTutorial(app));
        Activity tutorial = link(on, base + "?activate=1", ARTutorialActivity.class);
        assertTrue(shows(tutorial, app.getString(R.string.SEARCH_FOR_BUILDINGS_THAT_BEAR_SDGS)));
        Host.controller(tutorial).pause().stop().destroy();

        // a link whose id is no number opens Main alone
        Activity main = Host.start(new Intent(app, MainActivity.class).putExtra("deep_link_url", base + "?news_id=latest"));
        Host.settle();
        assertTrue(main.findViewById(R.id.tab_layout).isShown());
        Host.assertNoOtherScreen();
    }

    @Test
    public void beaconGameOpensTheTutorialThenOffersTheCollect() throws Exception {
        MainActivity main = login();
        // With the event's mappings from the server the app monitors the two goal posts that have a beacon.
        Map<String, BeaconRegion> regions = stand("monitoredRegions");
        assertTrue(Host.idleUntil(() -> regions.keySet().equals(Set.of("1", "2"))));

        // Near a goal post with the app in the background and AR off: the tutorial notification, whose tap opens it.
        Host.controller(main).pause().stop();
        enter("1");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(notifications).getNotification(UNGlobalGoalsApplication.AR_NOTIFICATION_ID);
        assertEquals(app.getString(R.string.ar_tutorial_collect_title), n.extras.getString(Notification.EXTRA_TITLE));
        Host.controller(main).destroy(); // the tap's CLEAR_TOP starts Main anew
        main = (MainActivity) Host.start(shadowOf(n.contentIntent).getSavedIntent());
        Activity tutorial = next(main);
        assertEquals(ARTutorialActivity.class, tutorial.getClass());
        assertNull(shadowOf(notifications).getNotification(UNGlobalGoalsApplication.AR_NOTIFICATION_ID));
        for (int title : new int[] {R.string.COLLECT_GOALS_IN_YOUR_AR_CAMERA, R.string.TAKE_A_PICTURE_AND_BECOME_A_WORD_CHANGER}) {
            shadowOf(tutorial).clickMenuItem(R.id.menu_next);
            assertTrue(drawn(tutorial, app.getString(title)));
        }
        shadowOf(tutorial).clickMenuItem(R.id.menu_next); // Accept
        assertTrue(tutorial.isFinishing());
        assertTrue(PreferencesHelper.isARActivated(app));
        back(tutorial, main);
        assertTrue(main.findViewById(R.id.ar_fab).isShown());

        // Near the next goal post with Main on screen: the collect dialog, whose Collect asks for the camera.
        enter("2");
        AccountJobsTest.press(AccountJobsTest.dialogWith(app.getString(R.string.ar_goal_post_near_alert_para)), R.id.dialog_button2);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void allGoalsCollectedStopsTheBeaconGame() throws Exception {
        login();
        Map<String, BeaconRegion> regions = stand("monitoredRegions");
        assertTrue(Host.idleUntil(() -> regions.size() == 2));
        collected(IntStream.rangeClosed(1, 17).boxed().toArray(Integer[]::new));
        enter("1");
        assertTrue(regions.isEmpty());
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(UNGlobalGoalsApplication.AR_NOTIFICATION_ID));
    }

    @Test
    public void newsArOpensFromMainOnceTheCameraIsAllowed() {
        MainActivity main = login();
        main.findViewById(R.id.news_ar_fab).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(NewsARActivity.class, next(main).getClass());
    }

    @Test
    public void shareSheetsCarryTheLinkTheProfileImageAndCountOnTheServer() throws Exception {
        MainActivity main = login();
        String session = PreferencesHelper.getSessionId(app);
        // No Dynamic Links service answers here: the sheets carry the encoded link.
        String linkTo = "https://links.example/?link=" + URLEncoder.encode(app.getString(R.string.base_url) + "?", "UTF-8");

        // The profile's share image goes to Firebase Storage, then to the sheet as an attachment with the profile's link.
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_PROFILE);
        View profile = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_PROFILE).getView();
        assertTrue(Host.idleUntil(() -> Host.texts(profile).contains("Amina Diallo")));
        shadowOf(main).clickMenuItem(R.id.menu_share);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent send = GoalJobsTest.nextIntent(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.app_name) + "\n" + linkTo + "profile%3D1&"));
        assertEquals("Have a look at Amina Diallo's actions for the Global Goals", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(image)));
        assertNotNull(BitmapFactory.decodeFile(app.getFilesDir() + "/firebase-storage/localhost/images/profile1.jpg"));

        // An action's sheet; once it returns, the server counts the share.
        int shares = body(actions().getAction(session, 2)).getData().getShareCount();
        Activity action = link(main, app.getString(R.string.base_url) + "?actions=2", ActionActivity.class);
        assertTrue(shows(action, "Limpieza de playa"));
        shadowOf(action).clickMenuItem(R.id.menu_share);
        Intent chooser = GoalJobsTest.nextIntent(Intent.ACTION_CHOOSER);
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Limpieza de playa\n" + linkTo + "actions%3D2&"));
        shadowOf(action).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(Host.idleUntil(() -> body(actions().getAction(session, 2)).getData().getShareCount() == shares + 1));
    }

    @Test
    public void connectivityJobAndReceiverRefreshGoalsAndSendTheGoalsCollected() throws Exception {
        Host.controller(login()).pause().stop();
        String session = PreferencesHelper.getSessionId(app);
        PreferencesHelper.setARActivated(app, true);
        collected(7, 9); // as the AR game keeps them, for the server's event
        PreferencesHelper.setGoals(app, new ArrayList<>());

        // The job the app scheduled at its start, run once a network is there.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1);
        assertEquals(ConnectivityJobService.class.getName(), job.getService().getClassName());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertFalse(Robolectric.setupService(ConnectivityJobService.class).onStartJob(null));
        assertTrue(Host.idleUntil(() -> body(profile().getGoalsCollected(session)).getData().containsAll(List.of(7, 9))));
        assertTrue(Host.idleUntil(() -> PreferencesHelper.getGoals(app).size() == 17));

        // A connectivity change sends what was collected since.
        collected(7, 9, 12);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Host.idleUntil(() -> body(profile().getGoalsCollected(session)).getData().containsAll(List.of(7, 9, 12))));
        // Offline, the receiver keeps them.
        collected(7, 9, 12, 15);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idleUntil(() -> false, 1000);
        shadowOf(network).setActiveNetworkInfo(online);
        assertFalse(body(profile().getGoalsCollected(session)).getData().contains(15));
    }

    @Test
    public void videoUploadFailureComesBackToActionCreation() throws Exception {
        Activity goal = link(login(), app.getString(R.string.base_url) + "?goals=13", GoalActivity.class);
        goal.findViewById(R.id.action_fab).performClick();
        Activity create = GoalJobsTest.next();
        ((TextView) create.findViewById(R.id.title)).setText("Film the river");
        ((TextView) create.findViewById(R.id.body)).setText("A short film of the river clean-up.");
        create.findViewById(R.id.image_button).performClick();
        Activity picker = GoalJobsTest.next();
        File video = new File(app.getFilesDir(), "river.mp4");
        Files.write(video.toPath(), new byte[4096]);
        ArrayList<ActionMedia> media = new ArrayList<>(List.of(new ActionMedia(video.getPath(), 3)));
        shadowOf(create).receiveResult(picker.getIntent(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_ACTION_MEDIA", media));
        shadowOf(create).clickMenuItem(R.id.menu_done);

        // The upload service runs the Google client, which can't reach Google here.
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && started[0].getComponent() != null && VideoUploadService.class.getName().equals(started[0].getComponent().getClassName())));
        Intent upload = started[0];
        assertEquals(video.getPath(), upload.getStringExtra("video"));
        Robolectric.buildService(VideoUploadService.class, upload).create().startCommand(0, 1);
        String failed = app.getString(R.string.actions_create_add_video_upload_error_alert_para);
        assertTrue(Host.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(create.isFinishing());
    }

    // --- helpers

    private void collected(Integer... goals) {
        GoalsCollectedData data = new GoalsCollectedData();
        data.setUserId(PreferencesHelper.getUser(app).getId());
        data.setEventId(PreferencesHelper.getCurrentEventId(app));
        data.setEventGoals(new ArrayList<>(List.of(goals)));
        PreferencesHelper.setGoalsCollected(app, data);
    }

    /** A call to the server stand-in through the app's own Retrofit service. */
    private static <T> T body(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the Estimote stand-in the app's beacon manager is. */
    @SuppressWarnings("unchecked")
    private static <T> T stand(String field) throws ReflectiveOperationException {
        Field f = BeaconManager.class.getDeclaredField(field);
        f.setAccessible(true);
        return (T) f.get(UNGlobalGoalsApplication.getInstance().getBeaconManager());
    }

    /** The device reports that it entered a monitored region, through the listener the app gave the beacon manager. */
    private static void enter(String region) throws ReflectiveOperationException {
        BeaconManager.BeaconMonitoringListener listener = stand("monitoringListener");
        listener.onEnteredRegion(BackgroundJobsTest.<Map<String, BeaconRegion>>stand("monitoredRegions").get(region), List.of());
        Host.idleUntil(() -> false, 300);
    }

    /** A screen the app started has finished: the one below comes back. */
    private static void back(Activity from, Activity to) {
        Host.controller(from).pause();
        Host.controller(to).restart().resume();
        Host.controller(from).stop().destroy();
    }

    /** The screen, and no other, that MainActivity opens for a link, as Splash starts it in a new task (the screen on
     *  display goes); Main then goes behind it. */
    private Activity link(Activity on, String url, Class<? extends Activity> screen) {
        Host.controller(on).pause().stop().destroy();
        Activity main = Host.start(new Intent(app, MainActivity.class).putExtra("deep_link_url", url));
        Activity to = next(main);
        assertEquals(url, screen, to.getClass());
        Host.assertNoOtherScreen();
        return to;
    }

    /** Logs Amina in from the launcher; each screen left behind stops as on a device. */
    static MainActivity login() {
        Activity welcome = next(Host.launch());
        welcome.findViewById(R.id.go_to_login_button).performClick();
        Activity login = next(welcome);
        ((TextView) login.findViewById(R.id.register_edit_text_1)).setText("amina@example.org");
        ((TextView) login.findViewById(R.id.register_edit_text_2)).setText("password123");
        shadowOf(login).clickMenuItem(R.id.menu_login);
        return (MainActivity) next(login);
    }

    /** The next screen the app opens from the given one, which stops once the new one is up and its server's first
     *  answers are in, as they may come first on a device (and goes, when it finished or the task was cleared). */
    static Activity next(Activity from) {
        Activity to = Host.nextOnly();
        Host.settle();
        Host.controller(from).pause().stop();
        if (from.isFinishing() || (to.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) Host.controller(from).destroy();
        return to;
    }

    /** A push as the system hands it over: a broadcast to the manifest's receiver, which binds the service for its action. */
    private void push(String... data) throws ReflectiveOperationException {
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ServiceInfo to = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        Service service = Robolectric.buildService(Class.forName(to.name).asSubclass(Service.class), bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(to.packageName, to.name), service.onBind(bind));
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("google.message_id", "0:" + System.nanoTime()).putExtra("from", "0");
        for (int i = 0; i < data.length; i += 2) push.putExtra(data[i], data[i + 1]);
        app.sendBroadcast(push);
    }

    private static ActionsApiService actions() {
        return GoalJobsTest.api(ActionsApiService.class);
    }

    private static ProfileApiService profile() {
        return GoalJobsTest.api(ProfileApiService.class);
    }

    /** Waits for a text on the screen that starts with the given one. */
    static boolean shows(Activity a, String text) {
        return Host.idleUntil(() -> Host.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(text)));
    }

    /** Draws the screen frame by frame, as the display does (a pager scrolls while drawn), until it shows the text. */
    static boolean drawn(Activity a, String text) {
        View screen = a.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        return Host.idleUntil(() -> {
            screen.draw(new Canvas(frame));
            return Host.texts(screen).contains(text);
        });
    }
}
