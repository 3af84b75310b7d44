/*
 * Gathers the traffic snapshot for the battery-metrics framework: b hands out an empty
 * SdkTrafficMetrics and a fills it through fillTrafficMetrics. Filling sets a window running from
 * the top of the hour ten minutes ago up to now, then asks the LarkMetrics singleton's traffic
 * source for four byte counts since that start and stores them as kilobytes. The boolean result
 * tells whether traffic was read; false comes back when LarkMetrics is not ready or the counts are
 * missing or the wrong length, with the times already written. Every method except the constructor
 * checks MossProxy first.
 */
package com.ss.android.lark.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.battery.metrics.core.SystemMetrics;
import com.facebook.battery.metrics.core.SystemMetricsCollector;

import java.util.Calendar;

public class SdkTrafficMetricsCollector extends SystemMetricsCollector {
    public static IMoss changeQuickRedirect;

    SdkTrafficMetricsCollector() {
    }

    public SystemMetrics b() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14627, new Class[0], SystemMetrics.class)) {
            return (SystemMetrics) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14627, new Class[0], SystemMetrics.class);
        }
        return createMetrics();
    }

    public boolean a(SystemMetrics systemMetrics) {
        if (MossProxy.iS(new Object[]{systemMetrics}, this, changeQuickRedirect, false, 14628, new Class[]{SystemMetrics.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{systemMetrics}, this, changeQuickRedirect, false, 14628, new Class[]{SystemMetrics.class}, Boolean.TYPE)).booleanValue();
        }
        return fillTrafficMetrics((SdkTrafficMetrics) systemMetrics);
    }

    public boolean fillTrafficMetrics(SdkTrafficMetrics sdkTrafficMetrics) {
        if (MossProxy.iS(new Object[]{sdkTrafficMetrics}, this, changeQuickRedirect, false, 14625, new Class[]{SdkTrafficMetrics.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{sdkTrafficMetrics}, this, changeQuickRedirect, false, 14625, new Class[]{SdkTrafficMetrics.class}, Boolean.TYPE)).booleanValue();
        }
        // Go back ten minutes and truncate to the start of that hour.
        Calendar instance = Calendar.getInstance();
        // Calendar field 12 is MINUTE: at 14:05 this gives 13:55, so the window starts at 13:00,
        // while at 14:25 it starts at 14:00; during the first ten minutes of an hour the window
        // still starts at the previous hour.
        instance.add(12, -10);
        instance.set(11, instance.get(11));
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        sdkTrafficMetrics.startTime = instance.getTimeInMillis();
        // End comes from a second clock read rather than the Calendar, so at 14:05 with a 13:00
        // start duration is about 3,900,000 ms.
        sdkTrafficMetrics.endTime = System.currentTimeMillis();
        sdkTrafficMetrics.duration = (double) (sdkTrafficMetrics.endTime - sdkTrafficMetrics.startTime);
        LarkMetrics larkMetrics = LarkMetrics.getInstance();
        if (larkMetrics.isReady()) {
            // Expected order: mobile rx, mobile tx, wifi rx, wifi tx (bytes).
            long[] traffic = larkMetrics.getTrafficSource().getTrafficStats(sdkTrafficMetrics.startTime / 1000, 1);
            // Any other result leaves the traffic fields untouched and falls through to false.
            if (traffic != null && traffic.length == 4) {
                // Bytes to kilobytes: 2048 bytes gives 2.0.
                sdkTrafficMetrics.mobileKBRx = ((double) traffic[0]) / 1024.0d;
                sdkTrafficMetrics.mobileKBTx = ((double) traffic[1]) / 1024.0d;
                sdkTrafficMetrics.wifiKBRx = ((double) traffic[2]) / 1024.0d;
                sdkTrafficMetrics.wifiKBTx = ((double) traffic[3]) / 1024.0d;
                return true;
            }
        }
        return false;
    }

    public SdkTrafficMetrics createMetrics() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14626, new Class[0], SdkTrafficMetrics.class)) {
            return (SdkTrafficMetrics) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14626, new Class[0], SdkTrafficMetrics.class);
        }
        return new SdkTrafficMetrics();
    }
}
