/*
 * Models a request that names an action, a meeting, one participant by id, device id and type,
 * three boolean flags and a topic, and converts it to and from protobuf wire bytes over tags 1 to
 * 9. The message is immutable. Its Builder uses camelCase names for the same fields, and
 * newBuilder maps each snake_case field onto them so a copy can be edited and rebuilt. The private
 * adapter sizes and writes each non-null field in tag order, then the kept unknown bytes. Decode
 * starts every field at a default, so a decoded request has no null field, and it keeps enum
 * numbers it cannot match as unknown fields.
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

public final class HostManageRequest extends Message<HostManageRequest, HostManageRequest.Builder> {
    /**
     * One adapter, shared by every instance through the constructor.
     */
    public static final ProtoAdapter<HostManageRequest> ADAPTER = new ProtoAdapter_HostManageRequest();

    private static final long serialVersionUID = 0L;

    /**
     * After decode this is UNKNOWN when tag 1 is absent or when it carries a number with no
     * constant.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.HostManageRequest$Action#ADAPTER")
    public final HostManageRequest.Action action;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String participant_id;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String participant_device_id;

    /**
     * Decode defaults this to ParticipantType.UNKNOW, which also stays when tag 5 holds a number
     * with no constant.
     */
    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType participant_type;

    /**
     * These three flags are Boolean objects, so a request built directly can leave any of them
     * null; encode then writes nothing for that tag.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_muted;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_locked;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_mute_on_entry;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String topic;

    /**
     * Arguments follow tag order 1 to 9, so swapping two String arguments still compiles but puts
     * each value under the wrong tag.
     */
    public HostManageRequest(HostManageRequest.Action action, String meetingId, String participantId, String participantDeviceId, ParticipantType participantType, Boolean isMuted, Boolean isLocked, Boolean isMuteOnEntry, String topic) {
        this(action, meetingId, participantId, participantDeviceId, participantType, isMuted, isLocked, isMuteOnEntry, topic, ByteString.EMPTY);
    }

    public HostManageRequest(HostManageRequest.Action action, String meetingId, String participantId, String participantDeviceId, ParticipantType participantType, Boolean isMuted, Boolean isLocked, Boolean isMuteOnEntry, String topic, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.meeting_id = meetingId;
        this.participant_id = participantId;
        this.participant_device_id = participantDeviceId;
        this.participant_type = participantType;
        this.is_muted = isMuted;
        this.is_locked = isLocked;
        this.is_mute_on_entry = isMuteOnEntry;
        this.topic = topic;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.action = action;
        // Builder names are camelCase and message fields are snake_case, with one line per field.
        // A field added to the message also needs handling in the constructor, equals, hashCode,
        // toString and the adapter.
        builder.meetingId = meeting_id;
        builder.participantId = participant_id;
        builder.participantDeviceId = participant_device_id;
        builder.participantType = participant_type;
        builder.isMuted = is_muted;
        builder.isLocked = is_locked;
        builder.isMuteOnEntry = is_mute_on_entry;
        builder.topic = topic;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HostManageRequest)) return false;
        HostManageRequest o = (HostManageRequest) other;
        // Unknown bytes are compared first, then each field in tag order with null-tolerant
        // equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(action, o.action)
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(participant_id, o.participant_id)
                && Internal.equals(participant_device_id, o.participant_device_id)
                && Internal.equals(participant_type, o.participant_type)
                && Internal.equals(is_muted, o.is_muted)
                && Internal.equals(is_locked, o.is_locked)
                && Internal.equals(is_mute_on_entry, o.is_mute_on_entry)
                && Internal.equals(topic, o.topic);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // Cached in the inherited field, with 0 meaning not computed; each field folds in as
        // result * 37 plus its hash, with 0 for null.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.participant_id != null ? this.participant_id.hashCode() : 0);
            result = result * 37 + (this.participant_device_id != null ? this.participant_device_id.hashCode() : 0);
            result = result * 37 + (this.participant_type != null ? this.participant_type.hashCode() : 0);
            result = result * 37 + (this.is_muted != null ? this.is_muted.hashCode() : 0);
            result = result * 37 + (this.is_locked != null ? this.is_locked.hashCode() : 0);
            result = result * 37 + (this.is_mute_on_entry != null ? this.is_mute_on_entry.hashCode() : 0);
            result = result * 37 + (this.topic != null ? this.topic.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (action != null) builder.append(", action=").append(action);
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (participant_id != null) builder.append(", participant_id=").append(participant_id);
        if (participant_device_id != null) builder.append(", participant_device_id=").append(participant_device_id);
        if (participant_type != null) builder.append(", participant_type=").append(participant_type);
        if (is_muted != null) builder.append(", is_muted=").append(is_muted);
        if (is_locked != null) builder.append(", is_locked=").append(is_locked);
        if (is_mute_on_entry != null) builder.append(", is_mute_on_entry=").append(is_mute_on_entry);
        if (topic != null) builder.append(", topic=").append(topic);
        // With only meeting_id "m1" and is_muted true set, this gives
        // HostManageRequest{meeting_id=m1, is_muted=true}. A decoded request prints every field,
        // because decode fills in defaults.
        return builder.replace(0, 2, "HostManageRequest{").append('}').toString();
    }

    /**
     * Fields are public and can be set directly or through the chaining setters; build passes them
     * in tag order with the unknown bytes collected so far.
     */
    public static final class Builder extends Message.Builder<HostManageRequest, Builder> {
        public HostManageRequest.Action action;
        public String meetingId;
        public String participantId;
        public String participantDeviceId;
        public ParticipantType participantType;
        public Boolean isMuted;
        public Boolean isLocked;
        public Boolean isMuteOnEntry;
        public String topic;

        public Builder() {
        }

        public Builder action(HostManageRequest.Action action) {
            this.action = action;
            return this;
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder participantId(String participantId) {
            this.participantId = participantId;
            return this;
        }

        public Builder participantDeviceId(String participantDeviceId) {
            this.participantDeviceId = participantDeviceId;
            return this;
        }

        public Builder participantType(ParticipantType participantType) {
            this.participantType = participantType;
            return this;
        }

        public Builder isMuted(Boolean isMuted) {
            this.isMuted = isMuted;
            return this;
        }

        public Builder isLocked(Boolean isLocked) {
            this.isLocked = isLocked;
            return this;
        }

        public Builder isMuteOnEntry(Boolean isMuteOnEntry) {
            this.isMuteOnEntry = isMuteOnEntry;
            return this;
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        @Override
        public HostManageRequest build() {
            return new HostManageRequest(action, meetingId, participantId, participantDeviceId, participantType, isMuted, isLocked, isMuteOnEntry, topic, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HostManageRequest extends ProtoAdapter<HostManageRequest> {

        ProtoAdapter_HostManageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, HostManageRequest.class);
        }

        @Override
        public int encodedSize(HostManageRequest value) {
            // Example: action CHANGE_TOPIC (8), topic "ab" and nothing else costs 2 bytes for tag
            // 1 (key and value) and 4 for tag 9 (key, length, two characters), so 6 plus the
            // unknown bytes. All tags here are below 16, so each key takes one byte.
            return (value.action != null ? HostManageRequest.Action.ADAPTER.encodedSizeWithTag(1, value.action) : 0)
                    + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_id) : 0)
                    + (value.participant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.participant_id) : 0)
                    + (value.participant_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.participant_device_id) : 0)
                    + (value.participant_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(5, value.participant_type) : 0)
                    + (value.is_muted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_muted) : 0)
                    + (value.is_locked != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_locked) : 0)
                    + (value.is_mute_on_entry != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_mute_on_entry) : 0)
                    + (value.topic != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.topic) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HostManageRequest value) throws IOException {
            // A decoded request has every field non-null, so re-encoding it writes all nine tags,
            // false flags and empty strings included.
            if (value.action != null) HostManageRequest.Action.ADAPTER.encodeWithTag(writer, 1, value.action);
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_id);
            if (value.participant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.participant_id);
            if (value.participant_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.participant_device_id);
            if (value.participant_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 5, value.participant_type);
            if (value.is_muted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_muted);
            if (value.is_locked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_locked);
            if (value.is_mute_on_entry != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_mute_on_entry);
            if (value.topic != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.topic);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public HostManageRequest decode(ProtoReader reader) throws IOException {
            // These defaults are set before reading, so fields absent from the bytes come out as
            // UNKNOWN, empty strings, UNKNOW or false rather than null.
            Builder builder = new Builder();
            builder.action(HostManageRequest.Action.UNKNOWN);
            builder.meetingId("");
            builder.participantId("");
            builder.participantDeviceId("");
            builder.participantType(ParticipantType.UNKNOW);
            builder.isMuted(false);
            builder.isLocked(false);
            builder.isMuteOnEntry(false);
            builder.topic("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.action(HostManageRequest.Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmatched action number is kept as an unknown varint under tag 1
                            // so it survives re-encoding, and action keeps its earlier value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // A tag seen twice is not an error; the later value replaces the earlier one.
                    case 2: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.participantId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.participantDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: {
                        try {
                            builder.participantType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Tag 5 is handled the same way as tag 1: the unmatched number is kept
                            // as an unknown field and participant_type keeps its earlier value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.isMuted(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.isLocked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.isMuteOnEntry(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.topic(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 9 are read raw with the encoding the wire declares and
                        // kept, so encode writes them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HostManageRequest redact(HostManageRequest value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are removed; every named field, the ids and topic included,
            // passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Covers the numbers 0 to 8. getValue gives a constant's wire number and fromValue maps a
     * number back to its constant.
     */
    public enum Action implements WireEnum {
        UNKNOWN(0),
        MUTE_MICROPHONE(1),
        MUTE_CAMERA(2),
        KICK_OUT_PARTICIPANT(3),
        TRANSFER_HOST(4),
        MUTE_ALL_MICROPHONE(5),
        LOCK_MEETING(6),
        MUTE_ON_ENTRY(7),
        CHANGE_TOPIC(8);

        /**
         * Decode catches the EnumConstantNotFoundException this adapter raises for numbers outside
         * 0 to 8.
         */
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Action fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return MUTE_MICROPHONE;
                case 2: return MUTE_CAMERA;
                case 3: return KICK_OUT_PARTICIPANT;
                case 4: return TRANSFER_HOST;
                case 5: return MUTE_ALL_MICROPHONE;
                case 6: return LOCK_MEETING;
                case 7: return MUTE_ON_ENTRY;
                case 8: return CHANGE_TOPIC;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
