/*
 * Defines a Wire protobuf message with no declared fields, so a GetNetworkProxyRequest carries
 * only the unknown-field bytes it was built or decoded with. The adapter decodes a stream by
 * sending every tag into a Builder as an unknown field and building when the message ends.
 * Encoding writes those stored bytes back, so the fields read during decode are kept through a
 * round trip. The Builder collects unknown fields, and buildRequest passes them to the ByteString
 * constructor. Most methods first call MossProxy with the static redirect field and return its
 * value when MossProxy.iS reports true, skipping the local body.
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

public final class GetNetworkProxyRequest extends Message {
    /**
     * Static, so every instance shares it. It is passed to MossProxy by newBuilder,
     * newTypedBuilder, hashCode and toString, but not by equals or the constructors.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter instance handed to the Message constructor, so every request is encoded,
     * sized and redacted through it.
     */
    public static final ProtoAdapter<GetNetworkProxyRequest> ADAPTER = new ProtoAdapter_GetNetworkProxyRequest();
    private static final long serialVersionUID = 0L;

    public GetNetworkProxyRequest() {
        // An empty ByteString means no unknown fields, so this instance encodes to zero bytes and
        // is equal to any other empty request.
        this(ByteString.EMPTY);
    }

    public GetNetworkProxyRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for these arguments, the value from MossProxy.aD is
        // returned and the local body is skipped. The same guard opens the other methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16865, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16865, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16862, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16862, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields is what lets a rebuilt message keep the data this one was
        // decoded with. Without it, buildRequest would yield an empty request.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Equality depends on the type and the unknown fields, and null fails the instanceof
        // check.
        if (obj instanceof GetNetworkProxyRequest) {
            return unknownFields().equals(((GetNetworkProxyRequest) obj).unknownFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16863, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16863, new Class[0], Integer.TYPE)).intValue();
        }
        // Equal requests have equal unknown-field bytes, so hashing those bytes keeps hashCode
        // consistent with equals. Unlike the response type, the value is not cached.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16864, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16864, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so replacing 0..2 just inserts the prefix, and the local path
        // yields GetNetworkProxyRequest{}. Unknown fields are never printed.
        sb.replace(0, 2, "GetNetworkProxyRequest{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_GetNetworkProxyRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_GetNetworkProxyRequest() {
            // LENGTH_DELIMITED because this message is written inside a parent as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetNetworkProxyRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16872, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16872, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, quickRedirect, false, 16873, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, quickRedirect, false, 16873, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The Object overloads only cast and forward to the typed ones, so passing any other
            // message type throws ClassCastException.
            encode(protoWriter, (GetNetworkProxyRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16874, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16874, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetNetworkProxyRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16875, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16875, new Class[]{Object.class}, Object.class);
            }
            return redact((GetNetworkProxyRequest) value);
        }

        public int encodedSize(GetNetworkProxyRequest getNetworkProxyRequest) {
            if (MossProxy.iS(new Object[]{getNetworkProxyRequest}, this, quickRedirect, false, 16868, new Class[]{GetNetworkProxyRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getNetworkProxyRequest}, this, quickRedirect, false, 16868, new Class[]{GetNetworkProxyRequest.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the size is the unknown-field byte count, so 5 stored bytes
            // give 5. It must match what encode writes, because a parent uses it as the length
            // prefix.
            return getNetworkProxyRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetNetworkProxyRequest getNetworkProxyRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getNetworkProxyRequest}, this, quickRedirect, false, 16869, new Class[]{ProtoWriter.class, GetNetworkProxyRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getNetworkProxyRequest}, this, quickRedirect, false, 16869, new Class[]{ProtoWriter.class, GetNetworkProxyRequest.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes unchanged, so fields captured during decode are emitted
            // again.
            protoWriter.writeBytes(getNetworkProxyRequest.unknownFields());
        }

        public GetNetworkProxyRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16870, new Class[]{ProtoReader.class}, GetNetworkProxyRequest.class)) {
                return (GetNetworkProxyRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16870, new Class[]{ProtoReader.class}, GetNetworkProxyRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage and endMessage must pair up with the same token. endMessage runs only
            // after nextTag returns -1, which marks the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
                // Every tag lands here. Its wire type is peeked, the raw adapter for that type
                // reads the value, and the builder records tag, encoding and value so encode can
                // write them back. For example, a varint at tag 3 is stored as tag 3, VARINT, with
                // its long value.
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public GetNetworkProxyRequest redact(GetNetworkProxyRequest getNetworkProxyRequest) {
            if (MossProxy.iS(new Object[]{getNetworkProxyRequest}, this, quickRedirect, false, 16871, new Class[]{GetNetworkProxyRequest.class}, GetNetworkProxyRequest.class)) {
                return (GetNetworkProxyRequest) MossProxy.aD(new Object[]{getNetworkProxyRequest}, this, quickRedirect, false, 16871, new Class[]{GetNetworkProxyRequest.class}, GetNetworkProxyRequest.class);
            }
            // Redaction clears all unknown fields, so the local path returns an empty request that
            // encodes to zero bytes.
            Builder typedBuilder = getNetworkProxyRequest.newTypedBuilder();
            typedBuilder.clearUnknownFields();
            return typedBuilder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16867, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16867, new Class[0], Message.class);
            }
            // Gives the same result as buildRequest, typed as Message for callers that hold a
            // Message.Builder.
            return buildRequest();
        }

        public GetNetworkProxyRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16866, new Class[0], GetNetworkProxyRequest.class)) {
                return (GetNetworkProxyRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 16866, new Class[0], GetNetworkProxyRequest.class);
            }
            // buildUnknownFields joins everything added through addUnknownField or
            // addUnknownFields into one ByteString. A builder with nothing added yields an empty
            // request.
            return new GetNetworkProxyRequest(super.buildUnknownFields());
        }

        // Calls a superclass method chosen by the hash of its signature.
        private Object proxySuper(String method, Object[] args) {
            // Only one hash value is handled. Any other method string returns null without calling
            // super.
            if (method.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
