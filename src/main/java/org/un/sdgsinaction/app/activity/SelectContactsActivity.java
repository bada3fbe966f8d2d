/*
 * Shows a searchable contact list and lets the user pick contacts, then either invites them to an
 * action or returns the selection to the caller as a result. On first launch its state comes from
 * intent extras, and after recreation it comes from the saved bundle. The presenter owns the
 * contact list and the selection and pushes lists back through showContactsList. A "more" row for
 * a social type opens another instance of this activity scoped to that type and passes along the
 * current selection. That instance's result is marked as selected and merged back in
 * onActivityResult. Google sign-in is used to get a new auth code whenever the presenter asks for
 * one.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.adapter.SelectContactsAdapter;
import org.un.sdgsinaction.app.databinding.ActivitySelectContactsBinding;
import org.un.sdgsinaction.app.itemdecoration.DividerItemDecoration;
import org.un.sdgsinaction.app.listener.OnItemClickListener;
import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactMoreView;
import org.un.sdgsinaction.app.presenter.SelectContactsActivityContract;
import org.un.sdgsinaction.app.presenter.SelectContactsActivityPresenter;

/**
 * Activity used to select contacts to invite. An action can be provided, whose joined users
 * are passed to the presenter. The selected contacts can also be returned as the activity result.
 */
public class SelectContactsActivity extends BaseActivity implements SelectContactsActivityContract.View, SearchView.OnQueryTextListener, OnItemClickListener {
    /**
     * Log tag taken from the class name.
     */
    private static final String TAG = SelectContactsActivity.class.getSimpleName();

    // Activities request codes.
    private static final int RC_SELECT_CONTACTS_FOR_SOCIAL_TYPE = 3014;

    private ActivitySelectContactsBinding mBinding;
    private SearchView mSearchView;

    private RecyclerView.LayoutManager mLayoutManager;
    private SelectContactsAdapter mAdapter;
    /**
     * Created in onCreate before init(), because the adapter and the list loading both need it.
     */
    private SelectContactsActivityPresenter mPresenter;

    /**
     * The action to invite contacts to. When it is null, the done button sends action id 0 and no
     * "invites sent" toast is shown.
     */
    private Action mAction;
    /**
     * Null for the general list. When it is set, the screen is scoped to one social type and the
     * title includes its name.
     */
    private String mSocialType;
    /**
     * Passed to the presenter and forwarded to any nested instance started from a "more" row.
     */
    private boolean mContactsPermissionGranted;

    /**
     * These keys name both the intent extras and the saved-state entries.
     */
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_SOCIAL = "EXTRA_SOCIAL";
    public static final String EXTRA_SELECTED_CONTACTS = "EXTRA_SELECTED_CONTACTS";
    public static final String EXTRA_CONTACTS_PERMISSION = "EXTRA_CONTACTS_PERMISSION";

