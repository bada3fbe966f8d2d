/*
 * Drives the action detail screen. It takes an action from the constructor or, when none was
 * given, fetches it by id, then turns it into an ordered list of row models for the view. It works
 * out whether the signed-in user created, joined, was invited to or has not joined the action, and
 * it sends like, join, accept, reject and share requests. Requests go through
 * ActionsApiController, and their results come back as EventBus events handled on the main thread,
 * so registerEventBus must run first for the handlers to fire. The participants row is filled on a
 * background thread by matching joined users against device contacts and Facebook friends.
 */
package org.un.sdgsinaction.app.presenter;

import static org.un.sdgsinaction.app.presenter.ActionActivitiyContract.INVITATION_STATUS_INVITED;
import static org.un.sdgsinaction.app.presenter.ActionActivitiyContract.INVITATION_STATUS_JOINED;
import static org.un.sdgsinaction.app.presenter.ActionActivitiyContract.INVITATION_STATUS_LOGGEDOUT;
import static org.un.sdgsinaction.app.presenter.ActionActivitiyContract.INVITATION_STATUS_UNJOINED;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.helper.TextViewHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.ActionAcceptErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionAcceptInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionItemResponse;
import org.un.sdgsinaction.app.model.actions.ActionLikeErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionLikeResponse;
import org.un.sdgsinaction.app.model.actions.ActionRejectErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionRejectInviteResponse;
import org.un.sdgsinaction.app.model.actions.ActionShareErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionShareResponse;
import org.un.sdgsinaction.app.model.actions.JoinActionErrorResponse;
import org.un.sdgsinaction.app.model.actions.JoinActionResponse;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.detail.DetailActionMedia;
import org.un.sdgsinaction.app.model.detail.DetailActionTitle;
import org.un.sdgsinaction.app.model.detail.DetailActionUsers;
import org.un.sdgsinaction.app.model.detail.DetailGallery;
import org.un.sdgsinaction.app.model.detail.DetailText;
import org.un.sdgsinaction.app.model.facebook.FacebookUser;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;
import org.un.sdgsinaction.app.utils.MD5Util;

public class ActionActivityPresenter implements ActionActivitiyContract.Presenter {

    public static final int ACTION_USERS_COLUMNS = 5;
    public static final int ACTION_USERS_COUNT = 15;
    private static final String TAG = ActionActivityPresenter.class.getSimpleName();
    /**
     * Cast to Activity in getActionUsers and addDetailActionUsers to reach the main looper, so the
     * view must be an Activity.
     */
    private ActionActivitiyContract.View mView;
    /**
     * Filled by setFacebookFriends, which only appends, and read by addFacebookFriends when the
     * participants row is built.
     */
    private List<FacebookUser> mFacebookFriends;
    /**
     * Rows handed to the view in display order: title, media, text, gallery (only when the action
     * has gallery items) and the users row last. The background users build changes this list only
     * through a post to the main looper.
     */
    private List<Object> mActionDetails;
    private Action mAction;
    /**
     * Used only to fetch the action when the constructor received a null action.
     */
    private int mActionId;
    /**
     * Holds one of the INVITATION_STATUS constants. Until updateInvitationStatus runs it is 0,
     * which is INVITATION_STATUS_INVITED, by Java's default for int fields.
     */
    private int mUserInvitationStatus;

    private Analytics analytics;

