/*
 * Checks the host's controls in a running meeting, using the helpers from HostManageTest to start
 * the meeting and add a second participant. Mute all and lock are driven from the participants
 * dialog and confirmed on the meeting's data. A late join by number is refused as locked. The
 * host's hang-up dialog then ends the meeting for all, confirmed by a server pre-check sent as the
 * other participant.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.multi.InMeetingHangupDialog;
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

/** The host's controls under the participants list, mute all and lock, and the hang-up's end for all. */
@RunWith(RobolectricTestRunner.class)
public class HostControlsTest {
    private MediaServerStandIn media;

    @Before
    public void setUp() throws Exception {
        media = TestRooms.startServer(RuntimeEnvironment.getApplication());
        startAgreedApp();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server started in setUp, so the next test gets its own.
        media.shutdown();
    }

    @Test
    public void theHostMutesEveryoneLocksTheMeetingAndEndsItForAll() throws Exception {
        // Makes this device the host and adds one more participant, whose id is kept for the
        // checks below.
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        String other = HostManageTest.joinsByNumber(meeting);
        inMeeting.findViewById(R.id.participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog participants = ShadowDialog.getLatestDialog();
        // The host control bar must be visible in the participants dialog before its buttons are
        // used.
        assertEquals(View.VISIBLE, participants.findViewById(R.id.host_control_bar).getVisibility());

        participants.findViewById(R.id.btn_mute_all).performClick();
        // Mute all is confirmed on the other participant's settings held in the meeting data, not
        // on any button state.
        await(() -> HostManageTest.participant(meeting, other).getParticipantSettings().isMicrophoneMuted());

        CompoundButton lock = participants.findViewById(R.id.switcher_lock);
        // The meeting starts unlocked, so the click below turns locking on.
        assertFalse(lock.isChecked());
        lock.performClick();
        await(() -> meeting.getVideoChat().getVideoChatSettings().isLocked());
        // joinByNumber still requires packet status 0, so the refusal shows only in the response
        // type MEETING_LOCKED.
        assertEquals(JoinMeetingResponse.Type.MEETING_LOCKED, HostManageTest.joinByNumber(meeting, anotherPerson()).type);

        // The participants dialog is dismissed first, so that the hang-up dialog becomes the
        // latest dialog.
        participants.dismiss();
        inMeeting.findViewById(R.id.hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The host's hang-up offers to end the meeting for all; so ended, it is over for the other
        // participant too.
        Dialog hangUp = ShadowDialog.getLatestDialog();
        assertTrue(hangUp instanceof InMeetingHangupDialog);
        hangUp.findViewById(R.id.end_meeting).performClick();
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        // Once no meetings remain on this device, the other participant's pre-check by meeting id
        // goes straight to the server. The kept Meeting object still supplies the id.
        Packet check = Sdk.invoke(new Packet.Builder().setCmd(Command.JOIN_MEETING_PRE_CHECK).setUserId(other)
                .setPayload(ByteString.of(new JoinMeetingPreCheckRequest(meeting.getMeetingId(),
                        JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.MeetingID).encode())).buildPacket());
        // MEETING_ENDED in check_type shows the meeting ended for the other participant too, not
        // only for the host.
        assertEquals(JoinMeetingResponse.Type.MEETING_ENDED,
                JoinMeetingPreCheckResponse.ADAPTER.decode(check.payload.toByteArray()).check_type);
    }
}
