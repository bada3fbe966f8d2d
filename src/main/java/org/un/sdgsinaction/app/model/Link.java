/*
 * Holds a URL and its description as Gson reads them from link_url and link_description. The
 * object can be passed between components as a Parcelable. Either value is null when its key is
 * absent from the JSON.
 */
package org.un.sdgsinaction.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A link with its description, as sent inside goals, news and partners.
 */
public class Link implements Parcelable {

    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("link_description")
    private String linkDescription;

    public Link() {
    }

    /**
     * Reads the two strings in the order writeToParcel writes them: the URL, then the description.
     */
    protected Link(Parcel in) {
        linkUrl = in.readString();
        linkDescription = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkDescription() {
        return linkDescription;
    }

    public void setLinkDescription(String linkDescription) {
        this.linkDescription = linkDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay the same as the read order in the Parcel constructor, or the
        // URL and description swap.
        dest.writeString(linkUrl);
        dest.writeString(linkDescription);
    }
}
