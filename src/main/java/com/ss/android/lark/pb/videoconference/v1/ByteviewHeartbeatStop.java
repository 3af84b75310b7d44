/*
 * Holds an immutable protobuf message carrying a service type, a token string and a stop reason,
 * and converts it to and from the wire format with the Wire library. Callers create it through a
 * constructor or the Builder, and ADAPTER writes each non-null field under tags 1 to 3 followed by
 * any retained unknown bytes. Decoding runs the other way: it seeds defaults, overwrites them tag
 * by tag, and keeps unrecognized tags or enum numbers as unknown fields, so a later encode writes
 * them back. The nested Reason enum supplies the numbers stored under tag 3.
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

public final class ByteviewHeartbeatStop extends Message<ByteviewHeartbeatStop, ByteviewHeartbeatStop.Builder> {
    /**
     * This one shared adapter is handed to Message by both constructors, so sizing, encoding and
     * decoding of every instance run through it.
     */
    public static final ProtoAdapter<ByteviewHeartbeatStop> ADAPTER = new ProtoAdapter_ByteviewHeartbeatStop();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.StartByteviewHeartbeatRequest$ServiceType#ADAPTER")
    public final StartByteviewHeartbeatRequest.ServiceType service_type;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String token;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewHeartbeatStop$Reason#ADAPTER")
    public final ByteviewHeartbeatStop.Reason reason;

    public ByteviewHeartbeatStop(StartByteviewHeartbeatRequest.ServiceType serviceType, String token, ByteviewHeartbeatStop.Reason reason) {
        this(serviceType, token, reason, ByteString.EMPTY);
    }

    public ByteviewHeartbeatStop(StartByteviewHeartbeatRequest.ServiceType serviceType, String token, ByteviewHeartbeatStop.Reason reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.service_type = serviceType;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown bytes, so calling build() on an unchanged
        // builder yields a message equal to this one.
        Builder builder = new Builder();
        builder.serviceType = service_type;
        builder.token = token;
        builder.reason = reason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ByteviewHeartbeatStop)) return false;
        ByteviewHeartbeatStop o = (ByteviewHeartbeatStop) other;
        // Unknown bytes are part of the comparison, so two messages with the same three values but
        // different retained unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(service_type, o.service_type)
                && Internal.equals(token, o.token)
                && Internal.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
        // Message caches the hash in super.hashCode, and 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.service_type != null ? this.service_type.hashCode() : 0);
            result = result * 37 + (this.token != null ? this.token.hashCode() : 0);
            result = result * 37 + (this.reason != null ? this.reason.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (service_type != null) builder.append(", service_type=").append(service_type);
        if (token != null) builder.append(", token=").append(token);
        if (reason != null) builder.append(", reason=").append(reason);
        // Each present field adds a piece that starts with ", ", and replace(0, 2, ...) swaps the
        // first such prefix for the class name. Token "t" alone gives ", token=t" and then
        // "ByteviewHeartbeatStop{token=t}". With no fields the end index is clamped and the result
        // is "ByteviewHeartbeatStop{}".
        return builder.replace(0, 2, "ByteviewHeartbeatStop{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ByteviewHeartbeatStop, Builder> {
        public StartByteviewHeartbeatRequest.ServiceType serviceType;
        public String token;
        public ByteviewHeartbeatStop.Reason reason;

        public Builder() {
        }

        public Builder serviceType(StartByteviewHeartbeatRequest.ServiceType serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder reason(ByteviewHeartbeatStop.Reason reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public ByteviewHeartbeatStop build() {
            // Nothing is validated here, so null fields pass into the message, and
            // buildUnknownFields() attaches what addUnknownField gathered during decode.
            return new ByteviewHeartbeatStop(serviceType, token, reason, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ByteviewHeartbeatStop extends ProtoAdapter<ByteviewHeartbeatStop> {

        ProtoAdapter_ByteviewHeartbeatStop() {
            super(FieldEncoding.LENGTH_DELIMITED, ByteviewHeartbeatStop.class);
        }

        @Override
        public int encodedSize(ByteviewHeartbeatStop value) {
            // This must match encode exactly, with the same null checks and the unknown bytes,
            // because the total becomes the length prefix when this message is nested. A non-null
            // empty token still costs 2 bytes: one for the tag and one for the zero length.
            return (value.service_type != null ? StartByteviewHeartbeatRequest.ServiceType.ADAPTER.encodedSizeWithTag(1, value.service_type) : 0)
                    + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.token) : 0)
                    + (value.reason != null ? ByteviewHeartbeatStop.Reason.ADAPTER.encodedSizeWithTag(3, value.reason) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ByteviewHeartbeatStop value) throws IOException {
            if (value.service_type != null) StartByteviewHeartbeatRequest.ServiceType.ADAPTER.encodeWithTag(writer, 1, value.service_type);
            if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
            if (value.reason != null) ByteviewHeartbeatStop.Reason.ADAPTER.encodeWithTag(writer, 3, value.reason);
            // Unknown bytes go after the known tags, so fields kept from an earlier decode are
            // written back unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ByteviewHeartbeatStop decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Because encode skips nulls, a message built with null fields comes back from an
            // encode and decode round trip holding these defaults instead, and it then no longer
            // equals the original.
            builder.serviceType(StartByteviewHeartbeatRequest.ServiceType.UNKNOWN);
            builder.token("");
            builder.reason(ByteviewHeartbeatStop.Reason.UNKNOWN);
            // This local token is the reader's marker for the endMessage call below, not the
            // message's token field.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.serviceType(StartByteviewHeartbeatRequest.ServiceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number the ServiceType adapter cannot map is kept as a varint
                            // unknown field under tag 1, while service_type keeps its default, so
                            // encoding again still writes that number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.reason(ByteviewHeartbeatStop.Reason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read raw by their wire type and stored, so fields this
                        // class does not know survive into unknownFields and go out again through
                        // encode.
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
        public ByteviewHeartbeatStop redact(ByteviewHeartbeatStop value) {
            // Returns a copy with only the unknown bytes removed; the three known fields, the
            // token included, are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Reason implements WireEnum {
        UNKNOWN(0),
        TIMEOUT(1),
        LEAVE(2);

        /**
         * Encodes a Reason as its getValue number; when decoding, a number for which fromValue
         * gives null surfaces as the EnumConstantNotFoundException caught in decode.
         */
        public static final ProtoAdapter<Reason> ADAPTER = ProtoAdapter.newEnumAdapter(Reason.class);

        private final int value;

        Reason(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Reason fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return TIMEOUT;
                case 2: return LEAVE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
