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
import android.view.View;
import android.webkit.WebView;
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
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.rest.service.NewsApiService;

/** Issue 13: the news tab, news filter and search, news detail, the partners tab and partner detail. */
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
        assertEquals(Arrays.asList("Street trees planted in record numbers", "Fishing families restore a mangrove fore..."),
                titles(list.getChildAt(0).findViewById(R.id.recycler_view_horizontal_news)));
        assertEquals(Arrays.asList("Community gardens feed the neighbourhood...", "Cities agree on cleaner buses",
                "Beach clean-up collects two tonnes of pl...", "A village school goes solar"), titles(list).subList(0, 4));
        assertEquals(10, list.getAdapter().getItemCount()); // featured, 8 news of the first page, the loading row

        // the last row asks for the next page, which ends the list
        list.scrollToPosition(9);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 11));
        list.scrollToPosition(10);
        assertTrue(Host.idleUntil(() -> titles(list).contains("Clinic opens in a mountain town")));

        // pull to refresh shows what changed on the server, from the first page again
        GoalJobsTest.api(NewsApiService.class).shareNews(null, 2).execute();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh_layout_news);
        list.scrollToPosition(0);
        refreshListener(swipe).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertTrue(Host.idleUntil(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() == 10));
        assertTrue(Host.idleUntil(() -> "2".equals(shareCount(row(list, "Beach clean-up collects two tonnes of pl...")))));

        row(list, "Cities agree on cleaner buses").performClick();
        Activity news = GoalJobsTest.next();
        assertEquals(NewsActivity.class, news.getClass());
        assertEquals(5, ((News) news.getIntent().getParcelableExtra(NewsActivity.EXTRA_NEWS)).getId());
    }

    // --- helpers

    static RecyclerView newsList(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(MainPagerAdapter.PAGE_NEWS);
        View page = ((MainPagerAdapter) pager.getAdapter()).getItem(MainPagerAdapter.PAGE_NEWS).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view_news);
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 1));
        return list;
    }

    /** The titles of the laid out rows, in order. */
    static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title);
            if (title != null && rows.getChildAt(i).findViewById(R.id.recycler_view_horizontal_news) == null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static View row(RecyclerView rows, String title) {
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
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
