/*
 * A Wire protobuf message with one optional string field, ip, at tag 1, plus any unknown fields
 * carried through unchanged. Instances are immutable and built through the nested Builder. The
 * nested adapter converts between bytes and instances: readFrom fills a Builder tag by tag and
 * calls buildRequest, while writeTo and encodedSizeOf must agree on the same fields in the same
 * order. Most methods first run a MossProxy guard keyed by their own number and skip their body
 * when it is true.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class GetGeoInfoRequest extends Message {
    /**
     * Passed, with a per-method number, to the MossProxy guard at the top of most methods below.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single shared adapter; each constructor hands it to the superclass, so the inherited
     * encoding path runs through it.
     */
    public static final ProtoAdapter<GetGeoInfoRequest> ADAPTER = new ProtoAdapter_GetGeoInfoRequest();

    private static final long serialVersionUID = 0L;

    /**
     * readFrom seeds the builder with this, so a decoded message has a non-null ip even when tag 1
     * is absent, unlike one built directly with null.
     */
    public static final String DEFAULT_IP = "";

    /**
     * A null ip means the field is absent: writeTo and encodedSizeOf both skip it.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ip;

    public GetGeoInfoRequest(String ip) {
        // ByteString.EMPTY stands for "no unknown fields".
        this(ip, ByteString.EMPTY);
    }

    public GetGeoInfoRequest(String ip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ip = ip;
    }

    @Override
    public Message.Builder newBuilder() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16698, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16698, new Class[0], Message.Builder.class) : toBuilder();
    }

    public Builder toBuilder() {
        // When the guard is true, the alternate call's result is returned and the normal body
        // below never runs.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16694, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16694, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.ip = ip;
        // Copying the unknown fields lets decode, toBuilder and build round-trip bytes this class
        // does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16695, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16695, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGeoInfoRequest)) {
            return false;
        }
        GetGeoInfoRequest o = (GetGeoInfoRequest) other;
        // Unknown fields take part in equality, so two messages with the same ip but different
        // extra bytes are unequal; Internal.equals treats two null ips as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ip, o.ip);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16696, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16696, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, and 0 means "not yet computed", so a
        // hash that really is 0 is recomputed on each call. Example: no unknown fields (hash 1)
        // and ip "a" (hash 97) give 1*37 + 97 = 134.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ip != null ? ip.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16697, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16697, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        if (ip != null)
            builder.append(", ip=").append(ip);
        return builder.replace(0, 2, "GetGeoInfoRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Mutable and may stay null; buildRequest passes it to the message as is.
         */
        public String ip;

        // Gives patch code access to super methods, selected by the hash of their name.
        private Object proxySuperdd0f(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16700, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16700, new Class[0], Message.class);
            }
            // Returns the base Message type for the inherited contract; buildRequest gives the
            // typed result.
            return buildRequest();
        }

        public GetGeoInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16699, new Class[0], GetGeoInfoRequest.class)) {
                return (GetGeoInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16699, new Class[0], GetGeoInfoRequest.class);
            }
            // buildUnknownFields gathers what addUnknownField and addUnknownFields collected, so
            // unknown tags seen by readFrom end up in the message.
            return new GetGeoInfoRequest(ip,super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetGeoInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // These Object-typed overrides cast and forward to the typed methods below; passing
            // another message type throws ClassCastException.
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16705, new Class[]{ProtoReader.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16705, new Class[]{ProtoReader.class}, Object.class) : readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{writer, obj}, this, changeQuickRedirect, false, 16706, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, obj}, this, changeQuickRedirect, false, 16706, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeTo(writer, (GetGeoInfoRequest) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16707, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16707, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSizeOf((GetGeoInfoRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            return MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16708, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16708, new Class[]{Object.class}, Object.class) : redactOf((GetGeoInfoRequest) obj);
        }
    ProtoAdapter_GetGeoInfoRequest() {
        // LENGTH_DELIMITED because an encoded message is embedded in a parent as a length-prefixed
        // value.
        super(FieldEncoding.LENGTH_DELIMITED, GetGeoInfoRequest.class);
    }

        public int encodedSizeOf(GetGeoInfoRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16701, new Class[]{GetGeoInfoRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16701, new Class[]{GetGeoInfoRequest.class}, Integer.TYPE)).intValue();
            }
            // This count must equal the bytes writeTo produces, since a writer relies on it for
            // the length prefix when nesting this message.
            return (value.ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip) : 0) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetGeoInfoRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 16702, new Class[]{ProtoWriter.class, GetGeoInfoRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 16702, new Class[]{ProtoWriter.class, GetGeoInfoRequest.class}, Void.TYPE);
                return;
            }
            if (value.ip != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip);
            }
            // Unknown fields go after ip as raw bytes already holding their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public GetGeoInfoRequest readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 16703, new Class[]{ProtoReader.class}, GetGeoInfoRequest.class)) {
                return (GetGeoInfoRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 16703, new Class[]{ProtoReader.class}, GetGeoInfoRequest.class);
            }
            Builder builder = new Builder();
            builder.ip(DEFAULT_IP);
            // The token from beginMessage must go back to endMessage so the reader can check it
            // finished exactly this message's bytes.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once the message's bytes are used up.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value wins, since each one
                        // overwrites the builder's ip.
                        builder.ip(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept together with their wire encoding, so re-encoding
                        // writes them back in the same form.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        public GetGeoInfoRequest redactOf(GetGeoInfoRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 16704, new Class[]{GetGeoInfoRequest.class}, GetGeoInfoRequest.class)) {
                return (GetGeoInfoRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 16704, new Class[]{GetGeoInfoRequest.class}, GetGeoInfoRequest.class);
            }
            Builder builder = value.toBuilder();
            // Redaction only drops unknown fields; ip is not marked redacted and is kept.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
