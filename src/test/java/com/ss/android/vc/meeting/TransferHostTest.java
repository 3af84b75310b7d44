/*
 * Checks that when the host makes another participant the host, this device loses the host role
 * and its open participants list hides the host controls. The test starts a meeting and lets a
 * second person join by the meeting number. It opens the participants list, finds that person's
 * row through the list's adapter, clicks the row and chooses the make-host action. It then waits
 * for the change to reach the meeting data and then the open dialog.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingdialog.ParticipantListAdapter;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The host hands the meeting to another participant from the participants list. */
@RunWith(RobolectricTestRunner.class)
public class TransferHostTest {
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
    public void theHostMakesAParticipantTheHostAndLosesTheHostControls() throws Exception {
        Activity inMeeting = HostManageTest.startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        String other = HostManageTest.joinsByNumber(meeting);
        inMeeting.findViewById(R.id.participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog participants = ShadowDialog.getLatestDialog();
        // Before the transfer this device is the host, so the host control bar is visible; the
        // last await checks that it turns GONE.
        assertEquals(View.VISIBLE, participants.findViewById(R.id.host_control_bar).getVisibility());
        android.widget.ListView list = participants.findViewById(R.id.participant_list);
        ParticipantListAdapter adapter = (ParticipantListAdapter) list.getAdapter();
        View row = null;
        // Items without a participant are skipped. The loop keeps the last item whose participant
        // id equals the joined person's id, and getView builds a fresh row view for that item from
        // the adapter.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).participant != null && other.equals(adapter.getItem(i).participant.getId())) {
                row = adapter.getView(i, null, list);
            }
        }
        row.findViewById(R.id.participant_list_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the participant opens a menu dialog, and its make-host entry asks for the
        // transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.participant_host_one).performClick();

        // The server makes the person the host; this device is no longer the host.
        await(() -> other.equals(meeting.getVideoChat().getHostId()));
        await(() -> !MeetingTestApp.device().equals(meeting.getMeetingData().getHostDeviceId()));
        // The open list takes the change: its host controls go.
        await(() -> participants.findViewById(R.id.host_control_bar).getVisibility() == View.GONE);
    }
}
