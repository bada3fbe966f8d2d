/*
 * Runs paged text searches over actions through ActionsApiController and receives the results as
 * EventBus events on the main thread. mPageNumber follows the shared paging scheme: reset by a
 * first search, advanced by each successful page, and set to ALL_PAGES_LOADED once a page is
 * shorter than PAGE_SIZE. Results accumulate in mSearchResults, which is cleared when a first page
 * arrives; showAction loads a single action through the same controller.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.model.ErrorResponse;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionItemErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.ActionsResponse;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;

public class ActionsSearchActivityPresenter implements ActionsSearchActivityContract.Presenter {

    private static final int PAGE_SIZE = 10;
    private ActionsSearchActivityContract.View mView;
    private int mPageNumber = BaseContract.PAGE_START;
    private List<Action> mSearchResults;

    public ActionsSearchActivityPresenter(ActionsSearchActivityContract.View view) {
        this.mView = view;
        this.mSearchResults = new ArrayList<>();
    }

    @Override
    public void registerEventBus() {
        // Registers without checking, so each call must be paired with unregisterEventBus before
        // registering again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void searchActions(boolean isFirst, String query) {
        mView.showMessage(false);
        // The page counter is shared across calls while the query is passed each time, so later
        // pages need the same query as the first one.
        if (isFirst) mPageNumber = BaseContract.PAGE_START;

        if (mPageNumber > BaseContract.ALL_PAGES_LOADED) {
            if (isFirst) mView.showProgress(true);

            // Only the page size, page number and query are sent; the goal, language, sort and
            // location slots are null.
            ActionsApiController.getActions(PAGE_SIZE, mPageNumber,
                    null, null, null, null, query, null, null);
        }
    }

    @Override
    public void showAction(int id) {
        mView.showProgress(true);
        ActionsApiController.getAction(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionsResponse response) {
        mPageNumber += 1;
        // A counter of 2 after the increment means page 1 just arrived, so the previous query's
        // results are dropped.
        if (mPageNumber == BaseContract.PAGE_START + 1) mSearchResults.clear();
        if (response.getData() != null && response.getData().getActions() != null
                && response.getData().getActions().size() < PAGE_SIZE)
            mPageNumber = BaseContract.ALL_PAGES_LOADED;

        // A null data or action list adds nothing, but the counter stays advanced.
        if (response.getData() != null && response.getData().getActions() != null)
            mSearchResults.addAll(response.getData().getActions());
        mView.showProgress(false);
        mView.showSearchResults(mSearchResults, (mPageNumber != BaseContract.ALL_PAGES_LOADED));
        // The empty message appears only when the search produced no results at all.
        if (!isSearchResults()) mView.showMessage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ErrorResponse response) {
        // The page counter is untouched, so the next request retries the same page.
        mView.showProgress(false);
        mView.showError(response.getMessage());
        if (!isSearchResults()) mView.showMessage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionItemResponse response) {
        mView.showProgress(false);
        mView.showAction(response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionItemErrorResponse response) {
        mView.showProgress(false);
        mView.showError(response.getMessage());
    }

    private boolean isSearchResults() {
        return (mSearchResults != null && !mSearchResults.isEmpty());
    }
}
