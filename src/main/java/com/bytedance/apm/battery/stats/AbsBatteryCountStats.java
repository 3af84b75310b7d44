/*
 * Records point events for one named statistic and later counts them. Each onTrigger call appends
 * a log entry to the shared BatteryDataManager, stamped with the current time, the stat name and
 * whether start() or stop() was called last. countEntries then scans a slice of the collected log
 * and tallies the matching entries by that started or stopped flag. Subclasses decide when to
 * trigger and call countEntries from their fill logic.
 */
package com.bytedance.apm.battery.stats;

import android.text.TextUtils;

import com.bytedance.apm.battery.internal.BatteryDataManager;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.util.Pair;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public abstract class AbsBatteryCountStats implements IBatteryStats {
    // redirect slot consulted by MossProxy
    public static IMoss moss;
    private String statName;
    /**
     * Set by start() and cleared by stop(). saveEntry copies it into each entry as its state flag,
     * which is what later splits the counts into started and stopped.
     */
    private boolean counting = false;

    public AbsBatteryCountStats(String entryName) {
        statName = entryName;
    }

    @Override
    public void refresh() {
    }

    private void saveEntry() {
        // When MossProxy.iS accepts the call for this method id, MossProxy.aD runs instead and the
        // body is skipped; onTrigger and countEntries open with the same guard.
        if (MossProxy.iS(new Object[0], this, moss, false, 463, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 463, new Class[0], void.class);
            return;
        }
        long ts = System.currentTimeMillis();
        BatteryLogEntity entry = new BatteryLogEntity(counting, ts, statName, true);
        BatteryDataManager.getInstance().addLog(entry);
    }

    /**
     * Each call that passes the guard writes exactly one entry, timestamped with the current time.
     */
    public void onTrigger(String intentString) {
        if (MossProxy.iS(new Object[]{intentString}, this, moss, false, 464, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{intentString}, this, moss, false, 464, new Class[]{String.class}, void.class);
            return;
        }
        saveEntry();
    }

    @Override
    public void stop() {
        counting = false;
    }

    @Override
    public void start() {
        counting = true;
    }

    public Pair<Long, Long> countEntries(List<BatteryLogEntity> batteryLogEntities, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{batteryLogEntities, new Integer(startIndex), new Integer(endIndex)}, this, moss,
                false, 465, new Class[]{List.class, int.class, int.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{batteryLogEntities, new Integer(startIndex), new Integer(endIndex)},
                    this, moss, false, 465, new Class[]{List.class, int.class, int.class}, Pair.class);
        }
        long startedCount = 0;
        long stoppedCount = 0;
        String lastSource = null;

        // Both bounds are inclusive, and each index must lie within the list. Entries whose type
        // differs from statName are skipped, so other stats sharing the log are not counted.
        // Example: entries for this stat flagged started, stopped, started give (2, 1).
        for (int i = startIndex; i <= endIndex; i++) {
            BatteryLogEntity entry = batteryLogEntities.get(i);
            if (!TextUtils.equals(statName, entry.type)) {
                continue;
            }

            String curSource = entry.getSource();
            if (lastSource != null && !TextUtils.equals(lastSource, curSource)) {
                // a change of source does not affect the counts
            }

            if (entry.isStarted()) {
                startedCount++;
            } else if (entry.isStopped()) {
                stoppedCount++;
            }

            lastSource = curSource;
        }

        return new Pair<>(startedCount, stoppedCount);
    }

}
