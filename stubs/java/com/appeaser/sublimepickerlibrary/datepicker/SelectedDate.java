// Stand-in for SublimePicker's SelectedDate.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/**
 * Keeps one date only; SublimePicker's SelectedDate also keeps a second one for ranges.
 */
public class SelectedDate {
    private final Calendar firstDate;

    public SelectedDate(Calendar date) {
        firstDate = date;
    }

    public Calendar getFirstDate() {
        return firstDate;
    }
}
