/*
 * Models a reply that declares no fields and so carries only unknown fields. Messages come from
 * Builder.build() or from decode, which stores each tag it reads as an unknown field. encode
 * writes those bytes back and encodedSize reports their length, so the two stay consistent.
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
 * Wire message answering a request to download a sticker set archive; it has no fields.
 */
public final class DownloadStickerSetArchiveResponse extends Message<DownloadStickerSetArchiveResponse, DownloadStickerSetArchiveResponse.Builder> {
    /**
     * Shared adapter used to size, write, read and redact this message; it is created when the
     * class is loaded.
     */
    public static final ProtoAdapter<DownloadStickerSetArchiveResponse> ADAPTER = new ProtoAdapter_DownloadStickerSetArchiveResponse();
    private static final long serialVersionUID = 0L;

    public DownloadStickerSetArchiveResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DownloadStickerSetArchiveResponse, Builder> {
        @Override
        public DownloadStickerSetArchiveResponse build() {
            return new DownloadStickerSetArchiveResponse(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DownloadStickerSetArchiveResponse extends ProtoAdapter<DownloadStickerSetArchiveResponse> {
        ProtoAdapter_DownloadStickerSetArchiveResponse() {
            // LENGTH_DELIMITED because a message is nested in another as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, DownloadStickerSetArchiveResponse.class);
        }

        @Override
        public int encodedSize(DownloadStickerSetArchiveResponse value) {
            // This is the length of the unknown bytes, which matches exactly what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DownloadStickerSetArchiveResponse value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DownloadStickerSetArchiveResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message's end; empty input yields a
            // message with no unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DownloadStickerSetArchiveResponse redact(DownloadStickerSetArchiveResponse value) {
            // Dropping the unknown fields leaves an empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
