/*
 * Measures CPU time and splits it into started and stopped totals under the cpu_active_time tag.
 * currentValue() converts the tick count from CommonMonitorUtil into milliseconds, and the base
 * class logs that cumulative reading at each start, stop and refresh. fillStats walks the readings
 * in a log slice and turns differences between successive readings into the two totals written to
 * the result.
 */
package com.bytedance.apm.battery.stats;

import android.text.TextUtils;

import com.bytedance.apm.battery.internal.BatteryStatsRet;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.util.CommonMonitorUtil;
import com.bytedance.apm.util.Pair;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class BatteryCpuStatsImpl extends AbsBatteryValueStats {
    // redirect slot consulted by MossProxy
    public static IMoss moss;

    public BatteryCpuStatsImpl() {
        super("cpu_active_time");
    }

    public String getCpuTag() {
        return "cpu_active_time";
    }

    @Override
    public long currentValue() {
        if (MossProxy.iS(new Object[0], this, moss, false, 479, new Class[0], long.class)) {
            return (Long) MossProxy.aD(new Object[0], this, moss, false, 479, new Class[0], long.class);
        }
        long cpuClicks = CommonMonitorUtil.getCpuTicks();
        // With the assumed 100 ticks per second, 1000 / 100 gives 10 ms per tick, so 250 ticks
        // become 2500 ms. A tick count of zero or less yields 0.
        return cpuClicks > 0 ? (1000L / getTicksPerSecond() * cpuClicks) : 0;
    }

    private long getTicksPerSecond() {
        long sysconf = 100; // assumed clock ticks per second
        return sysconf;
    }

    private static long lastSample;

    @Override
    public void fillStats(BatteryStatsRet ret, List<BatteryLogEntity> args, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 480,
                new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 480,
                    new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class);
            return;
        }
        // first is CPU time from a started reading to the next stopped one. second is CPU time
        // from the first reading of a stopped run to the next started one.
        Pair<Long, Long> sum = computeActiveTimes(ret, args, startIndex, endIndex);
        ret.setStartedCpuTime(sum.first);
        ret.setStoppedCpuTime(sum.second);
    }

    private Pair<Long, Long> computeActiveTimes(BatteryStatsRet ret, List<BatteryLogEntity> args, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 481,
                new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss,
                    false, 481, new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, Pair.class);
        }

        // activeStart holds the first reading of the current stopped run, and inactiveStart holds
        // the started reading that ended the previous run. 0 in either means none, so a reading of
        // exactly 0 cannot open a run. posActive is the index of the latest stopped reading.
        String lastSource = null;
        long activeEnd = 0;
        long totalDuration = 0;
        long activeStart = 0;
        long inactiveStart = 0;
        long iniActive = 0;
        int posActive = 0;

        String statedTag = getCpuTag();
        for (int i = startIndex; i <= endIndex; i++) {
            BatteryLogEntity entry = args.get(i);
            if (!TextUtils.equals(statedTag, entry.type)) {
                continue;
            }
            if (entry.getValue() < 0) {
                continue;
            }
            String curSource = entry.getSource();
            // On a change of source, an open stopped run is closed at its own last stopped reading
            // and all run state is cleared. iniActive and totalDuration carry over.
            if (lastSource != null && !TextUtils.equals(lastSource, curSource)) {
                // avoid summing across sources
                if (activeStart > 0) {
                    activeEnd = args.get(posActive).getValue();
                    totalDuration += activeEnd - activeStart;
                }
                activeStart = 0;
                activeEnd = 0;
                inactiveStart = 0;
            }

            // Trace: readings stopped 100, stopped 150, started 300, stopped 500, started 700 give
            // stopped time (300 - 100) + (700 - 500) = 400 and started time 500 - 300 = 200,
            // returned as (200, 400).
            if (entry.isStopped()) {
                if (activeStart == 0) {
                    activeStart = entry.getValue();
                    if (inactiveStart > 0) {
                        long temp = activeStart - inactiveStart;
                        if (temp > 0) {
                            // Started time accrues only from a started reading that closed a
                            // stopped run, so readings before the first stopped one add nothing. A
                            // gap of zero or less is dropped.
                            iniActive = iniActive + temp;
                            inactiveStart = 0;
                        }

                    }
                }
                posActive = i;
                lastSource = curSource;
            } else if (entry.isStarted()) {
                if (activeStart > 0 && activeEnd == 0) {
                    activeEnd = entry.getValue();
                    long temp = activeEnd - activeStart;
                    if (temp > 0) {
                        totalDuration = totalDuration + temp;
                    }
                    activeStart = 0;
                    activeEnd = 0;
                    inactiveStart = entry.getValue();
                }
                lastSource = curSource;
            } else {
                lastSource = curSource;
            }

        }


        // A stopped run still open at the end is measured up to its last stopped reading.
        if (activeStart > 0) {
            activeEnd = args.get(posActive).getValue();
            totalDuration += activeEnd - activeStart;
        }

        // The order is (started, stopped), matching the setters in fillStats.
        return new Pair<>(iniActive, totalDuration);
    }
}
