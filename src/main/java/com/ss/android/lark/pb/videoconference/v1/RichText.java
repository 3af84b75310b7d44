/*
 * Holds a single text string in tag 1 as an immutable Wire protobuf message, with a Builder for
 * making changed copies and a private adapter that encodes, decodes and redacts it. Tags other
 * than 1 met while decoding are kept as unknown fields and written back out after text on encode.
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

public final class RichText extends Message<RichText, RichText.Builder> {
    public static final ProtoAdapter<RichText> ADAPTER = new ProtoAdapter_RichText();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;

    public RichText(String text) {
        this(text, ByteString.EMPTY);
    }

    public RichText(String text, ByteString unknownFields) {
        // Passing ADAPTER to the superclass ties this instance to the adapter below for
        // serialization.
        super(ADAPTER, unknownFields);
        this.text = text;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RichText)) return false;
        RichText o = (RichText) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        // The hash is cached, with 0 meaning not yet computed: the first call folds the unknown
        // fields' hash with the text's hash as result * 37 + text hash, and later calls return the
        // stored value.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        // With text null nothing is appended, and replace on the empty builder still yields
        // "RichText{}".
        return builder.replace(0, 2, "RichText{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RichText, Builder> {
        public String text;

        public Builder() {
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public RichText build() {
            return new RichText(text, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RichText extends ProtoAdapter<RichText> {

        ProtoAdapter_RichText() {
            super(FieldEncoding.LENGTH_DELIMITED, RichText.class);
        }

        @Override
        public int encodedSize(RichText value) {
            // For text "hi" this is one tag byte, one length byte and two UTF-8 bytes, 4 in total,
            // plus the kept unknown bytes; it must match what encode writes.
            return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RichText value) throws IOException {
            if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public RichText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // A decoded message whose input lacked tag 1 therefore has text "", and re-encoding it
            // writes tag 1 with an empty string, because encode only skips null.
            builder.text("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Keeping the value here is what lets encode reproduce tags this class
                        // does not know.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RichText redact(RichText value) {
            // Redaction drops only the unknown fields; text is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
