/*
 * Builds the display text for a calendar event's time span and hands it to a TimeShowTextView.
 * showTimeInMultiLine reads the event's start and end and passes the view both getWholeTime's
 * string and a same-day flag. getWholeTime uses UTC for all-day events and the device zone
 * otherwise. It then gathers a date pair from getWholeYear, a relative-day or weekday label from
 * getWeekDay, H:mm clock times and a GMT offset label from getTimeZoneStr, and fills one of four
 * mustache templates. Date and clock strings come from generateStrByFormat with the chosen zone.
 */
package com.ss.android.vc.meeting.module.calendar;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.DateTimeUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.CalendarInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CalendarDateTimeShowUtil {
    public static IMoss changeQuickRedirect;

    public static void showTimeInMultiLine(TimeShowTextView textView, CalendarInfo calendar) {
        if (MossProxy.iS(new Object[]{textView, calendar}, null, changeQuickRedirect, true, 38007, new Class[]{TimeShowTextView.class, CalendarInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, calendar}, null, changeQuickRedirect, true, 38007, new Class[]{TimeShowTextView.class, CalendarInfo.class}, Void.TYPE);
            return;
        }
        TimeZone defaultTimeZone = TimeZone.getDefault();
        TimeZone tempTimeZone;
        // All-day events are checked in UTC, the same zone getWholeTime picks, so the same-day
        // flag agrees with the text.
        if (calendar.isAllDay()) {
            tempTimeZone = TimeZone.getTimeZone("UTC");
        } else {
            tempTimeZone = defaultTimeZone;
        }
        long time = calendar.getTheEventStartTime();
        long time2 = calendar.getTheEventEndTime();
        // The flag uses end minus one second for all-day events, as getWholeTime does. An all-day
        // event from 00:00 to the next 00:00 then has its end on 23:59:59 of the first day and
        // counts as a single day.
        textView.setSplitText(getWholeTime(time, time2, calendar.isAllDay()), DateTimeUtils.isSameDay(time, calendar.isAllDay() ? time2 - 1000 : time2, tempTimeZone));
    }


    /**
     * 获取日程的时间显示
     *
     * @param isAllDay  全天日程的时间为0点到0点并且虽然我们只展示天数，
     *                  但是gmt-5的0点在gmt-4里边是1点因此需要把gmt-5的1点转成UTC0点的时间来判断天数
     */
    public static String getWholeTime(long startTime, long endTime, boolean isAllDay) {
        if (MossProxy.iS(new Object[]{startTime, endTime, new Byte(isAllDay ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38008, new Class[]{long.class, long.class, boolean.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{startTime, endTime, new Byte(isAllDay ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38008, new Class[]{long.class, long.class, boolean.class}, String.class);
        }
        // -1 marks a missing time. If either end is missing the result is empty, so
        // showTimeInMultiLine passes empty text to the view.
        if (startTime == -1 || endTime == -1) {
            return "";
        }
        TimeZone defaultTimeZone = TimeZone.getDefault();

        String[] weekAbbr = VcContextDeps.getAppContext().getResources().getStringArray(R.array.View_Calendar_WeekAbbr);
        Date startDate = new Date(startTime);
        StringBuilder sbTime = new StringBuilder();

        TimeZone tempTimeZone;
        if (isAllDay) {
            tempTimeZone = TimeZone.getTimeZone("UTC");
        } else {
            tempTimeZone = defaultTimeZone;
        }
        // The offset label is taken from the start instant only. An event that crosses a
        // daylight-saving change therefore shows the start's offset.
        String timezoneGMT = getTimeZoneStr(tempTimeZone, startTime);

        if (isAllDay) {
            // The all-day end is an exclusive midnight. Stepping back 1000 ms puts it on the last
            // covered day, and the end date, weekday and same-day check below all use this value.
            // For example, a three-day event from Mon 00:00 to Thu 00:00 shows Wed as its end.
            endTime -= 1000;
        }
        boolean sameDay = DateTimeUtils.isSameDay(startTime, endTime, tempTimeZone);
        Date endDate = new Date(endTime);
        List<String> beginEndDate = getWholeYear(startTime, endTime, tempTimeZone);
        String beginWeek = getWeekDay(weekAbbr, new CalendarDate(startDate, tempTimeZone));
        String beginTime = generateStrByFormat(startTime, tempTimeZone, "H:mm");
        String endTimeStr = generateStrByFormat(endTime, tempTimeZone, "H:mm");
        // Both branches need at least two entries in beginEndDate. The body of getWholeYear always
        // adds exactly two, and with fewer the method returns an empty string.
        if (sameDay) {
            if (beginEndDate.size() > 1) {
                // Timed events add start and end clock times and the zone label. All-day events
                // show only the date and the weekday.
                if (!isAllDay) {
                    Map<String, String> mustacheData = new HashMap<>();
                    mustacheData.put("date", beginEndDate.get(0));
                    mustacheData.put("week", beginWeek);
                    mustacheData.put("start_time", beginTime);
                    mustacheData.put("end_time", endTimeStr);
                    mustacheData.put("timezone", timezoneGMT);
                    sbTime.append(UIHelper.mustacheFormat(R.string.View_Calendar_TimeFormat_SameDayWhole, mustacheData));
                } else {
                    Map<String, String> mustacheData = new HashMap<>();
                    mustacheData.put("date", beginEndDate.get(0));
                    mustacheData.put("week", beginWeek);
                    sbTime.append(UIHelper.mustacheFormat(R.string.View_Calendar_TimeFormat_SameDayAllDayWhole, mustacheData));
                }
            }
        } else {
            // The end weekday is needed only when the days differ. It comes from endDate, which
            // already carries the all-day adjustment.
            final String endWeek = getWeekDay(weekAbbr, new CalendarDate(endDate, tempTimeZone));
            if (beginEndDate.size() > 1) {
                if (!isAllDay) {
                    Map<String, String> mustacheData = new HashMap<>();
                    mustacheData.put("start_date", beginEndDate.get(0));
                    mustacheData.put("start_week", beginWeek);
                    mustacheData.put("start_time", beginTime);
                    mustacheData.put("end_date", beginEndDate.get(1));
                    mustacheData.put("end_week", endWeek);
                    mustacheData.put("end_time", endTimeStr);
                    mustacheData.put("timezone", timezoneGMT);
                    sbTime.append(UIHelper.mustacheFormat(R.string.View_Calendar_TimeFormat_OtherDayWhole, mustacheData));
                } else {
                    Map<String, String> mustacheData = new HashMap<>();
                    mustacheData.put("start_date", beginEndDate.get(0));
                    mustacheData.put("start_week", beginWeek);
                    mustacheData.put("end_date", beginEndDate.get(1));
                    mustacheData.put("end_week", endWeek);
                    sbTime.append(UIHelper.mustacheFormat(R.string.View_Calendar_TimeFormat_OtherDayAllDayWhole, mustacheData));
                }

            }
        }
        return sbTime.toString();
    }

    // 时间按指定格式转换成字符串
    private static String generateStrByFormat(long milliTime, TimeZone timeZone, String format) {
        if (MossProxy.iS(new Object[]{milliTime, timeZone, format}, null, changeQuickRedirect, true, 38009, new Class[]{long.class, TimeZone.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{milliTime, timeZone, format}, null, changeQuickRedirect, true, 38009, new Class[]{long.class, TimeZone.class, String.class}, String.class);
        }
        // A new formatter is built on each call, so no instance is shared between callers. Month
        // and day names follow the default locale, because no Locale is passed.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        formatter.setTimeZone(timeZone);

        return formatter.format(new Date(milliTime));
    }

    //起止时间若不在今年,格式加上年,否则格式无年
    private static List<String> getWholeYear(long beginTime, long endTime, TimeZone tempTimeZone) {
        if (MossProxy.iS(new Object[]{beginTime, endTime, tempTimeZone}, null, changeQuickRedirect, true, 38010, new Class[]{long.class, long.class, TimeZone.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{beginTime, endTime, tempTimeZone}, null, changeQuickRedirect, true, 38010, new Class[]{long.class, long.class, TimeZone.class}, List.class);
        }
        List<String> list = new ArrayList<>();
        CalendarDate beginCalendarDate = new CalendarDate(new Date(beginTime), tempTimeZone);
        CalendarDate endCalendarDate = new CalendarDate(new Date(endTime), tempTimeZone);
        CalendarDate nowCalendarDate = new CalendarDate();
        // The year is shown on both strings when either endpoint's year differs from
        // nowCalendarDate's. For example, Dec 30 to Jan 2 gets years on both the start and end
        // dates.
        boolean hasYear = beginCalendarDate.getYear() != nowCalendarDate.getYear() || endCalendarDate.getYear() != nowCalendarDate.getYear();
        // These string resources are used as SimpleDateFormat patterns, so their text must stay
        // valid pattern syntax in every language.
        String timeTemplate = VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTime);

        String timeTemplateWithoutYear = VcContextDeps.getAppContext().getString(R.string.View_Calendar_Detail_ConflictTimeWithoutYear);

        if (hasYear) {

            list.add(generateStrByFormat(beginTime, tempTimeZone, timeTemplate));
            list.add(generateStrByFormat(endTime, tempTimeZone, timeTemplate));
        } else {
            list.add(generateStrByFormat(beginTime, tempTimeZone, timeTemplateWithoutYear));
            list.add(generateStrByFormat(endTime, tempTimeZone, timeTemplateWithoutYear));
        }
        return list;
    }

    /**
     * 根据日期显示“今天，明天，昨天”，否则显示星期缩写
     */
    private static String getWeekDay(String[] weekAbbr, CalendarDate gmtDate) {
        if (MossProxy.iS(new Object[]{weekAbbr, gmtDate}, null, changeQuickRedirect, true, 38011, new Class[]{String[].class, CalendarDate.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{weekAbbr, gmtDate}, null, changeQuickRedirect, true, 38011, new Class[]{String[].class, CalendarDate.class}, String.class);
        }
        CalendarDate now = new CalendarDate();
        // The label depends on dayDiff against now: 0 gives Today, 1 gives Tomorrow and -1 gives
        // Yesterday. Any other value indexes weekAbbr with getWeekDay() - 1, so the array needs an
        // entry for every value getWeekDay can return.
        return gmtDate.dayDiff(now) == 0 ? VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Today) :
                (gmtDate.dayDiff(now) == 1 ? VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Tomorrow) : (gmtDate.dayDiff(now) == -1 ? VcContextDeps.getAppContext().getString(R.string.View_Calendar_TimeFormat_Yesterday) : weekAbbr[gmtDate.getWeekDay() - 1]));
    }

    private static String getTimeZoneStr(TimeZone timeZone, long time) {
        if (MossProxy.iS(new Object[]{timeZone, time}, null, changeQuickRedirect, true, 38012, new Class[]{TimeZone.class, long.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{timeZone, time}, null, changeQuickRedirect, true, 38012, new Class[]{TimeZone.class, long.class}, String.class);
        }
        // The pattern "z" gives the zone's short name. Fixing Locale.CHINA keeps that output
        // independent of the device language.
        SimpleDateFormat formatterNet = new SimpleDateFormat("z", Locale.CHINA);
        formatterNet.setTimeZone(timeZone);
        String timeZoneStr = formatterNet.format(new Date(time));
        // operatorIndex is the first '+', or, failing that, the first '-'. It is -1 when the name
        // has neither sign.
        int operatorIndex = timeZoneStr.contains("+") ? timeZoneStr.indexOf('+') : (timeZoneStr.contains("-") ? timeZoneStr.indexOf('-') : -1);
        int index0 = timeZoneStr.indexOf(':');
        // A ":00" suffix is cut only when minutes follow the colon, the minutes are "00" and the
        // digit after the sign is '0'. For example, "GMT+08:00" becomes "GMT+08", while
        // "GMT+05:30" is kept whole at this step.
        if (index0 != -1 && index0 + 1 < timeZoneStr.length()) {
            if (timeZoneStr.charAt(operatorIndex + 1) == '0' && timeZoneStr.substring(index0 + 1).equals("00")) {
                timeZoneStr = timeZoneStr.substring(0, index0);
            }
        }
        // operatorIndex is still valid here because the step above only removes characters after
        // the colon, which comes after the sign.
        StringBuilder timezoneGMT = new StringBuilder(timeZoneStr);
        if (operatorIndex != -1 && operatorIndex + 1 < timeZoneStr.length()) {
            // A leading zero in the hour is dropped. "GMT+08" becomes "GMT+8", and "GMT+05:30"
            // becomes "GMT+5:30".
            if (timezoneGMT.charAt(operatorIndex + 1) == '0') {
                timeZoneStr = timezoneGMT.deleteCharAt(operatorIndex + 1).toString();
            }
        }
        return timeZoneStr;
    }
}
