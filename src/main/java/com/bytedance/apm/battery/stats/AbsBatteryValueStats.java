/*
 * Samples a numeric value that subclasses supply through currentValue() and logs it with the
 * current started/stopped state. start() and stop() update the state and each report a sample,
 * while refresh() reports only while stopped. Each report is posted to AsyncEventManager, so the
 * value is read and the entry added to BatteryDataManager later, inside the posted task rather
 * than in the caller.
 */
package com.bytedance.apm.battery.stats;

import com.bytedance.apm.ApmContext;
import com.bytedance.apm.battery.internal.BatteryDataManager;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.thread.AsyncEventManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class AbsBatteryValueStats implements IBatteryStats {
    // redirect slot consulted by MossProxy
    public static IMoss moss;
    private boolean started;
    private String statName;
    /**
     * Read once from ApmContext.isEnabled() at construction, so later changes are not seen.
     * Subclasses check it through isSupported().
     */
    private boolean supported;

    public AbsBatteryValueStats(String entryName) {
        statName = entryName;
        supported = ApmContext.isEnabled();
    }

    public boolean isSupported() {
        return supported;
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, moss, false, 472, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 472, new Class[0], void.class);
            return;
        }
        // The flag is set before reportValue captures it, so the sample is tagged with the new
        // state.
        started = false;
        reportValue();
    }

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, moss, false, 473, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 473, new Class[0], void.class);
            return;
        }
        started = true;
        reportValue();
    }

    public abstract long currentValue();

    @Override
    public void refresh() {
        if (MossProxy.iS(new Object[0], this, moss, false, 474, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 474, new Class[0], void.class);
            return;
        }
        // While started, refresh adds no sample; readings then come only from start() and stop().
        if (!started) {
            reportValue();
        }
    }

    private void reportValue() {
        if (MossProxy.iS(new Object[0], this, moss, false, 475, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 475, new Class[0], void.class);
            return;
        }
        // The started flag is captured when the runnable is posted; currentValue() is read when it runs.
        final boolean startedAtPost = started;
        AsyncEventManager.getInstance().post(new Runnable() {
            // redirect slot consulted by MossProxy
            public static IMoss moss;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, moss, false, 476, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, moss, false, 476, new Class[0], void.class);
                    return;
                }
                // currentValue() is called here inside the posted task, so the value reflects the
                // moment the task runs. The state flag is the one captured at post time.
                BatteryLogEntity entry = new BatteryLogEntity(startedAtPost, System.currentTimeMillis(), statName, currentValue());
                BatteryDataManager.getInstance().addLog(entry);
            }
        });
    }
}
