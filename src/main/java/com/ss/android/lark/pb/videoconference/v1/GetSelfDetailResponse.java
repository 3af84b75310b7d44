/*
 * Models a response message carrying one required Privacy field at tag 1, plus any unrecognized
 * tags kept as unknown fields. The nested adapter decodes by filling a Builder tag by tag, and
 * buildResponse rejects a result whose privacy was never set. Encoding writes privacy first and
 * then the unknown bytes, and sizeOf must add up the same two parts. Equality and the cached hash
 * combine privacy with the unknown fields. Most methods defer to MossProxy.aD when MossProxy.iS
 * returns true for that method's id.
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

public final class GetSelfDetailResponse extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetSelfDetailResponse> ADAPTER = new ProtoAdapter_GetSelfDetailResponse();
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED at tag 1. The adapter is named by a string pointing at Privacy's static
     * ADAPTER.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Privacy#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final Privacy privacy;

    @Override
    public Message.Builder newBuilder() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17109, new Class[0], Message.Builder.class) ? toBuilder() : (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17109, new Class[0], Message.Builder.class);
    }

    /**
     * Convenience form with no unknown fields.
     */
    public GetSelfDetailResponse(Privacy privacy) {
        this(privacy, ByteString.EMPTY);
    }

    /**
     * The value is stored without a null check; only buildResponse rejects a missing privacy.
     */
    public GetSelfDetailResponse(Privacy privacy, ByteString byteString) {
        super(ADAPTER, byteString);
        this.privacy = privacy;
    }

    /**
     * Copies both privacy and the unknown fields, so building an unchanged builder gives an equal
     * response.
     */
    public Builder toBuilder() {
        Builder builder;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17105, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17105, new Class[0], Builder.class);
        }
        builder = new Builder();
        builder.privacy = this.privacy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Stays null until setPrivacy is called or a tag 1 is decoded.
         */
        public Privacy privacy;

        // Dispatches super calls on behalf of patch code.
        private Object superBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Returns this for chaining. A later call overwrites an earlier one.
         */
        public Builder setPrivacy(Privacy privacy) {
            this.privacy = privacy;
            return this;
        }

        @Override
        public Message build() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17111, new Class[0], Message.class)) {
                return buildResponse();
            }
            return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17111, new Class[0], Message.class);
        }

        /**
         * Reads the field once into a local. If it is null, Internal.missingRequiredFields throws
         * and names "privacy"; otherwise it wraps the value with the accumulated unknown fields.
         */
        public GetSelfDetailResponse buildResponse() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17110, new Class[0], GetSelfDetailResponse.class)) {
                Privacy privacy = this.privacy;
                if (privacy != null) {
                    return new GetSelfDetailResponse(privacy, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(new Object[]{privacy, "privacy"});
            }
            return (GetSelfDetailResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17110, new Class[0], GetSelfDetailResponse.class);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17106, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17106, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetSelfDetailResponse)) {
                return false;
            }
            GetSelfDetailResponse getSelfDetailResponse = (GetSelfDetailResponse) obj;
            if (!unknownFields().equals(getSelfDetailResponse.unknownFields()) || !this.privacy.equals(getSelfDetailResponse.privacy)) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17107, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17107, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.privacy.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17108, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17108, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", privacy=");
        sb.append(this.privacy);
        sb.replace(0, 2, "GetSelfDetailResponse{");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Bridges the response type and the wire format. The untyped overrides cast and forward to the
     * typed methods below.
     */
    public static final class ProtoAdapter_GetSelfDetailResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17116, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17116, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17117, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17117, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeMessage(protoWriter, (GetSelfDetailResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17118, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17118, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetSelfDetailResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17119, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17119, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((GetSelfDetailResponse) obj);
        }

        /**
         * LENGTH_DELIMITED means that, when nested in another message, the response is written
         * with a length prefix.
         */
        ProtoAdapter_GetSelfDetailResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSelfDetailResponse.class);
        }

        /**
         * encodedSizeWithTag counts tag 1's key, its length prefix and the Privacy body. The
         * unknown byte count is then added, matching encodeMessage byte for byte.
         */
        public int sizeOf(GetSelfDetailResponse getSelfDetailResponse) {
            if (MossProxy.iS(new Object[]{getSelfDetailResponse}, this, changeQuickRedirect, false, 17112, new Class[]{GetSelfDetailResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getSelfDetailResponse}, this, changeQuickRedirect, false, 17112, new Class[]{GetSelfDetailResponse.class}, Integer.TYPE)).intValue();
            }
            return Privacy.ADAPTER.encodedSizeWithTag(1, getSelfDetailResponse.privacy) + 0 + getSelfDetailResponse.unknownFields().size();
        }

        /**
         * Privacy is always written first under tag 1, then the raw unknown bytes. Unknown tags
         * therefore end up after privacy even if they came before it on input.
         */
        public void encodeMessage(ProtoWriter protoWriter, GetSelfDetailResponse getSelfDetailResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getSelfDetailResponse}, this, changeQuickRedirect, false, 17113, new Class[]{ProtoWriter.class, GetSelfDetailResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getSelfDetailResponse}, this, changeQuickRedirect, false, 17113, new Class[]{ProtoWriter.class, GetSelfDetailResponse.class}, Void.TYPE);
                return;
            }
            Privacy.ADAPTER.encodeWithTag(protoWriter, 1, getSelfDetailResponse.privacy);
            protoWriter.writeBytes(getSelfDetailResponse.unknownFields());
        }

        /**
         * Tag 1 is decoded with Privacy.ADAPTER. If it appears twice, setPrivacy keeps the last
         * value. Any other tag is kept as an unknown field, and -1 ends the scope opened by
         * beginMessage.
         */
        public GetSelfDetailResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17114, new Class[]{ProtoReader.class}, GetSelfDetailResponse.class)) {
                return (GetSelfDetailResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17114, new Class[]{ProtoReader.class}, GetSelfDetailResponse.class);
            }
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setPrivacy(Privacy.ADAPTER.decode(protoReader));
                }
            }
            // The scope must be closed with the same token before building. If no tag 1 was seen,
            // buildResponse throws here.
            protoReader.endMessage(token);
            return builder.buildResponse();
        }

        /**
         * Privacy is redacted through its own adapter, and the unknown fields are dropped. The
         * result is then rebuilt through buildResponse, so the required-field check still applies.
         */
        public GetSelfDetailResponse redactMessage(GetSelfDetailResponse getSelfDetailResponse) {
            if (MossProxy.iS(new Object[]{getSelfDetailResponse}, this, changeQuickRedirect, false, 17115, new Class[]{GetSelfDetailResponse.class}, GetSelfDetailResponse.class)) {
                return (GetSelfDetailResponse) MossProxy.aD(new Object[]{getSelfDetailResponse}, this, changeQuickRedirect, false, 17115, new Class[]{GetSelfDetailResponse.class}, GetSelfDetailResponse.class);
            }
            Builder newBuilder = getSelfDetailResponse.toBuilder();
            newBuilder.privacy = Privacy.ADAPTER.redact(newBuilder.privacy);
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }
}
