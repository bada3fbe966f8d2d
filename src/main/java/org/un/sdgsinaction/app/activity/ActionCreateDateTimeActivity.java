/*
 * Lets the user edit an ActionDateRule's start date, end date and repeat setting, then hands the
 * edited rule back to the screen that launched it. start() opens the activity for a result with
 * the rule as an extra, and onCreate reads that rule and draws it through updateViews. Taps in
 * onRowClick either open a CustomDatePickerFragment, configured by getOptions for the chosen field
 * and answering through updateDateView, or clear dates through clearDate. Every change edits the
 * shared mActionDateRule in place, redraws the views and calls setResult, so the RESULT_OK intent
 * always holds the latest rule.
 */
package org.un.sdgsinaction.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.analytics.Analytics;
import org.un.sdgsinaction.app.analytics.Dependencies;
import org.un.sdgsinaction.app.analytics.ScreenNameFirebaseAnalytics;
import org.un.sdgsinaction.app.databinding.ActivityActionCreateDateTimeBinding;
import org.un.sdgsinaction.app.fragment.CustomDatePickerFragment;
import org.un.sdgsinaction.app.helper.DateHelper;
import org.un.sdgsinaction.app.model.actions.ActionDateRule;

public class ActionCreateDateTimeActivity extends BaseActivity {

    /**
     * Key under which the rule travels both into this activity and back out in the result intent.
     */
    public static final String EXTRA_DATE_RULE = "date_rule";

    /**
     * Picker type codes passed from onRowClick through showDatePicker into getOptions and
     * updateDateView; they decide which field a picker result updates.
     */
    private final int START_DATE = 0;
    private final int END_DATE = 1;
    private final int REPEAT_INTERVAL = 2;

