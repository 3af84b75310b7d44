package com.bytedance.apm.battery.stats;

import com.bytedance.apm.battery.internal.BatteryStatsRet;
import com.bytedance.apm.entity.BatteryLogEntity;

import java.util.List;

/**
 * One battery stat: it records while the app is started or stopped, and sums its records of a
 * span into the result.
 */
public interface IBatteryStats {
    void start();

    void stop();

    void refresh();

    void fillStats(BatteryStatsRet ret, List<BatteryLogEntity> logs, int startIndex, int endIndex);
}
