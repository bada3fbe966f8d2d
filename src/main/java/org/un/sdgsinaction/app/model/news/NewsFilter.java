/*
 * Holds a news filter of chosen goals, a locale and two flags, filled by Gson from the
 * SerializedName keys and passed between Android components as a Parcel. The Parcel constructor
 * reads goals, locale, showEnglishNews, then isActive, the same order writeToParcel uses, which
 * differs from the field declaration order, so both methods must change together.
 */
package org.un.sdgsinaction.app.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.goals.Goal;

public class NewsFilter implements Parcelable {

    @SerializedName("goals")
    private ArrayList<Goal> goals;
    @SerializedName("show_english")
    private boolean showEnglishNews;
    @SerializedName("locale")
    private String locale;
    @SerializedName("active")
    private boolean isActive;

    public NewsFilter() {
    }

    /**
     * Both flags travel as single bytes of 1 or 0; any nonzero byte reads back as true.
     */
    protected NewsFilter(Parcel in) {
        goals = in.createTypedArrayList(Goal.CREATOR);
        locale = in.readString();
        showEnglishNews = in.readByte() != 0;
        isActive = in.readByte() != 0;
    }

    public ArrayList<Goal> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<Goal> goals) {
        this.goals = goals;
    }

    public boolean isShowEnglishNews() {
        return showEnglishNews;
    }

    public void setShowEnglishNews(boolean showEnglishNews) {
        this.showEnglishNews = showEnglishNews;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.goals);
        dest.writeString(this.locale);
        dest.writeByte((byte) (this.showEnglishNews ? 1 : 0));
        dest.writeByte((byte) (this.isActive ? 1 : 0));
    }

    /**
     * Android finds this exact public static field when recreating a NewsFilter from a Parcel.
     */
    public static final Parcelable.Creator<NewsFilter> CREATOR = new Parcelable.Creator<NewsFilter>() {
        @Override
        public NewsFilter createFromParcel(Parcel source) {
            return new NewsFilter(source);
        }

        @Override
        public NewsFilter[] newArray(int size) {
            return new NewsFilter[size];
        }
    };
}
