/*
 * Round-trips generated protobuf messages through their ADAPTER encoders and decoders, and pins
 * down the wire behaviour the app relies on. Nested messages, repeated lists and map fields
 * survive encode and decode. An empty byte array yields default scalars, empty lists and null
 * sub-messages. Unknown enum numbers and unknown tags are kept in unknownFields and written back
 * out. A Packet carries its Command through encoding. Each test builds values with the Builders
 * and reads the decoded fields by their snake_case field names.
 */
package com.ss.android.lark.pb.videoconference.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

public class WireMessagesTest {

    @Test
    public void nestedRepeatedAndMapFieldsSurviveEncodeAndDecode() throws Exception {
        Participant host = new Participant.Builder().id("u1").deviceId("d1").isHost(true)
                .status(Participant.Status.ON_THE_CALL)
                .settings(new ParticipantSettings.Builder().microphoneMuted(true).cameraStatus(ParticipantSettings.EquipmentStatus.NO_PERMISSION).build())
                .build();
        VideoChatInfo info = new VideoChatInfo.Builder().id("m1").hostId("u1").type(VideoChatInfo.Type.MEET)
                .participants(Arrays.asList(host, new Participant.Builder().id("u2").status(Participant.Status.RINGING).build()))
                .actionTime(new ActionTime.Builder().startTime(42L).build())
                .settings(new VideoChatSettings.Builder().topic("t").isLocked(true).build())
                .build();
        // Encodes and then decodes through the same ADAPTER. The assertions below reach into the
        // nested ActionTime and VideoChatSettings, and into the repeated participants list in
        // insertion order, down to an enum inside a message inside that list.
        VideoChatInfo decoded = VideoChatInfo.ADAPTER.decode(info.encode());
        assertEquals("m1", decoded.id);
        assertEquals(VideoChatInfo.Type.MEET, decoded.type);
        assertEquals(Long.valueOf(42), decoded.action_time.start_time);
        assertEquals("t", decoded.settings.topic);
        assertEquals(Boolean.TRUE, decoded.settings.is_locked);
        assertEquals(2, decoded.participants.size());
        assertEquals(ParticipantSettings.EquipmentStatus.NO_PERMISSION, decoded.participants.get(0).settings.camera_status);
        assertEquals(Boolean.TRUE, decoded.participants.get(0).settings.is_microphone_muted);
        assertEquals(Participant.Status.RINGING, decoded.participants.get(1).status);

        // A map field whose values are messages: both the map key "rtc" and the repeated ips list
        // inside its value have to come back intact.
        GetRTCDNSResponse dns = new GetRTCDNSResponse.Builder()
                .result(Collections.singletonMap("rtc", new GetRTCDNSResponse.IPList.Builder().ips(Arrays.asList("a", "b")).build()))
                .build();
        assertEquals(Arrays.asList("a", "b"), GetRTCDNSResponse.ADAPTER.decode(dns.encode()).result.get("rtc").ips);
    }

    @Test
    public void absentScalarsDecodeToDefaultsAndAbsentMessagesStayNull() throws Exception {
        // Zero bytes carry no fields. Every scalar therefore comes back as its default (empty
        // string, FALSE, the default enum constant), the settings message stays null, and
        // participants is an empty list rather than null.
        VideoChatInfo decoded = VideoChatInfo.ADAPTER.decode(new byte[0]);
        assertEquals("", decoded.id);
        assertEquals(Boolean.FALSE, decoded.force);
        assertEquals(ParticipantType.UNKNOW, decoded.host_type);
        assertEquals(VideoChatInfo.MeetingSource.VC_UNKNOWN_SOURCE_TYPE, decoded.meeting_source);
        assertNull(decoded.settings);
        assertTrue(decoded.participants.isEmpty());
    }

    @Test
    public void unknownEnumNumbersAndTagsAreKeptForReEncoding() throws Exception {
        // Tag 4 (status) with value 99, which Participant.Status has no constant for, and tag 500.
        Buffer buffer = new Buffer().writeByte(4 << 3).writeByte(99).writeByte(0xa0).writeByte(0x1f).writeByte(7);
        // In the buffer above, 4 << 3 is 32, the key for field 4 with varint wire type, followed
        // by the value 99. Then 500 << 3 is 4000, written as the varint 0xa0 0x1f: 0x20 is the low
        // seven bits with the continuation bit added, and 0x1f is 4000 >> 7 = 31. It is followed
        // by the value 7.
        byte[] bytes = buffer.readByteArray();
        Participant decoded = Participant.ADAPTER.decode(bytes);
        // 99 matches no Status constant, so the field reads as UNKNOWN, while the raw number is
        // kept among the unknown fields together with tag 500.
        assertEquals(Participant.Status.UNKNOWN, decoded.status);
        assertTrue(decoded.unknownFields().size() > 0);
        Participant again = Participant.ADAPTER.decode(decoded.encode());
        // Re-encoding writes the unknown bytes back, so a second decode sees the same
        // unknownFields.
        assertEquals(decoded.unknownFields(), again.unknownFields());
        // Every field in the input is unknown here, so the captured unknown bytes equal the whole
        // input.
        assertEquals(ByteString.of(bytes), decoded.unknownFields());
    }

    @Test
    public void commandNumbersRoundTripThroughThePacket() throws Exception {
        Packet packet = new Packet.Builder().setCmd(Command.JOIN_MEETING).setPayload(ByteString.encodeUtf8("x")).buildPacket();
        Packet decoded = (Packet) Packet.ADAPTER.decode(Packet.ADAPTER.encode(packet));
        assertEquals(Command.JOIN_MEETING, decoded.cmd);
        // fromValue(getValue()) must give back the same constant, so the command's number and its
        // constant map one to one.
        assertEquals(Command.JOIN_MEETING, Command.fromValue(Command.JOIN_MEETING.getValue()));
    }
}
