/*
 * Models a protobuf message with no declared fields for the Wire runtime, so its only state is the
 * unknown-field bytes inherited from Message. The Builder collects those bytes, and the nested
 * adapter encodes, decodes, sizes and redacts instances. A decoded request therefore re-encodes
 * exactly the unknown fields it read. Most methods first call MossProxy.iS with a per-method
 * integer; when that returns true, the method returns MossProxy.aD's result instead and skips its
 * own body.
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

public final class GetNTPTimeRequest extends Message {

    /**
     * Shared adapter handed to every instance through the Message constructor; Wire uses it for
     * all serialization of this type.
     */
    public static final ProtoAdapter<GetNTPTimeRequest> ADAPTER = new ProtoAdapter_GetNTPTimeRequest();
    /**
     * Static value passed as an argument to every MossProxy call made by the instance methods
     * below.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Creates a request with no unknown-field bytes; it equals any other request whose
     * unknownFields() is also empty.
     */
    public GetNTPTimeRequest() {
        this(ByteString.EMPTY);
    }

    public GetNTPTimeRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public Message.Builder newBuilder() {
        // When the MossProxy.iS check is false, the builder is the one newBuilderCopy returns, so
        // both entry points behave alike.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16836, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16836, new Class[0], Message.Builder.class);
        }
        return newBuilderCopy();
    }

    public Builder newBuilderCopy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16833, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16833, new Class[0], Builder.class);
        }
        // Only unknown fields are copied, because the type has no declared fields; the ByteString
        // is immutable, so later edits to the builder cannot change this instance.
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // With no declared fields, two requests are equal exactly when their unknown-field bytes
        // match; two requests carrying no unknown fields compare equal.
        return obj instanceof GetNTPTimeRequest && unknownFields().equals(((GetNTPTimeRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16834, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16834, new Class[0], Integer.TYPE)).intValue();
        }
        // Hash depends only on the unknown-field bytes, matching equals, so equal requests hash
        // equally.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16835, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16835, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The builder is still empty, so replace just inserts the prefix at position 0 and this
        // path yields "GetNTPTimeRequest{}".
        sb.replace(0, 2, "GetNTPTimeRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Accumulates unknown fields, filled by newBuilderCopy or decodeMessage, and turns them into a
     * request; it has no field setters of its own.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss redirectProxy;

        public Builder() {
        }

        // Calls super.buildUnknownFields() when the signature hash matches, otherwise returns null.
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public GetNTPTimeRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, redirectProxy, false, 16837, new Class[0], GetNTPTimeRequest.class)) {
                return (GetNTPTimeRequest) MossProxy.aD(new Object[0], this, redirectProxy, false, 16837, new Class[0], GetNTPTimeRequest.class);
            }
            // buildUnknownFields snapshots the fields added so far into the new message.
            return new GetNTPTimeRequest(super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // Generic Message.Builder entry point; when the MossProxy.iS check is false it returns
            // the same value as buildRequest.
            return MossProxy.iS(new Object[0], this, redirectProxy, false, 16838, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, redirectProxy, false, 16838, new Class[0], Message.class) : buildRequest();
        }
    }

    public static final class ProtoAdapter_GetNTPTimeRequest extends ProtoAdapter {
        public static IMoss redirectProxy;

        ProtoAdapter_GetNTPTimeRequest() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed byte run when
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetNTPTimeRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, redirectProxy, false, 16845, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{obj}, this, redirectProxy, false, 16845, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSize((GetNTPTimeRequest) obj);
        }

        public int encodedSize(GetNTPTimeRequest getNTPTimeRequest) {
            // Size is just the unknown-field byte count, because encode writes nothing else; a
            // request holding a 3-byte unknown field reports 3.
            return MossProxy.iS(new Object[]{getNTPTimeRequest}, this, redirectProxy, false, 16839, new Class[]{GetNTPTimeRequest.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{getNTPTimeRequest}, this, redirectProxy, false, 16839, new Class[]{GetNTPTimeRequest.class}, Integer.TYPE)).intValue() : getNTPTimeRequest.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, redirectProxy, false, 16844, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, redirectProxy, false, 16844, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetNTPTimeRequest) obj);
        }

        public void encode(ProtoWriter protoWriter, GetNTPTimeRequest getNTPTimeRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getNTPTimeRequest}, this, redirectProxy, false, 16840, new Class[]{ProtoWriter.class, GetNTPTimeRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getNTPTimeRequest}, this, redirectProxy, false, 16840, new Class[]{ProtoWriter.class, GetNTPTimeRequest.class}, Void.TYPE);
                return;
            }
            // Writes the preserved bytes verbatim, so unknown fields survive a decode and
            // re-encode round trip.
            protoWriter.writeBytes(getNTPTimeRequest.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            return MossProxy.iS(new Object[]{protoReader}, this, redirectProxy, false, 16843, new Class[]{ProtoReader.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{protoReader}, this, redirectProxy, false, 16843, new Class[]{ProtoReader.class}, Object.class) : decodeMessage(protoReader);
        }

        public GetNTPTimeRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, redirectProxy, false, 16841, new Class[]{ProtoReader.class}, GetNTPTimeRequest.class)) {
                return (GetNTPTimeRequest) MossProxy.aD(new Object[]{protoReader}, this, redirectProxy, false, 16841, new Class[]{ProtoReader.class}, GetNTPTimeRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed back to endMessage once nextTag
            // reports -1, which marks the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
                // Every tag is unknown to this type, so each field is read raw with the adapter
                // for its wire encoding and stored on the builder as an unknown field.
                FieldEncoding encoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, redirectProxy, false, 16846, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{obj}, this, redirectProxy, false, 16846, new Class[]{Object.class}, Object.class) : redactMessage((GetNTPTimeRequest) obj);
        }

        public GetNTPTimeRequest redactMessage(GetNTPTimeRequest getNTPTimeRequest) {
            if (MossProxy.iS(new Object[]{getNTPTimeRequest}, this, redirectProxy, false, 16842, new Class[]{GetNTPTimeRequest.class}, GetNTPTimeRequest.class)) {
                return (GetNTPTimeRequest) MossProxy.aD(new Object[]{getNTPTimeRequest}, this, redirectProxy, false, 16842, new Class[]{GetNTPTimeRequest.class}, GetNTPTimeRequest.class);
            }
            Builder newBuilderCopy = getNTPTimeRequest.newBuilderCopy();
            // Redaction drops the unknown fields, and since no declared fields exist, the result
            // of this path carries no data.
            newBuilderCopy.clearUnknownFields();
            return newBuilderCopy.buildRequest();
        }
    }
}
