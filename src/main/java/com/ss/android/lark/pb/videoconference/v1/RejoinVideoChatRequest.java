/*
 * Holds a rejoin request, made of a video chat id and a microphone flag, as an immutable Wire
 * message, and converts it to and from protobuf bytes. Both fields are scalars, so the only values
 * decode diverts into unknownFields come from unrecognized tags. The adapter's encodedSize and
 * encode skip the same null fields, and unknown bytes are written back after the known ones.
 * Builder and newBuilder convert between the immutable message and an editable form.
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

public final class RejoinVideoChatRequest extends Message<RejoinVideoChatRequest, RejoinVideoChatRequest.Builder> {
    public static final ProtoAdapter<RejoinVideoChatRequest> ADAPTER = new ProtoAdapter_RejoinVideoChatRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Null means unset and is left out by encode; a decoded message holds "" when tag 1 was
     * absent.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_chat_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean microphone_closed;

    public RejoinVideoChatRequest(String videoChatId, Boolean microphoneClosed) {
        this(videoChatId, microphoneClosed, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of unrecognized tags, so passing them here keeps them in
     * re-encoding.
     */
    public RejoinVideoChatRequest(String videoChatId, Boolean microphoneClosed, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_id = videoChatId;
        this.microphone_closed = microphoneClosed;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes, so building the untouched builder gives an
        // equal message.
        Builder builder = new Builder();
        builder.videoChatId = video_chat_id;
        builder.microphoneClosed = microphone_closed;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RejoinVideoChatRequest)) return false;
        RejoinVideoChatRequest o = (RejoinVideoChatRequest) other;
        // Unknown bytes take part in equality as well as the two fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_id, o.video_chat_id)
                && Internal.equals(microphone_closed, o.microphone_closed);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the hash, with 0 meaning not yet computed; each null field adds 0
        // before the next *37 step.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.video_chat_id != null ? this.video_chat_id.hashCode() : 0);
            result = result * 37 + (this.microphone_closed != null ? this.microphone_closed.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_chat_id != null) builder.append(", video_chat_id=").append(video_chat_id);
        if (microphone_closed != null) builder.append(", microphone_closed=").append(microphone_closed);
        // Replaces the leading ", " with the class prefix: id "abc" with flag false gives
        // "RejoinVideoChatRequest{video_chat_id=abc, microphone_closed=false}".
        return builder.replace(0, 2, "RejoinVideoChatRequest{").append('}').toString();
    }

    /**
     * The setters do no validation and return this for chaining.
     */
    public static final class Builder extends Message.Builder<RejoinVideoChatRequest, Builder> {
        public String videoChatId;
        public Boolean microphoneClosed;

        public Builder() {
        }

        public Builder videoChatId(String videoChatId) {
            this.videoChatId = videoChatId;
            return this;
        }

        public Builder microphoneClosed(Boolean microphoneClosed) {
            this.microphoneClosed = microphoneClosed;
            return this;
        }

        @Override
        public RejoinVideoChatRequest build() {
            // Attaches any unknown fields gathered while decoding.
            return new RejoinVideoChatRequest(videoChatId, microphoneClosed, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RejoinVideoChatRequest extends ProtoAdapter<RejoinVideoChatRequest> {

        ProtoAdapter_RejoinVideoChatRequest() {
            // LENGTH_DELIMITED makes an embedded copy of this message travel with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, RejoinVideoChatRequest.class);
        }

        @Override
        public int encodedSize(RejoinVideoChatRequest value) {
            // Decoding empty input yields "" and false, and both are then written: tag 1 takes 1
            // tag byte plus 1 length byte, and tag 2 takes 1 tag byte plus 1 value byte, for 4
            // bytes in all.
            return (value.video_chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_chat_id) : 0)
                    + (value.microphone_closed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.microphone_closed) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RejoinVideoChatRequest value) throws IOException {
            if (value.video_chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_chat_id);
            if (value.microphone_closed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.microphone_closed);
            // Unknown bytes always come after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public RejoinVideoChatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Defaults are set before reading so that absent tags keep them; a repeated tag
            // overwrites the earlier value.
            builder.videoChatId("");
            builder.microphoneClosed(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.videoChatId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.microphoneClosed(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any other tag is read with its own wire type and stored unchanged for
                    // re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RejoinVideoChatRequest redact(RejoinVideoChatRequest value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; both known fields pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
