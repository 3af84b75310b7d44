/*
 * Wraps one optional nested LiveInfo message and converts it to and from the protobuf wire format.
 * Instances are immutable: Builder.build() hands the field and any buffered unknown fields to the
 * full constructor, and newBuilder() copies them back for edits. The nested adapter, exposed as
 * ADAPTER, sizes, writes, reads and redacts instances. It keeps fields with unrecognised tags, so
 * a decode followed by an encode does not lose them.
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

public final class VideoChatLiveActionResponse extends Message<VideoChatLiveActionResponse, VideoChatLiveActionResponse.Builder> {
    /**
     * Every constructor passes this adapter up to Message, pairing each instance with the code
     * that encodes it.
     */
    public static final ProtoAdapter<VideoChatLiveActionResponse> ADAPTER = new ProtoAdapter_VideoChatLiveActionResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 must match the tag used in encodedSize, encode and the decode switch; null means
     * absent, and then nothing is written.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.LiveInfo#ADAPTER")
    public final LiveInfo live_info;

    public VideoChatLiveActionResponse(LiveInfo liveInfo) {
        this(liveInfo, ByteString.EMPTY);
    }

    public VideoChatLiveActionResponse(LiveInfo liveInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.live_info = liveInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveInfo = live_info;
        // Copying the unknown fields lets a rebuilt message keep them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatLiveActionResponse)) return false;
        VideoChatLiveActionResponse o = (VideoChatLiveActionResponse) other;
        // Unknown fields take part, so two messages with equal live_info values but different
        // leftover bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(live_info, o.live_info);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // Zero marks the inherited cache as empty; a hash that truly comes out as 0 is simply
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.live_info != null ? this.live_info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (live_info != null) builder.append(", live_info=").append(live_info);
        // Each present field appends a leading ", " that replace(0, 2, ...) overwrites with the
        // class name; with live_info null the buffer is empty, the end index is clamped to 0, and
        // the result is VideoChatLiveActionResponse{}.
        return builder.replace(0, 2, "VideoChatLiveActionResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatLiveActionResponse, Builder> {
        public LiveInfo liveInfo;

        public Builder() {
        }

        public Builder liveInfo(LiveInfo liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        @Override
        public VideoChatLiveActionResponse build() {
            return new VideoChatLiveActionResponse(liveInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatLiveActionResponse extends ProtoAdapter<VideoChatLiveActionResponse> {

        ProtoAdapter_VideoChatLiveActionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatLiveActionResponse.class);
        }

        @Override
        public int encodedSize(VideoChatLiveActionResponse value) {
            // Must equal the bytes encode writes, because a length-delimited parent writes this
            // size as the length prefix.
            return (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(1, value.live_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatLiveActionResponse value) throws IOException {
            if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 1, value.live_info);
            // Unknown fields go last, after the known field.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatLiveActionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.liveInfo(LiveInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reading the value with the raw adapter for its wire type consumes its
                        // bytes, so the next nextTag() starts at a field boundary.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatLiveActionResponse redact(VideoChatLiveActionResponse value) {
            Builder builder = value.newBuilder();
            // The nested LiveInfo is redacted by its own adapter, and clearing unknown fields
            // leaves only known data in the copy.
            if (builder.liveInfo != null) builder.liveInfo = LiveInfo.ADAPTER.redact(builder.liveInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
