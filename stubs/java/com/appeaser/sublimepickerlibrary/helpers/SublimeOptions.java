// Stand-in for SublimePicker's options: which pickers show (1 date, 2 time, 4 repeat) and their start values.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker.RecurrenceOption;

import java.util.Calendar;

public class SublimeOptions implements Parcelable {
    /**
     * Only the repeat picker is declared here, while the SublimePicker library's enum also names
     * the date and time pickers.
     */
    public enum Picker { REPEAT_OPTION_PICKER }

    public int displayOptions = 7;
    public long date = Long.MIN_VALUE, minDate = Long.MIN_VALUE, maxDate = Long.MIN_VALUE;
    public int hour = -1, minute = -1;
    public boolean is24Hour;
    public RecurrenceOption recurrenceOption;
    public String recurrenceRule;

    public SublimeOptions() {
    }

    /** All activated pickers show at once, so there is no first picker to choose. */
    public SublimeOptions setPickerToShow(Picker picker) {
        return this;
    }

    /**
     * Any value is stored unchecked, unlike the SublimePicker library, which throws
     * IllegalArgumentException for display options that activate no valid picker.
     */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setDateParams(Calendar calendar) {
        date = calendar.getTimeInMillis();
        return this;
    }

    public SublimeOptions setTimeParams(int hourOfDay, int minute, boolean is24Hour) {
        hour = hourOfDay;
        this.minute = minute;
        this.is24Hour = is24Hour;
        return this;
    }

    /** Long.MIN_VALUE leaves that end open. */
    public SublimeOptions setDateRange(long min, long max) {
        minDate = min;
        maxDate = max;
        return this;
    }

    public SublimeOptions setRecurrenceParams(RecurrenceOption option, String rule) {
        recurrenceOption = option;
        recurrenceRule = rule;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(displayOptions);
        out.writeLongArray(new long[]{date, minDate, maxDate});
        out.writeIntArray(new int[]{hour, minute, is24Hour ? 1 : 0, recurrenceOption == null ? -1 : recurrenceOption.ordinal()});
        out.writeString(recurrenceRule);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            SublimeOptions o = new SublimeOptions();
            o.displayOptions = in.readInt();
            long[] l = in.createLongArray();
            int[] i = in.createIntArray();
            o.date = l[0];
            o.minDate = l[1];
            o.maxDate = l[2];
            o.hour = i[0];
            o.minute = i[1];
            o.is24Hour = i[2] == 1;
            o.recurrenceOption = i[3] < 0 ? null : RecurrenceOption.values()[i[3]];
            o.recurrenceRule = in.readString();
            return o;
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
