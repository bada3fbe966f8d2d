package org.un.sdgsinaction.app.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.api.services.people.v1.model.EmailAddress;
import com.google.api.services.people.v1.model.ListConnectionsResponse;
import com.google.api.services.people.v1.model.Name;
import com.google.api.services.people.v1.model.Person;
import com.google.api.services.people.v1.model.Photo;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.activity.BaseActivity;
import org.un.sdgsinaction.app.helper.PeopleHelper;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.ActionInviteErrorResponse;
import org.un.sdgsinaction.app.model.actions.ActionInviteResponse;
import org.un.sdgsinaction.app.model.actions.Contact;
import org.un.sdgsinaction.app.model.actions.InviteUsersRequest;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactMoreView;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactRow;
import org.un.sdgsinaction.app.model.detail.DetailSelectContactSocialTitle;
import org.un.sdgsinaction.app.model.detail.DetailSpinner;
import org.un.sdgsinaction.app.rest.controller.ActionsApiController;
import org.un.sdgsinaction.app.rest.controller.TwitterApiController;
import org.un.sdgsinaction.app.rest.twitter.Followers;

public class SelectContactsActivityPresenter implements SelectContactsActivityContract.Presenter {

    private static final String TAG = SelectContactsActivityPresenter.class.getSimpleName();
    /**
     * Must stay even: rows hold two contacts, and an even cap keeps the last capped row from
     * taking a contact past the cap.
     */
    private static final int EXPANDABLE_SECTION_SIZE = 8;

    private static final String EXTRA_DEVICE_CONTACTS = "EXTRA_DEVICE_CONTACTS";
    private static final String EXTRA_FACEBOOK_CONTACTS = "EXTRA_FACEBOOK_CONTACTS";
    private static final String EXTRA_TWITTER_CONTACTS = "EXTRA_TWITTER_CONTACTS";
    private static final String EXTRA_GOOGLE_CONTACTS = "EXTRA_GOOGLE_CONTACTS";
    private static final String EXTRA_SELECTED_CONTACTS = "EXTRA_SELECTED_CONTACTS";
    private static final String EXTRA_JOINED_USERS = "EXTRA_JOINED_USERS";
    private static final String EXTRA_SELECTED_SOCIAL = "EXTRA_SELECTED_SOCIAL";
    public static final String EXTRA_CONTACTS_PERMISSION = "EXTRA_CONTACTS_PERMISSION";

    public static final String SOCIAL_TYPE_DEVICE = "device";
    public static final String SOCIAL_TYPE_FACEBOOK = "facebook";
    public static final String SOCIAL_TYPE_GOOGLE = "google";
    public static final String SOCIAL_TYPE_TWITTER = "twitter";

    /*
    contacts shown per social type (replaced by filtered lists while searching)
     */
    private LinkedHashMap<String, ArrayList<Contact>> mUserContacts;
    /**
     * Social types with a load in flight; while a type is listed here and its list is empty, its
     * section shows a title and a spinner.
     */
    private ArrayList<String> mFetchingSocialTypes;

    private ArrayList<Contact> mDeviceContacts;
    private ArrayList<Contact> mFacebookContacts;
    private ArrayList<Contact> mGoogleContacts;
    private ArrayList<Contact> mTwitterContacts;
    private ArrayList<Contact> mSelectedContacts;
    private boolean mContactsPermissionGranted;

    private SelectContactsActivityContract.View mView;
    private String mSelectedSocialType;
    private ArrayList<User> mJoinedUsers;

