/*
 * Converts between server timestamp strings, Date and Calendar objects, and display text. Incoming
 * strings go through getDate, which parses them in the device zone and then adds the zone offset;
 * the display methods format that shifted Date. Outgoing values use the offset-bearing pattern
 * with an English locale.
 */
package org.un.sdgsinaction.app.helper;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;

public class DateHelper {
    /**
     * This pattern has no zone field, so SimpleDateFormat parses the string in the device's
     * default zone.
     */
    public static final String DATE_FORMAT_DEFAULT     = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_NEWS        = "dd MMMM',' yyyy 'at' HH:mm";
    public static final String DATE_FORMAT_ACTION_CREATE = "EEE dd MMM, HH:mm";
    public static final String DATE_FORMAT_ACTION_CREATE_WITH_TZ = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

    private static final String TAG = DateHelper.class.getSimpleName();

    /**
     * Always starts from DATE_FORMAT_NEWS and replaces every "at" with the localized news_time_at
     * string. The text stays inside the quotes, so the translated word prints literally.
     */
    private static String localizeDateFormat(String format) {
        Context context = UNGlobalGoalsApplication.getContext();
        Resources res = context.getResources();
        String atString = res.getString(R.string.news_time_at);
        return DATE_FORMAT_NEWS.replaceAll("at", atString);
    }

    public static String getShortDate(Date date) {
        return new SimpleDateFormat(localizeDateFormat(DATE_FORMAT_NEWS)).format(date);
    }

    /**
     * A null or unparseable string is not rejected: getDate then returns the current time, so the
     * current moment is displayed.
     */
    public static String getNewsDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(localizeDateFormat(DATE_FORMAT_NEWS));
        Date date = getDate(DATE_FORMAT_DEFAULT, dateString);
        return dateFormat.format(date);
    }

    public static String getActionDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_ACTION_CREATE);

        // Empty input yields an empty string here, unlike getNewsDate, which shows the current
        // time.
        if (dateString == null || dateString.isEmpty()) {
            return "";
        }

        Date date = DateHelper.getDate(DATE_FORMAT_DEFAULT, dateString);

        return dateFormat.format(date);
    }

    /**
     * Returns null for null or empty input, so callers must check for it; a parse failure still
     * gives a Calendar set to the current time.
     */
    public static Calendar getActionDateCalendar(String dateString) {
        Calendar calendar = null;
        if (!TextUtils.isEmpty(dateString)) {
            calendar = Calendar.getInstance();
            calendar.setTime(DateHelper.getDate(DATE_FORMAT_DEFAULT, dateString));
        }
        return calendar;
    }

    public static String getActionDate(Calendar calendar) {
        // The English locale keeps the output independent of the device's locale, for example in
        // its digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_ACTION_CREATE_WITH_TZ, Locale.ENGLISH);
        return dateFormat.format(calendar.getTime());
    }

    public static String getActionCreateDate(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_ACTION_CREATE);
        return dateFormat.format(calendar.getTime());
    }

    public static Date getDate(String format, String dateString) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // The offset at the parsed time includes daylight saving. For example, with an offset of
        // 3,600,000 ms a parsed 12:00 becomes 13:00.
        final TimeZone timeZone = new GregorianCalendar().getTimeZone();

        Date date = null;
        // Parse date objects from ISO 8601 format.
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (Exception exception) {
            Log.e(TAG, "Unable to parse date!\n" + exception);
        }

        // A failed parse falls back to the current time instead of null, so callers never receive
        // null.
        if (date != null) {
            // Apply local time zone offset.
            final long createdAt = date.getTime() + timeZone.getOffset(date.getTime());

            date = new Date();
            date.setTime(createdAt);
        } else {
            date = new Date();

        }
        return date;
    }

    /**
     * Formats epoch milliseconds in the device's zone with the zone offset appended.
     */
    public static String getIsoDate(long epochMs) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_ACTION_CREATE_WITH_TZ, Locale.ENGLISH);
        final Date date = new Date(epochMs);
        return simpleDateFormat.format(date);
    }

    /**
     * Takes the default locale's pattern from a no-argument SimpleDateFormat and formats the date
     * with it.
     */
    public static String getLocaleDate(Date date) {
        String pattern = new SimpleDateFormat().toLocalizedPattern();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }
}
