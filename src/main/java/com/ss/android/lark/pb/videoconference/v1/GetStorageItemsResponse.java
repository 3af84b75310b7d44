/*
 * Defines an immutable protobuf message on the Wire runtime whose one field, items, is a
 * string-to-string map on tag 1. Instances come from the constructors, from the nested Builder, or
 * from the nested adapter's decode loop, which merges each decoded entry into a Builder and then
 * calls buildResponse. The adapter holds one map adapter that both encoding and size calculation
 * use, writing the entries first and then any preserved unknown-field bytes, so encodeResponse and
 * encodedSize must stay in step. Each method except the constructors and proxySuper first calls
 * MossProxy.iS with its own id. When that returns true, the method returns what MossProxy.aD gives
 * and skips its own body.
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
import java.util.Map;

import okio.ByteString;

public final class GetStorageItemsResponse extends Message {
    /**
     * Static object passed as the third argument to every MossProxy call in the outer class; the
     * adapter and the Builder each have their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single shared adapter, given to the Message superclass in the constructor so every
     * instance serializes through it.
     */
    public static final ProtoAdapter<GetStorageItemsResponse> ADAPTER = new ProtoAdapter_GetStorageItemsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Map field: on the wire, each key/value pair is its own tag-1 entry, and keyAdapter and
     * adapter name the string codecs for the key and the value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, String> items;

    /**
     * Entry point for the generic Message API; it returns the typed toBuilder result.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17202, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17202, new Class[0], Message.Builder.class);
        } else {
            return toBuilder();
        }
    }

    /**
     * Convenience constructor for a response with no unknown fields, so ByteString.EMPTY is
     * passed.
     */
    public GetStorageItemsResponse(Map<String, String> map) {
        this(map, ByteString.EMPTY);
    }

    /**
     * Unknown-field bytes are kept so that fields this class does not model survive a
     * decode-then-encode round trip.
     */
    public GetStorageItemsResponse(Map<String, String> map, ByteString byteString) {
        super(ADAPTER, byteString);
        // The map is taken as an immutable copy, so later changes to the caller's map or to a
        // Builder's items do not reach this message.
        this.items = Internal.immutableCopyOf("items", map);
    }

    /**
     * The Builder gets a mutable copy of items and the same unknown fields, so editing it leaves
     * this message unchanged.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17198, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17198, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.items = Internal.copyOf("items", this.items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Responses are equal only when their unknown-field bytes match and their items maps hold the
     * same key/value pairs; Map.equals ignores entry order.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17199, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17199, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetStorageItemsResponse)) {
                return false;
            }
            GetStorageItemsResponse getStorageItemsResponse = (GetStorageItemsResponse) obj;
            if (unknownFields().equals(getStorageItemsResponse.unknownFields()) && this.items.equals(getStorageItemsResponse.items)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17200, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17200, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // real hash of 0 is just recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, an unknown-field hash of 3 and an items hash of 10 give 3*37+10 = 121.
        int hashCode = (unknownFields().hashCode() * 37) + this.items.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17201, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17201, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The field is appended with a leading comma and space only when the map has entries.
        if (!this.items.isEmpty()) {
            sb.append(", items=");
            sb.append(this.items);
        }
        // The leading comma and space are replaced by the class name: items {a=1} give
        // GetStorageItemsResponse{items={a=1}}, and an empty map gives GetStorageItemsResponse{}
        // because replace clamps to the empty buffer.
        return sb.replace(0, 2, "GetStorageItemsResponse{").append('}').toString();
    }

    /**
     * Converts between GetStorageItemsResponse and protobuf bytes; the Object-typed overrides cast
     * their argument and forward to the typed methods below.
     */
    public static final class ProtoAdapter_GetStorageItemsResponse extends ProtoAdapter {
        /**
         * A single map adapter for string keys and string values, built once per adapter instance
         * and shared by size, encode and decode so all three agree on the entry format.
         */
        private final ProtoAdapter<Map<String, String>> itemsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        public static IMoss changeQuickRedirect;

        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17210, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17210, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17211, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17211, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (GetStorageItemsResponse) obj);
        }

        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17212, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17212, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((GetStorageItemsResponse) obj);
        }

        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17213, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17213, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((GetStorageItemsResponse) obj);
        }

        ProtoAdapter_GetStorageItemsResponse() {
            // Declares the message length-delimited, which is how it is written when nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetStorageItemsResponse.class);
        }

        public int encodedSize(GetStorageItemsResponse getStorageItemsResponse) {
            if (MossProxy.iS(new Object[]{getStorageItemsResponse}, this, changeQuickRedirect, false, 17206, new Class[]{GetStorageItemsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getStorageItemsResponse}, this, changeQuickRedirect, false, 17206, new Class[]{GetStorageItemsResponse.class}, Integer.TYPE)).intValue();
            }
            // Must equal the byte count that encodeResponse writes: every tagged map entry plus
            // the raw unknown-field bytes.
            return this.itemsAdapter.encodedSizeWithTag(1, getStorageItemsResponse.items) + getStorageItemsResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, GetStorageItemsResponse getStorageItemsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getStorageItemsResponse}, this, changeQuickRedirect, false, 17207, new Class[]{ProtoWriter.class, GetStorageItemsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getStorageItemsResponse}, this, changeQuickRedirect, false, 17207, new Class[]{ProtoWriter.class, GetStorageItemsResponse.class}, Void.TYPE);
                return;
            }
            // The map entries go first under tag 1 and the unknown-field bytes follow verbatim.
            this.itemsAdapter.encodeWithTag(protoWriter, 1, getStorageItemsResponse.items);
            protoWriter.writeBytes(getStorageItemsResponse.unknownFields());
        }

        public GetStorageItemsResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17208, new Class[]{ProtoReader.class}, GetStorageItemsResponse.class)) {
                return (GetStorageItemsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17208, new Class[]{ProtoReader.class}, GetStorageItemsResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reads stay
            // inside this message's length.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up; only then is the
                // Builder turned into a response.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Any tag other than 1 is read raw according to its wire encoding and kept as
                    // an unknown field, so encodeResponse re-emits it.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 record decodes through itemsAdapter, and putAll merges the
                    // result; if the same key arrives twice, the later value replaces the earlier
                    // one.
                    builder.items.putAll(this.itemsAdapter.decode(protoReader));
                }
            }
        }

        public GetStorageItemsResponse redactResponse(GetStorageItemsResponse getStorageItemsResponse) {
            if (MossProxy.iS(new Object[]{getStorageItemsResponse}, this, changeQuickRedirect, false, 17209, new Class[]{GetStorageItemsResponse.class}, GetStorageItemsResponse.class)) {
                return (GetStorageItemsResponse) MossProxy.aD(new Object[]{getStorageItemsResponse}, this, changeQuickRedirect, false, 17209, new Class[]{GetStorageItemsResponse.class}, GetStorageItemsResponse.class);
            }
            Builder builder = getStorageItemsResponse.toBuilder();
            // Redaction only drops the unknown fields; the items map passes through unchanged.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable map; because the field is public, callers may add entries or
         * replace it directly.
         */
        public Map<String, String> items = Internal.newMutableMap();

        /**
         * Generic Message.Builder entry point that forwards to buildResponse.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17205, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17205, new Class[0], Message.class);
            } else {
                return buildResponse();
            }
        }

        public GetStorageItemsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17204, new Class[0], GetStorageItemsResponse.class)) {
                return (GetStorageItemsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17204, new Class[0], GetStorageItemsResponse.class);
            }
            // buildUnknownFields turns the unknown fields added so far into bytes, and the
            // constructor copies items, so later Builder edits do not affect the result.
            return new GetStorageItemsResponse(this.items, super.buildUnknownFields());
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
