/*
 * Immutable protobuf message pairing a JoinMeetingResponse.Type (tag 1) with a nested
 * VideoChatInfo (tag 2), built through its Builder and read or written by a private ProtoAdapter.
 * Decode fills a Builder from wire bytes and calls build, while encode writes each non-null field
 * and then the retained unknown bytes. Undeclared tags, and enum numbers that Type cannot map, are
 * kept in unknownFields, so a decode followed by an encode preserves them. Equality and hashing
 * include those bytes, while redact drops them.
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

public final class JoinInterviewGroupMeetingResponse extends Message<JoinInterviewGroupMeetingResponse, JoinInterviewGroupMeetingResponse.Builder> {
    public static final ProtoAdapter<JoinInterviewGroupMeetingResponse> ADAPTER = new ProtoAdapter_JoinInterviewGroupMeetingResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse$Type#ADAPTER")
    public final JoinMeetingResponse.Type type;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER")
    public final VideoChatInfo video_chat_info;

    public JoinInterviewGroupMeetingResponse(JoinMeetingResponse.Type type, VideoChatInfo videoChatInfo) {
        this(type, videoChatInfo, ByteString.EMPTY);
    }

    public JoinInterviewGroupMeetingResponse(JoinMeetingResponse.Type type, VideoChatInfo videoChatInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.video_chat_info = videoChatInfo;
    }

    @Override
    public Builder newBuilder() {
        // The new builder holds the same field references and receives the unknown bytes through
        // addUnknownFields, so editing it and calling build yields a separate message.
        Builder builder = new Builder();
        builder.type = type;
        builder.videoChatInfo = video_chat_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinInterviewGroupMeetingResponse)) return false;
        JoinInterviewGroupMeetingResponse o = (JoinInterviewGroupMeetingResponse) other;
        // Unknown bytes take part in equality, so two messages with the same type and
        // video_chat_info but different unrecognized fields compare unequal; Internal.equals
        // counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(video_chat_info, o.video_chat_info);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, with 0 meaning not yet computed; the hash is
        // (h(unknown) × 37 + h(type)) × 37 + h(video_chat_info), with 0 standing in for a null
        // field.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.video_chat_info != null ? this.video_chat_info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (video_chat_info != null) builder.append(", video_chat_info=").append(video_chat_info);
        // Each present field adds a leading ", " that replace(0, 2, ...) overwrites with the class
        // name; with both fields null the builder is empty, the end index is clamped to 0, and the
        // result is "JoinInterviewGroupMeetingResponse{}".
        return builder.replace(0, 2, "JoinInterviewGroupMeetingResponse{").append('}').toString();
    }

    /**
     * Mutable holder with public fields whose setters return this for chaining; nothing is
     * checked, so a null set here stays null in the built message and encode then skips it.
     */
    public static final class Builder extends Message.Builder<JoinInterviewGroupMeetingResponse, Builder> {
        public JoinMeetingResponse.Type type;
        public VideoChatInfo videoChatInfo;

        public Builder() {
        }

        public Builder type(JoinMeetingResponse.Type type) {
            this.type = type;
            return this;
        }

        public Builder videoChatInfo(VideoChatInfo videoChatInfo) {
            this.videoChatInfo = videoChatInfo;
            return this;
        }

        @Override
        public JoinInterviewGroupMeetingResponse build() {
            return new JoinInterviewGroupMeetingResponse(type, videoChatInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinInterviewGroupMeetingResponse extends ProtoAdapter<JoinInterviewGroupMeetingResponse> {

        ProtoAdapter_JoinInterviewGroupMeetingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinInterviewGroupMeetingResponse.class);
        }

        @Override
        public int encodedSize(JoinInterviewGroupMeetingResponse value) {
            // Has to match encode exactly: null fields count nothing and the unknown bytes count
            // their raw size, because this figure becomes the length prefix when the message is
            // nested in another.
            return (value.type != null ? JoinMeetingResponse.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + (value.video_chat_info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(2, value.video_chat_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinInterviewGroupMeetingResponse value) throws IOException {
            if (value.type != null) JoinMeetingResponse.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            if (value.video_chat_info != null) VideoChatInfo.ADAPTER.encodeWithTag(writer, 2, value.video_chat_info);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public JoinInterviewGroupMeetingResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Because type starts non-null, a decoded message re-encodes with tag 1 written even
            // when the input left it out.
            builder.type(JoinMeetingResponse.Type.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.type(JoinMeetingResponse.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmapped enum number is kept as a VARINT unknown field under tag
                            // 1, and type keeps its earlier value; for input tag 1 = 99, type
                            // stays UNKNOWN and a later encode writes type and then the saved 99.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // A repeated tag 2 replaces the earlier VideoChatInfo instead of merging with
                    // it.
                    case 2: builder.videoChatInfo(VideoChatInfo.ADAPTER.decode(reader)); break;
                    default: {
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
        public JoinInterviewGroupMeetingResponse redact(JoinInterviewGroupMeetingResponse value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message, keeps type, and then drops all unknown
            // bytes.
            if (builder.videoChatInfo != null) builder.videoChatInfo = VideoChatInfo.ADAPTER.redact(builder.videoChatInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
