/*
 * Robolectric tests that drive the app the way a user would. The paths run from the launch screen,
 * as a guest or after logging in, into the goals tab, goal detail, goal selection, the gallery,
 * image and video viewers, and the web viewer. A test clicks views and menu items, then calls
 * next() to take the intent the app started from Robolectric's shadow application and start that
 * activity through Host, so screens open in the order the app asked for them. Effects on the
 * server, such as like, share and profile changes, are checked by calling the API services through
 * the app's own Retrofit instance with the same session. The static helpers at the end are also
 * called from the news tests in this package.
 */
package org.un.sdgsinaction.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.ActionCreateActivity;
import org.un.sdgsinaction.app.activity.GalleryActivity;
import org.un.sdgsinaction.app.activity.GoalActivity;
import org.un.sdgsinaction.app.activity.GoalRelatedActionsActivity;
import org.un.sdgsinaction.app.activity.GoalsSelectActivity;
import org.un.sdgsinaction.app.activity.ImageActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.SettingsActivity;
import org.un.sdgsinaction.app.activity.VideoActivity;
import org.un.sdgsinaction.app.activity.WebViewActivity;
import org.un.sdgsinaction.app.adapter.DetailAdapter;
import org.un.sdgsinaction.app.adapter.GoalDetailAdapter;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.rest.controller.BaseApiController;
import org.un.sdgsinaction.app.rest.service.GoalsApiService;
import org.un.sdgsinaction.app.rest.service.ProfileApiService;

