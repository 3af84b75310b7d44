/*
 * Carries one optional float, size_m, and converts it to and from protobuf bytes through ADAPTER.
 * The Builder collects the value, build() makes the immutable message, and newBuilder copies it
 * back together with its unknown fields. The adapter writes the float under tag 1 only when it is
 * set. decode reads it back and keeps unrecognised tags as unknown fields.
 */
package com.bytedance.lark.pb.media.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message answering a request for the size of the stored resources, in megabytes (tag 1).
 */
public final class GetResourcesSizeResponse extends Message<GetResourcesSizeResponse, GetResourcesSizeResponse.Builder> {
    public static final ProtoAdapter<GetResourcesSizeResponse> ADAPTER = new ProtoAdapter_GetResourcesSizeResponse();
    private static final long serialVersionUID = 0L;

    /**
     * Null means absent and is not encoded, whereas 0.0 is a real value that is written out and
     * read back.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    public final Float size_m;

    /**
     * The value is stored as given; NaN, infinity and negative numbers are not rejected.
     */
    public GetResourcesSizeResponse(Float size_m, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.size_m = size_m;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.size_m = size_m;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetResourcesSizeResponse, Builder> {
        public Float size_m;

        public Builder size_m(Float size_m) {
            this.size_m = size_m;
            return this;
        }

        @Override
        public GetResourcesSizeResponse build() {
            return new GetResourcesSizeResponse(size_m, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetResourcesSizeResponse extends ProtoAdapter<GetResourcesSizeResponse> {
        ProtoAdapter_GetResourcesSizeResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetResourcesSizeResponse.class);
        }

        @Override
        public int encodedSize(GetResourcesSizeResponse value) {
            // FLOAT is a fixed 32-bit encoding, so a set value always costs 5 bytes (1 key byte
            // and 4 data bytes), whether it is 0.5 or 1024.0.
            return (value.size_m != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.size_m) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetResourcesSizeResponse value) throws IOException {
            if (value.size_m != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.size_m);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetResourcesSizeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Reads the 4 fixed bytes of the float; if tag 1 is repeated, the last value
                    // read wins.
                    case 1: builder.size_m(ProtoAdapter.FLOAT.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetResourcesSizeResponse redact(GetResourcesSizeResponse value) {
            // size_m is kept; only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
