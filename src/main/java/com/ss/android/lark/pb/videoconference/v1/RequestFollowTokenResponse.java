/*
 * Defines a protocol-buffer message with no declared fields, plus its Wire adapter and builder.
 * Whatever tags arrive on the wire are kept as unknown fields, so decoding, encoding, size,
 * equality and hashing all work from that one byte string. The adapter decodes into a Builder, and
 * buildResponse wraps the gathered unknown fields in a new immutable message. Most methods first
 * run a MossProxy.iS check and return the result of MossProxy.aD when it succeeds.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RequestFollowTokenResponse extends Message {
    /**
     * Shared adapter handed to each instance through the superclass constructor.
     */
    public static final ProtoAdapter<RequestFollowTokenResponse> ADAPTER = new ProtoAdapter_RequestFollowTokenResponse();

    public static IMoss changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Creates a message with no unknown fields, and therefore no content at all.
     */
    public RequestFollowTokenResponse() {
        this(ByteString.EMPTY);
    }

    public RequestFollowTokenResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20148, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20148, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20145, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20145, new Class[0], Builder.class);
        }
        // The builder starts with this message's unknown fields, which are the only data the
        // message holds.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the unknown-field bytes, so two responses decoded from
        // identical payloads are equal. Unlike the other methods, no MossProxy check runs first.
        return other instanceof RequestFollowTokenResponse && unknownFields().equals(((RequestFollowTokenResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20146, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20146, new Class[0], Integer.TYPE)).intValue();
        }
        // Computed on every call with no caching, from the same bytes that equals compares.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20147, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20147, new Class[0], String.class);
        }
        // The builder is empty, so replace(0, 2, ...) simply inserts the type name. The result is
        // always RequestFollowTokenResponse{}, whatever unknown fields are held.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RequestFollowTokenResponse{").append('}').toString();
    }

    /**
     * Codec for the response; the Object-typed overrides cast and forward to the typed methods
     * below.
     */
    public static final class ProtoAdapter_RequestFollowTokenResponse extends ProtoAdapter {
        public static com.bytedance.moss.IMoss quickRedirect;

        ProtoAdapter_RequestFollowTokenResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, RequestFollowTokenResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 20155, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 20155, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 20156, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 20156, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(writer, (RequestFollowTokenResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20157, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20157, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((RequestFollowTokenResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20158, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20158, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((RequestFollowTokenResponse) value);
        }

        public int encodedSizeOf(RequestFollowTokenResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20151, new Class[]{RequestFollowTokenResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20151, new Class[]{RequestFollowTokenResponse.class}, Integer.TYPE)).intValue();
            }
            // The encoded size is just the unknown-field byte count. This matches encodeMessage,
            // which writes those bytes and nothing else.
            return value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, RequestFollowTokenResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 20152, new Class[]{ProtoWriter.class, RequestFollowTokenResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 20152, new Class[]{ProtoWriter.class, RequestFollowTokenResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes back unchanged, so decoding and then encoding reproduces
            // every field received.
            writer.writeBytes(value.unknownFields());
        }

        public RequestFollowTokenResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 20153, new Class[]{ProtoReader.class}, RequestFollowTokenResponse.class)) {
                return (RequestFollowTokenResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 20153, new Class[]{ProtoReader.class}, RequestFollowTokenResponse.class);
            }
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag, whatever its number, is read with its peeked wire encoding and kept as an
            // unknown field; the loop stops when nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            // Must use the token from beginMessage to close this message's scope in the reader.
            reader.endMessage(token);
            return builder.buildResponse();
        }

        public RequestFollowTokenResponse redactMessage(RequestFollowTokenResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 20154, new Class[]{RequestFollowTokenResponse.class}, RequestFollowTokenResponse.class)) {
                return (RequestFollowTokenResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 20154, new Class[]{RequestFollowTokenResponse.class}, RequestFollowTokenResponse.class);
            }
            // With the unknown fields cleared nothing remains, so redaction always yields an empty
            // response.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 20150, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 20150, new Class[0], Message.class);
            }
            // Delegates to buildResponse so callers using the generic Message.Builder type get the
            // same result.
            return buildResponse();
        }

        // Invoked by name from hot-fix patches to reach the superclass method.
        private Object proxySuper82a0(String methodName, Object[] args) {
            // Looks up a method name by its hash code. The one case reaches
            // super.buildUnknownFields, and other names return null.
            int hash = methodName.hashCode();
            switch (hash) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }

        public RequestFollowTokenResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 20149, new Class[0], RequestFollowTokenResponse.class)) {
                return (RequestFollowTokenResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 20149, new Class[0], RequestFollowTokenResponse.class);
            }
            // No required-field check applies here; the message is made from whatever unknown
            // fields were added, none at all for a fresh builder.
            return new RequestFollowTokenResponse(super.buildUnknownFields());
        }
    }
}
