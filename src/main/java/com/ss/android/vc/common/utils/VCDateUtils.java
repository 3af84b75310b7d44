/*
 * Formats times, dates, periods and durations into display strings for the video chat module. Date
 * parts come from comparing a CalendarDate in the caller's time zone with the current
 * CalendarDate. Another year gets a full date, a day difference of 1 or -1 gets a tomorrow or
 * yesterday word, and other days get a date without year. getDateTimePeriodDesc builds its start
 * through getDateDescInternal and its end inline, and both pick separators and 12-hour formats
 * through isLocalEn and isSameHalfDay. Every method first checks MossProxy with
 * changeQuickRedirect and, when that check passes, returns the MossProxy value instead of running
 * its body.
 */
package com.ss.android.vc.common.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.ILanguageDependency;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.calendar.CalendarDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class VCDateUtils {
    /**
     * Shared by every method's MossProxy check, together with that method's own numeric id.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Fetched once when the class loads; isLocalEn reads the language setting through it on every
     * call rather than caching the language itself.
     */
    private static ILanguageDependency mLanguageSettingService = VideoChatModuleDependency.getLanguageDependency();

    public static String getZoneGMT() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35125, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35125, new Class[0], String.class);
        }
        Calendar cal = Calendar.getInstance();
        // getOffset is taken for the current instant, so it includes daylight saving; dividing by
        // 3600000 ms gives whole hours, e.g. 28800000 gives 8 and "GMT+8", -18000000 gives -5 and
        // "GMT-5", and 0 gives "GMT+0".
        int woffset = cal.getTimeZone().getOffset(System.currentTimeMillis()) / 3600000;
        return woffset >= 0 ? "GMT+" + Math.abs(woffset) : "GMT-" + Math.abs(woffset);
    }


    public static String transferTime(long seconds) {
        if (MossProxy.iS(new Object[]{new Long(seconds)}, null, changeQuickRedirect, true, 35126, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(seconds)}, null, changeQuickRedirect, true, 35126, new Class[]{Long.TYPE}, String.class);
        } else {
            // Hours are not capped at 24: 3725 s gives hour 1, minute 2, second 5 and "01:02:05",
            // while 125 s has hour 0 and gives "02:05". The fixed Locale.CHINA keeps the digit
            // formatting independent of the device locale.
            long hour = seconds / 3600;
            long minute = seconds % 3600 / 60;
            long second = seconds % 60;
            return hour == 0 ? String.format(Locale.CHINA, "%02d:%02d", minute, second)
                    : String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
    }

    /**
     * Describes the period from conflictTime to newEventTime, e.g. "conflictDesc - eventDesc".
     * The end part only carries a date when it is not on the same day as the start.
     *
     * @param conflictTime start time, ms
     * @param newEventTime end time, ms
     */
    public static String getDateTimePeriodDesc(long conflictTime, long newEventTime, boolean locationIs24Hour, TimeZone localTimeZone) {
        if (MossProxy.iS(new Object[]{new Long(conflictTime), new Long(newEventTime), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone}, null, changeQuickRedirect, true, 35127, new Class[]{Long.TYPE, Long.TYPE, Boolean.TYPE, TimeZone.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(conflictTime), new Long(newEventTime), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone}, null, changeQuickRedirect, true, 35127, new Class[]{Long.TYPE, Long.TYPE, Boolean.TYPE, TimeZone.class}, String.class);
        }
        // Both ends are placed in localTimeZone, while nowTime comes from CalendarDate's
        // no-argument constructor and is used only for the yesterday, today and tomorrow words.
        CalendarDate conflictCal = new CalendarDate(new Date(conflictTime), localTimeZone);
        CalendarDate eventCal = new CalendarDate(new Date(newEventTime), localTimeZone);
        CalendarDate nowTime = new CalendarDate();

        StringBuilder timeDescSb = new StringBuilder();

        // The last argument is false in 24-hour mode. In 12-hour mode it is true unless both ends
        // fall in the same half-day and the language is not English, which is the same test the
        // end part uses below. For example, 09:00 to 11:00 on one day in a non-English setting
        // gives both ends View_G_TimeFormat12HourClock2.
        String conflictDateTimeSecondDesc = getDateDescInternal(conflictTime, locationIs24Hour, localTimeZone, locationIs24Hour ? false : !isSameHalfDay(conflictCal, eventCal) || !isLocalEn());
        timeDescSb.append(conflictDateTimeSecondDesc).append(" - ");

        boolean hadPutEventMonthDay = false;
        // The year is compared with the start's year, not with now, so a period running from the
        // last day of one year into the next shows the full dated form on its end.
        if (eventCal.getYear() != conflictCal.getYear()) {
            hadPutEventMonthDay = true;
            timeDescSb.append(new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTime)).format(eventCal.getDate()));
            timeDescSb.append(", ");
        } else {
            //如果不是同一天，
            if (!eventCal.sameDay(conflictCal)) {
                // Unlike getDateDescInternal, an end that falls today still gets the today word
                // here, because the start is on a different day and the reader needs to tell them
                // apart.
                if (Math.abs(eventCal.dayDiff(nowTime)) <= 1) {
                    //如果是昨天、今天或者明天
                    if (eventCal.dayDiff(nowTime) == 1) {
                        timeDescSb.append(VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Tomorrow));
                    } else if (eventCal.dayDiff(nowTime) == -1) {
                        timeDescSb.append(VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Yesterday));
                    } else {
                        timeDescSb.append(VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Today));
                    }
                } else {
                    timeDescSb.append(new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTimeWithoutYear)).format(eventCal.getDate()));
                }
                hadPutEventMonthDay = true;
            }
        }

        // English separates date and time with ", " and other languages with a single space; when
        // the end shares the start's day no date was written and no separator is added.
        if (hadPutEventMonthDay) {
            if (isLocalEn()) {
                timeDescSb.append(", ");
            } else {
                timeDescSb.append(" ");
            }
        }
        if (locationIs24Hour) {
            timeDescSb.append(new SimpleDateFormat("HH:mm").format(eventCal.getDate()));
        } else {
            // A same half-day needs the same day with both hours below 12, or both at 12 or above;
            // only that case outside English uses the second 12-hour format.
            if (isSameHalfDay(conflictCal, eventCal) && !isLocalEn()) {
                timeDescSb.append(new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_G_TimeFormat12HourClock2)).format(eventCal.getDate()));
            } else {
                timeDescSb.append(new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_G_TimeFormat12HourClock)).format(eventCal.getDate()));
            }
        }
        return timeDescSb.toString();
    }

    public static String getDateTimeDesc(long time, boolean locationIs24Hour, TimeZone localTimeZone) {
        if (MossProxy.iS(new Object[]{new Long(time), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone}, null, changeQuickRedirect, true, 35128, new Class[]{Long.TYPE, Boolean.TYPE, TimeZone.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(time), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone}, null, changeQuickRedirect, true, 35128, new Class[]{Long.TYPE, Boolean.TYPE, TimeZone.class}, String.class);
        } else {
            // Passes true, so in 12-hour mode the View_G_TimeFormat12HourClock string is used for
            // the time.
            return getDateDescInternal(time, locationIs24Hour, localTimeZone, true);
        }
    }

    /**
     * Date prefix: full date in another year, yesterday / tomorrow, nothing for today,
     * otherwise the date without year; followed by the time.
     */
    private static String getDateDescInternal(long time, boolean locationIs24Hour, TimeZone localTimeZone, boolean needWeekdaysDesc) {
        if (MossProxy.iS(new Object[]{new Long(time), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone, new Byte(needWeekdaysDesc ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 35129, new Class[]{Long.TYPE, Boolean.TYPE, TimeZone.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(time), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone, new Byte(needWeekdaysDesc ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 35129, new Class[]{Long.TYPE, Boolean.TYPE, TimeZone.class, Boolean.TYPE}, String.class);
        } else {
            CalendarDate c = new CalendarDate(new Date(time), localTimeZone);
            CalendarDate nowTime = new CalendarDate();
            // isRecent ends up true whenever a date prefix was appended and only controls the
            // separator below; the today branch resets it so a time today shows just the time.
            boolean isRecent = false;
            StringBuilder dateDescSb = new StringBuilder();

            // The year check runs before the day check, so on the last day of a year a time on the
            // first day of the next year gets the full date with year, not the tomorrow word.
            if (c.getYear() != nowTime.getYear()) {
                String dateWithYear = new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTime)).format(c.getDate());
                dateDescSb.append(dateWithYear);
                isRecent = true;
            } else if (Math.abs(c.dayDiff(nowTime)) <= 1) {
                isRecent = true;
                if (c.dayDiff(nowTime) == 1) {
                    dateDescSb.append(VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Tomorrow));
                } else if (c.dayDiff(nowTime) == -1) {
                    dateDescSb.append(VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Yesterday));
                } else {
                    isRecent = false;
                }
            } else {
                isRecent = true;
                String dateDescWithoutYear = new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTimeWithoutYear)).format(c.getDate());
                dateDescSb.append(dateDescWithoutYear);
            }

            if (isRecent) {
                if (isLocalEn()) {
                    dateDescSb.append(", ");
                } else {
                    dateDescSb.append(" ");
                }
            }
            if (locationIs24Hour) {
                dateDescSb.append(new SimpleDateFormat("HH:mm").format(c.getDate()));
            } else {
                // needWeekdaysDesc only picks the 12-hour format string: true uses
                // View_G_TimeFormat12HourClock and false uses View_G_TimeFormat12HourClock2. It
                // has no effect in 24-hour mode.
                String timeDesc = new SimpleDateFormat(VcContextDeps.getAppContext().getString(needWeekdaysDesc ? R.string.View_G_TimeFormat12HourClock : R.string.View_G_TimeFormat12HourClock2)).format(c.getDate());
                dateDescSb.append(timeDesc);
            }
            return dateDescSb.toString();
        }
    }

    public static String getDurationDesc(int durationMs) {
        if (MossProxy.iS(new Object[]{new Integer(durationMs)}, null, changeQuickRedirect, true, 35130, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(durationMs)}, null, changeQuickRedirect, true, 35130, new Class[]{Integer.TYPE}, String.class);
        }
        // Negative durations are clamped to zero, so they end up in the seconds-only template with
        // 0.
        if (durationMs < 0) {
            durationMs = 0;
        }
        int sec = durationMs / 1000;
        if (sec < 0) {
            return "";
        } else {
            Map<String, String> params = new ArrayMap();
            // The largest unit reached picks the template: 3725000 ms is 3725 s, giving 1 h 2 min
            // 5 s; 125000 ms gives 2 min 5 s; 999 ms gives 0 s. The map keys must match the
            // placeholders in each string resource.
            if (sec >= 3600) {
                int durationTimeHour = sec / 3600;
                int durationTimeMin = sec % 3600 / 60;
                int durationTimeSeconds = sec % 60;
                params.put("durationTimeHour", durationTimeHour + "");
                params.put("durationTimeMin", durationTimeMin + "");
                params.put("durationTimeSec", durationTimeSeconds + "");
                return UIHelper.mustacheFormat(R.string.View_G_DurationHourMinSecBraces, params);
            } else if (sec >= 60) {
                int durationTimeMin = sec / 60;
                int durationTimeSeconds = sec % 60;
                params.put("durationTimeMin", durationTimeMin + "");
                params.put("durationTimeSec", durationTimeSeconds + "");
                return UIHelper.mustacheFormat(R.string.View_G_DurationMinSecBraces, params);
            } else {
                int durationTimeSeconds = sec;
                params.put("durationTimeSec", durationTimeSeconds + "");
                return UIHelper.mustacheFormat(R.string.View_G_DurationSecBraces, params);
            }
        }
    }

    public static String getDateDesc(long time, TimeZone localTimeZone) {
        if (MossProxy.iS(new Object[]{new Long(time), localTimeZone}, null, changeQuickRedirect, true, 35131, new Class[]{Long.TYPE, TimeZone.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(time), localTimeZone}, null, changeQuickRedirect, true, 35131, new Class[]{Long.TYPE, TimeZone.class}, String.class);
        }
        CalendarDate c = new CalendarDate(new Date(time), localTimeZone);
        CalendarDate nowTime = new CalendarDate();
        // Same ladder as getDateDescInternal but returns only the date part, and for today it
        // returns the today word instead of nothing.
        if (c.getYear() != nowTime.getYear()) {
            return new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTime)).format(c.getDate());
        } else if (Math.abs(c.dayDiff(nowTime)) <= 1) {
            if (c.dayDiff(nowTime) == 1) {
                return VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Tomorrow);
            } else if (c.dayDiff(nowTime) == -1) {
                return VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Yesterday);
            } else {
                return VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Today);
            }
        } else {
            return new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTimeWithoutYear)).format(c.getDate());
        }
    }

    public static String getTimeDesc(long time, boolean locationIs24Hour, TimeZone localTimeZone) {
        if (MossProxy.iS(new Object[]{new Long(time), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone}, null, changeQuickRedirect, true, 35132, new Class[]{Long.TYPE, Boolean.TYPE, TimeZone.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(time), new Byte(locationIs24Hour ? (byte) 1 : (byte) 0), localTimeZone}, null, changeQuickRedirect, true, 35132, new Class[]{Long.TYPE, Boolean.TYPE, TimeZone.class}, String.class);
        }
        // Time only, with no date part; 12-hour mode always uses View_G_TimeFormat12HourClock
        // here, whatever the half-day.
        CalendarDate calendarDate = new CalendarDate(new Date(time), localTimeZone);
        if (locationIs24Hour) {
            return new SimpleDateFormat("HH:mm").format(calendarDate.getDate());
        } else {
            return new SimpleDateFormat(VcContextDeps.getAppContext().getString(R.string.View_G_TimeFormat12HourClock)).format(calendarDate.getDate());
        }
    }

    private static boolean isSameHalfDay(CalendarDate c1, CalendarDate c2) {
        if (MossProxy.iS(new Object[]{c1, c2}, null, changeQuickRedirect, true, 35133, new Class[]{CalendarDate.class, CalendarDate.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{c1, c2}, null, changeQuickRedirect, true, 35133, new Class[]{CalendarDate.class, CalendarDate.class}, Boolean.TYPE)).booleanValue();
        }
        // hour / 12 is 0 for hours 0–11 and 1 for 12–23. So hours 9 and 11 on the same day match
        // and 11 and 13 do not, while equal hours on different days fail the sameDay test.
        return c1.sameDay(c2) && c1.getHour() / 12 == c2.getHour() / 12;
    }

    /**
     * Whether the app language setting is English.
     */
    private static boolean isLocalEn() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35134, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35134, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Matches only when the setting's language code equals that of Locale.ENGLISH. Any other
        // language, including a null code, counts as non-English.
        return TextUtils.equals(mLanguageSettingService.getLanguageSetting().getLanguage(),
                Locale.ENGLISH.getLanguage());
    }
}
