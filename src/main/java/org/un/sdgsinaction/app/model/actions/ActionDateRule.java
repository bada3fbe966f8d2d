/*
 * Turns a recurrence rule string such as "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO" into a frequency, an
 * interval and localized weekday names, and builds localized "repeat" sentences from them with the
 * app's string and plural resources. setRules fills the fields that toString reads, so it must run
 * first for toString to describe a parsed rule. The static helpers need no instance:
 * getWeekdaysInBinary and getWeekdaysFromBinary convert between ", "-joined day names and a
 * seven-character flag string indexed like R.array.week_days, and formatRepeatString builds on
 * them and on formatFrequency. Start and end dates, the raw rule and a picker recurrence option
 * are only stored for callers.
 */
package org.un.sdgsinaction.app.model.actions;

import android.util.Log;

import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

/**
 * Action date 重复规则的处理类
 */
public class ActionDateRule implements Serializable {
    /**
     * Keys are matched with contains, not equality, so each one applies to any rule part that has
     * the text anywhere in it.
     */
    private final String FREQUENCY = "FREQ";
    private final String INTERVAL = "INTERVAL";
    private final String WEEK_DAYS = "BYDAY";
    private static final String TAG = ActionDateRule.class.getSimpleName();

    private String frequency; //频率（类型）
    /**
     * Stays 0 when the rule has no INTERVAL part, and formatFrequency treats 0 as the plain
     * singular wording.
     */
    private int interval;     //间隔时间数
    /**
     * After setRules this holds localized day names joined by ", ", or "" when the rule had no
     * BYDAY part.
     */
    private String weekdays;
    /**
     * recurrenceRule, startDate and endDate are only stored and returned here, and setRules
     * neither reads nor sets them.
     */
    private String recurrenceRule;
    private Calendar startDate;
    private Calendar endDate;
    private SublimeRecurrencePicker.RecurrenceOption recurrenceOption;

    /**
     * 解析规则字符串
     */
    public void setRules(String dateRule) {
        // Resets first, so values from an earlier rule do not survive when the new string lacks a
        // part.
        frequency = null;
        interval = 0;
        weekdays = null;
        //提取出规则，并将周几转换为文字显示
        String[] separated = dateRule.split(";"); //"FREQ=DAILY;INTERVAL=2;BYDAY=SA"会被分成三个
        for (String rule: separated) {
            if (rule.contains(FREQUENCY)) //daily,weekly,monthly之类的
                frequency = getRuleValue(rule);
            // A non-numeric INTERVAL value throws NumberFormatException out of setRules.
            if (rule.contains(INTERVAL)) //间隔日期
                interval = Integer.valueOf(getRuleValue(rule));
            // The else branch fills "" only while no BYDAY part has been seen, so a BYDAY earlier
            // in the string is not wiped by later parts.
            if (rule.contains(WEEK_DAYS)) { //weekdays里面有值，就给formatDays();
                weekdays = getRuleValue(rule);
                formatDays();
            }
            else if (weekdays == null) weekdays = "";
        }
    }

    /**
     * 将规则中的day of week的英文缩写（如"SA"）转变为本地化的文字
     */
    private void formatDays() {
        // Example: "SU, SA" splits into two codes and becomes weekDays[0] + ", " + weekDays[6].
        // The array is indexed Sunday first.
        String[] days = weekdays.split(", ");
        weekdays = "";
        String[] weekDays = UNGlobalGoalsApplication.getContext().getResources().getStringArray(R.array.week_days);
        for (int i = 0; i < days.length; i++) {
            String day;
            switch (days[i]) {
                case "SU": day = weekDays[0]; break;
                case "MO": day = weekDays[1]; break;
                case "TU": day = weekDays[2]; break;
                case "WE": day = weekDays[3]; break;
                case "TH": day = weekDays[4]; break;
                case "FR": day = weekDays[5]; break;
                case "SA": day = weekDays[6]; break;
                // An unrecognized code adds an empty name, but the separator logic below still
                // runs for it.
                default: day = "";
            }
            weekdays += day;
            if (i + 1 != days.length) //去掉末尾的", "
                weekdays += ", ";
        }
    }

