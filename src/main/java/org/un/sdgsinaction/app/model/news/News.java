/*
 * Holds one news item as Gson fills it from JSON by the SerializedName keys, and flattens it into
 * an Android Parcel so it can pass between components. Most members are plain field accessors. The
 * goal list is the exception: getGoals rebuilds it from goalIds through PreferencesHelper with the
 * application context, then sorts it by id. The Parcel constructor must read fields in exactly the
 * order, and with the same types, that writeToParcel writes them.
 */
package org.un.sdgsinaction.app.model.news;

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
import org.un.sdgsinaction.app.model.Link;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.partner.Partner;

public class News implements Parcelable {

    /**
     * Category label constants; no method of this class reads them.
     */
    public static final String CATEGORY_FEATURED = "Featured";
    public static final String CATEGORY_CASE_STUDY = "Case Study";
    public static final String CATEGORY_NEWS = "News";
    public static final String CATEGORY_ACTIONS = "Actions";

    @SerializedName("id")
    private int id;
    @SerializedName("localized_id")
    private int localizedId;
    @SerializedName("partner")
    private Partner partner;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("further_info")
    private String furtherInfo;
    @SerializedName("date")
    private String date;
    @SerializedName("share_count")
    private int shareCount;
    @SerializedName("is_liked")
    private boolean isLiked;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("long")
    private double longitude;
    @SerializedName("location")
    private String location;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("hashtags")
    private String hashtags;

    /**
     * Starts as an empty list, so a hand-built item or JSON without this key leaves goals empty
     * rather than null.
     */
    @SerializedName("goals")
    private List<Goal> goals = new ArrayList<>();

    @SerializedName("categories")
    private List<String> categories = new ArrayList<>();

    @SerializedName("links")
    private List<Link> links = new ArrayList<>();

    @SerializedName("featured_gallery_item")
    private Gallery featuredGalleryItem;
    @SerializedName("gallery")
    private List<Gallery> gallery = new ArrayList<>();

    /**
     * Has no accessor, so only Gson or the Parcel constructor sets it; when non-empty it overrides
     * goals on every getGoals call.
     */
    @SerializedName("goal_ids")
    private List<Integer> goalIds = new ArrayList<>();

    @SerializedName("featured")
    private boolean featured;

    /**
     * Gson calls this no-argument constructor before filling fields, so the list initializers
     * above run first.
     */
    public News() {
    }

    /**
     * Reads each field in the order writeToParcel writes it; adding, removing or reordering a
     * field in one method but not the other shifts every later read and corrupts the object.
     */
    protected News(Parcel in) {
        id = in.readInt();
        localizedId = in.readInt();
        partner = in.readParcelable(Partner.class.getClassLoader());
        title = in.readString();
        body = in.readString();
        furtherInfo = in.readString();
        date = in.readString();
        shareCount = in.readInt();
        // isLiked travels as a single byte, so it must be read with readByte to match writeByte;
        // any nonzero byte reads as true.
        isLiked = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        location = in.readString();
        likeCount = in.readInt();
        hashtags = in.readString();
        goals = in.createTypedArrayList(Goal.CREATOR);
        categories = in.createStringArrayList();
        links = in.createTypedArrayList(Link.CREATOR);
        featuredGalleryItem = in.readParcelable(Gallery.class.getClassLoader());
        gallery = in.createTypedArrayList(Gallery.CREATOR);
        // readList appends into an existing list rather than creating one, so goalIds has to be
        // allocated first.
        goalIds = new ArrayList<>();
        in.readList(goalIds, Integer.class.getClassLoader());
        // featured is written as an int of 1 or 0, unlike isLiked's byte, so it is read back with
        // readInt.
        featured = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLocalizedId() {
        return localizedId;
    }

    public void setLocalizedId(int localizedId) {
        this.localizedId = localizedId;
    }

    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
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

    public String getFurtherInfo() {
        return furtherInfo;
    }

    public void setFurtherInfo(String furtherInfo) {
        this.furtherInfo = furtherInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public boolean isIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Whenever goalIds is non-null and non-empty, goals is rebuilt from it on every call. A list
     * passed to setGoals is then replaced here and is kept only while goalIds is null or empty.
     */
    public List<Goal> getGoals() {

        // Rebuild the goals from the goal ids and keep them sorted by id.
        if (goalIds != null && !goalIds.isEmpty()) {
            // Needs the application context to be available; the helper's list becomes the stored
            // goals, so a later writeToParcel writes this rebuilt list.
            goals = PreferencesHelper.goalsFromGoalIds(UNGlobalGoalsApplication.getContext(), goalIds);
            sortGoals();
        }
        return goals;
    }

    /**
     * Stores the caller's own list and sorts it in place, so the caller sees the new order; the
     * list must be non-null and modifiable for Collections.sort.
     */
    public void setGoals(List<Goal> goals) {
        this.goals = goals;
        sortGoals();
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public Gallery getFeaturedGalleryItem() {
        return featuredGalleryItem;
    }

    public void setFeaturedGalleryItem(Gallery featuredGalleryItem) {
        this.featuredGalleryItem = featuredGalleryItem;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    /**
     * Sorts goals in place, ascending by getId: for ids 7 and 2 the comparator returns 7 - 2 = 5,
     * a positive value, so the goal with id 2 comes first.
     */
    public void sortGoals() {
        Collections.sort(goals, new Comparator<Goal>() {
            public int compare(Goal g1, Goal g2) {
                return g1.getId() - g2.getId();
            }
        });
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.localizedId);
        dest.writeParcelable(this.partner, flags);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.furtherInfo);
        dest.writeString(this.date);
        dest.writeInt(this.shareCount);
        dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.location);
        dest.writeInt(this.likeCount);
        dest.writeString(this.hashtags);
        // Writes the stored goals field as it is now, not a list rebuilt from goalIds, so an item
        // never read through getGoals keeps whatever goals it already had.
        dest.writeTypedList(this.goals);
        dest.writeStringList(this.categories);
        dest.writeTypedList(this.links);
        dest.writeParcelable(this.featuredGalleryItem, flags);
        dest.writeTypedList(this.gallery);
        // writeList records each Integer with its type, which readList with Integer's class loader
        // restores in the constructor.
        dest.writeList(this.goalIds);
        dest.writeInt(this.featured ? 1 : 0);
    }

    /**
     * Android looks up this exact public static field to recreate News objects, for example when
     * readParcelable or createTypedArrayList meets one.
     */
    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
