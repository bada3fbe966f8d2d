/*
 * Holds the fields of an action edit as Gson-mapped properties, whose @SerializedName keys such as
 * "language_id" and "repeat_week_days" fix the JSON names. It implements Parcelable so the whole
 * object can pass through an Android Parcel. writeToParcel and the Parcel constructor walk the
 * same fifteen fields in the same order, and CREATOR is what the platform calls to rebuild an
 * instance. Beyond that the class is plain getters and setters with no checks.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActionEditData implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("goals")
    private String goals;
    @SerializedName("language_id")
    private int language_id;
    /**
     * The Java name differs from the JSON key "action_date". Gson uses the annotation, so renaming
     * the field leaves the JSON unchanged, while editing the string changes the key.
     */
    @SerializedName("action_date")
    private String actionDate;
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("repeat_interval_type")
    private String repeat_interval_type;
    @SerializedName("repeat_interval_size")
    private int repeat_interval_size;
    @SerializedName("repeat_week_days")
    private String repeat_week_days;
    /**
     * Primitive doubles stay 0.0 when never set or absent from the JSON, so a real 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("location")
    private String location;

    @SerializedName("featured_media_id")
    private int featured_media_id;
    @SerializedName("deleted_media")
    private String deleted_media;

    /**
     * Starts as an empty list, so a freshly constructed instance returns no null here. The Parcel
     * constructor and setYoutubeLinks can replace it, including with null.
     */
    @SerializedName("youtube_links")
    private List<ActionYoutubeLink> youtubeLinks = new ArrayList<>();

    /**
     * The platform uses this to rebuild instances from a Parcel, and Parcelable requires the
     * public static field named CREATOR.
     */
    public static final Creator<ActionEditData> CREATOR = new Creator<ActionEditData>() {
        @Override
        public ActionEditData createFromParcel(Parcel source) {
            return new ActionEditData(source);
        }

        @Override
        public ActionEditData[] newArray(int size) {
            return new ActionEditData[size];
        }
    };

    public ActionEditData() {
    }

    /**
     * Must read exactly the types and order that writeToParcel writes. A Parcel carries no field
     * names, so any mismatch shifts every later value.
     */
    protected ActionEditData(Parcel in) {
        this.title = in.readString();
        this.body = in.readString();
        this.goals = in.readString();
        this.language_id = in.readInt();
        this.actionDate = in.readString();
        this.end_date = in.readString();
        this.repeat_interval_type = in.readString();
        this.repeat_interval_size = in.readInt();
        this.repeat_week_days = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.location = in.readString();
        this.featured_media_id = in.readInt();
        this.deleted_media = in.readString();
        // Rebuilds the list with ActionYoutubeLink.CREATOR. A list written as null comes back as
        // null rather than empty.
        this.youtubeLinks = in.createTypedArrayList(ActionYoutubeLink.CREATOR);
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

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public int getLanguageId() {
        return language_id;
    }

    public void setLanguageId(int language_id) {
        this.language_id = language_id;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setFeaturedMediaId(int featured_media_id) {
        this.featured_media_id = featured_media_id;
    }

    public int getFeaturedMediaId() {
        return featured_media_id;
    }

    public void setDeletedMedia(String deleted_media) {
        this.deleted_media = deleted_media;
    }

    public String getDeletedMedia() {
        return deleted_media;
    }

    public List<ActionYoutubeLink> getYoutubeLinks() {
        return youtubeLinks;
    }

    /**
     * Takes an ArrayList although the field is a List, and keeps the object as given instead of
     * copying it.
     */
    public void setYoutubeLinks(ArrayList<ActionYoutubeLink> youtubeLinks) {
        this.youtubeLinks = youtubeLinks;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.goals);
        dest.writeInt(this.language_id);
        dest.writeString(this.actionDate);
        dest.writeString(this.end_date);
        dest.writeString(this.repeat_interval_type);
        dest.writeInt(this.repeat_interval_size);
        dest.writeString(this.repeat_week_days);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.location);
        dest.writeInt(this.featured_media_id);
        dest.writeString(this.deleted_media);
        // Must stay last to mirror the constructor. writeTypedList calls each link's own
        // writeToParcel.
        dest.writeTypedList(this.youtubeLinks);
    }
}
