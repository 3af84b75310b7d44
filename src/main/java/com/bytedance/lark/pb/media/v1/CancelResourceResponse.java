/*
 * Models a reply with no defined fields, so its whole content is whatever unknown fields arrive on
 * the wire. The Builder builds it and newBuilder copies the unknown bytes back. The adapter sizes
 * and writes only those bytes, and decode stores every tag it meets as an unknown field.
 */
package com.bytedance.lark.pb.media.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message answering a request to cancel a resource download; it has no fields.
 */
public final class CancelResourceResponse extends Message<CancelResourceResponse, CancelResourceResponse.Builder> {
    public static final ProtoAdapter<CancelResourceResponse> ADAPTER = new ProtoAdapter_CancelResourceResponse();
    private static final long serialVersionUID = 0L;

    /**
     * The only state is the unknown-field bytes passed to the superclass, so an empty ByteString
     * yields an empty message.
     */
    public CancelResourceResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CancelResourceResponse, Builder> {
        @Override
        public CancelResourceResponse build() {
            return new CancelResourceResponse(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CancelResourceResponse extends ProtoAdapter<CancelResourceResponse> {
        ProtoAdapter_CancelResourceResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelResourceResponse.class);
        }

        @Override
        public int encodedSize(CancelResourceResponse value) {
            // With no known fields the encoded size is just the length of the unknown bytes; an
            // empty message encodes to 0 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CancelResourceResponse value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CancelResourceResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag falls here, since no tag is defined, and each is kept so that re-encoding
            // reproduces it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CancelResourceResponse redact(CancelResourceResponse value) {
            // Clearing the unknown fields leaves nothing, so the redacted result is always an
            // empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