    /**
     * Returns the text after the first '='. A part with no '=', or with an empty value like
     * "FREQ=", leaves index 1 out of range and throws ArrayIndexOutOfBoundsException.
     */
    private String getRuleValue(String rule) {
        String[] splitRule = rule.split("="); //把等号左右两边分开
        return splitRule[1];
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(String weekdays) {
        this.weekdays = weekdays;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public String toString() {
        // An empty weekdays string, which setRules leaves when there is no BYDAY, picks the
        // shorter string without the day list.
        boolean hasWeekdays = weekdays != null && !weekdays.isEmpty();
        // The local name shadows the field: the field keeps the raw value, for example "WEEKLY",
        // and the local holds its localized wording.
        String frequency = formatFrequency(this.frequency, interval);

        if (hasWeekdays) {
            return UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_date_repeat_every_on, frequency, weekdays);
        } else {
            return UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_date_repeat_every, frequency);
        }
    }

    /**
     * Picks a plural resource and a singular string for the frequency, ignoring case. Example:
     * ("weekly", 3) calls getQuantityString(plural_repeat_week, 3, 3), and ("weekly", 0) returns
     * the weekly string. A num of 1 or below zero uses quantity 1 with no format argument. A null
     * or unknown frequency returns "".
     */
    public static String formatFrequency(String frequency, int num) {
        String s = "";
        int id = -1;
        int singularStringId = -1;
        if (frequency != null) {
            switch (frequency.toLowerCase()) {
                case "daily":
                    id = R.plurals.plural_repeat_day;
                    singularStringId = R.string.actions_create_date_repeat_daily;
                    break;
                case "weekly":
                    id = R.plurals.plural_repeat_week;
                    singularStringId = R.string.actions_create_date_repeat_weekly;
                    break;
                case "monthly":
                    id = R.plurals.plural_repeat_month;
                    singularStringId = R.string.actions_create_date_repeat_monthly;
                    break;
                case "yearly":
                    id = R.plurals.plural_repeat_year;
                    singularStringId = R.string.actions_create_date_repeat_yearly;
                    break;
            }
            if (id == -1 || singularStringId == -1)
                s = "";
            else if (num > 1)
                s = UNGlobalGoalsApplication.getContext().getResources().getQuantityString(id, num, num);
            else if (num == 0)
                s = UNGlobalGoalsApplication.getContext().getString(singularStringId);
            else // Set frequency without interval
                s = UNGlobalGoalsApplication.getContext().getResources().getQuantityString(id, 1);
        }
        Log.d(TAG, "formatFrequency: " + frequency + " interval: " + num + " : " + s);
        return s;
    }

