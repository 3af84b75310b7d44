/*
 * Wraps one nested VideoChatInfo under tag 1 in an immutable Wire message and converts it to and
 * from protobuf bytes. The nested field has no default: decode leaves it null when tag 1 is
 * absent, so readers must check for null. Unrecognized tags are kept in unknownFields and
 * re-encoded, and redact hands the nested value to VideoChatInfo's own adapter.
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

public final class RejoinVideoChatResponse extends Message<RejoinVideoChatResponse, RejoinVideoChatResponse.Builder> {
    public static final ProtoAdapter<RejoinVideoChatResponse> ADAPTER = new ProtoAdapter_RejoinVideoChatResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Null means absent, both after decode and after building without setting it.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER")
    public final VideoChatInfo video_chat_info;

    public RejoinVideoChatResponse(VideoChatInfo videoChatInfo) {
        this(videoChatInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps bytes of unrecognized tags so they survive re-encoding.
     */
    public RejoinVideoChatResponse(VideoChatInfo videoChatInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_info = videoChatInfo;
    }

    @Override
    public Builder newBuilder() {
        // Carries over the nested value and the unknown bytes, so building the untouched builder
        // gives an equal message.
        Builder builder = new Builder();
        builder.videoChatInfo = video_chat_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RejoinVideoChatResponse)) return false;
        RejoinVideoChatResponse o = (RejoinVideoChatResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_info, o.video_chat_info);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null nested value adds 0; the result is cached in super.hashCode unless it comes
            // out as 0.
            result = result * 37 + (this.video_chat_info != null ? this.video_chat_info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_info != null) builder.append(", video_chat_info=").append(video_chat_info);
        // With no nested value the result is "RejoinVideoChatResponse{}".
        return builder.replace(0, 2, "RejoinVideoChatResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RejoinVideoChatResponse, Builder> {
        public VideoChatInfo videoChatInfo;

        public Builder() {
        }

        public Builder videoChatInfo(VideoChatInfo videoChatInfo) {
            this.videoChatInfo = videoChatInfo;
            return this;
        }

        @Override
        public RejoinVideoChatResponse build() {
            // Attaches unknown fields gathered during decode.
            return new RejoinVideoChatResponse(videoChatInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RejoinVideoChatResponse extends ProtoAdapter<RejoinVideoChatResponse> {

        ProtoAdapter_RejoinVideoChatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, RejoinVideoChatResponse.class);
        }

        @Override
        public int encodedSize(RejoinVideoChatResponse value) {
            // A nested message's size includes its length prefix as well as the tag.
            return (value.video_chat_info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(1, value.video_chat_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RejoinVideoChatResponse value) throws IOException {
            if (value.video_chat_info != null) VideoChatInfo.ADAPTER.encodeWithTag(writer, 1, value.video_chat_info);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public RejoinVideoChatResponse decode(ProtoReader reader) throws IOException {
            // No default is assigned, because a message field has none and stays null when absent.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A later tag-1 record replaces the earlier value as a whole instead of
                    // merging into it.
                    case 1: builder.videoChatInfo(VideoChatInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Other tags are kept with their wire type for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RejoinVideoChatResponse redact(RejoinVideoChatResponse value) {
            Builder builder = value.newBuilder();
            // Redaction is applied only when a nested value exists; null stays null.
            if (builder.videoChatInfo != null) builder.videoChatInfo = VideoChatInfo.ADAPTER.redact(builder.videoChatInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
