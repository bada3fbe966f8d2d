/*
 * Lists actions in a swipe-refreshable RecyclerView with paging, filtering and search, acting as
 * the view for ActionsFragmentPresenter. The current ActionsFilter supplies goals, languages, sort
 * order and coordinates to every presenter.getActions call. That call's first argument is true for
 * page 1 and false for the next page. A mListDirty flag makes onResume reload once and then clear
 * it. The flag is set on a fresh create, on an inactive filter at onStart, and on OK results from
 * the action screens. Three receivers on the application context forward liked, shared and joined
 * updates to the presenter until onDestroy.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.ActionActivity;
import org.un.sdgsinaction.app.activity.ActionsFilterActivity;
import org.un.sdgsinaction.app.activity.ActionsSearchActivity;
import org.un.sdgsinaction.app.activity.GoalRelatedActionsActivity;
import org.un.sdgsinaction.app.activity.MainActivity;
import org.un.sdgsinaction.app.adapter.ActionsAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentActionsBinding;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionsFilter;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.presenter.ActionsFragmentContract;
import org.un.sdgsinaction.app.presenter.ActionsFragmentPresenter;

public class ActionsFragment
        extends BaseErrorAlertingFragment
        implements ActionsFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {

    private static final String TAG = ActionsFragment.class.getSimpleName();

    /**
     * A RESULT_OK from the action screen (or RC_CREATE_ACTION) marks the list dirty. A RESULT_OK from
     * the filter screen replaces mFilter and reloads immediately.
     */
    public static final int RC_ACTION = 1163;
    public static final int RC_FILTER = 660;

    // Bundle properties
    private static final String EXTRA_GOALS_FILTER = "EXTRA_GOALS_FILTER";
    /**
     * Key for both the saved bundle and the filter screen's result intent, which onActivityResult
     * reads under this same key.
     */
    private static final String EXTRA_FILTER = "EXTRA_FILTER";

    private FragmentActionsBinding mBinding;

    private ActionsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private ActionsFragmentPresenter mPresenter;

    public Analytics analytics;

    // Own instance, separate from the one BaseFragment uses for screen tracking
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Goals saved across recreation. In GoalRelatedActionsActivity it is rebuilt on each resume as
     * a one-item list holding that activity's goal.
     */
    private ArrayList<Goal> mGoalList;

    private ActionsFilter mFilter;
    /**
     * True when the next onResume must reload page 1. It is cleared right after the reloads in
     * onResume and onActivityResult, but not by onRefresh.
     */
    private boolean mListDirty;

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so they live for the
     * fragment's whole lifetime rather than only while it is shown.
     */
    private BroadcastReceiver mLikedReceiver;
    private BroadcastReceiver mSharedReceiver;
    private BroadcastReceiver mJoinedReceiver;

    public static ActionsFragment newInstance() {
        return new ActionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if (getActivity() != null) {
            Dependencies.INSTANCE.init(getActivity());
            analytics = Dependencies.INSTANCE.getAnalytics();

            analytics.trackList("action");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), ScreenNameFirebaseAnalytics.ACTION_LIST_SCREEN, ScreenNameFirebaseAnalytics.ACTION_LIST_SCREEN);
        }

        // The presenter must exist before the receivers are registered, since each receiver
        // forwards to it. It must also exist before the restore branch, which hands it the saved
        // state.
        mPresenter = new ActionsFragmentPresenter(this);
        registerBroadcastReceiver();

        // On recreation the filter and goals come back from the bundle and the presenter restores
        // its own state, so no reload is marked. onCreateView then asks the presenter to restore
        // the shown actions.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey(EXTRA_GOALS_FILTER)) {
                mGoalList = savedInstanceState.getParcelableArrayList(EXTRA_GOALS_FILTER);
            }
            if (savedInstanceState.containsKey(EXTRA_FILTER)) {
                mFilter = savedInstanceState.getParcelable(EXTRA_FILTER);
            }

            mPresenter.onRestoreInstanceState(savedInstanceState);
            mListDirty = false;

        } else {
            // Check if filters have been saved
            ActionsFilter filter = PreferencesHelper.getActionsFilter(getActivity());
            // A fresh start prefers the filter saved in preferences and falls back to the
            // language-based default. It always marks the list for loading.
            if (filter == null) {
                // Create default filter
                mFilter = getDefaultFilter();
            } else {
                mFilter = filter;
            }
            mListDirty = true;
        }
        // Runs in both branches so the MainActivity app bar reflects mFilter as soon as it is
        // known.
        updateFilterIcon();
    }

    /**
     * Builds a filter whose goals are untouched and whose languages come from the device language.
     * For example, an unsupported language yields just the default language, and setActive is
     * never called. A supported fr device yields fr with id 2, marked selected and default,
     * followed by the default language marked not default. That filter is also active, so the menu
     * shows the tick icon.
     */
    private ActionsFilter getDefaultFilter() {
        ActionsFilter filter = new ActionsFilter();
        filter.setLanguages(new ArrayList<>());
        Language deviceLanguage = DeviceHelper.getDeviceLanguage();
        if (!DeviceHelper.isSupportedLanguage()) {
            // If the device language is not supported, we add the default language
            Language language = DeviceHelper.getDefaultLanguage();
            filter.getLanguages().add(language);
        } else {
            if (!deviceLanguage.getCode().equals("en")) {
                // Codes outside these five keep whatever id DeviceHelper gave them. The English
                // case never reaches this switch.
                switch (deviceLanguage.getCode()) {
                    case "fr":
                        deviceLanguage.setId(2);
                        break;
                    case "es":
                        deviceLanguage.setId(3);
                        break;
                    case "zh":
                        deviceLanguage.setId(4);
                        break;
                    case "ru":
                        deviceLanguage.setId(5);
                        break;
                    case "ar":
                        deviceLanguage.setId(6);
                        break;
                }
                // If the language is supported, we add that language and the default language
                deviceLanguage.setSelected(true);
                deviceLanguage.setDefault(true);
                filter.getLanguages().add(deviceLanguage);
                Language defaultLanguage = DeviceHelper.getDefaultLanguage();
                defaultLanguage.setDefault(false);
                filter.getLanguages().add(defaultLanguage);

                filter.setActive(true);
            } else {
                // If the device language is already the default language
                Language language = DeviceHelper.getDefaultLanguage();
                filter.getLanguages().add(language);
            }
        }
        return filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A retained instance skips onCreate and onDestroy across configuration changes, so the
        // receivers, filter and presenter survive while only the view is rebuilt here.
        setRetainInstance(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_actions, container, false);
        init();

        if (savedInstanceState != null) {
            // Runs only on recreation. A fresh view waits instead for the dirty-list load in
            // onResume.
            mPresenter.canRestoreActions();
        }

        return mBinding.getRoot();
    }

    /**
     * Each receiver ignores intents lacking action_id and otherwise forwards the id to the
     * matching presenter update. The liked receiver also passes liked_status, which is false when
     * absent.
     */
    private void registerBroadcastReceiver() {
        mLikedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("action_id")) {
                    int actionId = intent.getIntExtra("action_id", 0);
                    boolean isLiked = intent.getBooleanExtra("liked_status", false);
                    if (mPresenter != null)
                        mPresenter.updateLikedStatus(actionId, isLiked);
                }
            }
        };
        IntentFilter filterLiked = new IntentFilter("org.un.globalgoals.app.UPDATE_LIKED");
        // Registering on the application context rather than the activity keeps the receivers
        // independent of activity recreation. onDestroy must unregister them from that same
        // context.
        getActivity().getApplicationContext().registerReceiver(mLikedReceiver, filterLiked);

        mSharedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("action_id")) {
                    int actionId = intent.getIntExtra("action_id", 0);
                    if (mPresenter != null)
                        mPresenter.updateSharedStatus(actionId);
                }
            }
        };
        IntentFilter filterShared = new IntentFilter("org.un.globalgoals.app.UPDATE_SHARED");
        getActivity().getApplicationContext().registerReceiver(mSharedReceiver, filterShared);

        mJoinedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("action_id")) {
                    int actionId = intent.getIntExtra("action_id", 0);
                    if (mPresenter != null)
                        mPresenter.updateJoinedStatus(actionId);
                }
            }
        };
        IntentFilter filterJoined = new IntentFilter("org.un.globalgoals.app.UPDATE_JOINED");
        getActivity().getApplicationContext().registerReceiver(mJoinedReceiver, filterJoined);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering must use the application context the receivers were registered on, or the
        // call would not match them.
        Context appContext = getActivity().getApplicationContext();
        appContext.unregisterReceiver(mLikedReceiver);
        appContext.unregisterReceiver(mSharedReceiver);
        appContext.unregisterReceiver(mJoinedReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();

        mPresenter.registerEventBus();
        // With no active filter, the list is marked each time the fragment starts, so onResume
        // refetches page 1. An active filter keeps the current list.
        if (!mFilter.isActive()) {
            mListDirty = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");

        // In the goal-related screen the goals are forced to the host activity's single goal
        // before any load. This overrides whatever the saved or default filter held.
        if (getActivity() instanceof GoalRelatedActionsActivity) {
            GoalRelatedActionsActivity activity = ((GoalRelatedActionsActivity) getActivity());
            mGoalList = new ArrayList<>();
            mGoalList.add(activity.getGoal());
            mFilter.setGoals(mGoalList);
        }

        // One-shot reload: the flag is cleared after requesting page 1, so later resumes don't
        // refetch unless something marks it again.
        if (mListDirty) {

            mPresenter.getActions(true,
                    mFilter.getGoals(),
                    mFilter.getLanguages(),
                    mFilter.getSortOrder(),
                    mFilter.getLatitude(),
                    mFilter.getLongitude());
            mListDirty = false;
        }

        // The event bus is also registered in onStart, and onStop unregisters it.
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The goal-related screen keeps its host's menu. Everywhere else the menu is replaced by
        // the feed menu.
        if (!(getActivity() instanceof GoalRelatedActionsActivity)) {
            menu.clear();
            inflater.inflate(R.menu.menu_feed, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only MainActivity's bar carries the filter item, so for other hosts the super call is
        // skipped as well.
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        if (mFilter.isActive()) {
            menu.findItem(R.id.menu_order).setIcon(R.drawable.ic_filter_tick);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item other than search opens the filter screen with the current filter and then
        // falls through to the super call. Search opens the search screen and consumes the click.
        if (item.getItemId() != R.id.menu_search) {
            ActionsFilterActivity.start(getActivity(), mFilter, RC_FILTER);
        } else {
            ActionsSearchActivity.start(getActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Goals are stored only when there is at least one, so onCreate restores mGoalList only in
        // that case.
        if (mGoalList != null && mGoalList.size() > 0) {
            outState.putParcelableArrayList(EXTRA_GOALS_FILTER, mGoalList);
        }
        if (mFilter != null) {
            outState.putParcelable(EXTRA_FILTER, mFilter);
        }

        // The presenter saves its own state into the same bundle and reads it back in onCreate.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results change nothing. The action screens only mark the list, which then
        // reloads on the following onResume.
        if (resultCode == Activity.RESULT_OK) {

            // RC_CREATE_ACTION is the create-action request code
            if (requestCode == MainActivity.RC_CREATE_ACTION || requestCode == RC_ACTION) {
                mListDirty = true;
            }
            if (requestCode == RC_FILTER) {
                // If the filter screen returns no filter extra, the old filter is kept and the
                // list is still reloaded with it.
                if (data.hasExtra(EXTRA_FILTER)) {
                    mFilter = data.getParcelableExtra(EXTRA_FILTER);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (mPresenter != null) {
                    // Reloads now, and clears mListDirty that onStart may have set, so onResume
                    // doesn't load page 1 again. Its updateFilterIcon then reflects the new filter.
                    mPresenter.getActions(true,
                            mFilter.getGoals(),
                            mFilter.getLanguages(),
                            mFilter.getSortOrder(),
                            mFilter.getLatitude(),
                            mFilter.getLongitude());
                    mListDirty = false;
                }
            }
        }
    }

    /**
     * Update the filter icon on the MainActivity AppBar, depending on the fact that
     * the filter is active or not.
     */
    private void updateFilterIcon() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onApplyFilter(mFilter.isActive());
        }
    }

    @Override
    public void showActions(List<Action> data, List<Action> nestedData, boolean isMoreActions) {
        // Replaces the adapter's contents, so the list shows exactly this call's data plus, under
        // MainActivity only, the nested data.
        mAdapter.clear();
        mAdapter.addAllData(data);
        if (nestedData != null && getActivity() instanceof MainActivity) {
            mAdapter.addAllNestedData(nestedData);
        }
        mAdapter.setMore(isMoreActions);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNextPage() {
        // Passing false requests the following page with the same filter, rather than page 1.
        mPresenter.getActions(false,
                mFilter.getGoals(),
                mFilter.getLanguages(),
                mFilter.getSortOrder(),
                mFilter.getLatitude(),
                mFilter.getLongitude());
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        mBinding.swipeRefreshLayoutActions.setRefreshing(refreshing);
        // When refreshing ends, the adapter's more flag is cleared and the list is redrawn.
        if (!refreshing) {
            mAdapter.setMore(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(boolean visible) {
        mBinding.setProgressBarVisible(visible);
    }

    @Override
    public void showMessage(boolean visible) {
        mBinding.setEmptyMessageVisible(visible);
    }

    @Override
    public void showAction(Action action) {
        // Under MainActivity nothing opens here. Elsewhere ActionActivity is started with
        // RC_ACTION, so an OK result marks the list for reload.
        if (!(getActivity() instanceof MainActivity)) {
            startActionActivity(action);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 but leaves mListDirty unchanged.
        mPresenter.getActions(true,
                mFilter.getGoals(),
                mFilter.getLanguages(),
                mFilter.getSortOrder(),
                mFilter.getLatitude(),
                mFilter.getLongitude());
    }

    private void init() {
        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.feed_row_divider);
        mLayoutManager = new LinearLayoutManager(getContext());
        // Starts empty and is filled by showActions. The adapter also gets this fragment as its
        // view below.
        mAdapter = new ActionsAdapter(new ArrayList<>(), new ArrayList<>());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is not an action row
                if (position > 0) {
                    // Rows are offset by one, so tapping position 3 fetches the action at index 2
                    // through the presenter by id.
                    Action action = mAdapter.getItem(position - 1);
                    mPresenter.getAction(action.getId());
                }
            }
        });

        mAdapter.setNestedOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Nested rows have no offset, so their position indexes the nested list directly.
                Action action = mAdapter.getNestedItem(position);
                mPresenter.getAction(action.getId());
            }
        });

        mAdapter.setView(this);
        mBinding.recyclerViewActions.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerViewActions.addItemDecoration(new DividerItemDecoration(dividerDrawable));
        mBinding.recyclerViewActions.setLayoutManager(mLayoutManager);
        mBinding.recyclerViewActions.setAdapter(mAdapter);
        mBinding.swipeRefreshLayoutActions.setOnRefreshListener(this);
    }

    private void startActionActivity(Action action) {
        ActionActivity.start(getActivity(), action, RC_ACTION);
    }

    @Override
    public String getScreenName() {
        return "Actions Screen";
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The fragment handles no popup menu items, so every click is reported as not consumed.
        return false;
    }
}
