/*
 * Pairs an int32 HTTP status code in tag 1 with a JSON body string in tag 2 as an immutable Wire
 * protobuf message. Messages are made through Builder or the constructors and serialized by the
 * nested adapter. That adapter also carries unread tags through a decode-and-encode round trip as
 * unknown fields.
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

public final class SendHttpResponse extends Message<SendHttpResponse, SendHttpResponse.Builder> {
    public static final ProtoAdapter<SendHttpResponse> ADAPTER = new ProtoAdapter_SendHttpResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer http_status_code;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String json_body;

    public SendHttpResponse(Integer httpStatusCode, String jsonBody) {
        this(httpStatusCode, jsonBody, ByteString.EMPTY);
    }

    public SendHttpResponse(Integer httpStatusCode, String jsonBody, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.http_status_code = httpStatusCode;
        this.json_body = jsonBody;
    }

    @Override
    public Builder newBuilder() {
        // newBuilder copies the unknown fields too, so a decoded message keeps its unread tags
        // when it is edited and rebuilt.
        Builder builder = new Builder();
        builder.httpStatusCode = http_status_code;
        builder.jsonBody = json_body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendHttpResponse)) return false;
        SendHttpResponse o = (SendHttpResponse) other;
        // Unknown fields count toward equality alongside both known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(http_status_code, o.http_status_code)
                && Internal.equals(json_body, o.json_body);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Integer.hashCode is the int value itself, so a status of 200 adds exactly 200 to
            // result * 37.
            result = result * 37 + (this.http_status_code != null ? this.http_status_code.hashCode() : 0);
            result = result * 37 + (this.json_body != null ? this.json_body.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (http_status_code != null) builder.append(", http_status_code=").append(http_status_code);
        if (json_body != null) builder.append(", json_body=").append(json_body);
        return builder.replace(0, 2, "SendHttpResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SendHttpResponse, Builder> {
        public Integer httpStatusCode;
        public String jsonBody;

        public Builder() {
        }

        /**
         * This accepts null, which leaves tag 1 out of the encoded bytes.
         */
        public Builder httpStatusCode(Integer httpStatusCode) {
            this.httpStatusCode = httpStatusCode;
            return this;
        }

        public Builder jsonBody(String jsonBody) {
            this.jsonBody = jsonBody;
            return this;
        }

        @Override
        public SendHttpResponse build() {
            return new SendHttpResponse(httpStatusCode, jsonBody, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendHttpResponse extends ProtoAdapter<SendHttpResponse> {

        ProtoAdapter_SendHttpResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendHttpResponse.class);
        }

        @Override
        public int encodedSize(SendHttpResponse value) {
            // INT32 uses a varint: for 200 that is one tag byte plus two value bytes, since 200
            // exceeds 127, giving 3; a negative code is sign-extended to ten value bytes.
            return (value.http_status_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.http_status_code) : 0)
                    + (value.json_body != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.json_body) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendHttpResponse value) throws IOException {
            if (value.http_status_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.http_status_code);
            if (value.json_body != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.json_body);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public SendHttpResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Because of these presets, input with no tag 1 decodes to a status of 0 and input
            // with no tag 2 to "". Encoding that result writes both fields, so the output can be
            // longer than the input.
            builder.httpStatusCode(0);
            builder.jsonBody("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value; only the last one read is
                    // kept.
                    case 1: builder.httpStatusCode(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.jsonBody(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags keep their wire type and raw value, so encode can
                        // write them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SendHttpResponse redact(SendHttpResponse value) {
            // Redaction keeps the status and body as they are and only clears unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
