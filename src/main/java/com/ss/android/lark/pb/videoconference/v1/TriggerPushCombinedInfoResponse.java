/*
 * Models a Wire protobuf message that declares no fields, so its whole content is whatever
 * unknown-field bytes it carries. The nested adapter encodes by writing those bytes, sizes a
 * message as their length, and decodes by storing every tag as an unknown field. Equality, hashing
 * and the string form depend only on those bytes, so all responses decoded from field-free input
 * are interchangeable. Most methods start with the same MossProxy.iS check, using
 * changeQuickRedirect and a per-method number, and return MossProxy.aD's result instead when it is
 * true.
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

public final class TriggerPushCombinedInfoResponse extends Message {
    /**
     * The single adapter instance passed to the superclass by both constructors; it defines this
     * type's wire form.
     */
    public static final ProtoAdapter<TriggerPushCombinedInfoResponse> ADAPTER = new ProtoAdapter_TriggerPushCombinedInfoResponse();
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;

    public TriggerPushCombinedInfoResponse() {
        // A response with no unknown fields encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public TriggerPushCombinedInfoResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public Message.Builder newBuilder() {
        // When iS reports true, aD's result is returned and the local body is skipped; the same
        // guard opens most methods in this file.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22465, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22465, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }

    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22462, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22462, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Only unknown fields exist to copy, so a builder from an unchanged response rebuilds an
        // equal one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Unlike the other methods it has no guard. A null argument fails the instanceof test and
        // yields false, and any two responses with equal unknown bytes are equal.
        return obj instanceof TriggerPushCombinedInfoResponse && unknownFields().equals(((TriggerPushCombinedInfoResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22463, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22463, new Class[0], Integer.TYPE)).intValue();
        }
        // Computed on every call rather than stored in the inherited hashCode cache.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22464, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22464, new Class[0], String.class);
        }
        // On an empty builder, replace(0, 2, ...) clamps the end index to the length 0 and simply
        // inserts the prefix, giving "TriggerPushCombinedInfoResponse{}"; unknown fields are never
        // shown.
        StringBuilder replace = new StringBuilder().replace(0, 2, "TriggerPushCombinedInfoResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_TriggerPushCombinedInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_TriggerPushCombinedInfoResponse() {
            // LENGTH_DELIMITED lets this message be embedded, with a length prefix, as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, TriggerPushCombinedInfoResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22472, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22472, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22473, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22473, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The generic overrides cast and forward to the typed methods, so any other message
            // type causes a ClassCastException.
            encodeResponse(protoWriter, (TriggerPushCombinedInfoResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22474, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22474, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return responseEncodedSize((TriggerPushCombinedInfoResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22475, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22475, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((TriggerPushCombinedInfoResponse) obj);
        }

        public int responseEncodedSize(TriggerPushCombinedInfoResponse triggerPushCombinedInfoResponse) {
            if (MossProxy.iS(new Object[]{triggerPushCombinedInfoResponse}, this, changeQuickRedirect, false, 22468, new Class[]{TriggerPushCombinedInfoResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{triggerPushCombinedInfoResponse}, this, changeQuickRedirect, false, 22468, new Class[]{TriggerPushCombinedInfoResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the encoded size is just the count of raw unknown bytes,
            // and it must match what encodeResponse writes.
            return triggerPushCombinedInfoResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, TriggerPushCombinedInfoResponse triggerPushCombinedInfoResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, triggerPushCombinedInfoResponse}, this, changeQuickRedirect, false, 22469, new Class[]{ProtoWriter.class, TriggerPushCombinedInfoResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, triggerPushCombinedInfoResponse}, this, changeQuickRedirect, false, 22469, new Class[]{ProtoWriter.class, TriggerPushCombinedInfoResponse.class}, Void.TYPE);
                return;
            }
            // The preserved bytes are written verbatim, which keeps fields unknown to this class
            // intact across a round trip.
            protoWriter.writeBytes(triggerPushCombinedInfoResponse.unknownFields());
        }

        public TriggerPushCombinedInfoResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22470, new Class[]{ProtoReader.class}, TriggerPushCombinedInfoResponse.class)) {
                return (TriggerPushCombinedInfoResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22470, new Class[]{ProtoReader.class}, TriggerPushCombinedInfoResponse.class);
            }
            Builder builder = new Builder();
            // The beginMessage token must be returned to endMessage when nextTag yields -1,
            // closing this message's bounds in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                // Every tag is foreign to this type, so each is stored with its wire encoding;
                // nothing is required, so an empty body decodes successfully.
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public TriggerPushCombinedInfoResponse redactResponse(TriggerPushCombinedInfoResponse triggerPushCombinedInfoResponse) {
            if (MossProxy.iS(new Object[]{triggerPushCombinedInfoResponse}, this, changeQuickRedirect, false, 22471, new Class[]{TriggerPushCombinedInfoResponse.class}, TriggerPushCombinedInfoResponse.class)) {
                return (TriggerPushCombinedInfoResponse) MossProxy.aD(new Object[]{triggerPushCombinedInfoResponse}, this, changeQuickRedirect, false, 22471, new Class[]{TriggerPushCombinedInfoResponse.class}, TriggerPushCombinedInfoResponse.class);
            }
            // Dropping the unknown fields removes all content, so the redacted result equals a
            // response built with the no-argument constructor.
            Builder newResponseBuilder = triggerPushCombinedInfoResponse.newResponseBuilder();
            newResponseBuilder.clearUnknownFields();
            return newResponseBuilder.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public TriggerPushCombinedInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22466, new Class[0], TriggerPushCombinedInfoResponse.class)) {
                return (TriggerPushCombinedInfoResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22466, new Class[0], TriggerPushCombinedInfoResponse.class);
            }
            // No field is required, so this never throws for missing fields; it wraps whatever
            // unknown fields were added.
            return new TriggerPushCombinedInfoResponse(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22467, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22467, new Class[0], Message.class);
            }
            // Forwards to buildResponse, so the generic and typed build paths give the same
            // result.
            return buildResponse();
        }

        // Calls super.buildUnknownFields() when the requested method name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
