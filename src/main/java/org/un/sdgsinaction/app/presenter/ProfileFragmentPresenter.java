/*
 * Loads a user's profile together with two paged lists, the user's activity and actions, and feeds
 * them to a profile view. Requests go out through the API controllers. Replies come back as
 * EventBus events on the main thread, so registerEventBus must run before any request is answered.
 * Each list is read ten items a page. Its own page counter is advanced by the reply handlers,
 * cleared on a fresh first page, or marked finished. Three flags, one for the profile and one per
 * list, keep the loading indicator up until all three replies have arrived, failed or not.
 */
package org.un.sdgsinaction.app.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionItemErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.ActionsResponse;
import org.un.sdgsinaction.app.model.actions.MyActionsResponse;
import org.un.sdgsinaction.app.model.actions.ProfileActionsResponse;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.auth.UserActivity;
import org.un.sdgsinaction.app.model.profile.GoalsCollectedData;
import org.un.sdgsinaction.app.model.profile.ProfileErrorResponse;
import org.un.sdgsinaction.app.model.profile.ProfileResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityErrorResponse;
import org.un.sdgsinaction.app.model.profile.UserActivityResponse;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;
import org.un.sdgsinaction.app.rest.controller.ProfileApiController;

public class ProfileFragmentPresenter implements ProfileFragmentContract.Presenter {

    private static final String TAG = ProfileFragmentPresenter.class.getSimpleName();
    /**
     * Bundle keys; each is written in onSaveInstanceState and read back under the same name in
     * onRestoreInstanceState.
     */
    private static final String EXTRA_USER_PROFILE = "EXTRA_USER_PROFILE";
    private static final String EXTRA_USER_ACTIONS_PAGE = "EXTRA_USER_ACTIONS_PAGE";
    private static final String EXTRA_USER_ACTIONS = "EXTRA_USER_ACTIONS";
    private static final String EXTRA_USER_ACTIVITY_PAGE = "EXTRA_USER_ACTIVITY_PAGE";
    private static final String EXTRA_USER_ACTIVITY = "EXTRA_USER_ACTIVITY";
    private static final String EXTRA_IS_CURRENT_USER = "EXTRA_IS_CURRENT_USER";

    private User mUserProfile = null;

    private ArrayList<Action> mUserActions;
    private ArrayList<UserActivity> mUserActivity;
    /**
     * Page to request next for each list; the reply handlers raise it by one, or set it to
     * ALL_PAGES_LOADED once a short page arrives.
     */
    private int mActionPage = BaseContract.PAGE_START;
    private int mActivityPage = BaseContract.PAGE_START;

    private ProfileFragmentContract.View mView;

