/*
 * Holds an immutable protobuf message pairing a GrootChannel enum value with a channel id string,
 * and converts it to and from the wire format through ADAPTER. Instances come from the
 * constructors or the Builder. Encode writes tags 1 and 2 only when non-null, plus any retained
 * unknown bytes. Decode seeds UNKNOWN_CHANNEL and "", overwrites them from the input, and keeps
 * unrecognized tags or enum numbers as unknown fields.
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

public final class ChannelMeta extends Message<ChannelMeta, ChannelMeta.Builder> {
    public static final ProtoAdapter<ChannelMeta> ADAPTER = new ProtoAdapter_ChannelMeta();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.GrootChannel#ADAPTER")
    public final GrootChannel channel;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String channel_id;

    public ChannelMeta(GrootChannel channel, String channelId) {
        this(channel, channelId, ByteString.EMPTY);
    }

    /**
     * Both constructors pass through here; either field may be null and is then left out on
     * encode.
     */
    public ChannelMeta(GrootChannel channel, String channelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channel = channel;
        this.channel_id = channelId;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes, so an untouched builder rebuilds an equal
        // message.
        Builder builder = new Builder();
        builder.channel = channel;
        builder.channelId = channel_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelMeta)) return false;
        ChannelMeta o = (ChannelMeta) other;
        // Unknown bytes take part, so messages that agree on channel and channel_id can still
        // differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel, o.channel)
                && Internal.equals(channel_id, o.channel_id);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 counts as not computed, so a real hash of 0 is recalculated on each
        // call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.channel != null ? this.channel.hashCode() : 0);
            result = result * 37 + (this.channel_id != null ? this.channel_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (channel != null) builder.append(", channel=").append(channel);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        // With only channel_id "c" set, ", channel_id=c" becomes "ChannelMeta{channel_id=c}"; with
        // nothing set the result is "ChannelMeta{}".
        return builder.replace(0, 2, "ChannelMeta{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChannelMeta, Builder> {
        public GrootChannel channel;
        public String channelId;

        public Builder() {
        }

        public Builder channel(GrootChannel channel) {
            this.channel = channel;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public ChannelMeta build() {
            // Performs no checks; null fields and the builder's collected unknown fields go
            // straight into the message.
            return new ChannelMeta(channel, channelId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChannelMeta extends ProtoAdapter<ChannelMeta> {

        ProtoAdapter_ChannelMeta() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelMeta.class);
        }

        @Override
        public int encodedSize(ChannelMeta value) {
            // Uses the same null checks as encode plus the unknown bytes, because the sum is the
            // length prefix when this message is nested. A non-null empty channel_id still counts
            // 2 bytes.
            return (value.channel != null ? GrootChannel.ADAPTER.encodedSizeWithTag(1, value.channel) : 0)
                    + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelMeta value) throws IOException {
            if (value.channel != null) GrootChannel.ADAPTER.encodeWithTag(writer, 1, value.channel);
            if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ChannelMeta decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // A message built with null fields encodes no tags, so after a round trip it holds
            // these defaults and no longer equals the original.
            builder.channel(GrootChannel.UNKNOWN_CHANNEL);
            builder.channelId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.channel(GrootChannel.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmapped channel number is kept as a varint unknown field under
                            // tag 1, and channel stays UNKNOWN_CHANNEL.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.channelId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are read raw by their wire type and kept, so encode can write
                        // them back unchanged.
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
        public ChannelMeta redact(ChannelMeta value) {
            // Returns a copy with the unknown bytes dropped and both known fields kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
