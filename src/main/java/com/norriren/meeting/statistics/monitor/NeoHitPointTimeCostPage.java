/*
 * Measures time for page events using one start timestamp shared by this class and all its
 * subclasses. addCommonParams records the start, addMeetingParams reads the time elapsed since
 * then, and resetStart sets it back to 0. Both of the first two defer to MossProxy.aD whenever
 * MossProxy.iS returns true.
 */
package com.norriren.meeting.statistics.monitor;

import android.os.SystemClock;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.statistics.pages.NeoHitPointPage;

/**
 * Page耗时
 */
public abstract class NeoHitPointTimeCostPage extends NeoHitPointPage {
    public static IMoss mossHandle4;
    /**
     * Milliseconds from SystemClock.elapsedRealtime; 0 means no measurement is running.
     */
    private static long startTime;

    /**
     * 记录开始时间
     */
    public static void addCommonParams() {
        if (MossProxy.iS(new Object[0], null, mossHandle4, true, 10477, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossHandle4, true, 10477, new Class[0], Void.TYPE);
        } else {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public static long addMeetingParams() {
        if (MossProxy.iS(new Object[0], null, mossHandle4, true, 10478, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], null, mossHandle4, true, 10478, new Class[0], Long.TYPE)).longValue();
        }
        if (startTime == 0) {
            return 0;
        }
        // For example, a start at 5000 and a read at 7300 gives 2300; elapsedRealtime is
        // unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime() - startTime;
    }

    public static void resetStart() {
        startTime = 0;
    }
}
