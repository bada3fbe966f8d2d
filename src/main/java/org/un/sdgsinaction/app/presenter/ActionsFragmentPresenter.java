/*
 * Loads the actions list one page at a time, together with a second "nested" list filled from each
 * page's featured actions, and pushes both to the view. Requests go out through the static
 * ActionsApiController, and results come back as EventBus events handled on the main thread, so
 * registerEventBus must be called before a request for its response to be received. mPageNumber is
 * shared by the request method and the subscribers: a first load resets it, each successful page
 * advances it, and a page shorter than PAGE_SIZE sets it to ALL_PAGES_LOADED, which stops further
 * requests. The like, share and join methods patch both lists in place and redraw, and the
 * instance-state methods save and restore the whole state through a Bundle.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.ActionsResponse;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;

public class ActionsFragmentPresenter implements ActionsFragmentContract.Presenter {

    private static final String EXTRA_LATITUDE = "EXTRA_LATITUDE";
    private static final String EXTRA_LONGITUDE = "EXTRA_LONGITUDE";
    private static final String EXTRA_ACTIONS_LIST = "EXTRA_ACTIONS_LIST";
    private static final String EXTRA_NESTED_LIST = "EXTRA_NESTED_LIST";
    private static final String EXTRA_PAGE_NUMBER = "EXTRA_PAGE_NUMBER";
    /**
     * Also the end marker: a page with fewer than 10 actions means no further pages are requested.
     */
    private static final int PAGE_SIZE = 10;
    private ActionsFragmentContract.View mView;
    private Double mLatitude;
    private Double mLongitude;
    /**
     * Next page to request, or ALL_PAGES_LOADED (-1) when none remain; the paging checks rely on
     * PAGE_START (1) being greater than -1.
     */
    private int mPageNumber = BaseContract.PAGE_START;
    /**
     * Kept because addActions runs later, when the response arrives, and needs to know whether the
     * sort was "nearby".
     */
    private String mSortOrder;

    private ArrayList<Action> mActions;
    private ArrayList<Action> mNestedActions;

    public ActionsFragmentPresenter(ActionsFragmentContract.View view) {
        this.mView = view;
        this.mActions = new ArrayList<>();
        this.mNestedActions = new ArrayList<>();
    }

    @Override
    public void registerEventBus() {
        // EventBus throws if an object registers twice, so the check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getActions(boolean isFirst, List<Goal> goals,
                           List<Language> languages, String sortOrder,
                           Double latitude, Double longitude) {
        // The empty-state message is hidden before every request; the error handlers show it again
        // if nothing is listed.
        mView.showMessage(false);
        mSortOrder = sortOrder;
        // Only a first load resets paging and takes new coordinates, so later pages reuse the
        // stored location; the sort order is taken from every call.
        if (isFirst) {
            mPageNumber = BaseContract.PAGE_START;
            mLatitude = latitude;
            mLongitude = longitude;
        }

        // Once the counter is -1, a call that is not a first load sends nothing. For example, if
        // page 3 returned 4 actions, the next scroll request is skipped, while isFirst resets the
        // counter to 1 and always sends.
        if (mPageNumber > BaseContract.ALL_PAGES_LOADED) {
            // Only a first load shows the refresh indicator; later pages request silently.
            if (isFirst) showLoadingProgress(true);

            // Stays null rather than an empty list when no goals are chosen, so the controller
            // gets null.
            List<Integer> goalIds = null;
            if (goals != null && !goals.isEmpty()) {
                goalIds = new ArrayList<>();
                for (Goal item : goals) {
                    goalIds.add(item.getId());
                }
            }

            String languageIds = null;
            if (languages != null && !languages.isEmpty()) {
                StringBuilder language = new StringBuilder("");
                for (int i = 0; i < languages.size(); i++) {
                    // append(Object) uses each Language's string form, so that form is what gets
                    // sent.
                    language.append(languages.get(i));

                    // The comma goes only between items, so three languages give "a,b,c" with no
                    // trailing comma.
                    if ((i + 1) != languages.size()) {
                        language.append(",");
                    }
                }
                languageIds = language.toString();
            }

            // The null in the query slot separates this from a text search; the coordinates come
            // from the fields, not the arguments.
            ActionsApiController.getActions(PAGE_SIZE, mPageNumber, null,
                    goalIds, languageIds, sortOrder, null, mLatitude, mLongitude);
        }
    }

    @Override
    public void updateLikedStatus(int id, boolean status) {
        // Only the first matching action in each list is patched; the same id may appear in both
        // lists, so both loops run. With status true and a count of 5, the count becomes 6.
        for (Action action : mActions) {
            if (action.getId() == id) {
                action.setLiked(status);
                int likeCount = action.getLikeCount();
                action.setLikeCount((status) ? likeCount + 1 : likeCount - 1);
                break;
            }
        }

        for (Action action : mNestedActions) {
            if (action.getId() == id) {
                action.setLiked(status);
                int likeCount = action.getLikeCount();
                action.setLikeCount((status) ? likeCount + 1 : likeCount - 1);
                break;
            }
        }

        // The last argument tells the view whether more pages can still be requested.
        mView.showActions(mActions, mNestedActions, (mPageNumber != BaseContract.ALL_PAGES_LOADED));
    }

    @Override
    public void updateSharedStatus(int id) {
        for (Action action : mActions) {
            if (action.getId() == id) {
                int shareCount = action.getShareCount();
                action.setShareCount(shareCount + 1);
                break;
            }
        }

        for (Action action : mNestedActions) {
            if (action.getId() == id) {
                int shareCount = action.getShareCount();
                action.setShareCount(shareCount + 1);
                break;
            }
        }

        mView.showActions(mActions, mNestedActions, (mPageNumber != BaseContract.ALL_PAGES_LOADED));
    }

    @Override
    public void updateJoinedStatus(int id) {
        // The stored user is marked accepted and the same object is added to the matching action
        // in each list; with no stored user, nothing changes but the view is still redrawn.
        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        if (user != null) {
            user.setAccepted(true);
            for (Action action : mActions) {
                if (action.getId() == id) {
                    action.getJoinedUsers().add(user);
                    break;
                }
            }

            for (Action action : mNestedActions) {
                if (action.getId() == id) {
                    action.getJoinedUsers().add(user);
                    break;
                }
            }
        }

        mView.showActions(mActions, mNestedActions, (mPageNumber != BaseContract.ALL_PAGES_LOADED));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Coordinates and lists are written only when present and non-empty, so restore checks
        // each key and leaves the field as it was when the key is missing.
        if (mLatitude != null)
            savedInstanceState.putDouble(EXTRA_LATITUDE, mLatitude);

        if (mLongitude != null)
            savedInstanceState.putDouble(EXTRA_LONGITUDE, mLongitude);

        if (mActions != null && mActions.size() > 0)
            savedInstanceState.putParcelableArrayList(EXTRA_ACTIONS_LIST, mActions);

        if (mNestedActions != null && mNestedActions.size() > 0)
            savedInstanceState.putParcelableArrayList(EXTRA_NESTED_LIST, mNestedActions);

        // Always written, so the paging position, including -1, survives recreation.
        savedInstanceState.putInt(EXTRA_PAGE_NUMBER, mPageNumber);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(EXTRA_LATITUDE))
            mLatitude = savedInstanceState.getDouble(EXTRA_LATITUDE, 0d);

        if (savedInstanceState.containsKey(EXTRA_LONGITUDE))
            mLongitude = savedInstanceState.getDouble(EXTRA_LONGITUDE, 0d);

        // Replaces the list objects with the Bundle's lists rather than copying into the existing
        // ones.
        if (savedInstanceState.containsKey(EXTRA_ACTIONS_LIST))
            mActions = savedInstanceState.getParcelableArrayList(EXTRA_ACTIONS_LIST);

        if (savedInstanceState.containsKey(EXTRA_NESTED_LIST))
            mNestedActions = savedInstanceState.getParcelableArrayList(EXTRA_NESTED_LIST);

        // Falls back to PAGE_START when the key is absent.
        mPageNumber = savedInstanceState.getInt(EXTRA_PAGE_NUMBER, BaseContract.PAGE_START);
    }

    @Override
    public boolean canRestoreActions() {
        // Returns false only for a null list; empty lists still count as restorable and are drawn
        // as empty.
        if (mActions == null || mNestedActions == null) return false;

        mView.showActions(mActions, mNestedActions, (mPageNumber != BaseContract.ALL_PAGES_LOADED));
        return true;
    }

    @Override
    public void getAction(int id) {
        // A single action uses the full progress indicator, not the refresh one.
        showLoadingProgress(false);
        ActionsApiController.getAction(id);
    }

    // Subscribers
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionsResponse response) {
        // The counter is advanced before the check, so a value of PAGE_START + 1 (2) means the
        // first page just arrived and the old contents are cleared before new ones are added.
        mPageNumber += 1;
        if (mPageNumber == BaseContract.PAGE_START + 1) clearActions();
        // If the data or its action list is null, the counter stays advanced and the next request
        // asks for the following page.
        if (response.getData() != null && response.getData().getActions() != null
                && response.getData().getActions().size() < PAGE_SIZE)
            mPageNumber = BaseContract.ALL_PAGES_LOADED;

        addActions(response);

        hideLoadingProgress();
        mView.showActions(mActions, mNestedActions, (mPageNumber != BaseContract.ALL_PAGES_LOADED));
    }

    /**
     * The page counter is left unchanged, so the next request asks for the same page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionErrorResponse response) {
        mView.showErrorIfVisible(response.getMessage());
        hideLoadingProgress();
        // isActions is true when either list has items, so the message only shows when nothing is
        // displayed.
        if (!isActions()) mView.showMessage(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionItemResponse response) {
        hideLoadingProgress();
        mView.showAction(response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionItemErrorResponse response) {
        mView.showErrorIfVisible(response.getMessage());
        hideLoadingProgress();
        if (!isActions()) mView.showMessage(true);
    }

    private boolean isActions() {
        return ((mActions != null && !mActions.isEmpty()) ||
                (mNestedActions != null && !mNestedActions.isEmpty()));
    }

    private void clearActions() {
        mActions.clear();
        mNestedActions.clear();
    }

    private void addActions(ActionsResponse response) {
        if (response.getData() == null) return;
        List<Action> actions = response.getData().getActions();
        mActions.addAll(actions);

        // For the "nearby" sort the nested list is emptied on every page; otherwise each page's
        // featured actions are appended.
        if (mSortOrder != null && mSortOrder.equals("nearby")) {
            mNestedActions.clear();
        } else {
            mNestedActions.addAll(response.getData().getFeaturedActions());
        }
    }

    private void showLoadingProgress(boolean isRefresh) {
        if (isRefresh) {
            mView.showRefreshing(true);
        } else {
            mView.showProgress(true);
        }
    }

    /**
     * Both indicators are hidden because the callers do not track which one was shown.
     */
    private void hideLoadingProgress() {
        mView.showProgress(false);
        mView.showRefreshing(false);
    }
}
