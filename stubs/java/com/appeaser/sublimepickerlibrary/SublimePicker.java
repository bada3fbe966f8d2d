// Stand-in for SublimePicker (date, time and repeat picker library): the framework's DatePicker, TimePicker
// and a Spinner of repeat options with an OK/Cancel pair, reporting through SublimeListenerAdapter.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker.RecurrenceOption;

import java.util.Calendar;

/**
 * Shows every activated picker at once in one scrolling column, while SublimePicker shows one
 * picker at a time and switches between them.
 */
public class SublimePicker extends LinearLayout {
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final Spinner repeat;
    private final EditText customRule;
    private final Button ok;
    private final Button cancel;

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        RecurrenceOption[] options = RecurrenceOption.values();
        String[] labels = new String[options.length];
        for (int i = 0; i < options.length; i++) labels[i] = options[i].name().replace('_', ' ');
        repeat = new Spinner(context);
        repeat.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels));
        // A custom repeat is typed here as a rule string, where SublimePicker offers its own
        // editor for custom recurrences.
        customRule = new EditText(context);
        customRule.setHint("FREQ=WEEKLY;INTERVAL=2;BYDAY=MO");
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(VERTICAL);
        pickers.addView(datePicker);
        pickers.addView(timePicker);
        pickers.addView(repeat);
        pickers.addView(customRule);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(pickers);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        ok = new Button(context);
        ok.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(ok);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initializePicker(SublimeOptions options, final SublimeListenerAdapter listener) {
        SublimeOptions o = options != null ? options : new SublimeOptions();
        datePicker.setVisibility((o.displayOptions & 1) != 0 ? VISIBLE : GONE);
        timePicker.setVisibility((o.displayOptions & 2) != 0 ? VISIBLE : GONE);
        repeat.setVisibility((o.displayOptions & 4) != 0 ? VISIBLE : GONE);
        customRule.setVisibility(repeat.getVisibility());
        if (o.minDate != Long.MIN_VALUE) datePicker.setMinDate(o.minDate);
        if (o.maxDate != Long.MIN_VALUE) datePicker.setMaxDate(o.maxDate);
        if (o.date != Long.MIN_VALUE) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(o.date);
            datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        if (o.hour >= 0) {
            timePicker.setIs24HourView(o.is24Hour);
            timePicker.setCurrentHour(o.hour);
            timePicker.setCurrentMinute(o.minute);
        }
        repeat.setSelection((o.recurrenceOption != null ? o.recurrenceOption : RecurrenceOption.DOES_NOT_REPEAT).ordinal());
        customRule.setText(o.recurrenceRule);
        cancel.setOnClickListener(v -> listener.onCancelled());
        ok.setOnClickListener(v -> {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            RecurrenceOption option = RecurrenceOption.values()[repeat.getSelectedItemPosition()];
            String rule = option == RecurrenceOption.DOES_NOT_REPEAT ? null
                    : option == RecurrenceOption.CUSTOM ? customRule.getText().toString() : "FREQ=" + option.name();
            listener.onDateTimeRecurrenceSet(this, new SelectedDate(date), timePicker.getCurrentHour(),
                    timePicker.getCurrentMinute(), option, rule);
        });
    }
}
