/*
 * Carries a required string pair_code and an optional int32 expired_seconds as an immutable Wire
 * protobuf message, with a Builder to assemble it and a nested adapter to read and write the wire
 * format. Messages come from Builder.buildRequest, which rejects only a null pair_code, and
 * toBuilder copies a message back into a Builder for edits or redaction. The adapter writes
 * pair_code under tag 1, then expired_seconds under tag 2 only when it is non-null, then the
 * unknown fields. Decoding fills a Builder whose fields start at an empty string and 0. Most
 * methods first call MossProxy.iS and, when it returns true, return the MossProxy.aD result
 * instead of running their body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPairCodeResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Each instance hands this shared adapter to Message in its constructor, and all encoding,
     * decoding and redaction of the type goes through it.
     */
    public static final ProtoAdapter<GetPairCodeResponse> ADAPTER = new ProtoAdapter_GetPairCodeResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the empty string decodeMessage seeds before reading, so a payload without tag 1
     * yields this value.
     */
    public static final String DEFAULT_PAIR_CODE = "";

    /**
     * Matches the 0 decodeMessage seeds for expired_seconds. A message built by hand may instead
     * hold null.
     */
    public static final Integer DEFAULT_EXPIRED_SECONDS = 0;

    /**
     * REQUIRED here is enforced only by buildRequest's null check, not by the constructors.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String pair_code;

    /**
     * Not REQUIRED, so the field may be null. encode, encodedSize, hashCode and toString each
     * treat null as absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer expired_seconds;

    public GetPairCodeResponse(String pair_code, Integer expired_seconds) {
        this(pair_code, expired_seconds, ByteString.EMPTY);
    }

    /**
     * Stores values as given; neither field is checked for null here.
     */
    public GetPairCodeResponse(String pair_code, Integer expired_seconds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pair_code = pair_code;
        this.expired_seconds = expired_seconds;
    }

    @Override
    public Message.Builder newBuilder() {
        // Gives the same result as toBuilder, typed as the base Message.Builder for generic Wire
        // code.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16910, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16910, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16906, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16906, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.pairCode = pair_code;
        builder.expiredSeconds = expired_seconds;
        // Carrying the unknown fields over means a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16907, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16907, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // pair_code is compared with a direct equals call and so must be non-null. Internal.equals
        // is used for expired_seconds because it may be null.
        if (other == this) return true;
        if (!(other instanceof GetPairCodeResponse)) return false;
        GetPairCodeResponse o = (GetPairCodeResponse) other;
        return unknownFields().equals(o.unknownFields())
                && pair_code.equals(o.pair_code)
                && Internal.equals(expired_seconds, o.expired_seconds);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16908, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16908, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode is Message's cache field, where 0 means not yet computed, so a hash that really
        // is 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + pair_code.hashCode();
            // A null expired_seconds adds 0. For example, result = (unknownHash * 37 + pairHash) *
            // 37 + 0.
            result = result * 37 + (expired_seconds != null ? expired_seconds.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16909, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16909, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(", pair_code=").append(pair_code);
        // A null expired_seconds is left out entirely. For pair_code "AB12" and null seconds the
        // output is GetPairCodeResponse{pair_code=AB12}, and with 300 it is
        // GetPairCodeResponse{pair_code=AB12, expired_seconds=300}.
        if (expired_seconds != null) builder.append(", expired_seconds=").append(expired_seconds);
        return builder.replace(0, 2, "GetPairCodeResponse{").append('}').toString();
    }

    /**
     * Mutable holder for both fields. The setters return this for chaining, and buildRequest turns
     * the builder into the immutable response.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss redirectHandle;

        public String pairCode;

        public Integer expiredSeconds;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 16912, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirectHandle, false, 16912, new Class[0], Message.class);
            }
            // build delegates to buildRequest, so buildRequest holds the only validation.
            return buildRequest();
        }

        public Builder setPairCode(String pairCode) {
            this.pairCode = pairCode;
            return this;
        }

        public Builder setExpiredSeconds(Integer expiredSeconds) {
            this.expiredSeconds = expiredSeconds;
            return this;
        }

        public GetPairCodeResponse buildRequest() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 16911, new Class[0], GetPairCodeResponse.class)) {
                return (GetPairCodeResponse) MossProxy.aD(new Object[0], this, redirectHandle, false, 16911, new Class[0], GetPairCodeResponse.class);
            }
            // Only pair_code is checked; expiredSeconds may stay null and yields a response
            // without tag 2.
            if (pairCode == null) {
                throw Internal.missingRequiredFields(pairCode, "pair_code");
            }
            // buildUnknownFields returns whatever was added through addUnknownField or
            // addUnknownFields, including what toBuilder copied.
            return new GetPairCodeResponse(pairCode, expiredSeconds, super.buildUnknownFields());
        }

        // Calls super.buildUnknownFields() when asked for it by its signature hash.
        private Object callSuperBuildUnknownFields(String signature, Object[] p) {
            switch (signature.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    // A signature hash other than the one case returns null instead of failing.
                    return null;
            }
        }
    }

    public static final class ProtoAdapter_GetPairCodeResponse extends ProtoAdapter {
        public static IMoss redirectHandle;

        ProtoAdapter_GetPairCodeResponse() {
            // LENGTH_DELIMITED is the encoding Wire uses for message-typed values.
            super(FieldEncoding.LENGTH_DELIMITED, GetPairCodeResponse.class);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16919, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16919, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // Casts and delegates, so a value of another type raises ClassCastException.
            return encodedSize((GetPairCodeResponse) value);
        }

        public int encodedSize(GetPairCodeResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16913, new Class[]{GetPairCodeResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16913, new Class[]{GetPairCodeResponse.class}, Integer.TYPE)).intValue();
            }
            // Mirrors encode part for part, and the two must change together. For pair_code "AB12"
            // and expired_seconds 300: tag 1 takes 1 key + 1 length + 4 bytes = 6, tag 2 takes 1
            // key + 2 varint bytes = 3, total 9 plus unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pair_code)
                    + (value.expired_seconds != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.expired_seconds) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 16918, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 16918, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (GetPairCodeResponse) value);
        }

        public void encode(ProtoWriter writer, GetPairCodeResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, redirectHandle, false, 16914, new Class[]{ProtoWriter.class, GetPairCodeResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, redirectHandle, false, 16914, new Class[]{ProtoWriter.class, GetPairCodeResponse.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pair_code);
            // Tag 2 is written only for a non-null value, which matches the null check in
            // encodedSize.
            if (value.expired_seconds != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.expired_seconds);
            // Unknown fields go last, after the known tags, so they reach the receiver unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Object value;
            if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 16917, new Class[]{ProtoReader.class}, Object.class)) {
                value = MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 16917, new Class[]{ProtoReader.class}, Object.class);
            } else {
                // Without the redirect, decoding is done entirely by decodeMessage.
                value = decodeMessage(reader);
            }
            return value;
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16920, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16920, new Class[]{Object.class}, Object.class);
            }
            return redact((GetPairCodeResponse) value);
        }

        public GetPairCodeResponse redact(GetPairCodeResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, redirectHandle, false, 16916, new Class[]{GetPairCodeResponse.class}, GetPairCodeResponse.class)) {
                return (GetPairCodeResponse) MossProxy.aD(new Object[]{value}, this, redirectHandle, false, 16916, new Class[]{GetPairCodeResponse.class}, GetPairCodeResponse.class);
            }
            // Redaction keeps both known fields, since neither is marked redacted, and drops only
            // the unknown fields.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }

        public GetPairCodeResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, redirectHandle, false, 16915, new Class[]{ProtoReader.class}, GetPairCodeResponse.class)) {
                return (GetPairCodeResponse) MossProxy.aD(new Object[]{reader}, this, redirectHandle, false, 16915, new Class[]{ProtoReader.class}, GetPairCodeResponse.class);
            }
            GetPairCodeResponse.Builder builder = new Builder();
            // Seeding defaults before reading lets a payload without tag 1 pass buildRequest, and
            // gives expired_seconds 0 when tag 2 is absent. A message encoded with a null
            // expired_seconds therefore decodes with 0 and does not equal the original.
            builder.setPairCode("");
            builder.setExpiredSeconds(0);
            // The token returned here is handed back to endMessage after the loop to close this
            // message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        builder.setPairCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // A repeated tag 2 overwrites the earlier value, so the final one wins.
                        builder.setExpiredSeconds(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so later encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Goes through the same pair_code check as a hand-built response.
            return builder.buildRequest();
        }
    }
}
