/*
 * Checks the host's side of a participant's request to go live. The host starts a meeting through
 * HostManageTest.startMeeting, and another user joins it by number. That user then sends a
 * LIVE_MEETING_ACTION packet with PARTICIPANT_REQUEST_START straight to Sdk. The test waits for
 * the host's dialog and clicks its right button, then waits until the meeting's livestream control
 * reports living and checks that the live area is visible.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionRequest;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/** A participant asks the host to go live: the host's in-meeting page asks, and the host accepts. */
@RunWith(RobolectricTestRunner.class)
public class LivestreamRequestTest {
    /**
     * Kept so that tearDown can shut down the server that setUp started.
     */
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        media.shutdown();
    }

    @Test
    public void theHostAcceptsAParticipantsRequestToGoLive() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        String other = HostManageTest.joinsByNumber(meeting);

        Packet asked = Sdk.invoke(new Packet.Builder().setCmd(Command.LIVE_MEETING_ACTION).setUserId(other).setPayload(ByteString.of(
                new VideoChatLiveActionRequest.Builder().videoChatId(meeting.getMeetingId())
                        .action(VideoChatLiveActionRequest.Action.PARTICIPANT_REQUEST_START).build().encode())).buildPacket());
        // The request must come back with status 0 before the host's dialog is awaited.
        assertEquals(0, (int) asked.status);
        // The dialog appears asynchronously, so await polls until a latest dialog exists and is
        // showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog request = ShadowDialog.getLatestDialog();
        // The right button of the dialog is the one that accepts the request.
        request.findViewById(R.id.lkui_dialog_btn_right).performClick();

        await(() -> meeting.getLivestreamControl().isLiving());
        // Once living is reported, the main looper is idled so that view updates posted to it have
        // run before the live area is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, inMeeting.findViewById(R.id.live_area).getVisibility());
    }
}
