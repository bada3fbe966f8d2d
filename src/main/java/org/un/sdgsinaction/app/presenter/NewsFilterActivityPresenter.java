/*
 * Edits a NewsFilter in place for a filter screen: goal choices and the English-news toggle are
 * written straight into it, and getFilter sets its active flag before handing it to the view as
 * the result. The filter is kept across activity recreation in a Bundle, and the English option is
 * shown again after a restore.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.NewsFilter;

public class NewsFilterActivityPresenter implements NewsFilterActivityContract.Presenter {


    private NewsFilterActivityContract.View mView;
    private NewsFilter mFilter;

    public NewsFilterActivityPresenter(NewsFilterActivityContract.View view, NewsFilter filter) {
        mView = view;
        mFilter = filter;
        if (mFilter != null) {
            showEnglishOption();
        }
    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void unregisterEventBus() {

    }

    @Override
    public void selectGoals() {
        mView.showGoalsSelectScreen(mFilter.getGoals());
    }

    @Override
    public void setGoals(ArrayList<Goal> goals) {
        mFilter.setGoals(goals);
    }

    @Override
    public void setShowEnglish(boolean showEnglish) {
        mFilter.setShowEnglishNews(showEnglish);
    }

    @Override
    public void getFilter() {
        setFilterStatus();
        mView.setResult(mFilter);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putParcelable("EXTRA_FILTER", mFilter);
    }

    @Override
    public void restoreSavedInstanceState(Bundle savedInstanceState) {
        // Without the saved key the filter given to the constructor is kept.
        if (savedInstanceState.containsKey("EXTRA_FILTER")) {
            mFilter = savedInstanceState.getParcelable("EXTRA_FILTER");
        }
        showEnglishOption();
    }

    private void showEnglishOption() {
        // The toggle is offered only for a non-English locale, and the match ignores case, so "EN"
        // also hides it.
        boolean show = !mFilter.getLocale().equalsIgnoreCase("en");
        mView.showEnglishOption(show, mFilter.isShowEnglishNews());
    }

    private void setFilterStatus() {
        // The filter is active when goals are non-null or English news is on, so an empty but
        // non-null goals list still counts as active.
        if (mFilter.getGoals() == null && !mFilter.isShowEnglishNews()) {
            mFilter.setActive(false);
        } else {
            mFilter.setActive(true);
        }
    }
}
