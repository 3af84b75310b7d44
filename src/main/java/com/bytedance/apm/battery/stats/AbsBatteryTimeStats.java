/*
 * Tracks how long a resource stays held and splits that time by the started/stopped state.
 * beginSource and endSource keep a nesting count of open holders. An entry goes to
 * BatteryDataManager only when that count rises from 0 to 1 or falls from 1 to 0. refresh adds one
 * more while holders remain open and the state is stopped. sumDurations later pairs the begin and
 * end entries of this stat in a slice of the log and passes each pair to computeSpan, which
 * divides the elapsed time between the started and stopped totals.
 */
package com.bytedance.apm.battery.stats;

import android.text.TextUtils;

import com.bytedance.apm.battery.internal.BatteryDataManager;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.util.Pair;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbsBatteryTimeStats implements IBatteryStats {
    // redirect slot consulted by MossProxy
    public static IMoss moss;
    private String statName;
    /**
     * Number of beginSource calls not yet matched by endSource. It never goes below zero, because
     * endSource ignores calls while it is zero.
     */
    private int openCount = 0; // count for nested check
    private boolean active = false;
    /**
     * Holds the non-empty source strings that are open. Null or empty sources still change
     * openCount but are not stored, and a repeated source collapses to one element.
     */
    private Set<String> activeSources = new HashSet<>(4);

    public AbsBatteryTimeStats(String entryName) {
        statName = entryName;
    }

    @Override
    public void refresh() {
        if (MossProxy.iS(new Object[0], this, moss, false, 469, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 469, new Class[0], void.class);
            return;
        }
        // Writes an extra entry, with the current time and an open flag, only while some holder is
        // open and the state is stopped.
        if (openCount > 0 && !active) {
            saveEntry();
        }
    }

    private void saveEntry() {
        if (MossProxy.iS(new Object[0], this, moss, false, 466, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 466, new Class[0], void.class);
            return;
        }
        long ts = System.currentTimeMillis();
        // The last argument records whether any holder is open. The entry written when the count
        // rises to 1 and the one written when it falls to 0 therefore differ in it.
        BatteryLogEntity entry = new BatteryLogEntity(active, ts, statName, openCount > 0);
        BatteryDataManager.getInstance().addLog(entry);
    }

    public void beginSource(String source) {
        if (MossProxy.iS(new Object[]{source}, this, moss, false, 467, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{source}, this, moss, false, 467, new Class[]{String.class}, void.class);
            return;
        }
        openCount++;
        if (!TextUtils.isEmpty(source)) {
            activeSources.add(source);
        }
        // Only the first of nested begins writes an entry. For example, begin(a) then begin(b)
        // writes one entry and leaves openCount at 2.
        if (openCount == 1) {
            saveEntry();
        }
    }

    public void endSource(String source) {
        if (MossProxy.iS(new Object[]{source}, this, moss, false, 468, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{source}, this, moss, false, 468, new Class[]{String.class}, void.class);
            return;
        }
        // An end with no open holder is ignored, so unmatched ends cannot push the count negative.
        // Only the end that closes the last holder writes an entry.
        if (openCount > 0) {
            openCount--;
            if (!TextUtils.isEmpty(source)) {
                activeSources.remove(source);
            }
            if (openCount == 0) {
                saveEntry();
            }
        }
    }

    @Override
    public void stop() {
        active = false;
    }

    @Override
    public void start() {
        active = true;
    }

    /**
     * @return [count2, count3]:
     * <li>count2: time spent in the started state</li>
     * <li>count3: time spent in the stopped state</li>
     */
    public Pair<Long, Long> sumDurations(List<BatteryLogEntity> batteryLogEntities, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{batteryLogEntities, new Integer(startIndex), new Integer(endIndex)}, this, moss,
                false, 470, new Class[]{List.class, int.class, int.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{batteryLogEntities, new Integer(startIndex), new Integer(endIndex)},
                    this, moss, false, 470, new Class[]{List.class, int.class, int.class}, Pair.class);
        }
        long count2 = 0;
        long count3 = 0;

        // Indices in the list of the current unmatched begin entry and of its matching end; -1
        // means none.
        int stateFrom = -1;
        int stateTo = -1;
        String lastSource = null;
        Set<String> activeSources = new HashSet<>();

        for (int i = startIndex; i <= endIndex; i++) {
            BatteryLogEntity entry = batteryLogEntities.get(i);
            if (!statName.equals(entry.type)) {
                continue;
            }
            String curSource = entry.getSource();

            // check source
            if (lastSource != null && !TextUtils.equals(lastSource, curSource)) {
                // When consecutive matching entries come from different sources, an unmatched
                // begin is measured up to endIndex, the last index of the slice, and pairing
                // restarts from scratch.
                if (stateFrom >= 0 && stateTo == -1) {
                    // left open
                    Pair<Long, Long> res = computeSpan(batteryLogEntities, stateFrom, endIndex);
                    count2 += res.first;
                    count3 += res.second;
                }
                // stop if source changed
                stateFrom = -1;
                stateTo = -1;
            }

            // A later begin replaces an earlier unmatched one, so only the last begin before an
            // end is paired with it.
            if (entry.isBegin()) {
                stateFrom = i;
            } else if (entry.isEnd()) {
                // An end that comes before any begin is ignored.
                if (i > stateFrom && stateFrom >= 0) {
                    stateTo = i;
                }
            }

            // Example: a begin at index 3 flagged started at time 1000, paired with an end at
            // index 7 also flagged started at time 4000, adds 3000 to the first total through
            // computeSpan.
            if (stateFrom >= 0 && stateTo > stateFrom) {
                Pair<Long, Long> res = computeSpan(batteryLogEntities, stateFrom, stateTo);
                count2 += res.first;
                count3 += res.second;
                // reset state
                stateFrom = -1;
                stateTo = -1;
            }

            lastSource = curSource;
        }

        // A begin still open when the slice ends is measured up to endIndex.
        if (stateFrom >= 0 && stateTo == -1) {
            // left open
            Pair<Long, Long> res = computeSpan(batteryLogEntities, stateFrom, endIndex);
            count2 += res.first;
            count3 += res.second;
        }

        return new Pair<>(count2, count3);
    }

    public Pair<Long, Long> computeSpan(List<BatteryLogEntity> batteryLogEntities, int from, int to) {
        if (MossProxy.iS(new Object[]{batteryLogEntities, new Integer(from), new Integer(to)}, this,
                AbsBatteryTimeStats.moss, false, 471, new Class[]{List.class, int.class, int.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{batteryLogEntities, new Integer(from), new Integer(to)}, this,
                    AbsBatteryTimeStats.moss, false, 471, new Class[]{List.class, int.class, int.class}, Pair.class);
        }
        // Both indices must be inside the list. The branches cover each combination of states at
        // the two ends. A mixed-state span is split at the first entry from `from` onward whose
        // state differs from the start entry, and that scan reads entries of every type.
        BatteryLogEntity fromEntry = batteryLogEntities.get(from);
        BatteryLogEntity toEntry = batteryLogEntities.get(to);
        long count2 = 0;
        long count3 = 0;
        // compute span
        if (fromEntry.isStarted() && toEntry.isStarted()) {
            count2 += toEntry.time - fromEntry.time;
        } else if (fromEntry.isStopped() && toEntry.isStopped()) {
            count3 += toEntry.time - fromEntry.time;
        } else if (fromEntry.isStarted() && toEntry.isStopped()) {
            // find the first stopped entry
            for (int k = from; k <= to; k++) {
                BatteryLogEntity on = batteryLogEntities.get(k);
                if (on.isStopped()) {
                    count2 += on.time - fromEntry.time;
                    count3 += toEntry.time - on.time;
                    break;
                }
            }
        } else if (fromEntry.isStopped() && toEntry.isStarted()) {
            // find the first started entry
            for (int k = from; k <= to; k++) {
                BatteryLogEntity on = batteryLogEntities.get(k);
                if (on.isStarted()) {
                    count3 += on.time - fromEntry.time;
                    count2 += toEntry.time - on.time;
                    break;
                }
            }
        }

        // When no branch matches, the result is (0, 0).
        return new Pair<>(count2, count3);
    }
}
