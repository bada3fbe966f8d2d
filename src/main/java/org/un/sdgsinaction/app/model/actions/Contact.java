/*
 * Models a contact with names, email, picture URL and three social IDs mapped from JSON, plus two
 * local flags, accepted and selected. Name helpers build or split a full name and derive initials,
 * while matchSearch and matches compare contacts. The selection methods turn the two flags into a
 * marker string and a colour, and accepted always wins over selected.
 */
package org.un.sdgsinaction.app.model.actions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class Contact implements Parcelable {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("surname")
    private String surname;

    @SerializedName("email")
    private String email;

    @SerializedName("picture_url")
    private String pictureUrl;

    @SerializedName("social_id_facebook")
    private String facebookId;

    @SerializedName("social_id_twitter")
    private String twitterId;

    @SerializedName("social_id_google")
    private String googleId;

    /**
     * These are local flags with no JSON key annotation; they travel in the parcel but not through
     * the copy constructor.
     */
    private boolean accepted, selected;

    public Contact() {

    }

    /**
     * Copies every JSON-backed field through its getter; accepted and selected are left false in
     * the copy.
     */
    public Contact(Contact orig) {
        firstName = orig.getFirstName();
        surname = orig.getSurname();
        email = orig.getEmail();
        facebookId = orig.getFacebookId();
        twitterId = orig.getTwitterId();
        googleId = orig.getGoogleId();
        pictureUrl = orig.getPictureUrl();
    }

    /**
     * Joins first name and surname with a space, then trims so a missing part leaves no stray
     * space. For example, Ana plus null gives Ana, and two nulls give an empty string.
     */
    public String getFullname() {
        StringBuilder name = new StringBuilder();
        if (firstName != null && firstName.length() > 0) {
            name.append(firstName);
        }
        name.append(" ");
        if (surname != null && surname.length() > 0) {
            name.append(surname);
        }
        return name.toString().trim();
    }

    /**
     * The first space-separated token becomes the first name, and everything after that token's
     * length, trimmed, becomes the surname. For example, Ana Maria Lopez gives Ana and Maria
     * Lopez, and Ana alone gives Ana and an empty surname; name must be non-null.
     */
    public void setFullname(String name) {
        String[] nameParts = name.split(" ");
        if (nameParts.length > 0) {
            firstName = nameParts[0];
        }
        surname = nameParts.length > 0
                ? name.substring(firstName.length()).trim()
                : name.replace(firstName, "").trim();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * True whenever either flag is set, which are exactly the cases where the marker and colour
     * methods return something other than empty or 0.
     */
    public boolean selectionVisible() {
        return accepted || selected;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    /**
     * Accepted is checked before selected, and each state maps to its own fixed one-character
     * marker; a contact with neither flag gets an empty string.
     */
    public String selectionMarker() {
        if (accepted) {
            return "\uF00C";
        } else if (selected) {
            return "\uF067";
        } else {
            return "";
        }
    }

    /**
     * Resolves colour resources through the application-wide context, checking accepted first;
     * returns 0 when neither flag is set.
     */
    public int selectionColour() {
        Context context = UNGlobalGoalsApplication.getContext();
        if (accepted) {
            return ContextCompat.getColor(context, R.color.accepted_contact_indicator_bk);
        } else if (selected) {
            return ContextCompat.getColor(context, R.color.selected_contact_indicator_bk);
        } else {
            return 0;
        }
    }

    /**
     * Does a case-sensitive substring test on the full name and falls back to email only when the
     * name misses and email is set. An empty term matches every contact.
     */
    public boolean matchSearch(String term) {
        boolean isMatch = getFullname().contains(term);
        if (!isMatch) {
            if (email != null) {
                isMatch = email.contains(term);
            }
        }
        return isMatch;
    }

    /**
     * Takes one letter from each name when both are present; otherwise it takes the first two
     * letters of whichever single name has at least two characters, then uppercases. For example,
     * Ana Lopez gives AL, Ana alone gives AN, and a one-letter single name gives an empty string.
     */
    public String getInitials() {
        String initials = "";
        if (firstName != null &&
                firstName.length() > 0 &&
                surname != null &&
                surname.length() > 0) {
            initials += firstName.substring(0, 1);
            initials += surname.substring(0, 1);
        } else if (firstName != null && firstName.length() > 1) {
            initials += firstName.substring(0, 2);
        } else if (surname != null && surname.length() > 1) {
            initials += surname.substring(0, 2);
        }
        return initials.toUpperCase();
    }

    /**
     * A null on either side counts as no match, so two contacts that both lack an ID do not match
     * on it.
     */
    private boolean matchItems(String item1, String item2) {
        if (item1 != null && item2 != null) {
            return item1.equals(item2);
        }
        return false;
    }

    /**
     * Two contacts count as the same person when any one of Facebook ID, Twitter ID, Google ID or
     * email is exactly equal, checked in that order.
     */
    public boolean matches(Contact compareTo) {
        if (matchItems(facebookId, compareTo.facebookId)) {
            return true;
        } else if (matchItems(twitterId, compareTo.twitterId)) {
            return true;
        } else if (matchItems(googleId, compareTo.googleId)) {
            return true;
        } else if (matchItems(email, compareTo.email)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor below: seven strings are written, then accepted and
     * selected as ints read back with == 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(surname);
        dest.writeString(email);
        dest.writeString(pictureUrl);
        dest.writeString(facebookId);
        dest.writeString(twitterId);
        dest.writeString(googleId);
        dest.writeInt(accepted ? 1 : 0);
        dest.writeInt(selected ? 1 : 0);
    }

    protected Contact(Parcel in) {
        firstName = in.readString();
        surname = in.readString();
        email = in.readString();
        pictureUrl = in.readString();
        facebookId = in.readString();
        twitterId = in.readString();
        googleId = in.readString();
        accepted = in.readInt() == 1;
        selected = in.readInt() == 1;
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
