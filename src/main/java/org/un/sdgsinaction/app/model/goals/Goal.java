/*
 * Models one goal. Gson fills it from the JSON keys given in the SerializedName annotations, and
 * two unannotated flags, isSelected and isCollected, sit alongside them. A copy constructor
 * duplicates a goal field by field. The Parcelable support relies on the Parcel constructor
 * reading the fields in exactly the order and types that writeToParcel writes them.
 * goalTileImageUrl builds a tile image address from the id, the device language code and the
 * screen width, and it reads no other field.
 */
package org.un.sdgsinaction.app.model.goals;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.helper.DeviceHelper;
import org.un.sdgsinaction.app.model.Gallery;
import org.un.sdgsinaction.app.model.Link;

public class Goal implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("localized_id")
    private int localizedId;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("title_display")
    private String titleDisplay;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("facts_and_figures")
    private String factsAndFigures;
    @SerializedName("targets")
    private String targets;
    @SerializedName("what_can_i_do")
    private String whatCanIDo;
    @SerializedName("hashtags")
    private String hashtags;
    @SerializedName("cartoon_link")
    private String cartoonLink;
    @SerializedName("why_it_matters_link")
    private String whyItMattersLink;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("share_count")
    private int shareCount;
    @SerializedName("is_liked")
    private boolean isLiked;
    /**
     * Stored as the raw string from JSON. Unlike the int colour in BaseDetailGoal, it is not
     * parsed anywhere in this class.
     */
    @SerializedName("background_colour")
    private String backgroundColour;
    @SerializedName("logo")
    private String logo;
    @SerializedName("featured_gallery_item")
    private Gallery featuredGalleryItem;
    /**
     * Both lists start empty, so a goal built with new Goal() returns empty lists rather than
     * null.
     */
    @SerializedName("links")
    private List<Link> links = new ArrayList<>();
    @SerializedName("gallery")
    private List<Gallery> gallery = new ArrayList<>();
    /**
     * The JSON key "extra_blurb" is mapped onto addtionalInfo.
     */
    @SerializedName("extra_blurb")
    private String addtionalInfo;
    /**
     * These two flags have no SerializedName, so Gson matches them by their field names. The copy
     * constructor and the parcel methods carry them along with every other field.
     */
    private boolean isSelected;
    private boolean isCollected;


    public Goal() {
    }

    /**
     * Copies every field from the given goal. links, gallery and featuredGalleryItem are the same
     * objects as in the source, so adding to the copy's links list also changes the source's list.
     */
    public Goal(Goal goal) {
        this.id = goal.getId();
        this.localizedId = goal.getLocalizedId();
        this.name = goal.getName();
        this.title = goal.getTitle();
        this.titleDisplay = goal.getTitleDisplay();
        this.introduction = goal.getIntroduction();
        this.factsAndFigures = goal.getFactsAndFigures();
        this.targets = goal.getTargets();
        this.whatCanIDo = goal.getWhatCanIDo();
        this.hashtags = goal.getHashtags();
        this.cartoonLink = goal.getCartoonLink();
        this.whyItMattersLink = goal.getWhyItMattersLink();
        this.likeCount = goal.getLikeCount();
        this.shareCount = goal.getShareCount();
        this.isLiked = goal.isLiked();
        this.backgroundColour = goal.getBackgroundColour();
        this.logo = goal.getLogo();
        this.featuredGalleryItem = goal.getFeaturedGalleryItem();
        this.links = goal.getLinks();
        this.gallery = goal.getGallery();
        this.isSelected = goal.isSelected();
        this.addtionalInfo = goal.getAddtionalInfo();
        this.isCollected = goal.isCollected();
    }

    public String goalTileImageUrl() {
        // The lower-cased code is used twice, once as the folder name and once inside the file
        // name.
        String languageCode = DeviceHelper.getSupportedDeviceLanguageCode().toLowerCase();
        // Half the full system screen width in pixels, taken from the system resources rather than
        // from any activity's configuration.
        int iconSize = (Resources.getSystem().getDisplayMetrics().widthPixels / 2);
        // Above 280 px gives "@3x", above 140 px gives "@2x", and anything else gives no suffix.
        // For example, a 1080 px wide screen gives 540, so "@3x"; a 480 px screen gives 240, so
        // "@2x"; a 240 px screen gives 120, so no suffix.
        String iconResolution = iconSize > 280 ? "@3x" : iconSize > 140 ? "@2x" : "";

        return "https://tiles.example/goal_tiles/"
                + languageCode + "/ic_goal_cell_"
                + languageCode + "_"
                + id + iconResolution + ".png";
    }

    /**
     * Reads the fields in the same order and types that writeToParcel wrote them. A new field must
     * be added at the same position in both methods, or every later value is read out of step.
     * Each boolean comes back from a byte, where any non-zero value means true.
     */
    protected Goal(Parcel in) {
        id = in.readInt();
        localizedId = in.readInt();
        name = in.readString();
        title = in.readString();
        titleDisplay = in.readString();
        introduction = in.readString();
        factsAndFigures = in.readString();
        targets = in.readString();
        whatCanIDo = in.readString();
        hashtags = in.readString();
        cartoonLink = in.readString();
        whyItMattersLink = in.readString();
        likeCount = in.readInt();
        shareCount = in.readInt();
        isLiked = in.readByte() != 0;
        backgroundColour = in.readString();
        logo = in.readString();
        // The Gallery class loader is passed so that the nested Parcelable can be instantiated
        // from the parcel.
        featuredGalleryItem = in.readParcelable(Gallery.class.getClassLoader());
        // Each element is rebuilt through its type's CREATOR, and a list written as null comes
        // back as null.
        links = in.createTypedArrayList(Link.CREATOR);
        gallery = in.createTypedArrayList(Gallery.CREATOR);
        isSelected = in.readByte() != 0;
        addtionalInfo = in.readString();
        isCollected = in.readByte() != 0;
    }

    /**
     * Android needs this static CREATOR to rebuild goals from a parcel. newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<Goal> CREATOR = new Creator<Goal>() {
        @Override
        public Goal createFromParcel(Parcel in) {
            return new Goal(in);
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    };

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleDisplay() {
        return titleDisplay;
    }

    public void setTitleDisplay(String titleDisplay) {
        this.titleDisplay = titleDisplay;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFactsAndFigures() {
        return factsAndFigures;
    }

    public void setFactsAndFigures(String factsAndFigures) {
        this.factsAndFigures = factsAndFigures;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public String getWhatCanIDo() {
        return whatCanIDo;
    }

    public void setWhatCanIDo(String whatCanIDo) {
        this.whatCanIDo = whatCanIDo;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getCartoonLink() {
        return cartoonLink;
    }

    public void setCartoonLink(String cartoonLink) {
        this.cartoonLink = cartoonLink;
    }

    public String getWhyItMattersLink() {
        return whyItMattersLink;
    }

    public void setWhyItMattersLink(String whyItMattersLink) {
        this.whyItMattersLink = whyItMattersLink;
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

    /**
     * Only the flag changes here; likeCount is left alone, so callers must adjust the count
     * themselves.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Gallery getFeaturedGalleryItem() {
        return featuredGalleryItem;
    }

    public void setFeaturedGalleryItem(Gallery featuredGalleryItem) {
        this.featuredGalleryItem = featuredGalleryItem;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAddtionalInfo() {
        return addtionalInfo;
    }

    public void setAddtionalInfo(String addtionalInfo) {
        this.addtionalInfo = addtionalInfo;
    }

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout, and the Parcel constructor must read it
     * back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(localizedId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(titleDisplay);
        dest.writeString(introduction);
        dest.writeString(factsAndFigures);
        dest.writeString(targets);
        dest.writeString(whatCanIDo);
        dest.writeString(hashtags);
        dest.writeString(cartoonLink);
        dest.writeString(whyItMattersLink);
        dest.writeInt(likeCount);
        dest.writeInt(shareCount);
        // Each boolean is written as a single byte, 1 for true and 0 for false, to match the
        // readByte checks.
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeString(backgroundColour);
        dest.writeString(logo);
        // The flags are passed through to the nested gallery item's own writeToParcel.
        dest.writeParcelable(featuredGalleryItem, flags);
        dest.writeTypedList(links);
        dest.writeTypedList(gallery);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(addtionalInfo);
        // isCollected is written last, so it is also read last.
        dest.writeByte((byte) (isCollected ? 1 : 0));
    }

    /**
     * This flag is not in JSON under any annotated key, and it is carried through copies and
     * parcels.
     */
    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }
}
