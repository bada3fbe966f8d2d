/*
 * Holds one goal for the AR collect flow and shows it in a single centred TextView. selectGoal and
 * showGoalCollectLayout store the goal id. The two show methods put the goal title in the view,
 * and hideGoalCollectLayout hides it again. Collected state is read from GoalsHelper for the
 * current event.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.helper.GoalsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.presenter.AugmentedRealityContract;
import org.un.sdgsinaction.app.presenter.AugmentedRealityPresenter;

/**
 * News AR camera screen. The camera and the AR rendering are device work and are not drawn here;
 * the screen keeps the selected goal and shows or hides its collect text.
 */
public class NewsARActivity extends BaseActivity implements AugmentedRealityContract.View {

    private AugmentedRealityPresenter mPresenter;
    private TextView mCollectText;
    /**
     * Zero until a goal is selected.
     */
    private int mSelectedGoalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This one view is the whole content, and it stays hidden until a goal is shown.
        mCollectText = new TextView(this);
        mCollectText.setGravity(Gravity.CENTER);
        mCollectText.setVisibility(View.GONE);
        setContentView(mCollectText);
        mPresenter = new AugmentedRealityPresenter();
    }

    @Override
    public void selectGoal(int goalId) {
        mSelectedGoalId = goalId;
    }

    @Override
    public void showCollectAnimation(int goalId) {
        // Puts the collect button label before the goal title. For example, goal 3 gives the
        // collect label, a space, then goals_detail_title formatted with 3.
        mCollectText.setText(getString(R.string.global_btn_collect) + " " + getString(R.string.goals_detail_title, goalId));
        mCollectText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isGoalCollected(int goalId) {
        // Collected state is looked up for the current event id stored in preferences.
        return GoalsHelper.isGoalCollected(goalId, PreferencesHelper.getCurrentEventId(this));
    }

    @Override
    public void showGoalCollectLayout(int goalId) {
        // Stores the goal as selected, then shows its title without the collect label.
        selectGoal(goalId);
        mCollectText.setText(getString(R.string.goals_detail_title, goalId));
        mCollectText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGoalCollectLayout() {
        mCollectText.setVisibility(View.GONE);
    }

    @Override
    protected String getScreenName() {
        return "News AR Screen";
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewsARActivity.class));
    }
}
