/*
 * A partner organisation that Gson fills from the keys named in its annotations, and that moves
 * between screens as a Parcelable. writeToParcel and the parcel constructor handle the eight
 * fields in the same order. The links go out as a typed list of Link parcels. There are no
 * setters, so a Partner's content comes only from Gson or from a parcel.
 */
package org.un.sdgsinaction.app.model.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.model.Link;

/**
 * A partner organisation. The background colour is a hex string without '#'.
 */
public class Partner implements Parcelable {

    /**
     * The JSON key is "id", while the field is named partnerId.
     */
    @SerializedName("id")
    private int partnerId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("banner_url")
    private String bannerUrl;
    @SerializedName("background_colour")
    private String backgroundColour;
    @SerializedName("hashtags")
    private String hashtags;
    /**
     * Gson builds objects through the no-arg constructor, so when the reply has no "links" key
     * this empty list stays in place.
     */
    @SerializedName("links")
    private List<Link> links = new ArrayList<>();

    public Partner() {
    }

    /**
     * Reads in the order writeToParcel writes: the int id, six strings, then the links.
     */
    protected Partner(Parcel in) {
        partnerId = in.readInt();
        name = in.readString();
        description = in.readString();
        logoUrl = in.readString();
        bannerUrl = in.readString();
        backgroundColour = in.readString();
        hashtags = in.readString();
        // Rebuilds each Link through Link.CREATOR. A list written as null comes back as null.
        links = in.createTypedArrayList(Link.CREATOR);
    }

    public static final Creator<Partner> CREATOR = new Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

    public int getPartnerId() {
        return partnerId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public String getHashtags() {
        return hashtags;
    }

    public List<Link> getLinks() {
        return links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(partnerId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(logoUrl);
        dest.writeString(bannerUrl);
        dest.writeString(backgroundColour);
        dest.writeString(hashtags);
        // Writes each Link through its own writeToParcel, which Link.CREATOR must read back in the
        // same order.
        dest.writeTypedList(links);
    }
}
