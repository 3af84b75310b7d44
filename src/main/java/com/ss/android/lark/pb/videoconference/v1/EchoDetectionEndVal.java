/*
 * A protobuf message type with no declared fields, built on the Wire runtime, so every byte it
 * carries is held as unknown fields. ProtoAdapter_EchoDetectionEndVal decodes by adding each
 * incoming tag to a Builder as an unknown field, and encodes by writing those bytes back out, so a
 * decode and encode round trip reproduces the input bytes. newBuilderFromValue and
 * Builder.buildValue convert between the immutable value and a mutable builder. redact uses that
 * path to drop all unknown fields. Most methods first ask MossProxy.iS whether to divert; when it
 * answers true, the result of MossProxy.aD is returned and the method's own body never runs.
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

public final class EchoDetectionEndVal extends Message {
    /**
     * Static hook handed to the MossProxy.iS and MossProxy.aD guards in this class; each guard
     * passes it along with the receiver and arguments before the normal body is allowed to run.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance; the constructor hands it to Message, so every value encodes and
     * decodes through ProtoAdapter_EchoDetectionEndVal.
     */
    public static final ProtoAdapter<EchoDetectionEndVal> ADAPTER = new ProtoAdapter_EchoDetectionEndVal();
    private static final long serialVersionUID = 0L;

    @Override
    public Message.Builder newBuilder() {
        // Two-step guard: if MossProxy.iS returns true for this call, the builder produced by
        // MossProxy.aD is returned instead of the one newBuilderFromValue would make.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16022, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16022, new Class[0], Message.Builder.class);
        }
        return newBuilderFromValue();
    }

    /**
     * Uses empty unknown fields, giving a value whose encoding is zero bytes and which equals any
     * other value that also carries no unknown bytes.
     */
    public EchoDetectionEndVal() {
        this(ByteString.EMPTY);
    }

    public EchoDetectionEndVal(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * The new builder gets a copy of this value's unknown fields, so calling buildValue on it
     * straight away yields a value equal to this one.
     */
    public EchoDetectionEndVal.Builder newBuilderFromValue() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16019, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16019, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances compare equal when they carry the same unknown-field bytes.
        return obj instanceof EchoDetectionEndVal && unknownFields().equals(((EchoDetectionEndVal) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16020, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16020, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes only the unknown-field bytes, matching equals, which compares nothing else.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16021, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16021, new Class[0], String.class);
        }
        // The builder is empty, so replace(0, 2, ...) clamps its end index to the current length
        // of 0 and simply inserts the prefix, giving "EchoDetectionEndVal{}" once the brace is
        // appended.
        StringBuilder replace = new StringBuilder().replace(0, 2, "EchoDetectionEndVal{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable counterpart of the message; it declares no fields of its own and collects only the
     * unknown fields held by Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16024, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16024, new Class[0], Message.class);
            }
            return buildValue();
        }

        public EchoDetectionEndVal buildValue() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16023, new Class[0], EchoDetectionEndVal.class)) {
                return (EchoDetectionEndVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 16023, new Class[0], EchoDetectionEndVal.class);
            }
            // Snapshots the collected unknown fields into a new immutable value; with no required
            // fields there is nothing to check, so this path does not throw for missing data.
            return new EchoDetectionEndVal(super.buildUnknownFields());
        }

        // Reaches the superclass's buildUnknownFields for the matching call key.
        private Object proxySuper(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Wire adapter for the message; the Object-typed overrides cast their argument and forward to
     * the typed overloads below, so a value of another type fails with a ClassCastException.
     */
    public static final class ProtoAdapter_EchoDetectionEndVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16029, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16029, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16030, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16030, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(protoWriter, (EchoDetectionEndVal) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16031, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16031, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((EchoDetectionEndVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16032, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16032, new Class[]{Object.class}, Object.class);
            }
            return redact((EchoDetectionEndVal) obj);
        }

        ProtoAdapter_EchoDetectionEndVal() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested inside
            // another message as a field.
            super(FieldEncoding.LENGTH_DELIMITED, EchoDetectionEndVal.class);
        }

        public int encodedSize(EchoDetectionEndVal echoDetectionEndVal) {
            if (MossProxy.iS(new Object[]{echoDetectionEndVal}, this, quickRedirect, false, 16025, new Class[]{EchoDetectionEndVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{echoDetectionEndVal}, this, quickRedirect, false, 16025, new Class[]{EchoDetectionEndVal.class}, Integer.TYPE)).intValue();
            }
            // The size is just the unknown byte count, matching encode, which writes nothing else;
            // for example, 3 unknown bytes give a size of 3.
            return echoDetectionEndVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, EchoDetectionEndVal echoDetectionEndVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, echoDetectionEndVal}, this, quickRedirect, false, 16026, new Class[]{ProtoWriter.class, EchoDetectionEndVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, echoDetectionEndVal}, this, quickRedirect, false, 16026, new Class[]{ProtoWriter.class, EchoDetectionEndVal.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(echoDetectionEndVal.unknownFields());
        }

        public EchoDetectionEndVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16027, new Class[]{ProtoReader.class}, EchoDetectionEndVal.class)) {
                return (EchoDetectionEndVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16027, new Class[]{ProtoReader.class}, EchoDetectionEndVal.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // leave this message's bounds and resume the enclosing one.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends the loop and
                // builds the value.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                }
                // Every field is kept as an unknown field.
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public EchoDetectionEndVal redact(EchoDetectionEndVal echoDetectionEndVal) {
            if (MossProxy.iS(new Object[]{echoDetectionEndVal}, this, quickRedirect, false, 16028, new Class[]{EchoDetectionEndVal.class}, EchoDetectionEndVal.class)) {
                return (EchoDetectionEndVal) MossProxy.aD(new Object[]{echoDetectionEndVal}, this, quickRedirect, false, 16028, new Class[]{EchoDetectionEndVal.class}, EchoDetectionEndVal.class);
            }
            // Copies the value, clears its unknown fields and rebuilds, so the redacted result
            // always encodes to zero bytes.
            EchoDetectionEndVal.Builder newBuilderFromValue = echoDetectionEndVal.newBuilderFromValue();
            newBuilderFromValue.clearUnknownFields();
            return newBuilderFromValue.buildValue();
        }
    }
}