    /**
     * The selected list passed in is kept as is, not copied, so the caller and this presenter
     * share it. A null selectedSocialType means all connected types are shown together.
     */
    public SelectContactsActivityPresenter(SelectContactsActivityContract.View view, String selectedSocialType, ArrayList<Contact> selectedContacts, boolean contactsPermissionGranted) {
        mView = view;
        mFetchingSocialTypes = new ArrayList<>();
        mDeviceContacts = new ArrayList<>();
        mFacebookContacts = new ArrayList<>();
        mGoogleContacts = new ArrayList<>();
        mTwitterContacts = new ArrayList<>();
        mSelectedSocialType = selectedSocialType;
        mContactsPermissionGranted = contactsPermissionGranted;
        if (selectedContacts != null) {
            mSelectedContacts = selectedContacts;
        } else {
            mSelectedContacts = new ArrayList<>();
        }
        // Built last, because the map must point at the list objects created above.
        initialiseModel();
    }

    @Override
    public void registerEventBus() { EventBus.getDefault().register(this); }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initialiseContacts() {
        // Loading only starts when all four lists are empty; if any has content, every list is
        // reused as it stands.
        if (mDeviceContacts.size() > 0 || mFacebookContacts.size() > 0 || mTwitterContacts.size() > 0 || mGoogleContacts.size() > 0) {
            // if we already loaded some contacts in this instance of the app we just re-use them
            updateContactsList();
        } else {
            // no contacts yet so load contacts from all social networks that the user has
            // connected to (device contacts only when we have permission to read them)
            if (mSelectedSocialType == null || (mSelectedSocialType != null && mSelectedSocialType.equals(SOCIAL_TYPE_DEVICE))) {
                // Device contacts are only read with permission; without it the device section
                // stays empty and is left out.
                if (mContactsPermissionGranted) {
                    fetchDeviceContacts();
                }
            }
            if (mSelectedSocialType == null || (mSelectedSocialType != null && mSelectedSocialType.equals(SOCIAL_TYPE_FACEBOOK))) {
                fetchFacebookFriends();
            }
            if (mSelectedSocialType == null || (mSelectedSocialType != null && mSelectedSocialType.equals(SOCIAL_TYPE_GOOGLE))) {
                fetchGoogleFriends();
            }
            if (mSelectedSocialType == null || (mSelectedSocialType != null && mSelectedSocialType.equals(SOCIAL_TYPE_TWITTER))) {
                fetchTwitterFriends();
            }
            // Drawn right after the loads start, so types still loading show their spinner
            // straight away.
            updateContactsList();
        }
    }

    private ArrayList<Contact> filteredList(String query, ArrayList<Contact> list) {
        ArrayList<Contact> filtered = new ArrayList<>();
        for (Contact contact:list) {
            if (contact.matchSearch(query)) {
                filtered.add(contact);
            }
        }
        return filtered;
    }

    @Override
    public void searchContacts(String query) {
        // The query must not be null. An empty query points the map back at the full lists and
        // repeats initialiseContacts.
        if (query.length() == 0) {
            // empty search query so re-fetch/reset the contacts
            initialiseModel();
            initialiseContacts();
        } else {
            // Filtered copies replace only the map entries; the full lists stay untouched, so a
            // later empty query can restore them.
            if (isConnected(SOCIAL_TYPE_DEVICE)) {
                mUserContacts.put(SOCIAL_TYPE_DEVICE, filteredList(query, mDeviceContacts));
            }
            if (isConnected(SOCIAL_TYPE_FACEBOOK)) {
                mUserContacts.put(SOCIAL_TYPE_FACEBOOK, filteredList(query, mFacebookContacts));
            }
            if (isConnected(SOCIAL_TYPE_TWITTER)) {
                mUserContacts.put(SOCIAL_TYPE_TWITTER, filteredList(query, mTwitterContacts));
            }
            if (isConnected(SOCIAL_TYPE_GOOGLE)) {
                mUserContacts.put(SOCIAL_TYPE_GOOGLE, filteredList(query, mGoogleContacts));
            }
        }
        updateContactsList();
    }

    @Override
    public void setJoinedUsers(ArrayList<User> joinedUsers) {
        mJoinedUsers = joinedUsers;
    }

