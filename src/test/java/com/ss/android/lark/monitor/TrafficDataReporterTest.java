/*
 * Tests TrafficDataReporter through a dependency that records what it receives. Every time event,
 * with its metric and log maps, is kept, and every JSON report is kept too. The asserts inside the
 * callbacks pin the event name and the JSON tag for each call. Two reports must produce nothing,
 * and a third must produce one event whose fields come from the TrafficReportData built here.
 */
package com.ss.android.lark.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.lark.monitor.traffic.TrafficDataReporter;
import com.ss.android.lark.monitor.traffic.TrafficReportData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrafficDataReporterTest {

    @Test
    public void releaseTrafficIsSentAsTimeEventAndJsonButTestChannelsAreNot() throws Exception {
        List<Map<String, Float>> events = new ArrayList<>();
        List<Map<String, String>> logs = new ArrayList<>();
        List<JSONObject> jsons = new ArrayList<>();
        TrafficDataReporter reporter = new TrafficDataReporter(new TrafficDataReporter.ITrafficReportDependency() {
            @Override
            public void reportTimeEvent(String event, Map<String, Float> metrics, Map<String, String> log) {
                assertEquals("ee_lark_android_traffic_time", event);
                events.add(metrics);
                logs.add(log);
            }

            @Override
            public void reportJson(String tag, JSONObject json) {
                assertEquals("lark_traffic_monitor", tag);
                jsons.add(json);
            }
        });
        // Only the device, user, model, Wi-Fi receive and mobile send fields are set, so the
        // asserts below check that these values carry through.
        TrafficReportData data = new TrafficReportData();
        data.deviceId = "d1";
        data.userId = "u1";
        data.model = "Pixel";
        data.wifiRx = 2048;
        data.mobileTx = 16;

        reporter.report(data, "release_beta2", true);
        reporter.report(data, "release", false);
        // Neither the "release_beta2" call with true nor the "release" call with false adds a time
        // event.
        assertTrue(events.isEmpty());

        reporter.report(data, "release", true);
        assertEquals(1, events.size());
        // The metrics map holds floats, so the 2048 Wi-Fi receive bytes come back as 2048f and are
        // compared with zero tolerance.
        assertEquals(2048f, events.get(0).get("wifi_rx"), 0f);
        assertEquals(16f, events.get(0).get("mobile_tx"), 0f);
        assertEquals("u1", logs.get(0).get("uid"));
        // The same data also reaches the JSON report, where the model is written under
        // android_model and the byte counts stay as long values.
        assertEquals("Pixel", jsons.get(0).getString("android_model"));
        assertEquals(2048, jsons.get(0).getLong("wifi_rx"));
    }
}
