/*
 * Models one protobuf message with 22 tagged fields and converts it to and from bytes through the
 * Wire runtime. Instances are immutable: a caller sets values on the nested Builder and calls
 * build, or takes newBuilder from an existing message to change a copy. The private adapter links
 * bytes and objects. encodedSize and encode walk the fields in ascending tag order and skip nulls.
 * decode seeds proto3 defaults, fills a builder tag by tag, and keeps unrecognized tags and
 * unmatched enum numbers as unknown fields, which encode writes back. Four nested enums supply the
 * numbers for the enum-typed fields, and redact drops unknown fields and recurses into
 * message-typed fields.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The generic parameters tie this message to its own Builder, so newBuilder returns that type. No
 * field has a setter, so any change produces a new instance built from a builder.
 */
public final class VideoChatInfo extends Message<VideoChatInfo, VideoChatInfo.Builder> {
    /**
     * Shared adapter that each instance hands to the superclass through the constructor. It holds
     * the sizing, encoding, decoding and redaction logic for this type.
     */
    public static final ProtoAdapter<VideoChatInfo> ADAPTER = new ProtoAdapter_VideoChatInfo();

    /**
     * Fixed serialization id for Java serialization of the message object.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Each field's tag in its WireField annotation must match the number used for it in
     * encodedSize, encode and decode. A null field counts as absent and writes no bytes.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String host_id;

    /**
     * After decode this holds UNKNOWN when tag 3 is missing. When the peer sends a number that
     * Type has no constant for, the field keeps that default and the raw number goes to the
     * unknown fields.
     */
    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$Type#ADAPTER")
    public final VideoChatInfo.Type type;

    /**
     * Repeated field that equals, hashCode and toString dereference without a null check, so it
     * must be non-null once the constructor returns.
     */
    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Participant> participants;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group_id;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String info;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String inviter_id;