    @Override
    public void inviteSelectedContacts(int actionId) {
        ArrayList<Contact> selectedList = new ArrayList<>();

        // this should already be loaded, but just in case, load it again
        initialiseContacts();

        // Gathers from whatever the map holds now, in order: device, facebook, twitter, google.
        for (String socialType:mUserContacts.keySet()) {
            ArrayList<Contact> list = mUserContacts.get(socialType);
            for (Contact c:list) {
                if (c.isSelected()) {
                    selectedList.add(c);
                }
            }
        }
        // An actionId of zero or less only hands the selection back, even when it is empty.
        if (actionId > 0) {
            // With a positive actionId and nothing selected, nothing happens and the view gets no
            // callback.
            if (selectedList.size() > 0) {
                if (mSelectedSocialType != null) {
                    // just this social type selected so hand the selection straight back to the view
                    mView.handleSelectContactsCompleted(selectedList);
                } else {
                    mView.showProgress(true);
                    InviteUsersRequest req = new InviteUsersRequest();
                    req.setInvites(selectedList);
                    // The result comes back through EventBus to onSuccessResponse or
                    // onErrorResponse, so registerEventBus must have been called, or the progress
                    // indicator stays on.
                    ActionsApiController.inviteUsersToAction(actionId, req);
                }
            }
        } else {
            mView.handleSelectContactsCompleted(selectedList);
        }
    }

    @Override
    public void addSelectedContacts(ArrayList<Contact> selectedContacts) {
        Log.d(TAG, "addSelectedContacts");
        for (Contact c:selectedContacts) {
            ArrayList<Contact> list;
            // The target list depends on which id is set, checked in this order: facebook, google,
            // twitter. A contact with none of them goes to the device list.
            if (c.getFacebookId() != null) {
                list = mFacebookContacts;
            } else if (c.getGoogleId() != null) {
                list = mGoogleContacts;
            } else if (c.getTwitterId() != null) {
                list = mTwitterContacts;
            } else {
                list = mDeviceContacts;
            }
            boolean alreadyContact = false;
            for (Contact contactFromList:list) {
                if (contactFromList.matches(c)) {
                    // An existing entry is marked selected in place and the passed object is
                    // dropped, so each person appears once in the loaded list.
                    contactFromList.setSelected(true);
                    alreadyContact = true;
                    break;
                }
            }
            if (!alreadyContact) {
                // this person wasn't already a contact so we should add them to our list of real contacts
                list.add(c);
            }
        }
        // Adds to the running selection only contacts that match none already in it, so calling
        // this twice with the same contacts creates no duplicates.
        for (Contact contact:selectedContacts) {
            boolean contactInSelected = false;
            for (Contact selectedContact:mSelectedContacts) {
                if (selectedContact.matches(contact)) {
                    contactInSelected = true;
                }
            }
            if (!contactInSelected) {
                mSelectedContacts.add(contact);
            }
        }
        updateContactsList();
    }

    @Override
    public void handleContactSelectionChanged(Contact contact) {
        // This loop only finds out whether a matching entry already exists.
        Contact selectedContactMatch = null;
        for (Contact c:mSelectedContacts) {
            if (c.matches(contact)) {
                // this is the contact we are changing so set as selected contact
                selectedContactMatch = contact;
                break;
            }
        }
        // Selected and absent adds; unselected and present removes. Any other combination leaves
        // the selection unchanged.
        if (contact.isSelected() && selectedContactMatch == null) {
            // contact selected so add to the list of selected contacts
            mSelectedContacts.add(contact);
        } else if (!contact.isSelected() && selectedContactMatch != null) {
            // contact unselected, and it was currently in the selected contact list so remove
            // it from that list
            mSelectedContacts.remove(selectedContactMatch);
        }
    }

    @Override
    public ArrayList<Contact> selectedContacts() {
        // This is the live list, not a copy; changes made by callers show up here.
        return mSelectedContacts;
    }

