/*
 * Models a protobuf message with no declared fields, so its only payload is the raw bytes of any
 * unknown fields it carries. The nested adapter converts between this message and the wire format:
 * decoding stores every incoming field in a builder as an unknown field, encoding writes those
 * bytes back unchanged, and redaction drops them. The builder and newResponseBuilder move unknown
 * fields between message and builder, and equals and hashCode compare only those bytes. Most
 * methods first ask MossProxy.iS whether a redirect is active and, if so, return MossProxy.aD's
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

/**
 * The only state is the unknown-field ByteString held by the Message base class, set once through
 * the constructor.
 */
public final class ReplyVideoChatNoticeResponse extends Message {
    /**
     * Static hook handed to every MossProxy call in this class's own methods; each nested class
     * keeps its own quickRedirect.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the superclass constructor, so every instance encodes and decodes through this one
     * adapter.
     */
    public static final ProtoAdapter<ReplyVideoChatNoticeResponse> ADAPTER = new ProtoAdapter_ReplyVideoChatNoticeResponse();
    private static final long serialVersionUID = 0;

    public Message.Builder newBuilder() {
        // iS and aD receive the same arguments, hook and numeric id, so the redirect check and the
        // replacement result refer to the same method.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20090, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20090, new Class[0], Message.Builder.class);
        }
        // Delegating to newResponseBuilder means the generic builder view carries the same unknown
        // fields as the typed one.
        return newResponseBuilder();
    }

    public static final class ProtoAdapter_ReplyVideoChatNoticeResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_ReplyVideoChatNoticeResponse() {
            // LENGTH_DELIMITED means an embedded occurrence of this message is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReplyVideoChatNoticeResponse.class);
        }

        public int encodedSize(ReplyVideoChatNoticeResponse replyVideoChatNoticeResponse) {
            if (MossProxy.iS(new Object[]{replyVideoChatNoticeResponse}, this, quickRedirect, false, 20093, new Class[]{ReplyVideoChatNoticeResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{replyVideoChatNoticeResponse}, this, quickRedirect, false, 20093, new Class[]{ReplyVideoChatNoticeResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the size is just the length of the unknown bytes; a default
            // instance built from ByteString.EMPTY reports 0.
            return replyVideoChatNoticeResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, ReplyVideoChatNoticeResponse replyVideoChatNoticeResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, replyVideoChatNoticeResponse}, this, quickRedirect, false, 20094, new Class[]{ProtoWriter.class, ReplyVideoChatNoticeResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, replyVideoChatNoticeResponse}, this, quickRedirect, false, 20094, new Class[]{ProtoWriter.class, ReplyVideoChatNoticeResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes unchanged, so the output length matches what encodedSize
            // reported for the length prefix.
            protoWriter.writeBytes(replyVideoChatNoticeResponse.unknownFields());
        }

        public ReplyVideoChatNoticeResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 20095, new Class[]{ProtoReader.class}, ReplyVideoChatNoticeResponse.class)) {
                return (ReplyVideoChatNoticeResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 20095, new Class[]{ProtoReader.class}, ReplyVideoChatNoticeResponse.class);
            }
            ReplyVideoChatNoticeResponse.Builder builder = new ReplyVideoChatNoticeResponse.Builder();
            // The token from beginMessage must go back to endMessage, which closes the bounds of
            // this nested message before the result is built.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Any tag, whatever its number, is read with the raw adapter for its wire
                    // encoding and kept as an unknown field, so encoding the result writes it out
                    // again.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public ReplyVideoChatNoticeResponse redactResponse(ReplyVideoChatNoticeResponse replyVideoChatNoticeResponse) {
            if (MossProxy.iS(new Object[]{replyVideoChatNoticeResponse}, this, quickRedirect, false, 20096, new Class[]{ReplyVideoChatNoticeResponse.class}, ReplyVideoChatNoticeResponse.class)) {
                return (ReplyVideoChatNoticeResponse) MossProxy.aD(new Object[]{replyVideoChatNoticeResponse}, this, quickRedirect, false, 20096, new Class[]{ReplyVideoChatNoticeResponse.class}, ReplyVideoChatNoticeResponse.class);
            }
            // Copies the message into a builder and then clears its unknown fields, so the
            // redacted result always equals an empty new ReplyVideoChatNoticeResponse().
            ReplyVideoChatNoticeResponse.Builder builder = replyVideoChatNoticeResponse.newResponseBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 20097, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 20097, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped overrides below only cast and forward to the typed methods.
            return decodeResponse(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 20098, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 20098, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // An argument of any other type fails here with a ClassCastException before anything
            // is written.
            encodeResponse(protoWriter, (ReplyVideoChatNoticeResponse) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 20099, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 20099, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((ReplyVideoChatNoticeResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 20100, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 20100, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((ReplyVideoChatNoticeResponse) obj);
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 20092, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 20092, new Class[0], Message.class);
            }
            // build forwards to buildResponse, so both paths yield the same message.
            return buildResponse();
        }

        public ReplyVideoChatNoticeResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 20091, new Class[0], ReplyVideoChatNoticeResponse.class)) {
                return (ReplyVideoChatNoticeResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 20091, new Class[0], ReplyVideoChatNoticeResponse.class);
            }
            // buildUnknownFields joins every field added to this builder into one ByteString for
            // the new message.
            return new ReplyVideoChatNoticeResponse(super.buildUnknownFields());
        }

        /**
         * Returns super.buildUnknownFields() only when str's hashCode equals the constant, and
         * null for any other string; objArr is ignored.
         */
        private Object proxySuper43fa(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public ReplyVideoChatNoticeResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public boolean equals(Object obj) {
        // Equality depends only on the unknown-field bytes, matching hashCode, so two empty
        // instances are equal.
        return obj instanceof ReplyVideoChatNoticeResponse && unknownFields().equals(((ReplyVideoChatNoticeResponse) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20088, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20088, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20089, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20089, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty StringBuilder, replace clamps its end index to length 0 and acts as an
        // insert, so the result is always "ReplyVideoChatNoticeResponse{}".
        sb.replace(0, 2, "ReplyVideoChatNoticeResponse{");
        sb.append('}');
        return sb.toString();
    }

    public ReplyVideoChatNoticeResponse() {
        // A default instance carries no unknown fields and encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public ReplyVideoChatNoticeResponse.Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20087, new Class[0], ReplyVideoChatNoticeResponse.Builder.class)) {
            return (ReplyVideoChatNoticeResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20087, new Class[0], ReplyVideoChatNoticeResponse.Builder.class);
        }
        ReplyVideoChatNoticeResponse.Builder builder = new ReplyVideoChatNoticeResponse.Builder();
        // Copying the unknown fields means buildResponse on this builder gives a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
