package org.un.sdgsinaction.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.FirebaseMessaging.FBMessagingService;
import org.un.sdgsinaction.app.activity.ARTutorialActivity;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.GoalActivity;
import org.un.sdgsinaction.app.activity.ViewProfileActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.NewsActivity;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.LoginRequest;
import org.un.sdgsinaction.app.rest.service.ActionsApiService;
import org.un.sdgsinaction.app.rest.service.AuthApiService;

/** Issue 15: push messages, deep links, sharing, the AR game, background work and analytics, from where each starts. */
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
        GoalJobsTest.api(ActionsApiService.class).shareAction(session("tomas@example.org"), 1).execute();

        push("type", "action", "action_id", "3", "title", "Invitation", "body", "Tomás invites you");
        press(dialogWith("Tomás invites you"), R.id.dialog_button2);
        Activity action = GoalJobsTest.next();
        assertEquals(ActionActivity.class, action.getClass());
        assertTrue(shows(action, "Switch off for an hour"));
        Host.controller(action).pause().stop().destroy();

        push("type", "news", "news_id", "8", "title", "News", "body", "Gardens");
        press(dialogWith("Gardens"), R.id.dialog_button2);
        Activity news = GoalJobsTest.next();
        assertEquals(NewsActivity.class, news.getClass());
        assertTrue(shows(news, "Community gardens feed"));
        Host.controller(news).pause().stop().destroy();

        TextView bubble = ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(MainPagerAdapter.PAGE_PROFILE)
                .getCustomView().findViewById(R.id.tab_bubble);
        assertFalse(bubble.isShown());
        push("type", "profile_activity");
        assertTrue(Host.idleUntil(() -> bubble.isShown() && "1".equals(bubble.getText().toString())));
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
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deepLinksOpenTheirScreensWithTheServersData() {
        Host.controller(login()).pause().stop();
        // Links as the app shares them (base_url?type=id) and in the web site's path form.
        String base = app.getString(R.string.base_url), site = app.getString(R.string.sdgs_website);
        assertTrue(shows(link(base + "?goals=13", GoalActivity.class), "GOAL 13"));
        assertTrue(shows(link(site + "/actions/1", ActionActivity.class), "Saturday reading club"));
        assertTrue(shows(link(base + "?news_id=8", NewsActivity.class), "Community gardens feed"));
        assertTrue(shows(link(site + "/profile/2", ViewProfileActivity.class), "Tomás Reyes"));
        assertFalse(PreferencesHelper.shouldShowARTutorial(app));
        assertTrue(shows(link(base + "?activate=1", ARTutorialActivity.class), app.getString(R.string.SEARCH_FOR_BUILDINGS_THAT_BEAR_SDGS)));
    }

    // --- helpers

    /** The screen MainActivity opens for a link, as Splash starts it; Main then goes behind it. */
    private Activity link(String url, Class<? extends Activity> screen) {
        Activity main = Host.start(new Intent(app, MainActivity.class).putExtra("deep_link_url", url));
        Activity to = next(main);
        assertEquals(url, screen, to.getClass());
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

    /** The next screen the app opens from the given one, which stops (and goes, when it finished or the task was cleared). */
    static Activity next(Activity from) {
        Activity to = GoalJobsTest.next();
        Host.controller(from).pause().stop();
        if (from.isFinishing() || (to.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) Host.controller(from).destroy();
        return to;
    }

    private void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("0@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        Robolectric.setupService(FBMessagingService.class).onMessageReceived(message.build());
    }

    private static String session(String email) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setUsername(email);
        request.setPassword("password123");
        return GoalJobsTest.api(AuthApiService.class).login(request).execute().body().getData().getSessionId();
    }

    /** Waits for a text on the screen that starts with the given one. */
    static boolean shows(Activity a, String text) {
        return Host.idleUntil(() -> Host.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(text)));
    }

    /** Waits for a dialog on screen that shows the text, and returns it. */
    private static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        Host.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Host.texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        assertNotNull("a dialog with: " + text, found[0]);
        return found[0];
    }

    private static void press(Dialog d, int buttonId) {
        d.findViewById(buttonId).performClick();
        Host.idleUntil(() -> !d.isShowing(), 2000);
    }
}
