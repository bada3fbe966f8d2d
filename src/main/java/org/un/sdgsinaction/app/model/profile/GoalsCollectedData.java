/*
 * Carries one user's collected goal numbers for one event, under the JSON keys userId, eventGoals
 * and eventId, and moves between Android components as a Parcel. The write and the Parcel
 * constructor must handle fields in the same order (user id, goal list, event id), or values land
 * in the wrong fields. The public no-argument constructor leaves the goal list null until
 * setEventGoals is called.
 */
package org.un.sdgsinaction.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalsCollectedData implements Parcelable {
  @SerializedName("userId")
  private int userId;

  @SerializedName("eventGoals")
  private List<Integer> eventGoals;

  @SerializedName("eventId")
  private int eventId;

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public List<Integer> getEventGoals() {
    return eventGoals;
  }

  public void setEventGoals(List<Integer> eventGoals) {
    this.eventGoals = eventGoals;
  }

  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order mirrors the reads in the Parcel constructor, so change the two together.
    dest.writeInt(this.userId);
    dest.writeList(this.eventGoals);
    dest.writeInt(this.eventId);
  }

  protected GoalsCollectedData(Parcel in) {
    this.userId = in.readInt();
    // readArrayList builds a new ArrayList using the Integer class loader, so the restored object
    // does not share the list that was written.
    this.eventGoals = in.readArrayList(Integer.class.getClassLoader());
    this.eventId = in.readInt();
  }

  public GoalsCollectedData() {
  }

  public static final Creator<GoalsCollectedData> CREATOR = new Creator<GoalsCollectedData>() {
    @Override
    public GoalsCollectedData createFromParcel(Parcel source) {
      return new GoalsCollectedData(source);
    }

    @Override
    public GoalsCollectedData[] newArray(int size) {
      return new GoalsCollectedData[size];
    }
  };
}