    /**
     * Chooses the actions endpoint: the signed-in user's own list when true, otherwise the list of
     * the user whose id the view supplies.
     */
    private boolean mCurrentUser = true;
    /**
     * Each flag is false while its request is outstanding; the indicator is hidden only once all
     * three are true.
     */
    private boolean gotProfile = false;
    private boolean gotActions = false;
    private boolean gotUserActivity = false;
    public ProfileFragmentPresenter(ProfileFragmentContract.View view){
        mView = view;
        // Both lists start empty rather than null, so the reply handlers can clear and append to
        // them even without a restore.
        mUserActivity = new ArrayList<>();
        mUserActions = new ArrayList<>();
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
    public void getProfile(boolean showRefresh){
        // Only gotProfile is cleared here; the two reset calls below clear their own flags, so the
        // indicator waits for the profile, activity and actions replies.
        mView.showMessage(false);
        gotProfile = false;
        showLoadingProgress(showRefresh);
        ProfileApiController.getDetailedProfile();
        getUserActivity(true);
        getUserActions(true);
    }

    @Override
    public void setProfileIsCurrentUser(boolean isCurrentUser){
        mCurrentUser = isCurrentUser;
    }

    @Override
    public void setUser(User userProfile){
        mUserProfile = userProfile;
    }

    @Override
    public void getProfileIfNeeded() {
        // With no profile in memory, this does a full load with the swipe indicator. With one, it
        // copies detail fields from the user kept in preferences. It then reloads activity only if
        // preferences hold a positive unread count, leaving actions and the profile request alone.
        if(mUserProfile == null)
            getProfile(true);
        else{
            User savedUser = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
            mUserProfile.setDetailedInfo(savedUser);
            if(PreferencesHelper.getUserActivityCount(UNGlobalGoalsApplication.getContext()) > 0)
                getUserActivity(true);
        }
    }

    @Override
    public void getUserActivity(boolean reset){
        // A reset starts again at page 1. Otherwise, a page of -1 means the last page has already
        // arrived, and a page of 1 that a reset's request has not answered yet, so nothing is
        // requested.
        if(reset) {
            mActivityPage = BaseContract.PAGE_START;
        }else{
            if(mActivityPage == BaseContract.ALL_PAGES_LOADED || mActivityPage == BaseContract.PAGE_START)
                return;
        }
        gotUserActivity = false;
        Log.d(TAG, "getUserActivity() " + mActivityPage);
        ProfileApiController.getUserActivity(10, mActivityPage);
    }

    @Override
    public void getUserActions(boolean reset){
        if(reset) {
            mActionPage = BaseContract.PAGE_START;
        }else{
            // Unlike activity paging, a counter at the start page does not block this request;
            // only a finished list does.
            if(mActionPage == BaseContract.ALL_PAGES_LOADED)
                return;
        }
        gotActions = false;
        Log.d(TAG, "getUserActions() " + mActionPage);
        if(mCurrentUser)
            ActionsApiController.getMyActions(10, mActionPage);
        else
            ActionsApiController.getUserActions(10, mActionPage, mView.getUserId());
    }

    @Override
    public void getUserAction(int actionId) {
        // Uses the plain progress indicator, which the ActionItem handlers hide directly without
        // waiting on the three load flags.
        showLoadingProgress(false);
        ActionsApiController.getAction(actionId);
    }

    @Override
    public void settingsSelect(){
        mView.showSettings(mUserProfile);
    }

    @Override
    public void updateProfileLikes(boolean increment){
        if(mUserProfile != null) {
            // Adds or removes one like in memory only and redraws; nothing happens before a
            // profile is loaded.
            mUserProfile.setLikeCount(mUserProfile.getLikeCount() + (increment ? 1 : -1));
            showUserProfile(mUserProfile);
        }
    }

    @Override
    public void incrementProfileShares() {
        if(mUserProfile != null) {
            mUserProfile.setShareCount(mUserProfile.getShareCount() + 1);
            showUserProfile(mUserProfile);
        }
    }

    @Override
    public void getUserProfile(boolean showRefresh, int userId) {
        mView.showMessage(false);
        gotProfile = false;
        showLoadingProgress(showRefresh);
        ProfileApiController.getUserProfile(userId);
        getUserActivity(true);
        getUserActions(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The profile and lists are stored only when non-null; counters and the current-user flag
        // are always written, so restore reads them unconditionally.
        if(mUserProfile != null)
            outState.putParcelable(EXTRA_USER_PROFILE, mUserProfile);
        if(mUserActions != null)
            outState.putParcelableArrayList(EXTRA_USER_ACTIONS, mUserActions);
        if(mUserActivity != null)
            outState.putParcelableArrayList(EXTRA_USER_ACTIVITY, mUserActivity);
        outState.putInt(EXTRA_USER_ACTIONS_PAGE, mActionPage);
        outState.putInt(EXTRA_USER_ACTIVITY_PAGE, mActivityPage);
        outState.putBoolean(EXTRA_IS_CURRENT_USER, mCurrentUser);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        // Bundle.getInt and getBoolean return 0 and false for an absent key.
        mActionPage = savedState.getInt(EXTRA_USER_ACTIONS_PAGE);
        mActivityPage = savedState.getInt(EXTRA_USER_ACTIVITY_PAGE);
        mCurrentUser = savedState.getBoolean(EXTRA_IS_CURRENT_USER);

        if(savedState.containsKey(EXTRA_USER_PROFILE)){
            mUserProfile = savedState.getParcelable(EXTRA_USER_PROFILE);
            User savedUser = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
            mUserProfile.setDetailedInfo(savedUser);
            showUserProfile(mUserProfile);
        }
        if(savedState.containsKey(EXTRA_USER_ACTIONS)){
            mUserActions = savedState.getParcelableArrayList(EXTRA_USER_ACTIONS);
            mView.showUserActions(mUserActions, mActionPage != BaseContract.ALL_PAGES_LOADED);
        }
        if(savedState.containsKey(EXTRA_USER_ACTIVITY)){
            mUserActivity = savedState.getParcelableArrayList(EXTRA_USER_ACTIVITY);
            // Activity treats any counter above ALL_PAGES_LOADED as having more pages, while
            // actions test only for inequality.
            mView.showUserActivity(mUserActivity, mActivityPage > BaseContract.ALL_PAGES_LOADED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ProfileResponse event) {
        gotProfile = true;
        checkLoadingProgressForProfileActivityActions();
        mUserProfile = event.getUser();
        // The main user goes to the stored-user slot that getProfileIfNeeded and the error
        // fallback read back; any other user goes to the shared-user slot.
        if(mView.isMainUser())
            PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), mUserProfile);
        else
            PreferencesHelper.setSharedUser(UNGlobalGoalsApplication.getContext(), mUserProfile);
        GoalsCollectedData goalsCollected = new GoalsCollectedData();
        goalsCollected.setUserId(mUserProfile.getId());
        goalsCollected.setEventGoals(mUserProfile.getGoalsCollected());
        PreferencesHelper.setGoalsCollected(UNGlobalGoalsApplication.getContext(), goalsCollected);
        showUserProfile(mUserProfile);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ProfileErrorResponse event) {
        gotProfile = true;
        checkLoadingProgressForProfileActivityActions();
        mView.showProfileErrorMessage(event.getMessage());
        User savedUser = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        // On failure the view first falls back to the user kept in preferences; a 401 then wipes
        // the profile in memory and in preferences, redraws with none and shows the access-expired
        // alert.
        showUserProfile(savedUser);
        if(event.getStatusCode() == 401) {
            mUserProfile = null;
            PreferencesHelper.setUser(UNGlobalGoalsApplication.getContext(), mUserProfile);
            showUserProfile(mUserProfile);
            mView.showErrorIfVisible(UNGlobalGoalsApplication.getContext().getString(R.string.global_access_expired_error_alert_para));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ProfileActionsResponse event) {
        handleSuccessfulActionsResponse(event.getData().getActions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(MyActionsResponse event) {
        handleSuccessfulActionsResponse(event.getData().getActions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionsResponse event) {
        handleErrorActionsResponse();
    }

    private void handleSuccessfulActionsResponse(List<Action> actions){
        gotActions = true;
        // A counter of 2 after the increment means page 1 was just handled, so old items are
        // replaced rather than extended. A page of 7 items, fewer than the 10 requested, ends the
        // list. A full page of 10 leaves it open, and an empty next page then ends it.
        mActionPage++;
        if(mActionPage == 2)
            mUserActions.clear();
        mUserActions.addAll(actions);
        if(actions.size() < 10)
            mActionPage = BaseContract.ALL_PAGES_LOADED;
        mView.showUserActions(mUserActions, mActionPage != BaseContract.ALL_PAGES_LOADED);
        checkLoadingProgressForProfileActivityActions();
    }

    private void handleErrorActionsResponse(){
        gotActions = true;
        checkLoadingProgressForProfileActivityActions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(UserActivityResponse event) {
        gotUserActivity = true;

        // Same paging as actions: reaching 2 replaces the list, and fewer than 10 items ends it.
        mActivityPage++;
        if(mActivityPage == 2) {
            mUserActivity.clear();
        }
        List<UserActivity> activity = event.getUserActivity();
        mUserActivity.addAll(activity);
        if(activity.size() < 10)
            mActivityPage = BaseContract.ALL_PAGES_LOADED;
        Context appContext = UNGlobalGoalsApplication.getContext();
        // The unread count is read before the stored count is zeroed, so the view shows how many
        // were unread before this load.
        int unreadCount = PreferencesHelper.getUserActivityCount(appContext);
        PreferencesHelper.setUserActivityCount(appContext, 0);
        PreferencesHelper.setUserActivityUpdated(appContext);
        mView.showUserActivity(mUserActivity, mActivityPage > BaseContract.ALL_PAGES_LOADED);
        mView.showUserActivityUnreadCount(unreadCount);
        checkLoadingProgressForProfileActivityActions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(UserActivityErrorResponse event) {
        gotUserActivity = true;
        checkLoadingProgressForProfileActivityActions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionItemResponse event) {
        org.un.sdgsinaction.app.model.actions.Action action = event.getData();
        mView.showUserAction(action);
        hideLoadingProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionItemErrorResponse event) {
        hideLoadingProgress();
    }

    private void showLoadingProgress(boolean isSwipe){
        if(isSwipe)
            mView.showRefreshing(true);
        else
            mView.showProgress(true);
    }
    private void checkLoadingProgressForProfileActivityActions() {
        if(gotProfile && gotActions && gotUserActivity)
            hideLoadingProgress();
    }
    /**
     * Clears both indicators, since showLoadingProgress may have shown either one.
     */
    private void hideLoadingProgress() {
        mView.showProgress(false);
        mView.showRefreshing(false);
    }

    private void showUserProfile(User userProfile) {
        mView.showProfile(userProfile);
    }
}
