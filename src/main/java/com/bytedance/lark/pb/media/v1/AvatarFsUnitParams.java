/*
 * Holds one optional string, fs_unit, and converts it to and from protobuf bytes through the
 * ADAPTER singleton. Callers fill a Builder, build() turns it into the immutable message, and
 * newBuilder copies a message back into a Builder for edits. The nested adapter's encodedSize and
 * encode must agree on which fields they write. decode rebuilds the message through the same
 * Builder and keeps any tags it does not know as unknown fields.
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
 * Wire message naming the file storage unit that holds an avatar (tag 1).
 */
public final class AvatarFsUnitParams extends Message<AvatarFsUnitParams, AvatarFsUnitParams.Builder> {
    public static final ProtoAdapter<AvatarFsUnitParams> ADAPTER = new ProtoAdapter_AvatarFsUnitParams();
    private static final long serialVersionUID = 0L;

    /**
     * Null means the field is absent and is left out of the encoding; decoding input without tag 1
     * leaves it null.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String fs_unit;

    public AvatarFsUnitParams(String fs_unit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fs_unit = fs_unit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fs_unit = fs_unit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AvatarFsUnitParams, Builder> {
        public String fs_unit;

        public Builder fs_unit(String fs_unit) {
            this.fs_unit = fs_unit;
            return this;
        }

        @Override
        public AvatarFsUnitParams build() {
            return new AvatarFsUnitParams(fs_unit, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AvatarFsUnitParams extends ProtoAdapter<AvatarFsUnitParams> {
        ProtoAdapter_AvatarFsUnitParams() {
            super(FieldEncoding.LENGTH_DELIMITED, AvatarFsUnitParams.class);
        }

        @Override
        public int encodedSize(AvatarFsUnitParams value) {
            // For fs_unit "abc" this is 1 key byte, 1 length byte and 3 bytes of text, 5 in all,
            // plus the raw size of any unknown fields.
            return (value.fs_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.fs_unit) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AvatarFsUnitParams value) throws IOException {
            if (value.fs_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fs_unit);
            // Unknown fields are written back unchanged after the known ones, so a round trip
            // keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AvatarFsUnitParams decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    // If tag 1 appears more than once, each call overwrites the previous one, so
                    // the last value wins.
                    builder.fs_unit(ProtoAdapter.STRING.decode(reader));
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AvatarFsUnitParams redact(AvatarFsUnitParams value) {
            // No field here is marked for redaction, so only the unknown fields are dropped and
            // fs_unit is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
