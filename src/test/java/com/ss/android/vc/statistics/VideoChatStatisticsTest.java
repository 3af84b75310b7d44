/*
 * Checks the two output paths of the meeting statistics. MeetingAttendEvent hit points go out
 * through the Statistics dependency's sendHitPoint, and VideoChatStatistics monitor logs go out
 * through the APM log sender. The test first wires Statistics to an in-test dependency that
 * records each hit point's name and three status flags. It then routes APM uploads to a handler
 * that queues each body. Smooth report mode must hold a log back, and normal mode must then
 * deliver both the held log and the new one, with nothing after them.
 */
package com.ss.android.vc.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.bytedance.apm.ApmAgent;
import com.bytedance.apm.config.ApmReportConfig;
import com.bytedance.apm.report.net.LogSenderHelper;
import com.bytedance.apm.report.net.NetResponse;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.statistics.StatisticsLazy;
import com.ss.android.lark.statistics.entity.HitPointEntity;
import com.ss.android.vc.service.impl.VideoConferenceStatistics;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The meeting's statistics events reach the app's event log with their parameters, and its
 * monitor logs reach the APM collector except while a meeting keeps the reports smooth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoChatStatisticsTest {

    @Test
    public void eventsReachTheEventLogAndMonitorsTheCollector() throws Exception {
        // Each entry is the event name followed by the mic, camera and speaker values as digits,
        // so one string checks every parameter at once.
        List<String> sent = new ArrayList<>();
        Statistics.init(new StatisticsLazy.ILazyStatisticsDepend() {
            @Override
            public void getDeviceId(StatisticsLazy.IGetDataCallback<String> callback) {
            }

            @Override
            public String getEncryptedTenantId() {
                return "t";
            }

            @Override
            public String getEncryptedUserId() {
                return "u";
            }

            @Override
            public String getRomName() {
                return "rom";
            }

            @Override
            public String getRomVersion() {
                return "1";
            }

            @Override
            public String getAppChannel() {
                return "test";
            }

            @Override
            public boolean isLoginReady() {
                return true;
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public ScheduledExecutorService getScheduledExecutor() {
                return null;
            }

            @Override
            public void sendHitPoint(String api, JSONObject params, StatisticsLazy.IGetDataCallback<HitPointEntity> callback) {
                // optInt returns 0 for a missing or non-numeric value, so a 1 appears only where
                // the event put that status as a number.
                sent.add(api + " " + params.optInt("mic_status") + params.optInt("camera_status") + params.optInt("speaker_status"));
            }

            @Override
            public boolean isMainProcess() {
                return true;
            }
        });
        // The dependency is set first, then Statistics is started on the Robolectric application.
        Statistics.initialize(RuntimeEnvironment.getApplication());

        MeetingAttendEvent.sendMeetingAttendEvent("attend", true, false, true, true, false);
        // The list is checked right after the call with no wait, so the hit point must be
        // delivered before sendMeetingAttendEvent returns.
        assertEquals(Collections.singletonList("vc_meeting_attend 101"), sent);

        LinkedBlockingQueue<String> collected = new LinkedBlockingQueue<>();
        // A canned 200 reply with message "success", so every upload is answered as successful.
        NetResponse success = new NetResponse(200, new JSONObject().put("message", "success"));
        // This handler takes the place of the network: each upload body is decoded as UTF-8 and
        // queued for the test to read.
        LogSenderHelper.setSendLogHandler((url, data) -> {
            collected.add(new String(data, StandardCharsets.UTF_8));
            return success;
        });
        // One collect URL on localhost; the handler above answers in place of a server there.
        ApmAgent.setReportConfig(new ApmReportConfig(Collections.singletonList("http://localhost/collect"), 1, 5, 0, false));
        VideoConferenceStatistics.setSlardarSmoothReportMode();
        VideoChatStatistics.monitorCommonLog("vc_in_meeting", new JSONObject().put("step", 1));
        // Nothing may arrive within a second while smooth mode is on, because the log is held
        // rather than sent.
        assertNull(collected.poll(1, TimeUnit.SECONDS));
        VideoConferenceStatistics.setSlardarNormalReportMode();
        VideoChatStatistics.monitorCommonLog("vc_after_meeting", new JSONObject().put("step", 2));
        // Allows up to ten seconds for an upload once normal mode is back.
        String body = collected.poll(10, TimeUnit.SECONDS);
        assertNotNull(body);
        // The held log may go out on its own before the next one is queued.
        if (!body.contains("vc_after_meeting")) {
            body += collected.poll(10, TimeUnit.SECONDS);
        }
        // The body doubles as the failure message, so a mismatch shows exactly what was sent.
        assertEquals(body, true, body.contains("vc_in_meeting"));
        assertEquals(body, true, body.contains("vc_after_meeting"));
        // A further empty poll shows that neither log went out a second time.
        assertNull(collected.poll(1, TimeUnit.SECONDS));
    }
}
