/*
 * Immutable protobuf message carrying a string id (tag 1) and the JoinMeetingCheckIDType enum
 * declared at its end (tag 2), assembled by a Builder and serialized by a private ProtoAdapter.
 * Decode seeds id with "" and id_type with UNKNOWN_ID_TYPE, overwrites them from the tags it
 * reads, and builds. Encode writes the non-null fields and then the unknown bytes. The enum's
 * ADAPTER turns id_type into its number and back, and a number it cannot map ends up in
 * unknownFields instead of failing the decode.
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

public final class JoinMeetingPreCheckRequest extends Message<JoinMeetingPreCheckRequest, JoinMeetingPreCheckRequest.Builder> {
    public static final ProtoAdapter<JoinMeetingPreCheckRequest> ADAPTER = new ProtoAdapter_JoinMeetingPreCheckRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    /**
     * Holds a constant, never a raw number; a wire number with no constant cannot land here and is
     * kept in unknownFields instead.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingPreCheckRequest$JoinMeetingCheckIDType#ADAPTER")
    public final JoinMeetingPreCheckRequest.JoinMeetingCheckIDType id_type;

    public JoinMeetingPreCheckRequest(String id, JoinMeetingPreCheckRequest.JoinMeetingCheckIDType idType) {
        this(id, idType, ByteString.EMPTY);
    }

    public JoinMeetingPreCheckRequest(String id, JoinMeetingPreCheckRequest.JoinMeetingCheckIDType idType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.id_type = idType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.idType = id_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinMeetingPreCheckRequest)) return false;
        JoinMeetingPreCheckRequest o = (JoinMeetingPreCheckRequest) other;
        // Unknown bytes count toward equality; Internal.equals treats two nulls as equal, so two
        // messages with a null id match on that field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(id_type, o.id_type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            // Cached in super.hashCode after the first call; the value is (h(unknown) × 37 +
            // h(id)) × 37 + h(id_type), with 0 for a null field.
            result = result * 37 + (this.id_type != null ? this.id_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (id_type != null) builder.append(", id_type=").append(id_type);
        // A message decoded from empty input prints as "JoinMeetingPreCheckRequest{id=,
        // id_type=UNKNOWN_ID_TYPE}", because id is "" rather than null and the leading ", " is
        // replaced by the class name.
        return builder.replace(0, 2, "JoinMeetingPreCheckRequest{").append('}').toString();
    }

    /**
     * Public fields and unchecked setters; build fills in no defaults, so a Builder left empty
     * yields both fields null, unlike a decoded message.
     */
    public static final class Builder extends Message.Builder<JoinMeetingPreCheckRequest, Builder> {
        public String id;
        public JoinMeetingPreCheckRequest.JoinMeetingCheckIDType idType;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder idType(JoinMeetingPreCheckRequest.JoinMeetingCheckIDType idType) {
            this.idType = idType;
            return this;
        }

        @Override
        public JoinMeetingPreCheckRequest build() {
            return new JoinMeetingPreCheckRequest(id, idType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinMeetingPreCheckRequest extends ProtoAdapter<JoinMeetingPreCheckRequest> {

        ProtoAdapter_JoinMeetingPreCheckRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingPreCheckRequest.class);
        }

        @Override
        public int encodedSize(JoinMeetingPreCheckRequest value) {
            // Kept in step with encode, because the total becomes the length prefix when this
            // message is nested; a null field adds 0, but an empty id still counts its tag and a
            // zero length.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.id_type != null ? JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.ADAPTER.encodedSizeWithTag(2, value.id_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinMeetingPreCheckRequest value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.id_type != null) JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.ADAPTER.encodeWithTag(writer, 2, value.id_type);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public JoinMeetingPreCheckRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These defaults make both fields of a decoded request non-null, so re-encoding writes
            // tag 1 and tag 2 even when the input had neither.
            builder.id("");
            builder.idType(JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.UNKNOWN_ID_TYPE);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.idType(JoinMeetingPreCheckRequest.JoinMeetingCheckIDType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // For input tag 2 = 7, the enum adapter throws, id_type stays
                            // UNKNOWN_ID_TYPE or an earlier value, and 7 is saved as a VARINT
                            // unknown field that encode writes back after the known fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Undeclared tags are read with the raw adapter for their wire type and
                        // stored, so they are neither lost nor misread as the following tag.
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
        public JoinMeetingPreCheckRequest redact(JoinMeetingPreCheckRequest value) {
            Builder builder = value.newBuilder();
            // With no nested messages, redaction only strips unknown bytes; id and id_type are
            // kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The number passed to each constant is the value written on the wire; getValue returns it and
     * fromValue maps it back.
     */
    public enum JoinMeetingCheckIDType implements WireEnum {
        UNKNOWN_ID_TYPE(0),
        MeetingID(1),
        MeetingNumber(2),
        InterviewUID(3),
        CalendarUID(4);

        /**
         * The catch blocks in decode show that this adapter throws EnumConstantNotFoundException,
         * carrying the raw number, when a number has no constant.
         */
        public static final ProtoAdapter<JoinMeetingCheckIDType> ADAPTER = ProtoAdapter.newEnumAdapter(JoinMeetingCheckIDType.class);

        private final int value;

        JoinMeetingCheckIDType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static JoinMeetingCheckIDType fromValue(int value) {
            // The cases must list the same pairs as the constructors above; for example,
            // fromValue(4) gives CalendarUID and fromValue(5) gives null.
            switch (value) {
                case 0: return UNKNOWN_ID_TYPE;
                case 1: return MeetingID;
                case 2: return MeetingNumber;
                case 3: return InterviewUID;
                case 4: return CalendarUID;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
