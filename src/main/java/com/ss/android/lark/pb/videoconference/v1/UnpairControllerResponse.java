/*
 * Defines a Wire protobuf message with no declared fields, plus its ProtoAdapter and Builder, so
 * anything it carries lives only in the unknown-field bytes. decodeResponse moves every tag it
 * reads into the Builder's unknown fields, encodeResponse writes those bytes back unchanged, and
 * encodedSizeOf reports their length. newBuilder_2 copies the unknown fields into a Builder, and
 * redactResponse clears them to give an empty message. Most methods first consult MossProxy.iS and
 * return MossProxy.aD's result when it answers true; equals and the constructors have no such
 * check.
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

public final class UnpairControllerResponse extends Message {
    /**
     * Static IMoss given to the MossProxy calls in the outer class's methods; the adapter and the
     * Builder each hold a separate field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the Message constructor, so each instance encodes, decodes and redacts through
     * this adapter.
     */
    public static final ProtoAdapter<UnpairControllerResponse> ADAPTER = new ProtoAdapter_UnpairControllerResponse();
    private static final long serialVersionUID = 0;

    public static final class ProtoAdapter_UnpairControllerResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_UnpairControllerResponse() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, UnpairControllerResponse.class);
        }

        public int encodedSizeOf(UnpairControllerResponse unpairControllerResponse) {
            if (MossProxy.iS(new Object[]{unpairControllerResponse}, this, changeQuickRedirect, false, 22557, new Class[]{UnpairControllerResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{unpairControllerResponse}, this, changeQuickRedirect, false, 22557, new Class[]{UnpairControllerResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the size is only the retained unknown bytes, so an empty
            // response reports 0.
            return unpairControllerResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, UnpairControllerResponse unpairControllerResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, unpairControllerResponse}, this, changeQuickRedirect, false, 22558, new Class[]{ProtoWriter.class, UnpairControllerResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, unpairControllerResponse}, this, changeQuickRedirect, false, 22558, new Class[]{ProtoWriter.class, UnpairControllerResponse.class}, Void.TYPE);
                return;
            }
            // Writes the retained bytes as they are, so the count written matches encodedSizeOf.
            protoWriter.writeBytes(unpairControllerResponse.unknownFields());
        }

        public UnpairControllerResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22559, new Class[]{ProtoReader.class}, UnpairControllerResponse.class)) {
                return (UnpairControllerResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22559, new Class[]{ProtoReader.class}, UnpairControllerResponse.class);
            }
            // No field needs seeding because the Builder has no required fields.
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message, and endMessage must receive the
                // token from beginMessage before building.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                // Every tag, whatever its number, is stored as an unknown field. A string at tag
                // 1, for example, survives decoding and re-encoding but is never exposed as a
                // field.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public UnpairControllerResponse redactResponse(UnpairControllerResponse unpairControllerResponse) {
            if (MossProxy.iS(new Object[]{unpairControllerResponse}, this, changeQuickRedirect, false, 22560, new Class[]{UnpairControllerResponse.class}, UnpairControllerResponse.class)) {
                return (UnpairControllerResponse) MossProxy.aD(new Object[]{unpairControllerResponse}, this, changeQuickRedirect, false, 22560, new Class[]{UnpairControllerResponse.class}, UnpairControllerResponse.class);
            }
            // Clearing unknown fields on the copy leaves an empty message, since nothing else is
            // stored; the input message is not altered.
            Builder newBuilder_2 = unpairControllerResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22564, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22564, new Class[]{Object.class}, Object.class);
            }
            // Untyped entry point that casts and delegates, so an argument of another type fails
            // with ClassCastException.
            return redactResponse((UnpairControllerResponse) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22561, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22561, new Class[]{ProtoReader.class}, Object.class);
            }
            // Delegates to decodeResponse, so generic decode calls keep every tag as an unknown
            // field.
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22562, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22562, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Delegates to encodeResponse, which writes only the retained unknown bytes.
            encodeResponse(protoWriter, (UnpairControllerResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22563, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22563, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((UnpairControllerResponse) obj);
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;

        public UnpairControllerResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22555, new Class[0], UnpairControllerResponse.class)) {
                return (UnpairControllerResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22555, new Class[0], UnpairControllerResponse.class);
            }
            // Never throws, because with no required fields the message is built from the unknown
            // fields alone.
            return new UnpairControllerResponse(super.buildUnknownFields());
        }

        // Invokes the superclass implementation matching the given method key.
        private Object proxySuperd2c7(String methodName, Object[] args) {
            // Any method name with a different hash yields null; only a match reaches
            // super.buildUnknownFields.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22556, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22556, new Class[0], Message.class);
            }
            // This is the generic Message.Builder entry point, so both build paths produce the
            // same message.
            return buildResponse();
        }
    }

    public UnpairControllerResponse() {
        // Builds a response with no unknown fields, which encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public UnpairControllerResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22551, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22551, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying the unknown fields is all a Builder needs, since they are the message's whole
        // content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for an UnpairControllerResponse holding the same unknown fields. There
        // is no MossProxy check on this method.
        return obj instanceof UnpairControllerResponse && unknownFields().equals(((UnpairControllerResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22552, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22552, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash comes only from the unknown fields and is computed on every call rather than
        // stored in the Message hashCode cache.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22553, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22553, new Class[0], String.class);
        }
        // On an empty builder, StringBuilder.replace clamps the end index to the length 0, so this
        // just inserts the prefix and the body yields UnpairControllerResponse{}.
        StringBuilder replace = new StringBuilder().replace(0, 2, "UnpairControllerResponse{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22554, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22554, new Class[0], Message.Builder.class);
        }
        // Delegates so the generic newBuilder returns the same unknown-field copy as newBuilder_2.
        return newBuilder_2();
    }
}
