/*
 * Defines a protobuf request message with no declared fields, so all of its content is the
 * unknown-field bytes it carries. The nested adapter decodes a stream by storing each field it
 * meets as unknown through the Builder. It encodes by writing those bytes back unchanged, and it
 * also sizes and redacts from them, while the message compares and hashes on them. createBuilder
 * and the Builder move those bytes between a message and a builder. Nearly every method first asks
 * MossProxy.iS whether a redirect is active for its numeric id and, if so, returns MossProxy.aD's
 * result instead of running its own body.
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

public final class NeoGetBannersRequest extends Message {
    /**
     * Redirect hook passed to every MossProxy check in the outer message's methods; the Builder
     * and the adapter each hold their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter handed to each instance through the constructor, so Wire's encoding and
     * sizing of any instance go through the nested adapter class.
     */
    public static final ProtoAdapter<NeoGetBannersRequest> ADAPTER = new ProtoAdapter_NeoGetBannersRequest();
    private static final long serialVersionUID = 0;

    public static final class Builder extends Message.Builder {

        public static IMoss mossRedirect;

        public NeoGetBannersRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 18396, new Class[0], NeoGetBannersRequest.class)) {
                return (NeoGetBannersRequest) MossProxy.aD(new Object[0], this, mossRedirect, false, 18396, new Class[0], NeoGetBannersRequest.class);
            }
            // Unknown fields are the only content there is to build from, so the message is just
            // the bytes gathered by addUnknownField or addUnknownFields.
            return new NeoGetBannersRequest(super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 18397, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 18397, new Class[0], Message.class);
            }
            // Generic Wire entry point; delegating here keeps the typed and untyped builds on one
            // path.
            return buildRequest();
        }

        // Dispatches a redirected super call, selected by the hash of the method name.
        private Object proxySuper(String s, Object[] os) {
            // Any other name yields null rather than an exception.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_NeoGetBannersRequest extends ProtoAdapter {
        public static IMoss mossRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 18402, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 18402, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFields(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, mossRedirect, false, 18403, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, mossRedirect, false, 18403, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if any other message type is passed in.
            encodeFields(protoWriter, (NeoGetBannersRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 18404, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 18404, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((NeoGetBannersRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, mossRedirect, false, 18405, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, mossRedirect, false, 18405, new Class[]{Object.class}, Object.class);
            }
            return redactFields((NeoGetBannersRequest) obj);
        }

        ProtoAdapter_NeoGetBannersRequest() {
            // LENGTH_DELIMITED makes the message appear as a nested byte block when it is a field
            // of another message.
            super(FieldEncoding.LENGTH_DELIMITED, NeoGetBannersRequest.class);
        }

        public int sizeOf(NeoGetBannersRequest neoGetBannersRequest) {
            if (MossProxy.iS(new Object[]{neoGetBannersRequest}, this, mossRedirect, false, 18398, new Class[]{NeoGetBannersRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{neoGetBannersRequest}, this, mossRedirect, false, 18398, new Class[]{NeoGetBannersRequest.class}, Integer.TYPE)).intValue();
            }
            // The size is exactly the stored unknown-field bytes. For example, a request decoded
            // from 6 bytes of unknown fields reports 6, which matches what encodeFields writes.
            return neoGetBannersRequest.unknownFields().size();
        }

        public void encodeFields(ProtoWriter protoWriter, NeoGetBannersRequest neoGetBannersRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, neoGetBannersRequest}, this, mossRedirect, false, 18399, new Class[]{ProtoWriter.class, NeoGetBannersRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, neoGetBannersRequest}, this, mossRedirect, false, 18399, new Class[]{ProtoWriter.class, NeoGetBannersRequest.class}, Void.TYPE);
                return;
            }
            // Writes the retained bytes unchanged, so fields this schema doesn't know survive a
            // decode-then-encode round trip.
            protoWriter.writeBytes(neoGetBannersRequest.unknownFields());
        }

        public NeoGetBannersRequest decodeFields(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 18400, new Class[]{ProtoReader.class}, NeoGetBannersRequest.class)) {
                return (NeoGetBannersRequest) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 18400, new Class[]{ProtoReader.class}, NeoGetBannersRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so the reader returns
            // to the enclosing message's limit.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message, which ends the loop.
                if (tag == -1) {
                    break;
                }
                // The encoding is read before the value so the raw adapter for varint, fixed or
                // length-delimited data consumes the right number of bytes; each value is kept
                // with its tag and encoding.
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        public NeoGetBannersRequest redactFields(NeoGetBannersRequest neoGetBannersRequest) {
            if (MossProxy.iS(new Object[]{neoGetBannersRequest}, this, mossRedirect, false, 18401, new Class[]{NeoGetBannersRequest.class}, NeoGetBannersRequest.class)) {
                return (NeoGetBannersRequest) MossProxy.aD(new Object[]{neoGetBannersRequest}, this, mossRedirect, false, 18401, new Class[]{NeoGetBannersRequest.class}, NeoGetBannersRequest.class);
            }
            Builder createBuilder = neoGetBannersRequest.createBuilder();
            // Dropping the unknown fields leaves nothing behind, so every redacted request equals
            // an empty NeoGetBannersRequest.
            createBuilder.clearUnknownFields();
            return createBuilder.buildRequest();
        }
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18395, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18395, new Class[0], Message.Builder.class);
        }
        return createBuilder();
    }

    public NeoGetBannersRequest() {
        // An empty byte string gives a request with no fields, and it is equal to any other empty
        // one.
        this(ByteString.EMPTY);
    }

    public NeoGetBannersRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder createBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18392, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18392, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies the current bytes so the builder starts from this message's content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on the unknown-field bytes alone, so two requests decoded from identical
        // bytes are equal.
        return obj instanceof NeoGetBannersRequest && unknownFields().equals(((NeoGetBannersRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18393, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18393, new Class[0], Integer.TYPE)).intValue();
        }
        // Hashes the same bytes that equals compares, so equal requests share a hash.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18394, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18394, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On the empty builder the replace range is clipped to length 0, so the call acts as an
        // insert; the result is always NeoGetBannersRequest{} with no field contents.
        sb.replace(0, 2, "NeoGetBannersRequest{");
        sb.append('}');
        return sb.toString();
    }
}
