/*
 * Defines an immutable protobuf message on the Wire runtime whose one field, keys, is a repeated
 * string on tag 1. Instances come from the constructors, from the nested Builder, or from the
 * nested adapter's decode loop, which fills a Builder and then calls buildRequest. The adapter's
 * encodeRequest and encodedSize cover the same two parts in the same order, first the keys and
 * then any preserved unknown-field bytes, so the two must change together. Each method except the
 * constructors and proxySuper first calls MossProxy.iS with its own numeric id. When that returns
 * true, the method returns what MossProxy.aD gives and skips its own body.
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
import java.util.List;

import okio.ByteString;

public final class GetStorageItemsRequest extends Message {
    /**
     * Static object passed as the third argument to every MossProxy call in the outer class; the
     * adapter and the Builder each have their own separate field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single shared adapter; it is handed to the Message superclass in the constructor, so
     * every instance serializes through it.
     */
    public static final ProtoAdapter<GetStorageItemsRequest> ADAPTER = new ProtoAdapter_GetStorageItemsRequest();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field: each tag-1 record on the wire is one element, and elements keep the order
     * they were read in.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> keys;

    /**
     * Entry point for the generic Message API; it returns the typed toBuilder result unchanged.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17186, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17186, new Class[0], Message.Builder.class);
        } else {
            return toBuilder();
        }
    }

    /**
     * Convenience constructor for a message with no unknown fields, so ByteString.EMPTY is passed
     * as those bytes.
     */
    public GetStorageItemsRequest(List<String> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes are kept so that fields this class does not model survive a
     * decode-then-encode round trip.
     */
    public GetStorageItemsRequest(List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // The list is taken as an immutable copy, so later changes to the caller's list or to a
        // Builder's keys do not reach this message.
        this.keys = Internal.immutableCopyOf("keys", list);
    }

    /**
     * The Builder gets a mutable copy of keys and the same unknown fields, so editing it leaves
     * this message unchanged.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17182, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17182, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.keys = Internal.copyOf("keys", this.keys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two requests are equal only when their unknown-field bytes match and their keys lists match
     * element by element, in order.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17183, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17183, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetStorageItemsRequest)) {
                return false;
            }
            GetStorageItemsRequest getStorageItemsRequest = (GetStorageItemsRequest) obj;
            if (unknownFields().equals(getStorageItemsRequest.unknownFields()) && this.keys.equals(getStorageItemsRequest.keys)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17184, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17184, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is simply recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, an unknown-field hash of 2 and a keys hash of 5 give 2*37+5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.keys.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17185, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17185, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field is appended with a leading comma and space; an empty keys list adds
        // nothing.
        if (!this.keys.isEmpty()) {
            sb.append(", keys=");
            sb.append(this.keys);
        }
        // The first two characters, the leading comma and space, are replaced by the class name:
        // keys [a, b] give GetStorageItemsRequest{keys=[a, b]}. Empty keys give
        // GetStorageItemsRequest{}, because replace clamps the range to the empty buffer.
        return sb.replace(0, 2, "GetStorageItemsRequest{").append('}').toString();
    }

    /**
     * Converts between GetStorageItemsRequest and protobuf bytes; the Object-typed overrides cast
     * their argument and forward to the typed methods below.
     */
    public static final class ProtoAdapter_GetStorageItemsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17194, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17194, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17195, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17195, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeRequest(protoWriter, (GetStorageItemsRequest) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17196, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17196, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetStorageItemsRequest) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17197, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17197, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((GetStorageItemsRequest) obj);
        }

        ProtoAdapter_GetStorageItemsRequest() {
            // Declares the message length-delimited, which is how it is written when nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetStorageItemsRequest.class);
        }

        public int encodedSize(GetStorageItemsRequest getStorageItemsRequest) {
            if (MossProxy.iS(new Object[]{getStorageItemsRequest}, this, changeQuickRedirect, false, 17190, new Class[]{GetStorageItemsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getStorageItemsRequest}, this, changeQuickRedirect, false, 17190, new Class[]{GetStorageItemsRequest.class}, Integer.TYPE)).intValue();
            }
            // Must equal the byte count that encodeRequest writes: the tagged keys plus the raw
            // unknown-field bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getStorageItemsRequest.keys) + getStorageItemsRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, GetStorageItemsRequest getStorageItemsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getStorageItemsRequest}, this, changeQuickRedirect, false, 17191, new Class[]{ProtoWriter.class, GetStorageItemsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getStorageItemsRequest}, this, changeQuickRedirect, false, 17191, new Class[]{ProtoWriter.class, GetStorageItemsRequest.class}, Void.TYPE);
                return;
            }
            // Keys go first under tag 1, one record per element, and the unknown-field bytes
            // follow verbatim.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getStorageItemsRequest.keys);
            protoWriter.writeBytes(getStorageItemsRequest.unknownFields());
        }

        public GetStorageItemsRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17192, new Class[]{ProtoReader.class}, GetStorageItemsRequest.class)) {
                return (GetStorageItemsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17192, new Class[]{ProtoReader.class}, GetStorageItemsRequest.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds, so the reads stay inside its length.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up; only then is the
                // Builder turned into a message.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with the raw adapter for its wire encoding and
                    // stored as an unknown field, so encodeRequest writes it out again instead of
                    // dropping it.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each occurrence of tag 1 appends one key, so duplicate keys are kept.
                    builder.keys.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public GetStorageItemsRequest redactRequest(GetStorageItemsRequest getStorageItemsRequest) {
            if (MossProxy.iS(new Object[]{getStorageItemsRequest}, this, changeQuickRedirect, false, 17193, new Class[]{GetStorageItemsRequest.class}, GetStorageItemsRequest.class)) {
                return (GetStorageItemsRequest) MossProxy.aD(new Object[]{getStorageItemsRequest}, this, changeQuickRedirect, false, 17193, new Class[]{GetStorageItemsRequest.class}, GetStorageItemsRequest.class);
            }
            Builder builder = getStorageItemsRequest.toBuilder();
            // Redaction only drops the unknown fields; keys pass through unchanged.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list; because the field is public, callers may add to or
         * replace it directly.
         */
        public List<String> keys = Internal.newMutableList();

        /**
         * Generic Message.Builder entry point that forwards to buildRequest.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17189, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17189, new Class[0], Message.class);
            } else {
                return buildRequest();
            }
        }

        public GetStorageItemsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17188, new Class[0], GetStorageItemsRequest.class)) {
                return (GetStorageItemsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17188, new Class[0], GetStorageItemsRequest.class);
            }
            // buildUnknownFields turns the unknown fields added so far into bytes, and the
            // constructor copies keys, so the Builder can still be changed without affecting the
            // result.
            return new GetStorageItemsRequest(this.keys, super.buildUnknownFields());
        }

        // Gives the hot-fix proxy access to the superclass's buildUnknownFields().
        private Object proxySuper(String name, Object[] args) {
            // Only a name whose String hash equals this constant is served; any other name gets
            // null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
