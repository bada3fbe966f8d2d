/*
 * Holds one video link as a URL and an integer featured flag, which Gson maps from "url" and
 * "is_featured". It is Parcelable so it can travel in a Parcel. ActionEditData writes a list of
 * these with writeTypedList and rebuilds them through CREATOR.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActionYoutubeLink implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("is_featured")
    private int isFeatured;

    public static final Creator<ActionYoutubeLink> CREATOR = new Creator<ActionYoutubeLink>() {
        @Override
        public ActionYoutubeLink createFromParcel(Parcel parcel) {
            return new ActionYoutubeLink(parcel);
        }

        @Override
        public ActionYoutubeLink[] newArray(int i) {
            return new ActionYoutubeLink[i];
        }
    };

    public ActionYoutubeLink() {
    }

    public ActionYoutubeLink(String url, int isFeatured) {
        this.url = url;
        this.isFeatured = isFeatured;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(int isFeatured) {
        this.isFeatured = isFeatured;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.isFeatured);
    }

    /**
     * Reads url and then isFeatured, the same order writeToParcel writes them. Changing one order
     * without the other scrambles the fields.
     */
    protected ActionYoutubeLink(Parcel in) {
        this.url = in.readString();
        this.isFeatured = in.readInt();
    }
}
