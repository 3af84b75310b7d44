/*
 * Carries one optional ChannelMeta as an immutable Wire protobuf message and converts it to and
 * from the wire format. Changes go through newBuilder, which copies the field and any unknown
 * fields into a Builder, and build, which makes a new instance. The nested adapter sizes, encodes,
 * decodes and redacts the message, with tag 1 as its only known field. Every other tag that decode
 * reads is kept as an unknown field, and encode writes it back after tag 1.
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

public final class CloseGrootChannelRequest extends Message<CloseGrootChannelRequest, CloseGrootChannelRequest.Builder> {
    public static final ProtoAdapter<CloseGrootChannelRequest> ADAPTER = new ProtoAdapter_CloseGrootChannelRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Null when the field is absent; encodedSize then counts nothing for it and encode writes no
     * tag 1.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ChannelMeta#ADAPTER")
    public final ChannelMeta channel_meta;

    public CloseGrootChannelRequest(ChannelMeta channelMeta) {
        // Starts with no unknown fields, so encode appends no extra bytes.
        this(channelMeta, ByteString.EMPTY);
    }

    public CloseGrootChannelRequest(ChannelMeta channelMeta, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channel_meta = channelMeta;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channelMeta = channel_meta;
        // Unknown fields are carried over so that a message rebuilt from this builder re-encodes
        // the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CloseGrootChannelRequest)) return false;
        CloseGrootChannelRequest o = (CloseGrootChannelRequest) other;
        // Unknown fields count toward equality, so two requests with the same channel_meta but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel_meta, o.channel_meta);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, and zero means not yet computed, so a
        // message whose hash really is zero recomputes it on each call. For example, with
        // unknown-field hash h and channel_meta null, the result is h*37 + 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.channel_meta != null ? this.channel_meta.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (channel_meta != null) builder.append(", channel_meta=").append(channel_meta);
        // Each set field is appended with a leading comma and space, and replace(0, 2, ...) swaps
        // the first such pair for the class name and brace, giving
        // CloseGrootChannelRequest{channel_meta=...}. With nothing set the builder is empty,
        // replace clamps its end to length zero, and the result is CloseGrootChannelRequest{}.
        return builder.replace(0, 2, "CloseGrootChannelRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CloseGrootChannelRequest, Builder> {
        public ChannelMeta channelMeta;

        public Builder() {
        }

        public Builder channelMeta(ChannelMeta channelMeta) {
            this.channelMeta = channelMeta;
            return this;
        }

        @Override
        public CloseGrootChannelRequest build() {
            return new CloseGrootChannelRequest(channelMeta, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CloseGrootChannelRequest extends ProtoAdapter<CloseGrootChannelRequest> {

        ProtoAdapter_CloseGrootChannelRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CloseGrootChannelRequest.class);
        }

        @Override
        public int encodedSize(CloseGrootChannelRequest value) {
            // Must agree byte for byte with encode, because an enclosing message writes this size
            // as the length prefix.
            return (value.channel_meta != null ? ChannelMeta.ADAPTER.encodedSizeWithTag(1, value.channel_meta) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CloseGrootChannelRequest value) throws IOException {
            if (value.channel_meta != null) ChannelMeta.ADAPTER.encodeWithTag(writer, 1, value.channel_meta);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public CloseGrootChannelRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 replaces the earlier value rather than merging with it.
                    case 1: builder.channelMeta(ChannelMeta.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire encoding and stored, so it
                        // survives a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; the token passed in must be the one
            // beginMessage returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CloseGrootChannelRequest redact(CloseGrootChannelRequest value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted. Unknown fields are then dropped, so a redacted
            // copy never carries unrecognised bytes.
            if (builder.channelMeta != null) builder.channelMeta = ChannelMeta.ADAPTER.redact(builder.channelMeta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
