/*
 * Models a protobuf message with two optional string fields, name under tag 1 and value under tag
 * 2, plus an unknown-field buffer for any other tags, using the Wire runtime.
 * ProtoAdapter_HttpHeader encodes only the non-null fields followed by the unknown bytes, and
 * encodedSize adds up the same parts. decodeHeader starts both fields at the empty string and
 * overwrites them as tags arrive, so a field absent from the input decodes as "" rather than null.
 * The immutable message and its mutable Builder convert into each other through newHeaderBuilder
 * and buildHeader, and redact also goes through them. Most methods first call MossProxy.iS; when
 * it returns true, they return MossProxy.aD's result instead of running their own logic.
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

public final class HttpHeader extends Message {
    /**
     * Declared defaults for the two fields; decodeHeader seeds its builder with the same
     * empty-string literal.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter, passed to Message by the full constructor so that every instance encodes
     * through ProtoAdapter_HttpHeader.
     */
    public static final ProtoAdapter<HttpHeader> ADAPTER = new ProtoAdapter_HttpHeader();
    private static final long serialVersionUID = 0;
    /**
     * Wire tag 1. It may be null when the message is built directly, and encode then leaves the
     * tag out.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;
    /**
     * Wire tag 2, with the same null handling as name.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String value;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17447, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17447, new Class[0], Message.Builder.class);
        }
        return newHeaderBuilder();
    }

    /**
     * Convenience form that attaches no unknown fields.
     */
    public HttpHeader(String name, String value) {
        this(name, value, ByteString.EMPTY);
    }

    /**
     * No check is made on the arguments: a null name or value is accepted and stays null.
     */
    public HttpHeader(String name, String value, ByteString byteString) {
        super(ADAPTER, byteString);
        this.name = name;
        this.value = value;
    }

    public Builder newHeaderBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17443, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17443, new Class[0], Builder.class);
        }
        // Copying both fields and the unknown buffer means newHeaderBuilder().buildHeader() yields
        // a message equal to this one.
        Builder builder = new Builder();
        builder.name = this.name;
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17444, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17444, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Shortcut for the same instance. Otherwise the messages must match in unknown bytes and
        // in both fields, and Internal.equals treats two nulls as equal. A null field and an empty
        // string still differ, so a directly built header with null name is not equal to one
        // decoded without tag 1.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) obj;
        if (!unknownFields().equals(httpHeader.unknownFields()) || !Internal.equals(this.name, httpHeader.name) || !Internal.equals(this.value, httpHeader.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17445, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17445, new Class[0], Integer.TYPE)).intValue();
        }
        // Message's cached hashCode field stays 0 until the first computation. A header whose hash
        // really is 0 is therefore recomputed on every call, which gives the same answer each
        // time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the parts as (u*37 + n)*37 + v, where u is the unknown-field hash and n and v
        // are the string hashes, or 0 for null.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.value != null ? this.value.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17446, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17446, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field is appended with a leading ", " separator, which the replace below
        // removes.
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.value != null) {
            sb.append(", value=");
            sb.append(this.value);
        }
        // Overwriting the first two characters strips the separator before whichever field comes
        // first. For example, name "Host" and value "x" build ", name=Host, value=x", which
        // becomes "HttpHeader{name=Host, value=x}". With both fields null the builder is empty,
        // replace clamps to length 0, and the result is "HttpHeader{}".
        StringBuilder replace = sb.replace(0, 2, "HttpHeader{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area whose public name and value can be set directly or through the chaining
     * setters; nothing is checked before buildHeader.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String name;
        public String value;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17449, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17449, new Class[0], Message.class);
            }
            return buildHeader();
        }

        /**
         * Accepts null, in which case the built message leaves tag 1 out when encoded.
         */
        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        public Builder setValue(String str) {
            this.value = str;
            return this;
        }

        public HttpHeader buildHeader() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17448, new Class[0], HttpHeader.class)) {
                return (HttpHeader) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17448, new Class[0], HttpHeader.class);
            }
            // Passes the fields as they stand, null included, together with the collected unknown
            // fields.
            return new HttpHeader(this.name, this.value, super.buildUnknownFields());
        }

        // Invokes the superclass implementation when the method-name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Registered as LENGTH_DELIMITED because a header nested in another message is written as a
     * length-prefixed run of bytes.
     */
    public static final class ProtoAdapter_HttpHeader extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_HttpHeader() {
            super(FieldEncoding.LENGTH_DELIMITED, HttpHeader.class);
        }

        /**
         * Wire calls these Object-typed overrides; each casts its argument and forwards to the
         * typed overload of the same purpose.
         */
        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17454, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17454, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeHeader(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17455, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17455, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (HttpHeader) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17456, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17456, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((HttpHeader) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17457, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17457, new Class[]{Object.class}, Object.class);
            }
            return redact((HttpHeader) obj);
        }

        public int encodedSize(HttpHeader httpHeader) {
            if (MossProxy.iS(new Object[]{httpHeader}, this, changeQuickRedirect, false, 17450, new Class[]{HttpHeader.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{httpHeader}, this, changeQuickRedirect, false, 17450, new Class[]{HttpHeader.class}, Integer.TYPE)).intValue();
            }
            // Must match encode exactly: each non-null field adds its key, length prefix and UTF-8
            // bytes through encodedSizeWithTag, and then the raw unknown bytes are added. For
            // example, name "ab" with a null value costs 1 key byte + 1 length byte + 2 data bytes
            // = 4, plus the size of the unknown buffer.
            return (httpHeader.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, httpHeader.name) : 0) + (httpHeader.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, httpHeader.value) : 0) + httpHeader.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, HttpHeader httpHeader) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, httpHeader}, this, changeQuickRedirect, false, 17451, new Class[]{ProtoWriter.class, HttpHeader.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, httpHeader}, this, changeQuickRedirect, false, 17451, new Class[]{ProtoWriter.class, HttpHeader.class}, Void.TYPE);
                return;
            }
            // Known fields are written first, in tag order, and the preserved unknown bytes
            // follow. Other tags therefore come after tag 2 in the output even if they came first
            // in the input.
            if (httpHeader.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, httpHeader.name);
            }
            if (httpHeader.value != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, httpHeader.value);
            }
            protoWriter.writeBytes(httpHeader.unknownFields());
        }

        public HttpHeader decodeHeader(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17452, new Class[]{ProtoReader.class}, HttpHeader.class)) {
                return (HttpHeader) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17452, new Class[]{ProtoReader.class}, HttpHeader.class);
            }
            Builder builder = new Builder();
            // Seeding with "" means a missing tag decodes to an empty string, never null. Since ""
            // is non-null, encode writes it back as a zero-length field, so re-encoded bytes can
            // contain a tag the input lacked.
            builder.setName("");
            builder.setValue("");
            // The token bounds this message in the input; endMessage must receive it once nextTag
            // returns -1.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.setName(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.setValue(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // Tags other than 1 and 2 are kept as unknown fields with their peeked
                            // wire encoding, so encode can write them back.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildHeader();
                }
            }
        }

        public HttpHeader redact(HttpHeader httpHeader) {
            if (MossProxy.iS(new Object[]{httpHeader}, this, changeQuickRedirect, false, 17453, new Class[]{HttpHeader.class}, HttpHeader.class)) {
                return (HttpHeader) MossProxy.aD(new Object[]{httpHeader}, this, changeQuickRedirect, false, 17453, new Class[]{HttpHeader.class}, HttpHeader.class);
            }
            // Only the unknown fields are dropped; name and value pass through unchanged because
            // nothing here treats them as sensitive.
            Builder builder = httpHeader.newHeaderBuilder();
            builder.clearUnknownFields();
            return builder.buildHeader();
        }
    }
}
