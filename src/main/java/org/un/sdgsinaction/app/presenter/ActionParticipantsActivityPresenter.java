package org.un.sdgsinaction.app.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.actions.ActionParticipantsRow;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.detail.DetailTitle;
import org.un.sdgsinaction.app.model.facebook.FacebookUser;
import org.un.sdgsinaction.app.utils.MD5Util;

/**
 * Builds the list shown on the participants screen, made of DetailTitle headers and
 * ActionParticipantsRow rows that each hold up to two users. Users are sorted with accepted ones
 * first. They then become "your contact" when their email matches the hashed email of the
 * logged-in user or of a device contact, or when their Facebook id matches a friend passed to
 * setFacebookFriends. Those users are laid out first, then the remaining accepted users under a
 * second title. The work runs on a background thread and the result is posted back to the main
 * looper. setFacebookFriends must therefore run before getActionParticipants for friends to count.
 */
public class ActionParticipantsActivityPresenter implements ActionParticipantsActivityContract.Presenter {

    private static final String TAG = ActionParticipantsActivityPresenter.class.getSimpleName();

    private ActionParticipantsActivityContract.View mView;

    private List<Object> mActionParticipants;

    /**
     * The caller's users, sorted in place and flagged through setYourContact, so the changes are
     * visible outside this presenter.
     */
    private List<User> mActionUsers;

    /**
     * Filled only by setFacebookFriends and read when participants are built.
     */
    private List<FacebookUser> mFacebookFriends;

    /**
     * The view must be an Activity, because getActionParticipants casts it to obtain the main
     * looper.
     */
    public ActionParticipantsActivityPresenter(ActionParticipantsActivityContract.View view, List<User> actionUsers) {
        mView = view;
        mFacebookFriends = new ArrayList<FacebookUser>();
        mActionUsers = actionUsers;
        mActionParticipants = new ArrayList<Object>();
    }

