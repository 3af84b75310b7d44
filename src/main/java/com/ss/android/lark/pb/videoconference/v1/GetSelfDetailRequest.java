/*
 * Models a request message that declares no fields of its own: every tag read from the wire is
 * kept as an unknown field and written back unchanged. The nested adapter decodes by filling a
 * Builder, and encodes and sizes from the stored unknown bytes. Redaction strips those bytes. Most
 * methods first call MossProxy.iS with that method's own numeric id. When it returns true, they
 * return the MossProxy.aD result instead of running the local logic. Each of the three classes
 * passes its own static changeQuickRedirect into both calls.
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

public final class GetSelfDetailRequest extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance, handed to the Message base constructor and used for all
     * encoding and decoding of this type.
     */
    public static final ProtoAdapter<GetSelfDetailRequest> ADAPTER = new ProtoAdapter_GetSelfDetailRequest();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // Unless redirected, this is the same as toBuilder, so the generic Message API and the
        // typed API give an identical builder.
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17094, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17094, new Class[0], Message.Builder.class);
    }

    /**
     * Starts with empty unknown fields, so the request encodes to zero bytes.
     */
    public GetSelfDetailRequest() {
        this(ByteString.EMPTY);
    }

    /**
     * The byteString holds the raw encoded unknown fields, which the Message base keeps for
     * re-encoding.
     */
    public GetSelfDetailRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    /**
     * Copies the unknown fields into a fresh builder, so building an unchanged builder yields a
     * request equal to this one.
     */
    public Builder toBuilder() {
        Builder builder;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17091, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17091, new Class[0], Builder.class);
        }
        builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Holds only the unknown fields that Message.Builder accumulates. build and buildRequest both
     * produce the same request.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        // Dispatches super calls on behalf of patch code.
        private Object superBuildUnknownFields(String str, Object[] objArr) {
            // Only the one name whose hash matches reaches super.buildUnknownFields; any other
            // name returns null.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17096, new Class[0], Message.class)) {
                return buildRequest();
            }
            return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17096, new Class[0], Message.class);
        }

        /**
         * Snapshots the accumulated unknown fields into an immutable request.
         */
        public GetSelfDetailRequest buildRequest() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17095, new Class[0], GetSelfDetailRequest.class)) {
                return new GetSelfDetailRequest(super.buildUnknownFields());
            }
            return (GetSelfDetailRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17095, new Class[0], GetSelfDetailRequest.class);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two requests compare equal when they hold the same unknown fields.
        return obj instanceof GetSelfDetailRequest && unknownFields().equals(((GetSelfDetailRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17092, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17092, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17093, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17093, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.replace(0, 2, "GetSelfDetailRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Bridges the request type and the wire format. The untyped overrides cast and forward to the
     * typed sizeOf, encodeMessage, decodeMessage and redactMessage.
     */
    public static final class ProtoAdapter_GetSelfDetailRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17101, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17101, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17102, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17102, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if obj is another message type.
            encodeMessage(protoWriter, (GetSelfDetailRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17103, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17103, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetSelfDetailRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17104, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17104, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((GetSelfDetailRequest) obj);
        }

        /**
         * LENGTH_DELIMITED means that, when nested in another message, the request is written with
         * a length prefix before its bytes.
         */
        ProtoAdapter_GetSelfDetailRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSelfDetailRequest.class);
        }

        /**
         * The size is exactly the unknown byte count; for example, 5 unknown bytes give 5 and an
         * empty request gives 0. It must agree with what encodeMessage writes.
         */
        public int sizeOf(GetSelfDetailRequest getSelfDetailRequest) {
            if (MossProxy.iS(new Object[]{getSelfDetailRequest}, this, changeQuickRedirect, false, 17097, new Class[]{GetSelfDetailRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getSelfDetailRequest}, this, changeQuickRedirect, false, 17097, new Class[]{GetSelfDetailRequest.class}, Integer.TYPE)).intValue();
            }
            return getSelfDetailRequest.unknownFields().size() + 0;
        }

        /**
         * Writes the stored unknown bytes verbatim, which reproduces whatever tags were decoded.
         */
        public void encodeMessage(ProtoWriter protoWriter, GetSelfDetailRequest getSelfDetailRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getSelfDetailRequest}, this, changeQuickRedirect, false, 17098, new Class[]{ProtoWriter.class, GetSelfDetailRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getSelfDetailRequest}, this, changeQuickRedirect, false, 17098, new Class[]{ProtoWriter.class, GetSelfDetailRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(getSelfDetailRequest.unknownFields());
        }

        /**
         * Every tag is stored as an unknown field, decoded with the raw adapter of its peeked wire
         * encoding. nextTag returns -1 at the end of the scope opened by beginMessage. The same
         * token must then be passed to endMessage before building.
         */
        public GetSelfDetailRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17099, new Class[]{ProtoReader.class}, GetSelfDetailRequest.class)) {
                return (GetSelfDetailRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17099, new Class[]{ProtoReader.class}, GetSelfDetailRequest.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        /**
         * Clearing the unknown fields leaves nothing, so the redacted request equals new
         * GetSelfDetailRequest().
         */
        public GetSelfDetailRequest redactMessage(GetSelfDetailRequest getSelfDetailRequest) {
            if (MossProxy.iS(new Object[]{getSelfDetailRequest}, this, changeQuickRedirect, false, 17100, new Class[]{GetSelfDetailRequest.class}, GetSelfDetailRequest.class)) {
                return (GetSelfDetailRequest) MossProxy.aD(new Object[]{getSelfDetailRequest}, this, changeQuickRedirect, false, 17100, new Class[]{GetSelfDetailRequest.class}, GetSelfDetailRequest.class);
            }
            Builder newBuilder = getSelfDetailRequest.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }
}
