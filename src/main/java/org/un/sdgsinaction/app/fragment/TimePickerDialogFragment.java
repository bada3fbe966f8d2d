/*
 * Shows a 24-hour time picker dialog starting at an hour and minute passed in through the
 * arguments, and passes the chosen time to the host activity. The host must implement
 * OnTimeSetListener, otherwise onAttach throws a ClassCastException naming the host. The fragment
 * receives the dialog's callback itself and forwards it unchanged.
 */
package org.un.sdgsinaction.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public static final String TAG = TimePickerDialogFragment.class.getSimpleName();

    private static final String KEY_HOUR_OF_DAY = "hourOfDay";
    private static final String KEY_MINUTE = "minute";

    /**
     * Both default to 0 when there are no arguments, so the dialog then opens at 00:00.
     */
    private int mHourOfDay, mMinute;

    private OnTimeSetListener mOnTimeSetListener;

    public static TimePickerDialogFragment newInstance(int hourOfDay, int minute) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_HOUR_OF_DAY, hourOfDay);
        args.putInt(KEY_MINUTE, minute);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHourOfDay = getArguments().getInt(KEY_HOUR_OF_DAY);
            mMinute = getArguments().getInt(KEY_MINUTE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The final true selects the 24-hour view.
        return new TimePickerDialog(getContext(), this, mHourOfDay, mMinute, true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mOnTimeSetListener = (OnTimeSetListener) activity;
        } catch(ClassCastException e) {
            // Rethrown with a message naming the activity and the interface it needs.
            throw new ClassCastException(activity.toString() + " must implement " + OnTimeSetListener.class.getSimpleName());
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Depends on onAttach having set the listener, which it does before the dialog can exist.
        mOnTimeSetListener.onTimeSet(view, hourOfDay, minute);
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }
}
