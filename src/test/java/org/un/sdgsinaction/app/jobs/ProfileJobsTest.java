/*
 * End-to-end Robolectric tests that drive the app's profile screens against a server that Host
 * starts before each test. Each test reaches the main screen through login(), which walks from the
 * welcome screen through email login, and then works the UI the way a user would. Robolectric does
 * not move activities through their lifecycle by itself, so the helpers opened, next and back
 * start each new screen from its recorded intent and pause, stop, restart or destroy the screens
 * it covers. The api and onServer helpers call the server directly, to set data up and to check
 * what a screen saved. Tests that change a profile put it back in a finally block.
 */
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
import android.bluetooth.BluetoothAdapter;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.ActionCreateActivity;
import org.un.sdgsinaction.app.activity.ActionsFilterActivity;
import org.un.sdgsinaction.app.activity.EmailLoginActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.SelectLanguageActivity;
import org.un.sdgsinaction.app.activity.SettingsActivity;
import org.un.sdgsinaction.app.activity.SocialAccountsActivity;
import org.un.sdgsinaction.app.activity.ViewProfileActivity;
import org.un.sdgsinaction.app.activity.WebViewActivity;
import org.un.sdgsinaction.app.activity.WelcomeActivity;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.EventGoals;
import org.un.sdgsinaction.app.rest.service.ActionsApiService;
import org.un.sdgsinaction.app.rest.service.ProfileApiService;

