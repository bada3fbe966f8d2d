/*
 * Pairs an event id with a list of goal ids, which Gson maps from the JSON keys "event_id" and
 * "goals". The class implements Parcelable through a CREATOR that builds instances from a Parcel.
 */
package org.un.sdgsinaction.app.model.goals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventGoals implements Parcelable {
    @SerializedName("event_id")
    private int eventId;
    @SerializedName("goals")
    List<Integer> goalsCollected = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show up
     * here.
     */
    public EventGoals(int eventId, List<Integer> goals) {
        this.eventId = eventId;
        this.goalsCollected = goals;
    }

    public EventGoals(Parcel in) {
    }

    public static final Creator<EventGoals> CREATOR = new Creator<EventGoals>() {
        @Override
        public EventGoals createFromParcel(Parcel in) {
            return new EventGoals(in);
        }

        @Override
        public EventGoals[] newArray(int size) {
            return new EventGoals[size];
        }
    };

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public List<Integer> getGoalsCollected() {
        return goalsCollected;
    }

    /**
     * Replaces the stored list reference, and null is accepted as given.
     */
    public void setGoalsCollected(List<Integer> goals) {
        this.goalsCollected = goals;
    }

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
