/*
 * Represents a reply with no fields of its own, carrying only the unknown fields read from or
 * written to the wire. The adapter's size and encode methods deal in those bytes alone. decode
 * routes every tag into the Builder's unknown fields, and build() wraps them in an immutable
 * message.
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
 * Wire message answering a request to download a resource; it has no fields.
 */
public final class DownloadResourceResponse extends Message<DownloadResourceResponse, DownloadResourceResponse.Builder> {
    public static final ProtoAdapter<DownloadResourceResponse> ADAPTER = new ProtoAdapter_DownloadResourceResponse();
    private static final long serialVersionUID = 0L;

    /**
     * With no declared fields, the unknown bytes are the message's entire content.
     */
    public DownloadResourceResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown bytes into the Builder lets an edited copy re-encode them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DownloadResourceResponse, Builder> {
        @Override
        public DownloadResourceResponse build() {
            return new DownloadResourceResponse(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DownloadResourceResponse extends ProtoAdapter<DownloadResourceResponse> {
        ProtoAdapter_DownloadResourceResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DownloadResourceResponse.class);
        }

        @Override
        public int encodedSize(DownloadResourceResponse value) {
            // The size equals the unknown-field byte count, so a message built from an empty
            // Builder encodes to 0 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DownloadResourceResponse value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DownloadResourceResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // No tag is declared, so each field is read with the raw adapter for its encoding
                // and kept; reading it also leaves the reader aligned on the next tag.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DownloadResourceResponse redact(DownloadResourceResponse value) {
            // Removing the unknown fields leaves no data, so the result is an empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
