/*
 * Defines an immutable protobuf message, built on the Wire runtime, that bundles one meeting's
 * state: string ids, a version number, host and screen-share identifiers, settings, two
 * participant lists, follow information and actions, a recording flag, shared-screen details and
 * live information. Callers set fields on a Builder and call build(), which freezes the three
 * repeated lists, and newBuilder() reverses that for edits. The static ADAPTER sizes, encodes and
 * decodes the message in tag order, seeding defaults for strings, the version, both enums and the
 * flag, and keeping unknown tags and unknown enum numbers as unknown fields. redact passes every
 * embedded message and list element through its own adapter and drops unknown fields.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class VideoChatInMeetingInfo extends Message<VideoChatInMeetingInfo, VideoChatInMeetingInfo.Builder> {
    /**
     * Codec used by Message through the constructor and by other messages that embed this one; all
     * wire work goes through it.
     */
    public static final ProtoAdapter<VideoChatInMeetingInfo> ADAPTER = new ProtoAdapter_VideoChatInMeetingInfo();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String host_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String host_device_id;

    /**
     * Tag 4, a signed 64-bit varint; it is 0 after decode when absent and null only on a message
     * built without it.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long version;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String share_screen_user_id;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String share_screen_user_device_id;

    @WireField(tag = 7, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER")
    public final VideoChatSettings meeting_settings;

    /**
     * Tag 8, written as the enum's number; decode falls back to ParticipantType.UNKNOW when the
     * tag is absent.
     */
    @WireField(tag = 8, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType host_type;

    /**
     * Tag 9, an enum declared inside VideoChatInfo; decode seeds VideoChatInfo.Type.UNKNOWN.
     */
    @WireField(tag = 9, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$Type#ADAPTER")
    public final VideoChatInfo.Type vc_type;

    /**
     * Tags 10 and 11 share an element type but use separate lists; the tag number alone decides
     * which list a decoded Participant joins.
     */
    @WireField(tag = 10, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Participant> participants;

    @WireField(tag = 11, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Participant> in_meeting_participants;

    @WireField(tag = 12, adapter = "com.ss.android.lark.pb.videoconference.v1.FollowInfo#ADAPTER")
    public final FollowInfo follow_info;

    /**
     * Tag 13, repeated; like the other lists it is never null on a constructed message.
     */
    @WireField(tag = 13, adapter = "com.ss.android.lark.pb.videoconference.v1.FollowAction#ADAPTER", label = WireField.Label.REPEATED)
    public final List<FollowAction> follow_actions;

    /**
     * Tag 14; decode gives false when the tag is absent, so null only appears on a message built
     * without it.
     */
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_recording;

    /**
     * Tag 15, an embedded message type nested in InMeetingData; it stays null when absent.
     */
    @WireField(tag = 15, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$ScreenSharedData#ADAPTER")
    public final InMeetingData.ScreenSharedData share_screen_in_meeting_info;

    @WireField(tag = 16, adapter = "com.ss.android.lark.pb.videoconference.v1.LiveInfo#ADAPTER")
    public final LiveInfo live_info;

    public VideoChatInMeetingInfo(String id, String hostId, String hostDeviceId, Long version, String shareScreenUserId, String shareScreenUserDeviceId, VideoChatSettings meetingSettings, ParticipantType hostType, VideoChatInfo.Type vcType, List<Participant> participants, List<Participant> inMeetingParticipants, FollowInfo followInfo, List<FollowAction> followActions, Boolean isRecording, InMeetingData.ScreenSharedData shareScreenInMeetingInfo, LiveInfo liveInfo) {
        // Delegates with no unknown fields, so only declared fields are re-encoded.
        this(id, hostId, hostDeviceId, version, shareScreenUserId, shareScreenUserDeviceId, meetingSettings, hostType, vcType, participants, inMeetingParticipants, followInfo, followActions, isRecording, shareScreenInMeetingInfo, liveInfo, ByteString.EMPTY);
    }

    public VideoChatInMeetingInfo(String id, String hostId, String hostDeviceId, Long version, String shareScreenUserId, String shareScreenUserDeviceId, VideoChatSettings meetingSettings, ParticipantType hostType, VideoChatInfo.Type vcType, List<Participant> participants, List<Participant> inMeetingParticipants, FollowInfo followInfo, List<FollowAction> followActions, Boolean isRecording, InMeetingData.ScreenSharedData shareScreenInMeetingInfo, LiveInfo liveInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.host_id = hostId;
        this.host_device_id = hostDeviceId;
        this.version = version;
        this.share_screen_user_id = shareScreenUserId;
        this.share_screen_user_device_id = shareScreenUserDeviceId;
        this.meeting_settings = meetingSettings;
        this.host_type = hostType;
        this.vc_type = vcType;
        // All three lists become immutable here, so equals, hashCode, toString and the adapter
        // read them without null checks, and later changes to a builder's lists do not reach this
        // message.
        this.participants = Internal.immutableCopyOf("participants", participants);
        this.in_meeting_participants = Internal.immutableCopyOf("in_meeting_participants", inMeetingParticipants);
        this.follow_info = followInfo;
        this.follow_actions = Internal.immutableCopyOf("follow_actions", followActions);
        this.is_recording = isRecording;
        this.share_screen_in_meeting_info = shareScreenInMeetingInfo;
        this.live_info = liveInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.hostId = host_id;
        builder.hostDeviceId = host_device_id;
        builder.version = version;
        builder.shareScreenUserId = share_screen_user_id;
        builder.shareScreenUserDeviceId = share_screen_user_device_id;
        builder.meetingSettings = meeting_settings;
        builder.hostType = host_type;
        builder.vcType = vc_type;
        // Each list goes back as a mutable copy so builder edits leave this message as it was;
        // unknown fields are copied too, so a rebuilt message keeps them.
        builder.participants = Internal.copyOf("participants", participants);
        builder.inMeetingParticipants = Internal.copyOf("in_meeting_participants", in_meeting_participants);
        builder.followInfo = follow_info;
        builder.followActions = Internal.copyOf("follow_actions", follow_actions);
        builder.isRecording = is_recording;
        builder.shareScreenInMeetingInfo = share_screen_in_meeting_info;
        builder.liveInfo = live_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatInMeetingInfo)) return false;
        VideoChatInMeetingInfo o = (VideoChatInMeetingInfo) other;
        // Unknown fields are compared first and count toward equality; all sixteen declared fields
        // follow, with the lists compared directly since they are never null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(host_id, o.host_id)
                && Internal.equals(host_device_id, o.host_device_id)
                && Internal.equals(version, o.version)
                && Internal.equals(share_screen_user_id, o.share_screen_user_id)
                && Internal.equals(share_screen_user_device_id, o.share_screen_user_device_id)
                && Internal.equals(meeting_settings, o.meeting_settings)
                && Internal.equals(host_type, o.host_type)
                && Internal.equals(vc_type, o.vc_type)
                && participants.equals(o.participants)
                && in_meeting_participants.equals(o.in_meeting_participants)
                && Internal.equals(follow_info, o.follow_info)
                && follow_actions.equals(o.follow_actions)
                && Internal.equals(is_recording, o.is_recording)
                && Internal.equals(share_screen_in_meeting_info, o.share_screen_in_meeting_info)
                && Internal.equals(live_info, o.live_info);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, with 0 meaning not computed, so a hash of exactly 0
        // is recomputed each time. Starting from the unknown fields' hash, each of the sixteen
        // fields in tag order is folded in as result * 37 + fieldHash, with 0 for a null field;
        // overflow wraps as int arithmetic does.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.host_id != null ? this.host_id.hashCode() : 0);
            result = result * 37 + (this.host_device_id != null ? this.host_device_id.hashCode() : 0);
            result = result * 37 + (this.version != null ? this.version.hashCode() : 0);
            result = result * 37 + (this.share_screen_user_id != null ? this.share_screen_user_id.hashCode() : 0);
            result = result * 37 + (this.share_screen_user_device_id != null ? this.share_screen_user_device_id.hashCode() : 0);
            result = result * 37 + (this.meeting_settings != null ? this.meeting_settings.hashCode() : 0);
            result = result * 37 + (this.host_type != null ? this.host_type.hashCode() : 0);
            result = result * 37 + (this.vc_type != null ? this.vc_type.hashCode() : 0);
            result = result * 37 + this.participants.hashCode();
            result = result * 37 + this.in_meeting_participants.hashCode();
            result = result * 37 + (this.follow_info != null ? this.follow_info.hashCode() : 0);
            result = result * 37 + this.follow_actions.hashCode();
            result = result * 37 + (this.is_recording != null ? this.is_recording.hashCode() : 0);
            result = result * 37 + (this.share_screen_in_meeting_info != null ? this.share_screen_in_meeting_info.hashCode() : 0);
            result = result * 37 + (this.live_info != null ? this.live_info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds ", name=value"; null fields and empty lists are omitted.
        if (id != null) builder.append(", id=").append(id);
        if (host_id != null) builder.append(", host_id=").append(host_id);
        if (host_device_id != null) builder.append(", host_device_id=").append(host_device_id);
        if (version != null) builder.append(", version=").append(version);
        if (share_screen_user_id != null) builder.append(", share_screen_user_id=").append(share_screen_user_id);
        if (share_screen_user_device_id != null) builder.append(", share_screen_user_device_id=").append(share_screen_user_device_id);
        if (meeting_settings != null) builder.append(", meeting_settings=").append(meeting_settings);
        if (host_type != null) builder.append(", host_type=").append(host_type);
        if (vc_type != null) builder.append(", vc_type=").append(vc_type);
        if (!participants.isEmpty()) builder.append(", participants=").append(participants);
        if (!in_meeting_participants.isEmpty()) builder.append(", in_meeting_participants=").append(in_meeting_participants);
        if (follow_info != null) builder.append(", follow_info=").append(follow_info);
        if (!follow_actions.isEmpty()) builder.append(", follow_actions=").append(follow_actions);
        if (is_recording != null) builder.append(", is_recording=").append(is_recording);
        if (share_screen_in_meeting_info != null) builder.append(", share_screen_in_meeting_info=").append(share_screen_in_meeting_info);
        if (live_info != null) builder.append(", live_info=").append(live_info);
        // The leading ", " becomes the class prefix. With only id "m1" set the result is
        // VideoChatInMeetingInfo{id=m1}; with nothing set it is VideoChatInMeetingInfo{}, because
        // StringBuilder clips the range to the empty buffer.
        return builder.replace(0, 2, "VideoChatInMeetingInfo{").append('}').toString();
    }

    /**
     * Mutable holder mirroring the message; values are only checked when build() passes them to
     * the constructor.
     */
    public static final class Builder extends Message.Builder<VideoChatInMeetingInfo, Builder> {
        public String id;
        public String hostId;
        public String hostDeviceId;
        public Long version;
        public String shareScreenUserId;
        public String shareScreenUserDeviceId;
        public VideoChatSettings meetingSettings;
        public ParticipantType hostType;
        public VideoChatInfo.Type vcType;
        public List<Participant> participants;
        public List<Participant> inMeetingParticipants;
        public FollowInfo followInfo;
        public List<FollowAction> followActions;
        public Boolean isRecording;
        public InMeetingData.ScreenSharedData shareScreenInMeetingInfo;
        public LiveInfo liveInfo;

        public Builder() {
            // The lists start empty and mutable so decode can append to them directly.
            participants = Internal.newMutableList();
            inMeetingParticipants = Internal.newMutableList();
            followActions = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder hostId(String hostId) {
            this.hostId = hostId;
            return this;
        }

        public Builder hostDeviceId(String hostDeviceId) {
            this.hostDeviceId = hostDeviceId;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        public Builder shareScreenUserId(String shareScreenUserId) {
            this.shareScreenUserId = shareScreenUserId;
            return this;
        }

        public Builder shareScreenUserDeviceId(String shareScreenUserDeviceId) {
            this.shareScreenUserDeviceId = shareScreenUserDeviceId;
            return this;
        }

        public Builder meetingSettings(VideoChatSettings meetingSettings) {
            this.meetingSettings = meetingSettings;
            return this;
        }

        public Builder hostType(ParticipantType hostType) {
            this.hostType = hostType;
            return this;
        }

        public Builder vcType(VideoChatInfo.Type vcType) {
            this.vcType = vcType;
            return this;
        }

        public Builder participants(List<Participant> participants) {
            // Null elements are rejected here, but the list is kept by reference, so the caller's
            // later edits are seen until build() freezes it.
            Internal.checkElementsNotNull(participants);
            this.participants = participants;
            return this;
        }

        public Builder inMeetingParticipants(List<Participant> inMeetingParticipants) {
            // Same element check and by-reference storage as participants(), for the tag 11 list.
            Internal.checkElementsNotNull(inMeetingParticipants);
            this.inMeetingParticipants = inMeetingParticipants;
            return this;
        }

        public Builder followInfo(FollowInfo followInfo) {
            this.followInfo = followInfo;
            return this;
        }

        public Builder followActions(List<FollowAction> followActions) {
            // Same element check and by-reference storage as the participant setters, for the tag
            // 13 list.
            Internal.checkElementsNotNull(followActions);
            this.followActions = followActions;
            return this;
        }

        public Builder isRecording(Boolean isRecording) {
            this.isRecording = isRecording;
            return this;
        }

        public Builder shareScreenInMeetingInfo(InMeetingData.ScreenSharedData shareScreenInMeetingInfo) {
            this.shareScreenInMeetingInfo = shareScreenInMeetingInfo;
            return this;
        }

        public Builder liveInfo(LiveInfo liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        @Override
        public VideoChatInMeetingInfo build() {
            // Unknown fields collected during decode, or carried over by newBuilder, are handed to
            // the message here.
            return new VideoChatInMeetingInfo(id, hostId, hostDeviceId, version, shareScreenUserId, shareScreenUserDeviceId, meetingSettings, hostType, vcType, participants, inMeetingParticipants, followInfo, followActions, isRecording, shareScreenInMeetingInfo, liveInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatInMeetingInfo extends ProtoAdapter<VideoChatInMeetingInfo> {

        ProtoAdapter_VideoChatInMeetingInfo() {
            // LENGTH_DELIMITED since an embedded instance is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatInMeetingInfo.class);
        }

        @Override
        public int encodedSize(VideoChatInMeetingInfo value) {
            // Must match encode exactly: every non-null field adds its tagged size, each repeated
            // list adds one tagged entry per element and 0 when empty, and the raw unknown bytes
            // are added last. Example: an id of "" alone costs 2 bytes, one for tag 1 and one for
            // the zero length.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.host_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.host_id) : 0)
                    + (value.host_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.host_device_id) : 0)
                    + (value.version != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.version) : 0)
                    + (value.share_screen_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_screen_user_id) : 0)
                    + (value.share_screen_user_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_screen_user_device_id) : 0)
                    + (value.meeting_settings != null ? VideoChatSettings.ADAPTER.encodedSizeWithTag(7, value.meeting_settings) : 0)
                    + (value.host_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(8, value.host_type) : 0)
                    + (value.vc_type != null ? VideoChatInfo.Type.ADAPTER.encodedSizeWithTag(9, value.vc_type) : 0)
                    + Participant.ADAPTER.asRepeated().encodedSizeWithTag(10, value.participants)
                    + Participant.ADAPTER.asRepeated().encodedSizeWithTag(11, value.in_meeting_participants)
                    + (value.follow_info != null ? FollowInfo.ADAPTER.encodedSizeWithTag(12, value.follow_info) : 0)
                    + FollowAction.ADAPTER.asRepeated().encodedSizeWithTag(13, value.follow_actions)
                    + (value.is_recording != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_recording) : 0)
                    + (value.share_screen_in_meeting_info != null ? InMeetingData.ScreenSharedData.ADAPTER.encodedSizeWithTag(15, value.share_screen_in_meeting_info) : 0)
                    + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(16, value.live_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatInMeetingInfo value) throws IOException {
            // Fields go out in tag order and only null is skipped, so the empty strings, 0 and
            // false that decode seeds are written back explicitly.
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.host_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host_id);
            if (value.host_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host_device_id);
            if (value.version != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version);
            if (value.share_screen_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_screen_user_id);
            if (value.share_screen_user_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_screen_user_device_id);
            if (value.meeting_settings != null) VideoChatSettings.ADAPTER.encodeWithTag(writer, 7, value.meeting_settings);
            if (value.host_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 8, value.host_type);
            if (value.vc_type != null) VideoChatInfo.Type.ADAPTER.encodeWithTag(writer, 9, value.vc_type);
            // Each Participant is written as its own tag 10 entry; an empty list writes nothing.
            Participant.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.participants);
            Participant.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.in_meeting_participants);
            if (value.follow_info != null) FollowInfo.ADAPTER.encodeWithTag(writer, 12, value.follow_info);
            FollowAction.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.follow_actions);
            if (value.is_recording != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_recording);
            if (value.share_screen_in_meeting_info != null) InMeetingData.ScreenSharedData.ADAPTER.encodeWithTag(writer, 15, value.share_screen_in_meeting_info);
            if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 16, value.live_info);
            // Unknown fields are appended raw after the declared tags, so unread data passes
            // through.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatInMeetingInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.id("");
            builder.hostId("");
            builder.hostDeviceId("");
            builder.version(0L);
            builder.shareScreenUserId("");
            builder.shareScreenUserDeviceId("");
            // Seeding the enums here means an out-of-range number met below leaves them at these
            // values rather than null.
            builder.hostType(ParticipantType.UNKNOW);
            builder.vcType(VideoChatInfo.Type.UNKNOWN);
            builder.isRecording(false);
            // beginMessage marks the end of this message, and nextTag returns field numbers until
            // that end, then -1. A repeated tag overwrites a single field and appends to a list.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.hostId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.hostDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.shareScreenUserId(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.shareScreenUserDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.meetingSettings(VideoChatSettings.ADAPTER.decode(reader)); break;
                    case 8: {
                        try {
                            builder.hostType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A host type number with no constant is kept as an unknown varint
                            // under tag 8, so decoding continues and the number survives
                            // re-encoding; host_type keeps its seeded or earlier value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 9: {
                        try {
                            builder.vcType(VideoChatInfo.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling for tag 9. For example, an unknown number 12 leaves
                            // vc_type at UNKNOWN, and re-encoding writes tag 9 with vc_type's own
                            // number and then tag 9 again with 12 from the unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Tags 10, 11 and 13 each decode one element per occurrence and append it,
                    // keeping wire order.
                    case 10: builder.participants.add(Participant.ADAPTER.decode(reader)); break;
                    case 11: builder.inMeetingParticipants.add(Participant.ADAPTER.decode(reader)); break;
                    case 12: builder.followInfo(FollowInfo.ADAPTER.decode(reader)); break;
                    case 13: builder.followActions.add(FollowAction.ADAPTER.decode(reader)); break;
                    case 14: builder.isRecording(ProtoAdapter.BOOL.decode(reader)); break;
                    case 15: builder.shareScreenInMeetingInfo(InMeetingData.ScreenSharedData.ADAPTER.decode(reader)); break;
                    case 16: builder.liveInfo(LiveInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so the reader stays aligned and the data is emitted again on
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened with the same token; decode must not return before this.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatInMeetingInfo redact(VideoChatInMeetingInfo value) {
            // Redacts a builder copy, leaving the original intact. Every embedded message and
            // every list element goes through its own adapter's redact; strings, version, enums
            // and the flag are kept, and unknown fields are cleared.
            Builder builder = value.newBuilder();
            if (builder.meetingSettings != null) builder.meetingSettings = VideoChatSettings.ADAPTER.redact(builder.meetingSettings);
            // redactElements replaces each element of the builder's own list copy with its
            // redacted version.
            Internal.redactElements(builder.participants, Participant.ADAPTER);
            Internal.redactElements(builder.inMeetingParticipants, Participant.ADAPTER);
            if (builder.followInfo != null) builder.followInfo = FollowInfo.ADAPTER.redact(builder.followInfo);
            Internal.redactElements(builder.followActions, FollowAction.ADAPTER);
            if (builder.shareScreenInMeetingInfo != null) builder.shareScreenInMeetingInfo = InMeetingData.ScreenSharedData.ADAPTER.redact(builder.shareScreenInMeetingInfo);
            if (builder.liveInfo != null) builder.liveInfo = LiveInfo.ADAPTER.redact(builder.liveInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