    public ActionActivityPresenter(ActionActivitiyContract.View view, Action action, int actionId,
                                   Analytics analytics) {
        this.mView = view;
        mFacebookFriends = new ArrayList<>();
        mActionDetails = new ArrayList<>();
        this.mActionId = actionId;
        this.mAction = action;
        this.analytics = analytics;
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
    public void getActionDetails() {
        // Rebuilds from scratch on each call, so repeated calls from response handlers and
        // actionShared never duplicate rows.
        this.mActionDetails.clear();
        // Without an action this only starts a fetch. onSuccessResponse(ActionItemResponse) stores
        // the result and calls back here, and the second call takes the else branch.
        if (this.mAction == null) {
        // show loading
            mView.showProgress(true);
            ActionsApiController.getAction(this.mActionId);
        } else {
            if (mActionDetails != null && !mActionDetails.isEmpty()) {
                mView.showActionDetails(mActionDetails, null);
            }
                // Row order matters: addDetailActionUsers later replaces the last row, so the
                // users placeholder must be added last.
                addDetailActionTitle();
                addDetailActionMedia();
                addDetailText();
                addDetailGallery();
                addEmptyDetailActionUsers();

            analytics.trackDetail(Integer.toString(mAction.getId()),
                    mAction.getTitle(), "action");
            mView.showActionDetails(mActionDetails, null);

            mView.showMessage(false);
            mView.showProgress(false);

        }
    }

    @Override
    public void getActionUsers() {
        // addDetailActionUsers runs contact queries, so it runs off the main thread. Its own post
        // that swaps in the users row is queued before the post below, so the view receives the
        // list only after the swap.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                addDetailActionUsers();
                Activity a = (Activity) mView;
                new Handler(a.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showProgress(false);
                        mView.showActionDetails(mActionDetails, null);
                    }
                });
            }
        });
    }

    @Override
    public void refreshAction(int id) {
        ActionsApiController.getAction(id);
    }

    @Override
    public void getActionShareInfo() {

        // A missing featured gallery item gives a null image URL rather than an error.
        Gallery g = mAction.getFeaturedGalleryItem();
        String thumbUrl = g != null ? g.getThumbnailUrl() : null;

        analytics.trackShare(
                mAction.getId(),
                mAction.getTitle(),
                "action", "");

        mView.showActionShareInfo(
                mAction.getTitle(),
                TextViewHelper.fromHtml(mAction.getBody()).toString(),
                mAction.getHashtags(), thumbUrl);
    }

    @Override
    public boolean getActionIsLiked() {
        if(mAction != null)
            return mAction.isLiked();

        return false;
    }

    @Override
    public void likeAction() {
        if (mAction == null) {
            return;
        }

        mView.showProgress(true);

        // The local flag and the view flip before the server answers.
        // onErrorResponse(ActionLikeErrorResponse) flips them back, and a success triggers a
        // refetch.
        if (getActionIsLiked()) {
            ActionsApiController.unlikeAction(mAction.getId());
            mAction.setLiked(false);
            mView.updateActionLike(false);
            analytics.trackButtonPressed(
                    ScreenNameFirebaseAnalytics.UNLIKE,
                    "action", mAction.getId() + "" ,mAction.getTitle()
            );
        } else {
            ActionsApiController.likeAction(mAction.getId());
            mAction.setLiked(true);
            mView.updateActionLike(true);

            analytics.trackButtonPressed(
                    ScreenNameFirebaseAnalytics.LIKE,
                    "action", mAction.getId() + "" ,mAction.getTitle()
            );

        }
        mView.showActionDetails(mActionDetails, null);
    }

    @Override
    public void updateInvitationStatus() {
        if (mAction == null) {
            return;
        }

        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        if (user == null) {
            mUserInvitationStatus = INVITATION_STATUS_LOGGEDOUT;
        } else {
            // Creators count as joined. Anyone else is looked up by id among the joined users. For
            // example, user 7 present with accepted true gives JOINED, present with accepted false
            // gives INVITED, and absent gives UNJOINED.
            if (user.getId().intValue() != mAction.getCreator().getId().intValue()) {
                User userFound = null;
                // Null entries are skipped, and the first id match ends the search.
                for (User actionUser : mAction.getJoinedUsers()) {
                    if (actionUser != null && actionUser.getId().intValue() == user.getId().intValue()) {
                        userFound = actionUser;
                        break;
                    }
                }

                if (userFound == null) {
                    mUserInvitationStatus = INVITATION_STATUS_UNJOINED;
                } else {
                    if (userFound.isAccepted()) {
                        mUserInvitationStatus = INVITATION_STATUS_JOINED;
                    } else {
                        mUserInvitationStatus = INVITATION_STATUS_INVITED;
                    }
                }
            } else {
                mUserInvitationStatus = INVITATION_STATUS_JOINED;
            }
        }

        mView.updateActionButton(mUserInvitationStatus);
    }

    /**
     * Refetches by the current action's id, unlike refreshAction(int), so mAction must be
     * non-null. The result arrives as ActionItemResponse and rebuilds the rows.
     */
    private void refreshAction() {
        ActionsApiController.getAction(mAction.getId());
    }

    @Override
    public void joinActionButtonPressed() {
        // Unjoined users send a join request. Joined users, including the creator, go on to invite
        // others. The invited and logged-out statuses, and the default 0 before
        // updateInvitationStatus runs, fall through to toggling the invite buttons.
        if (mUserInvitationStatus == INVITATION_STATUS_UNJOINED) {
            mView.showProgress(true);
            ActionsApiController.joinAction(mAction.getId());

            analytics.trackButtonPressed(
                    ScreenNameFirebaseAnalytics.JOIN_ACTION,
                    "action", mAction.getId() + "", mAction.getTitle()
            );
        } else if (mUserInvitationStatus == INVITATION_STATUS_JOINED) {
            mView.inviteUsersToJoin();
        } else {
            mView.toggleInviteActionButtons();
        }
    }

    @Override
    public void acceptOrRejectInvite(boolean isAccept) {
        mView.showProgress(true);

        // The outcome arrives as ActionAcceptInviteResponse or ActionRejectInviteResponse, or as
        // the matching error event.
        if (isAccept) {
            ActionsApiController.acceptInvitation(mAction.getId());
        } else {
            ActionsApiController.rejectInvitation(mAction.getId());
        }
    }

    @Override
    public void actionShared() {
        // Counts the share locally and rebuilds the rows before the API call, so the title row
        // already shows the new count; a share count of 4 shows 5.
        mAction.setShareCount(mAction.getShareCount()+1);
        mActionDetails.clear();
        getActionDetails();
        ActionsApiController.shareAction(mAction.getId());
        analytics.trackButtonPressed(
                ScreenNameFirebaseAnalytics.SHARE,
                "action", mAction.getId() + "", mAction.getTitle()
        );
    }

    @Override
    public void actionParticipantsSelect() {
        mView.showActionParticipantsScreen(mAction.getJoinedUsers());
    }

    @Override
    public void setFacebookFriends(JSONArray friends) {
        // Entries that fail to parse are logged and skipped. The list is appended to rather than
        // replaced, so repeated calls accumulate friends.
        for (int i = 0; i < friends.length(); i++) {
            try {
                FacebookUser friend = new FacebookUser(friends.getJSONObject(i));
                mFacebookFriends.add(friend);
            } catch (JSONException e) {
                Log.i(TAG, "Error parsing FacebookUser!: " + e.toString());
            }
        }
    }

    private void checkErrorResponse(int statusCode, String errorMessage) {
        // A 401 clears the stored session id and replaces the message with the access-expired
        // text. Any other code shows the given message, which several handlers pass as an empty
        // string.
        if (statusCode == 401) {
            PreferencesHelper.setSessionId(UNGlobalGoalsApplication.getContext(), null);
            errorMessage = UNGlobalGoalsApplication.getContext().getString(
                    R.string.global_access_expired_error_alert_para);
        }

        mView.showError(errorMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionItemResponse response) {
        mView.showProgress(false);
        // A response without data shows the no-results error and leaves mAction unchanged.
        if (response.getData() == null) {
            mView.showError(UNGlobalGoalsApplication.getContext().getString(R.string.global_msg_no_results));
            return;
        }
        mAction = response.getData();
        if (mAction != null) {
            mView.updateAction(mAction);
        }
        // Status is recomputed from the freshly fetched joined users before the rows are rebuilt.
        updateInvitationStatus();
        getActionDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionItemErrorResponse response) {
        mView.showProgress(false);
        checkErrorResponse(response.getStatusCode(),
                UNGlobalGoalsApplication.getContext().getString(R.string.global_msg_no_results));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionLikeResponse response) {
        mView.showProgress(false);
        refreshAction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionLikeErrorResponse response) {
        mView.showProgress(false);
        checkErrorResponse(response.getStatusCode(), "");
        // Reverts the optimistic change made in likeAction: an action marked liked becomes unliked
        // again, and vice versa.
        boolean isLikeAction = !mAction.isLiked();
        mView.updateActionLike(isLikeAction);
        mAction.setLiked(isLikeAction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(JoinActionResponse response) {
        Log.d(TAG, "onSuccessResponse = joined action");
        mView.showProgress(false);
        mUserInvitationStatus = INVITATION_STATUS_JOINED;

        // Adds the user to the participants list at once, because the refetch started by
        // refreshAction answers later.
        addSelfToJoinedUsers();
        mView.updateActionButton(mUserInvitationStatus);
        refreshAction();
        mView.updateActionJoin();
        mView.showInviteUsersToJoinActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(JoinActionErrorResponse response) {
        mView.showProgress(false);
        checkErrorResponse(response.getStatusCode(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionAcceptInviteResponse response) {
        mView.showProgress(false);
        // Same local update as a successful join, but without calling updateActionJoin.
        mUserInvitationStatus = INVITATION_STATUS_JOINED;

        addSelfToJoinedUsers();
        mView.updateActionButton(mUserInvitationStatus);
        refreshAction();
        mView.showInviteUsersToJoinActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionAcceptErrorResponse response) {
        mView.showProgress(false);
        checkErrorResponse(response.getStatusCode(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionRejectInviteResponse response) {
        mView.showProgress(false);
        Toast.makeText(UNGlobalGoalsApplication.getContext(), R.string.actions_join_confirm_rejected_msg, Toast.LENGTH_SHORT).show();
        // A rejected invite leaves the user not joined, so the next button press sends a join
        // request.
        mUserInvitationStatus = INVITATION_STATUS_UNJOINED;
        mView.updateActionButton(mUserInvitationStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionRejectErrorResponse response) {
        mView.showProgress(false);
        checkErrorResponse(response.getStatusCode(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionShareResponse response) {
        mView.showProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionShareErrorResponse response) {
        mView.showProgress(false);
        checkErrorResponse(response.getStatusCode(), "");
    }

    /**
     * Replaces any entry with the same username by the stored user marked accepted, then rebuilds
     * the participants row in the background. With no stored user, nothing changes.
     */
    private void addSelfToJoinedUsers() {
        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        if (user != null) {
            user.setAccepted(true);

            for (int k = 0; k < this.mAction.getJoinedUsers().size(); k++) {
                // Only the first entry with a matching username is removed before the append, so a
                // single earlier copy of the user is not duplicated.
                if (this.mAction.getJoinedUsers().get(k).getUsername().equals(user.getUsername())) {
                    this.mAction.getJoinedUsers().remove(k);
                    break;
                }
            }
            mAction.getJoinedUsers().add(user);

            getActionUsers();
        }
    }

    private void addDetailActionTitle() {
        DetailActionTitle at = new DetailActionTitle();
        at.setShareCount(mAction.getShareCount());
        at.setLikeCount(mAction.getLikeCount());
        at.setTitle(mAction.getTitle());
        at.setCreator(mAction.getCreator());
        at.setJoinedUsers(mAction.getAcceptedUsers());
        at.setGoals(mAction.getGoals());
        mActionDetails.add(at);
    }

    private void addDetailActionMedia() {
        DetailActionMedia am = new DetailActionMedia();
        am.setActionDate(mAction.getActionDate());
        am.setEndDate(mAction.getEndDate());
        am.setRepeatIntervalType(mAction.getRepeatIntervalType());
        am.setRepeatIntervalSize(mAction.getRepeatIntervalSize());
        am.setWeekDays(mAction.getRepeatWeekDays());
        am.setApprovalStatus(mAction.getApprovalStatus());
        am.setLocation(mAction.getLocation());
        am.setGallery(mAction.getFeaturedGalleryItem());
        mActionDetails.add(am);
    }

    private void addDetailText() {
        DetailText dt = new DetailText();
        dt.setContent(mAction.getBody());
        mActionDetails.add(dt);
    }

    private void addDetailGallery() {
        ArrayList<Gallery> gList = new ArrayList<>();
        // Items are copied first so that a DetailGallery row is added only when the action has at
        // least one gallery item.
        for (Gallery g : mAction.getGallery()) {
            gList.add(g);
        }
        if (!gList.isEmpty()) {
            DetailGallery dg = new DetailGallery();
            dg.setGallery(gList);
            dg.setBackgroundColour(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(),
                    R.color.background_actions_default_column));
            mActionDetails.add(dg);
        }
    }

    /*
     * Creates an empty DetailActionUsers with no users.
     * Users are populated in a background thread.
     */
    private void addEmptyDetailActionUsers() {
        // The placeholder holds the total count and, when someone is signed in, only that user's
        // own matching entry. getActionUsers later replaces it with a row that also includes
        // contacts and Facebook friends.
        DetailActionUsers au = new DetailActionUsers();

        addTotalJoinedUsers(au);

        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        if (user != null) {
            addYourContact(user.getEmail(), au);
        }

        au.setShowProgress(false);

        mActionDetails.add(au);
    }

    /*
     * Should only be called in a background thread
     */
    private void addDetailActionUsers() {
        if (mAction == null) {
            return;
        }

        // Clears every contact mark first, because addYourContact and addFacebookFriend skip users
        // who are already marked. Without this, a rebuild would leave those users out.
        for (User u : mAction.getJoinedUsers()) {
            u.setYourContact(false);
        }

        final DetailActionUsers au = new DetailActionUsers();

        addTotalJoinedUsers(au);

        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        if (user != null) {
            addYourContact(user.getEmail(), au);
        }

        // Device contacts are read only when the view reports permission. Each contact's emails
        // come from a second query filtered by that contact's id.
        if (mView != null && mView.hasPermission()) {
            // Get users friends and add them
            ContentResolver cr = UNGlobalGoalsApplication.getContext().getContentResolver();
            Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            // With no contacts on the phone the loop does nothing, and the Facebook matches below
            // still run.
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                Cursor cursorInfo = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);

                // Run a separate query for this contactId to get required data
                while (cursorInfo.moveToNext()) {
                    String email = cursorInfo.getString(
                            cursorInfo.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

                    if (!TextUtils.isEmpty(email)) {
                        addYourContact(email, au);
                    }
                }
                // Close child cursor for contact information
                cursorInfo.close();
            }
            cursor.close();
            // End get users friends
        }

        // Facebook matches run after the contact matches, so a user found both ways is added once,
        // by the contact match.
        addFacebookFriends(au);

        // Order users, accepted first
        List<User> orderedUsers = new ArrayList<>();
        // Two passes keep the original order within each group: [A invited, B accepted, C invited]
        // becomes [B, A, C].
        for (User auUser : au.getActionUsers()) {
            if (auUser.isAccepted()) {
                orderedUsers.add(auUser);
            }
        }
        for (User auUser : au.getActionUsers()) {
            if (!auUser.isAccepted()) {
                orderedUsers.add(auUser);
            }
        }

        au.setActionUsers(orderedUsers);

        au.setShowProgress(false);

        // remove empty one and replace with the new one on the main thread, where the list is rebuilt
        Activity a = (Activity) mView;
        new Handler(a.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The last row must be the users row built by getActionDetails. Removing it and
                // adding the new one keeps the row count the same.
                mActionDetails.remove(mActionDetails.size() - 1);
                mActionDetails.add(au);
            }
        });
    }

    /**
     * Counts only accepted joined users: 3 accepted and 2 invited give 5 entries but a total of 3.
     * A null action gives 0.
     */
    private void addTotalJoinedUsers(DetailActionUsers au) {
        // totalJoinedUsers excludes invited users
        int totalJoinedUsers = 0;
        if (mAction != null) {
            for (User u : mAction.getJoinedUsers()) {
                if (u.isAccepted()) {
                    totalJoinedUsers += 1;
                }
            }
        }

        au.setTotalJoinedUsers(totalJoinedUsers);
    }

    private void addYourContact(String email, DetailActionUsers au) {
        // Stored emails are compared, ignoring case, with MD5Util.Hash of the given address rather
        // than the address itself. Only the first match not yet marked is marked and added, and a
        // null hash or a null stored email never matches.
        for (User user : mAction.getJoinedUsers()) {
            String userEmail = user.getEmail();
            if (userEmail != null
                    && MD5Util.Hash(email) != null
                    && userEmail.toLowerCase().equals(MD5Util.Hash(email).toLowerCase())) {
                if (!user.isYourContact()) {
                    user.setYourContact(true);
                    au.getActionUsers().add(user);
                    break;
                }
            }
        }
    }

    private void addFacebookFriends(DetailActionUsers au) {
        for (FacebookUser f : mFacebookFriends) {
            addFacebookFriend(f.getId(), au);
        }
    }

    private void addFacebookFriend(String friendID, DetailActionUsers au) {
        // Matches by Facebook social id. Only the first user not already marked is added, so a
        // friend listed twice adds nothing the second time.
        for (User user : mAction.getJoinedUsers()) {
            String userFBID = user.getSocialIdFacebook();
            if (userFBID != null && userFBID.equals(friendID)) {
                if (!user.isYourContact()) {
                    user.setYourContact(true);
                    au.getActionUsers().add(user);
                    break;
                }
            }
        }
    }
}
