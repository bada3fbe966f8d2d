/*
 * Runs the news filter screen. It shows a goals choice and an English-news switch, sends clicks
 * and switch changes to NewsFilterActivityPresenter, and takes the presenter's answers through the
 * NewsFilterActivityContract.View methods. The filter comes in through the EXTRA_FILTER extra, or
 * from the saved bundle after recreation. Goal choices come back from GoalsSelectActivity under
 * RC_GOALS. The screen closes only through setResult(NewsFilter), which puts the filter in the
 * result intent, stores it with PreferencesHelper and finishes.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityNewsFilterBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.NewsFilter;
import org.un.sdgsinaction.app.presenter.NewsFilterActivityContract;
import org.un.sdgsinaction.app.presenter.NewsFilterActivityPresenter;

/**
 * Lets the user pick goals and whether English news is shown too. Leaving the screen returns the
 * NewsFilter as the result and also stores it in preferences.
 */
public class NewsFilterActivity extends BaseActivity implements NewsFilterActivityContract.View {

    /**
     * The same key carries the filter passed in by start and the filter handed back in the result
     * intent.
     */
    public static final String EXTRA_FILTER = "EXTRA_FILTER";
    /**
     * Request code for the goals selection screen; onActivityResult acts only on results with this
     * code.
     */
    public static final int RC_GOALS = 730;

    private ActivityNewsFilterBinding mBinding;
    private NewsFilterActivityPresenter mPresenter;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_filter);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.NEWS_FILTER_SCREEN, ScreenNameFirebaseAnalytics.NEWS_FILTER_SCREEN);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.global_filter_display_by_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // On recreation the filter comes from the bundle, so earlier choices are kept.
        if (savedInstanceState != null) {
            // The presenter starts with no filter here and takes it from the bundle that
            // onSaveInstanceState wrote.
            mPresenter = new NewsFilterActivityPresenter(this, null);
            mPresenter.restoreSavedInstanceState(savedInstanceState);
        } else {
            // On a first start the filter comes from the intent, and it is null when the caller
            // passed none.
            mPresenter = new NewsFilterActivityPresenter(this, (NewsFilter) getIntent().getParcelableExtra(EXTRA_FILTER));
        }

        mBinding.selectGoals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectGoals();
            }
        });
        mBinding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.setShowEnglish(isChecked);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter write its current state into the bundle that onCreate reads back on
        // recreation.
        mPresenter.saveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection or a missing result intent leaves the goals unchanged.
        if (requestCode == RC_GOALS && resultCode == RESULT_OK && data != null) {
            ArrayList<Goal> goals = data.getParcelableArrayListExtra(GoalsSelectActivity.EXTRA_SELECTED_GOALS);
            // An empty selection is stored as null, so the filter no longer limits by goal.
            mPresenter.setGoals(goals == null || goals.isEmpty() ? null : goals);
        }
    }

    /**
     * super is not called, so back does not close the screen by itself. The only finish() in this
     * class is inside setResult(NewsFilter).
     */
    @Override
    public void onBackPressed() {
        // Leaving the screen (back or the toolbar's up) hands the filter back.
        mPresenter.getFilter();
    }

    /**
     * Opens GoalsSelectActivity with the given goals under RC_GOALS, so its result reaches
     * onActivityResult.
     */
    @Override
    public void showGoalsSelectScreen(ArrayList<Goal> goals) {
        GoalsSelectActivity.start(this, RC_GOALS, false, false, goals);
    }

    /**
     * Overloads Activity.setResult; the call with RESULT_OK below is the platform method. The
     * filter is saved to preferences before finishing, so it is kept even if the caller ignores
     * the result.
     */
    @Override
    public void setResult(NewsFilter filter) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FILTER, filter);
        PreferencesHelper.setNewsFilter(this, filter);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * show sets the option's visibility and showEnglish sets the switch state, both through layout
     * variables of the binding.
     */
    @Override
    public void showEnglishOption(boolean show, boolean showEnglish) {
        mBinding.setVisible(show);
        mBinding.setChecked(showEnglish);
    }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showMessage(boolean show) {
    }

    @Override
    protected String getScreenName() {
        return "News Filter Screen";
    }

    /**
     * Opens the filter screen for a result. The caller gets the chosen filter under EXTRA_FILTER
     * in onActivityResult, with the given requestCode.
     */
    public static void start(Activity activity, int requestCode, NewsFilter filter) {
        Intent intent = new Intent(activity, NewsFilterActivity.class);
        intent.putExtra(EXTRA_FILTER, filter);
        activity.startActivityForResult(intent, requestCode);
    }
}
