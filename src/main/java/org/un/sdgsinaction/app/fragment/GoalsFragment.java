/*
 * Shows the list of goals in a RecyclerView and serves as the View for GoalsFragmentPresenter. The
 * presenter pushes goals, progress and empty-message state through showGoals, showProgress and
 * showMessage. Goals are requested on resume only while the adapter is empty, and again after any
 * RESULT_OK activity result. The presenter's event bus registration follows onResume and onPause.
 * A broadcast receiver, registered on the application context in onCreate and removed in
 * onDestroy, forwards liked-status changes to the presenter, and tapping a row opens GoalActivity
 * for that goal.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.GoalActivity;
import org.un.sdgsinaction.app.adapter.GoalsAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentGoalsBinding;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.presenter.GoalsFragmentContract;
import org.un.sdgsinaction.app.presenter.GoalsFragmentPresenter;

public class GoalsFragment extends BaseErrorAlertingFragment implements GoalsFragmentContract.View,
        OnItemClickListener {

    private static final String TAG = GoalsFragment.class.getSimpleName();
    /**
     * A public request code for starting activities from this screen; onActivityResult here checks
     * only the result code.
     */
    public static final int RC_REFRESH = 0x20D;

    public Analytics analytics;
    private RecyclerView.LayoutManager mLayoutManager;
    private GoalsAdapter mAdapter;
    private GoalsFragmentPresenter mPresenter;
    private BroadcastReceiver mReceiver;
    private FragmentGoalsBinding mBinding;
    public FirebaseAnalytics mFirebaseAnalytics;

    public static GoalsFragment newInstance() {
        GoalsFragment fragment = new GoalsFragment();

        //empty arg just in case
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The receiver null-checks mPresenter, so a broadcast that arrives before the presenter is
        // created below is ignored.
        registerBroadcastReceiver();

        // Analytics and the screen tracking are set up only when the fragment is attached to an
        // activity.
        if(getActivity() != null) {
            Dependencies.INSTANCE.init(getActivity());
            analytics = Dependencies.INSTANCE.getAnalytics();
            analytics.trackList("goals");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), ScreenNameFirebaseAnalytics.GOAL_LIST_SCREEN, ScreenNameFirebaseAnalytics.GOAL_LIST_SCREEN);
        }
        
        mPresenter = new GoalsFragmentPresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the options menu so no other items are shown while this screen is active.
        menu.clear();
    }

    private void registerBroadcastReceiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without goal_id are ignored; a missing liked_status is read as false.
                if (intent.hasExtra("goal_id")) {
                    int goalId = intent.getIntExtra("goal_id", 0);
                    boolean liked = intent.getBooleanExtra("liked_status", false);
                    if (mPresenter != null) {
                        mPresenter.updateLikedStatus(goalId, liked);
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("org.un.globalgoals.app.UPDATE_LIKED");
        // Registered on the application context, so it has to be unregistered on that same
        // context, as onDestroy does.
        getActivity().getApplicationContext().registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A retained instance keeps mPresenter and the receiver across configuration changes. init
        // still builds a fresh, empty adapter for each new view, so after a rotation onResume
        // finds zero items and requests the goals again.
        setRetainInstance(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_goals, container, false);
        init();

        // Lets the presenter restore whatever it saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregisterEventBus in onPause, so the presenter listens only while the
        // screen is resumed.
        mPresenter.registerEventBus();

        // Check if presenter has previously cached Goals
        // If none, request goals
        if (mAdapter.getItemCount() == 0) {
            mPresenter.getGoals();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mPresenter != null) {
            mPresenter.unregisterEventBus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        getActivity().getApplicationContext().unregisterReceiver(mReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the presenter's state is written to the bundle.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public String getScreenName() {
        return "Goals Screen";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any successful result, whatever the request code, re-registers the presenter and reloads
        // the goals.
        if (Activity.RESULT_OK == resultCode) {
            if (mPresenter != null) {
                mPresenter.registerEventBus();
                mPresenter.getGoals();
            }
        }
    }

    // --- GoalsFragmentContract.View methods

    @Override
    public void showGoals(List<Goal> goals) {
        // Replaces the adapter's contents wholesale and redraws every row.
        mAdapter.clear();
        mAdapter.addAll(goals);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress(boolean visible) {
        mBinding.setProgressBarVisible(visible);
    }

    @Override
    public void showMessage(boolean visible) {
        mBinding.setEmptyMessageVisible(visible);
    }

    // --- OnItemClickListener methods

    @Override
    public void onItemClick(View view, int position) {
        // The position is resolved against the adapter's current list.
        Goal goal = mAdapter.getItem(position);
        GoalActivity.start(getActivity(), goal);
    }

    /**
     * Init the GoalsFragment views & adapter
     */
    private void init() {
        // Starts empty; showGoals fills it once the presenter delivers the goals.
        mAdapter = new GoalsAdapter(new ArrayList<Goal>());
        mAdapter.setOnItemClickListener(this);

        mLayoutManager= new LinearLayoutManager(getContext());

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

}