/** The goal jobs: the goals tab, goal detail, goals select, and the gallery, image, video and web viewers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // a tall screen, so that the goal detail lays out all its rows
public class GoalJobsTest {
    @Before
    public void setUp() {
        // The app's lists and the direct API checks in these tests call this server, so it must be
        // up before any activity is launched.
        Host.startServer();
    }

    @Test
    public void goalsTabShowsGoalsInTheirColoursAndOpensOne() {
        RecyclerView list = goalsList(guest());
        assertEquals(9, list.getAdapter().getItemCount()); // 17 goals and the closing placeholder, two a row
        View header = list.getChildAt(0);
        // The first row holds cells 0 and 1, so its left and right cells carry the first two
        // goals' colours as solid ColorDrawable backgrounds; the cast fails if a cell background
        // stops being a plain colour.
        assertEquals(0xFFE5243B, ((ColorDrawable) header.findViewById(R.id.left_goal_default_cell_include).getBackground()).getColor());
        assertEquals(0xFFDDA63A, ((ColorDrawable) header.findViewById(R.id.right_goal_default_cell_include).getBackground()).getColor());
        // Row 8 holds cells 16 and 17: the left cell is goal 17 with its colour, and the right
        // cell is the closing placeholder, whose background comes from a drawable resource rather
        // than a colour.
        View last = list.getChildAt(8);
        assertEquals(0xFF19486A, ((ColorDrawable) last.findViewById(R.id.left_goal_default_cell_include).getBackground()).getColor());
        assertEquals(R.drawable.goal_18_logo, resId(last.findViewById(R.id.right_goal_default_cell_include).getBackground()));

        // Row 1 holds cells 2 and 3, which are goals 3 and 4, so its right cell opens goal 4; the
        // parcelled goal's id confirms this.
        list.getChildAt(1).findViewById(R.id.right_goal_default_cell_include).performClick();
        Activity goal = next();
        assertEquals(GoalActivity.class, goal.getClass());
        assertEquals(4, ((Goal) goal.getIntent().getParcelableExtra(GoalActivity.EXTRA_GOAL)).getId());
        assertTrue(Host.texts(goal.getWindow().getDecorView()).containsAll(Arrays.asList("GOAL 4", "Introduction")));
    }

    @Test
    public void goalDetailShowsSectionsLikesSharesAndCreatesAnAction() {
        // goal13 returns only once the View more row is laid out, so every section below is
        // already present; the login entry gives a session for the like and share calls.
        GoalActivity goal = goal13(login());
        RecyclerView rows = goal.findViewById(R.id.recycler_view);
        List<String> texts = Host.texts(rows);
        // The collected texts are passed as the failure message, so a missing title prints
        // everything that was found; long titles appear cut short with an ellipsis, as the rows
        // show them.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Introduction", "Take urgent action to combat climate change and its impacts.",
                "Facts and figures", "Targets", "What can I do?", "Case studies", "Fishing families restore a mangrove fore...",
                "Related actions", "View more", "Gallery", "ABOUT THIS GOAL", "CLIMATE REPORT")));
        Toolbar bar = goal.findViewById(R.id.toolbar_include);
        MenuItem like = bar.getMenu().findItem(R.id.menu_like);
        // When the screen opens signed in, the like item is titled Like with the outline heart,
        // and the edit item is hidden on a goal.
        assertEquals("Like", like.getTitle().toString());
        assertEquals(R.drawable.ic_favorite_outline_white_24dp, resId(like.getIcon()));
        assertFalse(bar.getMenu().findItem(R.id.menu_edit).isVisible());

        // a collapsible text opens on a tap
        View facts = row(rows, GoalDetailAdapter.DetailCollapsibleTextViewHolder.class);
        // A collapsible section starts with its content GONE and the expand-more icon; tapping the
        // title shows the content and swaps to expand-less.
        assertEquals(View.GONE, facts.findViewById(R.id.content).getVisibility());
        assertEquals(R.drawable.ic_expand_more_white_36dp, resId(((ImageView) facts.findViewById(R.id.expand_button)).getDrawable()));
        facts.findViewById(R.id.title).performClick();
        // idleUntil returns whether its condition came true, so the surrounding assertTrue fails
        // instead of the wait passing silently.
        assertTrue(Host.idleUntil(() -> facts.findViewById(R.id.content).getVisibility() == View.VISIBLE));
        assertEquals(R.drawable.ic_expand_less_white_36dp, resId(((ImageView) facts.findViewById(R.id.expand_button)).getDrawable()));

        // like and unlike change the count on the server
        String session = PreferencesHelper.getSessionId(goal);
        // The base count is read from the server first: one click must take it to likes + 1 and a
        // second click back to likes.
        int likes = goalOnServer(session).getLikeCount();
        shadowOf(goal).clickMenuItem(R.id.menu_like);
        assertTrue(Host.idleUntil(() -> goalOnServer(session).getLikeCount() == likes + 1));
        // A like the server accepted leaves the filled heart in the toolbar.
        assertEquals(R.drawable.ic_favorite_white_24dp, resId(like.getIcon()));
        shadowOf(goal).clickMenuItem(R.id.menu_like);
        assertTrue(Host.idleUntil(() -> goalOnServer(session).getLikeCount() == likes));
        // a like the server refuses is taken back, on screen and in the stored goals
        PreferencesHelper.setSessionId(goal, "expired");
        shadowOf(goal).clickMenuItem(R.id.menu_like);
        // The filled heart shows at once, before any answer comes back.
        assertEquals(R.drawable.ic_favorite_white_24dp, resId(like.getIcon()));
        // When the refusal arrives, the icon returns to the outline.
        assertTrue(Host.idleUntil(() -> resId(like.getIcon()) == R.drawable.ic_favorite_outline_white_24dp));
        // Clearing the static cache makes getGoals read the stored goals again, so the check below
        // covers the persisted copy and not the one in memory.
        ReflectionHelpers.setStaticField(PreferencesHelper.class, "cachedGoals", null); // read back as after a restart
        // get() throws if goal 13 is missing from the stored list, and that also fails the test.
        assertFalse(PreferencesHelper.getGoals(goal).stream().filter(g -> g.getId() == 13).findFirst().get().isLiked());
        // The real session is put back so that the share below is counted.
        PreferencesHelper.setSessionId(goal, session);

        // share: the share sheet, then the server counts the share
        int shares = goalOnServer(session).getShareCount();
        shadowOf(goal).clickMenuItem(R.id.menu_share);
        // nextIntent discards started intents until it finds one with ACTION_CHOOSER; the wrapped
        // send intent is carried in EXTRA_INTENT.
        Intent chooser = nextIntent(Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Climate Action\n"));
        // RESULT_OK is fed back to the goal screen as the chooser's answer before the server's
        // share count is checked.
        shadowOf(goal).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(Host.idleUntil(() -> goalOnServer(session).getShareCount() == shares + 1));

        // related actions, then "create an action for this goal"
        row(rows, GoalDetailAdapter.ViewMoreViewHolder.class).findViewById(R.id.view_more_button).performClick();
        Activity related = next();
        assertEquals(GoalRelatedActionsActivity.class, related.getClass());
        RecyclerView actions = related.findViewById(R.id.recycler_view_actions);
        // The related actions load over the network, so the test waits for at least one row.
        assertTrue(Host.idleUntil(() -> actions.getChildCount() > 0));
        // The goal screen is still alive behind the related screen, so its floating button can
        // still be clicked.
        goal.findViewById(R.id.action_fab).performClick();
        Activity create = next();
        assertEquals(ActionCreateActivity.class, create.getClass());
        // The create screen receives the goal under the plain "goal" key instead of a named
        // constant.
        assertEquals(13, ((Goal) create.getIntent().getParcelableExtra("goal")).getId());

        // a link that names a PDF opens through the document viewer
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Scrolling to the end lays out the link rows near the bottom, which exist only once their
        // text is found.
        assertTrue(Host.idleUntil(() -> Host.texts(rows).contains("CLIMATE REPORT")));
        // n = 1 picks the second laid out links row, the one holding the report link.
        TextView report = row(rows, GoalDetailAdapter.DetailLinksViewHolder.class, 1).findViewById(R.id.links);
        ((Spanned) report.getText()).getSpans(0, report.length(), ClickableSpan.class)[0].onClick(report);
        Activity web = next();
        assertEquals(WebViewActivity.class, web.getClass());
        // The PDF's URL on the local server is URL-encoded into the document viewer's query; \d+
        // accepts whatever port the server took.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl()
                .matches("https://docs\\.google\\.com/viewer\\?url=http%3A%2F%2Flocalhost%3A\\d+%2Fmedia%2Fdoc%2Fgoal-13\\.pdf"));
    }

    @Test
    public void goalsSelectSavesToTheProfileWithinTheLimitAndFiltersWithout() throws IOException {
        MainActivity main = login();
        String session = PreferencesHelper.getSessionId(main);
        Activity settings = settings(main);
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.my_goals).performClick();
        Activity select = next();
        // The signed-in user's profile starts with goals 4, 5 and 10.
        assertEquals(Arrays.asList(4, 5, 10), ticked(select));
        tick(select, 13);
        // Four goals are already ticked after 13, so tapping goal 1 leaves the list unchanged;
        // from settings the limit is four.
        tick(select, 1); // a fifth goal is refused
        assertEquals(Arrays.asList(4, 5, 10, 13), ticked(select));
        shadowOf(select).clickMenuItem(R.id.menu_done);
        // The test waits for the screen to finish after Done before it reads the result code and
        // the saved profile.
        assertTrue(Host.idleUntil(select::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The profile read straight from the server now lists the four goals in order.
        assertEquals(Arrays.asList(4, 5, 10, 13), api(ProfileApiService.class).profile(session).execute().body().getUser().getGoals());
        // This puts the profile's goals on the server back to their starting three.
        User back = new User();
        back.setGoals(Arrays.asList(4, 5, 10));
        api(ProfileApiService.class).updateProfile(session, back).execute();

        // the actions filter's goals are not limited
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(MainPagerAdapter.PAGE_ACTIONS);
        // On the actions tab, the order menu opens the filter screen, and its goal row opens the
        // same select screen.
        shadowOf(main).clickMenuItem(R.id.menu_order);
        Activity filter = next();
        filter.findViewById(R.id.goal_filter_layout).performClick();
        Activity all = next();
        assertEquals(GoalsSelectActivity.class, all.getClass());
        // Five ticks go past the limit of four seen above, and all of them stay, so this way into
        // the select screen has no limit.
        for (int id = 1; id <= 5; id++) {
            tick(all, id);
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), ticked(all));
        shadowOf(all).clickMenuItem(R.id.menu_done);
        // The selected goals come back as a parcelable list in the result intent, one entry per
        // ticked goal.
        assertEquals(5, shadowOf(all).getResultIntent().getParcelableArrayListExtra(GoalsSelectActivity.EXTRA_SELECTED_GOALS).size());
    }

    @Test
    public void galleryImageAndVideoViewersShowTheGoalsMedia() {
        // A guest is enough here, since viewing media needs no session.
        GoalActivity goal = goal13(guest());
        RecyclerView rows = goal.findViewById(R.id.recycler_view);
        // the featured video on the YouTube player stand-in
        row(rows, DetailAdapter.DetailMediaViewHolder.class).findViewById(R.id.image).performClick();
        Activity video = next();
        assertEquals(VideoActivity.class, video.getClass());
        assertTrue(Host.texts(video.getWindow().getDecorView()).containsAll(Arrays.asList("YouTube goal13talk", "Climate talk")));
        // in China (the region call's answer) the same video plays from S3 on the player stand-in
        PreferencesHelper.setIsInChina(goal, true);
        row(rows, DetailAdapter.DetailMediaViewHolder.class).findViewById(R.id.image).performClick();
        VideoView player = (VideoView) ((ViewGroup) next().findViewById(R.id.player)).getChildAt(0);
        // endsWith ignores the server's host and port.
        assertTrue(shadowOf(player).getVideoURIString().endsWith("/media/video/goal-13.mp4"));
        // The flag is reset so that the gallery checks below take the default path.
        PreferencesHelper.setIsInChina(goal, false);

        // the gallery: an image page and a video page
        RecyclerView gallery = row(rows, DetailAdapter.DetailGalleryViewHolder.class).findViewById(R.id.recycler_view);
        // Tapping the second gallery item opens the pager at that item, so the title reads 2 of 2.
        gallery.getChildAt(1).performClick();
        GalleryActivity pages = (GalleryActivity) next();
        assertEquals("2 of 2", pages.getSupportActionBar().getTitle());
        assertTrue(Host.texts(pages.getWindow().getDecorView()).contains("YouTube goal13walk"));
        ((ViewPager) pages.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Paging back to item 0 updates the title to match.
        assertEquals("1 of 2", pages.getSupportActionBar().getTitle());
        ImageView page = pages.findViewById(R.id.image);
        // The picture loads in the background; the check waits for a bitmap to replace the
        // placeholder.
        assertTrue(Host.idleUntil(() -> page.getDrawable() instanceof BitmapDrawable));
        // turned: the image page comes back with its picture
        GalleryActivity turned = (GalleryActivity) Host.controller(pages).recreate().get();
        ImageView again = turned.findViewById(R.id.image);
        assertTrue(Host.idleUntil(() -> again.getDrawable() instanceof BitmapDrawable));

        // a case study's picture in the image viewer
        ((RecyclerView) row(rows, GoalDetailAdapter.DetailCaseStudiesViewHolder.class).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The case study opens its news screen, and that screen's first row has the picture.
        Activity news = next();
        RecyclerView newsRows = news.findViewById(R.id.recycler_view);
        newsRows.getChildAt(0).findViewById(R.id.image).performClick();
        Activity image = next();
        assertEquals(ImageActivity.class, image.getClass());
        // The image viewer shows the case study's full title, not the shortened one from the goal
        // rows.
        assertTrue(Host.texts(image.getWindow().getDecorView()).contains("Fishing families restore a mangrove forest"));
        ImageView picture = image.findViewById(R.id.image);
        assertTrue(Host.idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void webViewShowsTheChatBotWithProgressMailsAndLegalPages() throws IOException {
        MainActivity main = login();
        main.findViewById(R.id.chat_fab).performClick();
        Activity chat = next();
        WebView web = chat.findViewById(R.id.web_view);
        // The chat screen loads the URL from the chat_bot_url string resource.
        assertEquals(chat.getString(R.string.chat_bot_url), shadowOf(web).getLastLoadedUrl());
        assertTrue(Host.texts(chat.getWindow().getDecorView()).contains("CHAT"));
        // the chat, Welcome's privacy policy, the AR tutorial's prize terms and goal 13's S3 video and report answer from the stand-in
        String base = chat.getString(R.string.base_url);
        // A real HTTP connection is opened for each URL, and the URL is the failure message, so a
        // broken link names itself.
        for (String url : new String[] {shadowOf(web).getLastLoadedUrl(), chat.getString(R.string.privacy_policy_url),
                chat.getString(R.string.ar_tutorial_prize_para_3), base + "media/video/goal-13.mp4", base + "media/doc/goal-13.pdf"}) {
            assertEquals(url, 200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
        ProgressBar progress = chat.findViewById(R.id.progress_bar);
        // The shadow WebView does not run pages, so the page callbacks are called by hand: start
        // shows the bar, progress sets it to 40, and finish hides it.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        // Returning true means the client handled the mailto link itself, by starting an
        // ACTION_SENDTO intent with the same data.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@example.org"));
        assertEquals("mailto:help@example.org", nextIntent(Intent.ACTION_SENDTO).getDataString());

        // a legal page from the settings
        settings(main).findViewById(R.id.t_and_c).performClick();
        Activity terms = next();
        assertTrue(Host.texts(terms.getWindow().getDecorView()).contains("TERMS AND CONDITIONS"));
        // The terms page is loaded from the legal path for the English locale.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/legal/en/terms.html"));
    }

    // --- the ways in, as a person takes them

    static MainActivity guest() {
        // After Host.launch, the first screen that next() returns has the skip button, which leads
        // to the main screen as a guest.
        Host.launch();
        next().findViewById(R.id.skip_login_button).performClick();
        return (MainActivity) next();
    }

    /**
     * Fills the two form fields, then taps the login menu item; the cast fails if anything but
     * MainActivity comes next.
     */
    static MainActivity login() {
        Host.launch();
        next().findViewById(R.id.go_to_login_button).performClick();
        Activity login = next();
        ((TextView) login.findViewById(R.id.register_edit_text_1)).setText("amina@example.org");
        ((TextView) login.findViewById(R.id.register_edit_text_2)).setText("password123");
        shadowOf(login).clickMenuItem(R.id.menu_login);
        return (MainActivity) next();
    }

    /** The settings, from the profile tab's menu once the profile has loaded. */
    static Activity settings(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_PROFILE);
        View profile = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_PROFILE).getView();
        // The settings item is tapped only after the profile page shows the user's name, which
        // means the profile has loaded.
        assertTrue(Host.idleUntil(() -> Host.texts(profile).contains("Amina Diallo")));
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        return next();
    }

    static RecyclerView goalsList(Activity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_GOALS);
        RecyclerView list = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_GOALS).getView().findViewById(R.id.recycler_view);
        // Nine laid out rows need the tall screen that the class's @Config sets; on a shorter
        // screen this wait would fail.
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 9));
        return list;
    }

    /** Goal 13 (row 6, left) from the goals tab, once its case studies and related actions have arrived. */
    static GoalActivity goal13(Activity main) {
        // Row 6 holds cells 12 and 13, which are goals 13 and 14, so its left cell opens goal 13.
        goalsList(main).getChildAt(6).findViewById(R.id.left_goal_default_cell_include).performClick();
        GoalActivity goal = (GoalActivity) next();
        assertTrue(Host.idleUntil(() -> Host.texts(goal.findViewById(R.id.recycler_view)).contains("View more")));
        return goal;
    }

    /** The next screen the app starts, past the system's own requests (the Bluetooth prompt). */
    static Activity next() {
        // The lambda can only write to an effectively final holder, so a one-element array keeps
        // the last intent it polled.
        Intent[] intent = new Intent[1];
        // Each poll removes one started intent, and intents with no component are dropped, so the
        // first one naming an activity is kept.
        Host.idleUntil(() -> (intent[0] = started()) != null && intent[0].getComponent() != null);
        assertTrue("no activity started", intent[0] != null && intent[0].getComponent() != null);
        // Host.start builds and shows the activity for that intent.
        return Host.start(intent[0]);
    }

    /** The next intent with this action that the app starts. */
    static Intent nextIntent(String action) {
        Intent[] intent = new Intent[1];
        // Intents with other actions are removed while polling, so an activity intent taken here
        // is no longer there for next().
        assertTrue(action, Host.idleUntil(() -> (intent[0] = started()) != null && action.equals(intent[0].getAction())));
        return intent[0];
    }

    private static Intent started() {
        // getNextStartedActivity removes the intent from the queue, so no intent is returned
        // twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(RecyclerView rows, Class<?> holder) {
        return row(rows, holder, 0);
    }

    /** The n-th laid out row (from 0) whose holder is of the given class. */
    static View row(RecyclerView rows, Class<?> holder, int n) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Short-circuiting means n counts down only on matching holders: with n = 1, the first
            // match is skipped and the second is returned.
            if (holder.isInstance(rows.getChildViewHolder(rows.getChildAt(i))) && n-- == 0) {
                return rows.getChildAt(i);
            }
        }
        // Only laid out children are searched, so a row scrolled off screen counts as missing.
        throw new AssertionError("no row " + holder.getSimpleName());
    }

    /** Ticks goal id's switch in the goals select list (rows are the goals in order). */
    static void tick(Activity select, int id) {
        RecyclerView rv = select.findViewById(R.id.recycler_view);
        // Rows list goals 1 to 17 in order, so goal id is at index id - 1; the wait lasts until
        // that row exists.
        assertTrue(Host.idleUntil(() -> rv.getChildCount() >= id));
        rv.getChildAt(id - 1).findViewById(R.id.switch_toggle).performClick();
    }

    static List<Integer> ticked(Activity select) {
        RecyclerView rv = select.findViewById(R.id.recycler_view);
        // All 17 rows must be laid out, or goals further down would be missed.
        assertTrue(Host.idleUntil(() -> rv.getChildCount() == 17));
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((CompoundButton) rv.getChildAt(i).findViewById(R.id.switch_toggle)).isChecked()) {
                // Index i maps back to goal id i + 1.
                ids.add(i + 1);
            }
        }
        return ids;
    }

    static int resId(Drawable drawable) {
        // The shadow records the resource a drawable was inflated from, so icons are compared by
        // resource id, not by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static <S> S api(Class<S> service) {
        // Built from the app's own Retrofit instance, the services reach the same server as the
        // app.
        return BaseApiController.getRetrofitInstance().create(service);
    }

    static Goal goalOnServer(String session) {
        try {
            // IOException becomes an AssertionError so that idleUntil's lambdas can call this
            // without a checked exception.
            return api(GoalsApiService.class).getGoal(session, 13).execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
