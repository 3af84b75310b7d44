/*
 * A Wire protobuf message whose single required field is a string token under tag 1, with any
 * unrecognised wire fields kept as raw unknown bytes. Instances are immutable: changes go through
 * toBuilder, then the Builder setter, then buildResponse, which rejects a null token. The nested
 * adapter writes the token and then the unknown bytes, and reads by looping over tags into a
 * Builder. Every method with a MossProxy guard first runs that check with changeQuickRedirect and
 * a fixed numeric id. When the check returns true, the second MossProxy call's result is returned
 * and the normal body is skipped.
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

public final class GetCaptchaEncryptedTokenResponse extends Message {
    /**
     * Static hook passed into every MossProxy guard in this class; the Builder and the adapter
     * each declare their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The one adapter handed to the Message constructor, so every instance of this class
     * serialises through it.
     */
    public static final ProtoAdapter<GetCaptchaEncryptedTokenResponse> ADAPTER = new ProtoAdapter_GetCaptchaEncryptedTokenResponse();
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked required, but the constructors store whatever they get; equals and hashCode
     * dereference it, so direct construction must pass a non-null token.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String token;

    @Override
    public Message.Builder newBuilder() {
        // Guard with id 16388; each method below uses its own distinct id in the same two-call
        // pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16388, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16388, new Class[0], Message.Builder.class);
        }
        // Delegates to toBuilder, so the generic builder carries both the token and the unknown
        // fields.
        return toBuilder();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String token;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16390, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16390, new Class[0], Message.class);
            }
            // Forwards to buildResponse so callers holding only a Message.Builder get the same
            // required-field check.
            return buildResponse();
        }

        public Builder setToken(String str) {
            // No validation here; a null is accepted and only fails when the message is built.
            this.token = str;
            return this;
        }

        public GetCaptchaEncryptedTokenResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16389, new Class[0], GetCaptchaEncryptedTokenResponse.class)) {
                return (GetCaptchaEncryptedTokenResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16389, new Class[0], GetCaptchaEncryptedTokenResponse.class);
            }
            // Reads the field once into a local, and that local is both null-checked and passed to
            // the constructor.
            String str = this.token;
            if (str != null) {
                return new GetCaptchaEncryptedTokenResponse(str, super.buildUnknownFields());
            }
            // Internal.missingRequiredFields returns an exception naming the null "token", and it
            // is thrown here rather than returned.
            throw Internal.missingRequiredFields(str, "token");
        }

        // Routes a super call, selected by the hash of its signature.
        private Object proxySuper8512(String methodKey, Object[] args) {
            // Any key whose hash differs from this single value yields null; only the matching key
            // reaches the parent's buildUnknownFields.
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public GetCaptchaEncryptedTokenResponse(String str) {
        // ByteString.EMPTY means the message starts with no unknown fields.
        this(str, ByteString.EMPTY);
    }

    public GetCaptchaEncryptedTokenResponse(String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.token = str;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16384, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16384, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.token = this.token;
        // Copies the unknown bytes too, so a decode, toBuilder and rebuild round trip keeps fields
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16385, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16385, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetCaptchaEncryptedTokenResponse)) {
                return false;
            }
            GetCaptchaEncryptedTokenResponse getCaptchaEncryptedTokenResponse = (GetCaptchaEncryptedTokenResponse) obj;
            // Unknown fields take part in equality, so two responses with the same token but
            // different extra bytes are not equal.
            if (unknownFields().equals(getCaptchaEncryptedTokenResponse.unknownFields()) && this.token.equals(getCaptchaEncryptedTokenResponse.token)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16386, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16386, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited cache treats 0 as not yet computed, so a message whose real hash is 0
        // recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknownFields hashing to u and token to t, the result is u*37 + t.
        int hashCode2 = (unknownFields().hashCode() * 37) + this.token.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16387, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16387, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", token=");
        sb.append(this.token);
        // The leading ", " is overwritten by the class prefix; token "abc" gives
        // GetCaptchaEncryptedTokenResponse{token=abc}.
        StringBuilder replace = sb.replace(0, 2, "GetCaptchaEncryptedTokenResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_GetCaptchaEncryptedTokenResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetCaptchaEncryptedTokenResponse() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, GetCaptchaEncryptedTokenResponse.class);
        }

        public int encodedSize(GetCaptchaEncryptedTokenResponse getCaptchaEncryptedTokenResponse) {
            if (MossProxy.iS(new Object[]{getCaptchaEncryptedTokenResponse}, this, changeQuickRedirect, false, 16391, new Class[]{GetCaptchaEncryptedTokenResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getCaptchaEncryptedTokenResponse}, this, changeQuickRedirect, false, 16391, new Class[]{GetCaptchaEncryptedTokenResponse.class}, Integer.TYPE)).intValue();
            }
            // The token is always counted, with no null skip, plus the raw length of the unknown
            // bytes; this must match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, getCaptchaEncryptedTokenResponse.token) + getCaptchaEncryptedTokenResponse.unknownFields().size();
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16397, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16397, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // The untyped overload casts and forwards; passing another type throws
            // ClassCastException.
            return encodedSize((GetCaptchaEncryptedTokenResponse) obj);
        }

        public void encode(ProtoWriter protoWriter, GetCaptchaEncryptedTokenResponse getCaptchaEncryptedTokenResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getCaptchaEncryptedTokenResponse}, this, changeQuickRedirect, false, 16392, new Class[]{ProtoWriter.class, GetCaptchaEncryptedTokenResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getCaptchaEncryptedTokenResponse}, this, changeQuickRedirect, false, 16392, new Class[]{ProtoWriter.class, GetCaptchaEncryptedTokenResponse.class}, Void.TYPE);
                return;
            }
            // Writes tag 1 first and then appends the unknown bytes verbatim, the same parts that
            // encodedSize sums.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getCaptchaEncryptedTokenResponse.token);
            protoWriter.writeBytes(getCaptchaEncryptedTokenResponse.unknownFields());
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16396, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16396, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetCaptchaEncryptedTokenResponse) obj);
        }

        public GetCaptchaEncryptedTokenResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16393, new Class[]{ProtoReader.class}, GetCaptchaEncryptedTokenResponse.class)) {
                return (GetCaptchaEncryptedTokenResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16393, new Class[]{ProtoReader.class}, GetCaptchaEncryptedTokenResponse.class);
            }
            Builder builder = new Builder();
            // Pre-sets the token so a payload without tag 1 still passes the null check in
            // buildResponse.
            builder.setToken("");
            long messageToken = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 means the message's bytes are used up; endMessage must close the token from
                // beginMessage before the builder is built.
                if (tag == -1) {
                    protoReader.endMessage(messageToken);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    // Unrecognised tags are decoded raw with their own encoding and stored, so
                    // re-encoding writes them back.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value wins.
                    builder.setToken(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16395, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16395, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        public GetCaptchaEncryptedTokenResponse redact(GetCaptchaEncryptedTokenResponse getCaptchaEncryptedTokenResponse) {
            if (MossProxy.iS(new Object[]{getCaptchaEncryptedTokenResponse}, this, changeQuickRedirect, false, 16394, new Class[]{GetCaptchaEncryptedTokenResponse.class}, GetCaptchaEncryptedTokenResponse.class)) {
                return (GetCaptchaEncryptedTokenResponse) MossProxy.aD(new Object[]{getCaptchaEncryptedTokenResponse}, this, changeQuickRedirect, false, 16394, new Class[]{GetCaptchaEncryptedTokenResponse.class}, GetCaptchaEncryptedTokenResponse.class);
            }
            // Redaction only clears unknown fields; the token itself is kept unchanged.
            Builder newBuilder = getCaptchaEncryptedTokenResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16398, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16398, new Class[]{Object.class}, Object.class);
            }
            return redact((GetCaptchaEncryptedTokenResponse) obj);
        }
    }
}