    /**
     * Every list is written on each save, so a restore from this bundle finds all of its keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // save any contacts that are already loaded, along with the selected contacts, so that
        // no reload is needed after the state is restored
        outState.putParcelableArrayList(EXTRA_DEVICE_CONTACTS, mDeviceContacts);
        outState.putParcelableArrayList(EXTRA_FACEBOOK_CONTACTS, mFacebookContacts);
        outState.putParcelableArrayList(EXTRA_GOOGLE_CONTACTS, mGoogleContacts);
        outState.putParcelableArrayList(EXTRA_TWITTER_CONTACTS, mTwitterContacts);
        outState.putParcelableArrayList(EXTRA_SELECTED_CONTACTS, mSelectedContacts);
        outState.putBoolean(EXTRA_CONTACTS_PERMISSION, mContactsPermissionGranted);
        if (mJoinedUsers != null) {
            outState.putParcelableArrayList(EXTRA_JOINED_USERS, mJoinedUsers);
        }
        if (mSelectedSocialType != null) {
            outState.putString(EXTRA_SELECTED_SOCIAL, mSelectedSocialType);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle must come from onSaveInstanceState; a missing key would leave that list null.
        mDeviceContacts = savedInstanceState.getParcelableArrayList(EXTRA_DEVICE_CONTACTS);
        mFacebookContacts = savedInstanceState.getParcelableArrayList(EXTRA_FACEBOOK_CONTACTS);
        mGoogleContacts = savedInstanceState.getParcelableArrayList(EXTRA_GOOGLE_CONTACTS);
        mTwitterContacts = savedInstanceState.getParcelableArrayList(EXTRA_TWITTER_CONTACTS);
        mSelectedContacts = savedInstanceState.getParcelableArrayList(EXTRA_SELECTED_CONTACTS);
        mContactsPermissionGranted = savedInstanceState.getBoolean(EXTRA_CONTACTS_PERMISSION);
        // Selected type and joined users are only overwritten when they were saved, so a null
        // saved type keeps the current value.
        if (savedInstanceState.containsKey(EXTRA_SELECTED_SOCIAL)) {
            mSelectedSocialType = savedInstanceState.getString(EXTRA_SELECTED_SOCIAL);
        }
        if (savedInstanceState.containsKey(EXTRA_JOINED_USERS)) {
            mJoinedUsers = savedInstanceState.getParcelableArrayList(EXTRA_JOINED_USERS);
        }
        // The restored lists are new objects, so the map must be rebuilt to point at them.
        initialiseModel();
    }

    /**
     * The token is not passed on; the fetch reads the Google server auth code from preferences.
     */
    @Override
    public void handleNewGoogleAuthToken(String authToken) {
        // the view has obtained a new google auth token, so we can fetch the google
        // friends now
        fetchGoogleFriendsWithAuth();
    }

    /**
     * Delivered on the main thread because it touches the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(ActionInviteResponse response) {
        // success inviting users to action so just deliver contacts back to caller of this activity
        mView.showProgress(false);
        // Both callbacks receive the running selection list, not the list that was sent with the
        // invite.
        mView.handleInviteContactsCompleted(mSelectedContacts);
        mView.handleSelectContactsCompleted(mSelectedContacts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorResponse(ActionInviteErrorResponse event) {
        // there was an error making the actionInvite request. So just remove progress so the user can try again
        mView.showProgress(false);
    }

    /**
     * Each key points at the live backing list, so clearing or filling a list in place is visible
     * here without touching the map.
     */
    private void initialiseModel() {
        mUserContacts = new LinkedHashMap<>();
        mUserContacts.put(SOCIAL_TYPE_DEVICE, mDeviceContacts);
        mUserContacts.put(SOCIAL_TYPE_FACEBOOK, mFacebookContacts);
        mUserContacts.put(SOCIAL_TYPE_TWITTER, mTwitterContacts);
        mUserContacts.put(SOCIAL_TYPE_GOOGLE, mGoogleContacts);
    }

