/*
 * Models a reply holding a string-to-string map named templates and converts it to and from
 * protobuf wire bytes. The message keeps an immutable copy of the map and the Builder holds a
 * mutable one, and newBuilder copies it back so builder edits never reach the message. On the wire
 * the map goes out as repeated tag-1 records, one per entry, and decode merges each record it
 * reads into the builder's map. Unknown tags are kept and re-encoded after the map.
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
import java.util.Map;

import okio.ByteString;

public final class GetViewI18nTemplateResponse extends Message<GetViewI18nTemplateResponse, GetViewI18nTemplateResponse.Builder> {
    public static final ProtoAdapter<GetViewI18nTemplateResponse> ADAPTER = new ProtoAdapter_GetViewI18nTemplateResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, String> templates;

    public GetViewI18nTemplateResponse(Map<String, String> templates) {
        this(templates, ByteString.EMPTY);
    }

    public GetViewI18nTemplateResponse(Map<String, String> templates, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an immutable copy, so later changes to the caller's map do not change this
        // message.
        this.templates = Internal.immutableCopyOf("templates", templates);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A fresh mutable copy, so edits through the builder leave this message's map as it was.
        builder.templates = Internal.copyOf("templates", templates);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetViewI18nTemplateResponse)) return false;
        GetViewI18nTemplateResponse o = (GetViewI18nTemplateResponse) other;
        return unknownFields().equals(o.unknownFields())
                && templates.equals(o.templates);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.templates.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty map is left out, which gives GetViewI18nTemplateResponse{}.
        if (!templates.isEmpty()) builder.append(", templates=").append(templates);
        return builder.replace(0, 2, "GetViewI18nTemplateResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetViewI18nTemplateResponse, Builder> {
        public Map<String, String> templates;

        public Builder() {
            // Starts with a mutable map because decode calls putAll on it directly.
            templates = Internal.newMutableMap();
        }

        public Builder templates(Map<String, String> templates) {
            // Null keys or values are rejected here, and the builder then holds this very map
            // object until build.
            Internal.checkElementsNotNull(templates);
            this.templates = templates;
            return this;
        }

        @Override
        public GetViewI18nTemplateResponse build() {
            return new GetViewI18nTemplateResponse(templates, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetViewI18nTemplateResponse extends ProtoAdapter<GetViewI18nTemplateResponse> {
        /**
         * Handles one map entry per tag-1 record, with both key and value as strings.
         */
        private final ProtoAdapter<Map<String, String>> templates = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        ProtoAdapter_GetViewI18nTemplateResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetViewI18nTemplateResponse.class);
        }

        @Override
        public int encodedSize(GetViewI18nTemplateResponse value) {
            // Each entry is a length-delimited record. For {"k":"v"} the key field takes 3 bytes
            // and the value field 3, and a key byte and a length byte wrap them, so 8 bytes in
            // all; an empty map costs 0.
            return templates.encodedSizeWithTag(1, value.templates)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetViewI18nTemplateResponse value) throws IOException {
            templates.encodeWithTag(writer, 1, value.templates);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GetViewI18nTemplateResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record decodes to a single entry that is merged in, so when a key
                    // repeats, the later value replaces the earlier one.
                    case 1: builder.templates.putAll(templates.decode(reader)); break;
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
        public GetViewI18nTemplateResponse redact(GetViewI18nTemplateResponse value) {
            Builder builder = value.newBuilder();
            // Keys and values stay as they are; only unknown bytes are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