    public FirebaseAnalytics mFirebaseAnalytics;
    public Analytics analytics;
    public ActivityActionCreateDateTimeBinding mBinding;
    /**
     * Rule being edited; it comes from the launching intent, every edit changes it in place, and
     * setResult sends it back whole.
     */
    private ActionDateRule mActionDateRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action_create_date_time);
        Dependencies.INSTANCE.init(this);
        analytics = Dependencies.INSTANCE.getAnalytics();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this,
                ScreenNameFirebaseAnalytics.ACTION_DATE_SELECTION_SCREEN,
                ScreenNameFirebaseAnalytics.ACTION_DATE_SELECTION_SCREEN);
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        getSupportActionBar().setTitle(R.string.actions_create_datetitme_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // updateViews reads mActionDateRule right away, so a launch must carry EXTRA_DATE_RULE, as
        // start does.
        if (getIntent().hasExtra(EXTRA_DATE_RULE)) {
            mActionDateRule = (ActionDateRule) getIntent().getSerializableExtra(EXTRA_DATE_RULE);
        }

        updateViews();
    }

    @Override
    protected String getScreenName() {
        return "Action Date/Time Screen";
    }

    /**
     * Each text falls back to the "never" placeholder string when its start date, end date or
     * frequency is null.
     */
    private void updateViews() {
        mBinding.actionStartDate.setText(mActionDateRule.getStartDate() != null ? DateHelper.getActionCreateDate(mActionDateRule.getStartDate()) : getString(R.string.actions_create_date_repeat_never_placeholder));
        mBinding.actionEndDate.setText(mActionDateRule.getEndDate() != null ? DateHelper.getActionCreateDate(mActionDateRule.getEndDate()) : getString(R.string.actions_create_date_repeat_never_placeholder));
        mBinding.actionRepeatInterval.setText(mActionDateRule.getFrequency() != null ? ActionDateRule.getLocalizedFrequency(mActionDateRule.getFrequency()) : getString(R.string.actions_create_date_repeat_never_placeholder));

        // The summary row, built from the rule's toString, shows only for repeats beyond the
        // simple case: an interval above 1 or a weekday list. For example, interval 1 with null
        // weekdays hides the row.
        if (mActionDateRule.getInterval() > 1 || mActionDateRule.getWeekdays() != null) {
            mBinding.actionRepeatRule.setText(mActionDateRule.toString());
            mBinding.actionRepeatRuleRow.setVisibility(View.VISIBLE);
        } else {
            mBinding.actionRepeatRuleRow.setVisibility(View.GONE);
        }

        // Clear buttons are shown only when there is a date to clear.
        mBinding.clearStartDateButton.setVisibility(mActionDateRule.getStartDate() != null ? View.VISIBLE : View.GONE);
        mBinding.clearEndDateButton.setVisibility(mActionDateRule.getEndDate() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the screen for a result; the caller gets the edited rule back under EXTRA_DATE_RULE
     * with the same request code.
     */
    public static void start(Activity activity, ActionDateRule dateRule, int requestCode) {
        Intent starter = new Intent(activity, ActionCreateDateTimeActivity.class);
        starter.putExtra(EXTRA_DATE_RULE, dateRule);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    public void onRowClick(View view) {
        switch (view.getId()) {
            case R.id.action_start_date_row:
                showDatePicker(START_DATE);
                break;
            case R.id.action_end_date_row:
                showDatePicker(END_DATE);
                break;
            case R.id.action_repeat_interval_row:
                showDatePicker(REPEAT_INTERVAL);
                break;
            case R.id.clear_start_date_button:
                clearDate(true);
                break;
            case R.id.clear_end_date_button:
                clearDate(false);
                break;
        }
    }

    /**
     * Clearing the start resets the whole schedule: the end date, weekdays and recurrence rule
     * become null, and frequency and recurrence option take the "never" placeholder recased to one
     * leading capital, so a placeholder "NEVER" would become "Never". Clearing only the end date
     * leaves the start and the repeat untouched.
     */
    private void clearDate(boolean isStartDate) {
        if (isStartDate) {
            mActionDateRule.setStartDate(null);
            mActionDateRule.setEndDate(null);
            String neverPlaceholder = getString(R.string.actions_create_date_repeat_never_placeholder);
            neverPlaceholder = neverPlaceholder.toLowerCase().toLowerCase();
            // substring(0, 1) needs a non-empty placeholder string.
            neverPlaceholder = neverPlaceholder.substring(0, 1).toUpperCase() + neverPlaceholder.substring(1);
            mActionDateRule.setFrequency(neverPlaceholder);
            mActionDateRule.setWeekdays(null);
            mActionDateRule.setRecurrenceOption(neverPlaceholder);
            mActionDateRule.setRecurrenceRule(null);
        } else {
            mActionDateRule.setEndDate(null);
        }
        updateViews();
        setResult();
    }

    /**
     * A new picker is built on each tap, and the callback keeps type so the result updates the
     * field that opened it. Cancelling changes nothing.
     */
    private void showDatePicker(final int type) {
        CustomDatePickerFragment pickerFrag = new CustomDatePickerFragment();
        pickerFrag.setCallback(new CustomDatePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay,
                                                int minute, String recurrenceOption,
                                                String recurrenceRule) {
                updateDateView(type, selectedDate, hourOfDay, minute, recurrenceOption,
                        recurrenceRule);
            }

            @Override
            public void onCancelled() {
            }
        });

        // Options
        Bundle options = new Bundle();
        // The picker fragment reads its settings from the "options" argument.
        options.putParcelable("options", getOptions(type));
        pickerFrag.setArguments(options);

        pickerFrag.setStyle(CustomDatePickerFragment.STYLE_NO_TITLE, 0);
        pickerFrag.show(getSupportFragmentManager(), "CustomDatePickerFragment");
    }

    private void updateDateView(final int type, SelectedDate selectedDate, int hourOfDay,
                                int minute, String recurrenceOption, String recurrenceRule) {
        switch (type) {
            case START_DATE:
                // The picked hour and minute are written into the chosen Calendar before it is
                // stored, so the date and the time end up in one value.
                selectedDate.getFirstDate().set(Calendar.HOUR_OF_DAY, hourOfDay);
                selectedDate.getFirstDate().set(Calendar.MINUTE, minute);
                mActionDateRule.setStartDate(selectedDate.getFirstDate());
                // Keeps the start no later than the end: with an end of 5 May, picking a start of
                // 10 May sets the end to the start's value as well.
                if (mActionDateRule.getEndDate() != null &&
                        mActionDateRule.getStartDate().after(mActionDateRule.getEndDate())) {
                    mActionDateRule.setEndDate(mActionDateRule.getStartDate());
                }
                break;
            case END_DATE:
                selectedDate.getFirstDate().set(Calendar.HOUR_OF_DAY, hourOfDay);
                selectedDate.getFirstDate().set(Calendar.MINUTE, minute);
                mActionDateRule.setEndDate(selectedDate.getFirstDate());
                // An end picked while no start exists also becomes the start. An end earlier than
                // the start is raised to the start.
                if (mActionDateRule.getStartDate() == null) {
                    mActionDateRule.setStartDate(mActionDateRule.getEndDate());
                } else if (mActionDateRule.getEndDate().before(mActionDateRule.getStartDate())) {
                    mActionDateRule.setEndDate(mActionDateRule.getStartDate());
                }
                break;
            case REPEAT_INTERVAL:
                // A custom repeat keeps the raw rule through setRules and a normalized copy as
                // recurrenceRule, upper-cased with spaces removed. For example, "freq=weekly;
                // interval=2" becomes "FREQ=WEEKLY;INTERVAL=2". Frequency and interval are left as
                // they were.
                if (recurrenceOption.equalsIgnoreCase("custom")) {
                    mActionDateRule.setRules(recurrenceRule);
                    mActionDateRule.setRecurrenceOption(recurrenceOption);
                    recurrenceRule = recurrenceRule.toUpperCase().replaceAll(" ", "");
                    mActionDateRule.setRecurrenceRule(recurrenceRule);
                } else {
                    // Preset options may arrive with underscores; an option such as
                    // "DOES_NOT_REPEAT" turns into "DOES NOT REPEAT" and matches
                    // case-insensitively. That choice gets interval 0 and the "never" placeholder,
                    // while every other preset gets interval 1.
                    recurrenceOption = recurrenceOption.replaceAll("_", " ");
                    if (!recurrenceOption.equalsIgnoreCase("does not repeat")) {
                        mActionDateRule.setInterval(1);
                    } else {
                        recurrenceOption = getString(R.string.actions_create_date_repeat_never_placeholder);
                        recurrenceOption = recurrenceOption.toLowerCase();
                        mActionDateRule.setInterval(0);
                    }
                    // The option is recased to one leading capital, for example "WEEKLY" to
                    // "Weekly", and stored as both frequency and recurrence option. Any weekdays
                    // and custom rule are dropped.
                    recurrenceOption = recurrenceOption.toLowerCase();
                    recurrenceOption = recurrenceOption.substring(0, 1).toUpperCase() + recurrenceOption.substring(1);
                    mActionDateRule.setFrequency(recurrenceOption);
                    mActionDateRule.setWeekdays(null);
                    mActionDateRule.setRecurrenceOption(recurrenceOption);
                    mActionDateRule.setRecurrenceRule(null);
                }
                break;
        }
        // Every branch ends with a redraw and a result update, so leaving at any point returns the
        // newest rule.
        updateViews();
        setResult();
    }

    /**
     * Builds the picker settings for one field: the date types preselect the rule's current date
     * and time when one is set, and the repeat type opens only the recurrence picker.
     */
    private SublimeOptions getOptions(int type) {
        SublimeOptions options = new SublimeOptions();
        switch (type) {
            case START_DATE:
            case END_DATE:
                if (type == START_DATE) {
                    if (mActionDateRule.getStartDate() != null) {
                        options.setDateParams(mActionDateRule.getStartDate());
                        options.setTimeParams(mActionDateRule.getStartDate().get(Calendar.HOUR_OF_DAY), mActionDateRule.getStartDate().get(Calendar.MINUTE), false);
                    }
                }
                if (type == END_DATE) {
                    if (mActionDateRule.getEndDate() != null) {
                        options.setDateParams(mActionDateRule.getEndDate());
                        options.setTimeParams(mActionDateRule.getEndDate().get(Calendar.HOUR_OF_DAY), mActionDateRule.getEndDate().get(Calendar.MINUTE), false);
                    }
                    // For the end picker, a set start date is passed as the lower limit of the
                    // date range.
                    if (mActionDateRule.getStartDate() != null)
                        options.setDateRange(mActionDateRule.getStartDate().getTimeInMillis(), Long.MIN_VALUE);
                }
                // date and time pickers
                options.setDisplayOptions(3);
                break;
            case REPEAT_INTERVAL:
            default:
                // repeat option picker only
                options.setDisplayOptions(4);
                options.setPickerToShow(SublimeOptions.Picker.REPEAT_OPTION_PICKER);
                // Preselects the rule's current recurrence option and rule.
                options.setRecurrenceParams(mActionDateRule.getRecurrenceOption(), mActionDateRule.getRecurrenceRule());
                break;
        }

        return options;
    }

    /**
     * Called after each edit so that leaving the screen returns RESULT_OK with the current rule.
     * With no start date, the repeat fields are reset to the "never" placeholder before sending,
     * so a rule without a start never goes back with a repeat.
     */
    public void setResult() {
        Intent resultIntent = new Intent();
        if (mActionDateRule.getStartDate() == null) {
            String neverPlaceholder = getString(R.string.actions_create_date_repeat_never_placeholder);
            neverPlaceholder = neverPlaceholder.toLowerCase().toLowerCase();
            neverPlaceholder = neverPlaceholder.substring(0, 1).toUpperCase() + neverPlaceholder.substring(1);
            mActionDateRule.setFrequency(neverPlaceholder);
            mActionDateRule.setWeekdays(null);
            mActionDateRule.setRecurrenceOption(neverPlaceholder);
            mActionDateRule.setRecurrenceRule(null);
        }
        resultIntent.putExtra(EXTRA_DATE_RULE, mActionDateRule);
        setResult(RESULT_OK, resultIntent);
    }
}
