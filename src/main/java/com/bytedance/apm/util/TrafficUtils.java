package com.bytedance.apm.util;

import android.net.TrafficStats;
import android.os.Process;

import com.bytedance.apm.entity.TrafficEntity;

/**
 * This app's traffic since boot, from the system's per-uid counters (negative when unsupported).
 */
public class TrafficUtils {
    public static TrafficEntity getTraffic() {
        int uid = Process.myUid();
        return new TrafficEntity(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
    }
}
