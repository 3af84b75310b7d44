/*
 * Defines a Wire protobuf message that carries two required strings, view_domain under tag 1 and
 * long_domain under tag 2, plus any unknown fields.
 * ProtoAdapter_GetCurrentDomainResponse.decodeMessage fills a Builder tag by tag and finishes with
 * buildMessage, which refuses to build while either string is null. Encoding writes tag 1, then
 * tag 2, then the unknown bytes, and encodedSize adds up the same three parts. toBuilder copies a
 * message back into a Builder for edits and for redact, and the hash is cached in the inherited
 * hashCode field after its first use. Most methods first check MossProxy.iS and return the
 * MossProxy.aD result when it reports a patch.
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

public final class GetCurrentDomainResponse extends Message {
    public static final ProtoAdapter<GetCurrentDomainResponse> ADAPTER = new ProtoAdapter_GetCurrentDomainResponse();
    /**
     * Empty-string defaults, the same empty value that decodeMessage presets for a field missing
     * from the input.
     */
    public static final String DEFAULT_LONG_DOMAIN = "";
    public static final String DEFAULT_VIEW_DOMAIN = "";
    private static final long serialVersionUID = 0;
    // Hotfix hook: when MossProxy.iS reports a patch for a method, the call is dispatched through MossProxy.aD.
    public static IMoss changeQuickRedirect;
    /**
     * Required string under tag 2; in a message made by buildMessage it is never null, because
     * that method throws first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String long_domain;
    /**
     * Required string under tag 1; the same null rule applies as for long_domain.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String view_domain;

    /**
     * Creates a response with no unknown fields.
     */
    public GetCurrentDomainResponse(String viewDomain, String longDomain) {
        this(viewDomain, longDomain, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without a null check, so direct callers must pass non-null
     * strings: equals and hashCode call methods on both of them.
     */
    public GetCurrentDomainResponse(String viewDomain, String longDomain, ByteString byteString) {
        super(ADAPTER, byteString);
        this.view_domain = viewDomain;
        this.long_domain = longDomain;
    }

    /**
     * Copies both strings and the unknown fields into a new Builder, so building it unchanged
     * yields an equal response.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16536, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16536, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.viewDomain = this.view_domain;
        builder.longDomain = this.long_domain;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16540, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16540, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Equal only when the unknown fields, view_domain and long_domain all match; because the
     * checks short-circuit, a mismatch in the unknown fields skips the string comparisons.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16537, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16537, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetCurrentDomainResponse)) {
                return false;
            }
            GetCurrentDomainResponse getCurrentDomainResponse = (GetCurrentDomainResponse) obj;
            if (!unknownFields().equals(getCurrentDomainResponse.unknownFields()) || !this.view_domain.equals(getCurrentDomainResponse.view_domain) || !this.long_domain.equals(getCurrentDomainResponse.long_domain)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Computes (u * 37 + v) * 37 + l from the hashes of the unknown fields and the two strings,
     * then caches it in the inherited hashCode field. With u = 1, view_domain "a" (97) and
     * long_domain "b" (98), the result is (37 + 97) * 37 + 98 = 5056. A stored zero means not yet
     * computed, so a result that is itself zero is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16538, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16538, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.view_domain.hashCode()) * 37) + this.long_domain.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16539, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16539, new Class[0], String.class);
        }
        // The leading ", " before the first field is later cut by replace(0, 2, ...), so
        // view_domain a and long_domain b print as GetCurrentDomainResponse{view_domain=a,
        // long_domain=b}.
        StringBuilder sb = new StringBuilder();
        sb.append(", view_domain=");
        sb.append(this.view_domain);
        sb.append(", long_domain=");
        sb.append(this.long_domain);
        StringBuilder replace = sb.replace(0, 2, "GetCurrentDomainResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Adapter that maps tag 1 and tag 2 to the two strings and passes any other tag through as an
     * unknown field.
     */
    public static final class ProtoAdapter_GetCurrentDomainResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_GetCurrentDomainResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCurrentDomainResponse.class);
        }

        /**
         * The size is the tagged size of each string plus the unknown bytes; it must match what
         * encode writes, part for part.
         */
        public int encodedSize(GetCurrentDomainResponse getCurrentDomainResponse) {
            if (MossProxy.iS(new Object[]{getCurrentDomainResponse}, this, quickRedirect, false, 16543, new Class[]{GetCurrentDomainResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getCurrentDomainResponse}, this, quickRedirect, false, 16543, new Class[]{GetCurrentDomainResponse.class}, Integer.TYPE)).intValue();
            }
            return ProtoAdapter.STRING.encodedSizeWithTag(1, getCurrentDomainResponse.view_domain) + ProtoAdapter.STRING.encodedSizeWithTag(2, getCurrentDomainResponse.long_domain) + getCurrentDomainResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GetCurrentDomainResponse getCurrentDomainResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getCurrentDomainResponse}, this, quickRedirect, false, 16544, new Class[]{ProtoWriter.class, GetCurrentDomainResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getCurrentDomainResponse}, this, quickRedirect, false, 16544, new Class[]{ProtoWriter.class, GetCurrentDomainResponse.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, 1 then 2, with the preserved unknown bytes appended
            // last, so unknown fields can end up after the known ones even if they came first in
            // the input.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getCurrentDomainResponse.view_domain);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, getCurrentDomainResponse.long_domain);
            protoWriter.writeBytes(getCurrentDomainResponse.unknownFields());
        }

        /**
         * Loops until nextTag returns -1: tag 1 and tag 2 set the strings, and any other tag is
         * stored as an unknown field.
         */
        public GetCurrentDomainResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16545, new Class[]{ProtoReader.class}, GetCurrentDomainResponse.class)) {
                return (GetCurrentDomainResponse) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16545, new Class[]{ProtoReader.class}, GetCurrentDomainResponse.class);
            }
            Builder builder = new Builder();
            // Both strings are preset to empty so that input lacking either tag still builds,
            // instead of making buildMessage throw for a missing field.
            builder.setViewDomain("");
            builder.setLongDomain("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setLongDomain(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.setViewDomain(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * The untyped overrides below only cast and forward to the typed methods above.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 16547, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 16547, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16548, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 16548, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (GetCurrentDomainResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16549, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16549, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetCurrentDomainResponse) obj);
        }

        /**
         * Keeps both domain strings and drops only the unknown fields.
         */
        public GetCurrentDomainResponse redact(GetCurrentDomainResponse getCurrentDomainResponse) {
            if (MossProxy.iS(new Object[]{getCurrentDomainResponse}, this, quickRedirect, false, 16546, new Class[]{GetCurrentDomainResponse.class}, GetCurrentDomainResponse.class)) {
                return (GetCurrentDomainResponse) MossProxy.aD(new Object[]{getCurrentDomainResponse}, this, quickRedirect, false, 16546, new Class[]{GetCurrentDomainResponse.class}, GetCurrentDomainResponse.class);
            }
            Builder newBuilder = getCurrentDomainResponse.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 16550, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 16550, new Class[]{Object.class}, Object.class);
            }
            return redact((GetCurrentDomainResponse) obj);
        }
    }

    /**
     * Mutable staging area: decodeMessage and toBuilder fill the two public fields, and
     * buildMessage checks them before it creates the immutable message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Both fields stay null until set, and buildMessage requires both to be non-null.
         */
        public String longDomain;
        public String viewDomain;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16542, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 16542, new Class[0], Message.class);
            }
            return buildMessage();
        }

        /**
         * The setters return this for chaining and accept null, which only buildMessage catches
         * later.
         */
        public Builder setViewDomain(String viewDomain) {
            this.viewDomain = viewDomain;
            return this;
        }

        public Builder setLongDomain(String longDomain) {
            this.longDomain = longDomain;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields, naming the missing fields, when either
         * string is null; otherwise the gathered unknown fields go into the new message along with
         * both strings.
         */
        public GetCurrentDomainResponse buildMessage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16541, new Class[0], GetCurrentDomainResponse.class)) {
                return (GetCurrentDomainResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 16541, new Class[0], GetCurrentDomainResponse.class);
            } else if (this.viewDomain != null && this.longDomain != null) {
                return new GetCurrentDomainResponse(this.viewDomain, this.longDomain, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.viewDomain, "view_domain", this.longDomain, "long_domain");
            }
        }

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySuper(String name, Object[] args) {
            // Any other name gets null; only the one matching name reaches
            // super.buildUnknownFields().
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
