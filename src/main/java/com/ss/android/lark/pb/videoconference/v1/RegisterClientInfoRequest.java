/*
 * Holds a client-info registration, made of a participant status, a microphone flag and a source
 * type, as an immutable Wire message, and converts it to and from protobuf bytes. Instances come
 * from the constructors or from Builder.build, and newBuilder turns a message back into an
 * editable builder. The nested adapter sizes, encodes, decodes and redacts messages; encode and
 * encodedSize skip the same null fields, so the size they report matches. Field numbers this class
 * does not know survive a decode in unknownFields, and encode writes them back out. SourceType
 * supplies the wire numbers for field 3.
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

public final class RegisterClientInfoRequest extends Message<RegisterClientInfoRequest, RegisterClientInfoRequest.Builder> {
    /**
     * Every constructor passes this instance to the base Message, so each instance is serialized
     * through this one adapter.
     */
    public static final ProtoAdapter<RegisterClientInfoRequest> ADAPTER = new ProtoAdapter_RegisterClientInfoRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant$Status#ADAPTER")
    public final Participant.Status status;

    /**
     * Null means unset, and encode leaves it out; a decoded message holds false here when tag 2
     * was absent, while a built message stays null unless the setter was called.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean microphone_closed;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoRequest$SourceType#ADAPTER")
    public final RegisterClientInfoRequest.SourceType source_type;

    public RegisterClientInfoRequest(Participant.Status status, Boolean microphoneClosed, RegisterClientInfoRequest.SourceType sourceType) {
        this(status, microphoneClosed, sourceType, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of fields the decoder did not recognize, so passing them
     * here keeps them in any re-encoding.
     */
    public RegisterClientInfoRequest(Participant.Status status, Boolean microphoneClosed, RegisterClientInfoRequest.SourceType sourceType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.microphone_closed = microphoneClosed;
        this.source_type = sourceType;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so calling build on an untouched builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.status = status;
        builder.microphoneClosed = microphone_closed;
        builder.sourceType = source_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RegisterClientInfoRequest)) return false;
        RegisterClientInfoRequest o = (RegisterClientInfoRequest) other;
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status)
                && Internal.equals(microphone_closed, o.microphone_closed)
                && Internal.equals(source_type, o.source_type);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, and 0 means it has not been computed, so a hash that
        // happens to come out as 0 is recomputed on each call; each null field contributes 0 to
        // the result.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.microphone_closed != null ? this.microphone_closed.hashCode() : 0);
            result = result * 37 + (this.source_type != null ? this.source_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        if (microphone_closed != null) builder.append(", microphone_closed=").append(microphone_closed);
        if (source_type != null) builder.append(", source_type=").append(source_type);
        // replace(0, 2, ...) overwrites the leading ", " of the first field appended: status=IDLE
        // alone gives "RegisterClientInfoRequest{status=IDLE}". With no fields set the builder is
        // empty, the end index is clamped to its length, and the result is
        // "RegisterClientInfoRequest{}".
        return builder.replace(0, 2, "RegisterClientInfoRequest{").append('}').toString();
    }

    /**
     * The setters do no validation and return this for chaining; any field may stay null.
     */
    public static final class Builder extends Message.Builder<RegisterClientInfoRequest, Builder> {
        public Participant.Status status;
        public Boolean microphoneClosed;
        public RegisterClientInfoRequest.SourceType sourceType;

        public Builder() {
        }

        public Builder status(Participant.Status status) {
            this.status = status;
            return this;
        }

        public Builder microphoneClosed(Boolean microphoneClosed) {
            this.microphoneClosed = microphoneClosed;
            return this;
        }

        public Builder sourceType(RegisterClientInfoRequest.SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        @Override
        public RegisterClientInfoRequest build() {
            // Attaches the unknown fields gathered through addUnknownField or addUnknownFields, so
            // decode can carry unrecognized tags into the built message.
            return new RegisterClientInfoRequest(status, microphoneClosed, sourceType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RegisterClientInfoRequest extends ProtoAdapter<RegisterClientInfoRequest> {

        ProtoAdapter_RegisterClientInfoRequest() {
            // LENGTH_DELIMITED makes a message embedded in another one travel as a length-prefixed
            // run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RegisterClientInfoRequest.class);
        }

        @Override
        public int encodedSize(RegisterClientInfoRequest value) {
            return (value.status != null ? Participant.Status.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
                    + (value.microphone_closed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.microphone_closed) : 0)
                    + (value.source_type != null ? RegisterClientInfoRequest.SourceType.ADAPTER.encodedSizeWithTag(3, value.source_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RegisterClientInfoRequest value) throws IOException {
            if (value.status != null) Participant.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            if (value.microphone_closed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.microphone_closed);
            if (value.source_type != null) RegisterClientInfoRequest.SourceType.ADAPTER.encodeWithTag(writer, 3, value.source_type);
            // The unknown bytes are appended after all known fields, whatever their position was
            // in the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public RegisterClientInfoRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Defaults are set before reading so that absent tags keep them; if a tag repeats, the
            // later value overwrites the earlier one.
            builder.status(Participant.Status.UNKNOWN);
            builder.microphoneClosed(false);
            builder.sourceType(RegisterClientInfoRequest.SourceType.UNKNOWN_SOURCE);
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes bounded by beginMessage are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.status(Participant.Status.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // For a number with no constant, status keeps its previous value and
                            // the raw number is stored as an unknown varint under tag 1; an input
                            // of 99 leaves status at UNKNOWN and records unknown field (1, 99),
                            // which encode writes back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.microphoneClosed(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: {
                        try {
                            builder.sourceType(RegisterClientInfoRequest.SourceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read with its own wire type and kept unchanged, so
                        // re-encoding the message reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must pair with the token from beginMessage, ending the read of this message's bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RegisterClientInfoRequest redact(RegisterClientInfoRequest value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; the three known fields pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum SourceType implements WireEnum {
        UNKNOWN_SOURCE(0),
        COLD_START(1),
        RECONNECT(2),
        FOREGROUND(3);

        /**
         * The enum adapter reads a varint and maps it to a constant through fromValue; when
         * fromValue returns null it throws the EnumConstantNotFoundException that decode catches.
         */
        public static final ProtoAdapter<SourceType> ADAPTER = ProtoAdapter.newEnumAdapter(SourceType.class);

        private final int value;

        SourceType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static SourceType fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN_SOURCE;
                case 1: return COLD_START;
                case 2: return RECONNECT;
                case 3: return FOREGROUND;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // The number written on the wire for this constant; UNKNOWN_SOURCE's 0 is also the
            // default that decode assigns.
            return value;
        }
    }
}
