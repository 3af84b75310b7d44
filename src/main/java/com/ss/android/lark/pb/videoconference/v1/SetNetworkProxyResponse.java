/*
 * Models a protobuf message with no declared fields for the Wire runtime, so any bytes it carries
 * survive only as unknown fields. The nested adapter decodes a stream by saving every tag it meets
 * as an unknown field. It sizes and encodes a message by writing those saved bytes back out, and
 * redacts by dropping them. Builder collects unknown fields and turns them into an immutable
 * message, while newBuilderInternal copies a message's fields back into a fresh Builder. Nearly
 * every method first asks MossProxy.iS whether a replacement is registered under its numeric id
 * and, if so, returns MossProxy.aD's result instead of running its own body.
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

public final class SetNetworkProxyResponse extends Message {
    /**
     * Checked by this class's own instance methods before their bodies run; the adapter and
     * Builder each hold a separate field for the same purpose.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter passed to every instance through the super constructor, so serialization of
     * any SetNetworkProxyResponse goes through this one object.
     */
    public static final ProtoAdapter<SetNetworkProxyResponse> ADAPTER = new ProtoAdapter_SetNetworkProxyResponse();
    private static final long serialVersionUID = 0;

    /**
     * Bridges Wire's untyped ProtoAdapter hooks to typed helpers: each Object override casts and
     * forwards, so a value of another type fails with ClassCastException.
     */
    public static final class ProtoAdapter_SetNetworkProxyResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_SetNetworkProxyResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetNetworkProxyResponse.class);
        }

        public int encodedSizeOf(SetNetworkProxyResponse setNetworkProxyResponse) {
            if (MossProxy.iS(new Object[]{setNetworkProxyResponse}, this, quickRedirect, false, 21644, new Class[]{SetNetworkProxyResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{setNetworkProxyResponse}, this, quickRedirect, false, 21644, new Class[]{SetNetworkProxyResponse.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the encoded size is just the byte length of the retained
            // unknown fields; an empty message sizes to zero.
            return setNetworkProxyResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, SetNetworkProxyResponse setNetworkProxyResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, setNetworkProxyResponse}, this, quickRedirect, false, 21645, new Class[]{ProtoWriter.class, SetNetworkProxyResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, setNetworkProxyResponse}, this, quickRedirect, false, 21645, new Class[]{ProtoWriter.class, SetNetworkProxyResponse.class}, Void.TYPE);
                return;
            }
            // Writes the saved raw bytes unchanged, so a decoded message re-encodes to the same
            // field bytes it was read from.
            protoWriter.writeBytes(setNetworkProxyResponse.unknownFields());
        }

        public SetNetworkProxyResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21646, new Class[]{ProtoReader.class}, SetNetworkProxyResponse.class)) {
                return (SetNetworkProxyResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21646, new Class[]{ProtoReader.class}, SetNetworkProxyResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once the last tag is read,
            // which closes this message's bounds in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message; any other tag is unknown to this
                // type.
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Each field is read with the raw adapter for its wire type and kept, so no
                    // input bytes are lost; repeated tags are each added in the order read.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public SetNetworkProxyResponse redactResponse(SetNetworkProxyResponse setNetworkProxyResponse) {
            if (MossProxy.iS(new Object[]{setNetworkProxyResponse}, this, quickRedirect, false, 21647, new Class[]{SetNetworkProxyResponse.class}, SetNetworkProxyResponse.class)) {
                return (SetNetworkProxyResponse) MossProxy.aD(new Object[]{setNetworkProxyResponse}, this, quickRedirect, false, 21647, new Class[]{SetNetworkProxyResponse.class}, SetNetworkProxyResponse.class);
            }
            Builder newBuilderInternal = setNetworkProxyResponse.newBuilderInternal();
            // Clearing the copied unknown fields leaves nothing, so a redacted response equals a
            // default-constructed one.
            newBuilderInternal.clearUnknownFields();
            return newBuilderInternal.buildResponse();
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21650, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21650, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((SetNetworkProxyResponse) obj);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21649, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 21649, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (SetNetworkProxyResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 21651, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 21651, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((SetNetworkProxyResponse) obj);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 21648, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 21648, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }
    }

    public SetNetworkProxyResponse() {
        // The default instance carries an empty byte string, meaning no fields at all.
        this(ByteString.EMPTY);
    }

    public SetNetworkProxyResponse(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21641, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21641, new Class[0], Message.Builder.class);
        }
        // Hands back the typed builder as the generic Message.Builder that Wire expects.
        return newBuilderInternal();
    }

    public Builder newBuilderInternal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21638, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21638, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies this message's unknown bytes so that building without changes yields an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the unknown field bytes, and unlike most overrides here it has no
        // MossProxy check; hashCode below hashes the same bytes so the two stay consistent.
        return obj instanceof SetNetworkProxyResponse && unknownFields().equals(((SetNetworkProxyResponse) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21639, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21639, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    /**
     * Accumulates unknown fields through inherited methods; build and buildResponse both end in a
     * new immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss quickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21643, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 21643, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public SetNetworkProxyResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 21642, new Class[0], SetNetworkProxyResponse.class)) {
                return (SetNetworkProxyResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 21642, new Class[0], SetNetworkProxyResponse.class);
            }
            // buildUnknownFields joins the fields added so far into one byte string for the new
            // message.
            return new SetNetworkProxyResponse(super.buildUnknownFields());
        }

        // Lets the hotfix proxy reach the superclass implementation.
        private Object proxySuper8252(String s, Object[] os) {
            // Any name whose hash differs from the one expected value yields null, so only that
            // single call is forwarded to the superclass.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21640, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21640, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // On an empty builder, replace clamps the end index 2 down to length 0 and so just inserts
        // the prefix; with the closing brace the result is always SetNetworkProxyResponse{}
        // whatever unknown fields were kept.
        sb.replace(0, 2, "SetNetworkProxyResponse{");
        sb.append('}');
        return sb.toString();
    }
}
