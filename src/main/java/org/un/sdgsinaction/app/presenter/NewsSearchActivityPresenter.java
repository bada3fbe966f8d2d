/*
 * Runs a paged keyword search through NewsApiController and takes the replies as EventBus events
 * on the main thread, appending each page to one result list. A short page marks the end, so later
 * non-refresh calls send nothing. Opening a result uses a separate request whose replies have
 * their own event types.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.news.News;
import org.un.sdgsinaction.app.model.news.NewsResponse;
import org.un.sdgsinaction.app.model.news.NewsSearchItemErrorResponse;
import org.un.sdgsinaction.app.model.news.NewsSearchItemResponse;
import org.un.sdgsinaction.app.rest.controller.NewsApiController;

public class NewsSearchActivityPresenter implements NewsSearchActivityContract.Presenter {

    private NewsSearchActivityContract.View mView;

    private List<News> mSearchResults;
    private int mPageNumber = BaseContract.PAGE_START;

    public NewsSearchActivityPresenter(NewsSearchActivityContract.View view) {
        mView = view;
        mSearchResults = new ArrayList<>();
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void searchNews(boolean isRefresh, String keywordFilter) {
        // hide any error alerts
        mView.showMessage(false);

        if (isRefresh) {
            // prepare to start paging
            mPageNumber = BaseContract.PAGE_START;
        }

        // Requests go out only while the counter is above the end marker, so after a short page
        // only a refresh reopens paging.
        if (mPageNumber > BaseContract.ALL_PAGES_LOADED) {
            if (isRefresh) {
                // Progress shows only for a fresh search, not for later pages.
                mView.showProgress(true);
            }
            // get locale and prefLanguageOnly
            String locale = DeviceHelper.getDeviceLanguage().getCode();
            // Search always uses the device language and prefLanguageOnly value 1.
            int prefLanguageOnly = 1;

            // The page size of 10 here must match the 10 checked in onSuccessResponse.
            NewsApiController.getNews(
                    Integer.valueOf(10),
                    Integer.valueOf(mPageNumber),
                    null,
                    null,
                    null,
                    keywordFilter,
                    0,
                    locale,
                    prefLanguageOnly);
        }
    }

    @Override
    public void showNews(int newsId) {
        mView.showProgress(true);
        NewsApiController.getSearchNews(newsId);
    }

    /**
     * Fewer than 10 items, for example 4, set the end marker, so the view gets hasLoadMore false.
     * Null data leaves paging open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsResponse response) {
        // increase the page number
        mPageNumber++;

        // Results are cleared here rather than in searchNews, and only when the incremented
        // counter equals 2; later pages append.
        if (mPageNumber == 2) {
            // to clear news for the first run only
            mSearchResults.clear();
        }

        // check list size to see if reached the end for this filter
        if (response.getData() != null && response.getData() != null && response.getData().size() < 10) {
            // reached the end of the list
            mPageNumber = BaseContract.ALL_PAGES_LOADED;
        }

        if (response.getData() != null) {
            mSearchResults.addAll(response.getData());
        }

        mView.showProgress(false);
        mView.showSearchResults(mSearchResults, mPageNumber == BaseContract.ALL_PAGES_LOADED ? false : true);
        // An empty result list after a reply shows the empty-state message.
        if (!isSearchResults()) {
            mView.showMessage(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        mView.showProgress(false);
        mView.showError(response.getMessage());
        if (!isSearchResults()) {
            mView.showMessage(true);
        }
    }

    /**
     * Detail replies use their own event types, so a failure shows the error without the
     * empty-state message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(NewsSearchItemResponse response) {
        mView.showProgress(false);
        mView.showNews(response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(NewsSearchItemErrorResponse response) {
        mView.showProgress(false);
        mView.showError(response.getMessage());
    }

    /**
     * This null-safe check is used by both handlers that decide whether to show the empty-state
     * message.
     */
    private boolean isSearchResults() {
        return (mSearchResults != null && !mSearchResults.isEmpty());
    }
}
