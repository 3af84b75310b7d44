/*
 * Wraps one optional nested video chat info message as the reply to an update request. It follows
 * the same builder, adapter and unknown-field pattern as the request. build creates the immutable
 * message. The nested adapter sizes and writes the single field, reads it back while keeping
 * unrecognized tags, and redacts by delegating to the nested type.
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

public final class UpdateVideoChatResponse extends Message<UpdateVideoChatResponse, UpdateVideoChatResponse.Builder> {
    public static final ProtoAdapter<UpdateVideoChatResponse> ADAPTER = new ProtoAdapter_UpdateVideoChatResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER")
    public final VideoChatInfo video_chat_info;

    public UpdateVideoChatResponse(VideoChatInfo videoChatInfo) {
        // No unknown fields are attached when built this way.
        this(videoChatInfo, ByteString.EMPTY);
    }

    public UpdateVideoChatResponse(VideoChatInfo videoChatInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_info = videoChatInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.videoChatInfo = video_chat_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateVideoChatResponse)) return false;
        UpdateVideoChatResponse o = (UpdateVideoChatResponse) other;
        // Unknown fields are compared too, so a message carrying extra tags differs from one
        // without them even if video_chat_info matches.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_info, o.video_chat_info);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field, with 0 meaning unset. For example, a null
        // video_chat_info adds 0, so the hash is the unknown-field hash times 37.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.video_chat_info != null ? this.video_chat_info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_info != null) builder.append(", video_chat_info=").append(video_chat_info);
        // With video_chat_info null nothing was appended, so the replace on the empty builder
        // yields UpdateVideoChatResponse{}.
        return builder.replace(0, 2, "UpdateVideoChatResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateVideoChatResponse, Builder> {
        public VideoChatInfo videoChatInfo;

        public Builder() {
        }

        public Builder videoChatInfo(VideoChatInfo videoChatInfo) {
            this.videoChatInfo = videoChatInfo;
            return this;
        }

        @Override
        public UpdateVideoChatResponse build() {
            return new UpdateVideoChatResponse(videoChatInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateVideoChatResponse extends ProtoAdapter<UpdateVideoChatResponse> {

        ProtoAdapter_UpdateVideoChatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateVideoChatResponse.class);
        }

        @Override
        public int encodedSize(UpdateVideoChatResponse value) {
            // Zero for a null field, matching encode, which then writes only the unknown bytes.
            return (value.video_chat_info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(1, value.video_chat_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateVideoChatResponse value) throws IOException {
            if (value.video_chat_info != null) VideoChatInfo.ADAPTER.encodeWithTag(writer, 1, value.video_chat_info);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public UpdateVideoChatResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // No default is preset, so video_chat_info stays null if tag 1 never appears.
                    case 1: builder.videoChatInfo(VideoChatInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded in raw form and kept for re-encoding.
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
        public UpdateVideoChatResponse redact(UpdateVideoChatResponse value) {
            Builder builder = value.newBuilder();
            // The nested info goes through its own adapter's redact, and the unknown tags are
            // dropped next.
            if (builder.videoChatInfo != null) builder.videoChatInfo = VideoChatInfo.ADAPTER.redact(builder.videoChatInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
