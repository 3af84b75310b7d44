/*
 * Defines a protobuf message type with no declared fields, for the Wire runtime. Whatever fields
 * arrive on the wire are kept as unknown fields and written back unchanged. The nested adapter
 * decodes by feeding every field into a Builder as an unknown field. It encodes by writing those
 * stored bytes back out, and its redact step returns a copy with them removed. Every non-trivial
 * method first asks MossProxy.iS whether to hand the call to MossProxy.aD, and returns that result
 * instead of running its own body.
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
 * All state lives in unknownFields(), so equality, hashing, encoded size and output are all
 * derived from those bytes alone.
 */
public final class EchoDetectionStartVal extends Message {
    /**
     * Passed as the third argument to every MossProxy.iS and MossProxy.aD call in this class; the
     * nested classes each have their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter instance handed to every constructor through super, so all instances
     * encode and decode through the same object.
     */
    public static final ProtoAdapter<EchoDetectionStartVal> ADAPTER = new ProtoAdapter_EchoDetectionStartVal();
    private static final long serialVersionUID = 0;

    public EchoDetectionStartVal() {
        this(ByteString.EMPTY);
    }

    public EchoDetectionStartVal(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public boolean equals(Object obj) {
        // Two instances are equal exactly when their unknown-field bytes match, so two messages
        // decoded from identical input compare equal.
        return obj instanceof EchoDetectionStartVal && unknownFields().equals(((EchoDetectionStartVal) obj).unknownFields());
    }

    public int hashCode() {
        // When MossProxy.iS returns true, the body below is skipped and the value from
        // MossProxy.aD, called with the same arguments and this method's own integer id, is
        // returned instead; every guarded method here follows this pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16051, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16051, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16052, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16052, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is empty here, so replace(0, 2, ...) acts as an insert and the result is
        // always "EchoDetectionStartVal{}".
        sb.replace(0, 2, "EchoDetectionStartVal{");
        sb.append('}');
        return sb.toString();
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16053, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16053, new Class[0], Message.Builder.class);
        }
        // Lets callers holding only the base Message type get the same typed builder that redact
        // uses.
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16050, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16050, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields means build() on an untouched builder gives back a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_EchoDetectionStartVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16060, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16060, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped overrides cast and forward to the typed overloads below, so an argument
            // of any other class fails with ClassCastException at the cast.
            return decodeValue(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16061, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16061, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (EchoDetectionStartVal) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16062, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16062, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((EchoDetectionStartVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16063, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16063, new Class[]{Object.class}, Object.class);
            }
            return redact((EchoDetectionStartVal) obj);
        }

        public void encode(ProtoWriter protoWriter, EchoDetectionStartVal echoDetectionStartVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, echoDetectionStartVal}, this, changeQuickRedirect, false, 16057, new Class[]{ProtoWriter.class, EchoDetectionStartVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, echoDetectionStartVal}, this, changeQuickRedirect, false, 16057, new Class[]{ProtoWriter.class, EchoDetectionStartVal.class}, Void.TYPE);
                return;
            }
            // With no declared fields, the output is just the stored unknown bytes, so decoding
            // and then encoding preserves every field received.
            protoWriter.writeBytes(echoDetectionStartVal.unknownFields());
        }

        ProtoAdapter_EchoDetectionStartVal() {
            // LENGTH_DELIMITED makes the message carry a length prefix when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, EchoDetectionStartVal.class);
        }

        public int encodedSize(EchoDetectionStartVal echoDetectionStartVal) {
            if (MossProxy.iS(new Object[]{echoDetectionStartVal}, this, changeQuickRedirect, false, 16056, new Class[]{EchoDetectionStartVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{echoDetectionStartVal}, this, changeQuickRedirect, false, 16056, new Class[]{EchoDetectionStartVal.class}, Integer.TYPE)).intValue();
            }
            // Must agree with encode, which writes nothing but these bytes; an empty message
            // reports size 0.
            return echoDetectionStartVal.unknownFields().size();
        }

        public EchoDetectionStartVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16058, new Class[]{ProtoReader.class}, EchoDetectionStartVal.class)) {
                return (EchoDetectionStartVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16058, new Class[]{ProtoReader.class}, EchoDetectionStartVal.class);
            }
            Builder builder = new Builder();
            // The token must be returned to endMessage once the loop finishes, so the reader can
            // check it consumed exactly this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                }
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                // Each field, whatever its tag, is decoded with the raw adapter for its wire
                // encoding and stored as unknown; repeated tags are appended rather than replaced.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public EchoDetectionStartVal redact(EchoDetectionStartVal echoDetectionStartVal) {
            if (MossProxy.iS(new Object[]{echoDetectionStartVal}, this, changeQuickRedirect, false, 16059, new Class[]{EchoDetectionStartVal.class}, EchoDetectionStartVal.class)) {
                return (EchoDetectionStartVal) MossProxy.aD(new Object[]{echoDetectionStartVal}, this, changeQuickRedirect, false, 16059, new Class[]{EchoDetectionStartVal.class}, EchoDetectionStartVal.class);
            }
            Builder builder = echoDetectionStartVal.newBuilder_2();
            // Removing the unknown fields leaves nothing, so a redacted instance always equals new
            // EchoDetectionStartVal().
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public EchoDetectionStartVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16054, new Class[0], EchoDetectionStartVal.class)) {
                return (EchoDetectionStartVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16054, new Class[0], EchoDetectionStartVal.class);
            }
            // The message is built from whatever addUnknownField and addUnknownFields have
            // gathered on this builder.
            return new EchoDetectionStartVal(super.buildUnknownFields());
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16055, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16055, new Class[0], Message.class);
            }
            return buildValue();
        }

        // Calls super.buildUnknownFields() when the given signature hash matches.
        private Object proxySuper(String signature, Object[] args) {
            if (signature.hashCode() != -327576580) {
                // Any other signature returns null without calling the superclass.
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
