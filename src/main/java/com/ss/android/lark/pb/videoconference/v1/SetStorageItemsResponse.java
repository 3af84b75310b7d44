/*
 * Defines a protobuf message on the Wire runtime that declares no fields of its own, so its whole
 * content is whatever unknown fields were read from the wire. decodeResponse stores every tag it
 * meets as an unknown field through the nested Builder, encodeResponse writes those bytes back
 * unchanged, and encodedSizeOf is just their length. As in the request type, most methods first
 * consult MossProxy with a per-method id and return its result when that check passes; equals has
 * no such check. Redacting yields an instance with no unknown fields, which encodes to zero bytes.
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

public final class SetStorageItemsResponse extends Message {
    /**
     * Passed to every MossProxy check in this class together with each method's own id.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<SetStorageItemsResponse> ADAPTER = new ProtoAdapter_SetStorageItemsResponse();
    private static final long serialVersionUID = 0;

    public SetStorageItemsResponse() {
        // A response built in code carries no unknown fields and encodes to an empty byte
        // sequence.
        this(ByteString.EMPTY);
    }

    public SetStorageItemsResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21730, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21730, new Class[0], Message.Builder.class);
        }
        // Forwards to toBuilder, so callers of the generic Message API get the nested Builder.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21727, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21727, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Unknown fields are the only state, so copying them is all toBuilder needs for a lossless
        // rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests only on the unknown-field bytes; the instanceof test also makes null
        // compare unequal, and there is neither a MossProxy check nor an identity shortcut here.
        return other instanceof SetStorageItemsResponse && unknownFields().equals(((SetStorageItemsResponse) other).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21728, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21728, new Class[0], Integer.TYPE)).intValue();
        }
        // Unlike the request, the hash is not cached in the superclass field; it is recomputed
        // from the unknown-field bytes on each call, which keeps it consistent with equals.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21729, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21729, new Class[0], String.class);
        }
        // The builder is empty, so replace clamps its end to 0 and this code yields
        // "SetStorageItemsResponse{}" whatever unknown fields the instance holds.
        StringBuilder sb = new StringBuilder();
        return sb.replace(0, 2, "SetStorageItemsResponse{").append('}').toString();
    }

    /**
     * Holds only the unknown fields that decodeResponse or toBuilder add, and buildResponse
     * snapshots them into a new response.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public SetStorageItemsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21731, new Class[0], SetStorageItemsResponse.class)) {
                return (SetStorageItemsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21731, new Class[0], SetStorageItemsResponse.class);
            }
            // buildUnknownFields packs the collected unknown fields into the single ByteString the
            // new response keeps.
            return new SetStorageItemsResponse(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21732, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21732, new Class[0], Message.class);
            }
            // Generic build used by the Message machinery; it yields the same object as
            // buildResponse.
            return buildResponse();
        }

        // Hook through which the hotfix framework reaches the superclass implementation.
        private Object proxySuperd6c4(String s, Object[] os) {
            // Only a name whose hash equals this constant reaches super.buildUnknownFields; any
            // other name returns null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_SetStorageItemsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * The four generic overrides just cast and forward to the typed methods below, after their
         * own MossProxy check.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21737, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21737, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21738, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21738, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeResponse(protoWriter, (SetStorageItemsResponse) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21739, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21739, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((SetStorageItemsResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21740, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21740, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((SetStorageItemsResponse) obj);
        }

        ProtoAdapter_SetStorageItemsResponse() {
            // LENGTH_DELIMITED makes Wire prefix this message with its byte length when it is
            // nested, which is why encodedSizeOf must match encodeResponse exactly.
            super(FieldEncoding.LENGTH_DELIMITED, SetStorageItemsResponse.class);
        }

        public int encodedSizeOf(SetStorageItemsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21733, new Class[]{SetStorageItemsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21733, new Class[]{SetStorageItemsResponse.class}, Integer.TYPE)).intValue();
            }
            // The encoding consists only of the unknown bytes, so the size is their length; an
            // instance from the no-argument constructor has size 0.
            return value.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, SetStorageItemsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21734, new Class[]{ProtoWriter.class, SetStorageItemsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21734, new Class[]{ProtoWriter.class, SetStorageItemsResponse.class}, Void.TYPE);
                return;
            }
            // Writes the stored bytes verbatim, so tags received from a peer go back out unchanged
            // when the response is re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        public SetStorageItemsResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21735, new Class[]{ProtoReader.class}, SetStorageItemsResponse.class)) {
                return (SetStorageItemsResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21735, new Class[]{ProtoReader.class}, SetStorageItemsResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage when the tags run out, so
            // the reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message and is the loop's only exit.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }
                // With no known fields, every tag, whatever its number, is decoded with the raw
                // adapter for its wire encoding and stored as an unknown field; a stream holding
                // tags 1 and 2 yields a response whose unknown fields contain both.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public SetStorageItemsResponse redactResponse(SetStorageItemsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21736, new Class[]{SetStorageItemsResponse.class}, SetStorageItemsResponse.class)) {
                return (SetStorageItemsResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21736, new Class[]{SetStorageItemsResponse.class}, SetStorageItemsResponse.class);
            }
            // Clearing the unknown fields removes all content, so a redacted response equals a
            // freshly constructed one and encodes to zero bytes.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
