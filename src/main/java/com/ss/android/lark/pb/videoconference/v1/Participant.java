/*
 * Holds one participant record as an immutable protobuf message with eighteen optional fields, and
 * converts it to and from the binary wire format through the Wire library. Values come in from
 * either the Builder or ProtoAdapter_Participant.decode, and they leave through encode; newBuilder
 * turns an existing message back into a Builder so a changed copy can be built. Two of the fields
 * are nested message types (ParticipantSettings and the Capabilities class declared here), and
 * five fields use enum adapters, three of them from the enums declared at the end. Bytes with tags
 * this code does not know are kept in unknownFields and written out again by encode. Every
 * instance caches its hash in the shared Message base, because no field changes after
 * construction.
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

import okio.ByteString;

/**
 * Every field is final and may be null, and null means absent: encode and encodedSize skip it.
 * Instances come from the two constructors, Builder.build, or ADAPTER.decode.
 */
public final class Participant extends Message<Participant, Participant.Builder> {
    /**
     * The single adapter for this type, passed to Message by the constructors. The WireField
     * annotations name adapters as class#field, for example Participant$Status#ADAPTER, so the
     * nested types' ADAPTER fields must keep exactly these names.
     */
    public static final ProtoAdapter<Participant> ADAPTER = new ProtoAdapter_Participant();

    /**
     * Declared so that Java serialization does not derive a version number from the class shape,
     * which would change whenever a field is added.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The tag number, not the field name, identifies a value in encoded bytes, so changing or
     * reusing a tag makes stored data decode into the wrong field. Strings are null here only when
     * a caller builds the message; decode sets the empty string when the tag is missing.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String device_id;

    /**
     * A boxed Boolean gives three states: null (never set by a caller), false and true. A decoded
     * message holds false when tag 3 is absent.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_host;

    /**
     * A number from the wire with no matching Status constant does not land here; decode keeps
     * UNKNOWN and stores the raw number in unknownFields instead.
     */
    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant$Status#ADAPTER")
    public final Participant.Status status;

    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant$DeviceType#ADAPTER")
    public final Participant.DeviceType device_type;

