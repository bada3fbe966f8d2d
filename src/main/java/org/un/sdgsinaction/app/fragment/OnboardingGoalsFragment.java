/*
 * Onboarding step where the user picks at most GOAL_LIMIT goals from a list. Goals come from the
 * shared OnboardingActivityPresenter when it already holds some; otherwise cached goals are
 * requested and the result arrives on the main thread through EventBus, which this fragment is
 * registered with between onCreateView and onDestroyView. The adapter listener methods
 * canItemChange and onItemChanged keep the selection within the limit. The goal list, with its
 * selection states, is stored back in the presenter when the user moves on.
 */
package org.un.sdgsinaction.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.activity.OnboardingActivity;
import org.un.sdgsinaction.app.adapter.OnboardGoalsSelectAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.FragmentOnboardingGoalsBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.goals.GoalsResponse;
import org.un.sdgsinaction.app.presenter.OnboardingActivityPresenter;
import org.un.sdgsinaction.app.rest.controller.GoalsApiController;

public class OnboardingGoalsFragment extends BaseOnboardingFragment implements OnboardGoalsSelectAdapter.OnItemChangedListener {

    /**
     * Maximum number of goals that may be selected at once.
     */
    private static final int GOAL_LIMIT = 4;
    public Analytics analytics;
    public FirebaseAnalytics mFirebaseAnalytics;

    protected LinearLayoutManager mLayoutManager;
    protected OnboardGoalsSelectAdapter mAdapter;
    protected FragmentOnboardingGoalsBinding mBinding;
    protected List<Goal> mGoals;
    private MenuItem mNextMenuItem;

    public static OnboardingGoalsFragment newInstance(OnboardingActivityPresenter onboardingActivityPresenter) {
        OnboardingGoalsFragment fragment = new OnboardingGoalsFragment();
        fragment.setPresenter(onboardingActivityPresenter);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_goals, container, false);

        Dependencies.INSTANCE.init(getActivity());
        analytics = Dependencies.INSTANCE.getAnalytics();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), ScreenNameFirebaseAnalytics.ONBOARDING_GOAL_SCREEN, ScreenNameFirebaseAnalytics.ONBOARDING_GOAL_SCREEN);

        // A fragment that was not built through newInstance has no presenter, so it takes the
        // host's. This cast needs the host to be an OnboardingActivity.
        if (mPresenter == null) {
            mPresenter = ((OnboardingActivity) getActivity()).getPresenter();
        }

        init();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Until this runs, mNextMenuItem is null and onItemChanged does nothing.
        mNextMenuItem = menu.findItem(R.id.menu_next);
    }

    @Override
    public void onResume() {
        super.onResume();
        mGoals = mPresenter.getGoals();
        // With no goals in the presenter, the progress bar stays up until onSuccessResponse or
        // onErrorResponse arrives.
        if (mGoals == null || mGoals.size() == 0) {
            mBinding.progressBarInclude.setVisible(true);
            GoalsApiController.getCachedGoals();
        } else {
            mAdapter.clear();
            mAdapter.addAll(mGoals);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider_list_row);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new OnboardGoalsSelectAdapter(new ArrayList<>());
        mAdapter.setOnItemChangedListener(this);

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemChanged() {
        List<Integer> goals = getSelectedGoals();
        if (mNextMenuItem != null) {
            // With 5 goals selected, the next item is hidden and a toast is shown; with 4 or
            // fewer, it is visible again.
            mNextMenuItem.setVisible(goals.size() <= GOAL_LIMIT);
            if (goals.size() > GOAL_LIMIT) {
                Toast.makeText(getActivity(), R.string.global_alert_error_goals_max_select, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean canItemChange(int id) {
        // The count starts at 1 for the goal being changed, then adds every other selected goal.
        // With 3 others selected, count is 4 and the change is allowed; with 4 others, count is 5
        // and it is refused.
        int count = 1;
        for (Goal goal : mGoals) {
            if (goal.isSelected() && goal.getId() != id) {
                count++;
            }
        }
        return count <= GOAL_LIMIT;
    }

    @Override
    public void navigateToNextScreen() {
        // The selection states stored in mGoals are handed to the presenter before the base class
        // moves on.
        mPresenter.setGoals(mGoals);
        super.navigateToNextScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(GoalsResponse response) {
        mBinding.progressBarInclude.setVisible(false);
        // The response replaces the list and is also stored in the presenter, so a later onResume
        // reuses it without a new request.
        mGoals = response.getData();
        mAdapter.clear();
        mAdapter.addAll(mGoals);
        mAdapter.notifyDataSetChanged();
        mPresenter.setGoals(mGoals);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        // On error, only the progress bar is hidden, and the list keeps its previous contents.
        mBinding.progressBarInclude.setVisible(false);
    }

    private List<Integer> getSelectedGoals() {
        List<Integer> selectedGoals = new ArrayList<>();
        if (mGoals != null) {
            for (Goal goal : mGoals) {
                if (goal.isSelected()) {
                    selectedGoals.add(new Integer(goal.getId()));
                }
            }
        }
        return selectedGoals;
    }

    @Override
    public String getScreenName() {
        return "Onboarding Goals Screen";
    }
}
