package com.ss.android.vc.meeting.module.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A day of the calendar as seen in one time zone: its year, its weekday and how many days it lies
 * after another day.
 */
public class CalendarDate {

    private final int year;
    private final int month;
    private final int day;
    private final int weekDay;
    private final int hour;
    private final Date date;

    /** Today, in the device's time zone. */
    public CalendarDate() {
        this(new Date(), TimeZone.getDefault());
    }

    public CalendarDate(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.date = date;
    }

    /** The instant this day was made from. */
    public Date getDate() {
        return date;
    }

    /** 0 to 23, in this day's time zone. */
    public int getHour() {
        return hour;
    }

    public boolean sameDay(CalendarDate other) {
        return dayDiff(other) == 0;
    }

    public int getYear() {
        return year;
    }

    /** 1 for Sunday to 7 for Saturday. */
    public int getWeekDay() {
        return weekDay;
    }

    /** The days from the other day to this one: 1 when this is the day after, -1 the day before. */
    public int dayDiff(CalendarDate other) {
        return (int) (epochDay() - other.epochDay());
    }

    private long epochDay() {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        return utc.getTimeInMillis() / (24L * 60 * 60 * 1000);
    }
}
