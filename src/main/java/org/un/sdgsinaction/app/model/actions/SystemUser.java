/*
 * Models a user account mapped from JSON, with an id, names, username, two email fields, three
 * social IDs, a picture URL and a verified flag. Besides plain accessors it derives a composed
 * full name, initials and a display name. getDisplayName prefers the username, then the composed
 * name, then the email. The class is Parcelable, so writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.auth.User;

public class SystemUser implements Parcelable  {

    @SerializedName("id")
    private int id;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("username")
    private String username;

    @SerializedName("confirmed_email")
    private String confirmedEmail;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("surname")
    private String surname;

    @SerializedName("social_id_facebook")
    private String socialIdFacebook;

    @SerializedName("social_id_twitter")
    private String socialIdTwitter;

    @SerializedName("social_id_google")
    private String socialIdGoogle;

    /**
     * Filled from the JSON key profile_picture, not picture_url as in Contact.
     */
    @SerializedName("profile_picture")
    private String pictureUrl;

    @SerializedName("verified")
    private boolean verified;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the fullname value stored from JSON; getFullName below ignores this field.
     */
    public String getFullname() {
        return this.fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getConfirmedEmail() {
        return this.confirmedEmail;
    }

    public void setConfirmedEmail(String confirmedEmail) {
        this.confirmedEmail = confirmedEmail;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return this.surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getSocialIdFacebook() {
        return this.socialIdFacebook;
    }

    public void setSocialIdFacebook(String socialIdFacebook) {
        this.socialIdFacebook = socialIdFacebook;
    }

    public String getSocialIdTwitter() {
        return this.socialIdTwitter;
    }

    public void setSocialIdTwitter(String socialIdTwitter) {
        this.socialIdTwitter = socialIdTwitter;
    }

    public String getSocialIdGoogle() {
        return this.socialIdGoogle;
    }

    public void setSocialIdGoogle(String socialIdGoogle) {
        this.socialIdGoogle = socialIdGoogle;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Builds the name from firstName and surname rather than the fullname field, adding the space
     * only after a first name. For example, Ana alone gives Ana with a trailing space, Lopez alone
     * gives Lopez, and neither gives an empty string.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(firstName)) {
            sb.append(firstName);
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(surname)) {
            sb.append(surname);
        }
        return sb.toString();
    }

    /**
     * Follows the same letter rules as Contact.getInitials but keeps the original case. For
     * example, ana lopez gives al, Ana alone gives An, and a one-letter single name gives an empty
     * string.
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
        return initials;
    }

    /**
     * Uses the username when it is non-empty, cut to its first User.DISPLAY_NAME_MAX_SIZE
     * characters. Otherwise it uses the composed full name, and failing that the email, which may
     * be null.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(username)) {
            if (username.length() > User.DISPLAY_NAME_MAX_SIZE) {
                return username.substring(0, User.DISPLAY_NAME_MAX_SIZE);
            } else {
                return username;
            }
        } else if (!TextUtils.isEmpty(getFullName())) {
            return getFullName();
        } else {
            // Reached only when the username is empty and both name parts are null or empty, since
            // a first name alone still makes getFullName non-empty.
            return email;
        }
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Writes id, then the ten strings from fullname through pictureUrl in declaration order, then
     * verified as one byte; the Parcel constructor reads them back in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.fullname);
        dest.writeString(this.username);
        dest.writeString(this.confirmedEmail);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.surname);
        dest.writeString(this.socialIdFacebook);
        dest.writeString(this.socialIdTwitter);
        dest.writeString(this.socialIdGoogle);
        dest.writeString(this.pictureUrl);
        dest.writeByte((byte) (this.verified ? 1 : 0));
    }

    public SystemUser() {
    }

    /**
     * Must mirror writeToParcel exactly; any non-zero byte reads back as verified.
     */
    protected SystemUser(Parcel in) {
        this.id = in.readInt();
        this.fullname = in.readString();
        this.username = in.readString();
        this.confirmedEmail = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        this.surname = in.readString();
        this.socialIdFacebook = in.readString();
        this.socialIdTwitter = in.readString();
        this.socialIdGoogle = in.readString();
        this.pictureUrl = in.readString();
        this.verified = in.readByte() != 0;
    }

    public static final Creator<SystemUser> CREATOR = new Creator<SystemUser>() {
        @Override
        public SystemUser createFromParcel(Parcel source) {
            return new SystemUser(source);
        }

        @Override
        public SystemUser[] newArray(int size) {
            return new SystemUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
