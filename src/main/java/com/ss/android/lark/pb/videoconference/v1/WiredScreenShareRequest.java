/*
 * Defines a protobuf message, built on the Wire runtime, that declares no fields of its own, so
 * its whole content is whatever unknown-field bytes it carries. ADAPTER's decodeMessage stores
 * every tag it reads as an unknown field, and encode writes those bytes back unchanged.
 * encodedSize reports their length, so an instance made with the no-argument constructor encodes
 * to zero bytes. Builder only collects unknown fields, and redact drops them, leaving an empty
 * request. Most methods first check MossProxy.iS with a numeric id and, when a handler is found,
 * return MossProxy.aD's result instead of running their own body.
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

public final class WiredScreenShareRequest extends Message {
    /**
     * Static handle passed to the outer class's MossProxy checks; one value is shared by all
     * instances.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Single adapter instance, given to Message by the constructor and used for all encoding and
     * decoding of this type.
     */
    public static final ProtoAdapter<WiredScreenShareRequest> ADAPTER = new ProtoAdapter_WiredScreenShareRequest();

    /**
     * Builder with no fields of its own; only the unknown fields inherited from Message.Builder
     * end up in the built request.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossHandle;

        @Override
        public Message build() {
            // If MossProxy.iS reports a handler for id 23327, MossProxy.aD supplies the result and
            // buildMessage is not called.
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 23327, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 23327, new Class[0], Message.class);
            }
            return buildMessage();
        }

        public WiredScreenShareRequest buildMessage() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 23326, new Class[0], WiredScreenShareRequest.class)) {
                return (WiredScreenShareRequest) MossProxy.aD(new Object[0], this, mossHandle, false, 23326, new Class[0], WiredScreenShareRequest.class);
            }
            // Nothing is required, so building never fails. The request simply wraps whatever
            // unknown bytes were added, possibly none.
            return new WiredScreenShareRequest(super.buildUnknownFields());
        }

        // Invokes super.buildUnknownFields() when the method name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_WiredScreenShareRequest extends ProtoAdapter {
        public static IMoss mossHandle;

        ProtoAdapter_WiredScreenShareRequest() {
            // LENGTH_DELIMITED is the wire form of an embedded message, written with a length
            // prefix even when its body is empty.
            super(FieldEncoding.LENGTH_DELIMITED, WiredScreenShareRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 23332, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 23332, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object o) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, o}, this, mossHandle, false, 23333, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, o}, this, mossHandle, false, 23333, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (WiredScreenShareRequest) o);
        }

        @Override
        public int encodedSize(Object o) {
            if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 23334, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{o}, this, mossHandle, false, 23334, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((WiredScreenShareRequest) o);
        }

        @Override
        public Object redact(Object o) {
            if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 23335, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{o}, this, mossHandle, false, 23335, new Class[]{Object.class}, Object.class);
            }
            return redact((WiredScreenShareRequest) o);
        }

        public int encodedSize(WiredScreenShareRequest wiredScreenShareRequest) {
            if (MossProxy.iS(new Object[]{wiredScreenShareRequest}, this, mossHandle, false, 23328, new Class[]{WiredScreenShareRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{wiredScreenShareRequest}, this, mossHandle, false, 23328, new Class[]{WiredScreenShareRequest.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the size is just the unknown bytes, so an empty request
            // reports 0.
            return wiredScreenShareRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, WiredScreenShareRequest wiredScreenShareRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, wiredScreenShareRequest}, this, mossHandle, false, 23329, new Class[]{ProtoWriter.class, WiredScreenShareRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, wiredScreenShareRequest}, this, mossHandle, false, 23329, new Class[]{ProtoWriter.class, WiredScreenShareRequest.class}, Void.TYPE);
                return;
            }
            // The preserved bytes are written back exactly as read. This is the only thing encode
            // does.
            protoWriter.writeBytes(wiredScreenShareRequest.unknownFields());
        }

        public WiredScreenShareRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 23330, new Class[]{ProtoReader.class}, WiredScreenShareRequest.class)) {
                return (WiredScreenShareRequest) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 23330, new Class[]{ProtoReader.class}, WiredScreenShareRequest.class);
            }
            // The builder starts empty, and the loop runs until nextTag returns -1 at the end of
            // this message.
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    // Every tag is unknown here, so each is decoded by its own wire encoding and
                    // kept, letting a later encode reproduce it.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // endMessage must receive the token from beginMessage to close this message's
                    // bounds before building.
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        public WiredScreenShareRequest redact(WiredScreenShareRequest wiredScreenShareRequest) {
            if (MossProxy.iS(new Object[]{wiredScreenShareRequest}, this, mossHandle, false, 23331, new Class[]{WiredScreenShareRequest.class}, WiredScreenShareRequest.class)) {
                return (WiredScreenShareRequest) MossProxy.aD(new Object[]{wiredScreenShareRequest}, this, mossHandle, false, 23331, new Class[]{WiredScreenShareRequest.class}, WiredScreenShareRequest.class);
            }
            // Removing the unknown fields leaves no content at all, so a redacted request always
            // equals new WiredScreenShareRequest().
            Builder newBuilder = wiredScreenShareRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23325, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23325, new Class[0], Message.Builder.class);
        }
        // Returns the typed builder from toBuilder, holding a copy of this request's unknown
        // fields.
        return toBuilder();
    }

    /**
     * Creates a request with no unknown fields; it encodes to zero bytes.
     */
    public WiredScreenShareRequest() {
        this(ByteString.EMPTY);
    }

    public WiredScreenShareRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Copies the unknown fields into a new builder. Adding to that builder leaves this request
     * unchanged.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23322, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23322, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances compare equal when their unknown fields are equal, and null compares
        // unequal. No MossProxy check runs here, unlike the other methods.
        return obj instanceof WiredScreenShareRequest && unknownFields().equals(((WiredScreenShareRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23323, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23323, new Class[0], Integer.TYPE)).intValue();
        }
        // Not cached in the inherited hashCode field, so it is recomputed on every call. Equal
        // unknown bytes give equal hashes, consistent with equals.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23324, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23324, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty builder, replace clamps the end index 2 down to the length 0 and just
        // inserts the prefix. The result is always "WiredScreenShareRequest{}", with unknown
        // fields not shown.
        sb.replace(0, 2, "WiredScreenShareRequest{");
        sb.append('}');
        return sb.toString();
    }
}
