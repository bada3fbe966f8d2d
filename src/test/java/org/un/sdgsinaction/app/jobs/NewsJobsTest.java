/*
 * Robolectric tests for the news and partners tabs, the news filter and search, news detail and
 * partner detail. They reuse GoalJobsTest's entry and navigation helpers against the server that
 * Host starts before each test. When a screen opens over the main screen, tests often pause and
 * stop it by hand, so its lifecycle follows what a device would do. Lists are checked through the
 * titles of laid out rows, and likes, shares and refreshes through news read straight from
 * NewsApiService. filterGoals hands activity results back by hand, in the order restart, result,
 * resume.
 */
package org.un.sdgsinaction.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.un.sdgsinaction.app.Host;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.ImageActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.NewsActivity;
import org.un.sdgsinaction.app.activity.NewsFilterActivity;
import org.un.sdgsinaction.app.activity.NewsSearchActivity;
import org.un.sdgsinaction.app.activity.PartnerActivity;
import org.un.sdgsinaction.app.activity.WebViewActivity;
import org.un.sdgsinaction.app.adapter.MainPagerAdapter;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.rest.service.NewsApiService;

/** The news jobs: the news tab, news filter and search, news detail, the partners tab and partner detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class NewsJobsTest {
    @Before
    public void setUp() {
        Host.startServer();
    }

    @Test
    public void newsTabShowsFeaturedAndNewestFirstPagesAndRefreshes() throws IOException {
        MainActivity main = GoalJobsTest.guest();
        RecyclerView list = newsList(main);
        // Row 0 contains the horizontal featured list, and its own titles are read from that inner
        // list.
        assertEquals(Arrays.asList("Street trees planted in record numbers", "Fishing families restore a mangrove fore..."),
                titles(list.getChildAt(0).findViewById(R.id.recycler_view_horizontal_news)));
        // titles() skips any row that contains the featured list, so these are the first four
        // plain news, newest first.
        assertEquals(Arrays.asList("Community gardens feed the neighbourhood...", "Cities agree on cleaner buses",
                "Beach clean-up collects two tonnes of pl...", "A village school goes solar"), titles(list).subList(0, 4));
        assertEquals(10, list.getAdapter().getItemCount()); // featured, 8 news of the first page, the loading row

        // the last row asks for the next page, which ends the list
        list.scrollToPosition(9);
        // Showing the loading row requests the next page, and the item count reaching 11 marks its
        // arrival.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 11));
        list.scrollToPosition(10);
        assertTrue(Host.idleUntil(() -> titles(list).contains("Clinic opens in a mountain town")));

        // pull to refresh shows what changed on the server, from the first page again
        String shares = String.valueOf(newsOnServer(null, 2).getShareCount() + 1);
        GoalJobsTest.api(NewsApiService.class).shareNews(null, 2).execute();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh_layout_news);
        list.scrollToPosition(0);
        // The listener is the one a swipe would trigger; it is called directly, and refreshing
        // must show at once.
        refreshListener(swipe).onRefresh();
        assertTrue(swipe.isRefreshing());
        // A count back at 10 shows that the list was rebuilt from the first page.
        assertTrue(Host.idleUntil(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() == 10));
        // News 2's row is the beach clean-up one; its label must catch up with the server.
        assertTrue(Host.idleUntil(() -> shares.equals(shareCount(row(list, "Beach clean-up collects two tonnes of pl...")))));

        row(list, "Cities agree on cleaner buses").performClick();
        Activity news = GoalJobsTest.next();
        assertEquals(NewsActivity.class, news.getClass());
        // The tapped row's news travels to the detail screen as a parcel, with id 5.
        assertEquals(5, ((News) news.getIntent().getParcelableExtra(NewsActivity.EXTRA_NEWS)).getId());
    }

    @Test
    public void filterByGoalsChangesTheListAndSearchFindsNews() {
        MainActivity main = GoalJobsTest.guest();
        RecyclerView list = newsList(main);
        // Nothing is ticked at first, and ticking goal 14 turns the filter on for that goal alone.
        Activity filter = filterGoals(main, Arrays.asList(), 14);
        assertEquals(NewsFilterActivity.class, filter.getClass());
        assertEquals(Arrays.asList("Display by", "Goals"), Host.texts(filter.getWindow().getDecorView())); // no English choice in English
        assertTrue(Host.idleUntil(() -> titles(list).equals(Arrays.asList("Beach clean-up collects two tonnes of pl..."))));
        // A further idle with a condition that is never true lets any repeated page request land;
        // the list must still hold exactly the one news.
        Host.idleUntil(() -> false, 1000); // once: page 1 was asked for once
        assertEquals(Arrays.asList("Beach clean-up collects two tonnes of pl..."), titles(list));
        assertEquals(Arrays.asList("Fishing families restore a mangrove fore..."),
                titles(list.getChildAt(0).findViewById(R.id.recycler_view_horizontal_news)));
        Toolbar bar = main.findViewById(R.id.toolbar_include);
        // While the filter is active, the order menu shows the ticked filter icon.
        assertEquals(R.drawable.ic_filter_tick, GoalJobsTest.resId(bar.getMenu().findItem(R.id.menu_order).getIcon()));
        assertTrue(PreferencesHelper.getNewsFilter(main).isActive());
        // the goal shows ticked on the way back; with none left the filter is off and all news show
        filterGoals(main, Arrays.asList(14), 14);
        assertTrue(Host.idleUntil(() -> titles(list).size() > 1));
        assertFalse(PreferencesHelper.getNewsFilter(main).isActive());
        assertEquals(R.drawable.ic_filter_white_24dp, GoalJobsTest.resId(bar.getMenu().findItem(R.id.menu_order).getIcon()));

        // search, with the news tab covered
        shadowOf(main).clickMenuItem(R.id.menu_search);
        // The search screen covers the tab, so the main screen is paused and stopped by hand.
        Host.controller(main).pause().stop();
        Activity search = GoalJobsTest.next();
        assertEquals(NewsSearchActivity.class, search.getClass());
        RecyclerView found = search.findViewById(R.id.recycler_view);
        query(search, "nothing like this");
        TextView empty = search.findViewById(R.id.empty_message_include);
        // A query with no match shows the empty message with the shared no-results text.
        assertTrue(Host.idleUntil(() -> empty.isShown()));
        assertEquals(search.getString(R.string.global_msg_no_results), empty.getText().toString());
        // The upper-case query still finds the mangrove news, so matching does not depend on case.
        query(search, "MANGROVE");
        assertTrue(Host.idleUntil(() -> titles(found).equals(Arrays.asList("Fishing families restore a mangrove fore..."))));
        assertEquals(View.GONE, empty.getVisibility());
        found.getChildAt(0).performClick();
        Activity news = GoalJobsTest.next();
        assertEquals(4, ((News) news.getIntent().getParcelableExtra(NewsActivity.EXTRA_NEWS)).getId());
        // The detail rows load after the screen opens; the case study label marks them as
        // complete.
        assertTrue(Host.idleUntil(() -> Host.texts(news.findViewById(R.id.recycler_view)).contains("Case study")));
    }

    @Test
    @Config(qualifiers = "fr-h2400dp")
    public void languagePreferenceAddsEnglishNews() {
        MainActivity main = GoalJobsTest.guest();
        RecyclerView list = newsList(main);
        // Only the French news shows until English is added.
        assertEquals(Arrays.asList("Des cours gratuits pour tous les enfants..."), titles(list));
        shadowOf(main).clickMenuItem(R.id.menu_order);
        Host.controller(main).pause().stop();
        Activity filter = GoalJobsTest.next();
        // In French, the filter shows the English switch, and it starts off.
        CompoundButton english = filter.findViewById(R.id.switch_toggle);
        assertTrue(english.isShown());
        assertFalse(english.isChecked());
        english.performClick();
        filter.onBackPressed();
        // After back, ProfileJobsTest.back returns to the main screen, and the list reloads with
        // English news mixed in, newest first.
        ProfileJobsTest.back(filter, main);
        assertTrue(Host.idleUntil(() -> titles(list).size() > 1));
        assertEquals(Arrays.asList("Community gardens feed the neighbourhood...", "Cities agree on cleaner buses",
                "Beach clean-up collects two tonnes of pl...", "Des cours gratuits pour tous les enfants..."), titles(list).subList(0, 4));
    }

    @Test
    public void newsDetailShowsTheNewsOpensItsMediaAndLinksLikesAndShares() {
        MainActivity main = GoalJobsTest.login();
        String session = PreferencesHelper.getSessionId(main);
        RecyclerView list = newsList(main);
        RecyclerView featured = list.getChildAt(0).findViewById(R.id.recycler_view_horizontal_news);
        featured.getChildAt(0).performClick();
        NewsActivity news = (NewsActivity) GoalJobsTest.next();
        // The detail screen now covers the main screen, which is paused and stopped as on a
        // device.
        Host.controller(main).pause().stop();
        RecyclerView rows = news.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> Host.texts(rows).contains("PLANTING DAYS")));
        // trimmed drops the digit-only goal numbers and counts, so only the news texts are
        // compared, in row order.
        assertEquals(Arrays.asList("Green Streets Network", "Street trees planted in record numbers", "02 April, 2024 at 09:00",
                "Neighbourhood groups planted thousands of trees this spring.", "PLANTING DAYS"), trimmed(Host.texts(rows)));
        assertTrue(Host.texts(rows).containsAll(Arrays.asList("11", "15"))); // its goals
        TimeZone zone = TimeZone.getDefault();
        // The default zone is swapped, and restored in finally so later tests keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris")); // on summer time that day
        try {
            // Stored at 09:00, the time shows as 11:00 in Paris, two hours ahead on summer time.
            assertEquals("02 April, 2024 at 11:00", DateHelper.getNewsDate("2024-04-02T09:00:00"));
        } finally {
            TimeZone.setDefault(zone);
        }

        // like and unlike reach the server and show in the toolbar
        Toolbar bar = news.findViewById(R.id.toolbar_include);
        // Both counts are read before any click to serve as bases.
        int likes = newsOnServer(session, 1).getLikeCount(), shares = newsOnServer(session, 1).getShareCount();
        shadowOf(news).clickMenuItem(R.id.menu_like);
        assertTrue(Host.idleUntil(() -> newsOnServer(session, 1).getLikeCount() == likes + 1));
        assertEquals(R.drawable.ic_favorite_white_24dp, GoalJobsTest.resId(bar.getMenu().findItem(R.id.menu_like).getIcon()));
        shadowOf(news).clickMenuItem(R.id.menu_like);
        assertTrue(Host.idleUntil(() -> newsOnServer(session, 1).getLikeCount() == likes));
        assertEquals(R.drawable.ic_favorite_outline_white_24dp, GoalJobsTest.resId(bar.getMenu().findItem(R.id.menu_like).getIcon()));

        // share: the share sheet, the server's count, and the count on the news tab
        shadowOf(news).clickMenuItem(R.id.menu_share);
        Intent chooser = GoalJobsTest.nextIntent(Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Street trees planted in record numbers\n"));
        shadowOf(news).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(Host.idleUntil(() -> newsOnServer(session, 1).getShareCount() == shares + 1));
        // The featured row on the covered main screen shows the new count as well.
        assertEquals(String.valueOf(shares + 1), shareCount(featured.getChildAt(0)));

        // the picture in the image viewer, the link in the web viewer
        rows.getChildAt(0).findViewById(R.id.image).performClick();
        Activity image = GoalJobsTest.next();
        assertEquals(ImageActivity.class, image.getClass());
        ImageView picture = image.findViewById(R.id.image);
        assertTrue(Host.idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable));
        // The last laid out row holds the links, and its first clickable span opens the news page
        // in the web viewer.
        TextView link = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.links);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity web = GoalJobsTest.next();
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/media/page/news-1.html"));
    }

    @Test
    public void partnersTabOpensAPartnerWithItsNews() {
        MainActivity main = GoalJobsTest.guest();
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_PARTNERS);
        RecyclerView list = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_PARTNERS).getView().findViewById(R.id.recycler_view);
        // Four texts means the header plus three partners.
        assertTrue(Host.idleUntil(() -> Host.texts(list).size() == 4));
        assertEquals(Arrays.asList("Partners", "Green Streets Network", "Blue Coast Alliance", "Open Classroom Trust"), Host.texts(list));
        // The first row's include opens the first partner.
        list.getChildAt(0).findViewById(R.id.partner_layout_include).performClick();
        Activity partner = GoalJobsTest.next();
        Host.controller(main).pause().stop();
        assertEquals(PartnerActivity.class, partner.getClass());
        RecyclerView rows = partner.findViewById(R.id.recycler_view);
        assertTrue(Host.idleUntil(() -> Host.texts(rows).contains("News from this partner")));
        // The partner's own name repeats under each of its news rows, and the digit-only counts
        // are trimmed away.
        assertEquals(Arrays.asList("Green Streets Network", "A network of neighbourhood groups greening their streets.", "WHO WE ARE",
                "News from this partner", "Community gardens feed the neighbourhood...", "Green Streets Network",
                "Street trees planted in record numbers", "Green Streets Network"),
                trimmed(Host.texts(rows)));
        ImageView banner = rows.getChildAt(0).findViewById(R.id.image);
        // The banner image loads in the background, so the test waits for a bitmap.
        assertTrue(Host.idleUntil(() -> banner.getDrawable() instanceof BitmapDrawable));
        Toolbar bar = partner.findViewById(R.id.toolbar_include);
        assertFalse(bar.getMenu().findItem(R.id.menu_share).isVisible()); // the app offers no partner share

        // The partner's second news row is news 1.
        row(rows, "Street trees planted in record numbers").performClick();
        Activity news = GoalJobsTest.next();
        assertEquals(1, ((News) news.getIntent().getParcelableExtra(NewsActivity.EXTRA_NEWS)).getId());
    }

    @Test
    public void likeRefusedWithoutASessionIsUndone() {
        MainActivity main = GoalJobsTest.guest();
        row(newsList(main), "Cities agree on cleaner buses").performClick();
        NewsActivity news = (NewsActivity) GoalJobsTest.next();
        Host.controller(main).pause().stop();
        // Reading without a session gives the starting count for news 5.
        int likes = newsOnServer(null, 5).getLikeCount();
        MenuItem like = ((Toolbar) news.findViewById(R.id.toolbar_include)).getMenu().findItem(R.id.menu_like);
        shadowOf(news).clickMenuItem(R.id.menu_like);
        // The filled heart shows at once, before the server answers.
        assertEquals(R.drawable.ic_favorite_white_24dp, GoalJobsTest.resId(like.getIcon()));
        // The refusal restores the outline heart, and the server count stays the same.
        assertTrue(Host.idleUntil(() -> GoalJobsTest.resId(like.getIcon()) == R.drawable.ic_favorite_outline_white_24dp));
        assertEquals(likes, newsOnServer(null, 5).getLikeCount());
    }

    // --- helpers

    /** Through the news filter's goals, ticking one goal, back to the news tab; the filter screen. */
    static Activity filterGoals(MainActivity main, List<Integer> ticked, int goal) {
        shadowOf(main).clickMenuItem(R.id.menu_order);
        // The filter screen covers the main screen, so the main screen is stopped by hand first.
        Host.controller(main).pause().stop();
        Activity filter = GoalJobsTest.next();
        filter.findViewById(R.id.select_goals).performClick();
        Activity select = GoalJobsTest.next();
        // The goals ticked on entry are checked before the one tap.
        assertEquals(ticked, GoalJobsTest.ticked(select));
        GoalJobsTest.tick(select, goal);
        shadowOf(select).clickMenuItem(R.id.menu_done);
        // The select screen's result is handed to the filter by hand, with the select screen's own
        // intent standing as the request.
        shadowOf(filter).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        filter.onBackPressed();
        // Back must finish the filter at once, before its result is delivered.
        assertTrue(filter.isFinishing());
        Host.controller(main).restart(); // as on a device: the tab's screen restarts, gets the result, resumes
        shadowOf(main).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Host.controller(main).resume();
        return filter;
    }

    /** Texts without the goal numbers and counts that the news rows show. */
    static List<String> trimmed(List<String> texts) {
        List<String> out = new ArrayList<>();
        // A text made only of digits is dropped, and the rest are trimmed of outer whitespace.
        for (String t : texts) {
            if (!t.matches("\\d+")) {
                out.add(t.trim());
            }
        }
        return out;
    }

    /**
     * The session may be null, as it is for a guest.
     */
    static News newsOnServer(String session, int id) {
        try {
            return GoalJobsTest.api(NewsApiService.class).getNews(session, id).execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void query(Activity search, String text) {
        Toolbar bar = search.findViewById(R.id.toolbar_include);
        // The search item may not be inflated yet; setQuery with submit set to true runs the
        // search.
        assertTrue(Host.idleUntil(() -> bar.getMenu().findItem(R.id.menu_search) != null));
        ((SearchView) bar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, true);
    }

    static RecyclerView newsList(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_NEWS);
        View page = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_NEWS).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view_news);
        // More than one laid out child means the featured row and at least one news.
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 1));
        return list;
    }

    /** The titles of the laid out rows, in order. */
    static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title);
            // Rows without a title view, and the row holding the featured list, are left out.
            if (title != null && rows.getChildAt(i).findViewById(R.id.recycler_view_horizontal_news) == null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static View row(RecyclerView rows, String title) {
        // Only laid out rows are searched, and titles must match exactly as shown, cut short or
        // not.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.title);
            if (t != null && title.equals(t.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    static String shareCount(View row) {
        return ((TextView) row.findViewById(R.id.share_count)).getText().toString();
    }

    static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        try {
            // SwipeRefreshLayout keeps its listener in the private mListener field, so this lookup
            // depends on that field's name.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