/** The profile jobs: the profile tab, another user's profile, settings, social accounts and language selection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ProfileJobsTest {
    /**
     * Shared by every test and helper here for strings, preferences, permission grants and the
     * queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The api and onServer helpers, and the app's own calls, go to this server, so it has to
        // be up before a test touches either.
        Host.startServer();
        // A phone whose user allowed Bluetooth, location, storage and the camera.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With these granted up front, screens that check these permissions find them already
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The real-animation switch is a global ShadowView setting, so it is turned back off here
        // after each test; otherwise it would carry into later tests.
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void profileTabShowsTheUserTheirActivityAndActions() throws IOException {
        // Tomás likes Amina's reading club: her activity gets an unread item on top.
        String tomas = ActionJobsTest.session("tomas@example.org");
        // Unliking first turns the like below into a fresh event even if an earlier run left the
        // action liked, so a new activity item appears.
        api(ActionsApiService.class).unlikeAction(tomas, 1).execute();
        api(ActionsApiService.class).likeAction(tomas, 1).execute();
        // She has collected goal 13 in the running event of the AR game, which she has activated.
        String aminaSession = ActionJobsTest.session("amina@example.org");
        // Stores goal 13 as collected on the server; the checks further down expect 13 to count as
        // collected and 12 not.
        api(ProfileApiService.class).updateGoalsCollected(aminaSession, new EventGoals(1, Arrays.asList(13))).execute();
        PreferencesHelper.setARActivated(app, true);
        // Read back from the server after the updates, so the counts and rank compared with the
        // header row are the same values the screen gets.
        User amina = onServer(aminaSession);

        // View animations as on a device: the unread mark fades as the screen draws, not when a row is bound again.
        ShadowView.setUseRealViewAnimations(true);
        MainActivity main = login("amina@example.org");
        // The bubble inside the profile tab's custom tab view, which is expected to show while
        // there is unread activity.
        View badge = ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(MainPagerAdapter.PAGE_PROFILE).getCustomView().findViewById(R.id.tab_bubble);
        assertTrue(Host.idleUntil(badge::isShown));
        RecyclerView rows = profileTab(main).findViewById(R.id.recycler_view);
        // More than one child means the header row and at least one activity row are bound.
        assertTrue(Host.idleUntil(() -> rows.getChildCount() > 1));
        // Header row texts in screen order: the four counts turned into strings, the initials, the
        // full name, the rank, then the two tab labels.
        assertEquals(Arrays.asList("" + amina.getActionCount(), "" + amina.getLikeCount(), "" + amina.getJoinCount(), "" + amina.getShareCount(),
                "AD", "Amina Diallo", amina.getRank(), "My actions", "My activity"), Host.texts(rows.getChildAt(0)));
        assertNotNull(rows.getChildAt(0).findViewById(R.id.roundel));
        // Checks the goal state the app keeps locally for the current event, which it got from the
        // server update above.
        assertTrue(GoalsHelper.isGoalCollected(13, PreferencesHelper.getCurrentEventId(app)));
        assertFalse(GoalsHelper.isGoalCollected(12, PreferencesHelper.getCurrentEventId(app)));
        assertEquals(Arrays.asList("Saturday reading club"), Host.texts(rows.getChildAt(1)));
        // The first activity row still shows its unread mark at this point, while the tab bubble
        // has already gone.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.unread_indicator).getVisibility());
        assertFalse(badge.isShown());
        // each entry once: the tab asked for page 1 once
        Host.idleUntil(() -> false, 1000);
        int entries = api(ProfileApiService.class).userActivity(aminaSession, 10, 1).execute().body().getUserActivity().size();
        // One header row plus the page's entries, plus one more row when page one came back full.
        // For example, 4 entries give 5 items and 10 entries give 12.
        assertEquals(1 + entries + (entries == 10 ? 1 : 0), rows.getAdapter().getItemCount());

        rows.getChildAt(1).performClick();
        // The first activity row opens the action it refers to.
        assertTrue(Host.texts(opened(ActionActivity.class).getWindow().getDecorView()).contains("Saturday reading club"));

        // her own actions
        rows.getChildAt(0).findViewById(R.id.my_actions_tab).performClick();
        // After the switch to the header's other tab, the row below the header is an action row
        // instead of an activity row.
        assertTrue(Host.idleUntil(() -> rows.getChildAt(1).findViewById(R.id.action_row_layout) != null
                && Host.texts(rows).contains("Saturday reading club")));
    }

    @Test
    public void profileTabOffersLoginAndSignUpWhenLoggedOut() {
        MainActivity main = GoalJobsTest.guest();
        View profile = profileTab(main);
        View loggedOut = profile.findViewById(R.id.user_logged_out_include);
        // The logged-out block replaces the list, so no rows are bound.
        assertTrue(Host.idleUntil(loggedOut::isShown));
        assertEquals(0, ((RecyclerView) profile.findViewById(R.id.recycler_view)).getChildCount());
        profile.findViewById(R.id.login_button).performClick();
        // opened() takes the intent off the started-activity queue, so the second button's check
        // below sees only the second start.
        assertEquals(WelcomeActivity.class, opened(WelcomeActivity.class).getClass());
        profile.findViewById(R.id.sign_up_button).performClick();
        assertEquals(WelcomeActivity.class, opened(WelcomeActivity.class).getClass());
    }

    @Test
    public void anotherUsersProfileShowsTheirActionsAndAnUnknownOneSaysSo() throws IOException {
        MainActivity main = login("amina@example.org");
        // A deep link with profile_id=2 goes to a fresh main screen as an extra, and that screen
        // then opens the profile screen.
        String link = app.getString(R.string.base_url) + "?profile_id=2";
        Activity linked = next(main, new Intent(app, MainActivity.class).putExtra("deep_link_url", link));
        Activity tomas = next(linked, ViewProfileActivity.class);
        RecyclerView rows = tomas.findViewById(R.id.recycler_view);
        // The first title from the user's action list, fetched directly without a session, is the
        // one the profile screen is expected to show.
        String newest = api(ActionsApiService.class).getUserActions(null, 10, 1, 2).execute().body().getData().getActions().get(0).getTitle();
        assertTrue(Host.idleUntil(() -> Host.texts(rows).contains(newest)));
        List<String> texts = Host.texts(rows.getChildAt(0));
        // The row's texts go into the failure message, so a mismatch shows what the header did
        // contain.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Tomás Reyes", app.getString(R.string.profile_user_actions_title))));
        assertFalse(texts.contains("My activity"));
        // Opening another user's profile must not replace the logged-in user stored in
        // preferences.
        assertEquals("Amina Diallo", PreferencesHelper.getUser(app).getFullname());
        // his newest action opens once, from his profile
        Host.assertNoOtherScreen();
        NewsJobsTest.row(rows, newest).performClick();
        Activity action = Host.nextOnly();
        // The profile screen is paused and stopped by hand because the action screen now covers
        // it.
        Host.controller(tomas).pause().stop();
        assertEquals(ActionActivity.class, action.getClass());
        assertTrue(Host.idleUntil(() -> Host.texts(action.getWindow().getDecorView()).contains(newest)));
        Host.assertNoOtherScreen();

        // The same link pointed at an id with no user: "...?profile_id=2" becomes
        // "...?profile_id=999".
        linked = next(action, new Intent(app, MainActivity.class).putExtra("deep_link_url", link.replace("=2", "=999")));
        Activity nobody = next(linked, ViewProfileActivity.class);
        dismiss("User not found");
        // After the not-found dialog is closed, the profile screen finishes itself and the main
        // screen is opened again.
        assertTrue(Host.idleUntil(nobody::isFinishing));
        assertEquals(MainActivity.class, opened(MainActivity.class).getClass());
    }

    @Test
    public void settingsSaveThePictureLocationCategorySectorAndToggles() throws IOException {
        String tomas = ActionJobsTest.session("tomas@example.org");
        // Kept so the finally block can restore the profile that this test overwrites.
        User before = onServer(tomas);
        try {
            MainActivity main = login("tomas@example.org");
            SettingsActivity settings = settings(main, "Tomás Reyes");
            // the picture from the camera
            settings.findViewById(R.id.profile_picture).performClick();
            assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
            // Item 0 of the chooser dialog takes the camera route; the second round below takes
            // item 1, the gallery.
            choose.getListView().performItemClick(null, 0, 0);
            Intent camera = GoalJobsTest.nextIntent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The app named the output file in EXTRA_OUTPUT, and the test writes an 8x8 JPEG under
            // that name in the public Pictures folder, as a camera would.
            Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (FileOutputStream f = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
            }
            // Data is null because a camera that is given EXTRA_OUTPUT returns the picture through
            // that file, not through the result intent.
            shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, null);
            // the place, typed and picked on the Places screen
            settings.findViewById(R.id.location).performClick();
            ActionJobsTest.pickPlace(opened(PlaceAutocompleteActivity.class), settings, "Cusco", -13.53, -71.97);
            // Positions are zero-based in the list, while the server stores them one higher:
            // category choice 2 is saved as 3 and sector choice 3 as 4, as the checks below
            // expect.
            pick(settings, R.id.user_category, 2);
            pick(settings, R.id.work_sector, 3);
            // The checks after saving expect notifications on and the leaderboard listing off.
            settings.findViewById(R.id.allow_notifications_include).findViewById(R.id.switch_toggle).performClick();
            settings.findViewById(R.id.show_on_leader_board_include).findViewById(R.id.switch_toggle).performClick();
            List<String> texts = Host.texts(settings.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Cusco", app.getResources().getStringArray(R.array.user_category_items)[2],
                    app.getResources().getStringArray(R.array.work_sector_items)[3])));

            // The done item saves the settings, and the screen then finishes with RESULT_OK.
            shadowOf(settings).clickMenuItem(R.id.menu_done);
            assertTrue(Host.idleUntil(settings::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
            User after = onServer(tomas);
            assertEquals("Cusco", after.getLocationName());
            assertEquals(Integer.valueOf(3), after.getUserCategory());
            assertEquals(Integer.valueOf(4), after.getWorkSector());
            assertTrue(after.isAllowNotifications());
            assertFalse(after.isProfilePublic());
            // Coordinates are doubles, so they are compared with a 1e-6 tolerance.
            assertEquals(-13.53, after.getLocationLatitude(), 1e-6);
            assertEquals(-71.97, after.getLocationLongitude(), 1e-6);
            // A saved upload has a URL with /media/ in it; the URL is the failure message.
            assertTrue(after.getProfilePictureUrl(), after.getProfilePictureUrl().contains("/media/"));

            // again, with a picture from the gallery: the device's first photo is uploaded, a new one
            Robolectric.setupContentProvider(ActionJobsTest.DeviceImages.class, MediaStore.AUTHORITY);
            // Closes the first settings screen and hands its result to main as a device would,
            // before settings is opened a second time.
            Host.controller(settings).pause().stop().destroy();
            shadowOf(main).receiveResult(settings.getIntent(), Activity.RESULT_OK, null);
            settings = settings(main, "Tomás Reyes");
            settings.findViewById(R.id.profile_picture).performClick();
            // ShadowDialog still holds the first chooser, so the wait is for a different dialog.
            assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != choose && ShadowDialog.getLatestDialog() instanceof AlertDialog));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            Intent gallery = GoalJobsTest.nextIntent(Intent.ACTION_CHOOSER);
            // The gallery answers with the content URI of image id 1 as its data.
            shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
            shadowOf(settings).clickMenuItem(R.id.menu_done);
            assertTrue(Host.idleUntil(settings::isFinishing));
            String picture = onServer(tomas).getProfilePictureUrl();
            // A second upload has to produce a new media URL, not reuse the first one.
            assertTrue(picture, picture.contains("/media/") && !picture.equals(after.getProfilePictureUrl()));
        } finally {
            // Runs even if an assertion failed, so the other tests see the test user's profile as
            // it was.
            api(ProfileApiService.class).updateProfile(tomas, before).execute();
        }
    }

    @Test
    public void settingsOpenEachSupportPage() {
        PreferencesHelper.setARActivated(app, true);
        SettingsActivity settings = settings(login("amina@example.org"), "Amina Diallo");
        // The three arrays go by the same index: the row at i must load the page at i and show the
        // title at i. For example, i = 1 is the collect-and-win row, which loads gamerules.html.
        int[] rows = {R.id.faqs, R.id.collect_and_win, R.id.t_and_c, R.id.community_guidelines, R.id.privacy_policy};
        String[] pages = {"/faqs/en/faqs.html", "/legal/en/gamerules.html", "/legal/en/terms.html", "/legal/en/community.html", "/legal/en/privacy.html"};
        int[] titles = {R.string.settings_faq_subtitle, R.string.settings_ar_subtitle, R.string.settings_terms_subtitle,
                R.string.settings_guidelines_subtitle, R.string.settings_privacy_subtitle};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Activity web = opened(WebViewActivity.class);
            assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith(pages[i]));
            // The web screen shows its title in upper case, so the expected string is upper-cased
            // too.
            assertTrue(Host.texts(web.getWindow().getDecorView()).contains(app.getString(titles[i]).toUpperCase()));
        }
    }

    @Test
    public void socialAccountsConnectAndDisconnectWithWhatEachProviderAnswers() throws IOException {
        String tomas = ActionJobsTest.session("tomas@example.org");
        User before = onServer(tomas);
        try {
            SettingsActivity settings = settings(login("tomas@example.org"), "Tomás Reyes");
            settings.findViewById(R.id.connected_social_accounts).performClick();
            Activity social = next(settings, SocialAccountsActivity.class);
            // Each provider row is an include with its own switch_toggle, so the switch is found
            // inside that include.
            CompoundButton facebook = social.findViewById(R.id.facebook_include).findViewById(R.id.switch_toggle);
            CompoundButton google = social.findViewById(R.id.google_include).findViewById(R.id.switch_toggle);
            CompoundButton twitter = social.findViewById(R.id.twitter_include).findViewById(R.id.switch_toggle);
            // Facebook's and Google's sign-in screens answer without an account here: the switch goes back off.
            for (CompoundButton provider : new CompoundButton[] {facebook, google}) {
                provider.performClick();
                Activity signIn = GoalJobsTest.next();
                // The sign-in screen now covers the social accounts screen, so that screen is
                // paused and stopped.
                Host.controller(social).pause().stop();
                // Checks that the screen opened belongs to the right provider's SDK, by package
                // prefix.
                assertTrue(signIn.getClass().getName().startsWith(provider == facebook ? "com.facebook." : "com.google."));
                Host.idleUntil(signIn::isFinishing);
                // Returns the sign-in screen's result to the social accounts screen, which then
                // sets the switch from it.
                back(signIn, social);
                assertFalse(provider.isChecked());
            }
            // The Twitter stand-in fails as a phone without Twitter does.
            twitter.performClick();
            // The third provider's switch turns itself back off without any screen being opened.
            assertTrue(Host.idleUntil(() -> !twitter.isChecked()));

            // With a Facebook token on the phone, the account connects at once and is saved on the profile.
            AccessToken.setCurrentAccessToken(new AccessToken("fb-token", app.getString(R.string.facebook_app_id), "4242",
                    null, null, null, null, null, null, null));
            facebook.performClick();
            assertTrue(Host.idleUntil(() -> "4242".equals(onServer(tomas).getSocialIdFacebook())));
            assertTrue(facebook.isChecked());
            facebook.performClick();
            // Switching off clears the saved id to an empty string and logs the token out, as the
            // next check shows.
            assertTrue(Host.idleUntil(() -> "".equals(onServer(tomas).getSocialIdFacebook())));
            assertNull(AccessToken.getCurrentAccessToken());
            Host.idleUntil(() -> false, 500); // the screen shows the saved profile: "" is not connected
            assertFalse(facebook.isChecked());

            social.onBackPressed();
            assertTrue(social.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(social).getResultCode());
            // Going back returns RESULT_OK, and the Facebook id extra carries the empty string
            // that means not connected.
            assertEquals("", shadowOf(social).getResultIntent().getStringExtra(SocialAccountsActivity.EXTRA_SOCIAL_ID_FACEBOOK));
        } finally {
            api(ProfileApiService.class).updateProfile(tomas, before).execute();
        }
    }

    @Test
    public void selectLanguagesForTheFilterAndOneForAnAction() {
        MainActivity main = login("amina@example.org");
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_ACTIONS);
        RecyclerView actions = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_ACTIONS).getView().findViewById(R.id.recycler_view_actions);
        // Waits for the actions list to load with the reading-club action, so the language change
        // later shows as a visible swap.
        assertTrue(Host.idleUntil(() -> Host.texts(actions).contains("Saturday reading club")));

        // several for the filter: the device's English is ticked; Spanish instead
        shadowOf(main).clickMenuItem(R.id.menu_order);
        Activity filter = next(main, ActionsFilterActivity.class);
        filter.findViewById(R.id.language_filter_layout).performClick();
        Activity several = next(filter, SelectLanguageActivity.class);
        RecyclerView rows = several.findViewById(R.id.recycler_view);
        // The picker lists six languages, in the order checked next.
        assertTrue(Host.idleUntil(() -> rows.getChildCount() == 6));
        assertEquals(Arrays.asList("English", "Français", "Español", "中文", "Русский", "العربية"), Host.texts(rows));
        assertTrue(((CompoundButton) rows.getChildAt(0).findViewById(R.id.switch_toggle)).isChecked());
        // Turns English off and Spanish, at index 2, on.
        rows.getChildAt(0).findViewById(R.id.switch_toggle).performClick();
        rows.getChildAt(2).findViewById(R.id.switch_toggle).performClick();
        shadowOf(several).clickMenuItem(R.id.menu_done);
        back(several, filter);
        back(filter, main);
        // Back on the main screen, the list reloads: a Spanish action shows and the English one is
        // gone.
        assertTrue(Host.idleUntil(() -> Host.texts(actions).contains("Limpieza de playa") && !Host.texts(actions).contains("Saturday reading club")));

        // one for an action
        main.findViewById(R.id.action_fab).performClick();
        Activity create = next(main, ActionCreateActivity.class);
        create.findViewById(R.id.select_language_layout).performClick();
        Activity one = next(create, SelectLanguageActivity.class);
        RecyclerView list = one.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 6));
        // In single-choice mode, tapping a row picks that language and ends the picker with a
        // result.
        list.getChildAt(1).performClick();
        back(one, create);
        assertEquals("Français", ((TextView) create.findViewById(R.id.selected_language)).getText().toString());
    }

    // --- the ways in

    static MainActivity login(String email) {
        // Host.launch() opens the app, which starts on the welcome screen for a user who is not
        // logged in.
        Activity welcome = next(Host.launch(), WelcomeActivity.class);
        welcome.findViewById(R.id.go_to_login_button).performClick();
        Activity login = next(welcome, EmailLoginActivity.class);
        ((TextView) login.findViewById(R.id.register_edit_text_1)).setText(email);
        ((TextView) login.findViewById(R.id.register_edit_text_2)).setText("password123");
        // The login menu item submits the email and password, and a successful login starts the
        // main screen.
        shadowOf(login).clickMenuItem(R.id.menu_login);
        return (MainActivity) next(login, MainActivity.class);
    }

    /** The settings, from the profile tab's menu once the user's profile shows. */
    static SettingsActivity settings(MainActivity main, String name) {
        View profile = profileTab(main);
        // The settings menu item is used only once the profile has loaded, shown by the user's
        // name appearing on the tab.
        assertTrue(Host.idleUntil(() -> Host.texts(profile).contains(name)));
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        return (SettingsActivity) opened(SettingsActivity.class);
    }

    /** Picks the n-th choice in the pop-up list of a settings row. */
    static void pick(Activity settings, int row, int n) {
        settings.findViewById(row).performClick();
        // The choices show in the latest popup window, whose content view is the ListView.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The list's rows are bound asynchronously; row n exists once there are more than n
        // children. For example, n = 3 needs 4.
        Host.idleUntil(() -> list.getChildCount() > n);
        list.performItemClick(list.getChildAt(n), n, n);
    }

    static View profileTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Switches to the profile page so its fragment has a view, then returns that view.
        pager.setCurrentItem(MainPagerAdapter.PAGE_PROFILE);
        return ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_PROFILE).getView();
    }

    /** The next screen of this class the app starts (others it starts on the way are passed over). */
    static Activity opened(Class<? extends Activity> cls) {
        // A one-element array, because the lambda below cannot assign a local variable.
        Intent[] intent = new Intent[1];
        // Each poll takes one intent off the queue, so intents for other classes, and implicit
        // ones with no component, are dropped. The class name is the failure message.
        assertTrue(cls.getSimpleName(), Host.idleUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null && intent[0].getComponent().getClassName().equals(cls.getName())));
        // Robolectric does not start activities from intents by itself, so the matched intent is
        // started here.
        return Host.start(intent[0]);
    }

    /** Closes the dialog on screen that shows the text. */
    static void dismiss(String text) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        assertTrue(text, Host.idleUntil(() -> (found[0] = ShadowDialog.getLatestDialog()) != null && found[0].isShowing()
                && Host.texts(found[0].getWindow().getDecorView()).contains(text)));
        // The dialog's second button closes it.
        found[0].findViewById(R.id.dialog_button2).performClick();
    }

    /** The next screen of this class the app opens from the given one, which stops as on a device (and goes, when finished). */
    static Activity next(Activity from, Class<? extends Activity> cls) {
        Activity to = opened(cls);
        // The screen left behind is paused and stopped, and destroyed only if it has finished, as
        // the login and welcome screens do once they hand over.
        ActivityController<?> covered = Host.controller(from).pause().stop();
        if (from.isFinishing()) covered.destroy();
        return to;
    }

    /** A screen the app opens from the given one on an intent that comes from outside (a link). */
    static Activity next(Activity from, Intent intent) {
        Activity to = Host.start(intent);
        // The linking screen is covered but not finished, so it is only paused and stopped.
        Host.controller(from).pause().stop();
        return to;
    }

    /** A screen the app started for a result has finished: its caller comes back and gets the result. */
    static void back(Activity from, Activity to) {
        // Steps go in device order: the finishing screen pauses, the caller restarts and gets the
        // result before it resumes, and only then is the finished screen stopped and destroyed.
        Host.controller(from).pause();
        Host.controller(to).restart();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.controller(to).resume();
        Host.controller(from).stop().destroy();
    }

    static User onServer(String session) {
        try {
            // Each call fetches the current profile fresh from the server, so waits that poll it
            // see changes as soon as they are saved.
            return api(ProfileApiService.class).profile(session).execute().body().getUser();
        } catch (IOException e) {
            // The IOException becomes an AssertionError so callers, including the lambdas handed
            // to idleUntil, do not have to handle checked exceptions.
            throw new AssertionError(e);
        }
    }

    static <S> S api(Class<S> service) {
        // Uses the same service setup as the goal tests, so every test class reaches the one
        // server.
        return GoalJobsTest.api(service);
    }
}
