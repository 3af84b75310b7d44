/*
 * Holds four optional strings as an immutable Wire protobuf message built through its Builder:
 * captcha_type, captcha_id, params and url. The nested adapter sizes and writes each non-null
 * string under tags 1 to 4 in that order, then appends the unknown bytes. Decoding starts every
 * field at "", replays the tags into a Builder and keeps the ones it does not recognise.
 * encodedSize and encode must check the same fields in step, and equality and the cached hash
 * include the unknown bytes.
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

public final class GetCaptchaEncryptedTokenRequest extends Message<GetCaptchaEncryptedTokenRequest, GetCaptchaEncryptedTokenRequest.Builder> {
    public static final ProtoAdapter<GetCaptchaEncryptedTokenRequest> ADAPTER = new ProtoAdapter_GetCaptchaEncryptedTokenRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 4 below are the protobuf field numbers, and they must match the peer's schema; any
     * of the four strings may be null.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String captcha_type;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String captcha_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String params;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;

    public GetCaptchaEncryptedTokenRequest(String captchaType, String captchaId, String params, String url) {
        this(captchaType, captchaId, params, url, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, null included, with no check on their content.
     */
    public GetCaptchaEncryptedTokenRequest(String captchaType, String captchaId, String params, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.captcha_type = captchaType;
        this.captcha_id = captchaId;
        this.params = params;
        this.url = url;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown bytes, so the builder starts as an exact image of
        // this message.
        Builder builder = new Builder();
        builder.captchaType = captcha_type;
        builder.captchaId = captcha_id;
        builder.params = params;
        builder.url = url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCaptchaEncryptedTokenRequest)) return false;
        GetCaptchaEncryptedTokenRequest o = (GetCaptchaEncryptedTokenRequest) other;
        // Each field is compared null-safely through Internal.equals, and the unknown bytes must
        // match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(captcha_type, o.captcha_type)
                && Internal.equals(captcha_id, o.captcha_id)
                && Internal.equals(params, o.params)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the base class, and 0 means not yet computed.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in order with a factor of 37, and nulls count as 0. With all four
            // null, the hash is unknownFields().hashCode() times 1874161 (37 to the fourth power),
            // wrapping on int overflow.
            result = result * 37 + (this.captcha_type != null ? this.captcha_type.hashCode() : 0);
            result = result * 37 + (this.captcha_id != null ? this.captcha_id.hashCode() : 0);
            result = result * 37 + (this.params != null ? this.params.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (captcha_type != null) builder.append(", captcha_type=").append(captcha_type);
        if (captcha_id != null) builder.append(", captcha_id=").append(captcha_id);
        if (params != null) builder.append(", params=").append(params);
        if (url != null) builder.append(", url=").append(url);
        // The leading ", " of the first present field is replaced by the prefix, so captcha_id
        // "c1" and url "u" give "GetCaptchaEncryptedTokenRequest{captcha_id=c1, url=u}".
        return builder.replace(0, 2, "GetCaptchaEncryptedTokenRequest{").append('}').toString();
    }

    /**
     * Setters return the builder so calls can be chained; build() passes the fields through
     * unchecked.
     */
    public static final class Builder extends Message.Builder<GetCaptchaEncryptedTokenRequest, Builder> {
        public String captchaType;
        public String captchaId;
        public String params;
        public String url;

        public Builder() {
        }

        public Builder captchaType(String captchaType) {
            this.captchaType = captchaType;
            return this;
        }

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder params(String params) {
            this.params = params;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public GetCaptchaEncryptedTokenRequest build() {
            // buildUnknownFields hands over whatever addUnknownField or newBuilder collected.
            return new GetCaptchaEncryptedTokenRequest(captchaType, captchaId, params, url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetCaptchaEncryptedTokenRequest extends ProtoAdapter<GetCaptchaEncryptedTokenRequest> {

        ProtoAdapter_GetCaptchaEncryptedTokenRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCaptchaEncryptedTokenRequest.class);
        }

        @Override
        public int encodedSize(GetCaptchaEncryptedTokenRequest value) {
            // The sum of each non-null field's tagged size plus the raw unknown bytes; it must
            // agree with encode for length prefixes to come out right.
            return (value.captcha_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.captcha_type) : 0)
                    + (value.captcha_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.captcha_id) : 0)
                    + (value.params != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.params) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCaptchaEncryptedTokenRequest value) throws IOException {
            if (value.captcha_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.captcha_type);
            if (value.captcha_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.captcha_id);
            if (value.params != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.params);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            // Unknown bytes are written after the known fields, untouched.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GetCaptchaEncryptedTokenRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.captchaType("");
            builder.captchaId("");
            builder.params("");
            builder.url("");
            // This token pairs with endMessage below.
            long token = reader.beginMessage();
            // A tag seen twice keeps only its last value, since each case just calls the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.captchaType(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.captchaId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.params(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 4 are read according to their wire type and
                        // retained.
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
        public GetCaptchaEncryptedTokenRequest redact(GetCaptchaEncryptedTokenRequest value) {
            // Removes the unknown bytes only; all four strings survive redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
