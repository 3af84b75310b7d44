/*
 * Defines an empty protobuf request message for the Wire runtime. It declares no fields of its
 * own, so its whole content is whatever unknown fields it was built with or decoded from. The
 * Builder produces instances. The nested adapter sizes, writes, reads and redacts them by passing
 * those unknown bytes through unchanged. Nearly every method first asks MossProxy.iS whether the
 * call is redirected for its numeric id. If so, it returns MossProxy.aD's result for the same
 * arguments and id instead of running its own body.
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
 * 获取联系人快照列表API
 */
public final class GetContactSnapInfoListRequest extends Message {
    /**
     * Passed to MossProxy.iS and MossProxy.aD by the message's own methods; those two calls decide
     * whether a method body is bypassed.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter instance; each constructed message is tied to it through the Message super
     * constructor, and the Wire runtime uses it to encode and decode this type.
     */
    public static final ProtoAdapter<GetContactSnapInfoListRequest> ADAPTER = new ProtoAdapter_GetContactSnapInfoListRequest();
    private static final long serialVersionUID = 0L;

    @Override
    public Message.Builder newBuilder() {
        // When redirected, the builder comes from MossProxy.aD; otherwise the typed newBuilder_2
        // does the work, so both entry points return a builder for this message.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16495, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16495, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Creates a message with no unknown fields; with no declared fields, it equals any other
     * instance built this way.
     */
    public GetContactSnapInfoListRequest() {
        this(ByteString.EMPTY);
    }

    public GetContactSnapInfoListRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public GetContactSnapInfoListRequest.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16492, new Class[0], GetContactSnapInfoListRequest.Builder.class)) {
            return (GetContactSnapInfoListRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16492, new Class[0], GetContactSnapInfoListRequest.Builder.class);
        }
        // The fresh builder carries over only the unknown fields, so building it again gives a
        // message equal to this one.
        GetContactSnapInfoListRequest.Builder builder = new GetContactSnapInfoListRequest.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality rests only on unknownFields, since there are no declared fields; unlike hashCode,
     * no redirect check runs here.
     */
    public boolean equals(Object obj) {
        return obj instanceof GetContactSnapInfoListRequest && unknownFields().equals(((GetContactSnapInfoListRequest) obj).unknownFields());
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16493, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16493, new Class[0], Integer.TYPE)).intValue();
        }
        // Kept consistent with equals: both depend only on unknownFields.
        return unknownFields().hashCode();
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16494, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16494, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // replace on an empty StringBuilder just inserts the prefix, because the end index 2 is
        // clamped to the length 0, so the text is always GetContactSnapInfoListRequest{}.
        sb.replace(0, 2, "GetContactSnapInfoListRequest{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Mutable builder that holds nothing but the unknown fields added to it.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeRedirect;

        /**
         * Returns super.buildUnknownFields() only when the string's hash equals the constant; any
         * other string yields null.
         */
        private Object proxySuper79ae(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeRedirect, false, 16497, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeRedirect, false, 16497, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public GetContactSnapInfoListRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeRedirect, false, 16496, new Class[0], GetContactSnapInfoListRequest.class)) {
                return (GetContactSnapInfoListRequest) MossProxy.aD(new Object[0], this, changeRedirect, false, 16496, new Class[0], GetContactSnapInfoListRequest.class);
            }
            // Wraps the collected unknown fields in a new message; with none added, the result
            // equals new GetContactSnapInfoListRequest().
            return new GetContactSnapInfoListRequest(super.buildUnknownFields());
        }
    }

    /**
     * Adapter registered as length-delimited, so this message can be nested as a field in other
     * messages.
     */
    public static final class ProtoAdapter_GetContactSnapInfoListRequest extends ProtoAdapter {
        public static IMoss changeRedirect;

        ProtoAdapter_GetContactSnapInfoListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContactSnapInfoListRequest.class);
        }

        public int sizeOfRequest(GetContactSnapInfoListRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, changeRedirect, false, 16498, new Class[]{GetContactSnapInfoListRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{request}, this, changeRedirect, false, 16498, new Class[]{GetContactSnapInfoListRequest.class}, Integer.TYPE)).intValue();
            }
            // The size is exactly the unknown-field byte count, matching encodeRequest, which
            // writes only those bytes; an empty message sizes to 0.
            return request.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, GetContactSnapInfoListRequest request) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, request}, this, changeRedirect, false, 16499, new Class[]{ProtoWriter.class, GetContactSnapInfoListRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, request}, this, changeRedirect, false, 16499, new Class[]{ProtoWriter.class, GetContactSnapInfoListRequest.class}, Void.TYPE);
                return;
            }
            protoWriter.writeBytes(request.unknownFields());
        }

        /**
         * Reads fields until nextTag returns -1. Every tag is unknown here, so each one is decoded
         * with the raw adapter for its wire encoding and kept on the builder, letting a later
         * encode reproduce it.
         */
        public GetContactSnapInfoListRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeRedirect, false, 16500, new Class[]{ProtoReader.class}, GetContactSnapInfoListRequest.class)) {
                return (GetContactSnapInfoListRequest) MossProxy.aD(new Object[]{protoReader}, this, changeRedirect, false, 16500, new Class[]{ProtoReader.class}, GetContactSnapInfoListRequest.class);
            }
            GetContactSnapInfoListRequest.Builder builder = new GetContactSnapInfoListRequest.Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // endMessage must receive the token from beginMessage before the message is
                    // built.
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        public GetContactSnapInfoListRequest redactRequest(GetContactSnapInfoListRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, changeRedirect, false, 16501, new Class[]{GetContactSnapInfoListRequest.class}, GetContactSnapInfoListRequest.class)) {
                return (GetContactSnapInfoListRequest) MossProxy.aD(new Object[]{request}, this, changeRedirect, false, 16501, new Class[]{GetContactSnapInfoListRequest.class}, GetContactSnapInfoListRequest.class);
            }
            GetContactSnapInfoListRequest.Builder newBuilder_2 = request.newBuilder_2();
            // Clearing the unknown fields leaves nothing, so redaction always returns an empty
            // message.
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildRequest();
        }

        /**
         * The untyped overrides below are what the Wire runtime calls; each casts obj and
         * delegates to the typed ...Request method, so a value of another type fails with
         * ClassCastException.
         */
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeRedirect, false, 16504, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeRedirect, false, 16504, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOfRequest((GetContactSnapInfoListRequest) obj);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeRedirect, false, 16503, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeRedirect, false, 16503, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (GetContactSnapInfoListRequest) obj);
        }

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeRedirect, false, 16502, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeRedirect, false, 16502, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeRedirect, false, 16505, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeRedirect, false, 16505, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((GetContactSnapInfoListRequest) obj);
        }
    }
}