    /**
     * Three states are possible here (null, true, false). Only a builder-made message can carry
     * null, because decode starts this field at false.
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean force;

    /**
     * Tag 9 is not declared, so a tag 9 in the input falls to decode's default branch and is kept
     * as an unknown field.
     */
    @WireField(tag = 10, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$EndReason#ADAPTER")
    public final VideoChatInfo.EndReason end_reason;

    /**
     * Message-typed field. It is not seeded by decode, so it stays null when tag 11 is absent, and
     * redact replaces it with its own redacted form.
     */
    @WireField(tag = 11, adapter = "com.ss.android.lark.pb.videoconference.v1.ActionTime#ADAPTER")
    public final ActionTime action_time;

    /**
     * INT64 on the wire, boxed as Long so that null can mean absent. decode starts it at 0L.
     */
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long seq_id;

    @WireField(tag = 13, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER")
    public final VideoChatSettings settings;

    @WireField(tag = 14, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$VendorType#ADAPTER")
    public final VideoChatInfo.VendorType vendor_type;

    /**
     * Tag 16 is skipped as well, so input with that number is kept as an unknown field.
     */
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long start_time;

    /**
     * host_type and inviter_type share ParticipantType.ADAPTER but use tags 17 and 18.
     */
    @WireField(tag = 17, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType host_type;

    @WireField(tag = 18, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType inviter_type;

    @WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meet_number;

    /**
     * Tag 20 is not declared. Numbers from 21 on resume after the gap.
     */
    @WireField(tag = 21, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$MeetingSource#ADAPTER")
    public final VideoChatInfo.MeetingSource meeting_source;

    @WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String host_device_id;

    @WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_voice_call;

    /**
     * Message-typed field. It is redacted recursively and stays null after decode when tag 24 is
     * missing.
     */
    @WireField(tag = 24, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
    public final ByteviewUser sponsor;

    @WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String tenant_id;

    /**
     * Convenience constructor for callers with no unknown fields. It delegates with
     * ByteString.EMPTY, so such a message re-encodes only its declared fields.
     */
    public VideoChatInfo(String id, String hostId, VideoChatInfo.Type type, List<Participant> participants, String groupId, String info, String inviterId, Boolean force, VideoChatInfo.EndReason endReason, ActionTime actionTime, Long seqId, VideoChatSettings settings, VideoChatInfo.VendorType vendorType, Long startTime, ParticipantType hostType, ParticipantType inviterType, String meetNumber, VideoChatInfo.MeetingSource meetingSource, String hostDeviceId, Boolean isVoiceCall, ByteviewUser sponsor, String tenantId) {
        this(id, hostId, type, participants, groupId, info, inviterId, force, endReason, actionTime, seqId, settings, vendorType, startTime, hostType, inviterType, meetNumber, meetingSource, hostDeviceId, isVoiceCall, sponsor, tenantId, ByteString.EMPTY);
    }

    public VideoChatInfo(String id, String hostId, VideoChatInfo.Type type, List<Participant> participants, String groupId, String info, String inviterId, Boolean force, VideoChatInfo.EndReason endReason, ActionTime actionTime, Long seqId, VideoChatSettings settings, VideoChatInfo.VendorType vendorType, Long startTime, ParticipantType hostType, ParticipantType inviterType, String meetNumber, VideoChatInfo.MeetingSource meetingSource, String hostDeviceId, Boolean isVoiceCall, ByteviewUser sponsor, String tenantId, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes. unknownFields() later reads
        // those bytes back for equals, hashCode, newBuilder and encode.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.host_id = hostId;
        this.type = type;
        // Stored through Internal.immutableCopyOf instead of being assigned directly, so the field
        // is built by that library call rather than being the caller's list object.
        this.participants = Internal.immutableCopyOf("participants", participants);
        this.group_id = groupId;
        this.info = info;
        this.inviter_id = inviterId;
        this.force = force;
        this.end_reason = endReason;
        this.action_time = actionTime;
        this.seq_id = seqId;
        this.settings = settings;
        this.vendor_type = vendorType;
        this.start_time = startTime;
        this.host_type = hostType;
        this.inviter_type = inviterType;
        this.meet_number = meetNumber;
        this.meeting_source = meetingSource;
        this.host_device_id = hostDeviceId;
        this.is_voice_call = isVoiceCall;
        this.sponsor = sponsor;
        this.tenant_id = tenantId;
    }

    /**
     * Copies every field into a fresh Builder so a caller can change a few values and build a new
     * message. The original is left as it was.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.hostId = host_id;
        builder.type = type;
        // The builder gets the list returned by Internal.copyOf rather than the message's own
        // field. redact later mutates this builder list in place.
        builder.participants = Internal.copyOf("participants", participants);
        builder.groupId = group_id;
        builder.info = info;
        builder.inviterId = inviter_id;
        builder.force = force;
        builder.endReason = end_reason;
        builder.actionTime = action_time;
        builder.seqId = seq_id;
        builder.settings = settings;
        builder.vendorType = vendor_type;
        builder.startTime = start_time;
        builder.hostType = host_type;
        builder.inviterType = inviter_type;
        builder.meetNumber = meet_number;
        builder.meetingSource = meeting_source;
        builder.hostDeviceId = host_device_id;
        builder.isVoiceCall = is_voice_call;
        builder.sponsor = sponsor;
        builder.tenantId = tenant_id;
        // Carries the unknown bytes across, so a message rebuilt from this builder still
        // re-encodes tags and enum numbers this class does not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if every declared field and the raw unknown bytes match. A
     * builder-made message with null id is therefore unequal to a decoded one whose id is the
     * empty string.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatInfo)) return false;
        VideoChatInfo o = (VideoChatInfo) other;
        // Unknown bytes are compared first. participants uses plain equals because it is never
        // null, while the other fields go through the null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(host_id, o.host_id)
                && Internal.equals(type, o.type)
                && participants.equals(o.participants)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(info, o.info)
                && Internal.equals(inviter_id, o.inviter_id)
                && Internal.equals(force, o.force)
                && Internal.equals(end_reason, o.end_reason)
                && Internal.equals(action_time, o.action_time)
                && Internal.equals(seq_id, o.seq_id)
                && Internal.equals(settings, o.settings)
                && Internal.equals(vendor_type, o.vendor_type)
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(host_type, o.host_type)
                && Internal.equals(inviter_type, o.inviter_type)
                && Internal.equals(meet_number, o.meet_number)
                && Internal.equals(meeting_source, o.meeting_source)
                && Internal.equals(host_device_id, o.host_device_id)
                && Internal.equals(is_voice_call, o.is_voice_call)
                && Internal.equals(sponsor, o.sponsor)
                && Internal.equals(tenant_id, o.tenant_id);
    }

    /**
     * Computes the hash once and caches it in the superclass field. The message is immutable, so
     * the cached value stays valid.
     */
    @Override
    public int hashCode() {
        // Zero means not yet computed. A message whose real hash works out to 0 is therefore
        // recomputed on every call, with the same result.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, and
            // null adds 0. For example, a running value of 1 followed by an id whose hash is 5
            // gives 1 * 37 + 5 = 42.
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.host_id != null ? this.host_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            // No null check is needed because participants is never null. An empty list still
            // contributes its own list hash.
            result = result * 37 + this.participants.hashCode();
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.info != null ? this.info.hashCode() : 0);
            result = result * 37 + (this.inviter_id != null ? this.inviter_id.hashCode() : 0);
            result = result * 37 + (this.force != null ? this.force.hashCode() : 0);
            result = result * 37 + (this.end_reason != null ? this.end_reason.hashCode() : 0);
            result = result * 37 + (this.action_time != null ? this.action_time.hashCode() : 0);
            result = result * 37 + (this.seq_id != null ? this.seq_id.hashCode() : 0);
            result = result * 37 + (this.settings != null ? this.settings.hashCode() : 0);
            result = result * 37 + (this.vendor_type != null ? this.vendor_type.hashCode() : 0);
            result = result * 37 + (this.start_time != null ? this.start_time.hashCode() : 0);
            result = result * 37 + (this.host_type != null ? this.host_type.hashCode() : 0);
            result = result * 37 + (this.inviter_type != null ? this.inviter_type.hashCode() : 0);
            result = result * 37 + (this.meet_number != null ? this.meet_number.hashCode() : 0);
            result = result * 37 + (this.meeting_source != null ? this.meeting_source.hashCode() : 0);
            result = result * 37 + (this.host_device_id != null ? this.host_device_id.hashCode() : 0);
            result = result * 37 + (this.is_voice_call != null ? this.is_voice_call.hashCode() : 0);
            result = result * 37 + (this.sponsor != null ? this.sponsor.hashCode() : 0);
            result = result * 37 + (this.tenant_id != null ? this.tenant_id.hashCode() : 0);
            // Writes the cache only after all 22 fields and the unknown bytes are folded in, so a
            // partial value is never stored.
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the fields that are set. Unknown fields are left out, so two unequal messages can
     * print the same.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is appended with a leading ", " separator, which the final step
        // turns into the header.
        if (id != null) builder.append(", id=").append(id);
        if (host_id != null) builder.append(", host_id=").append(host_id);
        if (type != null) builder.append(", type=").append(type);
        // An empty participants list is left out, just as null fields are.
        if (!participants.isEmpty()) builder.append(", participants=").append(participants);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (info != null) builder.append(", info=").append(info);
        if (inviter_id != null) builder.append(", inviter_id=").append(inviter_id);
        if (force != null) builder.append(", force=").append(force);
        if (end_reason != null) builder.append(", end_reason=").append(end_reason);
        if (action_time != null) builder.append(", action_time=").append(action_time);
        if (seq_id != null) builder.append(", seq_id=").append(seq_id);
        if (settings != null) builder.append(", settings=").append(settings);
        if (vendor_type != null) builder.append(", vendor_type=").append(vendor_type);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (host_type != null) builder.append(", host_type=").append(host_type);
        if (inviter_type != null) builder.append(", inviter_type=").append(inviter_type);
        if (meet_number != null) builder.append(", meet_number=").append(meet_number);
        if (meeting_source != null) builder.append(", meeting_source=").append(meeting_source);
        if (host_device_id != null) builder.append(", host_device_id=").append(host_device_id);
        if (is_voice_call != null) builder.append(", is_voice_call=").append(is_voice_call);
        if (sponsor != null) builder.append(", sponsor=").append(sponsor);
        if (tenant_id != null) builder.append(", tenant_id=").append(tenant_id);
        // Swaps the first two characters for the header. With only id "a" set, ", id=a" becomes
        // "VideoChatInfo{id=a}". With nothing set, replace on the empty buffer still yields
        // "VideoChatInfo{}".
        return builder.replace(0, 2, "VideoChatInfo{").append('}').toString();
    }

    /**
     * Mutable holder for the message fields. Fields are public and setters return this, so calls
     * can be chained before build.
     */
    public static final class Builder extends Message.Builder<VideoChatInfo, Builder> {
        public String id;
        public String hostId;
        public VideoChatInfo.Type type;
        /**
         * Starts as a mutable empty list, so decode can append to it directly. Setting it through
         * participants(...) replaces the list object.
         */
        public List<Participant> participants;
        public String groupId;
        public String info;
        public String inviterId;
        public Boolean force;
        public VideoChatInfo.EndReason endReason;
        public ActionTime actionTime;
        public Long seqId;
        public VideoChatSettings settings;
        public VideoChatInfo.VendorType vendorType;
        public Long startTime;
        public ParticipantType hostType;
        public ParticipantType inviterType;
        public String meetNumber;
        public VideoChatInfo.MeetingSource meetingSource;
        public String hostDeviceId;
        public Boolean isVoiceCall;
        public ByteviewUser sponsor;
        public String tenantId;

        /**
         * Creating the list here lets a fresh builder build a valid message, because the message
         * constructor and its methods expect a non-null list.
         */
        public Builder() {
            participants = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder hostId(String hostId) {
            this.hostId = hostId;
            return this;
        }

        public Builder type(VideoChatInfo.Type type) {
            this.type = type;
            return this;
        }

        /**
         * The elements are checked through Internal.checkElementsNotNull before storing. The
         * caller's list object itself is kept, so changes the caller makes to it before build are
         * picked up.
         */
        public Builder participants(List<Participant> participants) {
            Internal.checkElementsNotNull(participants);
            this.participants = participants;
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder info(String info) {
            this.info = info;
            return this;
        }

        public Builder inviterId(String inviterId) {
            this.inviterId = inviterId;
            return this;
        }

        /**
         * Scalar setters accept null, which the built message treats as absent for encoding,
         * equals and toString.
         */
        public Builder force(Boolean force) {
            this.force = force;
            return this;
        }

        public Builder endReason(VideoChatInfo.EndReason endReason) {
            this.endReason = endReason;
            return this;
        }

        public Builder actionTime(ActionTime actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        public Builder seqId(Long seqId) {
            this.seqId = seqId;
            return this;
        }

        public Builder settings(VideoChatSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder vendorType(VideoChatInfo.VendorType vendorType) {
            this.vendorType = vendorType;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder hostType(ParticipantType hostType) {
            this.hostType = hostType;
            return this;
        }

        public Builder inviterType(ParticipantType inviterType) {
            this.inviterType = inviterType;
            return this;
        }

        public Builder meetNumber(String meetNumber) {
            this.meetNumber = meetNumber;
            return this;
        }

        public Builder meetingSource(VideoChatInfo.MeetingSource meetingSource) {
            this.meetingSource = meetingSource;
            return this;
        }

        public Builder hostDeviceId(String hostDeviceId) {
            this.hostDeviceId = hostDeviceId;
            return this;
        }

        public Builder isVoiceCall(Boolean isVoiceCall) {
            this.isVoiceCall = isVoiceCall;
            return this;
        }

        public Builder sponsor(ByteviewUser sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public Builder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        public VideoChatInfo build() {
            // Passes the unknown fields collected by addUnknownField and addUnknownFields, so tags
            // and enum numbers kept during decode survive into the message.
            return new VideoChatInfo(id, hostId, type, participants, groupId, info, inviterId, force, endReason, actionTime, seqId, settings, vendorType, startTime, hostType, inviterType, meetNumber, meetingSource, hostDeviceId, isVoiceCall, sponsor, tenantId, super.buildUnknownFields());
        }
    }

    /**
     * Adapter holding the byte-level logic. Its three encoding methods must list the same tags and
     * adapters as the annotated fields.
     */
    private static final class ProtoAdapter_VideoChatInfo extends ProtoAdapter<VideoChatInfo> {

        ProtoAdapter_VideoChatInfo() {
            // Declares the message as length-delimited, so when it is nested in another message
            // its bytes are preceded by the size from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatInfo.class);
        }

        /**
         * Must return exactly the number of bytes encode writes, field for field, or a length
         * prefix written from this value would not match the bytes that follow.
         */
        @Override
        public int encodedSize(VideoChatInfo value) {
            // Null fields add 0, participants goes through the repeated adapter without a null
            // check, and the unknown bytes are added at their raw size.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.host_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.host_id) : 0)
                    + (value.type != null ? VideoChatInfo.Type.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
                    + Participant.ADAPTER.asRepeated().encodedSizeWithTag(4, value.participants)
                    + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.group_id) : 0)
                    + (value.info != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.info) : 0)
                    + (value.inviter_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.inviter_id) : 0)
                    + (value.force != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.force) : 0)
                    + (value.end_reason != null ? VideoChatInfo.EndReason.ADAPTER.encodedSizeWithTag(10, value.end_reason) : 0)
                    + (value.action_time != null ? ActionTime.ADAPTER.encodedSizeWithTag(11, value.action_time) : 0)
                    + (value.seq_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.seq_id) : 0)
                    + (value.settings != null ? VideoChatSettings.ADAPTER.encodedSizeWithTag(13, value.settings) : 0)
                    + (value.vendor_type != null ? VideoChatInfo.VendorType.ADAPTER.encodedSizeWithTag(14, value.vendor_type) : 0)
                    + (value.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(15, value.start_time) : 0)
                    + (value.host_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(17, value.host_type) : 0)
                    + (value.inviter_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(18, value.inviter_type) : 0)
                    + (value.meet_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.meet_number) : 0)
                    + (value.meeting_source != null ? VideoChatInfo.MeetingSource.ADAPTER.encodedSizeWithTag(21, value.meeting_source) : 0)
                    + (value.host_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.host_device_id) : 0)
                    + (value.is_voice_call != null ? ProtoAdapter.BOOL.encodedSizeWithTag(23, value.is_voice_call) : 0)
                    + (value.sponsor != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(24, value.sponsor) : 0)
                    + (value.tenant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.tenant_id) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order with the same null checks as encodedSize.
         * Because decode seeds defaults, a decoded message re-encodes those defaults explicitly.
         */
        @Override
        public void encode(ProtoWriter writer, VideoChatInfo value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.host_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host_id);
            if (value.type != null) VideoChatInfo.Type.ADAPTER.encodeWithTag(writer, 3, value.type);
            // No null guard here, which relies on participants never being null.
            Participant.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.participants);
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_id);
            if (value.info != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.info);
            if (value.inviter_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.inviter_id);
            if (value.force != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.force);
            if (value.end_reason != null) VideoChatInfo.EndReason.ADAPTER.encodeWithTag(writer, 10, value.end_reason);
            if (value.action_time != null) ActionTime.ADAPTER.encodeWithTag(writer, 11, value.action_time);
            if (value.seq_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.seq_id);
            if (value.settings != null) VideoChatSettings.ADAPTER.encodeWithTag(writer, 13, value.settings);
            if (value.vendor_type != null) VideoChatInfo.VendorType.ADAPTER.encodeWithTag(writer, 14, value.vendor_type);
            if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.start_time);
            if (value.host_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 17, value.host_type);
            if (value.inviter_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 18, value.inviter_type);
            if (value.meet_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.meet_number);
            if (value.meeting_source != null) VideoChatInfo.MeetingSource.ADAPTER.encodeWithTag(writer, 21, value.meeting_source);
            if (value.host_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.host_device_id);
            if (value.is_voice_call != null) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.is_voice_call);
            if (value.sponsor != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 24, value.sponsor);
            if (value.tenant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.tenant_id);
            // Unknown bytes are written last, after all declared fields. Their position relative
            // to known tags can therefore differ from the original input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatInfo decode(ProtoReader reader) throws IOException {
            // The builder's constructor has already created an empty participants list, which case
            // 4 appends to.
            Builder builder = new Builder();
            // Because these are non-null, decoding an empty input and encoding the result writes
            // tag 1 with "" and tag 8 with false, and so on, instead of nothing.
            builder.id("");
            builder.hostId("");
            builder.type(VideoChatInfo.Type.UNKNOWN);
            builder.groupId("");
            builder.info("");
            builder.inviterId("");
            builder.force(false);
            builder.endReason(VideoChatInfo.EndReason.UNKNOWN_END_REASON);
            builder.seqId(0L);
            builder.vendorType(VideoChatInfo.VendorType.UNKNOWN_VENDOR_TYPE);
            builder.startTime(0L);
            builder.hostType(ParticipantType.UNKNOW);
            builder.inviterType(ParticipantType.UNKNOW);
            builder.meetNumber("");
            builder.meetingSource(VideoChatInfo.MeetingSource.VC_UNKNOWN_SOURCE_TYPE);
            builder.hostDeviceId("");
            builder.isVoiceCall(false);
            builder.tenantId("");
            // The token from beginMessage must be passed to endMessage once the tag loop ends, so
            // the reader can finish this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop. A tag
            // repeated in the input overwrites the earlier value for every non-repeated field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.hostId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            // For an enum number with no constant the adapter throws instead of
                            // returning, and the field keeps its seeded default.
                            builder.type(VideoChatInfo.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keeps the unmatched number as a varint under the same tag, so encode
                            // writes it back unchanged. The same pattern is used at tags 10, 14,
                            // 17, 18 and 21.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each occurrence of tag 4 appends one element, so the list keeps elements in
                    // arrival order, duplicates included.
                    case 4: builder.participants.add(Participant.ADAPTER.decode(reader)); break;
                    case 5: builder.groupId(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.info(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.inviterId(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.force(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: {
                        try {
                            builder.endReason(VideoChatInfo.EndReason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // A second tag 11 replaces the first value outright. The two are not merged,
                    // and the same holds for tags 13 and 24.
                    case 11: builder.actionTime(ActionTime.ADAPTER.decode(reader)); break;
                    case 12: builder.seqId(ProtoAdapter.INT64.decode(reader)); break;
                    case 13: builder.settings(VideoChatSettings.ADAPTER.decode(reader)); break;
                    case 14: {
                        try {
                            builder.vendorType(VideoChatInfo.VendorType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 15: builder.startTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 17: {
                        try {
                            builder.hostType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 18: {
                        try {
                            builder.inviterType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 19: builder.meetNumber(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: {
                        try {
                            builder.meetingSource(VideoChatInfo.MeetingSource.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 22: builder.hostDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.isVoiceCall(ProtoAdapter.BOOL.decode(reader)); break;
                    case 24: builder.sponsor(ByteviewUser.ADAPTER.decode(reader)); break;
                    case 25: builder.tenantId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An undeclared tag, such as 9, 16 or 20, is read with the raw adapter for
                        // its wire encoding and stored as an unknown field instead of being
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage before build, so the reader is positioned
            // after this message for its caller.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy that keeps every scalar and enum value, recursively redacts the
         * message-typed fields and the participants list, and removes all unknown bytes.
         */
        @Override
        public VideoChatInfo redact(VideoChatInfo value) {
            Builder builder = value.newBuilder();
            // Redacts the builder's participants list in place. The original message's list is not
            // the object being changed.
            Internal.redactElements(builder.participants, Participant.ADAPTER);
            if (builder.actionTime != null) builder.actionTime = ActionTime.ADAPTER.redact(builder.actionTime);
            if (builder.settings != null) builder.settings = VideoChatSettings.ADAPTER.redact(builder.settings);
            if (builder.sponsor != null) builder.sponsor = ByteviewUser.ADAPTER.redact(builder.sponsor);
            // Clearing unknown fields means the redacted copy never re-encodes tags or enum
            // numbers that this class does not declare.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The numbers in parentheses are the values written on the wire. Changing one breaks decoding
     * of data written with the old number, and 0 is the value decode seeds.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        CALL(1),
        MEET(2);

        /**
         * Adapter used by the field annotation and by decode. A number with no constant makes its
         * decode throw EnumConstantNotFoundException, which VideoChatInfo's decode catches.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            // For example, 2 returns MEET and 3 falls to the default branch and returns null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return CALL;
                case 2: return MEET;
                default: return null;
            }
        }

        /**
         * Returns the number that encode writes for this constant.
         */
        @Override
        public int getValue() {
            return value;
        }
    }

    public enum EndReason implements WireEnum {
        UNKNOWN_END_REASON(0),
        HANG_UP(1),
        CONNECTION_FAILED(2),
        RING_TIMEOUT(3),
        SDK_EXCEPTION(4),
        CANCEL(5),
        REFUSE(6),
        TRIAL_TIMEOUT(7);

        /**
         * Adapter for the end_reason field. decode seeds the field with UNKNOWN_END_REASON before
         * reading.
         */
        public static final ProtoAdapter<EndReason> ADAPTER = ProtoAdapter.newEnumAdapter(EndReason.class);

        private final int value;

        EndReason(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static EndReason fromValue(int value) {
            // For example, 7 returns TRIAL_TIMEOUT while 8 returns null, and a negative number
            // also returns null.
            switch (value) {
                case 0: return UNKNOWN_END_REASON;
                case 1: return HANG_UP;
                case 2: return CONNECTION_FAILED;
                case 3: return RING_TIMEOUT;
                case 4: return SDK_EXCEPTION;
                case 5: return CANCEL;
                case 6: return REFUSE;
                case 7: return TRIAL_TIMEOUT;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Constants are numbered 0 to 3. decode starts vendor_type at UNKNOWN_VENDOR_TYPE, the 0
     * constant.
     */
    public enum VendorType implements WireEnum {
        UNKNOWN_VENDOR_TYPE(0),
        RTC(1),
        LARK_RTC(2),
        LARK_PRE_RTC(3);

        public static final ProtoAdapter<VendorType> ADAPTER = ProtoAdapter.newEnumAdapter(VendorType.class);

        private final int value;

        VendorType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static VendorType fromValue(int value) {
            // For example, 3 returns LARK_PRE_RTC and 4 returns null.
            switch (value) {
                case 0: return UNKNOWN_VENDOR_TYPE;
                case 1: return RTC;
                case 2: return LARK_RTC;
                case 3: return LARK_PRE_RTC;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Constants are numbered 0 to 3. decode starts meeting_source at VC_UNKNOWN_SOURCE_TYPE, the 0
     * constant.
     */
    public enum MeetingSource implements WireEnum {
        VC_UNKNOWN_SOURCE_TYPE(0),
        VC_FROM_USER(1),
        VC_FROM_CALENDAR(2),
        VC_FROM_INTERVIEW(3);

        public static final ProtoAdapter<MeetingSource> ADAPTER = ProtoAdapter.newEnumAdapter(MeetingSource.class);

        private final int value;

        MeetingSource(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static MeetingSource fromValue(int value) {
            // For example, 1 returns VC_FROM_USER and any number outside 0 to 3 returns null.
            switch (value) {
                case 0: return VC_UNKNOWN_SOURCE_TYPE;
                case 1: return VC_FROM_USER;
                case 2: return VC_FROM_CALENDAR;
                case 3: return VC_FROM_INTERVIEW;
                default: return null;
            }
        }

        /**
         * Returns the wire number given to this constant in its declaration.
         */
        @Override
        public int getValue() {
            return value;
        }
    }
}
