/*
 * Builds wire messages with the generated protobuf builders and checks that each entity's `parser`
 * or number lookup keeps what was sent. The last test covers the fallback to UNKNOWN for numbers a
 * lookup does not know.
 */
package com.ss.android.vc.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Pushed wire messages turned into the entities the meeting code reads.
 */
public class WireEntityTest {

    @Test
    public void userAndRecordingDataKeepWhatTheServerSent() {
        com.ss.android.lark.pb.videoconference.v1.ByteviewUser pbUser = new com.ss.android.lark.pb.videoconference.v1.ByteviewUser.Builder()
                .userId("u1").deviceId("d1")
                .participantType(com.ss.android.lark.pb.videoconference.v1.ParticipantType.ROOM)
                .build();
        // `parser` copies the user id, device id and participant type into the app-side
        // `ByteviewUser`.
        ByteviewUser user = ByteviewUser.parser(pbUser);
        assertEquals("u1", user.getUserId());
        assertEquals("d1", user.getDeviceId());
        assertEquals(ParticipantType.ROOM, user.getParticipantType());
        // A null message parses to null rather than to an empty user.
        assertNull(ByteviewUser.parser(null));

        // Wire type value 2 is built here, and the assertions below show that it parses to
        // PARTICIPANT_REQUEST; the requester is the user parsed above.
        com.ss.android.lark.pb.videoconference.v1.InMeetingData.RecordMeetingData pbRecord =
                new com.ss.android.lark.pb.videoconference.v1.InMeetingData.RecordMeetingData.Builder()
                        .type(com.ss.android.lark.pb.videoconference.v1.InMeetingData.RecordMeetingData.Type.fromValue(2))
                        .requester(pbUser)
                        .isRecording(true)
                        .build();
        InMeetingData.RecordMeetingData record = InMeetingData.RecordMeetingData.parser(pbRecord);
        assertEquals(InMeetingData.RecordMeetingData.Type.PARTICIPANT_REQUEST, record.getType());
        assertEquals("u1", record.getRequestParticipant().getUserId());
        assertTrue(record.isRecording());
    }

    @Test
    public void subtitleStatusKeepsAFailedOpening() throws Exception {
        // The message is encoded to bytes and decoded again with `ADAPTER`, so `parser` sees what
        // a push would actually carry.
        byte[] pushed = new com.ss.android.lark.pb.videoconference.v1.InMeetingData.SubtitleStatusData.Builder()
                .isSubtitleOn(true)
                .status(com.ss.android.lark.pb.videoconference.v1.InMeetingData.SubtitleStatusData.Status.OPEN_FAILED)
                .build().encode();
        InMeetingData.SubtitleStatusData status = InMeetingData.SubtitleStatusData.parser(
                com.ss.android.lark.pb.videoconference.v1.InMeetingData.SubtitleStatusData.ADAPTER.decode(pushed));
        // The parsed status is read through the fields `mStatus` and `mIsSubtitleOn` directly.
        assertEquals(InMeetingData.SubtitleStatusData.Status.OPEN_FAILED, status.mStatus);
        assertTrue(status.mIsSubtitleOn);
    }

    @Test
    public void unknownWireNumbersFallBackToUnknown() {
        // 2 is a known wire number and maps to MEET, while 42 is unknown and falls back to
        // UNKNOWN.
        assertEquals(VideoChat.Type.MEET, VideoChat.Type.valueOf(2));
        assertEquals(VideoChat.Type.UNKNOWN, VideoChat.Type.valueOf(42));
        // `Participant.Status` is looked up with `forNumber`, while the other types shown use
        // `valueOf`; -1 gives UNKNOWN.
        assertEquals(Participant.Status.UNKNOWN, Participant.Status.forNumber(-1));
        assertEquals(ParticipantSettings.EquipmentStatus.NO_PERMISSION, ParticipantSettings.EquipmentStatus.valueOf(2));
        // 13 is not a known `InMeetingData.Type` number, so it maps to UNKNOWN.
        assertEquals(InMeetingData.Type.UNKNOWN, InMeetingData.Type.valueOf(13));
    }
}
