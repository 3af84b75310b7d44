/*
 * Checks the in-meeting camera button against the RTC engine's own reports and the media server.
 * setUp registers one front camera with ShadowCamera before starting the server and the app. The
 * test gathers every log report of the engine through a listener on VcRtcService and follows the
 * camera's state with lastCameraEvent over those reports. It starts a meeting from the preview
 * page with the camera turned on, stops the preview page and drains the engine's worker and stream
 * queues. It then clicks the camera button twice, checking the muted flag, the
 * updateStreamAttributes message the server receives and the camera events.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;

import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.irtc.AbsRtcListenerImpl;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/**
 * The in-meeting page's camera button turns the meeting's published video on or off through the RTC engine, and
 * closes or reopens the camera; the preview page that joined leaves the meeting's camera open when it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingCameraButtonTest {
    /**
     * Kept so that tearDown can shut down the server that setUp started.
     */
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        // A front-facing camera is registered at index 0 before the app starts, so the engine has
        // a camera to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    @Test
    public void theCameraButtonTurnsThePublishedVideoOnOrOff() throws Exception {
        // The listener adds while the test iterates; a CopyOnWriteArrayList lets lastCameraEvent
        // walk the list without a concurrent-modification failure.
        List<String> reports = new CopyOnWriteArrayList<>();
        VcRtcService.getInstance().addRtcListener(new AbsRtcListenerImpl() {
            @Override
            public void onLogReport(String tag, JSONObject data) {
                reports.add(data.toString());
            }
        });
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // This starts the create-meeting flow with a new random UUID on each run; the preview page
        // it starts is built just below.
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        ActivityController<MeetingPreviewLaunchActivity> previewPage = Robolectric.buildActivity(
                MeetingPreviewLaunchActivity.class, nextStarted(MeetingPreviewLaunchActivity.class)).setup();
        // The preview opens with the camera off: the person turns it on before joining.
        previewPage.get().findViewById(R.id.container_camera).performClick();
        // Idling the looper for 100 ms runs the camera toggle's delayed work before the join
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        previewPage.get().findViewById(R.id.btn_meeting).performClick();
        // The preview is only paused here, and it is stopped later, after the meeting page is up
        // and the camera is open.
        previewPage.pause();
        Activity inMeeting = Robolectric.buildActivity(ByteRTCMeetingActivity.class,
                nextStarted(ByteRTCMeetingActivity.class)).setup().get();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        await(() -> meeting.getByteRtc().getRtcStatus() == 1);

        // muted is read once; the later waits compare against it, so the first click must flip it.
        boolean muted = meeting.getMeetingSpecificData().isVideoMuted();
        // The page opened the camera, as the meeting's video is on.
        assertFalse(muted);
        await(() -> "camera_opening".equals(lastCameraEvent(reports)));
        // As on Android, the preview page stops after the meeting's page has started: the camera stays open.
        previewPage.stop();
        AtomicBoolean engineDone = new AtomicBoolean();
        // The check posts to the worker and from there to the stream pool, then waits for the
        // flag, so work queued on both, including any camera close caused by the preview's stop,
        // shows in the reports before the check.
        ThreadPool.postToWorker(() -> ThreadPool.postToStream(() -> engineDone.set(true)));
        await(engineDone::get);
        assertEquals("camera_opening", lastCameraEvent(reports));
        inMeeting.findViewById(R.id.camera).performClick();
        await(() -> meeting.getMeetingSpecificData().isVideoMuted() != muted);
        // The engine's published stream tells the room that its video went on or off.
        JSONObject attributes;
        // The server can receive several attribute updates; the loop skips those without
        // videostream, and a missing message fails at assertNotNull.
        do {
            MediaServerStandIn.Received update = media.next("updateStreamAttributes");
            assertNotNull(update);
            attributes = update.data.getJSONObject("attributes");
        } while (!attributes.has("videostream"));
        // The flag has flipped, so videostream must equal the old muted value: muted false means
        // the click turned video off, so videostream is false.
        assertEquals(muted, attributes.getBoolean("videostream"));
        assertTrue(reports.stream().anyMatch(r -> r.contains("muteLocalVideoStream")));
        await(() -> "camera_closed".equals(lastCameraEvent(reports)));

        // The second click must restore the video and reopen the camera.
        inMeeting.findViewById(R.id.camera).performClick();
        await(() -> !meeting.getMeetingSpecificData().isVideoMuted());
        await(() -> "camera_opening".equals(lastCameraEvent(reports)));
    }

    /** The last event that the engine reported of the stand-in camera: opening or closed. */
    private static String lastCameraEvent(List<String> reports) {
        // Walks every report in order and keeps the last one that names either event; a report
        // naming both counts as camera_opening. For reports opening then closed the result is
        // camera_closed, and with none seen it returns null, which the equals checks treat as a
        // mismatch.
        String last = null;
        for (String report : reports) {
            if (report.contains("camera_opening") || report.contains("camera_closed")) {
                last = report.contains("camera_opening") ? "camera_opening" : "camera_closed";
            }
        }
        return last;
    }
}
