/*
 * Defines a protobuf message with no declared fields, handled through the Wire library: every
 * field read from the wire is kept as unknown-field bytes and written back unchanged. The nested
 * adapter decodes, encodes, sizes and redacts instances. The nested builder collects those unknown
 * fields and produces new instances, and toBuilder seeds a builder from an existing message. Most
 * methods first run a MossProxy check against their class's static redirect field; when it
 * succeeds, they return the second MossProxy call's result and skip their own body.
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

public final class CancelHttpResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter handed to the Wire base class by every constructor, so serialization of any
     * instance goes through ProtoAdapter_CancelHttpResponse.
     */
    public static final ProtoAdapter<CancelHttpResponse> ADAPTER = new ProtoAdapter_CancelHttpResponse();
    private static final long serialVersionUID = 0;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When this check succeeds, the redirected result is returned and toBuilder below is not
        // reached.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15357, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15357, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * The given bytes become the message's unknown fields, which are its whole content, since no
     * other fields are declared.
     */
    public CancelHttpResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public CancelHttpResponse() {
        // The resulting empty message has no unknown fields, so it equals the result of redacting
        // any instance.
        this(ByteString.EMPTY);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15354, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15354, new Class[0], Builder.class);
        }
        // Only the unknown fields are carried over, so building this builder again gives a message
        // equal to this one.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;

        public CancelHttpResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 15358, new Class[0], CancelHttpResponse.class)) {
                return (CancelHttpResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 15358, new Class[0], CancelHttpResponse.class);
            }
            // The builder's collected unknown fields become the content of the new message; build
            // delegates here, so both paths give the same result.
            return new CancelHttpResponse(super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 15359, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 15359, new Class[0], Message.class);
            }
            return buildResponse();
        }

        // Invoked reflectively by Moss so patched code can reach super methods
        private Object proxySuper50c9(String s, Object[] os) {
            // Any name whose hash differs from this one constant gives null; only the matching
            // name reaches the superclass buildUnknownFields.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Unlike the other methods, there is no redirect check here, and two instances are equal
        // exactly when their unknown-field bytes are equal.
        return obj instanceof CancelHttpResponse && unknownFields().equals(((CancelHttpResponse) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15355, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15355, new Class[0], Integer.TYPE)).intValue();
        }
        // This uses the same unknown-field bytes that equals compares, so equal messages get equal
        // hash codes.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15356, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15356, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty here, so replace inserts the name at position 0, and the result is
        // always "CancelHttpResponse{}", with nothing between the braces.
        sb.replace(0, 2, "CancelHttpResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_CancelHttpResponse extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 15364, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 15364, new Class[]{ProtoReader.class}, Object.class);
            }
            // Each of the four overrides only adapts the generic Object signature to the typed
            // method below, casting the value where needed.
            return readFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, mossRedirect, false, 15365, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, mossRedirect, false, 15365, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(protoWriter, (CancelHttpResponse) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15366, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15366, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((CancelHttpResponse) value);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15367, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15367, new Class[]{Object.class}, Object.class);
            }
            return redact((CancelHttpResponse) value);
        }

        ProtoAdapter_CancelHttpResponse() {
            // The adapter is registered as length-delimited so that it can be nested inside
            // enclosing messages.
            super(FieldEncoding.LENGTH_DELIMITED, CancelHttpResponse.class);
        }

        public int sizeOf(CancelHttpResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15360, new Class[]{CancelHttpResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15360, new Class[]{CancelHttpResponse.class}, Integer.TYPE)).intValue();
            }
            // This must match the number of bytes writeTo emits: with 5 bytes of unknown fields,
            // it returns 5 and writeTo writes exactly those 5 bytes.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, CancelHttpResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, mossRedirect, false, 15361, new Class[]{ProtoWriter.class, CancelHttpResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, mossRedirect, false, 15361, new Class[]{ProtoWriter.class, CancelHttpResponse.class}, Void.TYPE);
                return;
            }
            // The stored bytes are written raw, with no tags added, because they already hold each
            // field's tag and value as they were read.
            protoWriter.writeBytes(value.unknownFields());
        }

        public CancelHttpResponse readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 15362, new Class[]{ProtoReader.class}, CancelHttpResponse.class)) {
                return (CancelHttpResponse) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 15362, new Class[]{ProtoReader.class}, CancelHttpResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage before building, so
            // the reader can finish this message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message; empty input reaches it at once and
                // yields a message with no unknown fields.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Every field is treated as unknown: its value is decoded with the raw adapter
                    // for its wire encoding and stored with its tag, so re-encoding reproduces it.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public CancelHttpResponse redact(CancelHttpResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 15363, new Class[]{CancelHttpResponse.class}, CancelHttpResponse.class)) {
                return (CancelHttpResponse) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 15363, new Class[]{CancelHttpResponse.class}, CancelHttpResponse.class);
            }
            Builder builder = value.toBuilder();
            // Clearing the unknown fields removes all of this message's content, so the redacted
            // copy equals a new empty CancelHttpResponse.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
