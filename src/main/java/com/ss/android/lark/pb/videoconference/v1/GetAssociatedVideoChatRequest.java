/*
 * Holds three optional fields as an immutable Wire protobuf message: an id string, an IDType
 * saying how that id is to be read, and a with_participants flag. Callers assemble it through
 * Builder. The nested adapter converts it to and from protobuf bytes. encodedSize and encode emit
 * only non-null fields, followed by any preserved unknown bytes, while decode replays the tags
 * into a fresh Builder. An IDType number the enum does not know survives a decode-then-encode
 * round trip as an unknown field, and each instance caches its hash code once computed.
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

public final class GetAssociatedVideoChatRequest extends Message<GetAssociatedVideoChatRequest, GetAssociatedVideoChatRequest.Builder> {
    public static final ProtoAdapter<GetAssociatedVideoChatRequest> ADAPTER = new ProtoAdapter_GetAssociatedVideoChatRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 on the wire; encode and encodedSize leave it out when it is null.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.GetAssociatedVideoChatRequest$IDType#ADAPTER")
    public final GetAssociatedVideoChatRequest.IDType id_type;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean with_participants;

    /**
     * Convenience form with no unknown fields, the same as passing ByteString.EMPTY.
     */
    public GetAssociatedVideoChatRequest(String id, GetAssociatedVideoChatRequest.IDType idType, Boolean withParticipants) {
        this(id, idType, withParticipants, ByteString.EMPTY);
    }

    public GetAssociatedVideoChatRequest(String id, GetAssociatedVideoChatRequest.IDType idType, Boolean withParticipants, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, so it can serialise and compare
        // them later.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.id_type = idType;
        this.with_participants = withParticipants;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes into a fresh Builder, so calling build() on an
        // unchanged builder yields an equal message.
        Builder builder = new Builder();
        builder.id = id;
        builder.idType = id_type;
        builder.withParticipants = with_participants;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAssociatedVideoChatRequest)) return false;
        GetAssociatedVideoChatRequest o = (GetAssociatedVideoChatRequest) other;
        // Unknown bytes take part in equality, so two messages whose known fields match but whose
        // preserved bytes differ compare unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(id_type, o.id_type)
                && Internal.equals(with_participants, o.with_participants);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
        // really is 0 is simply recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a factor of 37, and a null field counts as 0.
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.id_type != null ? this.id_type.hashCode() : 0);
            result = result * 37 + (this.with_participants != null ? this.with_participants.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (id_type != null) builder.append(", id_type=").append(id_type);
        if (with_participants != null) builder.append(", with_participants=").append(with_participants);
        // replace swaps the leading ", " of the first present field for the prefix. With only id
        // "abc" set this gives "GetAssociatedVideoChatRequest{id=abc}". With nothing set,
        // StringBuilder clamps the range and the result is "GetAssociatedVideoChatRequest{}".
        return builder.replace(0, 2, "GetAssociatedVideoChatRequest{").append('}').toString();
    }

    /**
     * Mutable counterpart whose public fields may also be assigned directly; build() does no
     * validation, so any field may stay null.
     */
    public static final class Builder extends Message.Builder<GetAssociatedVideoChatRequest, Builder> {
        public String id;
        public GetAssociatedVideoChatRequest.IDType idType;
        public Boolean withParticipants;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder idType(GetAssociatedVideoChatRequest.IDType idType) {
            this.idType = idType;
            return this;
        }

        public Builder withParticipants(Boolean withParticipants) {
            this.withParticipants = withParticipants;
            return this;
        }

        @Override
        public GetAssociatedVideoChatRequest build() {
            return new GetAssociatedVideoChatRequest(id, idType, withParticipants, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAssociatedVideoChatRequest extends ProtoAdapter<GetAssociatedVideoChatRequest> {

        ProtoAdapter_GetAssociatedVideoChatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAssociatedVideoChatRequest.class);
        }

        @Override
        public int encodedSize(GetAssociatedVideoChatRequest value) {
            // This must add up exactly what encode writes, with the same null checks field by
            // field, because Wire uses this size as the length prefix when the message is
            // embedded.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.id_type != null ? GetAssociatedVideoChatRequest.IDType.ADAPTER.encodedSizeWithTag(2, value.id_type) : 0)
                    + (value.with_participants != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.with_participants) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAssociatedVideoChatRequest value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.id_type != null) GetAssociatedVideoChatRequest.IDType.ADAPTER.encodeWithTag(writer, 2, value.id_type);
            if (value.with_participants != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.with_participants);
            // Unknown bytes go last and unchanged, so tags this class does not know are passed
            // through.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GetAssociatedVideoChatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.id("");
            builder.idType(GetAssociatedVideoChatRequest.IDType.UNKNOWN_ID_TYPE);
            builder.withParticipants(false);
            // beginMessage returns a token that endMessage must receive after the loop; nextTag
            // yields -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.idType(GetAssociatedVideoChatRequest.IDType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.withParticipants(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any other tag is read with a raw adapter that matches its wire type and
                        // is stored, so nothing is dropped.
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
        public GetAssociatedVideoChatRequest redact(GetAssociatedVideoChatRequest value) {
            // No field is marked redacted, so redaction keeps every known field and only drops the
            // unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The numbers 0 to 4 are the wire values; UNKNOWN_ID_TYPE is 0, the value decode starts from.
     */
    public enum IDType implements WireEnum {
        UNKNOWN_ID_TYPE(0),
        MEETING_ID(1),
        INTERVIEW_UID(2),
        CALENDAR_UID(3),
        MEETING_SPACE_ID(4);

        /**
         * Adapter built from the enum class; it converts between constants and their getValue
         * numbers.
         */
        public static final ProtoAdapter<IDType> ADAPTER = ProtoAdapter.newEnumAdapter(IDType.class);

        private final int value;

        IDType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static IDType fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN_ID_TYPE;
                case 1: return MEETING_ID;
                case 2: return INTERVIEW_UID;
                case 3: return CALENDAR_UID;
                case 4: return MEETING_SPACE_ID;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
