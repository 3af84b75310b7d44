/*
 * Models a request message that declares no fields of its own and carries only the bytes of fields
 * it does not recognise, kept as its unknown fields. The nested adapter reads a message by copying
 * every tag it meets into a Builder's unknown fields. It writes a message back by emitting those
 * bytes verbatim, and it redacts one by dropping them. The Builder turns the collected bytes into
 * a new request, and equality, hashing and encoded size all derive from that one byte string. Most
 * methods first ask MossProxy whether to hand the call over under a numeric id, and run their own
 * body only when that check is false.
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

public final class PullVideoChatConfigRequest extends Message {
    /**
     * Hook object passed to each MossProxy check in this class; the Builder and the adapter each
     * keep their own static field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single shared adapter that every constructor hands to Message, so encoding any instance goes
     * through ProtoAdapter_PullVideoChatConfigRequest.
     */
    public static final ProtoAdapter<PullVideoChatConfigRequest> ADAPTER = new ProtoAdapter_PullVideoChatConfigRequest();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS reports a redirect for id 19436, the result of MossProxy.aD is
        // returned instead of the local builder; each guarded method below follows this pattern
        // with its own id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19436, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19436, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public PullVideoChatConfigRequest() {
        // An empty byte string means no unknown fields, so this builds a value equal to what
        // redactRequest returns.
        this(ByteString.EMPTY);
    }

    public PullVideoChatConfigRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public PullVideoChatConfigRequest.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19433, new Class[0], PullVideoChatConfigRequest.Builder.class)) {
            return (PullVideoChatConfigRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19433, new Class[0], PullVideoChatConfigRequest.Builder.class);
        }
        PullVideoChatConfigRequest.Builder builder = new PullVideoChatConfigRequest.Builder();
        // Copies the current unknown fields so that buildRequest on an untouched builder yields a
        // request equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the unknown field bytes decide equality, since the message has no declared fields;
        // unlike its neighbours, this method never consults MossProxy.
        return obj instanceof PullVideoChatConfigRequest && unknownFields().equals(((PullVideoChatConfigRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19434, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19434, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same byte string that equals compares, so equal requests get equal hash
        // codes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19435, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19435, new Class[0], String.class);
        }
        // StringBuilder.replace clamps an end past the current length, so on the empty builder
        // replace(0, 2, ...) acts as an insert and the local result is
        // PullVideoChatConfigRequest{} whatever the unknown fields hold.
        return new StringBuilder().replace(0, 2, "PullVideoChatConfigRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public PullVideoChatConfigRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19437, new Class[0], PullVideoChatConfigRequest.class)) {
                return (PullVideoChatConfigRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19437, new Class[0], PullVideoChatConfigRequest.class);
            }
            // Wraps whatever unknown fields were added through addUnknownField or addUnknownFields
            // into a new request.
            return new PullVideoChatConfigRequest(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19438, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19438, new Class[0], Message.class);
            }
            // Generic entry point required by Message.Builder; it delegates so that both build
            // paths share one body.
            return buildRequest();
        }

        // Dispatches a super call selected by the hash of its method name.
        private Object proxySuper0146(String str, Object[] objArr) {
            // Any name whose hash differs yields null; only the matching hash reaches the super
            // call.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_PullVideoChatConfigRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        public int computeSize(PullVideoChatConfigRequest pullVideoChatConfigRequest) {
            if (MossProxy.iS(new Object[]{pullVideoChatConfigRequest}, this, changeQuickRedirect, false, 19439, new Class[]{PullVideoChatConfigRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullVideoChatConfigRequest}, this, changeQuickRedirect, false, 19439, new Class[]{PullVideoChatConfigRequest.class}, Integer.TYPE)).intValue();
            }
            // Encoded size equals the byte length of the unknown fields, e.g. 7 stored bytes
            // report 7 and an empty request reports 0, matching exactly what writeRequest emits.
            return pullVideoChatConfigRequest.unknownFields().size();
        }

        public void writeRequest(ProtoWriter protoWriter, PullVideoChatConfigRequest pullVideoChatConfigRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullVideoChatConfigRequest}, this, changeQuickRedirect, false, 19440, new Class[]{ProtoWriter.class, PullVideoChatConfigRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullVideoChatConfigRequest}, this, changeQuickRedirect, false, 19440, new Class[]{ProtoWriter.class, PullVideoChatConfigRequest.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes verbatim with no tag or length prefix of its own, so fields
            // taken in by readRequest come back out in their original order and encoding.
            protoWriter.writeBytes(pullVideoChatConfigRequest.unknownFields());
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19444, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19444, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if handed any type other than this request.
            writeRequest(protoWriter, (PullVideoChatConfigRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19445, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19445, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((PullVideoChatConfigRequest) obj);
        }

        ProtoAdapter_PullVideoChatConfigRequest() {
            // LENGTH_DELIMITED tells Wire to prefix this message with its length when it is nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PullVideoChatConfigRequest.class);
        }

        public PullVideoChatConfigRequest readRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19441, new Class[]{ProtoReader.class}, PullVideoChatConfigRequest.class)) {
                return (PullVideoChatConfigRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19441, new Class[]{ProtoReader.class}, PullVideoChatConfigRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // No tag is known here, so each field is decoded with the raw adapter for its wire
                // type and kept as an unknown field; a tag 3 varint of 5 is stored as tag 3 varint
                // 5 and re-emitted unchanged.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19443, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19443, new Class[]{ProtoReader.class}, Object.class);
            }
            return readRequest(protoReader);
        }

        public PullVideoChatConfigRequest redactRequest(PullVideoChatConfigRequest pullVideoChatConfigRequest) {
            if (MossProxy.iS(new Object[]{pullVideoChatConfigRequest}, this, changeQuickRedirect, false, 19442, new Class[]{PullVideoChatConfigRequest.class}, PullVideoChatConfigRequest.class)) {
                return (PullVideoChatConfigRequest) MossProxy.aD(new Object[]{pullVideoChatConfigRequest}, this, changeQuickRedirect, false, 19442, new Class[]{PullVideoChatConfigRequest.class}, PullVideoChatConfigRequest.class);
            }
            PullVideoChatConfigRequest.Builder newBuilder_2 = pullVideoChatConfigRequest.newBuilder_2();
            // Clearing the copied unknown fields leaves nothing, so the redacted request equals
            // new PullVideoChatConfigRequest() and encodes to zero bytes.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19446, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19446, new Class[]{Object.class}, Object.class);
            }
            // Casts and delegates; a non-request argument throws ClassCastException.
            return redactRequest((PullVideoChatConfigRequest) obj);
        }
    }
}
