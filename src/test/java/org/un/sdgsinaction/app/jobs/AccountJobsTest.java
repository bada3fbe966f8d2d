/*
 * Drives the account screens end to end under Robolectric, against the server that Host starts
 * before each test. Each test clicks views and menu items and waits with Host.idleUntil. It moves
 * between screens with next and back, which apply to the screen left behind the lifecycle calls a
 * device would make. Results are checked in PreferencesHelper, on the server through
 * AuthApiController or plain HTTP, and in the mails Host records. New accounts get nanoTime-based
 * addresses so repeated runs don't collide; the fixed accounts amina@ and tomas@ are expected to
 * exist on the server already.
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
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.activity.RegisterActivity;
import org.un.sdgsinaction.app.activity.SettingsActivity;
import org.un.sdgsinaction.app.activity.WelcomeActivity;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.fragment.OnboardingTutorialFragment;
import org.un.sdgsinaction.app.fragment.OnboardingUsernameFragment;
import org.un.sdgsinaction.app.fragment.PasswordResetFragment;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.LoginErrorResponse;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.auth.LoginRequest;
import org.un.sdgsinaction.app.model.auth.LoginResponse;
import org.un.sdgsinaction.app.model.auth.RegisterRequest;
import org.un.sdgsinaction.app.rest.controller.AuthApiController;

/** The account jobs from the launcher: launch, sign-up, login, guest, social sign-in, onboarding, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Used for PreferencesHelper reads and writes and for string lookups made outside any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.startServer();
        // A phone with Bluetooth on and location allowed, so that the beacon game asks for nothing on the way.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** What the auth controller posts on the EventBus. */
    public static class Answers {
        /**
         * Only the latest answer is kept; volatile makes a write from the posting thread visible
         * to the waiting loop.
         */
        public volatile Object last;

        @Subscribe
        public void on(LoginResponse r) {
            last = r;
        }

        @Subscribe
        public void on(LoginErrorResponse r) {
            last = r;
        }
    }

    /**
     * Logs in through the controller with no screen open. It registers on the default EventBus
     * before the call, so the answer can't arrive unheard, and unregisters afterwards. It returns
     * a LoginResponse or LoginErrorResponse, or null if idleUntil gives up first.
     */
    private static Object controllerLogin(String email, String password) {
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        LoginRequest request = new LoginRequest();
        request.setUsername(email);
        request.setPassword(password);
        AuthApiController.login(request);
        Host.idleUntil(() -> answers.last != null);
        EventBus.getDefault().unregister(answers);
        return answers.last;
    }

    /** A new account made through the controller, its address confirmed through the server's mail or not. */
    private static String newAccount(boolean confirmed) throws Exception {
        // nanoTime makes the address new on each run, so registration never meets an existing
        // account.
        String email = "ana" + System.nanoTime() + "@example.org";
        RegisterRequest request = new RegisterRequest();
        request.setFirstName("Ana");
        request.setSurname("Lopez");
        request.setEmail(email);
        request.setPassword("Passw0rd!");
        AuthApiController.register(request);
        // The server's mail to this address marks the registration as done; the wait ends once
        // Host has recorded it.
        Host.idleUntil(() -> mailTo(email) != null);
        if (confirmed) {
            String mail = mailTo(email);
            // The link is taken from the first "http" in the mail to its end, so the mail must end
            // with the link; a plain GET on it must answer 200.
            HttpURLConnection link = (HttpURLConnection) new URL(mail.substring(mail.indexOf("http"))).openConnection();
            assertEquals(200, link.getResponseCode());
            link.disconnect();
        }
        return email;
    }

    private static String mailTo(String email) {
        String found = null;
        // Every recorded mail is scanned and the last one to this address is kept, so after a
        // resend the newest is returned; null when none matches.
        for (String mail : Host.mails()) if (mail.startsWith("To: " + email + "\n")) found = mail;
        return found;
    }

    /** The next screen the app opens from the given one, which stops as on a device (and goes, when it finished or the task was cleared). */
    private static Activity next(Activity from) {
        // Pauses and stops the screen that was left, as Android does once a new screen covers it.
        Activity to = Host.next();
        ActivityController<?> covered = Host.controller(from).pause().stop();
        // It is destroyed only when it finished itself or the new intent clears the task;
        // otherwise it stays stopped, so back can restart it later.
        if (from.isFinishing() || (to.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) covered.destroy();
        return to;
    }

    /** A screen the app started for a result has finished: its caller comes back and gets the result. */
    private static void back(Activity from, Activity to) {
        // The steps follow Android's order when a screen started for a result closes: the finisher
        // pauses, the caller restarts, receives the finisher's code and data matched to the intent
        // that started it, and resumes, and only then is the finisher stopped and destroyed.
        Host.controller(from).pause();
        Host.controller(to).restart();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.controller(to).resume();
        Host.controller(from).stop().destroy();
    }

    private static Activity welcome() {
        // With no session stored, the splash screen must hand over to Welcome.
        Activity welcome = next(Host.launch());
        assertEquals(WelcomeActivity.class, welcome.getClass());
        return welcome;
    }

    /** Logs in through Welcome and the email login screen; returns the screen that follows. */
    private static Activity logIn(String email, String password) {
        Activity welcome = welcome();
        welcome.findViewById(R.id.go_to_login_button).performClick();
        Activity login = next(welcome);
        type(login, R.id.register_edit_text_1, email);
        type(login, R.id.register_edit_text_2, password);
        shadowOf(login).clickMenuItem(R.id.menu_login);
        // Callers cast the result to MainActivity or OnboardingActivity, depending on the account
        // they log in with.
        return next(login);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean shows(Activity a, String text) {
        return Host.texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Waits for a dialog on screen that shows the text, and returns it. */
    static Dialog dialogWith(String text) {
        // A one-element array lets the lambda store the match, since a local it captures must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        Host.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // All shown dialogs are scanned on each pass, and the last one still showing the
                // text wins; dismissed dialogs are passed over.
                if (d.isShowing() && Host.texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        // If idleUntil gave up, the failure message names the text that was missing.
        assertNotNull("a dialog with: " + text, found[0]);
        return found[0];
    }

    static void press(Dialog d, int buttonId) {
        d.findViewById(buttonId).performClick();
        // The click may close the dialog only after queued work runs, so this waits, with a limit
        // of 2000, until it is no longer showing.
        Host.idleUntil(() -> !d.isShowing(), 2000);
    }

    private static Fragment step(FragmentActivity a) {
        // The login and onboarding screens swap their steps in fragment_container; the current
        // step is whichever fragment sits there now.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void launchWithStoredSessionOpensMain() {
        // A wrong password must bring the server's message back through the controller before the
        // right password yields a session.
        LoginErrorResponse wrong = (LoginErrorResponse) controllerLogin("tomas@example.org", "wrong-password");
        assertEquals("Incorrect email or password", wrong.getMessage());
        LoginResponse ok = (LoginResponse) controllerLogin("tomas@example.org", "password123");
        assertNotNull(ok.getData().getSessionId());
        // A session and user stored as after an earlier login, so the launcher finds them on
        // start.
        PreferencesHelper.setSessionId(app, ok.getData().getSessionId());
        PreferencesHelper.setUser(app, ok.getData().getUser());

        Activity splash = Host.launch();
        Activity main = next(splash);
        assertEquals(MainActivity.class, main.getClass());
        // Main is opened with the flag that asks it to refresh the user's data.
        assertTrue(main.getIntent().getBooleanExtra("UPDATE_USER_DATA", false));
        assertTrue(splash.isFinishing());
        // The splash screen stores the app version and the mappings during launch and leaves news
        // AR turned on.
        assertEquals("1.7.1", PreferencesHelper.getAppVersion(app));
        assertNotNull(PreferencesHelper.getMappings(app));
        assertTrue(PreferencesHelper.isNewsAREnabled(app));
    }

    @Test
    public void signUpByEmail() {
        Activity welcome = welcome();
        welcome.findViewById(R.id.create_account_button).performClick();
        RegisterActivity register = (RegisterActivity) next(welcome);
        type(register, R.id.register_edit_text_1, "Lea");
        type(register, R.id.register_edit_text_2, "Martin");
        shadowOf(register).clickMenuItem(R.id.menu_next);
        // The same activity swaps to the email step after Next; the wait ends when that step's
        // title is shown.
        Host.idleUntil(() -> shows(register, register.getString(R.string.signup_email_title)));

        type(register, R.id.register_edit_text_1, "amina@example.org");
        shadowOf(register).clickMenuItem(R.id.menu_next);
        // An address already registered must be refused with the server's message; closing the
        // dialog leaves the form open for another address.
        press(dialogWith("This email address is already registered"), R.id.dialog_button2);

        String email = "lea" + System.nanoTime() + "@example.org";
        type(register, R.id.register_edit_text_1, email);
        shadowOf(register).clickMenuItem(R.id.menu_next);
        Host.idleUntil(() -> shows(register, register.getString(R.string.signup_email_password_title)));
        EditText password = register.findViewById(R.id.register_edit_text_1);
        // A too-short password submitted with the keyboard's Done action brings up the password
        // rules dialog.
        password.setText("short");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        press(dialogWith(register.getString(R.string.signup_email_password_para)), R.id.dialog_button2);

        password.setText("Passw0rd!");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A valid password registers the account, and the dialog asks to confirm the email, naming
        // Lea; closing it returns to Welcome with no session stored.
        press(dialogWith(register.getString(R.string.signup_email_validation_alert_para, "Lea")), R.id.dialog_button2);
        assertEquals(WelcomeActivity.class, next(register).getClass());
        assertTrue(register.isFinishing());
        assertNotNull(mailTo(email));
        assertNull(PreferencesHelper.getSessionId(app));
    }

    @Test
    public void logInByEmail() throws Exception {
        // An account that is registered but never confirmed, used for the resend case below.
        String unconfirmed = newAccount(false);
        Activity welcome = welcome();
        welcome.findViewById(R.id.go_to_login_button).performClick();
        FragmentActivity login = (FragmentActivity) next(welcome);
        type(login, R.id.register_edit_text_1, "amina@example.org");
        type(login, R.id.register_edit_text_2, "wrong-password");
        shadowOf(login).clickMenuItem(R.id.menu_login);
        press(dialogWith("Incorrect email or password"), R.id.dialog_button2);

        // The mail count is taken now, so the reset mail is looked for at this index whatever was
        // sent before.
        int mails = Host.mails().size();
        // This text view on the login screen opens the password reset step.
        login.findViewById(R.id.register_text_view_2).performClick();
        Host.idleUntil(() -> step(login) instanceof PasswordResetFragment);
        ((EditText) step(login).getView().findViewById(R.id.register_edit_text_1)).setText("amina@example.org");
        shadowOf(login).clickMenuItem(R.id.menu_next);
        // This confirmation is closed through the platform's positive-button id rather than the
        // app's dialog_button ids.
        press(dialogWith(login.getString(R.string.login_email_reset_password_para)), android.R.id.button1);
        assertTrue(Host.mails().get(mails).startsWith("To: amina@example.org\nSubject: Reset your password"));
        Host.idleUntil(() -> !(step(login) instanceof PasswordResetFragment));

        mails = Host.mails().size();
        type(login, R.id.register_edit_text_1, unconfirmed);
        type(login, R.id.register_edit_text_2, "Passw0rd!");
        shadowOf(login).clickMenuItem(R.id.menu_login);
        // An unconfirmed account gets the confirm-email dialog; dialog_button1 asks for the mail
        // again, which shows the toast and sends a new mail at the recorded index.
        press(dialogWith(app.getString(R.string.signup_email_validation_alert_para, "Ana")), R.id.dialog_button1);
        String resent = app.getString(R.string.signup_email_validation_resent_msg);
        assertTrue(Host.idleUntil(() -> resent.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Host.mails().get(mails).startsWith("To: " + unconfirmed + "\nSubject: Please confirm"));
        assertNull(PreferencesHelper.getSessionId(app));
        // Closing the dialog opens Welcome, and so does the server's answer to the resend.
        welcome = next(next(login));
        assertEquals(WelcomeActivity.class, welcome.getClass());

        // goals chosen on this phone before give way to hers on the server
        List<Goal> chosen = GoalsHelper.getGoals(false);
        // Only goal 17 is marked on the phone; after login, the stored selection must equal the
        // user's goals from the server.
        for (Goal goal : chosen) goal.setSelected(goal.getId() == 17);
        PreferencesHelper.setGoals(app, chosen);
        welcome.findViewById(R.id.go_to_login_button).performClick();
        Activity again = next(welcome);
        type(again, R.id.register_edit_text_1, "amina@example.org");
        type(again, R.id.register_edit_text_2, "password123");
        shadowOf(again).clickMenuItem(R.id.menu_login);
        assertEquals(MainActivity.class, next(again).getClass());
        assertNotNull(PreferencesHelper.getSessionId(app));
        // Compared as sets of ids, so the order and any duplicates in the user's list don't
        // matter.
        assertEquals(new HashSet<>(PreferencesHelper.getUser(app).getGoals()), PreferencesHelper.getGoals(app).stream()
                .filter(Goal::isSelected).map(Goal::getId).collect(Collectors.toSet()));
    }

    @Test
    public void skipOpensMainAsGuest() {
        Activity welcome = welcome();
        welcome.findViewById(R.id.skip_login_button).performClick();
        MainActivity main = (MainActivity) next(welcome);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(MainPagerAdapter.PAGE_ACTIONS);
        main.findViewById(R.id.action_fab).performClick();
        press(dialogWith(main.getString(R.string.actions_login_required_alert_para)), R.id.dialog_button2);
        assertEquals(WelcomeActivity.class, next(main).getClass());
    }

    @Test
    public void socialSignIn() {
        Activity welcome = welcome();
        // Facebook's and Google's sign-in screens start for a result; here they answer without an account.
        for (int button : new int[] {R.id.facebook_signup_button, R.id.google_signup_button}) {
            welcome.findViewById(button).performClick();
            Activity provider = next(welcome);
            // The screen that opens belongs to the provider's library, checked by its package
            // prefix.
            assertTrue(provider.getClass().getName().startsWith(button == R.id.facebook_signup_button ? "com.facebook." : "com.google."));
            // Waits until the provider's screen finishes by itself, then hands its result back to
            // Welcome.
            Host.idleUntil(provider::isFinishing);
            back(provider, welcome);
        }
        // The Twitter and WeChat stand-ins answer as a phone without their apps or network does.
        welcome.findViewById(R.id.twitter_signup_button).performClick();
        welcome.findViewById(R.id.wechat_signup_button).performClick();
        // The condition never holds, so queued work gets time to open any dialog or screen before
        // the checks below.
        Host.idleUntil(() -> false, 1000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertNull(PreferencesHelper.getSessionId(app));

        // With a Facebook token, the profile comes from Facebook's Graph API, out of reach here.
        AccessToken.setCurrentAccessToken(new AccessToken("token", app.getString(R.string.facebook_app_id), "42",
                null, null, null, null, null, null, null));
        welcome.findViewById(R.id.facebook_signup_button).performClick();
        // The failed profile request shows this error dialog; afterwards the token must be cleared
        // and Welcome must still be open.
        press(dialogWith(app.getString(R.string.login_facebook_profile_error_msg)), R.id.dialog_button2);
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(welcome.isFinishing());
    }

    /** Goes through onboarding with Next, naming the user on the way; returns the steps seen. */
    private static List<String> onboard(OnboardingActivity onboarding, String username) {
        List<String> steps = new ArrayList<>();
        Fragment step = null;
        while (!(step instanceof OnboardingTutorialFragment)) {
            // Copied to a local so the lambda captures an effectively final value.
            Fragment previous = step;
            Host.idleUntil(() -> step(onboarding) != previous);
            step = step(onboarding);
            steps.add(step.getClass().getSimpleName().replace("Onboarding", "").replace("Fragment", ""));
            if (step instanceof OnboardingUsernameFragment) {
                ((EditText) step.getView().findViewById(R.id.username)).setText(username);
            }
            if (step instanceof OnboardingTutorialFragment) { // the first page shows its texts
                assertTrue(Host.texts(step.getView()).contains(onboarding.getString(R.string.LEARN_ABOUT_THE_17_GOALS)));
            }
            shadowOf(onboarding).clickMenuItem(R.id.menu_next);
        }
        assertEquals(MainActivity.class, next(onboarding).getClass());
        return steps;
    }

    @Test
    public void onboardingSavesEachStepThenOpensMain() throws Exception {
        // A newly confirmed account has not gone through onboarding, so logging in leads there.
        String email = newAccount(true);
        // The remainder of nanoTime by 100000000 keeps at most eight digits after the prefix, for
        // example ana12345678.
        String username = "ana" + (System.nanoTime() % 100000000);
        OnboardingActivity onboarding = (OnboardingActivity) logIn(email, "Passw0rd!");
        assertEquals(List.of("Notifications", "Goals", "Username", "WhereAreYou", "TellUsAbout", "Social", "Tutorial"),
                onboard(onboarding, username));
        assertTrue(PreferencesHelper.getOnboarded(app));
        // Logging in again through the controller shows the server saved the username chosen
        // during onboarding.
        assertEquals(username, ((LoginResponse) controllerLogin(email, "Passw0rd!")).getData().getUser().getUsername());
    }

    @Test
    public void onboardingInChinaIsShorter() throws Exception {
        String inChina = newAccount(true);
        String username = "cn" + (System.nanoTime() % 100000000);
        Activity welcome = welcome();
        // As the region call answers in China.
        PreferencesHelper.setIsInChina(app, true);
        welcome.findViewById(R.id.go_to_login_button).performClick();
        Activity login = next(welcome);
        type(login, R.id.register_edit_text_1, inChina);
        type(login, R.id.register_edit_text_2, "Passw0rd!");
        shadowOf(login).clickMenuItem(R.id.menu_login);
        assertEquals(List.of("Notifications", "Goals", "Username", "TellUsAbout", "Tutorial"),
                onboard((OnboardingActivity) next(login), username));
        assertEquals(username, ((LoginResponse) controllerLogin(inChina, "Passw0rd!")).getData().getUser().getUsername());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        MainActivity main = (MainActivity) logIn("tomas@example.org", "password123");
        String session = PreferencesHelper.getSessionId(app);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(MainPagerAdapter.PAGE_PROFILE);
        // Lets queued work run on the profile page for a while before the settings menu item is
        // pressed.
        Host.idleUntil(() -> false, 1000);
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        SettingsActivity settings = (SettingsActivity) next(main);
        settings.findViewById(R.id.log_out).performClick();
        assertEquals(WelcomeActivity.class, next(settings).getClass());
        assertNull(PreferencesHelper.getSessionId(app));
        // The old session token must now be rejected: the profile endpoint answers 401 when the
        // token is sent in the Authentication-Token header.
        HttpURLConnection profile = (HttpURLConnection) new URL(app.getString(R.string.base_url) + "api/1.4/profile").openConnection();
        profile.setRequestProperty("Authentication-Token", session);
        assertEquals(401, profile.getResponseCode());
        profile.disconnect();
    }
}
