/*
 * Carries an avatar as raw bytes plus a boxed Boolean enable flag as a protobuf message. Code
 * builds it with the Builder or a constructor. Its adapter writes each non-null field, reads them
 * back with empty bytes and false as defaults, and keeps unrecognized tags for re-encoding.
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

public final class UploadAvatarRequest extends Message<UploadAvatarRequest, UploadAvatarRequest.Builder> {
    public static final ProtoAdapter<UploadAvatarRequest> ADAPTER = new ProtoAdapter_UploadAvatarRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString avatar;

    /**
     * Boxed so a message built in code can leave it null and have it left out of the encoding;
     * decode always sets it.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean enable;

    public UploadAvatarRequest(ByteString avatar, Boolean enable) {
        this(avatar, enable, ByteString.EMPTY);
    }

    public UploadAvatarRequest(ByteString avatar, Boolean enable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.avatar = avatar;
        this.enable = enable;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.avatar = avatar;
        builder.enable = enable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadAvatarRequest)) return false;
        UploadAvatarRequest o = (UploadAvatarRequest) other;
        // ByteString compares by content, so equal byte sequences held in separate objects count
        // as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(enable, o.enable);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // ByteString's hash comes from its content, which keeps it consistent with the
            // content-based equality above.
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.enable != null ? this.enable.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (enable != null) builder.append(", enable=").append(enable);
        // The leading ", " from the first present field is replaced by the type name; with both
        // fields null the result is UploadAvatarRequest{}.
        return builder.replace(0, 2, "UploadAvatarRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UploadAvatarRequest, Builder> {
        public ByteString avatar;
        public Boolean enable;

        public Builder() {
        }

        public Builder avatar(ByteString avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder enable(Boolean enable) {
            this.enable = enable;
            return this;
        }

        @Override
        public UploadAvatarRequest build() {
            return new UploadAvatarRequest(avatar, enable, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UploadAvatarRequest extends ProtoAdapter<UploadAvatarRequest> {

        ProtoAdapter_UploadAvatarRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadAvatarRequest.class);
        }

        @Override
        public int encodedSize(UploadAvatarRequest value) {
            // The BYTES size covers the tag, a length prefix and the byte count. A false enable
            // still counts here because only null is skipped.
            return (value.avatar != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.avatar) : 0)
                    + (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadAvatarRequest value) throws IOException {
            if (value.avatar != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.avatar);
            // Writes false as well as true; only a null flag is left out.
            if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public UploadAvatarRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These presets make a missing tag read back as empty bytes and false instead of null.
            builder.avatar(ByteString.EMPTY);
            builder.enable(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.avatar(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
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
        public UploadAvatarRequest redact(UploadAvatarRequest value) {
            // No field passes through a redacting step, so redaction only strips unknown tags;
            // avatar and enable stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
