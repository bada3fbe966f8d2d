/*
 * Shows the actions related to one goal. The caller launches it through start, which puts the Goal
 * into the intent. onCreate reads the Goal into mGoal, sets up a toolbar with up navigation, and
 * adds an ActionsFragment to fragment_container. The goal is not passed to the fragment's factory;
 * it is only reachable through getGoal.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.databinding.ActivityGoalRelatedActionsBinding;
import org.un.sdgsinaction.app.fragment.ActionsFragment;
import org.un.sdgsinaction.app.model.goals.Goal;

public class GoalRelatedActionsActivity extends BaseActivity {

    public static final String EXTRA_GOAL = "goal";

    private Goal mGoal;

    public ActivityGoalRelatedActionsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goal_related_actions);

        // When the extra is absent, mGoal stays null, so getGoal returns null.
        if (getIntent().hasExtra(EXTRA_GOAL)) {
            mGoal = getIntent().getParcelableExtra(EXTRA_GOAL);
        }

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.goals_detail_related_actions);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Adds the fragment only when the container is empty, so a fragment already attached to
        // the container is not stacked with a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            gotoActionsFragment();
        }
    }

    /**
     * On API 24 and later the base implementation is skipped, so nothing from the base classes is
     * written into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is only saved below API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.onSaveInstanceState(outState);
        }
    }

    /* Navigation */

    private void gotoActionsFragment() {
        showFragment();
    }

    private void showFragment() {
        // The options menu is invalidated first, so it is rebuilt for the screen that is about to
        // be shown.
        invalidateOptionsMenu();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, ActionsFragment.newInstance());
        fragmentTransaction.commit();
    }

    /**
     * Stores the goal under EXTRA_GOAL as a parcelable, which is the same key onCreate checks for
     * and reads back.
     */
    public static void start(Activity activity, Goal goal) {
        Intent intent = new Intent(activity, GoalRelatedActionsActivity.class);
        intent.putExtra(EXTRA_GOAL, goal);
        activity.startActivity(intent);
    }

    public Goal getGoal() {
        return mGoal;
    }

    @Override
    protected String getScreenName() {
        return "Goal Related Actions Screen";
    }

}
