/*
 * Turns one SdkTrafficMetrics into fields on a framework event: a receives the generic
 * SystemMetrics, casts it and passes it to reportMetrics, which writes the values. Both methods
 * check MossProxy first and return early when it takes the call.
 */
package com.ss.android.lark.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.battery.metrics.core.SystemMetrics;
import com.facebook.battery.reporter.core.SystemMetricsReporter;

public class SdkTrafficMetricsReporter implements SystemMetricsReporter {
    public static IMoss changeQuickRedirect;

    SdkTrafficMetricsReporter() {
    }

    public void reportMetrics(SdkTrafficMetrics sdkTrafficMetrics, SystemMetricsReporter.Event event) {
        if (MossProxy.iS(new Object[]{sdkTrafficMetrics, event}, this, changeQuickRedirect, false, 14629, new Class[]{SdkTrafficMetrics.class, SystemMetricsReporter.Event.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sdkTrafficMetrics, event}, this, changeQuickRedirect, false, 14629, new Class[]{SdkTrafficMetrics.class, SystemMetricsReporter.Event.class}, Void.TYPE);
            return;
        }
        // A zero traffic value is left off the event rather than written as 0, so a missing key
        // means no traffic was recorded in that direction, including when the collector never
        // filled the field.
        if (sdkTrafficMetrics.mobileKBTx != 0.0d) {
            event.a("mobile_bytes_tx", sdkTrafficMetrics.mobileKBTx);
        }
        if (sdkTrafficMetrics.mobileKBRx != 0.0d) {
            event.a("mobile_bytes_rx", sdkTrafficMetrics.mobileKBRx);
        }
        if (sdkTrafficMetrics.wifiKBTx != 0.0d) {
            event.a("wifi_bytes_tx", sdkTrafficMetrics.wifiKBTx);
        }
        if (sdkTrafficMetrics.wifiKBRx != 0.0d) {
            event.a("wifi_bytes_rx", sdkTrafficMetrics.wifiKBRx);
        }
        // The window is always written, even when every traffic field was skipped; realtime_ms
        // carries duration, the window length in milliseconds.
        event.a("start_time", sdkTrafficMetrics.startTime);
        event.a("end_time", sdkTrafficMetrics.endTime);
        event.a("realtime_ms", sdkTrafficMetrics.duration);
    }

    public void a(SystemMetrics systemMetrics, SystemMetricsReporter.Event event) {
        if (MossProxy.iS(new Object[]{systemMetrics, event}, this, changeQuickRedirect, false, 14630, new Class[]{SystemMetrics.class, SystemMetricsReporter.Event.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{systemMetrics, event}, this, changeQuickRedirect, false, 14630, new Class[]{SystemMetrics.class, SystemMetricsReporter.Event.class}, Void.TYPE);
            return;
        }
        // An argument that is not an SdkTrafficMetrics throws ClassCastException at this cast.
        reportMetrics((SdkTrafficMetrics) systemMetrics, event);
    }
}
