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

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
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

/** The host's controls under the participants list: mute all and lock. */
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
        media.shutdown();
    }

    @Test
    public void theHostMutesEveryoneAndLocksTheMeeting() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        String other = HostManageTest.joinsByNumber(meeting);
        inMeeting.findViewById(R.id.participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog participants = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, participants.findViewById(R.id.host_control_bar).getVisibility());

        participants.findViewById(R.id.btn_mute_all).performClick();
        await(() -> HostManageTest.participant(meeting, other).getParticipantSettings().isMicrophoneMuted());

        CompoundButton lock = participants.findViewById(R.id.switcher_lock);
        assertFalse(lock.isChecked());
        lock.performClick();
        await(() -> meeting.getVideoChat().getVideoChatSettings().isLocked());
        assertEquals(JoinMeetingResponse.Type.MEETING_LOCKED, HostManageTest.joinByNumber(meeting, anotherPerson()).type);
    }
}
