/*
 * Runs the news search screen. A submitted query goes to NewsSearchActivityPresenter, which
 * answers through the NewsSearchActivityContract.View methods with results, progress,
 * empty-message and error calls. Results fill SearchAdapter, which adds a loading row while more
 * pages exist. Binding that row calls getNextPage, which asks the presenter for the next page of
 * the last submitted query. The presenter's event bus registration follows onStart and onStop, and
 * a tapped row is opened through the presenter and then NewsActivity.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.BaseAdapter;
import org.un.sdgsinaction.app.adapter.NewsAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityNewsSearchBinding;
import org.un.sdgsinaction.app.databinding.LazyLoadingRowBinding;
import org.un.sdgsinaction.app.databinding.NewsDefaultRowBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.presenter.NewsSearchActivityContract;
import org.un.sdgsinaction.app.presenter.NewsSearchActivityPresenter;

/**
 * Searches news by a submitted query, with paged results.
 */
public class NewsSearchActivity extends BaseActivity implements NewsSearchActivityContract.View, SearchView.OnQueryTextListener, OnItemClickListener {

    private ActivityNewsSearchBinding mBinding;
    private SearchAdapter mAdapter;
    private NewsSearchActivityPresenter mPresenter;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;
    /**
     * Holds the last submitted query, which getNextPage reuses; it stays empty until the first
     * submit.
     */
    private String searchCriteria = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_search);

        // Dependencies must be initialised before getAnalytics is read on the next line.
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.NEWS_SEARCH_SCREEN, ScreenNameFirebaseAnalytics.NEWS_SEARCH_SCREEN);

        mPresenter = new NewsSearchActivityPresenter(this);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mAdapter = new SearchAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.feed_row_divider)));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the presenter is registered only while the screen is started.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_search, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        // Expands the search field at once instead of waiting for a tap on the menu icon.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void showSearchResults(List<News> searchResults, boolean hasLoadMore) {
        // The adapter's list is replaced, not extended, so the list given must hold every row to
        // show. With 20 items and hasLoadMore true, the count becomes 21 and position 20 is the
        // loading row.
        mAdapter.clear();
        mAdapter.addAll(searchResults);
        mAdapter.mMore = hasLoadMore;
        // The whole list may have changed, so a full refresh is sent instead of ranged
        // notifications.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNews(News news) {
        NewsActivity.start(this, news);
    }

    @Override
    public void showError(String error) {
        // A null or empty error falls back to the generic error text.
        showStyledErrorDialog(error == null || error.length() == 0 ? getString(R.string.global_alert_error_generic_para) : error);
    }

    /**
     * Called by the adapter when its loading row is shown.
     */
    @Override
    public void getNextPage() {
        // Logged once for each page request, with the same criteria as the search.
        analytics.trackSearchItem(searchCriteria, "news");
        // Passes false where onQueryTextSubmit passes true, and reuses searchCriteria, so paging
        // continues the last submitted query.
        mPresenter.searchNews(false, searchCriteria);
    }

    @Override
    public void showProgress(boolean show) {
        mBinding.setProgressBarVisible(show);
    }

    @Override
    public void showMessage(boolean show) {
        mBinding.emptyMessageInclude.emptyMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing alone never searches; only a submit does.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String criteria) {
        searchCriteria = criteria;
        mPresenter.searchNews(true, searchCriteria);
        // Returning false leaves the SearchView free to run its default submit handling.
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only news rows get the click listener, so position is an index into the adapter's data.
        mPresenter.showNews(mAdapter.getItem(position).getId());
    }

    @Override
    protected String getScreenName() {
        return "Search News Screen";
    }

    /**
     * News rows, then a loading row while more pages exist.
     */
    private class SearchAdapter extends BaseAdapter<News, RecyclerView.ViewHolder> {
        /**
         * Set by showSearchResults; when true, getItemCount adds one trailing loading row.
         */
        private boolean mMore;

        SearchAdapter() {
            super(new ArrayList<News>());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View types are layout ids, so the viewType is inflated directly.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            if (viewType == R.layout.news_default_row) {
                return new NewsAdapter.ViewHolder((NewsDefaultRowBinding) binding, mOnItemClickListener);
            }
            // Any type other than the news row gets the loading holder, which has no click
            // listener.
            return new NewsAdapter.LazyLoaderViewHolder((LazyLoadingRowBinding) binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof NewsAdapter.ViewHolder) {
                ((NewsAdapter.ViewHolder) holder).bind(mData.get(position));
            } else {
                ((NewsAdapter.LazyLoaderViewHolder) holder).bind();
                // The next page is requested each time the loading row is bound, so the row coming
                // into view drives paging.
                getNextPage();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The only position past the data is the extra row at mData.size(), which is the
            // loading row.
            return position < mData.size() ? R.layout.news_default_row : R.layout.lazy_loading_row;
        }

        @Override
        public int getItemCount() {
            return mData.size() + (mMore ? 1 : 0);
        }
    }

    public static void start(Activity activity) {
        // Opens the search screen without asking for a result.
        Intent intent = new Intent(activity, NewsSearchActivity.class);
        activity.startActivity(intent);
    }
}
