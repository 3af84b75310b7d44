/*
 * Checks that a monitor event from the started app reaches a local collector, and that a refused
 * batch is sent again. A MockWebServer stands in as the collector, and the agent's report config
 * points at it. The app is then started through the launcher's three steps, with the policy
 * already marked agreed. The dispatcher runs on the server's thread and shares a queue and a
 * counter with the test thread: it refuses the first batch that carries the event and accepts the
 * rest. The test polls the queue for both copies, then for silence.
 */
package com.norriren.meeting.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bytedance.apm.ApmAgent;
import com.bytedance.apm.config.ApmReportConfig;
import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.ss.android.vc.statistics.monitor.ByteRtcMonitor;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's monitor events reach the APM collector through the sender its start hands the agent.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmReportTest {
    private final MockWebServer collector = new MockWebServer();

    /**
     * Runs after each test, so the server's port and threads are released even when an assertion
     * failed.
     */
    @After
    public void tearDown() throws Exception {
        collector.shutdown();
    }

    /** A batch the collector refuses (not 200) is kept and sent again, until a "success" takes it. */
    @Test
    public void aMonitorEventReachesTheCollectorAndARefusedBatchGoesAgain() throws Exception {
        LinkedBlockingQueue<String> withEvent = new LinkedBlockingQueue<>();
        AtomicInteger answered = new AtomicInteger();
        collector.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String batch = request.getBody().readUtf8();
                // Batches without the event's service name are accepted at once, so the start's
                // other reports neither use up the one refusal nor reach the queue.
                if (!batch.contains("vcex_bytertc_sdk")) {
                    return new MockResponse().setBody("{\"message\":\"success\"}");
                }
                withEvent.add(batch);
                // Only the first event batch sees 0 from getAndIncrement and gets a 404; the
                // second sees 1 and gets the success body.
                return answered.getAndIncrement() == 0 ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody("{\"message\":\"success\"}");
            }
        });
        collector.start();
        // The run's APM setting: the collector on this machine, each batch sent at once.
        ApmAgent.setReportConfig(new ApmReportConfig(
                Collections.singletonList(collector.url("/monitor/collect/").toString()), 1, 5, 0, false));
        Application app = RuntimeEnvironment.getApplication();
        Authorizationer.markPolicyAgreed(app);
        AppLauncher launcher = new AppLauncher();
        launcher.onAttachBaseContext(app);
        launcher.beforeOnCreate(app);
        launcher.afterOnCreate(app);

        ByteRtcMonitor.sendByteRtcMonitor(3, null);

        assertNotNull(withEvent.poll(10, TimeUnit.SECONDS));
        String taken = withEvent.poll(10, TimeUnit.SECONDS);
        assertNotNull(taken);
        JSONArray logs = new JSONObject(taken).getJSONArray("data");
        JSONObject log = logs.getJSONObject(logs.length() - 1);
        assertEquals("vcex_bytertc_sdk", log.getString("service"));
        assertEquals(3, log.getInt("status"));
        // A null after one second shows that the accepted batch is not sent a third time.
        assertNull(withEvent.poll(1, TimeUnit.SECONDS));
    }
}
