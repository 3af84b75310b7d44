/*
 * Holds a nested ChannelMeta message (tag 1) and a 32-bit integer (tag 2), and converts them to
 * and from protobuf bytes through Wire. Both fields are nullable, and a null one is left out of
 * the encoded size, the bytes, equality, the hash and the text form. Decoding sets the integer to
 * 0 before reading, so it is never null afterward, while the nested message stays null unless tag
 * 1 arrives. Redaction runs the nested message through ChannelMeta's adapter and drops the unknown
 * bytes.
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

public final class OpenGrootChannelRequest extends Message<OpenGrootChannelRequest, OpenGrootChannelRequest.Builder> {
    public static final ProtoAdapter<OpenGrootChannelRequest> ADAPTER = new ProtoAdapter_OpenGrootChannelRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ChannelMeta#ADAPTER")
    public final ChannelMeta channel_meta;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer channel_type;

    public OpenGrootChannelRequest(ChannelMeta channelMeta, Integer channelType) {
        this(channelMeta, channelType, ByteString.EMPTY);
    }

    public OpenGrootChannelRequest(ChannelMeta channelMeta, Integer channelType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both values are stored as given, with no check.
        this.channel_meta = channelMeta;
        this.channel_type = channelType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The nested message is passed by reference, not copied.
        builder.channelMeta = channel_meta;
        builder.channelType = channel_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpenGrootChannelRequest)) return false;
        OpenGrootChannelRequest o = (OpenGrootChannelRequest) other;
        // Two nulls count as equal, and the retained unknown bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel_meta, o.channel_meta)
                && Internal.equals(channel_type, o.channel_type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.channel_meta != null ? this.channel_meta.hashCode() : 0);
            // Integer.hashCode is the value itself, so channel_type 5 makes the result
            // (unknownHash * 37 + metaHash) * 37 + 5, with metaHash 0 when the nested message is
            // null.
            result = result * 37 + (this.channel_type != null ? this.channel_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (channel_meta != null) builder.append(", channel_meta=").append(channel_meta);
        if (channel_type != null) builder.append(", channel_type=").append(channel_type);
        // With only channel_type 2 set, the result is "OpenGrootChannelRequest{channel_type=2}".
        return builder.replace(0, 2, "OpenGrootChannelRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<OpenGrootChannelRequest, Builder> {
        public ChannelMeta channelMeta;
        public Integer channelType;

        /**
         * Both fields start null, and build() accepts them that way.
         */
        public Builder() {
        }

        public Builder channelMeta(ChannelMeta channelMeta) {
            this.channelMeta = channelMeta;
            return this;
        }

        public Builder channelType(Integer channelType) {
            this.channelType = channelType;
            return this;
        }

        @Override
        public OpenGrootChannelRequest build() {
            return new OpenGrootChannelRequest(channelMeta, channelType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OpenGrootChannelRequest extends ProtoAdapter<OpenGrootChannelRequest> {

        ProtoAdapter_OpenGrootChannelRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, OpenGrootChannelRequest.class);
        }

        @Override
        public int encodedSize(OpenGrootChannelRequest value) {
            // Worked example: channel_type 5 costs tag byte 0x10 plus 1 byte, or 2, while -1 costs
            // 1 + 10 = 11; the nested message adds its tag, a length varint and its own encoded
            // size.
            return (value.channel_meta != null ? ChannelMeta.ADAPTER.encodedSizeWithTag(1, value.channel_meta) : 0)
                    + (value.channel_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.channel_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OpenGrootChannelRequest value) throws IOException {
            if (value.channel_meta != null) ChannelMeta.ADAPTER.encodeWithTag(writer, 1, value.channel_meta);
            // A non-null 0 is still written, so a message produced by decode re-encodes the
            // default explicitly.
            if (value.channel_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.channel_type);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public OpenGrootChannelRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The default has to be set before the loop so that a tag-2 record overwrites it;
            // repeated records keep the last value.
            builder.channelType(0);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A second tag-1 record replaces the earlier ChannelMeta instead of merging
                    // with it.
                    case 1: builder.channelMeta(ChannelMeta.ADAPTER.decode(reader)); break;
                    case 2: builder.channelType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read by its wire encoding alone and kept as an
                        // unknown field for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OpenGrootChannelRequest redact(OpenGrootChannelRequest value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter on the builder's copy; the
            // integer is left as it is.
            if (builder.channelMeta != null) builder.channelMeta = ChannelMeta.ADAPTER.redact(builder.channelMeta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
