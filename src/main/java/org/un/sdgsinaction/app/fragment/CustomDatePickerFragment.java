/*
 * Hosts a SublimePicker inside a dialog, configured by an optional SublimeOptions parcelable
 * stored under EXTRA_OPTIONS in the arguments. The picker reports to mListener. mListener forwards
 * either a cancel or the chosen date, time and recurrence to the Callback given through
 * setCallback, then dismisses the dialog. The callback has to be set before the user acts, or the
 * result is dropped and the dialog still closes.
 */
package org.un.sdgsinaction.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.text.DateFormat;
import java.util.Locale;

import org.un.sdgsinaction.app.R;

/**
 * Dialog used to contain the SublimePicker
 */
public class CustomDatePickerFragment extends DialogFragment {

    public static final String TAG = CustomDatePickerFragment.class.getSimpleName();
    public static final String EXTRA_OPTIONS = "options";

    SublimePicker mSublimePicker;
    Callback mCallback;

    /**
     * Bridges picker events to Callback; both paths dismiss the dialog whether or not a callback
     * is registered.
     */
    SublimeListenerAdapter mListener = new SublimeListenerAdapter() {
        @Override
        public void onCancelled() {
            if (mCallback != null) {
                mCallback.onCancelled();
            }

            dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimeMaterialPicker,
                                            SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            if (mCallback != null) {
                // The recurrence enum is passed on as its constant name, so Callback receives a
                // plain String for it.
                mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute,
                        recurrenceOption.name(), recurrenceRule);
            }

            dismiss();
        }
    };
    DateFormat mDateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    DateFormat mTimeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSublimePicker = (SublimePicker) getActivity().getLayoutInflater().inflate(R.layout.sublime_picker, container);
        Bundle arguments = getArguments();

        // retrieve optional options from extras
        SublimeOptions options = null;
        // With no arguments, or no entry under EXTRA_OPTIONS, options stays null and null is what
        // initializePicker receives.
        if (arguments != null) {
            options = arguments.getParcelable(EXTRA_OPTIONS);
        }

        // initialize
        mSublimePicker.initializePicker(options, mListener);

        return mSublimePicker;
    }

    /**
     * Callback used to handle the selected date, time and recurrence
     */
    public interface Callback {
        /**
         * Called when the user cancels the picker, just before the dialog is dismissed.
         */
        void onCancelled();

        /**
         * recurrenceOption is the name of the picker's RecurrenceOption constant; recurrenceRule
         * is passed through as the picker gave it.
         */
        void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                     int hourOfDay, int minute,
                                     String recurrenceOption,
                                     String recurrenceRule);
    }
}
