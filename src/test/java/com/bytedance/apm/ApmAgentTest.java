/*
 * Checks that a service-monitor event given to ApmAgent reaches the send layer as one JSON log
 * entry. The test replaces LogSenderHelper's send handler with a lambda that records the url and
 * the UTF-8 body, releases a latch and answers 200 with message success. It then sets a report
 * config whose only url is the local collector and reports one event.
 */
package com.bytedance.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.apm.config.ApmReportConfig;
import com.bytedance.apm.report.net.LogSenderHelper;
import com.bytedance.apm.report.net.NetResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApmAgentTest {

    @Test
    public void serviceMonitorReportIsSentToTheCollector() throws Exception {
        CountDownLatch sent = new CountDownLatch(1);
        // AtomicReference hands the values over from whichever thread runs the handler to the test
        // thread, so they are visible after the latch opens.
        AtomicReference<String> url = new AtomicReference<>();
        AtomicReference<String> body = new AtomicReference<>();
        NetResponse success = new NetResponse(200, new JSONObject().put("message", "success"));
        LogSenderHelper.setSendLogHandler((sendUrl, data) -> {
            url.set(sendUrl);
            body.set(new String(data, StandardCharsets.UTF_8));
            sent.countDown();
            return success;
        });
        ApmAgent.setReportConfig(new ApmReportConfig(
                Collections.singletonList("http://localhost/collect"), 1, 5, 0, false));

        ApmAgent.reportServiceMonitor("vc_join", new JSONObject().put("cost", 120),
                new JSONObject().put("result", "ok"), null);

        // The send may happen on another thread, so the test waits up to ten seconds and fails if
        // the handler never ran.
        assertTrue(sent.await(10, TimeUnit.SECONDS));
        assertEquals("http://localhost/collect", url.get());
        // The body is an object whose data array holds the entries. The first entry carries the
        // metric and category objects that were passed in, and a timestamp that was added under
        // extra.
        JSONObject log = new JSONObject(body.get()).getJSONArray("data").getJSONObject(0);
        assertEquals("service_monitor", log.getString("log_type"));
        assertEquals("vc_join", log.getString("service"));
        assertEquals(120, log.getJSONObject("metric").getInt("cost"));
        assertEquals("ok", log.getJSONObject("category").getString("result"));
        assertTrue(log.getJSONObject("extra").has("timestamp"));
    }
}
