/*
 * Loads paged news through NewsApiController and receives the replies as EventBus events on the
 * main thread, so a request and its result meet only through the event type. Each reply advances a
 * page counter, sorts items into a regular and a featured list, and redraws both. A short page
 * sets the counter to the end marker, so later non-refresh loads stop. Like and share counts are
 * edited locally in both lists, and the lists and the counter are saved to and restored from a
 * Bundle.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.NewsErrorResponse;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.news.NewsItemResponse;
import org.un.sdgsinaction.app.model.news.NewsResponse;
import org.un.sdgsinaction.app.rest.controller.NewsApiController;

public class NewsFragmentPresenter implements NewsFragmentContract.Presenter {

    private static final String EXTRA_NEWS = "EXTRA_NEWS";
    private static final String EXTRA_FEATURED = "EXTRA_FEATURED";
    private static final String EXTRA_PAGENO = "EXTRA_PAGENO";

    private NewsFragmentContract.View mView;

    private ArrayList<News> mNewsList;
    private ArrayList<News> mNestedNewsList;
    /**
     * Holds the next page to request, or BaseContract.ALL_PAGES_LOADED once a reply came back
     * short.
     */
    private int mPageNumber = BaseContract.PAGE_START;
    private boolean mWasRestored = false;

    public NewsFragmentPresenter(NewsFragmentContract.View view) {
        mView = view;
        mNewsList = new ArrayList<>();
        mNestedNewsList = new ArrayList<>();
    }

    @Override
    public void registerEventBus() {
        // EventBus rejects registering the same subscriber twice, so the check lets this be called
        // on every start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getNews(boolean isRefresh, List<Goal> selectedGoalsFilter,
                        String ordering, String language, int prefLanguageOnly) {
        // clear any previous errors
        mView.showMessage(false);

        // A refresh restarts the counter but clears nothing here, so the current items stay
        // visible while loading.
        if (isRefresh) {
            // prepare to start paging
            mPageNumber = BaseContract.PAGE_START;
            showLoadingProgress(true);
        } else {
            if (mPageNumber == BaseContract.ALL_PAGES_LOADED) {
                // at the end of the list
                return;
            }
        }

        // prepare search query
        List<Integer> selectedIds = null;
        // A null or empty goal selection sends null rather than an empty id list.
        if (selectedGoalsFilter != null && !selectedGoalsFilter.isEmpty()) {
            selectedIds = new ArrayList<>();
            for (Goal goal : selectedGoalsFilter) {
                selectedIds.add(goal.getId());
            }
        }

        // The page size of 10 must match the 10 that onSuccessResponse uses to detect the last
        // page.
        NewsApiController.getNews(
                Integer.valueOf(10),
                Integer.valueOf(mPageNumber),
                null,
                selectedIds,
                ordering,
                null,
                0,
                language,
                prefLanguageOnly);
    }

    @Override
    public void updateLikedStatus(int newsId, boolean isLiked) {
        // Only the first matching item in each list changes, and an id present in both lists is
        // updated in both. For example, likeCount 5 with isLiked true gives 6, and with false
        // gives 4.
        for (News news : mNewsList) {
            if (news.getId() == newsId) {
                news.setIsLiked(isLiked);
                news.setLikeCount(news.getLikeCount() + (isLiked ? 1 : -1));
                break;
            }
        }

        for (News news : mNestedNewsList) {
            if (news.getId() == newsId) {
                news.setIsLiked(isLiked);
                news.setLikeCount(news.getLikeCount() + (isLiked ? 1 : -1));
                break;
            }
        }

        // hasLoadMore is false when the counter is zero or negative.
        mView.showNews(mNewsList, mNestedNewsList, mPageNumber <= 0 ? false : true);
    }

    @Override
    public void updateSharedStatus(int newsId) {
        for (News news : mNewsList) {
            if (news.getId() == newsId) {
                news.setShareCount(news.getShareCount() + 1);
                break;
            }
        }

        for (News news : mNestedNewsList) {
            if (news.getId() == newsId) {
                news.setShareCount(news.getShareCount() + 1);
                break;
            }
        }

        mView.showNews(mNewsList, mNestedNewsList, mPageNumber <= 0 ? false : true);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt(EXTRA_PAGENO, mPageNumber);
        // Empty lists are not stored, so a restore keeps the fresh empty lists from the
        // constructor.
        if (mNewsList != null && mNewsList.size() > 0) {
            bundle.putParcelableArrayList(EXTRA_NEWS, mNewsList);
        }
        if (mNestedNewsList != null && mNestedNewsList.size() > 0) {
            bundle.putParcelableArrayList(EXTRA_FEATURED, mNestedNewsList);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        mPageNumber = bundle.getInt(EXTRA_PAGENO, BaseContract.PAGE_START);
        if (bundle.containsKey(EXTRA_NEWS)) {
            mNewsList = bundle.getParcelableArrayList(EXTRA_NEWS);
        }
        if (bundle.containsKey(EXTRA_FEATURED)) {
            mNestedNewsList = bundle.getParcelableArrayList(EXTRA_FEATURED);
        }
        // This flag is never reset in this class, so wasRestored stays true for the presenter's
        // lifetime after one restore.
        mWasRestored = true;
    }

    @Override
    public boolean wasRestored() {
        return mWasRestored;
    }

    @Override
    public void getNews(int newsId) {
        // show details
        showLoadingProgress(false);
        NewsApiController.getNews(newsId);
    }

    @Override
    public void completeRestore() {
        // Redraws the lists from saved state without a network call, and load-more is offered only
        // when the counter is above 1.
        mView.showNews(mNewsList, mNestedNewsList, mPageNumber > 1 ? true : false);
    }

    /**
     * Each reply advances the counter. A page with fewer than 10 items ends paging: for example, 7
     * items set the end marker and the view gets hasLoadMore false. A null data list leaves paging
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsResponse response) {
        // increase the page number
        mPageNumber++;

        // Old items are dropped only when the incremented counter equals 2, and later pages
        // append.
        if (mPageNumber == 2) {
            clearNews();
        }

        // check list size to see if reached the end for this filter
        if (response.getData() != null && response.getData().size() < 10) {
            // reached the end of the list
            mPageNumber = BaseContract.ALL_PAGES_LOADED;
        }

        addNewsFromResponse(response);
        hideLoadingProgress();

        // show the data
        mView.showNews(mNewsList, mNestedNewsList, mPageNumber == BaseContract.ALL_PAGES_LOADED ? false : true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsErrorResponse response) {
        mView.showErrorIfVisible(response.getMessage());
        hideLoadingProgress();
        // The empty-state message appears only when nothing is already on screen; otherwise only
        // the error is shown.
        if (!isNews()) {
            mView.showMessage(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsItemResponse response) {
        hideLoadingProgress();
        mView.showNews(response.getData());
    }

    /**
     * True when either list has items, so the empty message shows after an error only when no
     * news is displayed.
     */
    private boolean isNews() {
        if (mNewsList != null && !mNewsList.isEmpty()) {
            return true;
        }
        return mNestedNewsList != null && !mNestedNewsList.isEmpty();
    }

    private void clearNews() {
        mNewsList.clear();
        mNestedNewsList.clear();
    }

    private void addNewsFromResponse(NewsResponse response) {
        if (response.getData() == null) {
            return;
        }
        for (News news : response.getData()) {
            news.getGoals();
            addNews(news);
        }
    }

    private void addNews(News news) {
        // Featured items fill the second list passed to showNews.
        if (news.isFeatured()) {
            mNestedNewsList.add(news);
        } else {
            mNewsList.add(news);
        }
    }

    private void showLoadingProgress(boolean refreshing) {
        if (refreshing) {
            mView.showRefreshing(true);
        } else {
            mView.showProgress(true);
        }
    }

    /**
     * Both indicators are hidden because the handlers do not track whether the refresh or the
     * progress indicator was shown.
     */
    private void hideLoadingProgress() {
        mView.showProgress(false);
        mView.showRefreshing(false);
    }
}
