/*
 * Shows the users who joined an action, taken as a parcelable list from the launch intent and
 * handed to a presenter that builds the rows. When the signed-in user has a linked Facebook id, a
 * Graph friends request runs first, and its result is passed to the presenter unless the response
 * carries an error. Loading is then gated by a one-time prompt for permission to read contacts. A
 * grant, a denial or an earlier prompt all end in the same presenter load, which fills the list
 * through showActionParticipants.
 */
package org.un.sdgsinaction.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.adapter.ActionParticipantsAdapter;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionParticipantsBinding;
import org.un.sdgsinaction.app.fragment.PermissionsHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.presenter.ActionParticipantsActivityContract;
import org.un.sdgsinaction.app.presenter.ActionParticipantsActivityPresenter;

public class ActionParticipantsActivity extends BaseActivity
        implements ActionParticipantsActivityContract.View, PermissionsHelper.OnRequestPermissionListener {

    private static final String EXTRA_ACTION_USERS = "actionUsers";
    /**
     * Bundle key for the one-time prompt flag in saved state; it is public, unlike the intent key.
     */
    public static final String EXTRA_SHOULD_REQUEST_CONTACTS_PERMISSION = "request_contacts_permission";

    private ActivityActionParticipantsBinding mBinding;
    private PermissionsHelper mPermissionsHelper;

    private ActionParticipantsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ActionParticipantsActivityPresenter mPresenter;
    /**
     * True until the contacts prompt has been shown once; it is saved and restored so that
     * recreating the screen does not prompt again.
     */
    private boolean mShouldRequestContactsPermission = true;

    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action_participants);

        if (savedInstanceState != null) {
            // getBoolean returns false when the key is absent.
            mShouldRequestContactsPermission =
                    savedInstanceState.getBoolean(EXTRA_SHOULD_REQUEST_CONTACTS_PERMISSION);
        }

        // getParcelableArrayListExtra gives null when the screen was launched without this extra,
        // and the presenter receives that value as is.
        List<User> actionUsers = getIntent().getParcelableArrayListExtra(EXTRA_ACTION_USERS);
        mPresenter = new ActionParticipantsActivityPresenter(this, actionUsers);

        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ScreenNameFirebaseAnalytics.ACTION_ALL_PARTICIPANTS_SCREEN, ScreenNameFirebaseAnalytics.ACTION_ALL_PARTICIPANTS_SCREEN);

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.actions_detail_participants_title));

        mPermissionsHelper = PermissionsHelper.getPermissionsHelper(getSupportFragmentManager());
        // Commits any pending fragment transactions now, so the helper looked up just above is
        // attached before hasPermission or requestPermission use it.
        getSupportFragmentManager().executePendingTransactions();

        init();

        // Must come after init, because the participants the presenter produces are added to
        // mAdapter.
        createFacebookMyFriendsGraphRequest();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(EXTRA_SHOULD_REQUEST_CONTACTS_PERMISSION, mShouldRequestContactsPermission);
    }

    @Override
    public void showProgress(boolean show) {
        mBinding.progressBarInclude.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(boolean show) {
    }

    @Override
    public void showActionParticipants(List<Object> actionParticipants) {
        // Appends to what the adapter already holds, then redraws the whole list.
        mAdapter.addAll(actionParticipants);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasPermission() {
        // Reports false while finishing or before the helper exists, which steers
        // getActionParticipants toward the prompt branch.
        return !isFinishing() && mPermissionsHelper != null &&
                mPermissionsHelper.hasPermission(Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected String getScreenName() {
        return "Action Participants Screen";
    }

    private void init() {
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.feed_row_divider);

        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ActionParticipantsAdapter(new ArrayList<Object>());

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void createFacebookMyFriendsGraphRequest() {
        User user = PreferencesHelper.getUser(this);

        // Without a user or a Facebook id, the friends request is skipped and loading goes
        // straight to the permission gate.
        if (user == null || TextUtils.isEmpty(user.getSocialIdFacebook())) {
            getActionParticipants();
            return;
        }

        showProgress(true);

        GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONArrayCallback() {

                    @Override
                    public void onCompleted(JSONArray jsonArray, GraphResponse response) {
                        // On a Graph error, no friends are set, but participants still load below,
                        // so the list appears either way.
                        if (response.getError() == null) {
                            mPresenter.setFacebookFriends(jsonArray);
                        }

                        getActionParticipants();
                    }
                });

        request.setParameters(getFacebookGraphParameters());
        request.executeAsync();
    }

    private void getActionParticipants() {
        // Loads at once when the permission is held or the prompt was already shown. Otherwise the
        // flag is cleared and the prompt is shown, and the permission callbacks do the load.
        // Example: on first launch without permission the flag is true, so it becomes false and
        // the prompt appears; after a rotation the restored flag is false, so the load runs
        // directly.
        if (hasPermission() || !mShouldRequestContactsPermission) {
            mPresenter.getActionParticipants();
        } else {
            mShouldRequestContactsPermission = false;
            requestReadContactsPermission();
        }
    }

    public void requestReadContactsPermission() {
        // No prompt is requested once the activity is finishing.
        if (!isFinishing()) {
            mPermissionsHelper.requestPermission(Manifest.permission.READ_CONTACTS);
        }
    }

    @Override
    public void onPermissionGranted(String permission) {
        if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            // Only the contacts permission triggers a load; other permission results are ignored.
            mPresenter.getActionParticipants();
        }
    }

    @Override
    public void onPermissionDenied(String permission) {
        if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            // A denial still loads the participants, only without contact access.
            mPresenter.getActionParticipants();
        }
    }

    @Override
    public void onPermissionsHelperPaused() {
    }

    @Override
    public void onPermissionsHelperResumed() {
    }

    public static void start(Activity activity, List<User> users) {
        Intent intent = new Intent(activity, ActionParticipantsActivity.class);
        // The cast requires the caller's List to be an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra(EXTRA_ACTION_USERS, (ArrayList<? extends Parcelable>) users);
        activity.startActivity(intent);
    }
}