    @WireField(tag = 6, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant$OfflineReason#ADAPTER")
    public final Participant.OfflineReason offline_reason;

    /**
     * A nested message and the only kind of field that decode leaves null when its tag is absent.
     * redact also redacts it recursively.
     */
    @WireField(tag = 7, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER")
    public final ParticipantSettings settings;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String interactive_id;

    /**
     * type and inviter_type share the ParticipantType adapter, and both default to UNKNOW after
     * decode.
     */
    @WireField(tag = 9, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType type;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String inviter_id;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String inviter_device_id;

    @WireField(tag = 12, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType inviter_type;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ongoing_meeting_id;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ongoing_meeting_interactive_id;

    @WireField(tag = 15, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantRole#ADAPTER")
    public final ParticipantRole role;

    /**
     * INT64 is a plain varint, so a negative value takes ten bytes on the wire. Decode gives 0
     * when tag 16 is absent.
     */
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long join_time;

    /**
     * A nested message, handled like settings: null when absent after decode, and redacted
     * recursively.
     */
    @WireField(tag = 17, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant$Capabilities#ADAPTER")
    public final Participant.Capabilities capabilities;

    /**
     * Tag 18 is the highest tag here; any tag above it in input goes to unknownFields.
     */
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean ringing_received;

    /**
     * Same as the full constructor, but with no unknown fields, so the message carries only the
     * values passed in.
     */
    public Participant(String id, String deviceId, Boolean isHost, Participant.Status status, Participant.DeviceType deviceType, Participant.OfflineReason offlineReason, ParticipantSettings settings, String interactiveId, ParticipantType type, String inviterId, String inviterDeviceId, ParticipantType inviterType, String ongoingMeetingId, String ongoingMeetingInteractiveId, ParticipantRole role, Long joinTime, Participant.Capabilities capabilities, Boolean ringingReceived) {
        this(id, deviceId, isHost, status, deviceType, offlineReason, settings, interactiveId, type, inviterId, inviterDeviceId, inviterType, ongoingMeetingId, ongoingMeetingInteractiveId, role, joinTime, capabilities, ringingReceived, ByteString.EMPTY);
    }

    /**
     * Stores each reference as given, with no null checks or copying. The base Message keeps the
     * adapter and the unknown bytes, which equals, hashCode, encode and newBuilder all read.
     */
    public Participant(String id, String deviceId, Boolean isHost, Participant.Status status, Participant.DeviceType deviceType, Participant.OfflineReason offlineReason, ParticipantSettings settings, String interactiveId, ParticipantType type, String inviterId, String inviterDeviceId, ParticipantType inviterType, String ongoingMeetingId, String ongoingMeetingInteractiveId, ParticipantRole role, Long joinTime, Participant.Capabilities capabilities, Boolean ringingReceived, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.device_id = deviceId;
        this.is_host = isHost;
        this.status = status;
        this.device_type = deviceType;
        this.offline_reason = offlineReason;
        this.settings = settings;
        this.interactive_id = interactiveId;
        this.type = type;
        this.inviter_id = inviterId;
        this.inviter_device_id = inviterDeviceId;
        this.inviter_type = inviterType;
        this.ongoing_meeting_id = ongoingMeetingId;
        this.ongoing_meeting_interactive_id = ongoingMeetingInteractiveId;
        this.role = role;
        this.join_time = joinTime;
        this.capabilities = capabilities;
        this.ringing_received = ringingReceived;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() without
     * changes gives a message equal to this one. Nested messages are shared by reference, not
     * deep-copied.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.deviceId = device_id;
        builder.isHost = is_host;
        builder.status = status;
        builder.deviceType = device_type;
        builder.offlineReason = offline_reason;
        builder.settings = settings;
        builder.interactiveId = interactive_id;
        builder.type = type;
        builder.inviterId = inviter_id;
        builder.inviterDeviceId = inviter_device_id;
        builder.inviterType = inviter_type;
        builder.ongoingMeetingId = ongoing_meeting_id;
        builder.ongoingMeetingInteractiveId = ongoing_meeting_interactive_id;
        builder.role = role;
        builder.joinTime = join_time;
        builder.capabilities = capabilities;
        builder.ringingReceived = ringing_received;
        // Without this call the copy would lose unrecognized bytes, would no longer be equal to
        // the original, and would encode fewer bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if every field and the raw unknown bytes match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Participant)) return false;
        Participant o = (Participant) other;
        // Unknown bytes are compared first, so messages that differ only in unrecognized data are
        // unequal. Internal.equals treats two nulls as equal and null against a value as unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(device_id, o.device_id)
                && Internal.equals(is_host, o.is_host)
                && Internal.equals(status, o.status)
                && Internal.equals(device_type, o.device_type)
                && Internal.equals(offline_reason, o.offline_reason)
                && Internal.equals(settings, o.settings)
                && Internal.equals(interactive_id, o.interactive_id)
                && Internal.equals(type, o.type)
                && Internal.equals(inviter_id, o.inviter_id)
                && Internal.equals(inviter_device_id, o.inviter_device_id)
                && Internal.equals(inviter_type, o.inviter_type)
                && Internal.equals(ongoing_meeting_id, o.ongoing_meeting_id)
                && Internal.equals(ongoing_meeting_interactive_id, o.ongoing_meeting_interactive_id)
                && Internal.equals(role, o.role)
                && Internal.equals(join_time, o.join_time)
                && Internal.equals(capabilities, o.capabilities)
                && Internal.equals(ringing_received, o.ringing_received);
    }

    /**
     * Computes the hash once and keeps it in the hashCode field of Message; immutability makes the
     * cached value stay valid.
     */
    @Override
    public int hashCode() {
        // Zero means not yet computed. A message whose real hash is 0 is therefore recomputed on
        // each call, with the same result.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash, counting null as 0. For
            // example, with an unknown-field hash of 1 and an id hash of 2, result is 39; a null
            // device_id then makes it 1443. Overflow wraps silently in int arithmetic.
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.device_id != null ? this.device_id.hashCode() : 0);
            result = result * 37 + (this.is_host != null ? this.is_host.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.device_type != null ? this.device_type.hashCode() : 0);
            result = result * 37 + (this.offline_reason != null ? this.offline_reason.hashCode() : 0);
            result = result * 37 + (this.settings != null ? this.settings.hashCode() : 0);
            result = result * 37 + (this.interactive_id != null ? this.interactive_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.inviter_id != null ? this.inviter_id.hashCode() : 0);
            result = result * 37 + (this.inviter_device_id != null ? this.inviter_device_id.hashCode() : 0);
            result = result * 37 + (this.inviter_type != null ? this.inviter_type.hashCode() : 0);
            result = result * 37 + (this.ongoing_meeting_id != null ? this.ongoing_meeting_id.hashCode() : 0);
            result = result * 37 + (this.ongoing_meeting_interactive_id != null ? this.ongoing_meeting_interactive_id.hashCode() : 0);
            result = result * 37 + (this.role != null ? this.role.hashCode() : 0);
            result = result * 37 + (this.join_time != null ? this.join_time.hashCode() : 0);
            result = result * 37 + (this.capabilities != null ? this.capabilities.hashCode() : 0);
            result = result * 37 + (this.ringing_received != null ? this.ringing_received.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the non-null fields, in tag order.
     */
    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first two characters are
        // swapped for the type name at the end. For example, id "a" and is_host true give ", id=a,
        // is_host=true", which becomes "Participant{id=a, is_host=true}".
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        if (is_host != null) builder.append(", is_host=").append(is_host);
        if (status != null) builder.append(", status=").append(status);
        if (device_type != null) builder.append(", device_type=").append(device_type);
        if (offline_reason != null) builder.append(", offline_reason=").append(offline_reason);
        if (settings != null) builder.append(", settings=").append(settings);
        if (interactive_id != null) builder.append(", interactive_id=").append(interactive_id);
        if (type != null) builder.append(", type=").append(type);
        if (inviter_id != null) builder.append(", inviter_id=").append(inviter_id);
        if (inviter_device_id != null) builder.append(", inviter_device_id=").append(inviter_device_id);
        if (inviter_type != null) builder.append(", inviter_type=").append(inviter_type);
        if (ongoing_meeting_id != null) builder.append(", ongoing_meeting_id=").append(ongoing_meeting_id);
        if (ongoing_meeting_interactive_id != null) builder.append(", ongoing_meeting_interactive_id=").append(ongoing_meeting_interactive_id);
        if (role != null) builder.append(", role=").append(role);
        if (join_time != null) builder.append(", join_time=").append(join_time);
        if (capabilities != null) builder.append(", capabilities=").append(capabilities);
        if (ringing_received != null) builder.append(", ringing_received=").append(ringing_received);
        // StringBuilder.replace clamps an end past the length, so when every field is null the
        // result is "Participant{}" rather than an exception.
        return builder.replace(0, 2, "Participant{").append('}').toString();
    }

    /**
     * A mutable collector whose public fields all start null; build() keeps every null as an
     * absent field. It does no validation, and it can be reused after build().
     */
    public static final class Builder extends Message.Builder<Participant, Builder> {
        public String id;
        public String deviceId;
        public Boolean isHost;
        public Participant.Status status;
        public Participant.DeviceType deviceType;
        public Participant.OfflineReason offlineReason;
        public ParticipantSettings settings;
        public String interactiveId;
        public ParticipantType type;
        public String inviterId;
        public String inviterDeviceId;
        public ParticipantType inviterType;
        public String ongoingMeetingId;
        public String ongoingMeetingInteractiveId;
        public ParticipantRole role;
        public Long joinTime;
        public Participant.Capabilities capabilities;
        public Boolean ringingReceived;

        public Builder() {
        }

        /**
         * Each setter only assigns and returns this for chaining. None rejects null, so passing
         * null clears a value set earlier.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder isHost(Boolean isHost) {
            this.isHost = isHost;
            return this;
        }

        public Builder status(Participant.Status status) {
            this.status = status;
            return this;
        }

        public Builder deviceType(Participant.DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder offlineReason(Participant.OfflineReason offlineReason) {
            this.offlineReason = offlineReason;
            return this;
        }

        public Builder settings(ParticipantSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder interactiveId(String interactiveId) {
            this.interactiveId = interactiveId;
            return this;
        }

        public Builder type(ParticipantType type) {
            this.type = type;
            return this;
        }

        public Builder inviterId(String inviterId) {
            this.inviterId = inviterId;
            return this;
        }

        public Builder inviterDeviceId(String inviterDeviceId) {
            this.inviterDeviceId = inviterDeviceId;
            return this;
        }

        public Builder inviterType(ParticipantType inviterType) {
            this.inviterType = inviterType;
            return this;
        }

        public Builder ongoingMeetingId(String ongoingMeetingId) {
            this.ongoingMeetingId = ongoingMeetingId;
            return this;
        }

        public Builder ongoingMeetingInteractiveId(String ongoingMeetingInteractiveId) {
            this.ongoingMeetingInteractiveId = ongoingMeetingInteractiveId;
            return this;
        }

        public Builder role(ParticipantRole role) {
            this.role = role;
            return this;
        }

        public Builder joinTime(Long joinTime) {
            this.joinTime = joinTime;
            return this;
        }

        public Builder capabilities(Participant.Capabilities capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        public Builder ringingReceived(Boolean ringingReceived) {
            this.ringingReceived = ringingReceived;
            return this;
        }

        /**
         * buildUnknownFields returns the bytes gathered by addUnknownField and addUnknownFields,
         * which decode and newBuilder use to carry unrecognized data.
         */
        @Override
        public Participant build() {
            return new Participant(id, deviceId, isHost, status, deviceType, offlineReason, settings, interactiveId, type, inviterId, inviterDeviceId, inviterType, ongoingMeetingId, ongoingMeetingInteractiveId, role, joinTime, capabilities, ringingReceived, super.buildUnknownFields());
        }
    }

    /**
     * Reads and writes Participant bytes. LENGTH_DELIMITED is the wire type used when a
     * Participant is itself written as a field of another message.
     */
    private static final class ProtoAdapter_Participant extends ProtoAdapter<Participant> {

        /**
         * The class passed here ties the adapter to Participant instances.
         */
        ProtoAdapter_Participant() {
            super(FieldEncoding.LENGTH_DELIMITED, Participant.class);
        }

        /**
         * Must count exactly the bytes encode writes, because the result is used as the length
         * prefix when this message is nested. For example, id "ab" costs one key byte, one length
         * byte and two data bytes, 4 in all. Tags 16 to 18 need a two-byte key, so a join_time of
         * 5 costs 3 bytes.
         */
        @Override
        public int encodedSize(Participant value) {
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) : 0)
                    + (value.is_host != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_host) : 0)
                    + (value.status != null ? Participant.Status.ADAPTER.encodedSizeWithTag(4, value.status) : 0)
                    + (value.device_type != null ? Participant.DeviceType.ADAPTER.encodedSizeWithTag(5, value.device_type) : 0)
                    + (value.offline_reason != null ? Participant.OfflineReason.ADAPTER.encodedSizeWithTag(6, value.offline_reason) : 0)
                    + (value.settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(7, value.settings) : 0)
                    + (value.interactive_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.interactive_id) : 0)
                    + (value.type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(9, value.type) : 0)
                    + (value.inviter_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.inviter_id) : 0)
                    + (value.inviter_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.inviter_device_id) : 0)
                    + (value.inviter_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(12, value.inviter_type) : 0)
                    + (value.ongoing_meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.ongoing_meeting_id) : 0)
                    + (value.ongoing_meeting_interactive_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.ongoing_meeting_interactive_id) : 0)
                    + (value.role != null ? ParticipantRole.ADAPTER.encodedSizeWithTag(15, value.role) : 0)
                    + (value.join_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(16, value.join_time) : 0)
                    + (value.capabilities != null ? Participant.Capabilities.ADAPTER.encodedSizeWithTag(17, value.capabilities) : 0)
                    + (value.ringing_received != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.ringing_received) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the non-null fields in tag order. Only null is skipped, so a decoded message,
         * whose scalars hold non-null defaults, writes every scalar field again, including empty
         * strings and false.
         */
        @Override
        public void encode(ProtoWriter writer, Participant value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
            if (value.is_host != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_host);
            if (value.status != null) Participant.Status.ADAPTER.encodeWithTag(writer, 4, value.status);
            if (value.device_type != null) Participant.DeviceType.ADAPTER.encodeWithTag(writer, 5, value.device_type);
            if (value.offline_reason != null) Participant.OfflineReason.ADAPTER.encodeWithTag(writer, 6, value.offline_reason);
            if (value.settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 7, value.settings);
            if (value.interactive_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.interactive_id);
            if (value.type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 9, value.type);
            if (value.inviter_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.inviter_id);
            if (value.inviter_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.inviter_device_id);
            if (value.inviter_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 12, value.inviter_type);
            if (value.ongoing_meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ongoing_meeting_id);
            if (value.ongoing_meeting_interactive_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ongoing_meeting_interactive_id);
            if (value.role != null) ParticipantRole.ADAPTER.encodeWithTag(writer, 15, value.role);
            if (value.join_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.join_time);
            if (value.capabilities != null) Participant.Capabilities.ADAPTER.encodeWithTag(writer, 17, value.capabilities);
            if (value.ringing_received != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.ringing_received);
            // Unknown bytes are appended after all known fields, so on re-encoding their position
            // can differ from where they appeared in the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public Participant decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.id("");
            builder.deviceId("");
            builder.isHost(false);
            builder.status(Participant.Status.UNKNOWN);
            builder.deviceType(Participant.DeviceType.UNKNOWN_DEVICE_TYPE);
            builder.offlineReason(Participant.OfflineReason.UNKNOWN_OFFLINE_REASON);
            builder.interactiveId("");
            builder.type(ParticipantType.UNKNOW);
            builder.inviterId("");
            builder.inviterDeviceId("");
            builder.inviterType(ParticipantType.UNKNOW);
            builder.ongoingMeetingId("");
            builder.ongoingMeetingInteractiveId("");
            builder.role(ParticipantRole.UNKNOW_ROLE);
            builder.joinTime(0L);
            builder.ringingReceived(false);
            // The token marks this message's extent and must be handed back unchanged to
            // endMessage once the loop ends.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up. If a tag appears twice,
            // the later value overwrites the earlier one, and a field that never appears keeps the
            // default set above.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.isHost(ProtoAdapter.BOOL.decode(reader)); break;
                    // A number with no Status constant throws here. It is saved as a VARINT
                    // unknown field under tag 4 while status stays UNKNOWN. For example, wire
                    // value 9 gives status UNKNOWN plus an unknown entry (4, 9); encode then
                    // writes tag 4 as 0 followed by tag 4 as 9.
                    case 4: {
                        try {
                            builder.status(Participant.Status.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Same handling as for status: an unmatched number stays in unknownFields, and
                    // device_type keeps UNKNOWN_DEVICE_TYPE.
                    case 5: {
                        try {
                            builder.deviceType(Participant.DeviceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: {
                        try {
                            builder.offlineReason(Participant.OfflineReason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // The nested adapter reads the length-prefixed bytes of ParticipantSettings.
                    // The setting stays null unless tag 7 appears.
                    case 7: builder.settings(ParticipantSettings.ADAPTER.decode(reader)); break;
                    case 8: builder.interactiveId(ProtoAdapter.STRING.decode(reader)); break;
                    // An unmatched ParticipantType number leaves type at UNKNOW and is kept as an
                    // unknown VARINT under tag 9. Tag 12 is handled the same way for inviter_type.
                    case 9: {
                        try {
                            builder.type(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.inviterId(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.inviterDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: {
                        try {
                            builder.inviterType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 13: builder.ongoingMeetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.ongoingMeetingInteractiveId(ProtoAdapter.STRING.decode(reader)); break;
                    // An unmatched role number leaves role at UNKNOW_ROLE and is kept as an
                    // unknown VARINT under tag 15.
                    case 15: {
                        try {
                            builder.role(ParticipantRole.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 16: builder.joinTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 17: builder.capabilities(Participant.Capabilities.ADAPTER.decode(reader)); break;
                    case 18: builder.ringingReceived(ProtoAdapter.BOOL.decode(reader)); break;
                    // For a tag this code does not know, the wire type tells rawProtoAdapter how
                    // many bytes to consume. The raw value is stored so that encode writes it
                    // back, and later fields still decode correctly.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bracket opened by beginMessage before the Builder is turned into the
            // result.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with nested messages redacted by their own adapters and the unknown bytes
         * removed. None of the annotations here marks a field as redacted, so strings, flags,
         * enums and join_time pass through unchanged.
         */
        @Override
        public Participant redact(Participant value) {
            Builder builder = value.newBuilder();
            if (builder.settings != null) builder.settings = ParticipantSettings.ADAPTER.redact(builder.settings);
            if (builder.capabilities != null) builder.capabilities = Participant.Capabilities.ADAPTER.redact(builder.capabilities);
            // The unknown bytes are dropped because their content cannot be inspected field by
            // field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A nested message holding two boolean flags. It follows the same null-means-absent,
     * unknown-field and cached-hash rules as Participant.
     */
    public static final class Capabilities extends Message<Participant.Capabilities, Participant.Capabilities.Builder> {
        public static final ProtoAdapter<Participant.Capabilities> ADAPTER = new ProtoAdapter_Capabilities();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1 of Capabilities, independent of Participant's tag 1. Tags only need to be unique
         * within one message.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean share_screen;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean follow;

        /**
         * Builds a Capabilities with no unknown bytes.
         */
        public Capabilities(Boolean shareScreen, Boolean follow) {
            this(shareScreen, follow, ByteString.EMPTY);
        }

        public Capabilities(Boolean shareScreen, Boolean follow, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.share_screen = shareScreen;
            this.follow = follow;
        }

        @Override
        public Builder newBuilder() {
            // Copies both flags and the unknown bytes, so build() on an unchanged Builder gives an
            // equal value.
            Builder builder = new Builder();
            builder.shareScreen = share_screen;
            builder.follow = follow;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Capabilities)) return false;
            Participant.Capabilities o = (Participant.Capabilities) other;
            // Unknown bytes count toward equality here as well, and Internal.equals matches null
            // with null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(share_screen, o.share_screen)
                    && Internal.equals(follow, o.follow);
        }

        @Override
        public int hashCode() {
            // Cached like Participant's hash, with 0 meaning not yet computed.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Same 37-multiplier fold: with an unknown-field hash of 1 and share_screen
                // hashing to 2, result is 39 before follow is added.
                result = result * 37 + (this.share_screen != null ? this.share_screen.hashCode() : 0);
                result = result * 37 + (this.follow != null ? this.follow.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (share_screen != null) builder.append(", share_screen=").append(share_screen);
            if (follow != null) builder.append(", follow=").append(follow);
            // With both flags null the builder is empty, and replace still yields
            // "Capabilities{}".
            return builder.replace(0, 2, "Capabilities{").append('}').toString();
        }

        /**
         * Starts with both flags null. The setters accept null, and build() attaches the collected
         * unknown bytes.
         */
        public static final class Builder extends Message.Builder<Participant.Capabilities, Builder> {
            public Boolean shareScreen;
            public Boolean follow;

            public Builder() {
            }

            public Builder shareScreen(Boolean shareScreen) {
                this.shareScreen = shareScreen;
                return this;
            }

            public Builder follow(Boolean follow) {
                this.follow = follow;
                return this;
            }

            @Override
            public Participant.Capabilities build() {
                // Passes whatever the flags hold, null included; only decode supplies false
                // defaults.
                return new Participant.Capabilities(shareScreen, follow, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Capabilities extends ProtoAdapter<Participant.Capabilities> {

            /**
             * Declared LENGTH_DELIMITED because Participant writes Capabilities as the
             * length-prefixed field 17.
             */
            ProtoAdapter_Capabilities() {
                super(FieldEncoding.LENGTH_DELIMITED, Participant.Capabilities.class);
            }

            @Override
            public int encodedSize(Participant.Capabilities value) {
                // Each non-null flag costs one key byte plus one value byte, so both flags set
                // gives 4 plus any unknown bytes. This sum becomes the length prefix inside
                // Participant.
                return (value.share_screen != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.share_screen) : 0)
                        + (value.follow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.follow) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Participant.Capabilities value) throws IOException {
                // Writes the flags in tag order and skips nulls, then appends the unknown bytes
                // unchanged.
                if (value.share_screen != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.share_screen);
                if (value.follow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.follow);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public Participant.Capabilities decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                builder.shareScreen(false);
                builder.follow(false);
                long token = reader.beginMessage();
                // Reads until -1. A repeated tag keeps its last value, and unknown tags are stored
                // raw, as in Participant's decode.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.shareScreen(ProtoAdapter.BOOL.decode(reader)); break;
                        case 2: builder.follow(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * With no nested messages, redaction only drops the unknown bytes; both flags pass
             * through unchanged.
             */
            @Override
            public Participant.Capabilities redact(Participant.Capabilities value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * The number in each constant is the value written on the wire. Constant 0 is the default
     * decode assigns when tag 4 is absent.
     */
    public enum Status implements WireEnum {
        UNKNOWN(0),
        CALLING(1),
        ON_THE_CALL(2),
        RINGING(3),
        IDLE(4);

        /**
         * Converts between wire numbers and constants. A number with no constant makes it throw
         * EnumConstantNotFoundException, which Participant's decode catches.
         */
        public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

        /**
         * The wire number for this constant, fixed by its declaration.
         */
        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Status fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return CALLING;
                case 2: return ON_THE_CALL;
                case 3: return RINGING;
                case 4: return IDLE;
                default: return null;
            }
        }

        /**
         * The number encode writes for this constant; it must stay in step with the cases in
         * fromValue.
         */
        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Values 0 through 3 on the wire. UNKNOWN_DEVICE_TYPE, at 0, is the default decode assigns.
     */
    public enum DeviceType implements WireEnum {
        UNKNOWN_DEVICE_TYPE(0),
        DESKTOP(1),
        MOBILE(2),
        WEB(3);

        /**
         * Used for tag 5. A number with no constant ends up as an unknown field of Participant
         * rather than in device_type.
         */
        public static final ProtoAdapter<DeviceType> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceType.class);

        private final int value;

        DeviceType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static DeviceType fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN_DEVICE_TYPE;
                case 1: return DESKTOP;
                case 2: return MOBILE;
                case 3: return WEB;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Values 0 through 10 with no gaps. UNKNOWN_OFFLINE_REASON, at 0, is the default decode
     * assigns for tag 6.
     */
    public enum OfflineReason implements WireEnum {
        UNKNOWN_OFFLINE_REASON(0),
        CANCEL(1),
        REFUSE(2),
        RING_TIMEOUT(3),
        LEAVE(4),
        KICK_OUT(5),
        END(6),
        OVERTIME(7),
        CONNECTION_FAILED(8),
        ACCEPT_OTHER(9),
        SDK_EXCEPTION(10);

        /**
         * Used for tag 6. A number above 10 throws during decode and is kept in Participant's
         * unknown fields.
         */
        public static final ProtoAdapter<OfflineReason> ADAPTER = ProtoAdapter.newEnumAdapter(OfflineReason.class);

        private final int value;

        OfflineReason(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static OfflineReason fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN_OFFLINE_REASON;
                case 1: return CANCEL;
                case 2: return REFUSE;
                case 3: return RING_TIMEOUT;
                case 4: return LEAVE;
                case 5: return KICK_OUT;
                case 6: return END;
                case 7: return OVERTIME;
                case 8: return CONNECTION_FAILED;
                case 9: return ACCEPT_OTHER;
                case 10: return SDK_EXCEPTION;
                default: return null;
            }
        }

        /**
         * Returns the declared number, so reordering the constants does not change what goes on
         * the wire.
         */
        @Override
        public int getValue() {
            return value;
        }
    }
}
