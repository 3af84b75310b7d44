/*
 * Sets up the meeting's RTC service as the app does and drives the camera through it. setUp grants
 * the internet and camera permissions, registers a front camera at index 0 and a back camera at
 * index 1, and starts the media server. It also replaces the APM log sender with a handler that
 * records each payload in collected and answers success. The test registers a listener that
 * records each log report in reports, joins a channel, then opens, switches and closes the camera,
 * matching each step to a report. tearDown resets the service singleton so its state does not
 * carry into the next test.
 */
package com.ss.android.vc.meeting.bytertc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.Camera;

import com.bytedance.apm.ApmAgent;
import com.bytedance.apm.config.ApmReportConfig;
import com.bytedance.apm.report.net.LogSenderHelper;
import com.bytedance.apm.report.net.NetResponse;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.irtc.AbsRtcListenerImpl;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

/**
 * The meeting's RTC service, set up as the app sets it up, opens, switches and closes the camera
 * through the engine; the engine's camera reports reach the meeting's listener and the APM
 * collector.
 */
@RunWith(RobolectricTestRunner.class)
public class VcRtcServiceTest {
    private MediaServerStandIn server;
    private final LinkedBlockingQueue<String> reports = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<String> collected = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the camera permission lets startPreview open a camera without a permission
        // prompt.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // With two cameras facing different ways, switchCamera has a back camera to move to; the
        // test expects a back_camera report after the switch.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        server = TestRooms.startServer(app);
        // Every send gets a 200 response with a success message, and the UTF-8 text of each
        // payload is queued in collected for the test.
        NetResponse success = new NetResponse(200, new JSONObject().put("message", "success"));
        LogSenderHelper.setSendLogHandler((url, data) -> {
            collected.add(new String(data, StandardCharsets.UTF_8));
            return success;
        });
        // A single collection URL is configured; sends go through the handler set above.
        ApmAgent.setReportConfig(new ApmReportConfig(Collections.singletonList("http://localhost/collect"), 1, 5, 0, false));
        // The module's dependency, as the integrator installs it, and a signed-in user.
        VideoChatModuleProvider.getVideoChatModule();
        SdkTestUser.newGuest();
        VcContextDeps.setAppContext(app);
    }

    @After
    public void tearDown() throws Exception {
        // The service is a singleton, so resetting it here keeps this test's channel and listeners
        // out of later tests.
        VcRtcService.getInstance().reset();
        server.shutdown();
    }

    /**
     * Returns the first queued item containing part within about 10 s and drops items that do not
     * match. Each poll waits only for the time left, so 9,500 ms into the wait it blocks for at
     * most 500 ms. Null means no match arrived in time.
     */
    private static String next(LinkedBlockingQueue<String> queue, String part) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            String item = queue.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (item != null && item.contains(part)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void cameraOpensSwitchesAndClosesAndItsReportsReachTheMeeting() throws Exception {
        VcRtcService service = VcRtcService.getInstance();
        service.initInMainProcess();
        service.init(VideoChat.VendorType.LARK_RTC);
        service.addRtcListener(new AbsRtcListenerImpl() {
            @Override
            public void onLogReport(String tag, JSONObject data) {
                reports.add(data.toString());
            }
        });
        service.joinChannel("token", "room-5", "erin", "vtoken");
        // The media server records the joinRoom request; a non-null result shows the service's
        // join reached it.
        assertNotNull(server.next("joinRoom"));

        // The one-element array lets the lambda passed to startPreview set a flag the test reads
        // later. The flag is set only if that callback runs, and the final assertion treats that
        // as the camera failing to open.
        boolean[] failed = {false};
        service.startPreview(() -> failed[0] = true);
        assertNotNull(next(reports, "camera_opening"));
        service.switchCamera();
        assertNotNull(next(reports, "back_camera"));
        service.stopPreview();
        assertNotNull(next(reports, "camera_closed"));
        assertTrue("the camera opened", !failed[0]);

        // The same reports go to the APM collector through the meeting's log listener.
        assertNotNull(next(collected, "rtc_camera"));
        service.leaveChannel();
    }
}
