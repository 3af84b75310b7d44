/*
 * Defines the immutable Wire protobuf message for the rooms-by-buildings reply. It holds one map
 * field, tag 1, from a building id string to a RoomList, plus any unknown fields kept as raw
 * bytes. The Builder fills the map and buildResponse freezes it into the message. The nested
 * adapter encodes and decodes the map through one map adapter built from the string adapter and
 * RoomList's adapter, and redaction reaches into every RoomList value. As in the request message,
 * most methods first consult MossProxy with their own id and return its result when it reports a
 * replacement.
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

public final class GetRoomsByBuildingsResponse extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<GetRoomsByBuildingsResponse> ADAPTER = new ProtoAdapter_GetRoomsByBuildingsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Each map entry goes on the wire as a separate tag-1 record holding its key and value. After
     * construction the map is an unmodifiable copy and is never null.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomList#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, RoomList> building_id_rooms;

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Exposed directly and starts empty; there is no setter, so callers and decodeMessage put
         * entries into it in place.
         */
        public Map<String, RoomList> building_id_rooms = Internal.newMutableMap();

        public GetRoomsByBuildingsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17081, new Class[0], GetRoomsByBuildingsResponse.class)) {
                return (GetRoomsByBuildingsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17081, new Class[0], GetRoomsByBuildingsResponse.class);
            }
            // The constructor copies both the map and the collected unknown bytes, so the builder
            // can keep changing without affecting the built response.
            return new GetRoomsByBuildingsResponse(this.building_id_rooms, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17082, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17082, new Class[0], Message.class);
            }
            // Forwards to buildResponse so that the generic Message.Builder contract returns the
            // typed message.
            return buildResponse();
        }

        // Bridge to super.buildUnknownFields() for MossProxy patches.
        private Object proxySuperf179(String signature, Object[] args) {
            if (signature.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_GetRoomsByBuildingsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * Kept as a field so that sizeOf, encodeMessage and decodeMessage all share the same
         * key/value codec instead of building a new one on each call.
         */
        private final ProtoAdapter<Map<String, RoomList>> buildingIdRoomsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RoomList.ADAPTER);

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17087, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17087, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17088, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17088, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Every Object-typed override casts its argument and forwards to the typed method; any
            // other message type fails with a ClassCastException.
            encodeMessage(protoWriter, (GetRoomsByBuildingsResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17089, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17089, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetRoomsByBuildingsResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17090, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17090, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((GetRoomsByBuildingsResponse) obj);
        }

        ProtoAdapter_GetRoomsByBuildingsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomsByBuildingsResponse.class);
        }

        public GetRoomsByBuildingsResponse redactMessage(GetRoomsByBuildingsResponse getRoomsByBuildingsResponse) {
            if (MossProxy.iS(new Object[]{getRoomsByBuildingsResponse}, this, changeQuickRedirect, false, 17086, new Class[]{GetRoomsByBuildingsResponse.class}, GetRoomsByBuildingsResponse.class)) {
                return (GetRoomsByBuildingsResponse) MossProxy.aD(new Object[]{getRoomsByBuildingsResponse}, this, changeQuickRedirect, false, 17086, new Class[]{GetRoomsByBuildingsResponse.class}, GetRoomsByBuildingsResponse.class);
            }
            Builder newBuilder = getRoomsByBuildingsResponse.newTypedBuilder();
            // Applies RoomList's own redaction to every value in the builder's copied map; the
            // keys are kept. Unknown fields are then cleared, so the result carries only known,
            // redacted data.
            Internal.redactElements(newBuilder.building_id_rooms, RoomList.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }

        public int sizeOf(GetRoomsByBuildingsResponse getRoomsByBuildingsResponse) {
            if (MossProxy.iS(new Object[]{getRoomsByBuildingsResponse}, this, changeQuickRedirect, false, 17083, new Class[]{GetRoomsByBuildingsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getRoomsByBuildingsResponse}, this, changeQuickRedirect, false, 17083, new Class[]{GetRoomsByBuildingsResponse.class}, Integer.TYPE)).intValue();
            }
            // The map adapter counts one tagged record per entry, so an empty map adds 0 and the
            // size is just the unknown bytes.
            return this.buildingIdRoomsAdapter.encodedSizeWithTag(1, getRoomsByBuildingsResponse.building_id_rooms) + getRoomsByBuildingsResponse.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, GetRoomsByBuildingsResponse getRoomsByBuildingsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getRoomsByBuildingsResponse}, this, changeQuickRedirect, false, 17084, new Class[]{ProtoWriter.class, GetRoomsByBuildingsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getRoomsByBuildingsResponse}, this, changeQuickRedirect, false, 17084, new Class[]{ProtoWriter.class, GetRoomsByBuildingsResponse.class}, Void.TYPE);
                return;
            }
            // Must write the same records that sizeOf counts; the unknown bytes follow after all
            // the map entries.
            this.buildingIdRoomsAdapter.encodeWithTag(protoWriter, 1, getRoomsByBuildingsResponse.building_id_rooms);
            protoWriter.writeBytes(getRoomsByBuildingsResponse.unknownFields());
        }

        public GetRoomsByBuildingsResponse decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17085, new Class[]{ProtoReader.class}, GetRoomsByBuildingsResponse.class)) {
                return (GetRoomsByBuildingsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17085, new Class[]{ProtoReader.class}, GetRoomsByBuildingsResponse.class);
            }
            // The map starts empty, so a reply with no tag-1 records decodes to an empty map
            // rather than to null.
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    // Any tag other than 1 is kept as an unknown field with its wire encoding, so
                    // it survives a later re-encode.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // Each tag-1 record decodes into a single entry. putAll merges it, so if
                        // the same building id appears twice, the later RoomList replaces the
                        // earlier one.
                        builder.building_id_rooms.putAll(this.buildingIdRoomsAdapter.decode(protoReader));
                    }
                } else {
                    // Closes the nested scope opened by beginMessage before the message is built;
                    // nextTag returning -1 marks the end of the data.
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }
    }

    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17079, new Class[0], com.squareup.wire.Message.Builder.class)) {
            return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17079, new Class[0], com.squareup.wire.Message.Builder.class);
        }
        // Returns the typed builder widened to the base Builder type.
        return newTypedBuilder();
    }

    public GetRoomsByBuildingsResponse(Map<String, RoomList> map) {
        // Convenience constructor for a response that has no unknown fields.
        this(map, ByteString.EMPTY);
    }

    public GetRoomsByBuildingsResponse(Map<String, RoomList> map, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stores an unmodifiable copy of the map, so later changes to the caller's map or to a
        // builder do not show up here.
        this.building_id_rooms = Internal.immutableCopyOf("building_id_rooms", map);
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17075, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17075, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so entries can be added or removed without changing
        // this response.
        builder.building_id_rooms = Internal.copyOf("building_id_rooms", this.building_id_rooms);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17076, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17076, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetRoomsByBuildingsResponse)) {
                return false;
            }
            GetRoomsByBuildingsResponse getRoomsByBuildingsResponse = (GetRoomsByBuildingsResponse) obj;
            // Map equality ignores entry order, so two replies with the same building-to-rooms
            // pairs and the same unknown bytes are equal.
            if (unknownFields().equals(getRoomsByBuildingsResponse.unknownFields()) && this.building_id_rooms.equals(getRoomsByBuildingsResponse.building_id_rooms)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17077, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17077, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, where 0 means not computed yet, so
        // a true hash of 0 is recalculated on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the two parts as unknown * 37 + map; the map's hash is the sum of its entry
        // hashes.
        int hashCode = (unknownFields().hashCode() * 37) + this.building_id_rooms.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17078, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17078, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty map is omitted, so a reply with no entries prints as
        // GetRoomsByBuildingsResponse{}.
        if (!this.building_id_rooms.isEmpty()) {
            sb.append(", building_id_rooms=");
            sb.append(this.building_id_rooms);
        }
        // Replaces the leading ", " with the class prefix, giving, for example,
        // GetRoomsByBuildingsResponse{building_id_rooms={b1=...}}.
        return sb.replace(0, 2, "GetRoomsByBuildingsResponse{").append('}').toString();
    }
}
