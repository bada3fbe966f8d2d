/*
 * Holds a user's collected goals grouped per event, read from the JSON key "goals" into a list of
 * EventGoals. Lookups by event id return the matching entry. A miss creates and stores a new empty
 * entry, so these getters can also grow the list.
 */
package org.un.sdgsinaction.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.model.goals.EventGoals;

public class GoalsCollected implements Parcelable {
  @SerializedName("goals")
  private List<EventGoals> eventGoals = new ArrayList<>();

  public GoalsCollected() {
  }

  public GoalsCollected(List<EventGoals> eventGoals) {
    this.eventGoals = eventGoals;
  }

  public List<EventGoals> getEventGoals() {
    return eventGoals;
  }

  public void setEventGoals(List<EventGoals> eventGoals) {
    this.eventGoals = eventGoals;
  }

  /**
   * Linear search by event id. The first match wins, so when ids repeat, later entries are never
   * returned. On a miss the method appends to the current list, so a list given to the constructor
   * or setter must accept add.
   */
  public EventGoals getEventGoalsForEventId(int eventId) {
    for (EventGoals eventGoals : this.eventGoals) {
      if (eventGoals.getEventId() == eventId) {
        return eventGoals;
      }
    }

    // Reached only when no entry matched. For example, with entries for events 3 and 7, a call for
    // 5 builds an entry for 5 with an empty goal list and stores it, and the next call for 5 finds
    // that stored entry.
    EventGoals eventGoals = EventGoals.CREATOR.createFromParcel(null);
    eventGoals.setEventId(eventId);
    eventGoals.setGoalsCollected(new ArrayList<Integer>());
    this.eventGoals.add(eventGoals);
    return eventGoals;
  }

  /**
   * Gives the list held by the entry that the lookup finds or creates, so an unseen event id
   * yields the fresh empty list now saved in this object.
   */
  public List<Integer> getGoalsCollectedForEventId(int eventId) {
    return getEventGoalsForEventId(eventId).getGoalsCollected();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  protected GoalsCollected(Parcel in) {
  }

  public static final Creator<GoalsCollected> CREATOR = new Creator<GoalsCollected>() {
    @Override
    public GoalsCollected createFromParcel(Parcel source) {
      return new GoalsCollected(source);
    }

    @Override
    public GoalsCollected[] newArray(int size) {
      return new GoalsCollected[size];
    }
  };
}
