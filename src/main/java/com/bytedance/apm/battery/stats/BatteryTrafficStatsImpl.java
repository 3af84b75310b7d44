/*
 * Reports network byte counts instead of a sampled value. stop() and refresh() post a task to
 * AsyncEventManager that reads TrafficUtils.getTraffic() and appends two traffic entries: the
 * received-byte reading flagged started and the sent-byte reading flagged stopped. start() records
 * nothing. fillStats reads those entries back from a log slice and reports the growth between the
 * first and last reading of each kind as received and sent traffic.
 */
package com.bytedance.apm.battery.stats;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.apm.battery.internal.BatteryDataManager;
import com.bytedance.apm.battery.internal.BatteryStatsRet;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.entity.TrafficEntity;
import com.bytedance.apm.thread.AsyncEventManager;
import com.bytedance.apm.util.TrafficUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class BatteryTrafficStatsImpl extends AbsBatteryValueStats {
    // redirect slot consulted by MossProxy
    public static IMoss moss;
    private volatile boolean flushed;

    public BatteryTrafficStatsImpl(Context context) {
        super("traffic");
    }

    public String getTrafficTag() {
        return "traffic";
    }

    @Override
    public long currentValue() {
        // Returns 0 because traffic is logged by reportTraffic instead. start, stop and refresh
        // are all overridden without calling super, so the base reportValue path is never reached
        // from this class.
        return 0;
    }

    @Override
    public void fillStats(BatteryStatsRet ret, List<BatteryLogEntity> args, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 484,
                new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 484,
                    new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class);
            return;
        }
        // With the feature disabled, both totals are set to 0.
        if (!isSupported()) {
            ret.setRxTraffic(0);
            ret.setTxTraffic(0);
            return;
        }
        long rel = 0;
        long tel = 0;
        long rStart = 0;
        long rEnd = 0;
        long tStart = 0;
        long tEnd = 0;
        String statTag = getTrafficTag();

        // The loop stops before endIndex, so the entry at endIndex is not read.
        for (int i = startIndex; i < endIndex; i++) {
            BatteryLogEntity entry = args.get(i);
            if (!TextUtils.equals(statTag, entry.type)) {
                continue;
            }
            if (entry.getValue() < 0) {
                continue;
            }

            // Started entries are rx readings and the rest are tx, as written by reportTraffic. A
            // start value of 0 means no reading yet, so a first reading of 0 is replaced by the
            // next one.
            if (entry.isStarted()) { // on
                if (rStart == 0)
                    rStart = entry.getValue();
                rEnd = entry.getValue();
            } else {
                if (tStart == 0)
                    tStart = entry.getValue();
                tEnd = entry.getValue();
            }
        }

        // Example: rx readings 5000, 7000, 9000 give 4000 received bytes. With no tx readings,
        // both tx values stay 0 and tx traffic is 0, and a single reading of either kind also
        // gives 0.
        rel += rEnd - rStart;
        tel += tEnd - tStart;
        ret.setRxTraffic(rel);
        ret.setTxTraffic(tel);
    }


    /**
     * Overridden so that start posts no value sample from the base class.
     */
    @Override
    public void start() {
        // just do nothing
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, moss, false, 485, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 485, new Class[0], void.class);
            return;
        }
        scheduleReport();
    }

    @Override
    public void refresh() {
        if (MossProxy.iS(new Object[0], this, moss, false, 486, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 486, new Class[0], void.class);
            return;
        }
        scheduleReport();
    }

    private void scheduleReport() {
        if (MossProxy.iS(new Object[0], this, moss, false, 487, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 487, new Class[0], void.class);
            return;
        }
        // When unsupported, nothing is posted.
        if (isSupported()) {
            AsyncEventManager.getInstance().post(new Runnable() {
                // redirect slot consulted by MossProxy
                public static IMoss moss;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 490, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, moss, false, 490, new Class[0], void.class);
                        return;
                    }
                    // Exceptions from reading traffic are swallowed inside the task, so none
                    // propagate out of run().
                    try {
                        reportTraffic();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void reportTraffic() {
        if (MossProxy.iS(new Object[0], this, moss, false, 488, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 488, new Class[0], void.class);
            return;
        }
        if (!flushed) {
            flushed = true;
        }
        // A null snapshot writes nothing. The two entries take separate timestamps from two
        // currentTimeMillis calls.
        TrafficEntity entity = TrafficUtils.getTraffic();
        if (entity != null) {
            String tag = getTrafficTag();
            // The rx reading is flagged started and the tx reading stopped, which is how fillStats
            // tells them apart.
            BatteryLogEntity rxEntry = new BatteryLogEntity(true, System.currentTimeMillis(), tag, entity.getRxBytes());
            BatteryDataManager.getInstance().addLog(rxEntry);
            BatteryLogEntity txEntry = new BatteryLogEntity(false, System.currentTimeMillis(), tag, entity.getTxBytes());
            BatteryDataManager.getInstance().addLog(txEntry);

        }
    }
}
