/*
 * Defines a protocol buffer message with no declared fields, so everything read off the wire is
 * kept only as unknown fields and written back out as stored. The ADAPTER decodes through a
 * Builder that collects each tag, and it encodes by copying the stored bytes, so a decode followed
 * by an encode carries every field it saw. Each method that carries an integer id first calls
 * MossProxy.iS with that id. When that returns true, the method returns MossProxy.aD's result and
 * skips its own body.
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

public final class ClearNetworkProxyResponse extends Message {
    /**
     * Handed to the MossProxy calls of the outer class's methods; the nested adapter and builder
     * pass their own redirectHandle instead.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter shared by every instance; the constructors hand it to Message, so encoding
     * and decoding route through ProtoAdapter_ClearNetworkProxyResponse.
     */
    public static final ProtoAdapter<ClearNetworkProxyResponse> ADAPTER = new ProtoAdapter_ClearNetworkProxyResponse();
    private static final long serialVersionUID = 0;

    /**
     * Builds a message with no unknown fields; it equals any other instance whose unknown fields
     * are also empty.
     */
    public ClearNetworkProxyResponse() {
        this(ByteString.EMPTY);
    }

    public ClearNetworkProxyResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Yields the same builder as newBuilder_2, typed as Message.Builder to satisfy the Wire base
     * class.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15680, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15680, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Pre-fills the builder with this message's unknown fields, so building it again gives an
     * equal message; redactCopy starts from this and then clears them.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15677, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15677, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances compare equal when they carry the same unknown fields.
     */
    public boolean equals(Object obj) {
        return obj instanceof ClearNetworkProxyResponse && unknownFields().equals(((ClearNetworkProxyResponse) obj).unknownFields());
    }

    /**
     * Hashes only the unknown fields, matching equals, which compares only those; the result is
     * recomputed on every call rather than cached.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15678, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15678, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    /**
     * On the empty builder, replace(0, 2, ...) clamps its end to length 0 and acts as an insert,
     * so the body returns ClearNetworkProxyResponse{} with no field content.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15679, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15679, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.replace(0, 2, "ClearNetworkProxyResponse{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Wire codec for the message; the untyped ProtoAdapter overrides cast where needed and forward
     * to the typed readFrom, writeTo, computeSize and redactCopy, so another message type passed
     * in ends in a ClassCastException.
     */
    public static final class ProtoAdapter_ClearNetworkProxyResponse extends ProtoAdapter {
        public static IMoss redirectHandle;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirectHandle, false, 15687, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, redirectHandle, false, 15687, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, redirectHandle, false, 15688, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, redirectHandle, false, 15688, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(protoWriter, (ClearNetworkProxyResponse) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirectHandle, false, 15689, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, redirectHandle, false, 15689, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((ClearNetworkProxyResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, redirectHandle, false, 15690, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, redirectHandle, false, 15690, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((ClearNetworkProxyResponse) obj);
        }

        /**
         * LENGTH_DELIMITED means that, when nested inside another message, this one is written as
         * a length prefix followed by its bytes.
         */
        ProtoAdapter_ClearNetworkProxyResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearNetworkProxyResponse.class);
        }

        /**
         * Must agree with writeTo, and both cover only the unknown fields: an instance holding 5
         * bytes of unknown fields reports a size of 5.
         */
        public int computeSize(ClearNetworkProxyResponse clearNetworkProxyResponse) {
            if (MossProxy.iS(new Object[]{clearNetworkProxyResponse}, this, redirectHandle, false, 15683, new Class[]{ClearNetworkProxyResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{clearNetworkProxyResponse}, this, redirectHandle, false, 15683, new Class[]{ClearNetworkProxyResponse.class}, Integer.TYPE)).intValue();
            }
            return clearNetworkProxyResponse.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, ClearNetworkProxyResponse clearNetworkProxyResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, clearNetworkProxyResponse}, this, redirectHandle, false, 15684, new Class[]{ProtoWriter.class, ClearNetworkProxyResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, clearNetworkProxyResponse}, this, redirectHandle, false, 15684, new Class[]{ProtoWriter.class, ClearNetworkProxyResponse.class}, Void.TYPE);
                return;
            }
            // Emits the stored unknown-field bytes as they are, adding no tag or length here; a
            // caller writing this as a nested field supplies that prefix.
            protoWriter.writeBytes(clearNetworkProxyResponse.unknownFields());
        }

        public ClearNetworkProxyResponse readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirectHandle, false, 15685, new Class[]{ProtoReader.class}, ClearNetworkProxyResponse.class)) {
                return (ClearNetworkProxyResponse) MossProxy.aD(new Object[]{protoReader}, this, redirectHandle, false, 15685, new Class[]{ProtoReader.class}, ClearNetworkProxyResponse.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; only then is endMessage
            // called with the token from beginMessage, which closes the nested read.
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                // With no declared fields, every tag lands here: its wire type is peeked, the raw
                // value is decoded with the matching raw adapter, and it is kept under the same
                // tag so writeTo can reproduce it.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public ClearNetworkProxyResponse redactCopy(ClearNetworkProxyResponse clearNetworkProxyResponse) {
            if (MossProxy.iS(new Object[]{clearNetworkProxyResponse}, this, redirectHandle, false, 15686, new Class[]{ClearNetworkProxyResponse.class}, ClearNetworkProxyResponse.class)) {
                return (ClearNetworkProxyResponse) MossProxy.aD(new Object[]{clearNetworkProxyResponse}, this, redirectHandle, false, 15686, new Class[]{ClearNetworkProxyResponse.class}, ClearNetworkProxyResponse.class);
            }
            // Redaction strips the unknown fields, so the body's copy is always an empty message
            // equal to new ClearNetworkProxyResponse().
            Builder newBuilder_2 = clearNetworkProxyResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    /**
     * Only accumulates unknown fields; build and buildResponse both produce a message wrapping
     * whatever it holds.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss redirectHandle;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 15682, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, redirectHandle, false, 15682, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public ClearNetworkProxyResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, redirectHandle, false, 15681, new Class[0], ClearNetworkProxyResponse.class)) {
                return (ClearNetworkProxyResponse) MossProxy.aD(new Object[0], this, redirectHandle, false, 15681, new Class[0], ClearNetworkProxyResponse.class);
            }
            // buildUnknownFields returns the collected fields as one ByteString, which is empty
            // when none were added.
            return new ClearNetworkProxyResponse(super.buildUnknownFields());
        }

        // Invokes the super implementation selected by the hash of its name.
        private Object proxySuper(String methodName, Object[] args) {
            // Any other name leaves the call unhandled and returns null; args is not read.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
