/*
 * Defines a Wire protobuf message with no declared fields: decoding keeps every field it finds as
 * an unknown field, and encoding writes those bytes back unchanged, so the request carries
 * whatever the peer sent. ADAPTER handles decoding, encoding, sizing and redaction. Builder
 * collects unknown fields and builds instances, and toBuilder copies an instance's unknown fields
 * into a fresh Builder. Most methods first ask MossProxy.iS, passing a number of their own,
 * whether to hand the call to MossProxy.aD. Only when it does not do they run the local code after
 * the colon or in the else branch.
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

public final class ForceLeaveVideoChatRequest extends Message {
    /**
     * Hook object passed to each MossProxy call in this outer class; the adapter and the builder
     * each hold their own static field for the same role.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ForceLeaveVideoChatRequest> ADAPTER;

    static {
        // Set in the static initializer, so it is assigned before any constructor passes it to the
        // Message superclass.
        ADAPTER = new ProtoAdapter_ForceLeaveVideoChatRequest();
    }

    public ForceLeaveVideoChatRequest() {
        // Gives an empty request: no unknown fields and an encoded length of 0.
        this(ByteString.EMPTY);
    }

    public ForceLeaveVideoChatRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public Message.Builder newBuilder() {
        // Wire's generic builder entry point; without a redirect it is the same as toBuilder.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16247, new Class[0], Message.Builder.class) ? 
            (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16247, new Class[0], Message.Builder.class) : 
            toBuilder();
    }

    public ForceLeaveVideoChatRequest.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16244, new Class[0], ForceLeaveVideoChatRequest.Builder.class)) {
            return (ForceLeaveVideoChatRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16244, new Class[0], ForceLeaveVideoChatRequest.Builder.class);
        } else {
            ForceLeaveVideoChatRequest.Builder builder = new ForceLeaveVideoChatRequest.Builder();
            // Copying the unknown fields carries the whole content, since the type declares no
            // fields of its own; building from this builder gives an instance equal to this one.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two instances of this type are equal when their unknown fields are equal. Null and
        // other types give false.
        return other instanceof ForceLeaveVideoChatRequest && unknownFields().equals(((ForceLeaveVideoChatRequest) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash depends only on the unknown fields, which keeps it consistent with equals.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16245, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16245, new Class[0], Integer.TYPE) : this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // On the empty StringBuilder, replace(0, 2, ...) clamps the end to length 0 and simply
        // inserts the text, giving ForceLeaveVideoChatRequest{} with no field contents shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16246, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16246, new Class[0], String.class) : (new StringBuilder()).replace(0, 2, "ForceLeaveVideoChatRequest{").append('}').toString();
    }

    public static final class ProtoAdapter_ForceLeaveVideoChatRequest extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_ForceLeaveVideoChatRequest() {
            // Registered as length-delimited, which is the wire encoding used for embedded
            // messages.
            super(FieldEncoding.LENGTH_DELIMITED, ForceLeaveVideoChatRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // This untyped override and the ones below cast or forward to the typed methods
            // further down.
            return MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16254, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16254, new Class[]{ProtoReader.class}, Object.class) : decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16255, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16255, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encode(writer, (ForceLeaveVideoChatRequest) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16256, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16256, new Class[]{Object.class}, Integer.TYPE) : encodedSize((ForceLeaveVideoChatRequest) value);
        }

        @Override
        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16257, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16257, new Class[]{Object.class}, Object.class) : copyWithoutUnknownFields((ForceLeaveVideoChatRequest) value);
        }

        public int encodedSize(ForceLeaveVideoChatRequest request) {
            // The size is the raw unknown-field byte count, matching what encode writes; e.g. a
            // decoded varint field 1 with value 5 is kept as bytes 08 05, giving size 2.
            return MossProxy.iS(new Object[]{request}, this, quickRedirect, false, 16250, new Class[]{ForceLeaveVideoChatRequest.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{request}, this, quickRedirect, false, 16250, new Class[]{ForceLeaveVideoChatRequest.class}, Integer.TYPE) : request.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ForceLeaveVideoChatRequest request) throws IOException {
            if (MossProxy.iS(new Object[]{writer, request}, this, quickRedirect, false, 16251, new Class[]{ProtoWriter.class, ForceLeaveVideoChatRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, request}, this, quickRedirect, false, 16251, new Class[]{ProtoWriter.class, ForceLeaveVideoChatRequest.class}, Void.TYPE);
            } else {
                // Writes the preserved bytes verbatim, so fields this client does not model are
                // passed on unchanged.
                writer.writeBytes(request.unknownFields());
            }
        }

        public ForceLeaveVideoChatRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16252, new Class[]{ProtoReader.class}, ForceLeaveVideoChatRequest.class)) {
                return (ForceLeaveVideoChatRequest)MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16252, new Class[]{ProtoReader.class}, ForceLeaveVideoChatRequest.class);
            } else {
                ForceLeaveVideoChatRequest.Builder builder = new ForceLeaveVideoChatRequest.Builder();
                // The token from beginMessage must be given back to endMessage to close this
                // nested read.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up; an empty payload
                    // reaches this at once and yields an empty request.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    FieldEncoding encoding = reader.peekFieldEncoding();
                    // Every field, whatever its tag, is read with the raw adapter for its wire
                    // encoding and stored as an unknown field.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public ForceLeaveVideoChatRequest copyWithoutUnknownFields(ForceLeaveVideoChatRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, quickRedirect, false, 16253, new Class[]{ForceLeaveVideoChatRequest.class}, ForceLeaveVideoChatRequest.class)) {
                return (ForceLeaveVideoChatRequest)MossProxy.aD(new Object[]{request}, this, quickRedirect, false, 16253, new Class[]{ForceLeaveVideoChatRequest.class}, ForceLeaveVideoChatRequest.class);
            } else {
                Builder builder = request.toBuilder();
                // Clearing leaves nothing, so the redacted copy equals a new empty request and
                // encodes to zero bytes.
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public Builder() {
        }

        public ForceLeaveVideoChatRequest buildRequest() {
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields; if none were added, the request is empty.
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 16248, new Class[0], ForceLeaveVideoChatRequest.class) ? (ForceLeaveVideoChatRequest)MossProxy.aD(new Object[0], this, quickRedirect, false, 16248, new Class[0], ForceLeaveVideoChatRequest.class) : new ForceLeaveVideoChatRequest(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // The generic build forwards to buildRequest, so both paths produce the same instance
            // type.
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 16249, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 16249, new Class[0], Message.class) : this.buildRequest();
        }

        // Invokes the superclass method selected by the hash of its name.
        private Object proxySuper(String methodName, Object[] args) {
            // args is ignored; any name whose hash differs from the constant returns null instead
            // of calling the superclass.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
