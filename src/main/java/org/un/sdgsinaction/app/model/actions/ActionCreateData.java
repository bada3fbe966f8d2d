/*
 * Holds the fields entered when creating an action, serialised by Gson under the keys the create
 * request uses and passed between Android components as a Parcelable. Goals travel as one string,
 * invites and YouTube links as lists, and the coordinates as primitive doubles. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple Object holding the data for creating an Action
 */
public class ActionCreateData implements Parcelable {

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild the data from a
     * Parcel and newArray to size arrays of it.
     */
    public static final Parcelable.Creator<ActionCreateData> CREATOR = new Parcelable.Creator<ActionCreateData>() {
        @Override
        public ActionCreateData createFromParcel(Parcel source) {
            return new ActionCreateData(source);
        }

        @Override
        public ActionCreateData[] newArray(int size) {
            return new ActionCreateData[size];
        }
    };
    /**
     * Both lists start empty so a freshly constructed object can be filled without a null check.
     */
    @SerializedName("invites")
    private List<Contact> invites = new ArrayList<>();
    @SerializedName("youtube_links")
    private List<ActionYoutubeLink> youtubeLinks = new ArrayList<>();
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("action_date")
    private String actionDate;
    @SerializedName("location")
    private String location;
    /**
     * A single string, unlike the goal list on Action; whatever format the caller builds is sent
     * unchanged.
     */
    @SerializedName("goals")
    private String goals;
    /**
     * Primitive doubles default to 0.0 when never set, so an unset position is sent under lat and
     * long as 0.0, 0.0.
     */
    @SerializedName("lat")
    private double latitude;
    @SerializedName("long")
    private double longitude;
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("repeat_interval_type")
    private String repeat_interval_type;
    @SerializedName("repeat_interval_size")
    private int repeat_interval_size;
    @SerializedName("repeat_week_days")
    private String repeat_week_days;
    @SerializedName("guid")
    private String guid;
    @SerializedName("language_id")
    private int language_id;

    public ActionCreateData() {
    }

    /**
     * Reads in writeToParcel's order, not the declaration order. location fills two slots, before
     * goals and after longitude; both are read into the same field, and since both were written
     * from one value, the second read leaves it unchanged.
     */
    protected ActionCreateData(Parcel in) {
        this.title = in.readString();
        this.body = in.readString();
        this.actionDate = in.readString();
        this.location = in.readString();
        this.goals = in.readString();
        // Yields null if a null invites list was written, so invites is non-null after a round
        // trip only if it was non-null before.
        this.invites = in.createTypedArrayList(Contact.CREATOR);
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.location = in.readString();
        this.end_date = in.readString();
        this.repeat_interval_type = in.readString();
        this.repeat_interval_size = in.readInt();
        this.repeat_week_days = in.readString();
        this.youtubeLinks = in.createTypedArrayList(ActionYoutubeLink.CREATOR);
        this.guid = in.readString();
        this.language_id = in.readInt();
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

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public List<Contact> getInvites() {
        return invites;
    }

    public void setInvites(List<Contact> invites) {
        this.invites = invites;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getEndDate() {
        return end_date;
    }

    public void setEndDate(String end_date) {
        this.end_date = end_date;
    }

    public String getRepeatIntervalType() {
        return repeat_interval_type;
    }

    public void setRepeatIntervalType(String repeat_interval_type) {
        this.repeat_interval_type = repeat_interval_type;
    }

    public int getRepeatIntervalSize() {
        return repeat_interval_size;
    }

    public void setRepeatIntervalSize(int repeat_interval_size) {
        this.repeat_interval_size = repeat_interval_size;
    }

    public String getRepeatWeekDays() {
        return repeat_week_days;
    }

    public void setRepeatWeekDays(String repeat_week_days) {
        this.repeat_week_days = repeat_week_days;
    }

    public List<ActionYoutubeLink> getYoutubeLinks() {
        return youtubeLinks;
    }

    /**
     * Takes an ArrayList although the getter returns a List, so a caller holding only a List must
     * copy it into an ArrayList first.
     */
    public void setYoutubeLinks(ArrayList<ActionYoutubeLink> youtubeLinks) {
        this.youtubeLinks = youtubeLinks;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getLanguageId() {
        return language_id;
    }

    public void setLanguageId(int language_id) {
        this.language_id = language_id;
    }

    /**
     * Writes the same sequence the Parcel constructor reads, location twice included; adding,
     * removing or moving a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.actionDate);
        dest.writeString(this.location);
        dest.writeString(this.goals);
        dest.writeTypedList(this.invites);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.location);
        dest.writeString(this.end_date);
        dest.writeString(this.repeat_interval_type);
        dest.writeInt(this.repeat_interval_size);
        dest.writeString(this.repeat_week_days);
        dest.writeTypedList(this.youtubeLinks);
        dest.writeString(this.guid);
        dest.writeInt(this.language_id);
    }

    /**
     * Returns 0 since no written field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
