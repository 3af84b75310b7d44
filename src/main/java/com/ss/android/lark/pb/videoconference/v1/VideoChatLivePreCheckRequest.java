/*
 * Holds three optional strings under tags 1 to 3 and converts them to and from the protobuf wire
 * format. Builder collects values, build() freezes them together with any buffered unknown fields,
 * and newBuilder() reopens an instance for edits. The nested adapter, exposed as ADAPTER, reads
 * absent strings as "" but writes every non-null string. A field is therefore left off the wire
 * only when it was set to null through the builder or constructor.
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

public final class VideoChatLivePreCheckRequest extends Message<VideoChatLivePreCheckRequest, VideoChatLivePreCheckRequest.Builder> {
    public static final ProtoAdapter<VideoChatLivePreCheckRequest> ADAPTER = new ProtoAdapter_VideoChatLivePreCheckRequest();

    private static final long serialVersionUID = 0L;

    /**
     * The tag here, in encodedSize, in encode and in the decode switch must all agree; the same
     * holds for tags 2 and 3 below.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_chat_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String message;

    public VideoChatLivePreCheckRequest(String videoChatId, String meetingId, String message) {
        this(videoChatId, meetingId, message, ByteString.EMPTY);
    }

    /**
     * Encode writes the unknownFields bytes back verbatim, after the known fields.
     */
    public VideoChatLivePreCheckRequest(String videoChatId, String meetingId, String message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_id = videoChatId;
        this.meeting_id = meetingId;
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.videoChatId = video_chat_id;
        builder.meetingId = meeting_id;
        builder.message = message;
        // Carrying unknown fields over lets build() on the copy keep them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatLivePreCheckRequest)) return false;
        VideoChatLivePreCheckRequest o = (VideoChatLivePreCheckRequest) other;
        // Internal.equals treats two nulls as equal, but null never equals "", so a message built
        // with all nulls is not equal to the result of encoding and decoding it, which has "" in
        // each field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_id, o.video_chat_id)
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // Zero means not yet computed; the result is stored in the inherited field, which holds
        // only because every field is final.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.video_chat_id != null ? this.video_chat_id.hashCode() : 0);
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.message != null ? this.message.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_id != null) builder.append(", video_chat_id=").append(video_chat_id);
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (message != null) builder.append(", message=").append(message);
        // With only meeting_id set to m1 the buffer holds ", meeting_id=m1", and replacing its
        // first two characters yields VideoChatLivePreCheckRequest{meeting_id=m1}.
        return builder.replace(0, 2, "VideoChatLivePreCheckRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatLivePreCheckRequest, Builder> {
        public String videoChatId;
        public String meetingId;
        public String message;

        public Builder() {
        }

        /**
         * Setters accept null and do no checks; a null field is simply skipped when encoding.
         */
        public Builder videoChatId(String videoChatId) {
            this.videoChatId = videoChatId;
            return this;
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        @Override
        public VideoChatLivePreCheckRequest build() {
            return new VideoChatLivePreCheckRequest(videoChatId, meetingId, message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatLivePreCheckRequest extends ProtoAdapter<VideoChatLivePreCheckRequest> {

        ProtoAdapter_VideoChatLivePreCheckRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatLivePreCheckRequest.class);
        }

        @Override
        public int encodedSize(VideoChatLivePreCheckRequest value) {
            // An empty string still costs two bytes, one for the tag and one for the zero length,
            // so a freshly decoded empty message re-encodes to 6 bytes.
            return (value.video_chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_chat_id) : 0)
                    + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_id) : 0)
                    + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.message) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatLivePreCheckRequest value) throws IOException {
            if (value.video_chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_chat_id);
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_id);
            if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatLivePreCheckRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These must be set before reading, since a tag present in the input then overwrites
            // them; a tag that appears twice keeps its last value.
            builder.videoChatId("");
            builder.meetingId("");
            builder.message("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.videoChatId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.message(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so they are written back on the next encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatLivePreCheckRequest redact(VideoChatLivePreCheckRequest value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so the copy keeps all three strings and loses only
            // its unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
