/*
 * Exercises joining a meeting by a typed number, from the number page to the in-meeting page and
 * back again. meetingOfAnotherPerson creates a meeting as a different user by sending a
 * JOIN_MEETING packet straight to Sdk and returns the decoded VideoChatInfo, whose meet_number the
 * test types. The test opens the number page as the home page would and types an unknown number,
 * then checks the invalid-id tip and that no meeting was recorded. It then types the real number,
 * checks that the number page finishes and the meeting page opens on that meeting, hangs up, and
 * joins once more through the service's join-page entry.
 */
package com.ss.android.vc.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bytedance.lark.sdk.Sdk;
import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.vc.R;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okio.ByteString;

import static com.ss.android.vc.meeting.MeetingTestApp.*;

/** Joining by the meeting number a person types. */
@RunWith(RobolectricTestRunner.class)
public class JoinByNumberTest {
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

    /** Another person starts a meeting. */
    private static VideoChatInfo meetingOfAnotherPerson() throws IOException {
        // The creator's user id comes from anotherPerson and is set on the packet, so the server
        // records the meeting under that user and not under this device's account.
        String other = anotherPerson();
        JoinMeetingRequest create = new JoinMeetingRequest.Builder().joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY)
                .creationMetaData(new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, "review", null, null, null, null, null))
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER, new ParticipantSettings.Builder().build()))
                .build();
        Packet created = Sdk.invoke(new Packet.Builder().setCmd(Command.JOIN_MEETING).setUserId(other)
                .setPayload(ByteString.of(create.encode())).buildPacket());
        // Only video_chat_info is kept from the decoded reply; it carries both the id and the
        // meet_number that the test uses later.
        return JoinMeetingResponse.ADAPTER.decode(created.payload.toByteArray()).video_chat_info;
    }

    @Test
    public void joinByTheNumberAPersonTypesAndAWrongNumberShowsTheTip() throws Exception {
        VideoChatInfo other = meetingOfAnotherPerson();
        // A bare Activity serves as the context that starts the following pages.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home page's join button does.
        MeetingPreviewBaseActivity.showMeetingNumberPreviewPage(home, "", "123456");
        // Each page is built from the intent that nextStarted returns, so the test works on the
        // page that the previous step started.
        Activity page = Robolectric.buildActivity(MeetingPreviewMeetingNumberActivity.class,
                nextStarted(MeetingPreviewMeetingNumberActivity.class)).setup().get();
        EditText number = page.findViewById(R.id.et_meeting_no);
        TextView tip = page.findViewById(R.id.tv_tips);
        // The tip starts hidden, so the later wait shows that the wrong number is what made it
        // appear.
        assertFalse(tip.isShown());

        // This number is meant not to match the meeting created above; the answer comes after the
        // click, so await polls until the tip shows.
        number.setText("999999999");
        page.findViewById(R.id.btn_meeting).performClick();
        await(tip::isShown);
        // The page stays open with the invalid-id text and the manager still holds no meeting, so
        // a wrong number leaves no meeting state behind.
        assertEquals(page.getString(R.string.View_M_InvalidMeetingId), tip.getText().toString());
        assertFalse(page.isFinishing());
        assertTrue(MeetingManager.getInstance().getMeetings().isEmpty());

        // With the real meet_number the number page finishes, the meeting page opens, and the
        // on-the-call meeting carries the created meeting's id.
        number.setText(other.meet_number);
        page.findViewById(R.id.btn_meeting).performClick();
        Activity inMeeting = Robolectric.buildActivity(ByteRTCMeetingActivity.class,
                nextStarted(ByteRTCMeetingActivity.class)).setup().get();
        assertTrue(page.isFinishing());
        assertFalse(inMeeting.isFinishing());
        assertEquals(other.id, MeetingManager.getInstance().getOnthecallMeeting().getMeetingId());
        // The join's answer and the server's push bring one meeting: once left, none is left, and
        // the meeting can be joined again.
        inMeeting.findViewById(R.id.hangup).performClick();
        // Waiting until the manager is empty means the second join starts with no meeting left
        // over from the first.
        await(() -> MeetingManager.getInstance().getMeetings().isEmpty());
        // The second entry goes through VideoChatService with the tab_top_join_room source, so
        // both ways of opening the number page lead to a join.
        VideoChatService.inst().openJoinMeetingPage(home, "tab_top_join_room");
        Activity again = Robolectric.buildActivity(MeetingPreviewMeetingNumberActivity.class,
                nextStarted(MeetingPreviewMeetingNumberActivity.class)).setup().get();
        ((EditText) again.findViewById(R.id.et_meeting_no)).setText(other.meet_number);
        again.findViewById(R.id.btn_meeting).performClick();
        // This time the meeting page is only taken off the started intents and not built; the
        // check below relies on the manager alone.
        nextStarted(ByteRTCMeetingActivity.class);
        assertEquals(other.id, MeetingManager.getInstance().getOnthecallMeeting().getMeetingId());
    }

}
