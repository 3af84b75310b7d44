/*
 * Defines an immutable protobuf message on the Wire runtime that carries one string-to-string map
 * under field tag 1, plus any unrecognised fields kept as raw bytes. Instances come from the
 * constructors, from the nested Builder, or from the adapter's decodeRequest, which fills a
 * Builder while reading the wire. encodeRequest writes the map and then the unknown bytes, and
 * encodedSizeOf must count exactly those same parts. Each public method first checks MossProxy
 * with its own numeric id, and when that check passes it returns MossProxy's result instead of
 * running the body. toBuilder and redactRequest round-trip through the Builder, whose map is the
 * mutable side while the message's map is the frozen one.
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

public final class SetStorageItemsRequest extends Message {
    /**
     * Shared by every MossProxy check in this class; each method passes it together with a
     * distinct numeric id.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The Message superclass uses this single adapter for encoding, sizing and redacting, and it
     * is created once when the class loads.
     */
    public static final ProtoAdapter<SetStorageItemsRequest> ADAPTER = new ProtoAdapter_SetStorageItemsRequest();
    private static final long serialVersionUID = 0;
    /**
     * Map entries travel as repeated tag-1 records whose keys and values are both strings; the
     * field holds the immutable copy taken in the constructor, so later changes to the caller's
     * map do not show here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final Map<String, String> items;

    public SetStorageItemsRequest(Map<String, String> items2) {
        // Used for messages built in code; no unknown fields are carried, so encoding writes only
        // the map.
        this(items2, ByteString.EMPTY);
    }

    public SetStorageItemsRequest(Map<String, String> items2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying freezes the map, so changing the Builder's or the caller's map after
        // construction leaves this message unchanged, which equals and the cached hashCode rely
        // on.
        this.items = Internal.immutableCopyOf("items", items2);
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21715, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21715, new Class[0], Message.Builder.class);
        }
        // Delegates to toBuilder, so the generic Message.Builder returned is the nested Builder
        // type.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21711, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21711, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy is needed because decoding and callers add entries through builder.items,
        // which an unmodifiable map would reject.
        builder.items = Internal.copyOf("items", this.items);
        // Carrying unknown fields over keeps them through a toBuilder/build round trip;
        // redactRequest removes them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21712, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21712, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof SetStorageItemsRequest)) {
                return false;
            }
            SetStorageItemsRequest o = (SetStorageItemsRequest) other;
            // Unknown fields take part in equality, so two requests with the same map but
            // different unrecognised bytes are not equal.
            return unknownFields().equals(o.unknownFields()) && this.items.equals(o.items);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21713, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21713, new Class[0], Integer.TYPE)).intValue();
        }
        // The superclass hashCode field caches the result and uses 0 to mean not yet computed, so
        // a hash that truly comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The unknown-field hash is multiplied by 37 and the map hash is added; with an empty map
        // the map part is 0, as for any empty java.util.Map.
        int result2 = (unknownFields().hashCode() * 37) + this.items.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21714, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21714, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Each field part starts with a two-character ", " separator, which the replace below
        // overwrites.
        if (!this.items.isEmpty()) {
            builder.append(", items=");
            builder.append(this.items);
        }
        // Replacing the first two characters turns ", items={k=v}" into
        // "SetStorageItemsRequest{items={k=v}}"; when items is empty the builder is empty, replace
        // clamps its end to length 0, and the result is "SetStorageItemsRequest{}".
        return builder.replace(0, 2, "SetStorageItemsRequest{").append('}').toString();
    }

    /**
     * Mutable collector for a request: decodeRequest writes into items directly, and buildRequest
     * freezes a copy, so the builder can still be changed or reused afterwards.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable map, so decoded entries can be merged in with putAll without
         * a null check.
         */
        public Map<String, String> items = Internal.newMutableMap();

        public SetStorageItemsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21717, new Class[0], SetStorageItemsRequest.class)) {
                return (SetStorageItemsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21717, new Class[0], SetStorageItemsRequest.class);
            }
            // buildUnknownFields packs the unknown fields collected so far into one ByteString for
            // the new message.
            return new SetStorageItemsRequest(this.items, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21718, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21718, new Class[0], Message.class);
            }
            // Generic entry point called by the Message machinery; it returns the same object
            // buildRequest would.
            return buildRequest();
        }

        // Hook through which the hotfix framework reaches the superclass implementation.
        private Object proxySuper1210(String s, Object[] os) {
            // Only a name whose hash equals this constant is routed to super.buildUnknownFields;
            // any other name yields null.
            if (s.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_SetStorageItemsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        private final ProtoAdapter<Map<String, String>> itemsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        /**
         * The four generic overrides only cast and forward to the typed methods below, after their
         * own MossProxy check.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21723, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21723, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21724, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21724, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeRequest(protoWriter, (SetStorageItemsRequest) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21725, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21725, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((SetStorageItemsRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21726, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21726, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((SetStorageItemsRequest) obj);
        }

        ProtoAdapter_SetStorageItemsRequest() {
            // LENGTH_DELIMITED tells Wire to prefix this message with its byte length when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, SetStorageItemsRequest.class);
        }

        public int encodedSizeOf(SetStorageItemsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21719, new Class[]{SetStorageItemsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21719, new Class[]{SetStorageItemsRequest.class}, Integer.TYPE)).intValue();
            }
            // Must add up the same bytes encodeRequest writes, the tagged map records plus the raw
            // unknown-field bytes; a mismatch would corrupt the length prefix of an enclosing
            // message.
            return this.itemsAdapter.encodedSizeWithTag(1, value.items) + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, SetStorageItemsRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21720, new Class[]{ProtoWriter.class, SetStorageItemsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21720, new Class[]{ProtoWriter.class, SetStorageItemsRequest.class}, Void.TYPE);
                return;
            }
            this.itemsAdapter.encodeWithTag(writer, 1, value.items);
            // Unknown fields are written back verbatim after the map, so fields this schema does
            // not know survive a decode/encode pass, although their position relative to tag 1 may
            // change.
            writer.writeBytes(value.unknownFields());
        }

        public SetStorageItemsRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21721, new Class[]{ProtoReader.class}, SetStorageItemsRequest.class)) {
                return (SetStorageItemsRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21721, new Class[]{ProtoReader.class}, SetStorageItemsRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must receive once the tags run out,
            // restoring the reader's limit for any enclosing message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, and that is the only way
                // out of the loop.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is read with the adapter for its wire encoding and kept
                    // as an unknown field rather than dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record decodes to a one-entry map that putAll merges, so repeated
                    // records accumulate and a repeated key keeps the last value read; records
                    // a=1, b=2, a=3 give {a=3, b=2}.
                    builder.items.putAll(this.itemsAdapter.decode(reader));
                }
            }
        }

        public SetStorageItemsRequest redactRequest(SetStorageItemsRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21722, new Class[]{SetStorageItemsRequest.class}, SetStorageItemsRequest.class)) {
                return (SetStorageItemsRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21722, new Class[]{SetStorageItemsRequest.class}, SetStorageItemsRequest.class);
            }
            // The map stays unchanged because the adapter applies no redaction to string entries;
            // only the unknown fields are removed.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
