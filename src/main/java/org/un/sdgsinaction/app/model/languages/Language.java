/*
 * A content language that Gson fills from the id, name and code keys, and that screens pass to
 * each other as a Parcelable together with the selected and default flags. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them. toString gives only the id,
 * which is the form the languages query needs.
 */
package org.un.sdgsinaction.app.model.languages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A content language. selected and isDefault are screen state with no SerializedName, so Gson
 * uses the field names as keys.
 */
public class Language implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    private boolean selected;
    private boolean isDefault;

    public Language() {
    }

    /**
     * Leaves id at 0, so toString on such a language gives "0".
     */
    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Must read the same types in the same order as writeToParcel: an int, two strings, then the
     * two flags as bytes. Any mismatch shifts every later field.
     */
    protected Language(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        // Any byte other than 0 reads as true; writeToParcel only writes 1 or 0.
        selected = in.readByte() != 0;
        isDefault = in.readByte() != 0;
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** The id, as the actions list's languages query (languageIds) takes it. */
    @Override
    public String toString() {
        return String.valueOf(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
        // Each boolean goes out as one byte, 1 for true and 0 for false, matching the reads in the
        // parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }
}
