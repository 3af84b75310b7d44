/*
 * Reports a ChannelMeta together with one Status value as an immutable protobuf message, with
 * Builder and ADAPTER. Status is a nested enum of four constants, each bound to a wire number that
 * ADAPTER writes as a varint under tag 2, while channel_meta is written as a nested message under
 * tag 1. Decoding starts status at UNKNOWN and leaves channel_meta null until tag 1 appears. A
 * status number without a constant is kept among the unknown fields rather than failing the
 * decode. Unknown fields take part in equals and hashCode and are dropped by redact.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushGrootChannelStatus extends Message<PushGrootChannelStatus, PushGrootChannelStatus.Builder> {
    public static final ProtoAdapter<PushGrootChannelStatus> ADAPTER = new ProtoAdapter_PushGrootChannelStatus();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ChannelMeta#ADAPTER")
    public final ChannelMeta channel_meta;

    /**
     * Null in a built message means not set; a decoded message holds UNKNOWN here when the tag was
     * absent or carried an unrecognized number.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.PushGrootChannelStatus$Status#ADAPTER")
    public final PushGrootChannelStatus.Status status;

    public PushGrootChannelStatus(ChannelMeta channelMeta, PushGrootChannelStatus.Status status) {
        this(channelMeta, status, ByteString.EMPTY);
    }

    /**
     * Stores both fields as given; nothing checks that status and channel_meta are set.
     */
    public PushGrootChannelStatus(ChannelMeta channelMeta, PushGrootChannelStatus.Status status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channel_meta = channelMeta;
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channelMeta = channel_meta;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushGrootChannelStatus)) return false;
        PushGrootChannelStatus o = (PushGrootChannelStatus) other;
        // Unknown fields count toward equality, so two messages with the same meta and status
        // differ if one carried an unrecognized status number.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel_meta, o.channel_meta)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        // Cached in super.hashCode, with 0 meaning not computed: the unknown-field hash times 37
        // plus the meta hash, then times 37 plus the status hash, with nulls adding 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.channel_meta != null ? this.channel_meta.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (channel_meta != null) builder.append(", channel_meta=").append(channel_meta);
        if (status != null) builder.append(", status=").append(status);
        // The leading ", " of the first field becomes the prefix, so status CLOSED alone prints
        // PushGrootChannelStatus{status=CLOSED}.
        return builder.replace(0, 2, "PushGrootChannelStatus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushGrootChannelStatus, Builder> {
        public ChannelMeta channelMeta;
        public PushGrootChannelStatus.Status status;

        public Builder() {
        }

        public Builder channelMeta(ChannelMeta channelMeta) {
            this.channelMeta = channelMeta;
            return this;
        }

        public Builder status(PushGrootChannelStatus.Status status) {
            this.status = status;
            return this;
        }

        @Override
        public PushGrootChannelStatus build() {
            return new PushGrootChannelStatus(channelMeta, status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushGrootChannelStatus extends ProtoAdapter<PushGrootChannelStatus> {

        ProtoAdapter_PushGrootChannelStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, PushGrootChannelStatus.class);
        }

        @Override
        public int encodedSize(PushGrootChannelStatus value) {
            // status CLOSED costs 2 bytes, a key byte for tag 2 and the one-byte varint 3; a
            // nested channel_meta costs its key, length prefix and body.
            return (value.channel_meta != null ? ChannelMeta.ADAPTER.encodedSizeWithTag(1, value.channel_meta) : 0)
                    + (value.status != null ? PushGrootChannelStatus.Status.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushGrootChannelStatus value) throws IOException {
            if (value.channel_meta != null) ChannelMeta.ADAPTER.encodeWithTag(writer, 1, value.channel_meta);
            // channel_meta goes first as tag 1, then status as tag 2, then the unknown bytes
            // unchanged, matching what encodedSize counted.
            if (value.status != null) PushGrootChannelStatus.Status.ADAPTER.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public PushGrootChannelStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // UNKNOWN is the zero constant, the proto3 default for an absent enum; a tag-2 entry
            // read below replaces it.
            builder.status(PushGrootChannelStatus.Status.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.channelMeta(ChannelMeta.ADAPTER.decode(reader)); break;
                    case 2: {
                        try {
                            builder.status(PushGrootChannelStatus.Status.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A status number with no constant, such as 7, is kept as a varint
                            // unknown field so encode writes it back, and status stays UNKNOWN.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read raw in their arrival encoding and kept for
                        // re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushGrootChannelStatus redact(PushGrootChannelStatus value) {
            Builder builder = value.newBuilder();
            // Only channel_meta is redacted, through its own adapter; status is kept and unknown
            // fields are cleared.
            if (builder.channelMeta != null) builder.channelMeta = ChannelMeta.ADAPTER.redact(builder.channelMeta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each constant's wire number is its constructor argument. ADAPTER writes getValue and turns
     * numbers back into constants, and a number with no constant is what the decode above catches
     * as EnumConstantNotFoundException.
     */
    public enum Status implements WireEnum {
        UNKNOWN(0),
        CONNECTED(1),
        WILL_BE_CLOSED(2),
        CLOSED(3);

        public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Status fromValue(int value) {
            // Cases follow the constructor numbers: 2 gives WILL_BE_CLOSED, and 4 gives null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return CONNECTED;
                case 2: return WILL_BE_CLOSED;
                case 3: return CLOSED;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
