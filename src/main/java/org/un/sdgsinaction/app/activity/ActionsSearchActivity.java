/*
 * Searches actions by free text with paged results. A query submitted in the toolbar SearchView is
 * stored and sent to the presenter as a new search. The adapter calls back through getNextPage to
 * fetch further pages with the same stored query. Each batch of results replaces the adapter
 * contents. The last query is kept in saved state, and onResume reruns it. The presenter's event
 * bus registration follows onStart and onStop.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.ActionsSearchAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionsSearchBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.presenter.ActionsSearchActivityContract;
import org.un.sdgsinaction.app.presenter.ActionsSearchActivityPresenter;

public class ActionsSearchActivity extends BaseActivity implements ActionsSearchActivityContract.View, SearchView.OnQueryTextListener, OnItemClickListener {

    /**
     * Bundle key under which the last submitted query is saved.
     */
    private final String SEARCH_CRITERIA = "Search Criteria";
    private ActivityActionsSearchBinding mBinding;

    private ActionsSearchAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private ActionsSearchActivityPresenter mPresenter;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Empty until a query is submitted; onResume searches only when this is non-empty.
     */
    private String searchCriteria = "";
    private SearchView mSearchView;
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_actions_search);

        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.ACTION_SEARCH_SCREEN, ScreenNameFirebaseAnalytics.ACTION_SEARCH_SCREEN);

        mPresenter = new ActionsSearchActivityPresenter(this);
        // Only a non-null saved query replaces the empty default.
        if (savedInstanceState != null && savedInstanceState.getString(SEARCH_CRITERIA) != null)
            searchCriteria = savedInstanceState.getString(SEARCH_CRITERIA);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        init();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only delegates; the query itself is restored in onCreate.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SEARCH_CRITERIA, searchCriteria);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so the presenter receives bus events
        // only while the screen is visible.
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
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_search);

        mSearchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        mSearchView.setQueryHint(getString(R.string.actions_search_title));

        // This runs each time the menu is prepared, so the search view is expanded and its
        // listener attached again on every call.
        mSearchView.onActionViewExpanded();
        mSearchView.setOnQueryTextListener(this);

        // Clears focus after expanding, so the field does not start out focused.
        mSearchView.clearFocus();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showSearchResults(List<Action> actions, boolean hasMore) {
        // Clears the adapter before adding, so the given list becomes the full contents, and
        // hasMore sets the adapter's more flag.
        mAdapter.clear();
        mAdapter.addAll(actions);
        mAdapter.setMore(hasMore);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress(boolean show) {
        mBinding.setProgressBarVisible(show);

        // When progress ends, the adapter's more flag is cleared and the list is redrawn.
        if (!show) {
            mAdapter.setMore(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(boolean show) {
        mBinding.emptyMessageInclude.emptyMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic error text.
        if (message == null || message.length() == 0) {
            message = getString(R.string.global_alert_error_generic_para);
        }

        showStyledErrorDialog(message);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, including a return from an opened action, so the stored query
        // is searched again with true, the same flag as a new submit.
        if (searchCriteria != null && !searchCriteria.isEmpty()) {
            mPresenter.searchActions(true, searchCriteria);
        }
    }

    @Override
    public void showAction(Action action) {
        ActionActivity.start(this, action);
    }

    @Override
    public void getNextPage() {
        // Logs the query on each next-page request, then asks for the following page with false
        // rather than the true used for a new search.
        analytics.trackSearchItem(searchCriteria, "action");
        mPresenter.searchActions(false, this.searchCriteria);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String criteriaString) {
        // The query is stored before searching, so later pages, saved state and onResume all use
        // it.
        this.searchCriteria = criteriaString;
        mPresenter.searchActions(true, searchCriteria);
        // Returning false lets the SearchView also apply its own default handling of the submit.
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the action's id is passed on, and the presenter resolves it into the action shown
        // through showAction.
        int actionId = mAdapter.getItem(position).getId();
        mPresenter.showAction(actionId);
    }

    @Override
    protected String getScreenName() {
        return "Search Actions Screen";
    }

    private void init() {
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.feed_row_divider);

        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ActionsSearchAdapter(new ArrayList<Action>());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setView(this);

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActionsSearchActivity.class);
        activity.startActivity(intent);
    }
}
