/*
 * Defines a Wire protobuf response with no declared fields, kept entirely as unknown fields.
 * Decoding stores each field read, and encoding copies those stored bytes straight back out, so
 * nothing received is dropped. ADAPTER does decoding, encoding, sizing and redaction. Builder
 * accumulates unknown fields and produces instances, and toBuilder seeds a Builder from an
 * existing response. Most methods first check MossProxy.iS with their own number and, when it
 * reports a redirect, return what MossProxy.aD gives; otherwise the local logic runs.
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

public final class ForceLeaveVideoChatResponse extends Message {
    /**
     * Hook object shared by the MossProxy calls in this outer class; the nested adapter and
     * builder use separate static fields of their own.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ForceLeaveVideoChatResponse> ADAPTER;

    static {
        // Assigned in the static initializer, before any constructor can pass it to the Message
        // superclass.
        ADAPTER = new ProtoAdapter_ForceLeaveVideoChatResponse();
    }

    public ForceLeaveVideoChatResponse() {
        // Produces an empty response with no unknown fields, which encodes to 0 bytes.
        this(ByteString.EMPTY);
    }

    public ForceLeaveVideoChatResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public Message.Builder newBuilder() {
        // Generic builder entry point; unless redirected, it is identical to toBuilder.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16261, new Class[0], Message.Builder.class) ? 
            (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16261, new Class[0], Message.Builder.class) : 
            toBuilder();
    }

    public ForceLeaveVideoChatResponse.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16258, new Class[0], ForceLeaveVideoChatResponse.Builder.class)) {
            return (ForceLeaveVideoChatResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16258, new Class[0], ForceLeaveVideoChatResponse.Builder.class);
        } else {
            ForceLeaveVideoChatResponse.Builder builder = new ForceLeaveVideoChatResponse.Builder();
            // With no declared fields, the unknown fields are the full content, so building from
            // this builder reproduces an equal response.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two responses compare equal when their unknown fields are equal. Null or another type
        // gives false.
        return other instanceof ForceLeaveVideoChatResponse && unknownFields().equals(((ForceLeaveVideoChatResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Based only on the unknown fields, in line with equals.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16259, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16259, new Class[0], Integer.TYPE) : this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // replace(0, 2, ...) on an empty StringBuilder clamps its end to 0 and inserts the text,
        // so the result is ForceLeaveVideoChatResponse{} and shows no field contents.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16260, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16260, new Class[0], String.class) : (new StringBuilder()).replace(0, 2, "ForceLeaveVideoChatResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_ForceLeaveVideoChatResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_ForceLeaveVideoChatResponse() {
            // Length-delimited is the wire encoding Wire uses for embedded messages.
            super(FieldEncoding.LENGTH_DELIMITED, ForceLeaveVideoChatResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // The untyped overrides here and below cast or forward to the typed versions further
            // down.
            return MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16268, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16268, new Class[]{ProtoReader.class}, Object.class) : decodeResponse(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16269, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16269, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(writer, (ForceLeaveVideoChatResponse) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16270, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16270, new Class[]{Object.class}, Integer.TYPE) : encodedSize((ForceLeaveVideoChatResponse) value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16271, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16271, new Class[]{Object.class}, Object.class) : copyWithoutUnknownFields((ForceLeaveVideoChatResponse) value);
        }

        public int encodedSize(ForceLeaveVideoChatResponse response) {
            // Returns the stored unknown-field byte count, which is exactly what encode writes;
            // e.g. a received varint field 2 with value 1 is kept as bytes 10 01, giving size 2.
            return MossProxy.iS(new Object[]{response}, this, quickRedirect, false, 16264, new Class[]{ForceLeaveVideoChatResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{response}, this, quickRedirect, false, 16264, new Class[]{ForceLeaveVideoChatResponse.class}, Integer.TYPE) : response.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ForceLeaveVideoChatResponse response) throws IOException {
            if (MossProxy.iS(new Object[]{writer, response}, this, quickRedirect, false, 16265, new Class[]{ProtoWriter.class, ForceLeaveVideoChatResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, response}, this, quickRedirect, false, 16265, new Class[]{ProtoWriter.class, ForceLeaveVideoChatResponse.class}, Void.TYPE);
            } else {
                // Emits the preserved bytes unchanged, so unmodelled fields survive a decode and
                // re-encode.
                writer.writeBytes(response.unknownFields());
            }
        }

        public ForceLeaveVideoChatResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16266, new Class[]{ProtoReader.class}, ForceLeaveVideoChatResponse.class)) {
                return (ForceLeaveVideoChatResponse)MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16266, new Class[]{ProtoReader.class}, ForceLeaveVideoChatResponse.class);
            } else {
                ForceLeaveVideoChatResponse.Builder builder = new ForceLeaveVideoChatResponse.Builder();
                // endMessage needs this token from beginMessage to finish the nested read
                // correctly.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this message's bytes; an empty payload hits it on the
                    // first pass and returns an empty response.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    FieldEncoding encoding = reader.peekFieldEncoding();
                    // Whatever the tag, the field is decoded with the raw adapter matching its
                    // wire encoding and added as an unknown field.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public ForceLeaveVideoChatResponse copyWithoutUnknownFields(ForceLeaveVideoChatResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, quickRedirect, false, 16267, new Class[]{ForceLeaveVideoChatResponse.class}, ForceLeaveVideoChatResponse.class)) {
                return (ForceLeaveVideoChatResponse)MossProxy.aD(new Object[]{response}, this, quickRedirect, false, 16267, new Class[]{ForceLeaveVideoChatResponse.class}, ForceLeaveVideoChatResponse.class);
            } else {
                Builder builder = response.toBuilder();
                // After clearing, the copy has no content, so it equals a new empty response and
                // encodes to zero bytes.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public Builder() {
        }

        public ForceLeaveVideoChatResponse buildResponse() {
            // buildUnknownFields returns everything added through addUnknownField and
            // addUnknownFields; with nothing added, the response is empty.
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 16262, new Class[0], ForceLeaveVideoChatResponse.class) ? (ForceLeaveVideoChatResponse)MossProxy.aD(new Object[0], this, quickRedirect, false, 16262, new Class[0], ForceLeaveVideoChatResponse.class) : new ForceLeaveVideoChatResponse(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // Forwards to buildResponse, so the generic and typed build paths give the same type.
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 16263, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 16263, new Class[0], Message.class) : this.buildResponse();
        }

        // Invokes the superclass method selected by the hash of its name.
        private Object proxySuper(String methodName, Object[] args) {
            // args is not used; a name whose hash does not equal the constant yields null rather
            // than a superclass call.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
