/*
 * Models a reply holding one optional boolean, enable, and converts it to and from protobuf wire
 * bytes. Instances are immutable. The Builder collects values and build() creates the message,
 * while newBuilder() goes the other way so a copy can be edited and rebuilt. The private adapter
 * sizes and writes tag 1 only when enable is non-null and then appends the kept unknown bytes.
 * Decode fills a Builder from the reader and stores unrecognised tags so they are written back out
 * again.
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

public final class GetUserUpdateNamePermissionResponse extends Message<GetUserUpdateNamePermissionResponse, GetUserUpdateNamePermissionResponse.Builder> {
    /**
     * Shared by both constructors through super, so every instance encodes, decodes and redacts
     * with this one adapter.
     */
    public static final ProtoAdapter<GetUserUpdateNamePermissionResponse> ADAPTER = new ProtoAdapter_GetUserUpdateNamePermissionResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean enable;

    public GetUserUpdateNamePermissionResponse(Boolean enable) {
        this(enable, ByteString.EMPTY);
    }

    public GetUserUpdateNamePermissionResponse(Boolean enable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enable = enable;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable = enable;
        // The kept unknown bytes are carried over too, so a newBuilder/build round trip does not
        // drop them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserUpdateNamePermissionResponse)) return false;
        GetUserUpdateNamePermissionResponse o = (GetUserUpdateNamePermissionResponse) other;
        // Unknown bytes take part in equality: two replies with the same enable but different kept
        // bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(enable, o.enable);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
        // itself comes out as 0 is simply recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.enable != null ? this.enable.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (enable != null) builder.append(", enable=").append(enable);
        // Each present field is appended with a leading ", " and the first two characters are then
        // replaced by the class name and brace, so enable=true gives
        // GetUserUpdateNamePermissionResponse{enable=true} and a null enable gives
        // GetUserUpdateNamePermissionResponse{}.
        return builder.replace(0, 2, "GetUserUpdateNamePermissionResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserUpdateNamePermissionResponse, Builder> {
        public Boolean enable;

        public Builder() {
        }

        public Builder enable(Boolean enable) {
            this.enable = enable;
            return this;
        }

        @Override
        public GetUserUpdateNamePermissionResponse build() {
            return new GetUserUpdateNamePermissionResponse(enable, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserUpdateNamePermissionResponse extends ProtoAdapter<GetUserUpdateNamePermissionResponse> {

        ProtoAdapter_GetUserUpdateNamePermissionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserUpdateNamePermissionResponse.class);
        }

        @Override
        public int encodedSize(GetUserUpdateNamePermissionResponse value) {
            // A set enable costs two bytes, one key byte for tag 1 as a varint and one value byte,
            // so enable=true sizes to 2 plus the unknown bytes; null adds nothing.
            return (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserUpdateNamePermissionResponse value) throws IOException {
            if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GetUserUpdateNamePermissionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Without this default, a reply whose bytes lack tag 1 would decode with enable null
            // instead of false.
            builder.enable(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any tag other than 1 is read raw with the encoding the wire declares and
                        // kept, so encode writes it back after enable.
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
        public GetUserUpdateNamePermissionResponse redact(GetUserUpdateNamePermissionResponse value) {
            Builder builder = value.newBuilder();
            // Only the kept unknown bytes are dropped; enable passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
