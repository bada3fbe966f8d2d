/*
 * Holds the settings used to filter a list of actions: a sort order, chosen languages and goals, a
 * latitude/longitude point and an active flag, with each JSON key set by a Gson annotation. The
 * class is Parcelable, so the constructor that takes a Parcel must read the fields in exactly the
 * order writeToParcel writes them.
 */
package org.un.sdgsinaction.app.model.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.languages.Language;

public class ActionsFilter implements Parcelable {

    @SerializedName("sort_order")
    private String sortOrder;

    @SerializedName("languages")
    private ArrayList<Language> languages;

    @SerializedName("goals")
    private ArrayList<Goal> goals;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("active")
    private boolean isActive;

    public ActionsFilter() {
    }

	public String getSortOrder() {
		return this.sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

    public ArrayList<Language> getLanguages() {
        return this.languages;
    }

    public void setLanguages(ArrayList<Language> languages) {
        this.languages = languages;
    }

    public ArrayList<Goal> getGoals() {
        return this.goals;
    }

    public void setGoals(ArrayList<Goal> goals) {
        this.goals = goals;
    }

    /**
     * Latitude and longitude are stored as primitive doubles but exposed as Double. A null passed
     * to either setter throws NullPointerException on unboxing, and a value never set reads back
     * as 0.0.
     */
    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

	public Double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}


    /**
     * Reads sort order, languages, goals, latitude, longitude, then the active flag as one byte,
     * which is the same sequence writeToParcel uses. Reordering either side shifts every later
     * field.
     */
    protected ActionsFilter(Parcel in) {
        sortOrder = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        languages = in.createTypedArrayList(Language.CREATOR);
        goals = in.createTypedArrayList(Goal.CREATOR);
        latitude = in.readDouble();
        longitude = in.readDouble();
        isActive = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sortOrder);
        dest.writeTypedList(languages);
        dest.writeTypedList(goals);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (isActive ? 1 : 0));
    }

    public static final Creator<ActionsFilter> CREATOR = new Creator<ActionsFilter>() {
        @Override
        public ActionsFilter createFromParcel(Parcel in) {
            return new ActionsFilter(in);
        }

        @Override
        public ActionsFilter[] newArray(int size) {
            return new ActionsFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
