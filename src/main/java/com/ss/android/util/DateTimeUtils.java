/*
 * Static date and time helpers: they format Date objects and the current time with
 * SimpleDateFormat, and format epoch timestamps with a localized short date pattern through Dates.
 * They also render millisecond durations as prime-marked or clock-style text, read the current
 * epoch seconds, and answer same-day and days-in-month questions. Each method first calls
 * MossProxy.iS with its arguments, a method number and its parameter and return types. When that
 * returns true, the value from MossProxy.aD with the same arguments is returned and the local body
 * is skipped.
 */
package com.ss.android.util;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import common.android.ee.ss.com.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * Shared handle passed to each MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss mossHandle;
    final static String[] monthNames = { "Jan", "Feb", "Mar", "Apr", "May",
            "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reads the pattern from the app's string resources, so the result follows whichever resource
     * values apply to the current configuration.
     */
    public static String getShortDatePattern(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34315, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34315, new Class[]{Context.class}, String.class);
        } else {
            return UIUtils.getString(context, R.string.Lark_Legacy_CommonEnShortDateFormat);
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call. An invalid pattern throws from the constructor,
     * which sits outside the try. A failure inside format yields an empty string instead of an
     * exception.
     */
    public static String formatDate(Date date, String format) {
        if (MossProxy.iS(new Object[]{date, format}, null, mossHandle, true, 34324, new Class[]{Date.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{date, format}, null, mossHandle, true, 34324, new Class[]{Date.class, String.class}, String.class);
        } else {
            String result = "";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                result = sdf.format(date);
            } catch (Exception e) {
            }

            return result;
        }
    }

    /**
     * Uses the clock at the moment of the call and has the same empty-string fallback as
     * formatDate.
     */
    public static String formatNow(String format) {
        if (MossProxy.iS(new Object[]{format}, null, mossHandle, true, 34325, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{format}, null, mossHandle, true, 34325, new Class[]{String.class}, String.class);
        } else {
            return formatDate(new Date(), format);
        }
    }

    /**
     * Formats through the rule-based formatter in Dates rather than SimpleDateFormat. Only the
     * letters Dates.FormateParser.createRule maps are interpreted; every other character of the
     * resource pattern is copied as is.
     */
    public static String formatTimestamp(Context context, long timestamp) {
        if (MossProxy.iS(new Object[]{context, new Long(timestamp)}, null, mossHandle, true, 34368, new Class[]{Context.class, Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Long(timestamp)}, null, mossHandle, true, 34368, new Class[]{Context.class, Long.TYPE}, String.class);
        } else {
            return Dates.formatWithPattern(getShortDatePattern(context), timestamp);
        }
    }

    /**
     * Example: 125,600 ms becomes (125600+500)/1000 = 126 s, which is 2 min 6 s and gives 2′06″.
     * 59,499 ms gives 59″, while 59,500 ms rounds up to 60 s and gives 1′00″.
     */
    public static String formatMinutesSeconds(long millis) {
        if (MossProxy.iS(new Object[]{new Long(millis)}, null, mossHandle, true, 34369, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(millis)}, null, mossHandle, true, 34369, new Class[]{Long.TYPE}, String.class);
        } else {
            // Rounded to the nearest second; minutes are marked with a prime, seconds with a double prime.
            long seconds = (millis + 500L) / 1000L;
            long minutes = seconds / 60L;
            seconds %= 60L;
            String result;
            // Seconds are zero-padded only when a minute part precedes them; without minutes they
            // print bare, for example 7″.
            if (minutes != 0L) {
                result = minutes + "′";
                result += String.format("%02d", seconds) + "″";
            } else {
                result = seconds + "″";
            }

            return result;
        }
    }

    public static String getCurrentTimeSecondsString() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 34389, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossHandle, true, 34389, new Class[0], String.class);
        } else {
            // Integer division truncates, so this is whole seconds since the epoch with the
            // fraction dropped.
            return String.valueOf(System.currentTimeMillis() / 1000L);
        }
    }

    public static long getCurrentTimeSeconds() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 34390, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], null, mossHandle, true, 34390, new Class[0], Long.TYPE);
        } else {
            return System.currentTimeMillis() / 1000L;
        }
    }

    /**
     * Milliseconds are truncated, not rounded, so 999 ms prints as 00:00. Example: 3,725,000 ms is
     * 3725 s, giving sec 5, minutes 62, min 2 and hour 1, so the result is 01:02:05. 65,000 ms has
     * no hour and gives 01:05.
     */
    public static String formatClock(int millis) {
        if (MossProxy.iS(new Object[]{new Integer(millis)}, null, mossHandle, true, 34393, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(millis)}, null, mossHandle, true, 34393, new Class[]{Integer.TYPE}, String.class);
        } else if (millis < 0) {
            return "";
        } else {
            int seconds = millis / 1000;
            int sec = seconds % 60;
            int minutes = seconds / 60;
            int min = minutes % 60;
            // Hours are not wrapped at 24, so 100 hours shows 100 in the first field.
            int hour = minutes / 60;
            StringBuilder durationBuilder = new StringBuilder();
            if (hour > 0) {
                durationBuilder.append(padTwoDigits(hour)).append(":");
            }

            durationBuilder.append(padTwoDigits(min)).append(":").append(padTwoDigits(sec));
            return durationBuilder.toString();
        }
    }

    /**
     * Adds a leading zero to any value below 10, so 7 becomes 07; values of 10 and above are
     * returned as plain digits.
     */
    private static String padTwoDigits(int number) {
        if (MossProxy.iS(new Object[]{new Integer(number)}, null, mossHandle, true, 34394, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(number)}, null, mossHandle, true, 34394, new Class[]{Integer.TYPE}, String.class);
        } else {
            return number < 10 ? "0" + number : String.valueOf(number);
        }
    }

    /**
     * Compares year and day of year (Calendar fields 1 and 6) as seen in tz, so the answer depends
     * on the zone. For example, 23:30 and 00:30 of the next day in tz count as different days even
     * though they are an hour apart.
     */
    public static boolean isSameDay(long time1, long time2, TimeZone tz) {
        if (MossProxy.iS(new Object[]{new Long(time1), new Long(time2), tz}, null, mossHandle, true, 34402, new Class[]{Long.TYPE, Long.TYPE, TimeZone.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{new Long(time1), new Long(time2), tz}, null, mossHandle, true, 34402, new Class[]{Long.TYPE, Long.TYPE, TimeZone.class}, Boolean.TYPE);
        } else {
            Calendar calendar1 = Calendar.getInstance(tz);
            calendar1.setTimeInMillis(time1);
            Calendar calendar2 = Calendar.getInstance(tz);
            calendar2.setTimeInMillis(time2);
            return calendar1.get(1) == calendar2.get(1) && calendar1.get(6) == calendar2.get(6);
        }
    }

    /**
     * Takes a 1-based month. Examples: year 2024, month 2 gives 29; 1900, 2 gives 28, since 1900
     * is divisible by 100 but not by 400; 2000, 2 gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        if (MossProxy.iS(new Object[]{new Integer(year), new Integer(month)}, null, mossHandle, true, 34403, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{new Integer(year), new Integer(month)}, null, mossHandle, true, 34403, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        } else {
            // A month above 12 is treated as January of the next year and one below 1 as December
            // of the previous year, so 13 or 0 yield 31 rather than failing.
            if (month > 12) {
                ++year;
                month = 1;
            } else if (month < 1) {
                --year;
                month = 12;
            }

            // Holds common-year lengths; February is raised to 29 only when the leap-year test
            // below passes.
            int[] leapMonthDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                leapMonthDays[1]++;
            }

            int days = 0;

            try {
                days = leapMonthDays[month - 1];
            } catch (Exception e) {
                e.getStackTrace();
            }

            return days;
        }
    }
}