    /**
     * Marks a freshly built contact as selected when it matches an earlier selection, so
     * selections survive a reload. A null contact is ignored.
     */
    private void checkIfContactSelected(Contact contact) {
        if (contact == null) return;

        for (Contact selected:mSelectedContacts) {
            if (selected.matches(contact)) {
                contact.setSelected(true);
                break;
            }
        }
    }

    /**
     * Returns device contacts that have a valid email address, one per email compared without
     * case, leaving out joined users, sorted by name.
     */
    private ArrayList<Contact> getContacts() {
        ArrayList<Contact> contacts = new ArrayList<>();
        HashSet<String> emailSet = new HashSet<>();
        //Obtain reference to the Content Resolver
        ContentResolver cr = UNGlobalGoalsApplication.getContext().getContentResolver();

        //Columns we want to return in the cursor: _ID, DISPLAY_NAME, DATA1 (the email address)
        String[] email_projection = {ContactsContract.CommonDataKinds.Email._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.DATA1};

        //This will return the full list of emails, we will have to check for duplicates though
        Cursor cEMails = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                email_projection,
                ContactsContract.CommonDataKinds.Email.DATA1 + " NOT LIKE ''",
                null,
                "CASE WHEN " + ContactsContract.Contacts.DISPLAY_NAME + " NOT LIKE '%@%' THEN 1 ELSE 2 END, " + ContactsContract.Contacts.DISPLAY_NAME + ", " + ContactsContract.CommonDataKinds.Email.DATA1
                        + " COLLATE NOCASE");

        //Initialize the strings that are going to hold the info in the columns
        String strName = "";
        String strEmail = "";

