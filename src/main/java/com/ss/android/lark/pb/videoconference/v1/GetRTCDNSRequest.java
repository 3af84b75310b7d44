/*
 * Defines a protobuf request message with no declared fields, so its whole content is the
 * unknown-field bytes it carries. ProtoAdapter_GetRTCDNSRequest decodes by collecting every tag
 * into a Builder as an unknown field, encodes by writing those bytes back, and sizes by their
 * length. Builder.buildRequest wraps the collected bytes in a new message. Nearly every method
 * first asks MossProxy.iS about its numeric id with the shared changeQuickRedirect and, when that
 * returns true, returns MossProxy.aD's result instead of running its own body. Equality and
 * hashing depend only on the unknown-field bytes.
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

public final class GetRTCDNSRequest extends Message {
    /**
     * Passed to each MossProxy.iS and aD call in this class; when iS returns true the method's
     * result comes from aD rather than the code after the check.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter instance handed to the Message superclass by the constructors.
     */
    public static final ProtoAdapter<GetRTCDNSRequest> ADAPTER = new ProtoAdapter_GetRTCDNSRequest();
    private static final long serialVersionUID = 0;

    @Override
    public Message.Builder newBuilder() {
        // newBuilder hands back the typed Builder from newRequestBuilder, so the generic
        // Message.Builder route also carries over the unknown fields.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16986, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16986, new Class[0], Message.Builder.class);
        }
        return newRequestBuilder();
    }

    public static final class ProtoAdapter_GetRTCDNSRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_GetRTCDNSRequest() {
            // LENGTH_DELIMITED means this message is written with a length prefix when it is
            // embedded as a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetRTCDNSRequest.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            // The four untyped overrides only forward to the typed methods below after the same
            // redirect check. encode, encodedSize and redact cast their argument, so anything
            // other than a GetRTCDNSRequest fails with ClassCastException.
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16993, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16993, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16994, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16994, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (GetRTCDNSRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16995, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16995, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((GetRTCDNSRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16996, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16996, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((GetRTCDNSRequest) obj);
        }

        public int encodedSizeOf(GetRTCDNSRequest getRTCDNSRequest) {
            if (MossProxy.iS(new Object[]{getRTCDNSRequest}, this, changeQuickRedirect, false, 16989, new Class[]{GetRTCDNSRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getRTCDNSRequest}, this, changeQuickRedirect, false, 16989, new Class[]{GetRTCDNSRequest.class}, Integer.TYPE)).intValue();
            }
            // With no declared fields, the size is just the stored unknown bytes, so an empty
            // request gives 0.
            return getRTCDNSRequest.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, GetRTCDNSRequest getRTCDNSRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getRTCDNSRequest}, this, changeQuickRedirect, false, 16990, new Class[]{ProtoWriter.class, GetRTCDNSRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getRTCDNSRequest}, this, changeQuickRedirect, false, 16990, new Class[]{ProtoWriter.class, GetRTCDNSRequest.class}, Void.TYPE);
                return;
            }
            // Re-emits the fields that decodeFrom collected, so decoding and then encoding keeps
            // every tag that was read.
            protoWriter.writeBytes(getRTCDNSRequest.unknownFields());
        }

        public GetRTCDNSRequest decodeFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16991, new Class[]{ProtoReader.class}, GetRTCDNSRequest.class)) {
                return (GetRTCDNSRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16991, new Class[]{ProtoReader.class}, GetRTCDNSRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must receive after the loop, so the
            // reader can check this message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, which is the only way out
                // of the loop.
                if (tag == -1) {
                    break;
                }
                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                // Every tag is unknown here. peekFieldEncoding picks the raw adapter for the tag's
                // wire type, and the decoded value is stored in the builder under the same tag, so
                // no field is dropped.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.buildRequest();
        }

        public GetRTCDNSRequest redactCopy(GetRTCDNSRequest getRTCDNSRequest) {
            if (MossProxy.iS(new Object[]{getRTCDNSRequest}, this, changeQuickRedirect, false, 16992, new Class[]{GetRTCDNSRequest.class}, GetRTCDNSRequest.class)) {
                return (GetRTCDNSRequest) MossProxy.aD(new Object[]{getRTCDNSRequest}, this, changeQuickRedirect, false, 16992, new Class[]{GetRTCDNSRequest.class}, GetRTCDNSRequest.class);
            }
            Builder requestBuilder = getRTCDNSRequest.newRequestBuilder();
            // After the unknown fields are cleared nothing is left, so the copy has empty unknown
            // fields and encodes to zero bytes.
            requestBuilder.clearUnknownFields();
            return requestBuilder.buildRequest();
        }
    }

    public GetRTCDNSRequest() {
        // An empty request with no unknown fields.
        this(ByteString.EMPTY);
    }

    public GetRTCDNSRequest(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16983, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16983, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies this message's unknown bytes into the fresh builder, so calling buildRequest on
        // it yields an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // There is no redirect check here. Two requests are equal exactly when their unknown-field
        // bytes match, and hashCode below hashes those same bytes.
        return obj instanceof GetRTCDNSRequest && unknownFields().equals(((GetRTCDNSRequest) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16984, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16984, new Class[0], Integer.TYPE)).intValue();
        }
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16985, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16985, new Class[0], String.class);
        }
        // On the empty builder, replace clamps end 2 to length 0, so it simply inserts the prefix.
        // With the closing brace the result is "GetRTCDNSRequest{}", and unknown fields never show
        // up.
        StringBuilder replace = new StringBuilder().replace(0, 2, "GetRTCDNSRequest{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16988, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16988, new Class[0], Message.class);
            }
            // The generic build entry forwards to buildRequest, so both return the same kind of
            // message.
            return buildRequest();
        }

        public GetRTCDNSRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16987, new Class[0], GetRTCDNSRequest.class)) {
                return (GetRTCDNSRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16987, new Class[0], GetRTCDNSRequest.class);
            }
            // buildUnknownFields gathers whatever addUnknownField and addUnknownFields stored; if
            // none were added, the message gets empty unknown fields.
            return new GetRTCDNSRequest(super.buildUnknownFields());
        }

        // Dispatches a super call chosen by the hash of its signature.
        private Object proxySuperCall(String methodSignature, Object[] args) {
            // Any signature with a different hash yields null. The matching one reaches
            // Message.Builder.buildUnknownFields directly through super, bypassing any override.
            if (methodSignature.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
