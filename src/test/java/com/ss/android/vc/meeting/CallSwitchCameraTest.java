/*
 * Checks that the switch-camera button on the one-to-one call page makes the engine change camera.
 * setUp registers a front and a back camera before the app starts. The test listens for engine log
 * reports, places an outgoing call, and has the callee accept through an SDK packet. It waits for
 * a front-camera report, presses the button, waits for a back-camera report, and compares the
 * meeting's front-camera flag before and after.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.anotherPerson;
import static com.ss.android.vc.meeting.MeetingTestApp.await;
import static com.ss.android.vc.meeting.MeetingTestApp.nextStarted;
import static com.ss.android.vc.meeting.MeetingTestApp.startAgreedApp;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.irtc.AbsRtcListenerImpl;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.ByteString;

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

/** In a one-to-one call, the call page's switch-camera button turns the engine to the other camera. */
@RunWith(RobolectricTestRunner.class)
public class CallSwitchCameraTest {
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        // Camera 0 faces front and camera 1 faces back. Both are registered before the app and
        // server start, so the engine has two cameras to switch between.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    @Test
    public void theSwitchCameraButtonTurnsToTheOtherCamera() throws Exception {
        // Each engine log report is kept as its JSON text. A copy-on-write list lets the listener
        // append while the test thread streams over it inside await.
        List<String> reports = new CopyOnWriteArrayList<>();
        VcRtcService.getInstance().addRtcListener(new AbsRtcListenerImpl() {
            @Override
            public void onLogReport(String tag, JSONObject data) {
                reports.add(data.toString());
            }
        });
        String callee = anotherPerson();
        Chatter chatter = new Chatter();
        chatter.setId(callee);
        chatter.setName("Bo");
        // This device places an outgoing call. The Chatter's id matches the id passed as the
        // second argument.
        VideoChatService.inst().launchVideoChat(chatter, callee, "contact", false, false);
        ActivityController<ByteRTCVideoChatActivity> controller = Robolectric.buildActivity(ByteRTCVideoChatActivity.class,
                nextStarted(ByteRTCVideoChatActivity.class)).setup();
        Activity call = controller.get();
        // The meeting is created asynchronously, so the test waits for a calling meeting, takes
        // the first in the list, and waits for its id, which the accept packet needs.
        await(() -> MeetingManager.getInstance().hasMeetingCalling());
        Meeting meeting = MeetingManager.getInstance().getMeetings().get(0);
        await(() -> !meeting.getMeetingId().isEmpty());
        // The packet is sent under the callee's user id with action ACCEPT, so the server treats
        // the callee as having answered this meeting.
        Sdk.invoke(new Packet.Builder().setCmd(Command.UPDATE_VIDEO_CHAT).setUserId(callee)
                .setPayload(ByteString.of(new UpdateVideoChatRequest.Builder().videoChatId(meeting.getMeetingId())
                        .action(UpdateVideoChatRequest.Action.ACCEPT).build().encode())).buildPacket());
        await(meeting::isOnTheCall);
        controller.newIntent(nextStarted(ByteRTCVideoChatActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting for a report containing front_camera ensures the camera is running before the
        // flag is read.
        await(() -> reports.stream().anyMatch(r -> r.contains("front_camera")));

        boolean front = meeting.getVideoChatMetaData().isFrontCamera();
        call.findViewById(R.id.switchCamera).performClick();
        // The wait only checks that some report text contains back_camera.
        await(() -> reports.stream().anyMatch(r -> r.contains("back_camera")));
        // The flag is read before and after instead of assumed, so the check holds whichever value
        // it started with.
        assertNotEquals(front, meeting.getVideoChatMetaData().isFrontCamera());
    }
}
