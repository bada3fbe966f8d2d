/*
 * Holds one gallery entry as Gson parses it, with several URL forms of the image, optional video
 * sources and a caption. The entry can be passed between components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Adding or reordering a
 * field means changing both together, or the values shift into the wrong fields. Only imageUrl,
 * thumbnailUrl and caption have setters after parsing.
 */
package org.un.sdgsinaction.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One gallery item: an image, a YouTube video or an S3 video, with its caption.
 */
public class Gallery implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("large_image_url")
    private String largeImageUrl;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("youtube_key")
    private String youtubeKey;
    @SerializedName("s3_video_url")
    private String s3VideoUrl;
    @SerializedName("caption")
    private String caption;

    /**
     * This no-arg constructor is for Gson and for building entries in code. Every string starts as
     * null and id starts as 0.
     */
    public Gallery() {
    }

    /**
     * The order must match writeToParcel: id first, then the six strings.
     */
    protected Gallery(Parcel in) {
        id = in.readInt();
        imageUrl = in.readString();
        largeImageUrl = in.readString();
        thumbnailUrl = in.readString();
        youtubeKey = in.readString();
        s3VideoUrl = in.readString();
        caption = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }

        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getYoutubeKey() {
        return youtubeKey;
    }

    public String getS3VideoUrl() {
        return s3VideoUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and reads back as null, so missing URLs survive the round trip.
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(largeImageUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(youtubeKey);
        dest.writeString(s3VideoUrl);
        dest.writeString(caption);
    }
}
