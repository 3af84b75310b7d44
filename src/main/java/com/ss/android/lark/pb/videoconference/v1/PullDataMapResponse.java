/*
 * Holds a response with one map field, cells, from int32 keys to byte strings, and converts it to
 * and from protobuf bytes with Wire. A message is built from a map or a Builder and fixed by
 * Internal.immutableCopyOf. It is changed only by copying into a builder with toBuilder and
 * building again. The nested adapter, shared as ADAPTER, keeps its own int32-to-bytes map adapter
 * and uses it to write cells under tag 1 and to merge entries back in when reading. Most methods
 * first call MossProxy.iS with their own id and, when it returns true, return MossProxy.aD's
 * result in place of running their body.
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

public final class PullDataMapResponse extends Message {
    /**
     * Passed with each method's id to the MossProxy calls in the outer class; the Builder and the
     * adapter have separate static fields of the same name.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<PullDataMapResponse> ADAPTER = new ProtoAdapter_PullDataMapResponse();
    private static final long serialVersionUID = 0;
    /**
     * Wire tag 1 as a map with int32 keys and bytes values; a Java Map holds each key once, so
     * each key is encoded once.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", keyAdapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Map<Integer, ByteString> cells;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // Gives the generic Message.Builder view by delegating to toBuilder, so both return a new
        // builder filled from this message.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19265, new Class[0], Message.Builder.class)) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19265, new Class[0], Message.Builder.class) : toBuilder();
    }

    public PullDataMapResponse(Map<Integer, ByteString> map) {
        // Starts with no unknown fields; the two-argument form carries bytes kept from a decode.
        this(map, ByteString.EMPTY);
    }

    public PullDataMapResponse(Map<Integer, ByteString> map, ByteString byteString) {
        super(ADAPTER, byteString);
        // The superclass keeps the adapter and the unknown bytes. The map is fixed through
        // Internal.immutableCopyOf, so the message does not change after it is built.
        this.cells = Internal.immutableCopyOf("cells", map);
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19261, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19261, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder gets its own map through Internal.copyOf, so putting entries into
        // builder.cells leaves this message as it was. Unknown fields come along so a rebuilt
        // message writes them again.
        builder.cells = Internal.copyOf("cells", this.cells);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and is filled by decodeResponse through putAll; a caller may also assign a
         * whole map before building.
         */
        public Map<Integer, ByteString> cells = Internal.newMutableMap();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // Generic entry point reached through Message.Builder; it returns the same result as
            // buildResponse.
            return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19268, new Class[0], Message.class)) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19268, new Class[0], Message.class) : buildResponse();
        }

        public PullDataMapResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19267, new Class[0], PullDataMapResponse.class)) {
                return (PullDataMapResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19267, new Class[0], PullDataMapResponse.class);
            }
            // Passes the current map and the collected unknown bytes to the constructor, so later
            // edits to this builder do not reach the built message.
            return new PullDataMapResponse(this.cells, super.buildUnknownFields());
        }

        // Lets a patch reach super.buildUnknownFields() through the method name's hash.
        private Object proxySuper1cba(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_PullDataMapResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Shares its name with the message field but is the codec for the whole map field.
         * encodedSize, encode and decodeResponse all call it, while the message's own cells is the
         * data it works on.
         */
        private final ProtoAdapter<Map<Integer, ByteString>> cells = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.BYTES);

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19273, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19273, new Class[]{ProtoReader.class}, Object.class);
            }
            // Untyped override that Wire calls; it hands straight to decodeResponse.
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object object) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, object}, this, changeQuickRedirect, false, 19274, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, object}, this, changeQuickRedirect, false, 19274, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Narrows to PullDataMapResponse; an object of any other type throws
            // ClassCastException here.
            encode(protoWriter, (PullDataMapResponse) object);
        }

        @Override
        public int encodedSize(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19275, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19275, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((PullDataMapResponse) object);
        }

        @Override
        public Object redact(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19276, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19276, new Class[]{Object.class}, Object.class);
            }
            return redact((PullDataMapResponse) object);
        }

        ProtoAdapter_PullDataMapResponse() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, PullDataMapResponse.class);
        }

        public int encodedSize(PullDataMapResponse pullDataMapResponse) {
            // Adds the map adapter's tag-1 size for all entries to the length of the raw unknown
            // bytes. This must match what encode writes, so change the two together. An empty map
            // adds nothing.
            return (MossProxy.iS(new Object[]{pullDataMapResponse}, this, changeQuickRedirect, false, 19269, new Class[]{PullDataMapResponse.class}, Integer.TYPE)) ? ((Integer) MossProxy.aD(new Object[]{pullDataMapResponse}, this, changeQuickRedirect, false, 19269, new Class[]{PullDataMapResponse.class}, Integer.TYPE)).intValue() : this.cells.encodedSizeWithTag(1, pullDataMapResponse.cells) + pullDataMapResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PullDataMapResponse pullDataMapResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullDataMapResponse}, this, changeQuickRedirect, false, 19270, new Class[]{ProtoWriter.class, PullDataMapResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullDataMapResponse}, this, changeQuickRedirect, false, 19270, new Class[]{ProtoWriter.class, PullDataMapResponse.class}, Void.TYPE);
                return;
            }
            // Writes the entries first and then the kept unknown bytes unchanged, so fields this
            // class does not model survive a decode followed by an encode.
            this.cells.encodeWithTag(protoWriter, 1, pullDataMapResponse.cells);
            protoWriter.writeBytes(pullDataMapResponse.unknownFields());
        }

        public PullDataMapResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19271, new Class[]{ProtoReader.class}, PullDataMapResponse.class)) {
                return (PullDataMapResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19271, new Class[]{ProtoReader.class}, PullDataMapResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with the raw adapter for its wire encoding and
                    // kept on the builder, so encode can write it back rather than losing it.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 record decodes to a map that putAll merges into the builder. If
                    // the same key arrives twice, the later value replaces the earlier: key 7 sent
                    // first with bytes A and then with bytes B ends as 7 mapped to B.
                    builder.cells.putAll(this.cells.decode(protoReader));
                }
            }
        }

        public PullDataMapResponse redact(PullDataMapResponse pullDataMapResponse) {
            if (MossProxy.iS(new Object[]{pullDataMapResponse}, this, changeQuickRedirect, false, 19272, new Class[]{PullDataMapResponse.class}, PullDataMapResponse.class)) {
                return (PullDataMapResponse) MossProxy.aD(new Object[]{pullDataMapResponse}, this, changeQuickRedirect, false, 19272, new Class[]{PullDataMapResponse.class}, PullDataMapResponse.class);
            }
            // Only the unknown fields are dropped; cells has no redaction mark in its WireField
            // annotation, so every entry passes through unchanged.
            Builder builder = pullDataMapResponse.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19263, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19263, new Class[0], Integer.TYPE)).intValue();
        }
        // this.hashCode is a cache held by Message, where 0 means not yet computed, so a hash that
        // really comes out as 0 is worked out again on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Per the Map contract, the map hash is the sum of key hash XOR value hash over all
        // entries, so entry order does not matter. One entry with key 2 and value hash H gives 2 ^
        // H; the result is 37 times the unknown bytes' hash plus that.
        int hashCode = unknownFields().hashCode() * 37;
        int hashCode2 = hashCode + this.cells.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19262, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19262, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullDataMapResponse)) {
                return false;
            }
            PullDataMapResponse pullDataMapResponse = (PullDataMapResponse) obj;
            // Map equality compares keys and values without regard to entry order, so two
            // responses built from the same entries in different orders are equal if their unknown
            // bytes also match.
            if (!unknownFields().equals(pullDataMapResponse.unknownFields()) || !this.cells.equals(pullDataMapResponse.cells)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19264, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19264, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is added with a leading ", ", and the replace below swaps those two
        // characters for the class name and brace, giving "PullDataMapResponse{cells={...}}" with
        // the map's own formatting inside. With no entries the buffer is empty, replace only
        // inserts, and the text is "PullDataMapResponse{}".
        if (!this.cells.isEmpty()) {
            sb.append(", cells=");
            sb.append(this.cells);
        }
        StringBuilder replace = sb.replace(0, 2, "PullDataMapResponse{");
        replace.append('}');
        return replace.toString();
    }
}
