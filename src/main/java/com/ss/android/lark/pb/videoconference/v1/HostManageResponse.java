/*
 * Models a protobuf message with no declared fields, built on the Wire runtime, so every byte it
 * carries lives in its unknown-field buffer. The adapter's decodeResponse reads each tag into a
 * Builder as an unknown field and builds the message from them. encode writes that buffer back out
 * as it stands and encodedSize reports its length, so a decode followed by an encode carries along
 * whatever fields the sender included. newResponseBuilder copies the buffer into a builder, and
 * redact uses that path to produce an empty message. Most methods first make a MossProxy.iS call
 * keyed by a per-method integer; when it returns true, they return the matching MossProxy.aD
 * result instead of running their own body.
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

public final class HostManageResponse extends Message {
    /**
     * Static hook object handed to each MossProxy guard call made in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter; both constructors pass it to Message, so every instance encodes through
     * ProtoAdapter_HostManageResponse.
     */
    public static final ProtoAdapter<HostManageResponse> ADAPTER = new ProtoAdapter_HostManageResponse();
    private static final long serialVersionUID = 0;

    /**
     * Generic Message entry point that yields the same typed builder as newResponseBuilder, unless
     * the guard call supplies a result first.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17432, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17432, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }

    /**
     * An empty instance has no unknown fields, so encodedSize reports 0 for it and encode writes
     * nothing.
     */
    public HostManageResponse() {
        this(ByteString.EMPTY);
    }

    /**
     * Keeps the given bytes as the message's whole content; buildResponse reaches the message
     * through this constructor.
     */
    public HostManageResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17429, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17429, new Class[0], Builder.class);
        }
        // Copying the unknown fields carries all of this message's content into the builder, since
        // there are no declared fields to copy.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        // Equality rests only on the unknown-field bytes, so two responses decoded from identical
        // input compare equal. The same fields arriving in a different order produce different
        // bytes and do not compare equal.
        return obj instanceof HostManageResponse && unknownFields().equals(((HostManageResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17430, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17430, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same buffer that equals compares, which keeps the two consistent.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17431, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17431, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // StringBuilder.replace clamps the end index to the builder's length, so on this empty
        // builder it just inserts the prefix. The body's result is therefore
        // "HostManageResponse{}", because unknown fields are not printed.
        sb.replace(0, 2, "HostManageResponse{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Collects unknown fields, either copied from an existing message or added tag by tag during
     * decoding, and turns them into a new HostManageResponse.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17434, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17434, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public HostManageResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17433, new Class[0], HostManageResponse.class)) {
                return (HostManageResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17433, new Class[0], HostManageResponse.class);
            }
            // buildUnknownFields from Message.Builder gathers the collected fields into the byte
            // buffer the new message keeps.
            return new HostManageResponse(super.buildUnknownFields());
        }

        // Invokes the superclass implementation when the method-name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Registered as LENGTH_DELIMITED because a message embedded in another is written as a
     * length-prefixed run of bytes.
     */
    public static final class ProtoAdapter_HostManageResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_HostManageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, HostManageResponse.class);
        }

        /**
         * The Object-typed overrides here are what the Wire runtime calls. Each one casts its
         * argument and forwards to the typed overload, so an argument of another type fails with
         * ClassCastException.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17439, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17439, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17440, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17440, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (HostManageResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17441, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17441, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((HostManageResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17442, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17442, new Class[]{Object.class}, Object.class);
            }
            return redact((HostManageResponse) obj);
        }

        public int encodedSize(HostManageResponse hostManageResponse) {
            if (MossProxy.iS(new Object[]{hostManageResponse}, this, changeQuickRedirect, false, 17435, new Class[]{HostManageResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{hostManageResponse}, this, changeQuickRedirect, false, 17435, new Class[]{HostManageResponse.class}, Integer.TYPE)).intValue();
            }
            // Must agree with encode, which writes exactly this buffer and nothing else.
            return hostManageResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, HostManageResponse hostManageResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, hostManageResponse}, this, changeQuickRedirect, false, 17436, new Class[]{ProtoWriter.class, HostManageResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, hostManageResponse}, this, changeQuickRedirect, false, 17436, new Class[]{ProtoWriter.class, HostManageResponse.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(hostManageResponse.unknownFields());
        }

        public HostManageResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17437, new Class[]{ProtoReader.class}, HostManageResponse.class)) {
                return (HostManageResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17437, new Class[]{ProtoReader.class}, HostManageResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage marks where this message ends in the input; endMessage
            // has to receive it once nextTag reports -1.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 means the message's bytes are used up. Every other tag, whatever its number,
                // is stored with the wire encoding peeked from the input, so encode can write it
                // back later. A repeated tag is kept as a separate entry.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public HostManageResponse redact(HostManageResponse hostManageResponse) {
            if (MossProxy.iS(new Object[]{hostManageResponse}, this, changeQuickRedirect, false, 17438, new Class[]{HostManageResponse.class}, HostManageResponse.class)) {
                return (HostManageResponse) MossProxy.aD(new Object[]{hostManageResponse}, this, changeQuickRedirect, false, 17438, new Class[]{HostManageResponse.class}, HostManageResponse.class);
            }
            // Building through newResponseBuilder and then clearing the unknown fields discards
            // everything the message carried, so the redacted copy is empty.
            Builder builder = hostManageResponse.newResponseBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
