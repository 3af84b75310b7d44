/*
 * Decides whether a date lies at least a given number of calendar days before today. It compares
 * only day-of-year and year, so the time of day is ignored.
 */
package com.norriren.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Calendar;
import java.util.Date;

public class NeoDateUtils {

    public static IMoss moss;

    public static boolean isOlderThanDays(Date date, int days) {
        if (MossProxy.iS(new Object[]{date, new Integer(days)}, null, moss, true, 10536, new Class[]{Date.class,
                int.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{date, new Integer(days)}, null, moss, true, 10536, new
                    Class[]{Date.class, int.class}, boolean.class);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_YEAR);
        int year = cal.get(Calendar.YEAR);
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int yearDays = 0;
        // Adds up the actual length of each whole year between the two years, so leap years count
        // as 366 days.
        for (int y = Math.min(year, currentYear); y < Math.max(year, currentYear); y++) {
            cal.set(Calendar.DAY_OF_YEAR, 1);
            cal.set(Calendar.YEAR, y);
            yearDays += cal.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        // Moves today onto the date's scale. Date 31 Dec 2023 (day 365) and today 2 Jan 2024 (day
        // 2) give 2 + 365 = 367, a diff of 2. A date in a later year subtracts instead, making
        // diff negative.
        currentDay += year < currentYear ? yearDays : -yearDays;
        int diff = currentDay - day;
        return diff >= days;
    }
}