    /**
     * 将频率转化为本地化的显示文字（首字母大写）
     */
    public static String getLocalizedFrequency(String freq) {
        // freq must be non-null and non-empty, since toLowerCase fails on null and substring(0,1)
        // fails on "". An unrecognized value is kept as given and only gets its first character
        // upper-cased.
        switch (freq.toLowerCase()) {
            case "daily": freq = UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_date_repeat_daily); break;
            case "weekly": freq = UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_date_repeat_weekly); break;
            case "monthly": freq = UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_date_repeat_monthly); break;
            case "yearly": freq = UNGlobalGoalsApplication.getContext().getString(R.string.actions_create_date_repeat_yearly); break;
        }
        return freq.substring(0,1).toUpperCase() + freq.substring(1);
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    /**
     * Builds a seven-character flag string where position i is '1' when the name at index i of
     * R.array.week_days appears among the ", "-separated input names. Example: names at indexes 1
     * and 5 give "0100010", and null or no matches give "0000000". Names must match the localized
     * array exactly.
     */
    public static String getWeekdaysInBinary(String weekdays) {
        StringBuilder binWeekDays = new StringBuilder("0000000");
        if (weekdays != null) {
            String[] selectedDays = weekdays.split(", ");
            String[] allDays = UNGlobalGoalsApplication.getContext().getResources().getStringArray(R.array.week_days);

            for (String selectedDay : selectedDays)
                for (int i = 0; i < allDays.length; i++)
                    if (selectedDay.equals(allDays[i]))  //将真正日期的数组的第i号赋给选中日期形成一个标志位（0或1）
                        binWeekDays.setCharAt(i, '1');
        }
        return binWeekDays.toString();
    }

    /**
     * Reverses getWeekdaysInBinary: each '1' at position i adds week_days[i], and the names are
     * joined by ", ". Example: "1000001" gives week_days[0] + ", " + week_days[6], and null or all
     * zeros give "".
     */
    public static String getWeekdaysFromBinary(String weekdays) {
        if (weekdays == null) return "";
        ArrayList<String> selectedDays = new ArrayList<>();
        String result = "";
        String[] allDays = UNGlobalGoalsApplication.getContext().getResources().getStringArray(R.array.week_days);
        //以下将选中的日期转化为相应的本地化日期名称
        for (int i = 0; i < weekdays.length(); i++) {
            if (weekdays.charAt(i) == '1')
                selectedDays.add(allDays[i]);
        }
        for (int i = 0; i < selectedDays.size(); i++) {
            result += selectedDays.get(i);
            if (i + 1 != selectedDays.size()) //去掉最末一个','
                result += ", ";
        }
        return result;
    }

    public static String formatRepeatString (String frequency, int interval, String weekdays) {
        String result = "";
        weekdays = getWeekdaysFromBinary(weekdays);
        // quantity only selects a plural form: 2 picks the form that also takes the weekday list,
        // and 1 picks the form without it.
        int quantity;
        if (!weekdays.isEmpty())
            quantity = 2;
        else quantity = 1;
        // An interval above 1 uses repeat_interval with the counted wording. For example,
        // ("weekly", 2, "0000010") formats plural_repeat_week for 2 plus week_days[5]. Otherwise
        // repeat_frequency gets formatFrequency(frequency, 0), the plain singular word.
        if (interval > 1) {
            if (quantity == 1)
                result = UNGlobalGoalsApplication.getContext().getResources().getQuantityString(R.plurals.repeat_interval, quantity, formatFrequency(frequency, interval));
            else
                result = UNGlobalGoalsApplication.getContext().getResources().getQuantityString(R.plurals.repeat_interval, quantity, formatFrequency(frequency, interval), weekdays);
        } else {
            try {
                if (quantity == 1)
                    result = UNGlobalGoalsApplication.getContext().getResources().getQuantityString(R.plurals.repeat_frequency, quantity, formatFrequency(frequency, 0));
                else
                    result = UNGlobalGoalsApplication.getContext().getResources().getQuantityString(R.plurals.repeat_frequency, quantity, formatFrequency(frequency, 0), weekdays);
            } catch (Exception e) {
                // Only this branch catches exceptions: a formatting failure is logged and "" is
                // returned.
                Log.e(TAG, "Error formatting repeat string ", e);
                Log.d(TAG, "Frequency " + frequency);
            }
        }
        return result;
    }

    public SublimeRecurrencePicker.RecurrenceOption getRecurrenceOption() {
        return recurrenceOption;
    }

    /**
     * Matches ignoring case. Any other value, including "", gives DOES_NOT_REPEAT, while null
     * throws from toLowerCase.
     */
    public void setRecurrenceOption(String freq) {
        switch (freq.toLowerCase()) {
                           case "daily":
                               recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.DAILY;
                               break;
                            case "weekly":
                                recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.WEEKLY;
                                break;
                            case "monthly":
                                recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.MONTHLY;
                                break;
                            case "yearly":
                                recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.YEARLY;
                                break;
                            case "custom":
                                recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.CUSTOM;
                                break;
                            default:
                                recurrenceOption = SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT;
                                break;

        }

    }

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public void setRecurrenceRule(String recurrenceRule) {
        this.recurrenceRule = recurrenceRule;
    }
}
