/*
 * Lets the user pick goals from a list and returns the picks to the caller. A caller starts it
 * with start, passing the goals already selected and two flags. onCreate hands all three to
 * GoalsSelectActivityPresenter. The presenter drives the screen through the Contract.View methods:
 * progress, empty message, errors, the goal list and the final result. The presenter is registered
 * on the event bus and asked for goals on each resume, and it is unregistered on pause. The
 * adapter's canItemChange questions and the Done menu action are both forwarded to the presenter.
 * The result leaves through setResult, which also finishes the activity.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import org.un.sdgsinaction.app.adapter.GoalsSelectAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityGoalsSelectBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.presenter.GoalsSelectActivityContract;
import org.un.sdgsinaction.app.presenter.GoalsSelectActivityPresenter;

public class GoalsSelectActivity extends BaseActivity implements GoalsSelectActivityContract.View, GoalsSelectAdapter.OnItemChangedListener {

    /**
     * The same key carries the incoming selection from start and the outgoing selection in the
     * result intent.
     */
    public static final String EXTRA_SELECTED_GOALS = "EXTRA_SELECTED_GOALS";
    public static final String EXTRA_LIMITED_GOALS = "EXTRA_LIMITED_GOALS";
    public static final String EXTRA_PERSIST_SETTINGS = "EXTRA_PERSIST_SETTINGS";

    private static final int GOAL_LIMIT = 4;


    private ActivityGoalsSelectBinding mBinding;

    private GoalsSelectAdapter mAdapter;
    private GoalsSelectActivityPresenter mPresenter;

    public Analytics analytics;

    public FirebaseAnalytics mFirebaseAnalytics;

    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goals_select);

        // Dependencies must be initialised with this context before getAnalytics is read from it.
        Dependencies.INSTANCE.init(GoalsSelectActivity.this);
        analytics = Dependencies.INSTANCE.getAnalytics();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(GoalsSelectActivity.this);
        mFirebaseAnalytics.setCurrentScreen(GoalsSelectActivity.this,
                ScreenNameFirebaseAnalytics.SELECT_GOAL_SCREEN, ScreenNameFirebaseAnalytics.SELECT_GOAL_SCREEN);


        // Both flags default to false when the caller did not supply them.
        boolean limitedGoals = getIntent().getBooleanExtra(EXTRA_LIMITED_GOALS, false);

        boolean persistSettings = getIntent().getBooleanExtra(EXTRA_PERSIST_SETTINGS, false);

        // This is null when the extra is missing, and the presenter then receives null.
        ArrayList<Goal> selectedGoals = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_GOALS);

        mPresenter = new GoalsSelectActivityPresenter(this, limitedGoals, persistSettings, selectedGoals);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(getString(R.string.global_filter_goals_title));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is built here, before onResume runs. This ordering means it already exists
        // by the time the presenter calls showGoals.
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goals_select, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem doneItem = menu.findItem(R.id.menu_done);

        MenuItemCompat.getActionView(doneItem);

        // The Done item is forced visible every time the menu is prepared, whatever was set
        // earlier through showDoneMenuItem.
        showDoneMenuItem(true);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_done:
                // Nothing is finished here; the screen closes only when the presenter answers
                // through setResult.
                mPresenter.getToggledGoalIds();
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister call in onPause, so events are received only
        // while the screen is in the foreground.
        mPresenter.registerEventBus();
        // The goals are requested again on every resume, not only on the first start.
        mPresenter.getGoals();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unregisterEventBus();
    }

    @Override
    public void onBackPressed() {
        // The framework back handling runs first, and only afterwards is the presenter told to
        // reset the selection.
        super.onBackPressed();
        mPresenter.resetGoalSelection();
    }

    /* GoalsSelectActivityContract.View */

    @Override
    public void showProgress(boolean show) {
        mBinding.progressBarInclude.setVisible(show);
    }

    @Override
    public void showMessage(boolean show) {
        mBinding.emptyMessageInclude.emptyMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic error text, so the dialog is never
        // blank.
        if ((message == null) || (message.length() == 0)) {
            message = getString(R.string.global_alert_error_generic_para);
        }
        showStyledErrorDialog(message);
    }

    @Override
    public void showGoals(List<Goal> goals) {
        // The whole list is replaced: clearing and re-adding avoids duplicates when goals are
        // loaded again on a later resume, and every row is then redrawn.
        mAdapter.clear();
        mAdapter.addAll(goals);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This overload is specific to this screen. The setResult(RESULT_OK, intent) call inside it
     * resolves to the framework's two-argument method, so it does not recurse.
     */
    @Override
    public void setResult(ArrayList<Goal> selectedGoals) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_GOALS, selectedGoals);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showDoneMenuItem(final boolean visible) {
        // The item is looked up through the toolbar's menu. It can be null if the menu has not
        // been inflated yet, and in that case the call does nothing.
        MenuItem item = mBinding.toolbarInclude.toolbar.getMenu().findItem(R.id.menu_done);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /* GoalsSelectAdapter.OnItemChangedListener */

    @Override
    public void onItemChanged() {
        // not currently listening for this
    }

    /* helpers */

    private void init() {
        // recycler view
        final Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_list_row);
        // The list uses a linear layout with divider decorations. The adapter starts empty and
        // reports item changes to this activity.
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new GoalsSelectAdapter(new ArrayList<>());
        mAdapter.setOnItemChangedListener(this);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /* Navigation */

    public static void start(Activity activity, int requestCode, boolean limitedGoals, boolean persistSettings, ArrayList<Goal> selectedGoals) {
        final Intent intent = new Intent(activity, GoalsSelectActivity.class);
        intent.putExtra(EXTRA_SELECTED_GOALS, selectedGoals);
        intent.putExtra(EXTRA_LIMITED_GOALS, limitedGoals);
        intent.putExtra(EXTRA_PERSIST_SETTINGS, persistSettings);
        // Because the activity is started for a result, the caller receives the selection under
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean canItemChange(int position) {
        // The adapter's question about a row is answered by the presenter, using the row position
        // alone.
        return mPresenter.checkCanItemChange(position);
    }

    @Override
    protected String getScreenName() {
        return "Select Goals Screen";
    }
}
