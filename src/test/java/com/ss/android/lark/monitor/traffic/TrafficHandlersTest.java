/*
 * Unit tests of the traffic handlers, fed by a dependency that always reports no Wi-Fi, a fixed
 * four-value rust traffic array and a null diff. The first test reads the rust handler's collected
 * metrics and report field. It then feeds the RTC and HTTP handlers a callback of 100 and 50 bytes
 * and checks which mobile direction each value lands in. The second test drives the system handler
 * with a collector whose counter grows between reads.
 */
package com.ss.android.lark.monitor.traffic;

import static org.junit.Assert.assertEquals;

import com.facebook.battery.metrics.core.StatefulSystemMetricsCollector;
import com.facebook.battery.metrics.network.NetworkMetrics;
import com.facebook.battery.metrics.network.NetworkMetricsCollector;
import com.ss.android.lark.monitor.IMetricsDependence;

import org.junit.Test;

public class TrafficHandlersTest {

    /**
     * Because isWifiConnected returns false, every byte these handlers count is expected on the
     * mobile side.
     */
    private static final IMetricsDependence MOBILE = new IMetricsDependence() {
        @Override
        public boolean isWifiConnected() {
            return false;
        }

        @Override
        public long[] getRustTraffic() {
            return new long[]{1024, 2048, 0, 1024};
        }

        @Override
        public long[] getRustTrafficDiff(long[] previous) {
            return null;
        }
    };

    @Test
    public void handlersReadRustTrafficAndCountMobileBytesAsMobile() {
        TrafficReportTeaData data = new TrafficReportTeaData();
        RustSdkTrafficHandler rust = new RustSdkTrafficHandler(MOBILE);
        assertEquals(2048, rust.collectMetrics().mobileBytesTx);
        rust.fillReportData(data);
        assertEquals(4f, data.rust, 0f);

        RtcTrafficHandler rtc = new RtcTrafficHandler(MOBILE);
        // Of the callback's 100 and 50, the RTC handler's mobile receive count is expected to be
        // 100.
        rtc.onMetricsCallback(new TrafficMonitor.TrafficMetricsCallbackParam("rtc", 100, 50));
        assertEquals(100, rtc.collectMetrics().mobileBytesRx);

        HttpTrafficHandler http = new HttpTrafficHandler(MOBILE);
        http.onMetricsCallback(new TrafficMonitor.TrafficMetricsCallbackParam("api", 100, 50));
        // The HTTP handler gets the same kind of callback, and its mobile send count is expected
        // to be 50.
        assertEquals(50, http.collectMetrics().mobileBytesTx);
    }

    @Test
    public void systemHandlerReportsTheTrafficSinceTheLastCollection() {
        SystemTrafficHandler system = new SystemTrafficHandler(new StatefulSystemMetricsCollector<NetworkMetrics,
                NetworkMetricsCollector>(new NetworkMetricsCollector() {
            // The counter starts at 0, and each read reports its current value and then adds 3072.
            // Successive reads therefore give 0, 3072, 6144 and so on, with 3072 bytes between any
            // two reads.
            private long wifiRx;

            @Override
            public boolean a(NetworkMetrics metrics) {
                metrics.wifiBytesRx = wifiRx;
                wifiRx += 3072;
                return true;
            }
        }));
        // The first collection happens here; fillReportData then reports the traffic since then,
        // which the assert expects as 3.
        system.collectMetrics();
        TrafficReportTeaData data = new TrafficReportTeaData();
        system.fillReportData(data);
        assertEquals(3f, data.total, 0f);
    }
}
