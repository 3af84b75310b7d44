/*
 * Carries an optional boolean under tag 1 and an optional string under tag 2, and converts them to
 * and from the protobuf wire format. Builder.build() freezes the values with any buffered unknown
 * fields, and newBuilder() reopens an instance for edits. The nested adapter, exposed as ADAPTER,
 * handles sizing, writing, reading and redaction. Decoding fills absent fields with false and "",
 * while encoding skips only null fields.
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

public final class VideoChatLivePreCheckResponse extends Message<VideoChatLivePreCheckResponse, VideoChatLivePreCheckResponse.Builder> {
    public static final ProtoAdapter<VideoChatLivePreCheckResponse> ADAPTER = new ProtoAdapter_VideoChatLivePreCheckResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Boxed so that null can mean absent; null and false are different values for equals, hashCode
     * and encoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean can_live;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String reason;

    public VideoChatLivePreCheckResponse(Boolean canLive, String reason) {
        this(canLive, reason, ByteString.EMPTY);
    }

    public VideoChatLivePreCheckResponse(Boolean canLive, String reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.can_live = canLive;
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.canLive = can_live;
        builder.reason = reason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatLivePreCheckResponse)) return false;
        VideoChatLivePreCheckResponse o = (VideoChatLivePreCheckResponse) other;
        // A message built with both fields null encodes to nothing, and decoding that gives false
        // and "", so the round trip does not come back equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(can_live, o.can_live)
                && Internal.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // A zero cache means not computed yet; Boolean.hashCode gives 1231 for true and 1237 for
        // false, so can_live changes the result even when reason is null.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.can_live != null ? this.can_live.hashCode() : 0);
            result = result * 37 + (this.reason != null ? this.reason.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (can_live != null) builder.append(", can_live=").append(can_live);
        if (reason != null) builder.append(", reason=").append(reason);
        // With only can_live true the buffer holds ", can_live=true"; its first two characters are
        // replaced, giving VideoChatLivePreCheckResponse{can_live=true}.
        return builder.replace(0, 2, "VideoChatLivePreCheckResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatLivePreCheckResponse, Builder> {
        public Boolean canLive;
        public String reason;

        public Builder() {
        }

        /**
         * Accepts null, which leaves tag 1 off the wire when encoded.
         */
        public Builder canLive(Boolean canLive) {
            this.canLive = canLive;
            return this;
        }

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public VideoChatLivePreCheckResponse build() {
            return new VideoChatLivePreCheckResponse(canLive, reason, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatLivePreCheckResponse extends ProtoAdapter<VideoChatLivePreCheckResponse> {

        ProtoAdapter_VideoChatLivePreCheckResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatLivePreCheckResponse.class);
        }

        @Override
        public int encodedSize(VideoChatLivePreCheckResponse value) {
            // A set boolean always costs two bytes, one tag byte and one varint byte, even when
            // false; a decoded message therefore re-encodes tag 1 whether or not the input had it.
            return (value.can_live != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_live) : 0)
                    + (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatLivePreCheckResponse value) throws IOException {
            if (value.can_live != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_live);
            if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason);
            // Unknown fields follow the known ones, byte for byte as they were decoded.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatLivePreCheckResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Set before the loop so an absent tag keeps the default while a tag read later
            // overwrites it; a repeated tag keeps its last value.
            builder.canLive(false);
            builder.reason("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.canLive(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Consuming the raw value keeps the reader on a field boundary, and
                        // storing it lets encode write it back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatLivePreCheckResponse redact(VideoChatLivePreCheckResponse value) {
            Builder builder = value.newBuilder();
            // Neither field is marked for redaction, so only the unknown fields are removed from
            // the copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
