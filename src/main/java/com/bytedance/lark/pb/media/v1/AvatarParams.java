/*
 * Carries six optional numeric and flag settings for an avatar and converts them to and from
 * protobuf bytes via ADAPTER. Values go in through the Builder's chained setters, build() freezes
 * them into the immutable message, and newBuilder copies them back for changes. The adapter writes
 * each non-null field under its tag in tag order, then any unknown bytes. decode accepts tags in
 * whatever order they arrive, routes tags 1 to 6 to the matching setter and keeps the rest as
 * unknown fields.
 */
package com.bytedance.lark.pb.media.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message for how an avatar is to be cut and encoded: width (tag 1), height (tag 2), cut type
 * (tag 3) and format (tag 4) by their numbers, quality (tag 5), and noop (tag 6).
 */
public final class AvatarParams extends Message<AvatarParams, AvatarParams.Builder> {
    public static final ProtoAdapter<AvatarParams> ADAPTER = new ProtoAdapter_AvatarParams();
    private static final long serialVersionUID = 0L;

    /**
     * Each Integer field is null when absent; a null is left out of the bytes, whereas 0 is
     * written and read back as 0.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer width;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer height;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cut_type;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer format;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer quality;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean noop;

    /**
     * All six values are stored as given, with no range checks; unknownFields holds the raw bytes
     * of tags this class does not define.
     */
    public AvatarParams(Integer width, Integer height, Integer cut_type, Integer format, Integer quality, Boolean noop, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.width = width;
        this.height = height;
        this.cut_type = cut_type;
        this.format = format;
        this.quality = quality;
        this.noop = noop;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.width = width;
        builder.height = height;
        builder.cut_type = cut_type;
        builder.format = format;
        builder.quality = quality;
        builder.noop = noop;
        // Carrying the unknown fields over keeps them when the message is edited and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AvatarParams, Builder> {
        public Integer width;
        public Integer height;
        public Integer cut_type;
        public Integer format;
        public Integer quality;
        public Boolean noop;

        public Builder width(Integer width) {
            this.width = width;
            return this;
        }

        public Builder height(Integer height) {
            this.height = height;
            return this;
        }

        public Builder cut_type(Integer cut_type) {
            this.cut_type = cut_type;
            return this;
        }

        public Builder format(Integer format) {
            this.format = format;
            return this;
        }

        public Builder quality(Integer quality) {
            this.quality = quality;
            return this;
        }

        public Builder noop(Boolean noop) {
            this.noop = noop;
            return this;
        }

        @Override
        public AvatarParams build() {
            return new AvatarParams(width, height, cut_type, format, quality, noop, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AvatarParams extends ProtoAdapter<AvatarParams> {
        ProtoAdapter_AvatarParams() {
            super(FieldEncoding.LENGTH_DELIMITED, AvatarParams.class);
        }

        @Override
        public int encodedSize(AvatarParams value) {
            // Each term must match the corresponding write in encode, or the length prefix of an
            // enclosing message will be wrong. For example, width 100 costs 2 bytes (1 key byte, 1
            // varint byte), width 200 costs 3 because 200 needs two varint bytes, and a negative
            // value costs 11 because INT32 sign-extends it to a 10-byte varint.
            return (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.width) : 0)
                    + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.height) : 0)
                    + (value.cut_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.cut_type) : 0)
                    + (value.format != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.format) : 0)
                    + (value.quality != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.quality) : 0)
                    + (value.noop != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.noop) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AvatarParams value) throws IOException {
            if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width);
            if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
            if (value.cut_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cut_type);
            if (value.format != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.format);
            if (value.quality != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.quality);
            // noop, when set, costs 2 bytes: 1 key byte and 1 byte for true or false.
            if (value.noop != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.noop);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AvatarParams decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.width(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.height(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.cut_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.format(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.quality(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.noop(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked encoding consumes the field's bytes, so
                        // the reader stays aligned on the next tag.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // endMessage must be given the token from beginMessage so the reader returns to the
            // enclosing scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AvatarParams redact(AvatarParams value) {
            // Only unknown fields are dropped; width, height, cut type, format, quality and noop
            // are all kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
