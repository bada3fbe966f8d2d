/*
 * Shows one action as a list built by ActionActivityPresenter. onCreate reads the action or its
 * id, creates the presenter and wires the list and buttons in init. It then asks for details, the
 * invitation status, the participants (only when an action is already loaded) and Facebook
 * friends. The presenter answers through the ActionActivitiyContract.View callbacks, which refill
 * the adapter, store a newer action in mAction and redraw the menu and join button. mAction and
 * mInvitationStatus are the state that the menu, the join button and the share callbacks read. A
 * static start counter keeps isRunning true across overlapping instances.
 */
package org.un.sdgsinaction.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.ActionDetailAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.FirebaseAnalyticsAnalytics;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionBinding;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.ShareContent;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.ActionActivitiyContract;
import org.un.sdgsinaction.app.presenter.ActionActivityPresenter;

/**
 * Action detail screen: like, share, join, accept or reject an invitation, participants, invite.
 * The action comes as a Parcelable, or only as an id (push notification) and is then fetched.
 */
public class ActionActivity extends BaseDetailActivity implements ActionActivitiyContract.View, ActionDetailAdapter.OnActionDetailListener
{
    /**
     * Also the key under which the action id goes out in the like, join and share broadcasts.
     */
    public static final String EXTRA_ACTION_ID = "action_id";
    public static final String EXTRA_ACTION = "action";
    /**
     * Read only on a fresh create, so a recreated screen does not handle the push twice.
     */
    public static final String EXTRA_FCM_BACKGROUND = "FCM_BACKGROUND";
    /** True while an action screen is started: it asks for its own answers (by id for a push); Main opens none. */
    public static boolean isRunning;
    /**
     * Counts instances between onStart and onStop. For example, A starts (1), B starts on top (2)
     * and A stops (1), so isRunning stays true while B is shown.
     */
    private static int sStartedCount;
    /**
     * onActivityResult reloads the action only for this code together with RESULT_OK.
     */
    private static final int RC_EDIT_ACTION = 774;

