/*
 * Models one action as Gson builds it from JSON and as it travels between Android components as a
 * Parcelable. Besides plain accessors it derives three views of its data: the accepted subset of
 * joined users, a display name built from the creator and location, and a goal list rebuilt from
 * goal ids through PreferencesHelper and kept sorted by id. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, because a Parcel carries no
 * field names.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.helper.PreferencesHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;

public class Action implements Parcelable {


    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild an Action from what
     * writeToParcel produced, and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel source) {
            return new Action(source);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
    /**
     * Named values compared against approvalStatus, which is filled from the approval_status key.
     */
    public static final int APPROVAL_STATUS_PENDING = 0;
    public static final int APPROVAL_STATUS_REJECTED = 1;
    public static final int APPROVAL_STATUS_APPROVED = 2;
    /**
     * List fields start as empty ArrayLists so that when Gson builds the object through the
     * no-argument constructor and the JSON lacks the key, callers still get an empty list.
     */
    @SerializedName("joined_users")
    private List<User> joinedUsers = new ArrayList<>();
    @SerializedName("gallery")
    private List<Gallery> gallery = new ArrayList<>();
    @SerializedName("goals")
    private List<Goal> goals = new ArrayList<>();
    @SerializedName("goal_ids")
    private List<Integer> goalIds = new ArrayList<>();
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("language_id")
    private int language_id;
    @SerializedName("hashtags")
    private String hashtags;
    @SerializedName("action_date")
    private String actionDate;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Boxed Double rather than double so an absent coordinate stays null instead of 0.0;
     * writeValue and readValue carry that null through a Parcel.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("location")
    private String location;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("share_count")
    private int shareCount;
    @SerializedName("is_liked")
    private boolean isLiked;
    @SerializedName("approval_status")
    private int approvalStatus;
    @SerializedName("featured")
    private boolean featured;
    @SerializedName("creator")
    private User creator;
    @SerializedName("featured_gallery_item")
    private Gallery featuredGalleryItem;
    /**
     * The JSON key here is end_datetime, while ActionCreateData sends end_date.
     */
    @SerializedName("end_datetime")
    private String endDate;
    @SerializedName("repeat_interval_type")
    private String repeatIntervalType;
    @SerializedName("repeat_interval_size")
    private int repeatIntervalSize;
    @SerializedName("repeat_week_days")
    private String repeatWeekDays;
    @SerializedName("joined_users_count")
    private int joinedUsersCount;

    public Action() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the declaration
     * order, so a new field must go in at the same position in both methods. Each boolean comes
     * back from one byte, any non-zero value meaning true.
     */
    protected Action(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.language_id = in.readInt();
        this.hashtags = in.readString();
        this.actionDate = in.readString();
        this.createdAt = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.location = in.readString();
        this.likeCount = in.readInt();
        this.shareCount = in.readInt();
        this.isLiked = in.readByte() != 0;
        this.approvalStatus = in.readInt();
        this.featured = in.readByte() != 0;
        this.creator = in.readParcelable(User.class.getClassLoader());
        // If a null list was written, createTypedArrayList yields null here, so joinedUsers is
        // non-null after a round trip only if it was non-null before.
        this.joinedUsers = in.createTypedArrayList(User.CREATOR);
        this.featuredGalleryItem = in.readParcelable(Gallery.class.getClassLoader());
        this.goals = in.createTypedArrayList(Goal.CREATOR);
        this.endDate = in.readString();
        this.repeatIntervalType = in.readString();
        this.repeatIntervalSize = in.readInt();
        this.repeatWeekDays = in.readString();
        this.gallery = in.createTypedArrayList(Gallery.CREATOR);
        this.joinedUsersCount = in.readInt();
        // readList appends into an existing list instead of creating one, so a fresh ArrayList
        // must be assigned first.
        this.goalIds = new ArrayList<>();
        in.readList(this.goalIds, Integer.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public List<User> getJoinedUsers() {
        return joinedUsers;
    }

    /**
     * Builds a new list on each call holding only the joined users whose isAccepted is true, in
     * their original order; three joined users of whom the first and third are accepted give a
     * two-element list of those two. Changing the result does not change joinedUsers, which must
     * be non-null.
     */
    public List<User> getAcceptedUsers() {
        List<User> acceptedUsers = new ArrayList<>();
        for (User u : joinedUsers) {
            if (u.isAccepted()) {
                acceptedUsers.add(u);
            }
        }
        return acceptedUsers;
    }

    public void setJoinedUsers(List<User> joinedUsers) {
        this.joinedUsers = joinedUsers;
    }

    public Gallery getFeaturedGalleryItem() {
        return featuredGalleryItem;
    }

    public void setFeaturedGalleryItem(Gallery featuredGalleryItem) {
        this.featuredGalleryItem = featuredGalleryItem;
    }

    /**
     * goalIds is non-null by default. While it is non-empty, each call replaces goals with the
     * stored goal data, which discards anything passed to setGoals or read from a parcel. Needs
     * the application context to be available.
     */
    public List<Goal> getGoals() {
        //get goals from ids
        if (goalIds != null && !goalIds.isEmpty()) {

            goals = PreferencesHelper.goalsFromGoalIds(UNGlobalGoalsApplication.getContext(), goalIds);

            //Sort
            sortGoals();
        }

        return goals;
    }

    /**
     * Stores the given list and then sorts it in place, so the caller's own list object is
     * reordered too and must be non-null and modifiable.
     */
    public void setGoals(List<Goal> goals) {
        this.goals = goals;

        //Sort
        sortGoals();
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRepeatIntervalType() {
        return repeatIntervalType;
    }

    public void setRepeatIntervalType(String repeatIntervalType) {
        this.repeatIntervalType = repeatIntervalType;
    }

    public int getRepeatIntervalSize() {
        return repeatIntervalSize;
    }

    public void setRepeatIntervalSize(int repeatIntervalSize) {
        this.repeatIntervalSize = repeatIntervalSize;
    }

    public String getRepeatWeekDays() {
        return repeatWeekDays;
    }

    public void setRepeatWeekDays(String repeatWeekDays) {
        this.repeatWeekDays = repeatWeekDays;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> items) {
        this.gallery = items;
    }

    public int getJoinedUsersCount() {
        return joinedUsersCount;
    }

    public void setJoinedUsersCount(int joinedUsersCount) {
        this.joinedUsersCount = joinedUsersCount;
    }

    /**
     * Sort goals by goal id ascending
     */
    public void sortGoals() {
        //Sort goals
        Collections.sort(goals, new Comparator<Goal>() {
            @Override
            public int compare(Goal goal, Goal otherGoal) {
                // Subtracting ids gives a negative, zero or positive result; for ids 12 and 3 it
                // returns 9, so goal 12 sorts after goal 3, and ids 7, 3, 12 become 3, 7, 12.
                return goal.getId() - otherGoal.getId();
            }
        });
    }

    /**
     * Get name to display with action
     *
     * @return formatted name
     */
    public String getDisplayName() {
        // Requires a creator with a non-null fullname. Both parts are trimmed and joined by a
        // comma only when location is non-null and non-empty: fullname " Host " with location
        // "Town " gives "Host, Town", and a null location gives "Host".
        String fullname = getCreator().getFullname().trim();
        if (getLocation() != null && getLocation().length() > 0) {
            fullname += (", " + getLocation().trim());
        }
        return fullname;
    }

    public List<Integer> getGoalIds() {
        return goalIds;
    }

    public void setGoalIds(List<Integer> goalIds) {
        this.goalIds = goalIds;
    }

    /**
     * Mirrors the Parcel constructor's order field by field; writeValue keeps null coordinates,
     * and each boolean becomes a 1 or 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeInt(this.language_id);
        dest.writeString(this.hashtags);
        dest.writeString(this.actionDate);
        dest.writeString(this.createdAt);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.location);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.shareCount);
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.approvalStatus);
        dest.writeByte(this.featured ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.creator, flags);
        dest.writeTypedList(this.joinedUsers);
        dest.writeParcelable(this.featuredGalleryItem, flags);
        dest.writeTypedList(this.goals);
        dest.writeString(this.endDate);
        dest.writeString(this.repeatIntervalType);
        dest.writeInt(this.repeatIntervalSize);
        dest.writeString(this.repeatWeekDays);
        dest.writeTypedList(this.gallery);
        dest.writeInt(this.joinedUsersCount);
        dest.writeList(this.goalIds);
    }

    /**
     * Returns 0 since none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
