/*
 * Shows a paged, pull-to-refresh list of news with nested items, filtered by goals and locale, and
 * hands loading, restoring and item taps to a NewsFragmentPresenter, which reports back through
 * the View methods such as showNews, showRefreshing and showProgress. The filter comes from saved
 * state, else from stored preferences, else from a default built with the device language, and is
 * replaced by the result of the filter screen. The mListDirty flag, set in onCreate or onStart,
 * makes onResume load the first page once. Two receivers on the application context pass like and
 * share updates to the presenter from onCreate until onDestroy.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.activity.NewsActivity;
import org.un.sdgsinaction.app.activity.NewsFilterActivity;
import org.un.sdgsinaction.app.activity.NewsSearchActivity;
import org.un.sdgsinaction.app.adapter.NewsAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentNewsBinding;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.news.NewsFilter;
import org.un.sdgsinaction.app.presenter.NewsFragmentContract;
import org.un.sdgsinaction.app.presenter.NewsFragmentPresenter;

public class NewsFragment extends BaseErrorAlertingFragment implements NewsFragmentContract.View, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Request code for the filter screen; onActivityResult acts only on results that carry this
     * code.
     */
    public static final int RC_FILTER = 260;

    private static final String TAG = NewsFragment.class.getSimpleName();
    /**
     * The same key is used for the saved-state bundle and for the filter extra read from the
     * filter screen's result intent.
     */
    private static final String EXTRA_FILTER = "EXTRA_FILTER";
    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    private FragmentNewsBinding mBinding;
    private NewsAdapter mAdapter;
    private NewsFragmentPresenter mPresenter;
    private BroadcastReceiver mLikeReceiver;
    private BroadcastReceiver mShareReceiver;

    private RecyclerView.LayoutManager mLayoutManager;
    private NewsFilter mFilter;
    /**
     * When true, the next onResume loads page 1 and then clears the flag.
     */
    private boolean mListDirty;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The receivers are registered on the application context, not on the view, so they stay
        // active until onDestroy unregisters them.
        registerBroadcastReceiver();

        if (getActivity() != null) {

            Dependencies.INSTANCE.init(getActivity());
            analytics = Dependencies.INSTANCE.getAnalytics();
            analytics.trackList("news");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), ScreenNameFirebaseAnalytics.NEWS_LIST_SCREEN, ScreenNameFirebaseAnalytics.NEWS_LIST_SCREEN);
        }


        mPresenter = new NewsFragmentPresenter(this);

        // On restore, the presenter rebuilds its own state and the list is not reloaded. On a
        // fresh start, the list is marked dirty so that onResume does the first load.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_FILTER)) {
                mFilter = savedInstanceState.getParcelable(EXTRA_FILTER);
            }
            mPresenter.onRestoreInstanceState(savedInstanceState);
            mListDirty = false;
        } else {
            // The stored preference filter is read twice: once for the null check and once for the
            // value.
            if (PreferencesHelper.getNewsFilter(getActivity()) != null) {
                mFilter = PreferencesHelper.getNewsFilter(getContext());
            } else {
                mFilter = new NewsFilter();
                mFilter.setLocale(DeviceHelper.getDeviceLanguage().getCode());
            }
            mListDirty = true;
        }

        updateFilterIcon();
    }

    private void registerBroadcastReceiver() {

        //Likes
        mLikeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("news_id")) {
                    // A missing id falls back to 0, and a missing liked flag falls back to false.
                    int newsId = intent.getIntExtra("news_id", 0);
                    boolean isLiked = intent.getBooleanExtra("liked_status", false);
                    if (mPresenter != null) {
                        mPresenter.updateLikedStatus(newsId, isLiked);
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("org.un.globalgoals.app.UPDATE_LIKED");
        getActivity().getApplicationContext().registerReceiver(mLikeReceiver, intentFilter);

        //Share
        mShareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("news_id")) {
                    int newsId = intent.getIntExtra("news_id", 0);
                    if (mPresenter != null) {
                        mPresenter.updateSharedStatus(newsId);
                    }
                }
            }
        };

        IntentFilter intentShareFilter = new IntentFilter("org.un.globalgoals.app.UPDATE_SHARED");
        getActivity().getApplicationContext().registerReceiver(mShareReceiver, intentShareFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained instance survives configuration changes without a new onCreate, while the
        // view and binding are rebuilt on each call here.
        setRetainInstance(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

        // init builds mAdapter, and the View callbacks dereference it, so it has to exist before
        // the presenter is asked to complete a restore.
        init();

        if (mPresenter.wasRestored()) {
            mPresenter.completeRestore();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The event bus is registered here and again in onResume, and unregistered in onStop.
        mPresenter.registerEventBus();
        // With no active filter, each start reloads the list; with an active filter, the loaded
        // list is kept.
        if (mFilter != null && !mFilter.isActive()) {
            mListDirty = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListDirty) {
            getNews(true);
            mListDirty = false;
        }
        mPresenter.registerEventBus();
        updateFilterIcon();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.unregisterEventBus();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null filter is left out, so on restore the containsKey check in onCreate leaves
        // mFilter null.
        if (mFilter != null) {
            outState.putParcelable(EXTRA_FILTER, mFilter);
        }
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Context appContext = getActivity().getApplicationContext();
        appContext.unregisterReceiver(mLikeReceiver);
        appContext.unregisterReceiver(mShareReceiver);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so only the menu_feed items are
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_feed, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (mFilter != null && mFilter.isActive()) {
            menu.findItem(R.id.menu_order).setIcon(R.drawable.ic_filter_tick);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than search, menu_order included, opens the filter screen with the
        // current filter under RC_FILTER.
        int itemId = item.getItemId();
        if (itemId == R.id.menu_search) {
            NewsSearchActivity.start(getActivity());
            return true;
        }

        NewsFilterActivity.start(getActivity(), RC_FILTER, mFilter);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the filter and the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RC_FILTER:
                if (data != null) {
                    // When no data comes back, the previous filter is kept, but page 1 is still
                    // reloaded.
                    mFilter = data.getParcelableExtra(EXTRA_FILTER);
                }
                if (mAdapter != null) {
                    mAdapter.notifyAllDataChanged();
                }
                getNews(true);
                // onStart may have marked the list dirty: onResume is not to load page 1 again.
                mListDirty = false;
                break;
        }
    }

    @Override
    public void showNews(List<News> news, List<News> nestedNews, boolean hadMoreElements) {
        // Each call replaces the adapter contents entirely, so the lists passed in must hold every
        // item to show, not just a new page.
        mAdapter.clear();
        mAdapter.addAllData(news);
        mAdapter.addAllNestedData(nestedNews);
        mAdapter.setMore(hadMoreElements);
        mAdapter.notifyAllDataChanged();
    }

    @Override
    public void showNews(News news) {}

    /**
     * refresh=true asks for the first page and false asks for the next one. The goals-filter event
     * is tracked on every load, page loads included. The last argument is 0 when the filter shows
     * English news, and 1 otherwise or when there is no filter.
     */
    private void getNews(boolean refresh) {
        if (mPresenter != null) {

            analytics.trackFilterApplied(FirebaseAnalyticsAnalytics.FILTER_TYPE_GOALS, "news");

            mPresenter.getNews(refresh,
                    mFilter != null ? mFilter.getGoals() : null,
                    null,
                    mFilter != null ? mFilter.getLocale() : null,
                    mFilter != null && mFilter.isShowEnglishNews() ? 0 : 1);
        }
    }

    @Override
    public void getNextPage() {
        getNews(false);
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        mBinding.swipeRefreshLayoutNews.setRefreshing(refreshing);
        // When refreshing ends, the adapter's "more" state is switched off and every row is
        // rebound.
        if (!refreshing) {
            mAdapter.setMore(false);
            mAdapter.notifyAllDataChanged();
        }
    }

    @Override
    public void showProgress(boolean active) {
        mBinding.setProgressBarVisible(active);
    }

    @Override
    public void showMessage(boolean active) {
        mBinding.setEmptyMessageVisible(active);
    }

    @Override
    public void onRefresh() {
        getNews(true);
    }

    private void init() {
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.feed_row_divider);
        mLayoutManager = new LinearLayoutManager(getContext());
        // The adapter starts with two empty lists, main and nested, and receives this fragment as
        // its third argument.
        mAdapter = new NewsAdapter(new ArrayList<>(), new ArrayList<>(), this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Position 0 is ignored, and main-list items are offset by one: a tap at position
                // 3 asks the presenter for item 2. Nested positions are used as given.
                if (position > 0) {
                    News clickedNews = mAdapter.getItem(position-1);
                    mPresenter.getNews(clickedNews.getId());
                }
            }
        });

        mAdapter.setNestedOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                News clickedNews = mAdapter.getNestedItem(position);
                mPresenter.getNews(clickedNews.getId());
            }
        });

        mBinding.recyclerViewNews.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerViewNews.addItemDecoration(new DividerItemDecoration(divider));
        mBinding.recyclerViewNews.setLayoutManager(mLayoutManager);
        mBinding.recyclerViewNews.setAdapter(mAdapter);
        mBinding.swipeRefreshLayoutNews.setOnRefreshListener(this);

    }

    private void startNewsActivity(News item) {
        NewsActivity.start(getActivity(), item);
    }

    @Override
    public String getScreenName() {
        return "News Screen";
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Tells a MainActivity host whether the filter is active; with any other host, or with no
     * filter, nothing happens.
     */
    private void updateFilterIcon() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            if (mFilter != null) {
                ((MainActivity) getActivity()).onApplyFilter(mFilter.isActive());
            }
        }
    }
}
