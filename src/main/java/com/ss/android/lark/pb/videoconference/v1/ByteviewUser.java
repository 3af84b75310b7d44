/*
 * Holds an immutable protobuf message that identifies a user by user id, device id and participant
 * type, and converts it to and from the wire format through ADAPTER. Encoding writes each non-null
 * field under tags 1 to 3, followed by the retained unknown bytes. Decoding starts from "" and
 * ParticipantType.UNKNOW, overwrites fields tag by tag, and keeps anything unrecognized as unknown
 * fields so the next encode writes it back.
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

import okio.ByteString;

public final class ByteviewUser extends Message<ByteviewUser, ByteviewUser.Builder> {
    public static final ProtoAdapter<ByteviewUser> ADAPTER = new ProtoAdapter_ByteviewUser();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String user_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String device_id;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType participant_type;

    public ByteviewUser(String userId, String deviceId, ParticipantType participantType) {
        this(userId, deviceId, participantType, ByteString.EMPTY);
    }

    /**
     * Both constructors end here; the unknown bytes go to Message, and each field may be null, in
     * which case encode omits it.
     */
    public ByteviewUser(String userId, String deviceId, ParticipantType participantType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = userId;
        this.device_id = deviceId;
        this.participant_type = participantType;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so an unchanged builder rebuilds an equal
        // message.
        Builder builder = new Builder();
        builder.userId = user_id;
        builder.deviceId = device_id;
        builder.participantType = participant_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ByteviewUser)) return false;
        ByteviewUser o = (ByteviewUser) other;
        // Unknown bytes count too, and a field left null by a caller does not equal the "" that
        // decode would put in the same place.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(device_id, o.device_id)
                && Internal.equals(participant_type, o.participant_type);
    }

    @Override
    public int hashCode() {
        // Returns the hash cached in super.hashCode unless it is 0. Otherwise it mixes the unknown
        // bytes and the three fields with factor 37 and stores the result.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.device_id != null ? this.device_id.hashCode() : 0);
            result = result * 37 + (this.participant_type != null ? this.participant_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        if (participant_type != null) builder.append(", participant_type=").append(participant_type);
        // With user_id "u1" and device_id "d", the pieces ", user_id=u1, device_id=d" lose their
        // leading ", " to the prefix, giving "ByteviewUser{user_id=u1, device_id=d}".
        return builder.replace(0, 2, "ByteviewUser{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ByteviewUser, Builder> {
        public String userId;
        public String deviceId;
        public ParticipantType participantType;

        public Builder() {
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder participantType(ParticipantType participantType) {
            this.participantType = participantType;
            return this;
        }

        @Override
        public ByteviewUser build() {
            // No field is required; nulls go through as they are, and the unknown fields collected
            // in the builder are attached.
            return new ByteviewUser(userId, deviceId, participantType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ByteviewUser extends ProtoAdapter<ByteviewUser> {

        ProtoAdapter_ByteviewUser() {
            super(FieldEncoding.LENGTH_DELIMITED, ByteviewUser.class);
        }

        @Override
        public int encodedSize(ByteviewUser value) {
            // This must agree with encode byte for byte, since the sum serves as the length prefix
            // when this message is nested. An empty but non-null string still adds a tag byte and
            // a zero length byte.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) : 0)
                    + (value.participant_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(3, value.participant_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ByteviewUser value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
            if (value.participant_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 3, value.participant_type);
            // Written last, so unknown fields kept by decode pass through after tags 1 to 3.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ByteviewUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.userId("");
            builder.deviceId("");
            // Seeding UNKNOW means a decoded participant_type is non-null even when tag 3 is
            // missing or carries a number the adapter cannot map.
            builder.participantType(ParticipantType.UNKNOW);
            // This marker from beginMessage has to be handed back to endMessage after the loop; it
            // is unrelated to any field.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.participantType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmapped number is kept as a varint under tag 3 so a re-encode
                            // writes it again, while the field itself stays UNKNOW.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read by its wire type and kept whole as an unknown
                        // field.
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
        public ByteviewUser redact(ByteviewUser value) {
            // Returns a copy without unknown bytes; user_id, device_id and participant_type are
            // carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
