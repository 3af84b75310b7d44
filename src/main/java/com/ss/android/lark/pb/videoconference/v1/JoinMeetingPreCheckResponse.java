/*
 * Immutable protobuf message carrying a check_type of JoinMeetingResponse.Type (tag 1) and a
 * nested VideoChatInfo (tag 2), with a Builder for assembly and a private ProtoAdapter for bytes.
 * Decode starts check_type at UNKNOWN, reads tags until the message ends and builds. Encode writes
 * each non-null field and then the unknown bytes kept from decoding. Unrecognized tags and
 * unmapped enum numbers therefore survive a round trip. Redact keeps check_type, redacts the
 * nested message and drops the unknown bytes.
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

public final class JoinMeetingPreCheckResponse extends Message<JoinMeetingPreCheckResponse, JoinMeetingPreCheckResponse.Builder> {
    public static final ProtoAdapter<JoinMeetingPreCheckResponse> ADAPTER = new ProtoAdapter_JoinMeetingPreCheckResponse();

    private static final long serialVersionUID = 0L;

    /**
     * The adapter is named by binary class name and static field, so renaming
     * JoinMeetingResponse.Type or its ADAPTER has to be matched in this string.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse$Type#ADAPTER")
    public final JoinMeetingResponse.Type check_type;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER")
    public final VideoChatInfo video_chat_info;

    public JoinMeetingPreCheckResponse(JoinMeetingResponse.Type checkType, VideoChatInfo videoChatInfo) {
        this(checkType, videoChatInfo, ByteString.EMPTY);
    }

    public JoinMeetingPreCheckResponse(JoinMeetingResponse.Type checkType, VideoChatInfo videoChatInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.check_type = checkType;
        this.video_chat_info = videoChatInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets the same references, including the VideoChatInfo instance, so build on
        // an edited builder returns a new message without touching this one.
        builder.checkType = check_type;
        builder.videoChatInfo = video_chat_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinMeetingPreCheckResponse)) return false;
        JoinMeetingPreCheckResponse o = (JoinMeetingPreCheckResponse) other;
        // Equality includes the unknown bytes, so the same known fields with different
        // unrecognized tags compare unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(check_type, o.check_type)
                && Internal.equals(video_chat_info, o.video_chat_info);
    }

    @Override
    public int hashCode() {
        // The hash is cached in super.hashCode; a true result of 0 cannot be told apart from "not
        // yet computed" and is recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.check_type != null ? this.check_type.hashCode() : 0);
            result = result * 37 + (this.video_chat_info != null ? this.video_chat_info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (check_type != null) builder.append(", check_type=").append(check_type);
        if (video_chat_info != null) builder.append(", video_chat_info=").append(video_chat_info);
        // Each present field adds ", name=value"; replace turns the first ", " into the class name
        // and brace, and an empty builder gives just "JoinMeetingPreCheckResponse{}".
        return builder.replace(0, 2, "JoinMeetingPreCheckResponse{").append('}').toString();
    }

    /**
     * Fields are public and unchecked; build passes nulls through, and encode later skips them.
     */
    public static final class Builder extends Message.Builder<JoinMeetingPreCheckResponse, Builder> {
        public JoinMeetingResponse.Type checkType;
        public VideoChatInfo videoChatInfo;

        public Builder() {
        }

        public Builder checkType(JoinMeetingResponse.Type checkType) {
            this.checkType = checkType;
            return this;
        }

        public Builder videoChatInfo(VideoChatInfo videoChatInfo) {
            this.videoChatInfo = videoChatInfo;
            return this;
        }

        @Override
        public JoinMeetingPreCheckResponse build() {
            return new JoinMeetingPreCheckResponse(checkType, videoChatInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinMeetingPreCheckResponse extends ProtoAdapter<JoinMeetingPreCheckResponse> {

        ProtoAdapter_JoinMeetingPreCheckResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingPreCheckResponse.class);
        }

        @Override
        public int encodedSize(JoinMeetingPreCheckResponse value) {
            // The sum must equal what encode writes, because a parent message uses it as the
            // length prefix; null fields add 0 and unknown bytes add their size.
            return (value.check_type != null ? JoinMeetingResponse.Type.ADAPTER.encodedSizeWithTag(1, value.check_type) : 0)
                    + (value.video_chat_info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(2, value.video_chat_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinMeetingPreCheckResponse value) throws IOException {
            if (value.check_type != null) JoinMeetingResponse.Type.ADAPTER.encodeWithTag(writer, 1, value.check_type);
            if (value.video_chat_info != null) VideoChatInfo.ADAPTER.encodeWithTag(writer, 2, value.video_chat_info);
            // Unknown bytes go out after the declared tags, so field order after a round trip can
            // differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public JoinMeetingPreCheckResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Starting non-null means a decoded message always re-encodes tag 1, even if the
            // sender omitted it.
            builder.checkType(JoinMeetingResponse.Type.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.checkType(JoinMeetingResponse.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that Type cannot map is stored as a VARINT unknown
                            // field under tag 1, and checkType keeps UNKNOWN or whatever an
                            // earlier tag 1 set.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.videoChatInfo(VideoChatInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // The raw adapter for the peeked wire type consumes exactly that field, so
                        // the next nextTag call starts at the following tag.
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
        public JoinMeetingPreCheckResponse redact(JoinMeetingPreCheckResponse value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted recursively; clearing unknown fields removes
            // anything undeclared.
            if (builder.videoChatInfo != null) builder.videoChatInfo = VideoChatInfo.ADAPTER.redact(builder.videoChatInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
