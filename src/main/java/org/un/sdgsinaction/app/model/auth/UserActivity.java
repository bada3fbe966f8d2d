/*
 * Feed entry that Gson reads from action_id and action_title, plus an unread flag with no
 * annotated key that is meant to be changed through setUnread. The entry travels as a Parcelable
 * with the flag included, so an entry passed to another screen keeps its unread state. The parcel
 * order is the id, then the title, then the flag as one byte.
 */
package org.un.sdgsinaction.app.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's activity feed, pointing at an action. The unread flag is set on the
 * device.
 */
public class UserActivity implements Parcelable {

    @SerializedName("action_id")
    private int actionId;
    @SerializedName("action_title")
    private String actionTitle;
    /**
     * Without an annotation Gson still maps a JSON key named unread to this field. The flag
     * therefore stays false only when the reply lacks that key.
     */
    private boolean unread;

    public UserActivity() {
    }

    protected UserActivity(Parcel in) {
        actionId = in.readInt();
        actionTitle = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        unread = in.readByte() != 0;
    }

    public static final Creator<UserActivity> CREATOR = new Creator<UserActivity>() {
        @Override
        public UserActivity createFromParcel(Parcel in) {
            return new UserActivity(in);
        }

        @Override
        public UserActivity[] newArray(int size) {
            return new UserActivity[size];
        }
    };

    public int getActionId() {
        return actionId;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actionId);
        dest.writeString(actionTitle);
        // The write order must match the Parcel constructor: the int, then the string, then the
        // byte.
        dest.writeByte((byte) (unread ? 1 : 0));
    }
}