    /**
     * Its value is 0, which fails the requestCode > 0 check in start, so launches that use it get
     * no result.
     */
    public static final int SELECT_PARTICIPANTS = 0;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_select_contacts);

        initGoogle();           // Initialize Google Sign-in for Google Contacts

        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Only read from the intent on first launch. After recreation it stays null, and the
        // selection comes from the presenter's own restore further down.
        ArrayList<Contact> selectedContacts = null;
        // Saved state takes priority over the intent, so values changed while the screen was open
        // survive recreation.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_ACTION)) {
                mAction = savedInstanceState.getParcelable(EXTRA_ACTION);
            }
            if (savedInstanceState.containsKey(EXTRA_SOCIAL)) {
                mSocialType = savedInstanceState.getString(EXTRA_SOCIAL);
            }
            if (savedInstanceState.containsKey(EXTRA_CONTACTS_PERMISSION)) {
                mContactsPermissionGranted = savedInstanceState.getBoolean(EXTRA_CONTACTS_PERMISSION);
            }
        } else {
            if (getIntent().hasExtra(EXTRA_ACTION)) {
                mAction = getIntent().getParcelableExtra(EXTRA_ACTION);
            }
            if (getIntent().hasExtra(EXTRA_SOCIAL)) {
                mSocialType = getIntent().getStringExtra(EXTRA_SOCIAL);
            }
            if (getIntent().hasExtra(EXTRA_SELECTED_CONTACTS)) {
                selectedContacts = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_CONTACTS);
            }
            if (getIntent().hasExtra(EXTRA_CONTACTS_PERMISSION)) {
                mContactsPermissionGranted = getIntent().getBooleanExtra(EXTRA_CONTACTS_PERMISSION, false);
            }
        }

        if (mSocialType != null) {
            getSupportActionBar().setTitle(getString(R.string.actions_detail_invite_facebook_contact_title, mSocialType));
        } else {
            getSupportActionBar().setTitle(R.string.actions_detail_invite_contacts_title);
        }

        // The selection from the intent (or null) and the permission flag go into the presenter
        // when it is built.
        mPresenter = new SelectContactsActivityPresenter(this, mSocialType, selectedContacts, mContactsPermissionGranted);

        // If there was an action provided, pass its joined users to the presenter.
        if (mAction != null) {
            // The action's joined users are copied into a new list before being handed to the
            // presenter.
            ArrayList<User> joinedUsers = new ArrayList<>();
            joinedUsers.addAll(mAction.getJoinedUsers());
            mPresenter.setJoinedUsers(joinedUsers);
        }

        if (savedInstanceState != null) {
            // Restore runs after the presenter is built and given the joined users, and before
            // init() asks it to load contacts.
            mPresenter.onRestoreInstanceState(savedInstanceState);
        }

        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.registerEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unregisterEventBus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mAction != null) {
            outState.putParcelable(EXTRA_ACTION, mAction);
        }
        if (mSocialType != null) {
            outState.putString(EXTRA_SOCIAL, mSocialType);
        }
        // The permission flag is always saved, while action and social type are saved only when
        // set, matching the containsKey checks on restore.
        outState.putBoolean(EXTRA_CONTACTS_PERMISSION, mContactsPermissionGranted);
        // The presenter saves its own state into the same bundle that onCreate later passes to
        // onRestoreInstanceState.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always show the search menu option.
        getMenuInflater().inflate(R.menu.menu_select_contacts_search, menu);
        mBinding.toolbarInclude.toolbar.showOverflowMenu();

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Setup the action view for search functionality.
        MenuItem item = menu.findItem(R.id.menu_search);
        // The search view is looked up again each time the menu is prepared, and the listener is
        // re-attached. clearFocus keeps the field from taking focus on its own.
        mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        mSearchView.setQueryHint(getString(R.string.actions_join_search_contact_placeholder));
        mSearchView.setOnQueryTextListener(this);
        mSearchView.clearFocus();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle rest of the item clicks.
        switch(item.getItemId()) {
            case R.id.menu_done:
                // The done item hands the selection to the presenter to invite.
                performInviteContacts();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // if result isn't valid, return.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Contacts come back from a nested instance for one social type. They are marked as
            // selected before being merged, so they show as selected in this list.
            case RC_SELECT_CONTACTS_FOR_SOCIAL_TYPE:
                ArrayList<Contact> selectedContacts = null;
                if (data.hasExtra(EXTRA_SELECTED_CONTACTS)) {
                    selectedContacts = data.getParcelableArrayListExtra(EXTRA_SELECTED_CONTACTS);
                }

                if (selectedContacts != null && mPresenter != null) {
                    for (Contact contact : selectedContacts) {
                        contact.setSelected(true);
                    }

                    mPresenter.addSelectedContacts(selectedContacts);
                }

                break;
        }
    }

    /* ================= Methods from SelectContactsActivityContract.View =================*/

    @Override
    public void showContactsList(ArrayList<Object> list) {
        // The adapter's content is replaced completely with each list the presenter sends.
        mAdapter.clear();
        mAdapter.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showProgress(boolean flag) {
        mBinding.progressBarInclude.progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(boolean flag) {
        // Toggles the empty-list message.
        mBinding.emptyMessageInclude.emptyMessage.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic error text.
        showStyledErrorDialog(message == null || message.length() == 0 ? getString(R.string.global_alert_error_generic_para) : message);
    }

    @Override
    public void handleSelectContactsCompleted(ArrayList<Contact> selectedContacts) {
        Intent intent = new Intent();
        // The selection goes back to the caller. For a nested instance, that is the
        // RC_SELECT_CONTACTS_FOR_SOCIAL_TYPE branch of onActivityResult in the parent.
        intent.putParcelableArrayListExtra(SelectContactsActivity.EXTRA_SELECTED_CONTACTS, selectedContacts);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Method that is invoked to handle the completion of invite requests.
     *
     * @param selectedContacts List of contacts that were invited successfully.
     */
    @Override
    public void handleInviteContactsCompleted(ArrayList<Contact> selectedContacts) {
        // Show a toast message.
        if (mAction != null) {
            // The toast appears only when an action is set and at least one contact was invited.
            // It is built with the application context.
            if (selectedContacts != null && selectedContacts.size() > 0) {
                Toast.makeText(UNGlobalGoalsApplication.getContext(), R.string.actions_join_confirm_invites_sent_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /* ================= Methods from SearchView.OnQueryTextListener =================*/

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Both submitting and every text change run a search. Returning false leaves the search
        // view's default handling in place.
        mPresenter.searchContacts(newText);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mPresenter.searchContacts(newText);
        return false;
    }

    /* ================= Methods from SelectContactsActivityContract.View (Google Contacts) =================*/

    @Override
    public void requestNewGoogleAuthToken() {
        // Tries a silent Google sign-in, whose outcome arrives in googleSignInResult.
        googleSilentSignIn();
    }

    @Override
    protected void googleSignInResult(GoogleSignInResult result) {
        super.googleSignInResult(result);
        if (result.isSuccess()) {
            GoogleSignInAccount signInAccount = result.getSignInAccount();
            // On success the server auth code is passed as the token. On failure an empty string
            // is passed, so the presenter gets an answer in both cases.
            String authToken = signInAccount.getServerAuthCode();
            mPresenter.handleNewGoogleAuthToken(authToken);
        } else {
            mPresenter.handleNewGoogleAuthToken("");
        }
    }


    /* ================= Methods from OnItemClickListener =================*/

    @Override
    public void onItemClick(View view, int position) {
        Log.d(TAG, "onItemClick()");

        // Get item from adapter. Perform action according to type.
        Object object = mAdapter.getItem(position);
        // Only "more" rows react to clicks here.
        if (object instanceof DetailSelectContactMoreView) {
            String socialType = ((DetailSelectContactMoreView) object).getSocialType();
            Log.d(TAG, "view more for : " + socialType);
            // Opens another instance for this social type with the current selection and request
            // code 3014, so its result comes back through onActivityResult.
            SelectContactsActivity.start(this, mAction, socialType, mPresenter.selectedContacts(), RC_SELECT_CONTACTS_FOR_SOCIAL_TYPE, mContactsPermissionGranted);
        }
    }

    /* ================= Private Helper Methods =================*/

    private void performInviteContacts() {
        // Sends id 0 when no action was provided.
        mPresenter.inviteSelectedContacts( mAction == null ? 0 : mAction.getId());
    }


    private void init() {

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.feed_row_divider);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new SelectContactsAdapter(new ArrayList<Object>());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setPresenter(mPresenter);

        // Setup the recycler view. Add divider, and layout manager.
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        mBinding.recyclerView.setAdapter(mAdapter);

        // Runs last, once the adapter is attached, so the first list the presenter sends has
        // somewhere to go.
        mPresenter.initialiseContacts();     // Grab initial list of contacts that we have
    }

    public static void start(Activity activity, Action action, boolean contactsPermissionGranted) {
        // Uses request code SELECT_PARTICIPANTS (0), so this launch goes through startActivity and
        // returns no result.
        start(activity, action, null, null, SELECT_PARTICIPANTS, contactsPermissionGranted);
    }

    public static void start(Activity activity, Action action, String socialType, ArrayList<Contact> selectedContacts, int requestCode, boolean contactsPermissionGranted) {
        Intent intent = new Intent(activity, SelectContactsActivity.class);
        intent.putExtra(SelectContactsActivity.EXTRA_CONTACTS_PERMISSION, contactsPermissionGranted);
        if (action != null) {
            intent.putExtra(SelectContactsActivity.EXTRA_ACTION, action);
        }
        if (socialType != null) {
            intent.putExtra(SelectContactsActivity.EXTRA_SOCIAL, socialType);
        }
        if (selectedContacts != null) {
            intent.putExtra(SelectContactsActivity.EXTRA_SELECTED_CONTACTS, selectedContacts);
        }
        // For example, 3014 starts the activity for a result, while 0 or a negative code starts it
        // without one.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected String getScreenName() {
        return "Select Contacts Screen";
    }

}
