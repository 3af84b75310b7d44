/*
 * Defines a protobuf message on the Wire runtime with one optional int32 field, count at tag 1,
 * plus any unknown fields carried through as raw bytes. Messages are made either by the Builder or
 * by ProtoAdapter_PromoteContactRequest. The adapter's readFrom fills a Builder tag by tag, and
 * its writeTo and encodedSizeOf must agree byte for byte. Most methods first consult MossProxy
 * with changeQuickRedirect and a per-method number, and when that check is true they return its
 * result instead of running their own body. Decoding seeds count with 1, so input without tag 1
 * reads back as count=1, while a message built with a null count writes no count at all.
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

public final class PromoteContactRequest extends Message {
    /**
     * Static hook passed to every MossProxy check in this class; each method pairs it with its own
     * fixed number.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single shared adapter; every constructor hands it to Message, so all instances encode, size
     * and redact through it.
     */
    public static final ProtoAdapter<PromoteContactRequest> ADAPTER = new ProtoAdapter_PromoteContactRequest();

    /**
     * Same value that readFrom seeds into the builder before reading, so a decoded message never
     * has a null count.
     */
    public static final Integer DEFAULT_COUNT = 1;

    private static final long serialVersionUID = 0;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Unless the MossProxy check intercepts, this simply returns toBuilder(), typed as the
        // generic Message.Builder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19109, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19109, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    /**
     * Optional field: null means unset, and writeTo and encodedSizeOf then skip it entirely rather
     * than writing a default.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer count;

    public PromoteContactRequest(Integer count) {
        this(count, ByteString.EMPTY);
    }

    /**
     * byteString holds the encoded unknown fields so they survive a decode and re-encode; the
     * one-argument constructor passes an empty value.
     */
    public PromoteContactRequest(Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.count = count;
    }

    public PromoteContactRequest.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19105, new Class[0], PromoteContactRequest.Builder.class)) {
            return (PromoteContactRequest.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19105, new Class[0], PromoteContactRequest.Builder.class);
        }
        // Copies count and the unknown fields, so calling buildRequest on the result without
        // changes gives a message equal to this one.
        PromoteContactRequest.Builder builder = new PromoteContactRequest.Builder();
        builder.count = this.count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19106, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19106, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PromoteContactRequest)) {
                return false;
            }
            PromoteContactRequest promoteContactRequest = (PromoteContactRequest) obj;
            // Unknown fields take part in equality, so two requests with the same count but
            // different extra tags differ; Internal.equals treats two null counts as equal.
            if (unknownFields().equals(promoteContactRequest.unknownFields()) && Internal.equals(this.count, promoteContactRequest.count)) {
                return true;
            }
            return false;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19107, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19107, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 means not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the unknown-field hash times 37 with the count's hash; for count=5 the second
        // term is 5 and a null count adds 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.count != null ? this.count.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19108, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19108, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.count != null) {
            sb.append(", count=");
            sb.append(this.count);
        }
        // The buffer starts with ", count=…", and replacing its first two characters swaps that
        // leading comma for the class prefix, giving "PromoteContactRequest{count=5}"; with a null
        // count the buffer is empty and the result is "PromoteContactRequest{}".
        return sb.replace(0, 2, "PromoteContactRequest{").append('}').toString();
    }

    /**
     * Mutable holder whose count starts as null; both build and buildRequest produce a new
     * immutable message and leave the builder reusable.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Integer count;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19111, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19111, new Class[0], Message.class);
            }
            // Delegates so that generic Message.Builder callers and typed callers get the same
            // result.
            return buildRequest();
        }

        public PromoteContactRequest.Builder setCount(Integer num) {
            this.count = num;
            return this;
        }

        public PromoteContactRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19110, new Class[0], PromoteContactRequest.class)) {
                return (PromoteContactRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19110, new Class[0], PromoteContactRequest.class);
            }
            // Unknown fields gathered through addUnknownField or addUnknownFields are frozen into
            // a ByteString here.
            return new PromoteContactRequest(this.count, super.buildUnknownFields());
        }

        // Invokes the superclass method matching the given name hash.
        private Object proxySupera64f(String s, Object[] os) {
            // Any other name yields null, and the os argument is never read.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts between PromoteContactRequest and protobuf bytes; the untyped overrides below cast
     * and forward to the typed methods further down.
     */
    public static final class ProtoAdapter_PromoteContactRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19116, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19116, new Class[]{ProtoReader.class}, Object.class);
            }
            return readFrom(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19117, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19117, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeTo(protoWriter, (PromoteContactRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19118, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19118, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((PromoteContactRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19119, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19119, new Class[]{Object.class}, Object.class);
            }
            return withoutUnknownFields((PromoteContactRequest) obj);
        }

        ProtoAdapter_PromoteContactRequest() {
            // The message is length-delimited when nested, and PromoteContactRequest.class is
            // registered as the type this adapter handles.
            super(FieldEncoding.LENGTH_DELIMITED, PromoteContactRequest.class);
        }

        public int encodedSizeOf(PromoteContactRequest promoteContactRequest) {
            if (MossProxy.iS(new Object[]{promoteContactRequest}, this, changeQuickRedirect, false, 19112, new Class[]{PromoteContactRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{promoteContactRequest}, this, changeQuickRedirect, false, 19112, new Class[]{PromoteContactRequest.class}, Integer.TYPE)).intValue();
            }
            // For count=5 this is 2 bytes: one for the tag-1 key and one for the varint. A
            // negative count costs 11 bytes, because int32 negatives are written as ten-byte
            // varints. The raw unknown-field length is then added.
            return (promoteContactRequest.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, promoteContactRequest.count) : 0) + promoteContactRequest.unknownFields().size();
        }

        public void writeTo(ProtoWriter protoWriter, PromoteContactRequest promoteContactRequest) throws IOException {
            // Writes count first and then the unknown bytes verbatim; this order and these
            // conditions must match encodedSizeOf, or length prefixes written by an enclosing
            // message will be wrong.
            if (!MossProxy.iS(new Object[]{protoWriter, promoteContactRequest}, this, changeQuickRedirect, false, 19113, new Class[]{ProtoWriter.class, PromoteContactRequest.class}, Void.TYPE)) {
                if (promoteContactRequest.count != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, promoteContactRequest.count);
                }
                protoWriter.writeBytes(promoteContactRequest.unknownFields());
                return;
            }
            MossProxy.aD(new Object[]{protoWriter, promoteContactRequest}, this, changeQuickRedirect, false, 19113, new Class[]{ProtoWriter.class, PromoteContactRequest.class}, Void.TYPE);
        }

        public PromoteContactRequest readFrom(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19114, new Class[]{ProtoReader.class}, PromoteContactRequest.class)) {
                return (PromoteContactRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19114, new Class[]{ProtoReader.class}, PromoteContactRequest.class);
            }
            PromoteContactRequest.Builder builder = new PromoteContactRequest.Builder();
            // Seeded before any tag is read, so only an explicit tag 1 can override the default of
            // 1.
            builder.setCount(1);
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 when the message's bytes are used up, and only then is the
                // request built.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // Unrecognised tags are decoded with their raw wire encoding and stored, so
                    // writeTo can emit them again unchanged.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.setCount(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public PromoteContactRequest withoutUnknownFields(PromoteContactRequest promoteContactRequest) {
            if (MossProxy.iS(new Object[]{promoteContactRequest}, this, changeQuickRedirect, false, 19115, new Class[]{PromoteContactRequest.class}, PromoteContactRequest.class)) {
                return (PromoteContactRequest) MossProxy.aD(new Object[]{promoteContactRequest}, this, changeQuickRedirect, false, 19115, new Class[]{PromoteContactRequest.class}, PromoteContactRequest.class);
            }
            // Redaction here only drops the unknown fields; count is kept as it is.
            PromoteContactRequest.Builder builder = promoteContactRequest.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
