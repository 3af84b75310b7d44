/*
 * Defines a Wire protobuf message with no declared fields, so every byte it carries lives in its
 * inherited unknown-field ByteString. The adapter decodes each incoming field into a Builder as an
 * unknown field and builds the message. Encoding writes those bytes back unchanged and reports
 * their length as the size, so a decode-then-encode round trip keeps the input. Redaction drops
 * all of them, and equality and hashing compare only them. Most methods first pass their
 * arguments, a static IMoss handle and a fixed int to a MossProxy guard; when that guard returns
 * true, they return the second MossProxy call's result instead of running their own body.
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

/**
 * Holds no fields of its own; the inherited unknown fields are its whole content, which is why
 * equals, hashCode and the adapter all work on unknownFields().
 */
public final class ClearNetworkProxyRequest extends Message {
    /**
     * Static IMoss handle given to each guard call in the message's own methods; the adapter and
     * builder pass their own separate handles instead.
     */
    public static IMoss changeQuickRedirect;
    /**
     * A single shared adapter; both constructors hand it to Message, so every instance is
     * serialized through ProtoAdapter_ClearNetworkProxyRequest.
     */
    public static final ProtoAdapter<ClearNetworkProxyRequest> ADAPTER = new ProtoAdapter_ClearNetworkProxyRequest();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // When the guard does not intercept, this delegates to newRequestBuilder, so the generic
        // Message.Builder returned is the typed Builder already holding this message's unknown
        // fields.
        return (Message.Builder) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15666, new Class[0], Message.Builder.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15666, new Class[0], Message.Builder.class) : newRequestBuilder());
    }

    public ClearNetworkProxyRequest() {
        // An empty ByteString gives a message with no content, equal to any other instance whose
        // unknown fields are also empty.
        this(ByteString.EMPTY);
    }

    public ClearNetworkProxyRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15663, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15663, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields is what lets a builder reproduce the message, since there are
        // no declared fields to copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Unlike hashCode, this has no guard; two instances are equal exactly when their
        // unknown-field bytes match, which agrees with hashCode below.
        return obj instanceof ClearNetworkProxyRequest && unknownFields().equals(((ClearNetworkProxyRequest) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15664, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15664, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15665, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15665, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder, replace clamps the end index 2 to the length 0, so this just
        // inserts the prefix. The text is ClearNetworkProxyRequest{} whatever unknown fields the
        // message holds.
        sb.replace(0, 2, "ClearNetworkProxyRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Adapter for a length-delimited message type. Each public override funnels into a typed
     * method after its own guard, so the typed methods below hold the actual encode, decode, size
     * and redact logic.
     */
    public static final class ProtoAdapter_ClearNetworkProxyRequest extends ProtoAdapter {
        public static IMoss adapterRedirectHandle;

        ProtoAdapter_ClearNetworkProxyRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearNetworkProxyRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterRedirectHandle, false, 15673, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, adapterRedirectHandle, false, 15673, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, adapterRedirectHandle, false, 15674, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, adapterRedirectHandle, false, 15674, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (ClearNetworkProxyRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterRedirectHandle, false, 15675, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, adapterRedirectHandle, false, 15675, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedRequestSize((ClearNetworkProxyRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, adapterRedirectHandle, false, 15676, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, adapterRedirectHandle, false, 15676, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((ClearNetworkProxyRequest) obj);
        }

        public int encodedRequestSize(ClearNetworkProxyRequest clearNetworkProxyRequest) {
            if (MossProxy.iS(new Object[]{clearNetworkProxyRequest}, this, adapterRedirectHandle, false, 15669, new Class[]{ClearNetworkProxyRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{clearNetworkProxyRequest}, this, adapterRedirectHandle, false, 15669, new Class[]{ClearNetworkProxyRequest.class}, Integer.TYPE)).intValue();
            }
            // Matches encodeRequest, which writes these bytes and nothing else; for example, 7
            // bytes of unknown fields give an encoded size of 7.
            return clearNetworkProxyRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, ClearNetworkProxyRequest clearNetworkProxyRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, clearNetworkProxyRequest}, this, adapterRedirectHandle, false, 15670, new Class[]{ProtoWriter.class, ClearNetworkProxyRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, clearNetworkProxyRequest}, this, adapterRedirectHandle, false, 15670, new Class[]{ProtoWriter.class, ClearNetworkProxyRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(clearNetworkProxyRequest.unknownFields());
        }

        public ClearNetworkProxyRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, adapterRedirectHandle, false, 15671, new Class[]{ProtoReader.class}, ClearNetworkProxyRequest.class)) {
                return (ClearNetworkProxyRequest) MossProxy.aD(new Object[]{protoReader}, this, adapterRedirectHandle, false, 15671, new Class[]{ProtoReader.class}, ClearNetworkProxyRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, which pairs
            // the two calls around this message's fields; nextTag returns -1 once they are used
            // up.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                }
                // With no known tags, every field is kept: its wire encoding is peeked, its raw
                // value is read with the matching raw adapter and it is stored as an unknown
                // field, so a later encode reproduces it.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        public ClearNetworkProxyRequest redactRequest(ClearNetworkProxyRequest clearNetworkProxyRequest) {
            if (MossProxy.iS(new Object[]{clearNetworkProxyRequest}, this, adapterRedirectHandle, false, 15672, new Class[]{ClearNetworkProxyRequest.class}, ClearNetworkProxyRequest.class)) {
                return (ClearNetworkProxyRequest) MossProxy.aD(new Object[]{clearNetworkProxyRequest}, this, adapterRedirectHandle, false, 15672, new Class[]{ClearNetworkProxyRequest.class}, ClearNetworkProxyRequest.class);
            }
            // Starts from a full copy and then clears all unknown fields, so the redacted result
            // has no content and encodes to zero bytes.
            Builder newBuilder2 = clearNetworkProxyRequest.newRequestBuilder();
            newBuilder2.clearUnknownFields();
            return newBuilder2.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss builderRedirectHandle;

        @Override
        public Message build() {
            // Generic entry point called through Message.Builder; when the guard does not
            // intercept, it falls through to buildRequest.
            return (Message) (MossProxy.iS(new Object[0], this, builderRedirectHandle, false, 15668, new Class[0], Message.class) ? MossProxy.aD(new Object[0], this, builderRedirectHandle, false, 15668, new Class[0], Message.class) : buildRequest());
        }

        public ClearNetworkProxyRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, builderRedirectHandle, false, 15667, new Class[0], ClearNetworkProxyRequest.class)) {
                return (ClearNetworkProxyRequest) MossProxy.aD(new Object[0], this, builderRedirectHandle, false, 15667, new Class[0], ClearNetworkProxyRequest.class);
            }
            // buildUnknownFields collects what the addUnknownField and addUnknownFields calls
            // gathered, and that becomes the whole payload of the new message.
            return new ClearNetworkProxyRequest(super.buildUnknownFields());
        }

        private Object proxySuper10cb(String str, Object[] objArr) {
            // Returns null for any name whose String hash differs from this constant; on a match,
            // it returns the superclass's buildUnknownFields result.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
