/*
 * Checks the equipment status this device reports when it joins another person's meeting by number
 * while the camera permission is denied. The meeting is first created as another user by sending a
 * JOIN_MEETING packet straight to Sdk and decoding the reply to get its meet_number. CAMERA is
 * then denied through the application's Robolectric shadow, and the join goes through VcBizSender.
 * The test waits for the success callback and reads the settings of the participant whose device
 * id matches this device.
 */
package com.ss.android.vc.meeting;

import static com.ss.android.vc.meeting.MeetingTestApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bytedance.lark.sdk.Sdk;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.Packet;
import com.ss.android.lark.pb.videoconference.v1.Participant;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okio.ByteString;

/** A join by number tells the server which of the devices the app may not use. */
@RunWith(RobolectricTestRunner.class)
public class JoinByNumberPermissionTest {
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
    public void aJoinWithTheCameraDeniedSaysSoOfTheCameraAlone() throws Exception {
        // JOIN_VC_CREATE_ONLY with MEET creation data makes the other user only create the
        // meeting; its own participant settings are the builder's defaults.
        JoinMeetingRequest create = new JoinMeetingRequest.Builder().joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY)
                .creationMetaData(new JoinMeetingRequest.CreationMetaData(VideoChatInfo.Type.MEET, "review", null, null, null, null, null))
                .selfParticipantInfo(new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER, new ParticipantSettings.Builder().build()))
                .build();
        Packet created = Sdk.invoke(new Packet.Builder().setCmd(Command.JOIN_MEETING).setUserId(anotherPerson())
                .setPayload(ByteString.of(create.encode())).buildPacket());
        VideoChatInfo other = JoinMeetingResponse.ADAPTER.decode(created.payload.toByteArray()).video_chat_info;
        // The permission is denied after the other meeting exists and before this device joins, so
        // only this device's join can be affected by it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);

        // The callback hands its result over through an AtomicReference, and await polls that
        // reference until it holds a value.
        AtomicReference<JoinMeetingResponse> joined = new AtomicReference<>();
        VcBizSender.joinMeetingById(other.meet_number, "Ann", false, true).start(new IVcGetDataCallback<JoinMeetingResponse>() {
            // onError leaves the reference empty, so a failed join never satisfies the wait below.
            @Override
            public void onError(VcErrorResult error) {
            }

            @Override
            public void onSuccess(JoinMeetingResponse data) {
                joined.set(data);
            }
        });
        await(() -> joined.get() != null);
        // Every participant is scanned and the settings of the last one whose device_id equals
        // this device's are kept; if none matches, mine stays null.
        ParticipantSettings mine = null;
        for (Participant p : joined.get().video_chat_info.participants) {
            if (device().equals(p.device_id)) {
                mine = p.settings;
            }
        }
        // Microphone NORMAL together with camera NO_PERMISSION shows that only the denied
        // permission is reported, not every device.
        assertEquals(ParticipantSettings.EquipmentStatus.NORMAL, mine.microphone_status);
        assertEquals(ParticipantSettings.EquipmentStatus.NO_PERMISSION, mine.camera_status);
    }
}
