/*
 * Robolectric tests that drive the app's action screens from end to end against a local server,
 * checking both what the screens show and what the server then holds. Each test logs in, clicks
 * views and menu items, and calls next() after any click that launches a screen. That starts the
 * activity the app asked for, and back() then waits for that screen to finish and hands its result
 * to the screen below it. Two in-test content providers feed the app a small address book and a
 * folder of twenty photos. Server state is read back through the app's own REST services with a
 * session taken from a login or the app's preferences.
 */
package org.un.sdgsinaction.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.ActionCreateActivity;
import org.un.sdgsinaction.app.activity.ActionsFilterActivity;
import org.un.sdgsinaction.app.activity.ActionParticipantsActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.SelectContactsActivity;
import org.un.sdgsinaction.app.adapter.ActionsAdapter;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.fragment.ActionsFragment;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionMedia;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.actions.InviteUsersRequest;
import org.un.sdgsinaction.app.model.auth.LoginRequest;
import org.un.sdgsinaction.app.rest.service.ActionsApiService;
import org.un.sdgsinaction.app.rest.service.AuthApiService;

/** The action jobs: the actions tab, filter and search, action detail, create and edit, media, invites. */
@RunWith(RobolectricTestRunner.class)
public class ActionJobsTest {
    @Before
    public void setUp() {
        // Runs before every test, so each one begins with the server up, the contacts permission
        // granted and the contacts provider registered before the app is started.
        Host.startServer();
        // a phone whose owner allows contacts, with two people in its address book
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering under ContactsContract.AUTHORITY routes every contacts query the app makes
        // to DeviceContacts below.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    /** The device's address book: contacts and their emails, as the contacts provider answers them. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Opened in onCreate and kept for the provider's life; all queries read from it.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so the rows exist only as long as this
            // provider instance.
            db = SQLiteDatabase.create(null);
            // The column names (_id, display_name, contact_id, data1) match the ContactsContract
            // column names. The app's projections and selections therefore run as plain SQL on
            // these tables.
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
            db.execSQL("CREATE TABLE emails (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, data1 TEXT)");
            // Two contacts, each with one email row that points back to it through contact_id.
            db.execSQL("INSERT INTO contacts VALUES (1, 'Tomás Reyes'), (2, 'Lena Park')");
            db.execSQL("INSERT INTO emails VALUES (1, 1, 'Tomás Reyes', 'tomas@example.org'), (2, 2, 'Lena Park', 'lena@example.org')");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Only the Email content URI reads the emails table, and any other URI reads contacts.
            // Selection, arguments and order pass straight to SQLite, so a where clause naming a
            // column not created above makes the query fail.
            String table = uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) ? "emails" : "contacts";
            return db.query(table, columns, selection, args, null, null, order);
        }

        /**
         * Read-only provider: type lookups and every write answer null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The device's photos, IMG_01.jpg to IMG_20.jpg in its DCIM folder, as the media provider lists them. */
    public static class DeviceImages extends ContentProvider {
        /**
         * Filled once in onCreate, in creation order, which is also the row order of every query.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // The public DCIM folder of the emulated external storage; mkdirs ensures it exists,
            // and its result is ignored.
            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            dcim.mkdirs();
            for (int n = 1; n <= 20; n++) {
                // %02d pads the number to two digits, giving IMG_01.jpg to IMG_20.jpg. Locale.ROOT
                // keeps the digits ASCII whatever the default locale is.
                File file = new File(dcim, String.format(Locale.ROOT, "IMG_%02d.jpg", n));
                try (OutputStream out = new FileOutputStream(file)) {
                    // Each file holds a small real JPEG. A write failure becomes an
                    // IllegalStateException, so provider setup fails instead of listing empty
                    // files.
                    photo(out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                files.add(file);
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Selection, arguments and order are ignored: every query returns all twenty files, in
            // creation order, with the columns asked for.
            MatrixCursor rows = new MatrixCursor(columns);
            for (File file : files) {
                MatrixCursor.RowBuilder row = rows.newRow();
                for (String column : columns) {
                    // The DATA column gets the full path and every other column gets the bare file
                    // name. A projection of DATA plus a display-name column thus gives the first
                    // row as the path ending in IMG_01.jpg and then "IMG_01.jpg".
                    row.add(column.equals(MediaStore.Images.Media.DATA) ? file.getPath() : file.getName());
                }
            }
            return rows;
        }

        /**
         * Read-only, like DeviceContacts: type lookups and writes do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void actionsTabShowsFeaturedAndPagesRefreshesAndOrders() {
        // Runs before login, so the ten extra actions are already on the server when the tab loads
        // its first page.
        tenMoreActions();
        MainActivity main = GoalJobsTest.login();
        RecyclerView list = actionsList(main);
        ActionsFragment tab = (ActionsFragment) fragment(main, MainPagerAdapter.PAGE_ACTIONS);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 12)); // featured row, ten rows, the loader
        // Child 0 of the tab's list is the featured row, itself a RecyclerView of cards.
        RecyclerView featured = (RecyclerView) list.getChildAt(0);
        assertEquals(Arrays.asList("Switch off for an hour", "Saturday reading club"), titles(featured));
        assertFalse(Host.texts(list).contains("Limpieza de playa")); // Spanish: not in the English list
        // Scrolling to position 11, the loader row, is what asks for the next page.
        list.scrollToPosition(11);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() >= 14)); // page 2 came, no more loader
        list.scrollToPosition(12);
        // The action still missing from the first ten rows is expected further down, after page 2
        // arrived.
        assertTrue(Host.idleUntil(() -> Host.texts(list).contains("Saturday reading club")));

        // pull to refresh, from the top: page 1 again
        list.scrollToPosition(0);
        // The condition is never true and the result is ignored; the call only lets the scroll to
        // the top settle before the refresh.
        Host.idleUntil(() -> false, 200);
        // Calls the fragment's refresh handler directly instead of a swipe gesture. The spinner
        // must show at once, and the count then falls back to 12, page 1 alone with page 2
        // dropped.
        tab.onRefresh();
        assertTrue(((SwipeRefreshLayout) list.getParent()).isRefreshing());
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 12));

        // orders from the filter screen: popular, near a place, latest
        filterBy(main, R.id.popularity_filter_layout);
        assertTrue(Host.idleUntil(() -> firstTitle(list).equals("Saturday reading club")));
        Host.idleUntil(() -> false, 1000); // each row once: page 1 was asked for once
        // A second load of page 1 would have appended its rows again and pushed the count past 12.
        assertEquals(12, list.getAdapter().getItemCount());
        Activity filter = openFilter(main);
        filter.findViewById(R.id.nearby_filter_layout).performClick();
        Activity places = next();
        // The lookup answer sits next to the coordinates given to the fifth extra action, so
        // ordering by nearness puts that action first.
        Address lima = new Address(Locale.getDefault());
        lima.setLatitude(-12.04);
        lima.setLongitude(-77.03);
        lima.setAddressLine(0, "Lima, Peru");
        // The screen's private Geocoder field is read by reflection, and its shadow answers every
        // lookup with this one address.
        shadowOf((Geocoder) field(places, "geocoder")).setFromLocation(Arrays.asList(lima));
        // The search box is found by position: the first child of the first child of the content
        // view. A change in that layout breaks this lookup.
        EditText query = (EditText) ((ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        query.setText("Lima");
        // The IME search action starts the lookup just as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results list is the sibling that follows the search box.
        ListView found = (ListView) ((ViewGroup) query.getParent()).getChildAt(1);
        assertTrue(Host.idleUntil(() -> found.getCount() == 1));
        found.performItemClick(null, 0, 0);
        // Results travel back one screen at a time, places to filter and then filter to the tab's
        // screen, in the order a device delivers them.
        back(places, filter);
        back(filter, main);
        assertTrue(Host.idleUntil(() -> firstTitle(list).equals("Community meal 5")));
        assertEquals(R.layout.empty_list_view, list.getAdapter().getItemViewType(0)); // no featured row when nearby
        filterBy(main, R.id.latest_filter_layout);
        // The latest order brings back the featured row, so position 0 is again a normal row type
        // and the newest extra actions lead the list.
        assertTrue(Host.idleUntil(() -> firstTitle(list).startsWith("Community meal")
                && list.getAdapter().getItemViewType(0) == R.layout.actions_recycler_view_row));
    }

    @Test
    @Config(qualifiers = "h2400dp") // a tall screen, so that the goals select lays out all 17 rows
    public void filterByLanguagesAndGoalsAndSearchByText() {
        // No extra actions here: only the server's own data is listed.
        MainActivity main = GoalJobsTest.login();
        RecyclerView list = actionsList(main);
        // Page 1 must be in before the filter opens, or the later reload could not be told apart
        // from the first load.
        assertTrue(Host.idleUntil(() -> Host.texts(list).contains("Saturday reading club")));
        // Spanish besides English (English is the default, not to be switched off)
        Activity filter = openFilter(main);
        filter.findViewById(R.id.language_filter_layout).performClick();
        Activity languages = next();
        RecyclerView rows = languages.findViewById(R.id.recycler_view);
        // Six language rows; the first one's switch is disabled, so the default language cannot be
        // switched off.
        assertTrue(Host.idleUntil(() -> rows.getChildCount() == 6));
        assertFalse(rows.getChildAt(0).findViewById(R.id.switch_toggle).isEnabled());
        // The third row is toggled on; the Spanish action appearing in the list afterwards is what
        // shows the right row was hit.
        rows.getChildAt(2).findViewById(R.id.switch_toggle).performClick();
        shadowOf(languages).clickMenuItem(R.id.menu_done);
        back(languages, filter);
        back(filter, main);
        assertTrue(Host.idleUntil(() -> listed(list).contains("Limpieza de playa")));
        Host.idleUntil(() -> false, 1000); // each row once: page 1 was asked for once
        // Comparing the size of a set of the titles with the size of the list catches any title
        // listed twice.
        assertEquals(new HashSet<>(listed(list)).size(), listed(list).size());
        // then goal 14 only
        filter = openFilter(main);
        filter.findViewById(R.id.goal_filter_layout).performClick();
        Activity goals = next();
        GoalJobsTest.tick(goals, 14);
        shadowOf(goals).clickMenuItem(R.id.menu_done);
        back(goals, filter);
        back(filter, main);
        // With the added language and goal 14 as the only goal, just one action is left.
        assertTrue(Host.idleUntil(() -> listed(list).equals(Arrays.asList("Limpieza de playa"))));

        // search finds an action by a word of its text and opens it
        shadowOf(main).clickMenuItem(R.id.menu_search);
        Activity search = next();
        // Pausing and stopping the tab's screen mirrors a device, where the covering search screen
        // stops it.
        Host.controller(main).pause().stop();
        // The search box is the action view of the search menu item in the search screen's
        // toolbar.
        SearchView box = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar_include)).getMenu().findItem(R.id.menu_search).getActionView();
        // Passing true submits the query, which starts the search, rather than only typing it.
        box.setQuery("lessons", true);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> found.getChildCount() > 0 && titles(found).equals(Arrays.asList("Saturday reading club"))));
        found.getChildAt(0).performClick();
        Activity action = next();
        assertEquals(ActionActivity.class, action.getClass());
        // The opened detail screen receives the whole Action as the parcelable extra "action",
        // here the one with id 1.
        assertEquals(1, ((Action) action.getIntent().getParcelableExtra("action")).getId());
    }

    @Test
    public void actionDetailAnswersInvitesJoinsLikesSharesAndListsParticipants() throws IOException {
        MainActivity main = GoalJobsTest.login();
        // The same session the app uses, so the server reads below see what this user sees.
        String session = PreferencesHelper.getSessionId(main);
        RecyclerView list = actionsList(main);
        // Waits until the featured row has laid out both of its cards, so the click below has a
        // target.
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 1 && ((RecyclerView) list.getChildAt(0)).getChildCount() == 2));
        ((RecyclerView) list.getChildAt(0)).getChildAt(0).performClick(); // featured: "Switch off for an hour", Tomás invited Amina
        ActionActivity action = (ActionActivity) next();
        Host.controller(main).pause().stop();
        // The featured card passes action 3 to the detail screen.
        assertEquals(3, ((Action) action.getIntent().getParcelableExtra("action")).getId());
        assertTrue(Host.texts(action.getWindow().getDecorView()).containsAll(Arrays.asList("Switch off for an hour", "Join")));
        View accept = action.findViewById(R.id.floating_action_button_accept);
        // With an invitation pending, join does not join: it shows the accept and reject buttons.
        action.findViewById(R.id.join_fab).performClick();
        assertTrue(accept.isShown());
        action.findViewById(R.id.floating_action_button_reject).performClick();
        // String.valueOf turns a missing toast into "null", so the check keeps waiting instead of
        // throwing.
        assertTrue(Host.idleUntil(() -> "Invitation declined.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Declining must leave the action with no joined users on the server.
        assertTrue(onServer(session, 3).getJoinedUsers().isEmpty());
        action.findViewById(R.id.join_fab).performClick(); // now a plain join, then the invite screen
        // next() also consumes the started intent, so later next() calls do not see this one.
        assertEquals(SelectContactsActivity.class, next().getClass());
        assertTrue(onServer(session, 3).getJoinedUsers().get(0).isAccepted());
        assertTrue(Host.idleUntil(() -> Host.texts(action.getWindow().getDecorView()).contains("Invite contacts")));

        // like, unlike, share
        shadowOf(action).clickMenuItem(R.id.menu_like);
        // Like is a toggle: the first tap sets the server's count to 1 and the second sets it back
        // to 0.
        assertTrue(Host.idleUntil(() -> onServer(session, 3).getLikeCount() == 1));
        shadowOf(action).clickMenuItem(R.id.menu_like);
        assertTrue(Host.idleUntil(() -> onServer(session, 3).getLikeCount() == 0));
        // Taken before sharing, so the check below asks for exactly one more share.
        int shares = onServer(session, 3).getShareCount();
        shadowOf(action).clickMenuItem(R.id.menu_share);
        Intent chooser = GoalJobsTest.nextIntent(Intent.ACTION_CHOOSER);
        // The share is only counted once the chooser returns RESULT_OK to the detail screen.
        shadowOf(action).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(Host.idleUntil(() -> onServer(session, 3).getShareCount() == shares + 1));

        // participants
        RecyclerView rows = action.findViewById(R.id.recycler_view);
        // The participants button sits at the end of the detail list and is only bound once that
        // position is scrolled into view.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(Host.idleUntil(() -> action.findViewById(R.id.participants_button) != null));
        action.findViewById(R.id.participants_button).performClick();
        Activity participants = next();
        assertEquals(ActionParticipantsActivity.class, participants.getClass());
        // the viewer among her own contacts: the server hashes every joined user's email, as the app compares them
        assertTrue(Host.idleUntil(() -> Host.texts(participants.getWindow().getDecorView()).containsAll(Arrays.asList("Your contacts", "Amina Diallo"))));

        // Tomás invites Amina to his beach clean-up; she opens it from the notification and accepts
        InviteUsersRequest invite = new InviteUsersRequest();
        // The invitation is made directly through the API with the other user's session, for
        // action 2, bypassing any screen.
        Contact amina = new Contact();
        amina.setEmail("amina@example.org");
        invite.setInvites(Arrays.asList(amina));
        api(ActionsApiService.class).inviteUsers(session("tomas@example.org"), 2, invite).execute();
        // Opens the detail screen by EXTRA_ACTION_ID alone, so the screen has to load the action
        // from the server itself.
        Activity beach = Host.start(new Intent(main, ActionActivity.class).putExtra(ActionActivity.EXTRA_ACTION_ID, 2));
        assertTrue(Host.idleUntil(() -> Host.texts(beach.getWindow().getDecorView()).contains("Limpieza de playa")));
        beach.findViewById(R.id.join_fab).performClick();
        // Accepting an invitation leads to the invite screen, the same as a plain join.
        beach.findViewById(R.id.floating_action_button_accept).performClick();
        assertEquals(SelectContactsActivity.class, next().getClass());
        // anyMatch is used because the order of joined users on the server is not fixed here.
        assertTrue(onServer(session, 2).getJoinedUsers().stream().anyMatch(u -> u.getId() == 1 && u.isAccepted()));
    }

    @Test
    public void inviteDeviceContactsToAnAction() {
        MainActivity main = GoalJobsTest.login();
        RecyclerView list = actionsList(main);
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 1 && ((RecyclerView) list.getChildAt(0)).getChildCount() == 2));
        ((RecyclerView) list.getChildAt(0)).getChildAt(1).performClick(); // Amina's own "Saturday reading club"
        Activity action = next();
        Host.controller(main).pause().stop();
        // On this action the label reads "Invite contacts", and the same button then opens the
        // contacts screen instead of joining.
        assertTrue(Host.idleUntil(() -> Host.texts(action.getWindow().getDecorView()).contains("Invite contacts")));
        action.findViewById(R.id.join_fab).performClick();
        Activity contacts = next();
        RecyclerView rows = contacts.findViewById(R.id.recycler_view);
        // The heading and both names come from the DeviceContacts provider through the app's
        // contacts query.
        assertTrue(Host.idleUntil(() -> Host.texts(rows).containsAll(Arrays.asList("Phone contacts", "Lena Park", "Tomás Reyes"))));
        SearchView box = (SearchView) ((Toolbar) contacts.findViewById(R.id.toolbar_include)).getMenu().findItem(R.id.menu_search).getActionView();
        // false filters as the user types, without a submit, and leaves one match.
        box.setQuery("len", false);
        assertTrue(Host.idleUntil(() -> !Host.texts(rows).contains("Tomás Reyes")));
        // The last laid-out row is the one left by the filter; its left picture area is what
        // toggles the selection.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.contact_picture_layout_left).performClick();
        shadowOf(contacts).clickMenuItem(R.id.menu_done);
        // The invitation mail is sent by the server and read through Host.mails; it names the
        // inviter and the action's title.
        assertTrue(Host.idleUntil(() -> Host.mails().stream().anyMatch(m -> m.contains("lena@example.org")
                && m.contains("Amina Diallo invites you to the action \"Saturday reading club\""))));
        // After sending, the contacts screen closes itself.
        assertTrue(Host.idleUntil(contacts::isFinishing));
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void createAnActionWithAllItsPartsThenEditIt() throws IOException {
        // The create screen is reached from the floating button on the main screen.
        MainActivity main = GoalJobsTest.login();
        main.findViewById(R.id.action_fab).performClick();
        ActionCreateActivity create = (ActionCreateActivity) next();
        // the required fields, in the order the screen asks for them
        assertEquals("actions_create_title_required_msg", required(create));
        ((TextView) create.findViewById(R.id.title)).setText("Tree planting day");
        // required() taps done each time and maps the toast back to its resource name, so each
        // assertion checks the next required field in turn.
        assertEquals("actions_create_goals_required_msg", required(create));
        create.findViewById(R.id.select_associated_goals_layout).performClick();
        Activity goals = next();
        // Goals 13 and 15 are ticked; they come back from the server as the action's goal ids in
        // that order.
        GoalJobsTest.tick(goals, 13);
        GoalJobsTest.tick(goals, 15);
        shadowOf(goals).clickMenuItem(R.id.menu_done);
        back(goals, create);
        assertEquals("actions_create_description_required_msg", required(create));
        ((TextView) create.findViewById(R.id.body)).setText("Plant native trees in the park.");
        // Image is the last required field; the YouTube link added later is enough to satisfy it,
        // since the submit then succeeds.
        assertEquals("actions_create_image_required_msg", required(create));

        // language
        create.findViewById(R.id.select_language_layout).performClick();
        Activity language = next();
        RecyclerView languages = language.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> languages.getChildCount() == 6));
        // The second language row is picked; its label is checked just below.
        languages.getChildAt(1).performClick();
        back(language, create);
        assertEquals("Français", ((TextView) create.findViewById(R.id.selected_language)).getText().toString());

        // date, time and a custom repeat rule on the picker
        create.findViewById(R.id.date_button).performClick();
        AppCompatActivity date = (AppCompatActivity) next();
        // The start row opens the picker dialog fragment that picker() looks up by its tag.
        date.findViewById(R.id.action_start_date_row).performClick();
        View picker = picker(date);
        // The picker's first DatePicker and TimePicker are found by type, not by id.
        views(picker, DatePicker.class).get(0).updateDate(2031, Calendar.MAY, 4);
        views(picker, TimePicker.class).get(0).setHour(10);
        views(picker, TimePicker.class).get(0).setMinute(30);
        ok(picker);
        // Both spellings of one rule must give the same summary text; the second pass also reopens
        // the picker with a rule already set.
        for (String rule : Arrays.asList("FREQ=WEEKLY;BYDAY=MO;INTERVAL=2", "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO")) { // in any order
            date.findViewById(R.id.action_repeat_interval_row).performClick();
            picker = picker(date);
            // The last Spinner selects the CUSTOM option by its enum ordinal, and the last
            // EditText takes the rule text.
            last(views(picker, Spinner.class)).setSelection(SublimeRecurrencePicker.RecurrenceOption.CUSTOM.ordinal());
            last(views(picker, EditText.class)).setText(rule);
            ok(picker);
            assertEquals("Every 2 weeks on Monday", ((TextView) date.findViewById(R.id.action_repeat_rule)).getText().toString());
        }
        // Leaving the date screen by back is what sets its result for the create screen.
        date.onBackPressed();
        back(date, create);

        // location, an invitee from the address book, a YouTube link
        create.findViewById(R.id.location_button).performClick();
        // The same place lookup as on the filter screen, handing the chosen place back to the
        // create screen.
        pickPlace(next(), create, "Lima", -12.04, -77.03);
        create.findViewById(R.id.users_button).performClick();
        Activity contacts = next();
        RecyclerView people = contacts.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> Host.texts(people).contains("Lena Park")));
        // The last laid-out contact row is toggled; the invite mail checked after submit is
        // addressed to that contact.
        people.getChildAt(people.getChildCount() - 1).findViewById(R.id.contact_picture_layout_left).performClick();
        shadowOf(contacts).clickMenuItem(R.id.menu_done);
        back(contacts, create);
        create.findViewById(R.id.image_button).performClick();
        Activity media = next();
        // A single YouTube link is the only media of the action.
        addYoutube(media, "https://www.youtube.com/watch?v=treeday2031");
        media.onBackPressed();
        back(media, create);

        // submit: the multipart create reaches the server
        shadowOf(create).clickMenuItem(R.id.menu_done);
        // Success is a styled dialog whose button text is global_btn_ok_great, so the wait looks
        // for that text in its window.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(create.getString(R.string.global_btn_ok_great))));
        String session = PreferencesHelper.getSessionId(create);
        // The new action is found by a text search for its title, taking the first result.
        Action made = api(ActionsApiService.class).getActions(session, 10, 1, null, null, null, null, "Tree planting", null, null)
                .execute().body().getData().getActions().get(0);
        // One comparison covers the language, both goals and the repeat interval; the interval 2
        // comes from INTERVAL=2 in the custom rule.
        assertEquals(Arrays.asList(2, 13, 15, 2), Arrays.asList(made.getLanguage_id(), made.getGoalIds().get(0), made.getGoalIds().get(1),
                made.getRepeatIntervalSize()));
        // The type "weekly" comes from FREQ=WEEKLY, the location from the picked place's name, and
        // the YouTube key from the link's v parameter.
        assertEquals(Arrays.asList("weekly", "0100000", "Lima", "treeday2031"), Arrays.asList(made.getRepeatIntervalType(),
                made.getRepeatWeekDays(), made.getLocation(), made.getGallery().get(0).getYoutubeKey()));
        // Submitting also sends the invite mail to the contact picked on the contacts screen.
        assertTrue(Host.mails().contains("To: lena@example.org\nSubject: Amina Diallo invites you to the action \"Tree planting day\""));
        // The button is found by its text among the dialog's TextViews, because the dialog is the
        // app's own layout, not a standard one.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> v.getText().toString().equals(create.getString(R.string.global_btn_ok_great))).findFirst().get().performClick();
        // The create screen ends with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());

        // edit it from its own screen
        ActionActivity action = (ActionActivity) Host.start(new Intent(main, ActionActivity.class).putExtra(ActionActivity.EXTRA_ACTION_ID, made.getId()));
        assertTrue(Host.idleUntil(() -> Host.texts(action.getWindow().getDecorView()).contains("Tree planting day")));
        // Edit opens the same create screen, filled in from the action.
        shadowOf(action).clickMenuItem(R.id.menu_edit);
        ActionCreateActivity edit = (ActionCreateActivity) next();
        assertEquals("Tree planting day", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        ((TextView) edit.findViewById(R.id.title)).setText("Tree planting weekend");
        shadowOf(edit).clickMenuItem(R.id.menu_done);
        // After saving, the edit screen finishes. back() hands its result to the detail screen,
        // which must then show the new title that the server now holds.
        assertTrue(Host.idleUntil(edit::isFinishing));
        back(edit, action);
        assertEquals("Tree planting weekend", onServer(session, made.getId()).getTitle());
        assertTrue(Host.idleUntil(() -> Host.texts(action.getWindow().getDecorView()).contains("Tree planting weekend")));
    }

    @Test
    public void mediaYoutubeLinksFeaturedAndRemoved() {
        // Starts from a fresh create screen, so the media list begins empty.
        MainActivity main = GoalJobsTest.login();
        main.findViewById(R.id.action_fab).performClick();
        Activity create = next();
        create.findViewById(R.id.image_button).performClick();
        Activity media = next();
        // a link that is not YouTube's is refused with its message, the dialog stays
        AlertDialog bad = addYoutube(media, "https://example.org/clip");
        assertTrue(bad.isShowing());
        // The refusal is set as the error on the link field itself, with the invalid-video
        // message.
        assertEquals(media.getString(R.string.actions_create_video_invalid_error_alert_para),
                ((EditText) bad.findViewById(R.id.youtubelink)).getError().toString());
        bad.dismiss();
        // The short youtu.be form is accepted too, and its key is taken from the path.
        addYoutube(media, "https://youtu.be/treeday2031");
        addYoutube(media, "https://www.youtube.com/watch?v=parkwalk2031");
        RecyclerView tiles = media.findViewById(R.id.recycler_view);
        // The two fixed tiles, photo at position 0 and video at 1, plus one tile per chosen item:
        // 2 + 2 = 4.
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() == 4));
        // The screen keeps its result intent updated as media change, so it can be read without
        // finishing the screen.
        List<ActionMedia> chosen = shadowOf(media).getResultIntent().getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
        assertEquals(Arrays.asList("treeday2031", "parkwalk2031"), Arrays.asList(chosen.get(0).getVideoId(), chosen.get(1).getVideoId()));
        assertTrue(chosen.get(0).isFeatured()); // the first is featured until another is marked
        // Position 3 is the second link's tile; clicking it moves the featured mark from the first
        // link to it.
        tiles.getChildAt(3).performClick();
        chosen = shadowOf(media).getResultIntent().getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
        assertEquals(Arrays.asList(false, true), Arrays.asList(chosen.get(0).isFeatured(), chosen.get(1).isFeatured()));
        // remove the link on the edit screen
        shadowOf(media).clickMenuItem(R.id.menu_edit);
        Activity edit = next();
        RecyclerView editTiles = edit.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> editTiles.getChildCount() == 2));
        editTiles.getChildAt(0).performClick();
        edit.onBackPressed();
        back(edit, media);
        // Back on the media screen, 2 fixed tiles plus the one remaining link give 3.
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() == 3));
        chosen = shadowOf(media).getResultIntent().getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
        assertEquals(1, chosen.size());
        assertEquals("parkwalk2031", chosen.get(0).getVideoId());
    }

    @Test
    public void mediaFromGalleryAndCamera() throws IOException {
        // mediaScreen() grants the photo and camera permissions and registers the photo provider
        // before the app starts.
        Activity media = mediaScreen();
        RecyclerView tiles = media.findViewById(R.id.recycler_view);
        Activity picker = gallery(media);
        ListView photos = views(picker.getWindow().getDecorView(), ListView.class).get(0);
        // Twenty rows, one per file that DeviceImages created.
        assertEquals(20, photos.getCount());
        // Position and id are both the row index, so the first two photos are picked in order.
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 1, 1);
        done(picker, media);
        // Two picked photos plus the two fixed tiles give 4; the camera photo makes 5.
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() == 4));
        // The camera is the first item of the photo tile's menu; the name returned is the file the
        // app asked the camera to write.
        String photo = camera(media, 0);
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() == 5));
        List<ActionMedia> chosen = shadowOf(media).getResultIntent().getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
        assertEquals(Arrays.asList("IMG_01.jpg", "IMG_02.jpg", photo),
                Arrays.asList(new File(chosen.get(0).getUrl()).getName(), new File(chosen.get(1).getUrl()).getName(), new File(chosen.get(2).getUrl()).getName()));
        // Gallery and camera photos carry the same type value.
        assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(chosen.get(0).getType(), chosen.get(1).getType(), chosen.get(2).getType()));
        assertTrue(chosen.get(0).isFeatured());
        assertTrue(new File(chosen.get(2).getUrl()).length() > 0); // the photo the camera wrote, where the app looks for it
    }

    @Test
    public void mediaLimitsShowTheirMessages() throws IOException {
        Activity media = mediaScreen();
        RecyclerView tiles = media.findViewById(R.id.recycler_view);
        // Three videos from the camera through the video tile: 2 fixed tiles + 3 = 5.
        for (int i = 0; i < 3; i++) {
            camera(media, 1);
        }
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() == 5));
        // The video tile's first item is the camera, refused at this point with the three-video
        // limit message.
        choose(media, 1, 0); // a fourth video
        assertEquals(media.getString(R.string.actions_create_add_video_max_error_alert_para, 3), shownMessage());
        // the gallery lets the 17 free places be filled, then no more is taken
        Activity picker = gallery(media);
        ListView photos = views(picker.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < 20; i++) {
            // All twenty photos are ticked; with 3 videos already chosen, only 17 fit under the
            // limit of 20, so three are not taken.
            photos.performItemClick(null, i, i);
        }
        done(picker, media);
        List<ActionMedia> chosen = shadowOf(media).getResultIntent().getParcelableArrayListExtra("EXTRA_ACTION_MEDIA");
        // 3 videos + 17 photos = 20 items.
        assertEquals(20, chosen.size());
        // The photo tile, tapped with the list full, answers with the twenty-item limit message.
        tile(media, 0).performClick();
        assertEquals(media.getString(R.string.actions_create_add_media_max_error_alert_para, 20), shownMessage());
    }

    /**
     * Taps done and returns the resource name of the required-field toast shown. If the toast
     * matches none of the four names, its raw text is returned, so a failing assertion shows what
     * was actually shown.
     */
    static String required(ActionCreateActivity create) {
        shadowOf(create).clickMenuItem(R.id.menu_done);
        String toast = String.valueOf(ShadowToast.getTextOfLatestToast());
        for (String name : new String[] {"actions_create_title_required_msg", "actions_create_goals_required_msg",
                "actions_create_description_required_msg", "actions_create_image_required_msg"}) {
            // getIdentifier resolves each name at run time, so the string ids do not have to be
            // listed here.
            if (toast.equals(create.getString(create.getResources().getIdentifier(name, "string", create.getPackageName())))) {
                return name;
            }
        }
        return toast;
    }

    /** The date picker dialog's view, once it shows. */
    static View picker(AppCompatActivity date) {
        // The wait lets the dialog fragment be added and laid out before it is looked up by its
        // tag.
        Host.idleUntil(() -> false, 100);
        return ((DialogFragment) date.getSupportFragmentManager().findFragmentByTag("CustomDatePickerFragment")).getView();
    }

    static void ok(View picker) {
        // Relies on the confirming button being the last Button in the picker's view tree.
        last(views(picker, Button.class)).performClick();
    }

    static <T> T last(List<T> list) {
        // An empty list throws IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }

    /**
     * Depth-first, the root before its children and children in index order, so get(0) is the
     * first match in tree order.
     */
    static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Types a place on the Places screen, picks the one match and hands it back. */
    static void pickPlace(Activity places, Activity to, String name, double lat, double lng) {
        Address address = new Address(Locale.getDefault());
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setAddressLine(0, name);
        // Same reflection as on the filter screen: the screen's Geocoder answers every lookup with
        // this one address.
        shadowOf((Geocoder) field(places, "geocoder")).setFromLocation(Arrays.asList(address));
        EditText query = views(places.getWindow().getDecorView(), EditText.class).get(0);
        query.setText(name);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results list is the first ListView in the window, found only after the search was
        // started.
        ListView found = views(places.getWindow().getDecorView(), ListView.class).get(0);
        assertTrue(Host.idleUntil(() -> found.getCount() == 1));
        found.performItemClick(null, 0, 0);
        back(places, to);
    }

    /** The media screen of a new action, on a phone whose owner allows the camera and photos. */
    static Activity mediaScreen() {
        // The permissions and the photo provider have to be set before login starts the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        MainActivity main = GoalJobsTest.login();
        main.findViewById(R.id.action_fab).performClick();
        Activity create = next();
        create.findViewById(R.id.image_button).performClick();
        return next();
    }

    /** On the media screen: a tile (0 photo, 1 video), then an item of its menu. */
    static void choose(Activity media, int tile, int item) {
        tile(media, tile).performClick();
        // Each wait lets the tile's menu dialog show, and then lets the picked item take effect.
        Host.idleUntil(() -> false, 100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        Host.idleUntil(() -> false, 100);
    }

    /** The media screen's tile at a position, once laid out. */
    static View tile(Activity media, int position) {
        RecyclerView tiles = media.findViewById(R.id.recycler_view);
        // The child at an index is not always the item at that adapter position while the list
        // lays out or scrolls, so the wait requires both to agree.
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() > position && tiles.getChildAdapterPosition(tiles.getChildAt(position)) == position));
        return tiles.getChildAt(position);
    }

    static Activity gallery(Activity media) {
        // The gallery is item 1 of the photo tile's menu.
        choose(media, 0, 1);
        return next();
    }

    static void done(Activity picker, Activity media) {
        // Relies on the confirming button being the first Button in the picker's window.
        views(picker.getWindow().getDecorView(), Button.class).get(0).performClick();
        back(picker, media);
    }

    /** Plays the camera app: writes what it takes to the place the app handed it, and answers OK; gives that place. */
    static String camera(Activity media, int tile) throws IOException {
        choose(media, tile, 0);
        // The photo tile (0) expects an image capture and any other tile a video capture.
        Intent capture = GoalJobsTest.nextIntent(tile == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes through the app's content resolver to the EXTRA_OUTPUT uri, as a camera app
        // would.
        try (OutputStream out = media.getContentResolver().openOutputStream(output)) {
            photo(out);
        }
        // The result carries no data, so the app has to find the file at the uri it handed out.
        shadowOf(media).receiveResult(capture, Activity.RESULT_OK, null);
        // The last path segment is the file name; tests compare it with the chosen media's file
        // name.
        return output.getLastPathSegment();
    }

    static void photo(OutputStream out) {
        // A 4x4 bitmap compressed as JPEG at quality 90, enough to give every file non-empty image
        // bytes.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** The message of the app's styled dialog that shows now, which is then closed. */
    static String shownMessage() {
        Host.idleUntil(() -> false, 100);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if no dialog is showing; dismissing it leaves the screen clear for the
        // next step.
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    /** On the media screen: the video tile, "YouTube" in its menu, the link, add. */
    static AlertDialog addYoutube(Activity media, String link) {
        // YouTube is item 2 of the video tile's menu.
        choose(media, 1, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.youtubelink)).setText(link);
        // The dialog is returned so the caller can inspect a refused link while the dialog still
        // shows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> false, 100);
        return dialog;
    }

    /** Ten more English actions of Tomás's (goal 2), one of them in Lima; the same ten on each call. */
    static void tenMoreActions() {
        try {
            String session = session("tomas@example.org");
            for (int n = 1; n <= 10; n++) {
                // Each action is hand-built JSON sent as an application/json body. The fifth one
                // alone gets a location and coordinates, which the nearness order and the place
                // lookup rely on.
                String json = "{\"guid\":\"paging-" + n + "\",\"title\":\"Community meal " + n + "\",\"body\":\"Cook and eat together.\","
                        + "\"goals\":[2],\"language_id\":1" + (n == 5 ? ",\"location\":\"Lima\",\"lat\":-12.05,\"long\":-77.04}" : "}");
                api(ActionsApiService.class).createAction(session, RequestBody.create(MediaType.parse("application/json"), json)).execute();
            }
        } catch (IOException e) {
            // Turned into an AssertionError so callers need not declare IOException.
            throw new AssertionError(e);
        }
    }

    /**
     * Logs the given account in through the API with the shared test password and returns its
     * session id.
     */
    static String session(String email) throws IOException {
        LoginRequest who = new LoginRequest();
        who.setUsername(email);
        who.setPassword("password123");
        return api(AuthApiService.class).login(who).execute().body().getData().getSessionId();
    }

    static Action onServer(String session, int id) {
        try {
            // Fetches a fresh copy on each call, which is why waits can poll it until the server
            // has caught up.
            return api(ActionsApiService.class).getAction(session, id).execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The filter screen, which covers the tab's screen: that one stops, as on a device. */
    static Activity openFilter(MainActivity main) {
        // The order menu item opens the filter screen, and ProfileJobsTest.next starts it while
        // stopping the tab's screen.
        shadowOf(main).clickMenuItem(R.id.menu_order);
        return ProfileJobsTest.next(main, ActionsFilterActivity.class);
    }

    /** Taps a row of the filter screen that ends it; the tab reloads with the new filter. */
    static void filterBy(MainActivity main, int row) {
        Activity filter = openFilter(main);
        // A tap on an order row ends the filter screen; back() then hands its result to the tab.
        filter.findViewById(row).performClick();
        back(filter, main);
    }

    /** The top action row's title, below the featured row. */
    static String firstTitle(RecyclerView list) {
        View row = list.getChildAt(1);
        // Child 1 because child 0 is the featured row, or the empty view when there is none. An
        // empty string while the row is not laid out lets waits retry instead of failing on null.
        return row == null ? "" : ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    /** The titles of the actions the tab's list holds, in order. */
    static List<String> listed(RecyclerView list) {
        ActionsAdapter rows = (ActionsAdapter) list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Two of the adapter's items are not actions, the featured row and the loader row as the
        // count checks show. With 12 items the loop therefore reads getItem(0) to getItem(9), ten
        // titles.
        for (int i = 0; i < rows.getItemCount() - 2; i++) {
            titles.add(rows.getItem(i).getTitle());
        }
        return titles;
    }

    /** The activity's result, handed to the one that started it; the covered tab's screen gets it in a device's order. */
    static void back(Activity from, Activity to) {
        // Waits for the finishing screen first. Results to the tab's screen go through
        // ProfileJobsTest.back, and any other screen receives the result matched by the intent
        // that started the finishing screen.
        assertTrue(Host.idleUntil(from::isFinishing));
        if (to instanceof MainActivity) {
            ProfileJobsTest.back(from, to);
            return;
        }
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    static Object field(Object of, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field declared in a
            // superclass is not found.
            java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Fragment fragment(MainActivity main, int page) {
        // Returns the pager adapter's fragment for that page, the same call actionsList uses.
        return ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getItem(page);
    }

    /** The titles of the laid out action rows. */
    static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title);
            // Rows without a title view, such as the loader row, are skipped.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static <S> S api(Class<S> service) {
        return GoalJobsTest.api(service);
    }

    static RecyclerView actionsList(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Selects the actions page first; getView assumes the fragment has already created its
        // view.
        pager.setCurrentItem(MainPagerAdapter.PAGE_ACTIONS);
        return ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_ACTIONS).getView().findViewById(R.id.recycler_view_actions);
    }

    /** The next screen the app starts, past the system's own requests (the Bluetooth prompt). */
    static Activity next() {
        // A one-slot array lets the lambda store the intent it popped.
        Intent[] intent = new Intent[1];
        // Each call pops one started intent. Intents with no component, such as system requests,
        // are passed over until an app screen is found or the wait ends.
        Host.idleUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null);
        assertTrue("no activity started", intent[0] != null && intent[0].getComponent() != null);
        // Host.start builds and starts the activity from that intent.
        return Host.start(intent[0]);
    }
}