    @Override
    public void getActionParticipants() {
        mView.showMessage(false);
        mView.showProgress(true);
        // initActionParticipants queries content providers, so it runs off the main thread, and
        // only the view calls are posted back.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                ActionParticipantsActivityPresenter.this.initActionParticipants();
                final Activity activity = (Activity) ActionParticipantsActivityPresenter.this.mView;
                Handler handler = new Handler(activity.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ActionParticipantsActivityPresenter.this.mView.showActionParticipants(ActionParticipantsActivityPresenter.this.mActionParticipants);
                        ActionParticipantsActivityPresenter.this.mView.showMessage(false);
                        ActionParticipantsActivityPresenter.this.mView.showProgress(false);
                    }
                });
            }
        });
    }

    @Override
    public void setFacebookFriends(JSONArray friends) {
        // Each friend that fails to parse is logged and skipped, and parsing continues with the
        // next element.
        for (int i = 0; i < friends.length(); i++) {
            try {
                FacebookUser facebookUser = new FacebookUser(friends.getJSONObject(i));
                mFacebookFriends.add(facebookUser);
            } catch (JSONException e) {
                Log.i(TAG, "Error parsing FacebookUser!: " + e.toString());
            }
        }
    }

    /**
     * Order matters: contacts are added before the titles are inserted, and addOther runs last.
     * Otherwise the first title's index 0 and the second title's position after the contact rows
     * would not separate the groups.
     */
    private void initActionParticipants() {
        Comparator<User> comparator = new Comparator<User>() {
            @Override
            public int compare(User leftObject, User rightObject) {
                // Puts accepted users before the rest and keeps both groups equal among
                // themselves.
                if (leftObject.isAccepted() && !rightObject.isAccepted()) {
                    return -1;
                } else if (leftObject.isAccepted() == rightObject.isAccepted()) {
                    return 0;
                }
                return 1;
            }
        };
        Collections.sort(mActionUsers, comparator);

        // The logged-in user is matched first, so a participant who is that user is placed among
        // the contacts.
        User loggedUser = PreferencesHelper.getUser(UNGlobalGoalsApplication.getContext());
        if (loggedUser != null) {
            // Emails are compared as MD5 hashes, so a match needs the action users' emails to be
            // held in the same hashed form.
            String email = MD5Util.Hash(loggedUser.getEmail());
            addYourContact(email);
        }

        if (mView != null && mView.hasPermission()) {
            ContentResolver cr = UNGlobalGoalsApplication.getContext().getContentResolver();
            Cursor cur = cr.query(
                    ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            while (cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));

                // Each contact needs its own query to fetch all of its email addresses by contact
                // id.
                Cursor emails = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[] { id }, null);
                while (emails.moveToNext()) {
                    String emailString = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    if (!TextUtils.isEmpty(emailString)) {
                        emailString = MD5Util.Hash(emailString);
                        addYourContact(emailString);
                    }
                }
                emails.close();
            }
            cur.close();
        }

        addFacebookFriends();

        // Inserted at the front only after the contact rows exist, so this title is skipped when
        // no contacts matched.
        if (mActionParticipants.size() > 0) {
            addDetailTitle(R.string.actions_create_contacts_title, 0);
        }
        if (!allAreYourContacts()) {
            // Placed after the contact rows and the first title, for example after 1 title and 2
            // rows it goes at index 3. A trailing title also makes the next row start fresh
            // instead of pairing with a contact.
            addDetailTitle(R.string.actions_create_contacts_other_title, mActionParticipants.size());
        }
        addOther();
    }

    /**
     * True for an empty user list, in which case no second title is added.
     */
    private boolean allAreYourContacts() {
        for (User user : mActionUsers) {
            if (!user.isYourContact()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks and lays out the first matching user not yet flagged, so one email cannot add the same
     * user twice.
     */
    private void addYourContact(String email) {
        for (User user : mActionUsers) {
            String actionUserEmail = user.getEmail();
            if (actionUserEmail != null && actionUserEmail.equals(email)) {
                if (!user.isYourContact()) {
                    user.setYourContact(true);
                    addActionParticipantsRow(user);
                    break;
                }
            }
        }
    }

    private void addFacebookFriends() {
        for (FacebookUser facebookFriend : mFacebookFriends) {
            String facebookId = facebookFriend.getId();
            addFacebookFriend(facebookId);
        }
    }

    /**
     * Same matching as addYourContact, but on the Facebook id.
     */
    private void addFacebookFriend(String facebookId) {
        for (User user : mActionUsers) {
            String actionUserFacebookId = user.getSocialIdFacebook();
            if (actionUserFacebookId != null && actionUserFacebookId.equals(facebookId)) {
                if (!user.isYourContact()) {
                    user.setYourContact(true);
                    addActionParticipantsRow(user);
                    break;
                }
            }
        }
    }

    /**
     * Users who never accepted and are not contacts are not listed at all.
     */
    private void addOther() {
        for (User user : mActionUsers) {
            if (!user.isYourContact() && user.isAccepted()) {
                addActionParticipantsRow(user);
            }
        }
    }

    /**
     * Fills the empty right slot of the last row, or starts a new row. Users A, B and C give one
     * row with A and B and a second row with C alone, and a DetailTitle at the end always starts a
     * new row.
     */
    private void addActionParticipantsRow(User user) {
        ActionParticipantsRow actionParticipantsRow = null;
        int index = mActionParticipants.size() - 1;
        if (index >= 0 && mActionParticipants.get(index) instanceof ActionParticipantsRow) {
            actionParticipantsRow = (ActionParticipantsRow) mActionParticipants.get(index);
        }
        if (actionParticipantsRow == null || actionParticipantsRow.getRightActionUser() != null) {
            actionParticipantsRow = new ActionParticipantsRow();
            actionParticipantsRow.setLeftActionUser(user);
            mActionParticipants.add(actionParticipantsRow);
        } else { // only one left actionUser.
            actionParticipantsRow.setRightActionUser(user);
        }
    }

    /**
     * Inserts at the given index, shifting later entries, and uses a white background.
     */
    private void addDetailTitle(int titleId, int index) {
        String title = UNGlobalGoalsApplication.getContext().getString(titleId);
        DetailTitle detailTitle = new DetailTitle();
        detailTitle.setTitle(title);
        detailTitle.setBackgroundColour(Color.WHITE);
        mActionParticipants.add(index, detailTitle);
    }

}
