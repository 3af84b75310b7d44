/*
 * Defines a Wire protobuf message that declares no fields of its own, so its whole content is
 * whatever unknown fields it was decoded or built with. Decoding runs through
 * ProtoAdapter_GetCurrentDomainRequest.decodeMessage, which stores every tag it meets in a Builder
 * and then calls buildMessage. Encoding writes those stored bytes back unchanged, and encodedSize
 * reports their length. toBuilder and redact go the other way, copying a message into a fresh
 * Builder. Most methods first ask MossProxy.iS whether to hand the call to MossProxy.aD, and they
 * run their plain logic only when it says no.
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

public final class GetCurrentDomainRequest extends Message {
    /**
     * Shared adapter that the Message superclass and callers use to encode, decode and redact
     * instances; it is created once when the class loads.
     */
    public static final ProtoAdapter<GetCurrentDomainRequest> ADAPTER = new ProtoAdapter_GetCurrentDomainRequest();
    private static final long serialVersionUID = 0;
    // Hotfix hook: when MossProxy.iS reports a patch for a method, the call is dispatched through MossProxy.aD.
    public static IMoss changeQuickRedirect;

    /**
     * Builds an empty request; with no declared fields, ByteString.EMPTY means it encodes to zero
     * bytes.
     */
    public GetCurrentDomainRequest() {
        this(ByteString.EMPTY);
    }

    /**
     * Keeps the given bytes as the unknown fields, which are all the state this message has.
     */
    public GetCurrentDomainRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Returns a new Builder seeded with this message's unknown fields, so calling buildMessage on
     * it unchanged yields an equal request.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16522, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16522, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Satisfies the Message contract by delegating to toBuilder, so both methods hand back the
     * same kind of builder.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16525, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16525, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Two requests are equal exactly when their unknown-field bytes are equal; unlike most methods
     * here, this one does not consult the hook first.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetCurrentDomainRequest)) {
            return false;
        }
        return unknownFields().equals(((GetCurrentDomainRequest) obj).unknownFields());
    }

    /**
     * Hashes only the unknown fields, matching equals so that equal requests get equal hash codes.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16523, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16523, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16524, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16524, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is still empty, so replace clamps its end to length zero and just inserts
        // the prefix; after the closing brace is appended the result is GetCurrentDomainRequest{}.
        sb.replace(0, 2, "GetCurrentDomainRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Adapter that treats every field on the wire as unknown, so bytes pass through decode and
     * encode without being interpreted.
     */
    public static final class ProtoAdapter_GetCurrentDomainRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_GetCurrentDomainRequest() {
            // LENGTH_DELIMITED sets how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetCurrentDomainRequest.class);
        }

        /**
         * The size equals the stored unknown-field byte count; it must stay in step with encode,
         * which writes exactly those bytes.
         */
        public int encodedSize(GetCurrentDomainRequest getCurrentDomainRequest) {
            if (MossProxy.iS(new Object[]{getCurrentDomainRequest}, this, quickRedirect, false, 16528, new Class[]{GetCurrentDomainRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getCurrentDomainRequest}, this, quickRedirect, false, 16528, new Class[]{GetCurrentDomainRequest.class}, Integer.TYPE)).intValue();
            }
            return getCurrentDomainRequest.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetCurrentDomainRequest getCurrentDomainRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getCurrentDomainRequest}, this, quickRedirect, false, 16529, new Class[]{ProtoWriter.class, GetCurrentDomainRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getCurrentDomainRequest}, this, quickRedirect, false, 16529, new Class[]{ProtoWriter.class, GetCurrentDomainRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(getCurrentDomainRequest.unknownFields());
        }

        /**
         * Reads fields until nextTag returns -1, turning each one into an unknown field on a fresh
         * Builder.
         */
        public GetCurrentDomainRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16530, new Class[]{ProtoReader.class}, GetCurrentDomainRequest.class)) {
                return (GetCurrentDomainRequest) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16530, new Class[]{ProtoReader.class}, GetCurrentDomainRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage is passed to endMessage once the tags run out, so that
            // the reader can close this message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                }
                // Every tag is kept: the field's wire encoding is peeked first so its raw adapter
                // can read the value, and addUnknownField records the tag, encoding and value for
                // later re-encoding.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        /**
         * The untyped overrides below only cast and forward to the typed methods, so the real
         * logic lives in one place.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16532, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16532, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16533, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16533, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetCurrentDomainRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16534, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16534, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetCurrentDomainRequest) obj);
        }

        /**
         * Returns a copy with the unknown fields cleared; since those are all a request holds, the
         * unhooked result equals new GetCurrentDomainRequest().
         */
        public GetCurrentDomainRequest redact(GetCurrentDomainRequest getCurrentDomainRequest) {
            if (MossProxy.iS(new Object[]{getCurrentDomainRequest}, this, quickRedirect, false, 16531, new Class[]{GetCurrentDomainRequest.class}, GetCurrentDomainRequest.class)) {
                return (GetCurrentDomainRequest) MossProxy.aD(new Object[]{getCurrentDomainRequest}, this, quickRedirect, false, 16531, new Class[]{GetCurrentDomainRequest.class}, GetCurrentDomainRequest.class);
            }
            Builder newBuilder = getCurrentDomainRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16535, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16535, new Class[]{Object.class}, Object.class);
            }
            return redact((GetCurrentDomainRequest) obj);
        }
    }

    /**
     * Holds no fields of its own; the unknown fields it gathers are kept by Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        /**
         * Returns the typed result of buildMessage through the generic Message.Builder signature.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16527, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16527, new Class[0], Message.class);
            }
            return buildMessage();
        }

        /**
         * Cannot fail for missing fields, since none are required; the unknown fields gathered so
         * far become the new message's content.
         */
        public GetCurrentDomainRequest buildMessage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16526, new Class[0], GetCurrentDomainRequest.class)) {
                return (GetCurrentDomainRequest) MossProxy.aD(new Object[0], this, quickRedirect, false, 16526, new Class[0], GetCurrentDomainRequest.class);
            }
            return new GetCurrentDomainRequest(super.buildUnknownFields());
        }

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySuper(String name, Object[] args) {
            // Any name whose hash differs gets null, so only the one recognized name reaches
            // super.buildUnknownFields().
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
