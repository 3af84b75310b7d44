/*
 * Drives a meeting hosted by this device through its participants list. The test mutes another
 * participant from that person's row and then removes them. The static helpers are also used by
 * HostControlsTest. startMeeting walks home, preview and meeting pages by building each started
 * activity by hand. joinByNumber sends a raw join packet as another person. participant and row
 * look a person up in the meeting data and in the list's adapter.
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
import android.widget.ImageView;
import android.widget.ListView;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.meetingdialog.ParticipantListAdapter;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

/** The participants list of a running meeting and the host's controls in it. */
@RunWith(RobolectricTestRunner.class)
public class HostManageTest {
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

    /** The user starts a meeting from the home page and is its host. */
    static Activity startMeeting() throws Exception {
        // A plain activity serves as the launch context. Each page the app starts is built by hand
        // from its recorded intent: first the preview, whose meeting button starts the meeting
        // page, which is returned after setup. A random UUID is passed as the last argument on
        // every call.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChatService.inst().launchVideoMeeting(home, "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "create_meeting",
                UUID.randomUUID().toString());
        Activity preview = Robolectric.buildActivity(MeetingPreviewLaunchActivity.class,
                nextStarted(MeetingPreviewLaunchActivity.class)).setup().get();
        preview.findViewById(R.id.btn_meeting).performClick();
        return Robolectric.buildActivity(ByteRTCMeetingActivity.class, nextStarted(ByteRTCMeetingActivity.class)).setup().get();
    }

    /** Another person joins the meeting by its number. */
    static String joinsByNumber(Meeting meeting) throws Exception {
        String other = anotherPerson();
        // Success is asserted first. The helper then waits until the person appears among the
        // meeting's valid participants, since the join reaches this device asynchronously.
        assertEquals(JoinMeetingResponse.Type.SUCCESS, joinByNumber(meeting, other).type);
        await(() -> participant(meeting, other) != null);
        return other;
    }

    /** The server's answer when the person asks to join the meeting by its number. */
    static JoinMeetingResponse joinByNumber(Meeting meeting, String person) throws Exception {
        // The request joins by the meeting's number, as a NEO_GUEST_USER with default participant
        // settings.
        JoinMeetingRequest join = new JoinMeetingRequest.Builder().joinType(JoinMeetingRequest.JoinType.JOIN_VC_VIA_MEETING_NUMBER)
                .handle(new JoinMeetingRequest.Handle.Builder().meetingNumber(meeting.getVideoChat().getMeetNumber()).build())
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER, new ParticipantSettings.Builder().build()))
                .build();
        Packet joined = Sdk.invoke(new Packet.Builder().setCmd(Command.JOIN_MEETING).setUserId(person)
                .setPayload(ByteString.of(join.encode())).buildPacket());
        // Status 0 is required even for refused joins, whose reason is only in the decoded
        // response type. The lock check in HostControlsTest depends on this.
        assertEquals(0, (int) joined.status);
        return JoinMeetingResponse.ADAPTER.decode(joined.payload.toByteArray());
    }

    /**
     * Linear search over the valid participants, returning null when the id is absent. Tests use a
     * non-null result to detect a join and null to detect a removal.
     */
    static Participant participant(Meeting meeting, String id) {
        for (Participant p : meeting.getMeetingData().getValidParticipantList()) {
            if (p.getId().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The row of the participants list that shows the person. */
    private static View row(ListView list, String id) {
        // Items with no participant are skipped. A row is requested with a null convertView on
        // each call, so the test fetches the row again after a change instead of reusing an
        // earlier view.
        ParticipantListAdapter adapter = (ParticipantListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            ParticipantListAdapter.ParticipantItem item = adapter.getItem(i);
            if (item.participant != null && id.equals(item.participant.getId())) {
                return adapter.getView(i, null, list);
            }
        }
        // Null when no item of the list shows the person.
        return null;
    }

    @Test
    public void theHostMutesAParticipantFromTheListAndRemovesThem() throws Exception {
        Activity inMeeting = startMeeting();
        Meeting meeting = MeetingManager.getInstance().getOnthecallMeeting();
        String other = joinsByNumber(meeting);

        inMeeting.findViewById(R.id.participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog participants = ShadowDialog.getLatestDialog();
        // The list dialog must be showing before rows are read from it.
        assertTrue(participants.isShowing());
        ListView list = participants.findViewById(R.id.participant_list);
        View row = row(list, other);
        assertNotNull(row);
        // The person starts unmuted, so the later check shows a change made by the host.
        assertFalse(participant(meeting, other).getParticipantSettings().isMicrophoneMuted());

        // Tapping the row opens a second dialog with per-participant controls, checked to be
        // different from the list dialog.
        row.findViewById(R.id.participant_list_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog control = ShadowDialog.getLatestDialog();
        assertTrue(control != participants && control.isShowing());
        control.findViewById(R.id.participant_mute_microphone).performClick();
        // The server mutes the person, and the list shows the muted microphone.
        await(() -> participant(meeting, other).getParticipantSettings().isMicrophoneMuted());
        // idle lets the list rebind after the settings change before the row is fetched again.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView mic = row(list, other).findViewById(R.id.participant_microphone);
        // getCreatedFromResId shows which drawable resource the microphone icon was made from,
        // here the mute selector.
        assertEquals(R.drawable.participant_list_microphone_mute_selector, shadowOf(mic.getDrawable()).getCreatedFromResId());

        row(list, other).findViewById(R.id.participant_list_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The remove button is in the control dialog opened from a freshly fetched row.
        ShadowDialog.getLatestDialog().findViewById(R.id.participant_remove_one).performClick();
        // Removal is confirmed in the meeting data first. After idling, row finds no item for the
        // person.
        await(() -> participant(meeting, other) == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, row(list, other));
    }
}
