/*
 * Models a message with no declared fields: its only content is the unknown-field bytes it was
 * decoded or built with, and equality, hashing, encoding, size and redaction all work on those
 * bytes alone. Decoding goes through ProtoAdapter_JoinVideoChatResponse, which reads each tag into
 * a Builder as an unknown field and then builds the message. Encoding writes the stored bytes back
 * unchanged, so unrecognized fields survive a decode/encode round trip. Most methods first ask
 * MossProxy.iS whether their numeric id is redirected on changeQuickRedirect and, if so, return
 * MossProxy.aD's result instead of running their own body.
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

public final class JoinVideoChatResponse extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter handed to every instance's Message super constructor, so Wire's
     * encoding of any instance goes through ProtoAdapter_JoinVideoChatResponse.
     */
    public static final ProtoAdapter<JoinVideoChatResponse> ADAPTER = new ProtoAdapter_JoinVideoChatResponse();
    private static final long serialVersionUID = 0;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy reports a redirect for this id, its result replaces the normal path;
        // otherwise the typed newBuilder_2 does the work and is returned as the generic builder
        // type.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18018, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18018, new Class[0], Message.Builder.class);
        } else {
            return newBuilder_2();
        }
    }

    public JoinVideoChatResponse() {
        // ByteString.EMPTY means no unknown fields, so an instance made this way encodes to zero
        // bytes.
        this(ByteString.EMPTY);
    }

    public JoinVideoChatResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18015, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18015, new Class[0], Builder.class);
        }
        // The unknown fields are copied into a fresh Builder so that building it unchanged yields
        // an equal message; redactResponse relies on this copy before clearing it.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // With no declared fields to compare, two instances are equal exactly when their
        // unknown-field bytes match.
        return obj instanceof JoinVideoChatResponse && unknownFields().equals(((JoinVideoChatResponse) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18016, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18016, new Class[0], Integer.TYPE)).intValue();
        }
        // Derived from the unknown fields only, matching equals so that equal messages hash alike.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18017, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18017, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On the still-empty builder replace(0, 2, ...) just inserts the prefix, so the result is
        // JoinVideoChatResponse{} once the brace is appended; unknown fields are never printed.
        sb.replace(0, 2, "JoinVideoChatResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18020, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18020, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public JoinVideoChatResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18019, new Class[0], JoinVideoChatResponse.class)) {
                return (JoinVideoChatResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18019, new Class[0], JoinVideoChatResponse.class);
            }
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields; with nothing added the message is empty.
            return new JoinVideoChatResponse(super.buildUnknownFields());
        }

        /**
         * Returns null for any name whose hash differs from the one constant it accepts; otherwise
         * it hands back the superclass's buildUnknownFields result.
         */
        private Object proxySuper83c2(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_JoinVideoChatResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18025, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18025, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18026, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18026, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (JoinVideoChatResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18027, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18027, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((JoinVideoChatResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18028, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18028, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((JoinVideoChatResponse) obj);
        }

        ProtoAdapter_JoinVideoChatResponse() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, JoinVideoChatResponse.class);
        }

        public int encodedSizeOf(JoinVideoChatResponse joinVideoChatResponse) {
            if (MossProxy.iS(new Object[]{joinVideoChatResponse}, this, changeQuickRedirect, false, 18021, new Class[]{JoinVideoChatResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{joinVideoChatResponse}, this, changeQuickRedirect, false, 18021, new Class[]{JoinVideoChatResponse.class}, Integer.TYPE)).intValue();
            }
            // The size is just the byte count of the retained unknown fields, e.g. 0 for a message
            // built from ByteString.EMPTY, and it matches exactly what encodeResponse writes.
            int size = joinVideoChatResponse.unknownFields().size();
            return size;
        }

        public void encodeResponse(ProtoWriter protoWriter, JoinVideoChatResponse joinVideoChatResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, joinVideoChatResponse}, this, changeQuickRedirect, false, 18022, new Class[]{ProtoWriter.class, JoinVideoChatResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, joinVideoChatResponse}, this, changeQuickRedirect, false, 18022, new Class[]{ProtoWriter.class, JoinVideoChatResponse.class}, Void.TYPE);
                return;
            }
            // A raw copy of the retained bytes; nested encodings use encodedSizeOf as the length
            // prefix, so the two must stay in agreement.
            protoWriter.writeBytes(joinVideoChatResponse.unknownFields());
        }

        public JoinVideoChatResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18023, new Class[]{ProtoReader.class}, JoinVideoChatResponse.class)) {
                return (JoinVideoChatResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18023, new Class[]{ProtoReader.class}, JoinVideoChatResponse.class);
            }
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close out this message's bytes
            // once they are exhausted.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag yields -1 when this message's bytes are used up, which ends the loop and
                // builds the result.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                // Every tag is unknown here, so each field is read with the raw adapter for its
                // wire encoding and kept; e.g. a varint at tag 3 is stored under tag 3 with VARINT
                // encoding and is written back on encode.
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public JoinVideoChatResponse redactResponse(JoinVideoChatResponse joinVideoChatResponse) {
            if (MossProxy.iS(new Object[]{joinVideoChatResponse}, this, changeQuickRedirect, false, 18024, new Class[]{JoinVideoChatResponse.class}, JoinVideoChatResponse.class)) {
                return (JoinVideoChatResponse) MossProxy.aD(new Object[]{joinVideoChatResponse}, this, changeQuickRedirect, false, 18024, new Class[]{JoinVideoChatResponse.class}, JoinVideoChatResponse.class);
            }
            // Redaction drops all unknown fields, so unless redirected the result is an empty
            // message equal to new JoinVideoChatResponse().
            Builder newBuilder_2 = joinVideoChatResponse.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }
}
