/*
 * Carries one picker entry's type, location and flags between screens as a Parcelable. The
 * type-only constructor fits the add buttons, which have no url, and the url-and-type constructor
 * fits real media. The Parcel constructor and writeToParcel keep the same order: id, url, type,
 * videoId, and then the two booleans as bytes. A change to one side needs the same change on the
 * other.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of the action media picker. Types: 0 add-image button, 1 add-video button, 2 image,
 * 3 local video, 4 YouTube video. The url is a file path, an image URL or a YouTube link.
 */
public class ActionMedia implements Parcelable {

    private int id;
    private String url;
    private int type;
    private String videoId;
    private boolean featured;
    private boolean resized;

    public ActionMedia() {
    }

    /**
     * Fields other than type keep their defaults: url and videoId are null, id is 0, and both
     * flags are false.
     */
    public ActionMedia(int type) {
        this.type = type;
    }

    public ActionMedia(String url, int type) {
        this.url = url;
        this.type = type;
    }

    protected ActionMedia(Parcel in) {
        id = in.readInt();
        url = in.readString();
        type = in.readInt();
        videoId = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        featured = in.readByte() != 0;
        resized = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<ActionMedia> CREATOR = new Creator<ActionMedia>() {
        @Override
        public ActionMedia createFromParcel(Parcel in) {
            return new ActionMedia(in);
        }

        @Override
        public ActionMedia[] newArray(int size) {
            return new ActionMedia[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isResized() {
        return resized;
    }

    public void setResized(boolean resized) {
        this.resized = resized;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeString(videoId);
        // The byte encoding here must match the reads in the Parcel constructor, including the
        // order featured then resized.
        dest.writeByte((byte) (featured ? 1 : 0));
        dest.writeByte((byte) (resized ? 1 : 0));
    }
}
