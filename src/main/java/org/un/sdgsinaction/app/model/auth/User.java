/*
 * Holds a user profile that Gson fills from the JSON keys named in the annotations, and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. Nullable numbers and flags travel as plain ints
 * and doubles, so a null comes back as 0 or false. The copy constructor duplicates another
 * instance field by field, and setDetailedInfo overlays only the non-null statistics of a second
 * instance. getInitials and getDisplayLocationName turn the name and location fields into display
 * text.
 */
package org.un.sdgsinaction.app.model.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class User implements Parcelable {

    public static final int DISPLAY_NAME_MAX_SIZE = 18;

    /**
     * Gson reads the id from either "id" or "user_id" in incoming JSON, but always writes it out
     * as "id".
     */
    @SerializedName(value = "id", alternate = "user_id")
    private Integer id;

    @SerializedName("username")
    private String username;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("surname")
    private String surname;

    @SerializedName("fullname")
    private String fullname;

    /**
     * Every constructor starts this at "android", and there is no setter. Neither the copy
     * constructor nor the parcel format carries the field, so copies and unparcelled users hold
     * the initial value.
     */
    @SerializedName("device_platform")
    private String devicePlatform = "android";

    @SerializedName("email")
    private String email;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("allow_notifications")
    private Boolean allowNotifications;

    @SerializedName("profile_public")
    private Boolean profilePublic;

    @SerializedName("locale")
    private String locale;

    @SerializedName("location_latitude")
    private Double locationLatitude;

    @SerializedName("location_longitude")
    private Double locationLongitude;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("social_id_facebook")
    private String socialIdFacebook;

    @SerializedName("social_id_google")
    private String socialIdGoogle;

    @SerializedName("social_id_twitter")
    private String socialIdTwitter;

    @SerializedName("token_facebook")
    private String tokenFacebook;

    @SerializedName("token_google")
    private String tokenGoogle;

    @SerializedName("token_twitter")
    private String tokenTwitter;

    @SerializedName("website")
    private String website;

    @SerializedName("partner_id")
    private Integer partnerId;

    @SerializedName("profile_picture")
    private String profilePictureUrl;

    /**
     * Starts as an empty list; the copy constructor shares this list object instead of copying it.
     */
    @SerializedName("goals")
    private List<Integer> goals = new ArrayList<>();

    @SerializedName("action_count")
    private Integer actionCount;

    @SerializedName("join_count")
    private Integer joinCount;

    @SerializedName("like_count")
    private Integer likeCount;

    @SerializedName("share_count")
    private Integer shareCount;

    @SerializedName("user_rank")
    private String rank;

    @SerializedName("user_stars")
    private Integer stars;

    @SerializedName("user_category")
    private Integer userCategory;

    @SerializedName("work_sector")
    private Integer workSector;

    @SerializedName("confirmed_email")
    private Boolean emailConfirmed;

    @SerializedName("verified")
    private Boolean verified;

    @SerializedName("app_login_count")
    private Integer loginCount;

    @SerializedName("goals_collected")
    private List<Integer> goalsCollected = new ArrayList<>();

    /**
     * This is a primitive, so it is false when JSON omits it, and it is parceled directly without
     * the null guard that the boxed flags need.
     */
    @SerializedName("accepted")
    private boolean accepted;

    @SerializedName("invited_by_id")
    private Integer invitedById;

    /**
     * This field is not written to the parcel, so a user rebuilt from a Parcel always has false
     * here; the copy constructor does carry it.
     */
    private boolean isYourContact;

    /**
     * Gson uses this no-argument constructor, so the field initializers for devicePlatform and
     * both goal lists still apply before JSON values are set.
     */
    public User() {

    }

    /**
     * True only when the login count is above one: a null count or a count of 1 gives false, and 2
     * or more gives true.
     */
    public boolean userHasOnboarded() {
        return loginCount != null && loginCount > 1;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean isAllowNotifications() {
        return allowNotifications;
    }

    public void setAllowNotifications(Boolean allowNotifications) {
        this.allowNotifications = allowNotifications;
    }

    public Boolean isProfilePublic() {
        return profilePublic;
    }

    public void setProfilePublic(Boolean profilePublic) {
        this.profilePublic = profilePublic;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Double getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(Double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public Double getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(Double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public String getLocationName() { return locationName; }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getSocialIdFacebook() {
        return socialIdFacebook;
    }

    public void setSocialIdFacebook(String socialIdFacebook) {
        this.socialIdFacebook = socialIdFacebook;
    }

    public String getSocialIdGoogle() {
        return socialIdGoogle;
    }

    public void setSocialIdGoogle(String socialIdGoogle) {
        this.socialIdGoogle = socialIdGoogle;
    }

    public String getSocialIdTwitter() {
        return socialIdTwitter;
    }

    public void setSocialIdTwitter(String socialIdTwitter) {
        this.socialIdTwitter = socialIdTwitter;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public List<Integer> getGoals() {
        return goals;
    }

    public void setGoals(List<Integer> goals) {
        this.goals = goals;
    }

    public Integer getActionCount() {
        return actionCount;
    }

    public void setActionCount(Integer actionCount) {
        this.actionCount = actionCount;
    }

    public Integer getJoinCount() { return joinCount; }

    public void setJoinCount(Integer joinCount) { this.joinCount = joinCount; }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Integer getStars() { return stars; }

    public void setStars(Integer stars) {
        this.stars = stars;
    }

    public Integer getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(Integer userCategory) {
        this.userCategory = userCategory;
    }

    public Integer getWorkSector() {
        return workSector;
    }

    public void setWorkSector(Integer workSector) {
        this.workSector = workSector;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public String getTokenFacebook() {
        return tokenFacebook;
    }

    public void setTokenFacebook(String tokenFacebook) {
        this.tokenFacebook = tokenFacebook;
    }

    public String getTokenGoogle() {
        return tokenGoogle;
    }

    public void setTokenGoogle(String tokenGoogle) {
        this.tokenGoogle = tokenGoogle;
    }

    public String getTokenTwitter() {
        return tokenTwitter;
    }

    public void setTokenTwitter(String tokenTwitter) {
        this.tokenTwitter = tokenTwitter;
    }

    /**
     * Builds up to two uppercase letters. It tries fullname first, then firstName and surname,
     * then username. It returns an empty string when none of these yields a letter.
     */
    public String getInitials() {
        String initials = "";
        if (!TextUtils.isEmpty(fullname)) {
            // Splitting on a single space means repeated or leading spaces create empty parts. For
            // example, "Ada  Lovelace" gives ["Ada", "", "Lovelace"], which fails every branch
            // below and falls through to the separate name fields.
            final String[] nameParts = fullname.split(" ");

            // With two or more words, the first letters of the first two words are used: "Ada
            // Lovelace King" gives "AL".
            if (nameParts.length >= 2 && nameParts[0].length() > 0 && nameParts[1].length() > 0) {
                initials = nameParts[0].substring(0, 1) + nameParts[1].substring(0, 1);
            } else if (nameParts.length == 1 && nameParts[0].length() >= 2) {
                // A single word of two or more letters gives its first two, so "plato" becomes
                // "PL" after the final uppercase step.
                initials = nameParts[0].substring(0, 2);
            } else if (nameParts.length == 1 && nameParts[0].length() == 1) {
                // A one-letter single word is used as it is.
                initials = nameParts[0];
            }
        }
        // Reached when fullname is null or empty, or when its parts matched no branch above.
        if (initials.length() == 0) {
            if (firstName != null && firstName.length() > 0 && surname != null && surname.length() > 0) {
                initials = firstName.substring(0, 1) + surname.substring(0, 1);
            } else if (firstName != null && firstName.length() > 1) {
                // Without a usable surname, a firstName of at least two letters gives its first
                // two letters. A one-letter firstName falls through to surname and then to
                // username.
                initials = firstName.substring(0, 2);
            } else if (surname != null && surname.length() > 1) {
                initials = surname.substring(0, 2);
            } else if (username != null && username.length() > 0) {
                // Math.min keeps a one-letter username within the substring bound, so "x" gives
                // "x".
                initials = username.substring(0, Math.min(2, username.length()));
            }
        }
        // toUpperCase without a Locale argument uses the device's default locale.
        return initials.toUpperCase();
    }

    /**
     * Falls back to a localized placeholder string from the application context when locationName
     * is null or empty, so callers always get text to show.
     */
    public String getDisplayLocationName() {
        if (getLocationName() != null && getLocationName().length() > 0) {
            return getLocationName();
        } else {
            return UNGlobalGoalsApplication.getContext().getString(R.string.settings_location_placeholder);
        }
    }

    /**
     * Copies every field except devicePlatform, which keeps its initializer. The goals and
     * goalsCollected lists are shared by reference, so changing one user's list also changes the
     * other's.
     */
    public User(User user) {
        this.id = user.getId();
        this.username = user.getUsername();
        this.firstName = user.getFirstName();
        this.surname = user.getSurname();
        this.fullname = user.getFullname();
        this.email = user.getEmail();
        this.createdAt = user.getCreatedAt();
        this.allowNotifications = user.isAllowNotifications();
        this.profilePublic = user.isProfilePublic();
        this.locale = user.getLocale();
        this.locationLatitude = user.getLocationLatitude();
        this.locationLongitude = user.getLocationLongitude();
        this.locationName = user.getLocationName();
        this.socialIdFacebook = user.getSocialIdFacebook();
        this.socialIdGoogle = user.getSocialIdGoogle();
        this.socialIdTwitter = user.getSocialIdTwitter();
        this.tokenFacebook = user.getTokenFacebook();
        this.tokenGoogle = user.getTokenGoogle();
        this.tokenTwitter = user.getTokenTwitter();
        this.website = user.getWebsite();
        this.partnerId = user.getPartnerId();
        this.profilePictureUrl = user.getProfilePictureUrl();
        this.goals = user.getGoals();
        this.actionCount = user.getActionCount();
        this.joinCount = user.getJoinCount();
        this.likeCount = user.getLikeCount();
        this.shareCount = user.getShareCount();
        this.rank = user.getRank();
        this.stars = user.getStars();
        this.userCategory = user.getUserCategory();
        this.workSector = user.getWorkSector();
        this.emailConfirmed = user.getEmailConfirmed();
        this.verified = user.getVerified();
        this.loginCount = user.getLoginCount();
        this.goalsCollected = user.getGoalsCollected();
        this.accepted = user.isAccepted();
        this.invitedById = user.getInvitedById();
        this.isYourContact = user.isYourContact();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method but not the other shifts every later value. Nullable numbers come back
     * as 0 and nullable flags as false, because the writer replaced null with those values.
     */
    protected User(Parcel in) {
        id = in.readInt();
        username = in.readString();
        firstName = in.readString();
        surname = in.readString();
        fullname = in.readString();
        email = in.readString();
        createdAt = in.readString();
        allowNotifications = in.readInt() == 1;
        profilePublic = in.readInt() == 1;
        locale = in.readString();
        locationLatitude = in.readDouble();
        locationLongitude = in.readDouble();
        locationName = in.readString();
        socialIdFacebook = in.readString();
        socialIdGoogle = in.readString();
        socialIdTwitter = in.readString();
        tokenFacebook = in.readString();
        tokenGoogle = in.readString();
        tokenTwitter = in.readString();
        website = in.readString();
        partnerId = in.readInt();
        profilePictureUrl = in.readString();
        // A fresh list is created because readList adds items into the list it is given.
        goals = new ArrayList<>();
        in.readList(goals, Integer.class.getClassLoader());
        actionCount = in.readInt();
        joinCount = in.readInt();
        likeCount = in.readInt();
        shareCount = in.readInt();
        rank = in.readString();
        stars = in.readInt();
        userCategory = in.readInt();
        workSector = in.readInt();
        emailConfirmed = in.readInt() == 1;
        verified = in.readInt() == 1;
        loginCount = in.readInt();
        goalsCollected = new ArrayList<>();
        in.readList(goalsCollected, Integer.class.getClassLoader());
        accepted = in.readInt() == 1;
        invitedById = in.readInt();
    }

    /**
     * Overlays only the statistics (action, join, like and share counts, stars and rank) that the
     * other user actually carries. Nulls in a partial user leave the existing values in place, and
     * no other field is touched.
     */
    public void setDetailedInfo(User user) {
        if (user.getActionCount() != null) {
            this.actionCount = user.getActionCount();
        }
        if (user.getJoinCount() != null) {
            this.joinCount = user.getJoinCount();
        }
        if (user.getLikeCount() != null) {
            this.likeCount = user.getLikeCount();
        }
        if (user.getShareCount() != null) {
            this.shareCount = user.getShareCount();
        }
        if (user.getStars() != null) {
            this.stars = user.getStars();
        }
        if (user.getRank() != null) {
            this.rank = user.getRank();
        }
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Integer getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(Integer loginCount) {
        this.loginCount = loginCount;
    }

    public List<Integer> getGoalsCollected() {
        return goalsCollected;
    }

    public void setGoalsCollected(List<Integer> goalsCollected) {
        this.goalsCollected = goalsCollected;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public Integer getInvitedById() {
        return invitedById;
    }

    public void setInvitedById(Integer invitedById) {
        this.invitedById = invitedById;
    }

    public boolean isYourContact() {
        return isYourContact;
    }

    public void setYourContact(boolean yourContact) {
        isYourContact = yourContact;
    }

    /**
     * A Parcel int has no null marker, so null is written as 0 and cannot be told apart from a
     * real 0 when read back.
     */
    private int safeInt(Integer num) {
        return num != null ? num : 0;
    }

    /**
     * Null and false both become 0, and true becomes 1; the Parcel constructor treats any value
     * other than 1 as false.
     */
    private int safeBool(Boolean bool) {
        return bool != null ? (bool ? 1 : 0) : 0;
    }

    /**
     * Null becomes 0.0, so an unset location reads back with latitude and longitude both 0.0.
     */
    private double safeDouble(Double numDouble) {
        return numDouble != null ? numDouble : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(safeInt(id));
        dest.writeString(username);
        dest.writeString(firstName);
        dest.writeString(surname);
        dest.writeString(fullname);
        dest.writeString(email);
        dest.writeString(createdAt);
        dest.writeInt(safeBool(allowNotifications));
        dest.writeInt(safeBool(profilePublic));
        dest.writeString(locale);
        dest.writeDouble(safeDouble(locationLatitude));
        dest.writeDouble(safeDouble(locationLongitude));
        dest.writeString(locationName);
        dest.writeString(socialIdFacebook);
        dest.writeString(socialIdGoogle);
        dest.writeString(socialIdTwitter);
        dest.writeString(tokenFacebook);
        dest.writeString(tokenGoogle);
        dest.writeString(tokenTwitter);
        dest.writeString(website);
        dest.writeInt(safeInt(partnerId));
        dest.writeString(profilePictureUrl);
        dest.writeList(goals);
        dest.writeInt(safeInt(actionCount));
        dest.writeInt(safeInt(joinCount));
        dest.writeInt(safeInt(likeCount));
        dest.writeInt(safeInt(shareCount));
        dest.writeString(rank);
        dest.writeInt(safeInt(stars));
        dest.writeInt(safeInt(userCategory));
        dest.writeInt(safeInt(workSector));
        dest.writeInt(safeBool(emailConfirmed));
        dest.writeInt(safeBool(verified));
        dest.writeInt(safeInt(loginCount));
        dest.writeList(goalsCollected);
        // accepted is a primitive boolean, so it needs no null guard before being written as 1 or
        // 0.
        dest.writeInt(accepted ? 1 : 0);
        dest.writeInt(safeInt(invitedById));
    }

    /**
     * The Parcelable contract requires this public static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
