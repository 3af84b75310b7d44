/*
 * Defines a Wire protobuf response with two optional fields, an enum mode at tag 1 and a nested
 * ProxyInfo at tag 2, plus any unknown-field bytes. decodeResponse fills a Builder tag by tag and
 * calls buildResponse at the end of the message. encode and encodedSize walk the same two tags in
 * the same order and must agree, so a parent's length prefix matches the bytes written. The
 * Builder's public mode and proxyInfo fields are read and overwritten by newTypedBuilder,
 * decodeResponse and redact before building. As in the request type, most methods first defer to
 * MossProxy when MossProxy.iS reports true.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetNetworkProxyResponse extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetNetworkProxyResponse> ADAPTER = new ProtoAdapter_GetNetworkProxyResponse();
    /**
     * Equals the value decodeResponse presets before reading tags. A fresh Builder, by contrast,
     * leaves mode null.
     */
    public static final ProxyMode DEFAULT_MODE = ProxyMode.No;
    private static final long serialVersionUID = 0L;
    /**
     * Mode may be null when built through the constructor or a Builder that never set it. encode
     * then omits tag 1 rather than writing No.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ProxyMode#ADAPTER", tag = 1)
    public final ProxyMode mode;
    /**
     * A null value means the nested message is absent, so encode, encodedSize and toString skip
     * it. equals treats two nulls as equal through Internal.equals.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ProxyInfo#ADAPTER", tag = 2)

    @Nullable
    public final ProxyInfo proxy_info;

    public GetNetworkProxyResponse(ProxyMode proxyMode, @Nullable ProxyInfo proxyInfo) {
        this(proxyMode, proxyInfo, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without checks. Either field may be null, and byteString holds the
     * unknown fields.
     */
    public GetNetworkProxyResponse(ProxyMode proxyMode, @Nullable ProxyInfo proxyInfo, ByteString byteString) {
        super(ADAPTER, byteString);
        this.mode = proxyMode;
        this.proxy_info = proxyInfo;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16880, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16880, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16876, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16876, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies both fields and the unknown bytes, so calling buildResponse on an untouched
        // builder gives an equal response.
        builder.mode = this.mode;
        builder.proxyInfo = this.proxy_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16877, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16877, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetNetworkProxyResponse)) {
                return false;
            }
            GetNetworkProxyResponse getNetworkProxyResponse = (GetNetworkProxyResponse) obj;
            if (unknownFields().equals(getNetworkProxyResponse.unknownFields()) && Internal.equals(this.mode, getNetworkProxyResponse.mode) && Internal.equals(this.proxy_info, getNetworkProxyResponse.proxy_info)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16878, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16878, new Class[0], Integer.TYPE)).intValue();
        }
        // Wire's Message holds a cached hashCode field in which 0 means not yet computed, so a
        // result that is itself 0 is recomputed on every call.
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        // Combines unknown fields, mode and proxy_info in that order, using multiplier 37 and 0
        // for null. With hashes U, M and P the result is (U*37 + M)*37 + P, wrapping on int
        // overflow; for example U=1, M=2, P=0 gives 39*37 = 1443.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.mode != null ? this.mode.hashCode() : 0)) * 37;
        if (this.proxy_info != null) {
            i = this.proxy_info.hashCode();
        }
        int i3 = hashCode + i;
        this.hashCode = i3;
        return i3;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16879, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16879, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field adds a leading ", " that the replace below swaps for the class
        // prefix. If mode prints as No and proxy_info is null, ", mode=No" becomes
        // GetNetworkProxyResponse{mode=No}. With neither field set, the prefix is simply inserted,
        // giving GetNetworkProxyResponse{}.
        if (this.mode != null) {
            sb.append(", mode=");
            sb.append(this.mode);
        }
        if (this.proxy_info != null) {
            sb.append(", proxy_info=");
            sb.append(this.proxy_info);
        }
        sb.replace(0, 2, "GetNetworkProxyResponse{");
        sb.append('}');
        return sb.toString();
    }

    public static final class ProtoAdapter_GetNetworkProxyResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_GetNetworkProxyResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNetworkProxyResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16887, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16887, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, quickRedirect, false, 16888, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, quickRedirect, false, 16888, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The Object overloads only cast and forward, so a value of any other type throws
            // ClassCastException.
            encode(protoWriter, (GetNetworkProxyResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16889, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16889, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetNetworkProxyResponse) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16890, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16890, new Class[]{Object.class}, Object.class);
            }
            return redact((GetNetworkProxyResponse) value);
        }

        public int encodedSize(GetNetworkProxyResponse getNetworkProxyResponse) {
            int i = 0;
            if (MossProxy.iS(new Object[]{getNetworkProxyResponse}, this, quickRedirect, false, 16883, new Class[]{GetNetworkProxyResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getNetworkProxyResponse}, this, quickRedirect, false, 16883, new Class[]{GetNetworkProxyResponse.class}, Integer.TYPE)).intValue();
            }
            // Sums the tag-prefixed sizes of the present fields plus the raw unknown-byte count,
            // with a null field adding 0. For example, a response holding only mode and no unknown
            // fields is the size of the tag-1 key plus the enum's varint.
            int encodedSizeWithTag = (getNetworkProxyResponse.mode != null ? ProxyMode.ADAPTER.encodedSizeWithTag(1, getNetworkProxyResponse.mode) : 0) + (getNetworkProxyResponse.proxy_info != null ? ProxyInfo.ADAPTER.encodedSizeWithTag(2, getNetworkProxyResponse.proxy_info) : i) + getNetworkProxyResponse.unknownFields().size();
            return encodedSizeWithTag;
        }

        public void encode(ProtoWriter protoWriter, GetNetworkProxyResponse getNetworkProxyResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getNetworkProxyResponse}, this, quickRedirect, false, 16884, new Class[]{ProtoWriter.class, GetNetworkProxyResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getNetworkProxyResponse}, this, quickRedirect, false, 16884, new Class[]{ProtoWriter.class, GetNetworkProxyResponse.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, then the unknown bytes, matching the sum in
            // encodedSize.
            if (getNetworkProxyResponse.mode != null) {
                ProxyMode.ADAPTER.encodeWithTag(protoWriter, 1, getNetworkProxyResponse.mode);
            }
            if (getNetworkProxyResponse.proxy_info != null) {
                ProxyInfo.ADAPTER.encodeWithTag(protoWriter, 2, getNetworkProxyResponse.proxy_info);
            }
            protoWriter.writeBytes(getNetworkProxyResponse.unknownFields());
        }

        public GetNetworkProxyResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16885, new Class[]{ProtoReader.class}, GetNetworkProxyResponse.class)) {
                return (GetNetworkProxyResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16885, new Class[]{ProtoReader.class}, GetNetworkProxyResponse.class);
            }
            Builder builder = new Builder();
            // Preset so that a message without tag 1 decodes with mode No instead of null.
            builder.setMode(ProxyMode.No);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            try {
                                builder.setMode(ProxyMode.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            // A repeated tag 2 replaces the earlier ProxyInfo, since setProxyInfo
                            // overwrites the field.
                            builder.setProxyInfo(ProxyInfo.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // Any other tag is read by its wire type and kept as an unknown field,
                            // so it survives re-encoding.
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // Pairs with beginMessage using the same token, once nextTag returns -1.
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public GetNetworkProxyResponse redact(GetNetworkProxyResponse getNetworkProxyResponse) {
            if (MossProxy.iS(new Object[]{getNetworkProxyResponse}, this, quickRedirect, false, 16886, new Class[]{GetNetworkProxyResponse.class}, GetNetworkProxyResponse.class)) {
                return (GetNetworkProxyResponse) MossProxy.aD(new Object[]{getNetworkProxyResponse}, this, quickRedirect, false, 16886, new Class[]{GetNetworkProxyResponse.class}, GetNetworkProxyResponse.class);
            }
            Builder typedBuilder = getNetworkProxyResponse.newTypedBuilder();
            // The nested ProxyInfo goes through its own adapter's redact, the unknown fields are
            // cleared, and mode is kept unchanged.
            if (typedBuilder.proxyInfo != null) {
                typedBuilder.proxyInfo = ProxyInfo.ADAPTER.redact(typedBuilder.proxyInfo);
            }
            typedBuilder.clearUnknownFields();
            return typedBuilder.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Public and unchecked. Both fields are null until set, and buildResponse passes nulls
         * through to the message.
         */
        public ProxyMode mode;
        public ProxyInfo proxyInfo;

        public Builder setMode(ProxyMode proxyMode) {
            this.mode = proxyMode;
            return this;
        }

        public Builder setProxyInfo(ProxyInfo proxyInfo) {
            this.proxyInfo = proxyInfo;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16882, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16882, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public GetNetworkProxyResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16881, new Class[0], GetNetworkProxyResponse.class)) {
                return (GetNetworkProxyResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 16881, new Class[0], GetNetworkProxyResponse.class);
            }
            // buildUnknownFields joins the unknown fields added to this builder. The two declared
            // fields are passed as they stand.
            return new GetNetworkProxyResponse(this.mode, this.proxyInfo, super.buildUnknownFields());
        }

        // Calls a superclass method chosen by the hash of its signature.
        private Object proxySuper(String method, Object[] args) {
            // Only one hash value is handled. Any other method string returns null without calling
            // super.
            if (method.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