    private ActionActivityPresenter mPresenter;
    private Action mAction;
    private ActionDetailAdapter mAdapter;
    private ActivityActionBinding mBinding;
    /**
     * Stays logged out until the presenter reports a state through updateActionButton; the join
     * button's click reads it.
     */
    private int mInvitationStatus = ActionActivitiyContract.INVITATION_STATUS_LOGGEDOUT;
    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action);

        // Null for a push launch, which carries only the id.
        mAction = getIntent().getParcelableExtra(EXTRA_ACTION);
        // Push notifications send only the id (an int).
        int actionId = getIntent().getIntExtra(EXTRA_ACTION_ID, mAction != null ? mAction.getId() : 0);
        // Opened straight from a stored background push: it is handled now, so the screen below
        // does not open it again on resume.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_FCM_BACKGROUND, false)) {
            handledFCM();
        }

        // Analytics is set up before the presenter is built, because the presenter receives this
        // instance.
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.ACTION_DETAIL_SCREEN, ScreenNameFirebaseAnalytics.ACTION_DETAIL_SCREEN);

        // The presenter gets both the possibly null action and the id, so details can be loaded
        // when only the id is known.
        mPresenter = new ActionActivityPresenter(this, mAction, actionId, analytics);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.actions_list_title);

        // The adapter must exist before any presenter answer tries to fill it, so init runs before
        // the requests below.
        init();

        mPresenter.getActionDetails();
        mPresenter.updateInvitationStatus();
        // Without an action, the participants are requested from updateAction once the action
        // arrives.
        if (mAction != null) {
            mPresenter.getActionUsers();
        }
        requestFacebookFriends();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        sStartedCount++;
        isRunning = true;
        // The presenter listens to the event bus only while the screen is started; onStop
        // unregisters it.
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        sStartedCount--;
        // Recomputed from the count rather than set to false, so it stays true while another
        // started instance remains.
        isRunning = sStartedCount > 0;
        mPresenter.unregisterEventBus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Only the creator may edit the action.
        User user = PreferencesHelper.getUser(this);
        // The ids are compared through intValue, so equal ids match even when they are different
        // boxed objects. A missing user or action hides the item.
        menu.findItem(R.id.menu_edit).setVisible(mAction != null && user != null
                && user.getId().intValue() == mAction.getCreator().getId().intValue());
        // The like icon follows the presenter's liked state each time the menu is prepared,
        // including after invalidateOptionsMenu.
        setLikeIcon(mPresenter.getActionIsLiked());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Nothing to share, like or edit until the action is loaded.
        if (mAction == null && item.getItemId() != android.R.id.home) {
            return true;
        }
        switch (item.getItemId()) {
        case R.id.menu_share:
            mPresenter.getActionShareInfo();
            return true;
        case R.id.menu_like:
            // When the user is not logged in, isLoggedIn shows the login dialog itself, so the tap
            // only prompts.
            if (isLoggedIn()) {
                mPresenter.likeAction();
                setResult(Activity.RESULT_OK);
            }
            return true;
        case R.id.menu_edit:
            // The edit screen reports back through onActivityResult with RC_EDIT_ACTION.
            ActionCreateActivity.start(this, mAction, RC_EDIT_ACTION);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_EDIT_ACTION && resultCode == RESULT_OK) {
            // After a successful edit, the presenter reloads by the current id and RESULT_OK is
            // passed on to this screen's caller.
            mPresenter.refreshAction(mAction.getId());
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void showActionDetails(List<Object> actionDetail, Integer facebookMethod)
    {
        // Each answer replaces the whole list and then triggers a full refresh.
        mAdapter.clear();
        mAdapter.addAll(actionDetail);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAction(Action action)
    {
        mAction = action;
        // Menu visibility for edit and like depends on mAction, so the menu is rebuilt.
        invalidateOptionsMenu();
        // Runs after the presenter has rebuilt the list from the new action.
        mBinding.recyclerView.post(new Runnable()
        {
            @Override
            public void run() {
                mPresenter.getActionUsers();
            }
        });
    }

    @Override
    public void updateActionLike(boolean isLiked)
    {
        setLikeIcon(isLiked);
        // The broadcast carries the action id and the new liked state.
        sendUpdateLikedBroadcast(EXTRA_ACTION_ID, mAction.getId(), isLiked);
    }

    @Override
    public void updateActionJoin()
    {
        sendUpdateJoinedBroadcast(EXTRA_ACTION_ID, mAction.getId());
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void updateActionButton(int buttonState)
    {
        // The stored state decides whether a join tap needs a login check.
        mInvitationStatus = buttonState;
        // Accept and reject are hidden on every state change; toggleInviteActionButtons shows them
        // again.
        mBinding.floatingActionButtonAccept.setVisibility(View.GONE);
        mBinding.floatingActionButtonReject.setVisibility(View.GONE);
        boolean joined = buttonState == ActionActivitiyContract.INVITATION_STATUS_JOINED;
        mBinding.text.setText(joined ? R.string.actions_detail_invite_contacts_title : R.string.actions_detail_join_btn);
        // Joined gets the joined-users icon, invited gets the pending icon, and any other state,
        // logged out included, gets the join icon. For example, INVITATION_STATUS_INVITED gives
        // the join label with the pending icon.
        mBinding.icon.setImageResource(joined ? R.drawable.ic_joined_users_white_24dp
                : buttonState == ActionActivitiyContract.INVITATION_STATUS_INVITED ? R.drawable.ic_action_pending_24dp
                : R.drawable.ic_join_profile);
        // The join button first appears here, after init has hidden it.
        mBinding.joinFab.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInviteUsersToJoinActivity()
    {
        inviteUsersToJoin();
    }

    @Override
    public void showActionParticipantsScreen(List<User> users)
    {
        ActionParticipantsActivity.start(this, users);
    }

    @Override
    public void showActionShareInfo(String title, String body, String hashtags, String imageUrl)
    {
        // The same id string feeds both the plain and the encoded deep link for the action type.
        String id = String.valueOf(mAction.getId());
        showShareInfo(new ShareContent(title, body, hashtags, imageUrl, deepLink(ShareContent.ACTION, id), encodedDeepLink(ShareContent.ACTION, id)), new ShareObserver()
        {
            @Override
            public void showProgress(boolean show) {
                ActionActivity.this.showProgress(show);
            }
        });
    }

    @Override
    public void handleShareSuccess()
    {
        // The presenter records the share, then the shared broadcast goes out with the action id.
        mPresenter.actionShared();
        sendUpdateSharedBroadcast(EXTRA_ACTION_ID, mAction.getId());
    }

    @Override
    public void showError(String error)
    {
        // An empty or null message falls back to the generic error text.
        showStyledErrorDialog(TextUtils.isEmpty(error) ? getString(R.string.global_alert_error_generic_para) : error);
    }

    @Override
    public void toggleInviteActionButtons()
    {
        // Both buttons flip together between visible and gone, based on the accept button's
        // current state.
        int visibility = mBinding.floatingActionButtonAccept.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mBinding.floatingActionButtonAccept.setVisibility(visibility);
        mBinding.floatingActionButtonReject.setVisibility(visibility);
    }

    @Override
    public void inviteUsersToJoin()
    {
        // The contacts screen is told whether READ_CONTACTS is already granted.
        SelectContactsActivity.start(this, mAction, hasPermission());
    }

    @Override
    public boolean hasPermission()
    {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void showProgress(boolean show)
    {
        mBinding.progressBarInclude.setVisible(show);
    }

    @Override
    public void showMessage(boolean show)
    {
    }

    @Override
    public void onParticipantsClick()
    {
        mPresenter.actionParticipantsSelect();
    }

    @Override
    public void onMediaClick(Gallery g)
    {
        // Media are tried in order: image URL, then YouTube key, then the S3 video URL, which is
        // used only when PreferencesHelper reports the user is in China. An item with none of
        // these does nothing.
        if (!TextUtils.isEmpty(g.getImageUrl())) {
            analytics.trackSelectedContent(g.getImageUrl(), FirebaseAnalyticsAnalytics.PHOTO, "action");
            ImageActivity.start(this, g);
        } else if (!TextUtils.isEmpty(g.getYoutubeKey())) {
            analytics.trackSelectedContent(g.getYoutubeKey(), FirebaseAnalyticsAnalytics.VIDEO, "action");
            VideoActivity.start(this, g);
        } else if (PreferencesHelper.getIsInChina(this) && !TextUtils.isEmpty(g.getS3VideoUrl())) {
            analytics.trackSelectedContent(g.getS3VideoUrl(), FirebaseAnalyticsAnalytics.VIDEO, "action");
            VideoActivity.start(this, g);
        }
    }

    @Override
    public void onMediaClick(int position, ArrayList<Gallery> galleryItems)
    {
        GalleryActivity.start(this, galleryItems, position);
    }

    @Override
    public void onLinkClick(String url, String title)
    {
        WebViewActivity.start(this, url, title);
    }

    @Override
    protected String getScreenName()
    {
        return "Action Details Screen";
    }

    private void init()
    {
        // Starts empty; showActionDetails fills it.
        mAdapter = new ActionDetailAdapter(new ArrayList<>());
        mAdapter.setOnDetailListener(this);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Shown once the invitation state is known.
        mBinding.joinFab.setVisibility(View.GONE);
        mBinding.joinFab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Any state other than logged out goes straight to the presenter. In the
                // logged-out state the tap passes only if a session id now exists; otherwise
                // isLoggedIn shows the login dialog.
                if (mInvitationStatus != ActionActivitiyContract.INVITATION_STATUS_LOGGEDOUT || isLoggedIn()) {
                    mPresenter.joinActionButtonPressed();
                }
            }
        });
        mBinding.floatingActionButtonAccept.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // true accepts the invitation; the reject button passes false.
                mPresenter.acceptOrRejectInvite(true);
            }
        });
        mBinding.floatingActionButtonReject.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                mPresenter.acceptOrRejectInvite(false);
            }
        });
    }

    /**
     * Friends are matched against the participants, as on the participants screen.
     */
    private void requestFacebookFriends()
    {
        User user = PreferencesHelper.getUser(this);
        // A request needs a stored user with a Facebook id and a current access token; otherwise
        // none is made.
        if (user == null || TextUtils.isEmpty(user.getSocialIdFacebook()) || AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONArrayCallback()
        {
            @Override
            public void onCompleted(JSONArray friends, GraphResponse response) {
                // When the response has an error or no friends array, nothing is passed to the
                // presenter.
                if (response.getError() == null && friends != null) {
                    mPresenter.setFacebookFriends(friends);
                    // Before the action is loaded, updateAction matches them later.
                    if (mAction != null) {
                        mPresenter.getActionUsers();
                    }
                }
            }
        });
        // The request fields come from getFacebookGraphParameters in the base class.
        request.setParameters(getFacebookGraphParameters());
        // The callback arrives later, so it checks mAction at that point rather than now.
        request.executeAsync();
    }

    private boolean isLoggedIn()
    {
        // A non-empty stored session id counts as logged in.
        String sessionId = PreferencesHelper.getSessionId(this);
        if (sessionId != null && sessionId.length() > 0) {
            return true;
        }
        // The one listener given opens WelcomeActivity; the other listener slots are null.
        showStyledDialog(R.string.global_alert_login_required_title,
                         getString(R.string.actions_login_required_alert_para),
                         R.string.global_btn_later,
                         R.string.global_btn_login_now,
                         null,
                         new View.OnClickListener()
                         {
                             @Override
                             public void onClick(View v) {
                                 WelcomeActivity.start(ActionActivity.this);
                             }
                         },
                         null);
        return false;
    }

    public static void start(Activity activity, Action action)
    {
        // Request code 0 starts the screen without asking for a result.
        start(activity, action, 0);
    }

    /**
     * A positive request code starts the screen for a result: RESULT_OK when a like, join or edit
     * may have changed the action.
     */
    public static void start(Activity activity, Action action, int requestCode)
    {
        Intent intent = new Intent(activity, ActionActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        // Codes of zero or below use a plain startActivity.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
