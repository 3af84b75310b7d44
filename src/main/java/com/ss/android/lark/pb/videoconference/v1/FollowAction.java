/*
 * Holds an immutable protobuf message with three optional string fields (tags 1 to 3) and converts
 * it to and from the wire format through the Wire runtime. A message is made by the nested Builder
 * or decoded by ADAPTER. ADAPTER also handles sizing, encoding and redaction, and newBuilder
 * copies a message back into a Builder for changes. Tags the decoder does not recognise are kept
 * as unknown fields and written back after the known ones, so they survive a decode and encode
 * round trip and count in equals and hashCode.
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

public final class FollowAction extends Message<FollowAction, FollowAction.Builder> {
    /**
     * One shared adapter instance. The constructor hands it to the Message superclass, so
     * serialization that starts from a message goes through it.
     */
    public static final ProtoAdapter<FollowAction> ADAPTER = new ProtoAdapter_FollowAction();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String customized_data;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String share_id;

    /**
     * Uses empty unknown fields. Any of the strings may be null, which means absent, and a null
     * field is skipped when encoding.
     */
    public FollowAction(String url, String customizedData, String shareId) {
        this(url, customizedData, shareId, ByteString.EMPTY);
    }

    public FollowAction(String url, String customizedData, String shareId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.customized_data = customizedData;
        this.share_id = shareId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.customizedData = customized_data;
        builder.shareId = share_id;
        // Carrying the unknown fields over means a copy built from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowAction)) return false;
        FollowAction o = (FollowAction) other;
        // Unknown fields are compared first, so two messages with equal strings but different
        // retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(customized_data, o.customized_data)
                && Internal.equals(share_id, o.share_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, and 0 means not yet computed, so a hash that
        // happens to come out as 0 is recomputed on every call. Each step multiplies by 37 and
        // adds the next field's hash, with null counting as 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.customized_data != null ? this.customized_data.hashCode() : 0);
            result = result * 37 + (this.share_id != null ? this.share_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (customized_data != null) builder.append(", customized_data=").append(customized_data);
        if (share_id != null) builder.append(", share_id=").append(share_id);
        // Every present field adds a leading ", ", and replacing the first two characters with the
        // prefix drops the first separator. With only url "a", ", url=a" becomes
        // "FollowAction{url=a}". With all fields null the empty builder becomes "FollowAction{}".
        return builder.replace(0, 2, "FollowAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FollowAction, Builder> {
        public String url;
        public String customizedData;
        public String shareId;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder customizedData(String customizedData) {
            this.customizedData = customizedData;
            return this;
        }

        public Builder shareId(String shareId) {
            this.shareId = shareId;
            return this;
        }

        @Override
        public FollowAction build() {
            // Unset builder fields stay null here, unlike after decode, where they start as "".
            return new FollowAction(url, customizedData, shareId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FollowAction extends ProtoAdapter<FollowAction> {

        ProtoAdapter_FollowAction() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowAction.class);
        }

        @Override
        public int encodedSize(FollowAction value) {
            // Must agree byte for byte with encode, with the same null checks and tags. A message
            // decoded from empty input has three "" values, and each costs a key byte plus a
            // zero-length byte, so the total is 6.
            return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
                    + (value.customized_data != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.customized_data) : 0)
                    + (value.share_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.share_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowAction value) throws IOException {
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            if (value.customized_data != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customized_data);
            if (value.share_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.share_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public FollowAction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.url("");
            builder.customizedData("");
            builder.shareId("");
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds. If a tag repeats, the later
            // value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.customizedData(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.shareId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the raw value is read by its wire type so the
                        // reader moves past it, and is stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the token from beginMessage so the reader returns to the
            // enclosing bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FollowAction redact(FollowAction value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the three strings are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