        // Rows arrive with display names that don't contain '@' first, then by name, then by
        // email. An empty cursor gives an empty list.
        if (cEMails.moveToFirst()) {
            do {
                //Obtain the name of the user
                strName = cEMails.getString(cEMails.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                //Obtain the email
                strEmail = cEMails.getString(cEMails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));

                // skip entries without a valid email address
                if (strEmail == null || !Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
                    // Inside a do-while, continue goes to the moveToNext condition, so the cursor
                    // still advances.
                    continue;
                }

                //If the contact doesn't exist yet, we add it because we don't have duplicates, if it does, then we don't add it
                if (emailSet.add(strEmail.toLowerCase())) {
                    emailSet.add(strEmail);
                    Contact contact = new Contact();
                    contact.setFullname(strName);
                    contact.setEmail(strEmail);
                    boolean haveUserForC = false;
                    // A contact whose email equals a joined user's email, ignoring case, is
                    // skipped, since that person is already a full user.
                    if (mJoinedUsers != null) {
                        for (User joinedUser : mJoinedUsers) {
                            if (joinedUser.getEmail() != null && contact.getEmail() != null) {
                                if (joinedUser.getEmail().toLowerCase().equals(contact.getEmail().toLowerCase())) {
                                    haveUserForC = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!haveUserForC) {
                        // only add contact if it isn't already a full user
                        checkIfContactSelected(contact);
                        contacts.add(contact);
                    }
                }

            } while (cEMails.moveToNext());
        }
        cEMails.close();
        // sort these by fullname
        Collections.sort(contacts, new Comparator<Contact>() {
            // Collections.sort is stable, so names that tie keep the query order.
            public int compare(Contact o1, Contact o2) {
                return o1.getFullname().compareToIgnoreCase(o2.getFullname());
            }
        });
        return contacts;
    }

    /**
     * Appends the title, rows, more-row or spinner for one type. A type with an empty list that
     * isn't being fetched adds nothing, not even its title.
     */
    private void addContactsForSocialType(ArrayList<Object> models, String socialType) {
        Log.d(TAG, "addContactsForSocialType: " + socialType);
        // add a row for the social type
        ArrayList<Contact> contacts = mUserContacts.get(socialType);
        if (contacts != null && contacts.size() > 0) {
            DetailSelectContactSocialTitle title = new DetailSelectContactSocialTitle();
            title.setSocialType(socialType);
            models.add(title);

            // if a selectedSocialType is set (set when user clicks view more) then don't check for
            // and add the expand view
            int maxViewSize = contacts.size();
            // With all types shown, a section is capped at 8 contacts. In single-type mode it
            // shows everything.
            if (mSelectedSocialType == null) {
                maxViewSize = Math.min(maxViewSize, EXPANDABLE_SECTION_SIZE);
            }
            // Two contacts per row. For example, 7 contacts give rows at i = 0, 2, 4, 6, and the
            // last row has only a left entry.
            for (int i = 0; i < maxViewSize; i += 2) {
                DetailSelectContactRow row = new DetailSelectContactRow();
                row.setLeft(contacts.get(i));
                if (i + 1 < contacts.size()) {
                    row.setRight(contacts.get(i + 1));
                }
                models.add(row);
            }
            // The more-row only appears above 10 contacts: 11 show 8 plus the more-row, while 9 or
            // 10 show 8 and no more-row.
            if (contacts.size() > EXPANDABLE_SECTION_SIZE + 2 && mSelectedSocialType == null) {
                // there are more than 10 contacts (2 more than shown, so a view more row wouldn't just have one entry in it)
                // so add a more view row
                DetailSelectContactMoreView moreView = new DetailSelectContactMoreView();
                moreView.setSocialType(socialType);
                models.add(moreView);
            }
        } else {
            // contact yet not initialised for this social type. Check to see if we are currently fetching
            if (mFetchingSocialTypes.contains(socialType)) {
                // this social type is currently being loaded so add the social type and the loading
                // spinner
                DetailSelectContactSocialTitle title = new DetailSelectContactSocialTitle();
                title.setSocialType(socialType);
                models.add(title);

                models.add(new DetailSpinner());
            }
        }
    }

    /**
     * Device counts as connected whenever a user is stored, whatever the contacts permission.
     */
    private boolean isConnected(String socialType) {
        // check to see if the user is connected with the specific socialType
        User user = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        // With no stored user nothing counts as connected, so the all-types list is empty and a
        // search changes no entry.
        if (user == null) {
            return false;
        }
        if (socialType.equals(SOCIAL_TYPE_DEVICE)) {
            return true;
        } else if (socialType.equals(SOCIAL_TYPE_FACEBOOK)) {
            return !TextUtils.isEmpty(user.getSocialIdFacebook());
        } else if (socialType.equals(SOCIAL_TYPE_TWITTER)) {
            return !TextUtils.isEmpty(user.getSocialIdTwitter());
        } else if (socialType.equals(SOCIAL_TYPE_GOOGLE)) {
            return !TextUtils.isEmpty(user.getSocialIdGoogle());
        }
        return false;
    }
    private void updateContactsList() {
        ArrayList<Object> models = new ArrayList<>();

        // The single-type path skips the connection check and always tries to add that type's
        // section.
        if (mSelectedSocialType == null) {
            // add contact sections for all social types that the user has connected to
            String[] socialTypes = {SOCIAL_TYPE_DEVICE, SOCIAL_TYPE_FACEBOOK, SOCIAL_TYPE_TWITTER, SOCIAL_TYPE_GOOGLE};
            for (String socialType:socialTypes) {
                if (isConnected(socialType)) {
                    addContactsForSocialType(models, socialType);
                }
            }
        } else {
            // just show contacts of the selected social type
            addContactsForSocialType(models, mSelectedSocialType);
        }

        mView.showContactsList(models);
    }

    private void fetchDeviceContacts() {
        // Cleared in place rather than replaced, so the map entry keeps pointing at this list.
        mDeviceContacts.clear();
        // Marked as fetching and redrawn before the background work starts, so the spinner shows
        // while it runs.
        mFetchingSocialTypes.add(SOCIAL_TYPE_DEVICE);
        updateView();
        // Contacts are read off the main thread; the list and the fetching set are changed, and
        // the list redrawn, on the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Contact> contacts = getContacts();
                ((Activity) mView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDeviceContacts.addAll(contacts);
                        mFetchingSocialTypes.remove(SOCIAL_TYPE_DEVICE);
                        updateContactsList();
                    }
                });
            }
        });
    }

    private void fetchFacebookFriends() {
        if (!isConnected(SOCIAL_TYPE_FACEBOOK)) {
            // don't attempt to read facebook if the user hasn't connected facebook acc
            return;
        }
        // Cleared in place for the same reason as the device list.
        mFacebookContacts.clear();
        mFetchingSocialTypes.add(SOCIAL_TYPE_FACEBOOK);
        updateView();
        GraphRequest request = GraphRequest.newMyFriendsRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONArrayCallback() {
                    @Override
                    public void onCompleted(JSONArray array, GraphResponse response) {

                        // On an error nothing is added, and the spinner is still removed below, so
                        // the section disappears.
                        if (response.getError() == null) {

                            for (int i = 0 ; i < array.length() ; i++){

                                try {
                                    // A friend missing any of these fields is logged and skipped;
                                    // the rest still load.
                                    JSONObject json = array.getJSONObject(i);

                                    String id = json.getString("id");
                                    String first_name = json.getString("first_name");
                                    String last_name = json.getString("last_name");
                                    String photo_url = json.getJSONObject("picture").getJSONObject("data").getString("url");

                                    Contact contact = new Contact();
                                    contact.setFacebookId(id);
                                    contact.setFirstName(first_name);
                                    contact.setSurname(last_name);
                                    contact.setPictureUrl(photo_url);
                                    checkIfContactSelected(contact);
                                    mFacebookContacts.add(contact);

                                } catch (JSONException e) {

                                    Log.i(TAG, "Error parsing FacebookUser!: "+e.toString());
                                }
                            }

                        }
                        mFetchingSocialTypes.remove(SOCIAL_TYPE_FACEBOOK);
                        updateView();
                    }
                });
        Bundle parameters = BaseActivity.getFacebookGraphParameters();
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void fetchGoogleFriends() {
        if (!isConnected(SOCIAL_TYPE_GOOGLE)) {
            // don't attempt to read google if the user hasn't connected google acc
            return;
        }
        // The list is not cleared here but in fetchGoogleFriendsWithAuth. The spinner stays until
        // the view returns a token and that fetch finishes.
        mFetchingSocialTypes.add(SOCIAL_TYPE_GOOGLE);
        updateView();

        // ask our view to get a new auth token for the google people api;
        // when we get it back the presenter continues in fetchGoogleFriendsWithAuth
        mView.requestNewGoogleAuthToken();
    }

    private void fetchGoogleFriendsWithAuth() {
        mGoogleContacts.clear();

        final String serverAuthCode = PreferencesHelper.getGoogleServerAuthCode(UNGlobalGoalsApplication.getContext());
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Contact> googleContacts = new ArrayList<>();
                try {
                    //Initialize the variable that is going to hold the incoming response from Google
                    ListConnectionsResponse response = null;
                    //if we are loading just the single google social type (i.e. the user clicked view more), then
                    // request as many connections as possible (1000)
                    int pageSize = 10;
                    // Only one page is requested: 10 connections with all types shown, 1000 in
                    // single-type mode.
                    if (mSelectedSocialType != null) {
                        pageSize = 1000;
                    }
                    response = PeopleHelper.setUp(UNGlobalGoalsApplication.getContext(), serverAuthCode)
                            .people().connections().list("people/me").setRequestMaskIncludeField(
                            "person.names,person.emailAddresses,person.phoneNumbers,person.photos").setSortOrder("FIRST_NAME_ASCENDING").setPageSize(pageSize).execute();

                    //Loop now through the list of contacts that Google has returned
                    for (Person person : response.getConnections()) {

                        //First make sure there is something in the person object
                        if (person.isEmpty()) continue;
                        //Get the photo url
                        String photoUrl = null;
                        List<Photo> photoList = person.getPhotos();
                        if (photoList != null) {
                            for (Photo photo : photoList) {
                                if (photo.getUrl() != null && photo.getUrl().length() > 0) {
                                    photoUrl = photo.getUrl();
                                    break;
                                }
                            }

                        }
                        //Get the name .. display name
                        String strDisplayName = null;
                        List<Name> nameList = person.getNames();
                        if (nameList != null) {
                            for (Name name : nameList) {
                                strDisplayName = name.getDisplayName();
                                break;
                            }
                        }
                        //Get the first email, if any
                        String strEmail = null;
                        List<EmailAddress> lstEmails = person.getEmailAddresses();
                        if (lstEmails != null) {
                            for (EmailAddress emailAddress : lstEmails) {
                                strEmail = emailAddress.getValue();
                                break;
                            }
                        }
                        // the email is used as the google id of the contact

                        Contact contact = new Contact();
                        // A person with no email address gets a null Google id.
                        contact.setGoogleId(strEmail);
                        contact.setEmail(strEmail);
                        if (strDisplayName != null) {
                            contact.setFullname(strDisplayName.trim());
                        }
                        contact.setPictureUrl(photoUrl);
                        checkIfContactSelected(contact);
                        googleContacts.add(contact);
                    }
                } catch (Exception e) {
                    // Any exception ends the loop. Contacts already added are kept, and the
                    // spinner is still removed below.
                    Log.d(TAG, "Error fetching google contacts: " + e.toString());
                }
                ((Activity) mView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mGoogleContacts.addAll(googleContacts);
                        mFetchingSocialTypes.remove(SOCIAL_TYPE_GOOGLE);
                        updateContactsList();
                    }
                });
            }
        });
    }

    private void fetchTwitterFriends() {
        if (!isConnected(SOCIAL_TYPE_TWITTER)) {
            // don't attempt to read twitter if the user hasn't connected twitter acc
            return;
        }
        TwitterSession session = Twitter.getSessionManager().getActiveSession();
        // Without an active session the type is never marked as fetching, so an empty Twitter
        // section simply does not appear.
        if (session == null) return;
        mTwitterContacts.clear();
        mFetchingSocialTypes.add(SOCIAL_TYPE_TWITTER);
        updateView();

        Long userId = session.getUserId();
        // Same limits as Google: 10 with all types shown, 1000 when only Twitter is shown.
        int maxToShow = 10;
        if (mSelectedSocialType != null) {
            // only this social type is shown, in full, so load up to 1000
            maxToShow = 1000;
        }
        TwitterApiController.getFollowers(session, userId, maxToShow, new Callback<Followers>() {
            @Override
            public void success(Result<Followers> result) {
                Log.i(TAG, "success: followers");
                List<com.twitter.sdk.android.core.models.User> users = result.data.getUsers();
                for (com.twitter.sdk.android.core.models.User user:users) {
                    Log.i(TAG, "user: name " + user.name);
                    Contact contact = new Contact();
                    contact.setEmail(user.email);
                    contact.setFullname(user.name);
                    // The numeric user id is stored as a string.
                    contact.setTwitterId("" + user.getId());
                    contact.setPictureUrl(user.profileImageUrl);
                    checkIfContactSelected(contact);
                    mTwitterContacts.add(contact);
                }
                mFetchingSocialTypes.remove(SOCIAL_TYPE_TWITTER);
                updateView();
            }

            @Override
            public void failure(TwitterException exception) {
                // On failure the list stays empty, and removing the spinner hides the section.
                Log.i(TAG, "failure: followers");
                mFetchingSocialTypes.remove(SOCIAL_TYPE_TWITTER);
                updateView();
            }
        });
    }

    private void updateView() {
        // The view must be an Activity; any other implementation makes this cast throw.
        Activity baseActitivity = (Activity) mView;
        // Posting to the main looper lets background callbacks call this safely;
        // updateContactsList always runs on the main thread.
        Handler mainHandler = new Handler(baseActitivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                updateContactsList();
            }
        });
    }
}
