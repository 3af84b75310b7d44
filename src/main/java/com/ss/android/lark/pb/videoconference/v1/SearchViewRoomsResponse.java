/*
 * Defines an immutable Wire protobuf message that carries a list of Building entries, a map from
 * building id string to RoomList, and an optional has_more flag.
 * ProtoAdapter_SearchViewRoomsResponse turns it into bytes and back: writeResponse emits tags 1, 2
 * and 3 in order, then any retained unknown fields, and decodeResponse fills a mutable Builder
 * before buildResponse freezes it. newBuilder_2 copies a message back into a Builder, which
 * redaction and edits rely on. Most methods first ask MossProxy.iS whether their numeric id is
 * redirected through the shared static changeQuickRedirect; if so, MossProxy.aD supplies the
 * result and the normal body is skipped.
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
import java.util.Map;

import okio.ByteString;

public final class SearchViewRoomsResponse extends Message {
    /**
     * Shared adapter used by the Message superclass and by outside code to encode, decode, size
     * and redact this type.
     */
    public static final ProtoAdapter<SearchViewRoomsResponse> ADAPTER = new ProtoAdapter_SearchViewRoomsResponse();
    /**
     * Matches the value decodeResponse seeds before reading, so a decoded message without tag 3
     * reports false instead of null.
     */
    public static final Boolean DEFAULT_HAS_MORE = false;
    private static final long serialVersionUID = 0;
    /**
     * Static hook read by every redirect check in this class; each method passes its own numeric
     * id alongside it.
     */
    public static IMoss changeQuickRedirect;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Building#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Building> buildings;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomList#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final Map<String, RoomList> building_id_rooms;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean has_more;

    public SearchViewRoomsResponse(List<Building> list, Map<String, RoomList> map, Boolean bool) {
        // Convenience form with no unknown fields, for messages built in code rather than decoded.
        this(list, map, bool, ByteString.EMPTY);
    }

    public SearchViewRoomsResponse(List<Building> list, Map<String, RoomList> map, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        // Wire's Internal.immutableCopyOf freezes the collections, so later edits to a Builder's
        // list or map do not reach a message already built from it.
        this.buildings = Internal.immutableCopyOf("buildings", list);
        this.building_id_rooms = Internal.immutableCopyOf("building_id_rooms", map);
        this.has_more = bool;
    }

    public static final class ProtoAdapter_SearchViewRoomsResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Built once per adapter; tag 2 is written as repeated key/value entries with string keys
         * and RoomList values.
         */
        private final ProtoAdapter<Map<String, RoomList>> buildingIdRoomsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RoomList.ADAPTER);

        ProtoAdapter_SearchViewRoomsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchViewRoomsResponse.class);
        }

        public int sizeOf(SearchViewRoomsResponse searchViewRoomsResponse) {
            if (MossProxy.iS(new Object[]{searchViewRoomsResponse}, this, changeQuickRedirect, false, 21306, new Class[]{SearchViewRoomsResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{searchViewRoomsResponse}, this, changeQuickRedirect, false, 21306, new Class[]{SearchViewRoomsResponse.class}, Integer.TYPE)).intValue();
            }
            // Must add up to exactly what writeResponse emits, since Wire uses this size for
            // length prefixes of enclosing messages. Example: empty buildings, empty map, has_more
            // = true and no unknown fields give 0 + 0 + 2 bytes, one for the key of field 3 as a
            // varint and one for the value; a null has_more adds 0.
            return Building.ADAPTER.asRepeated().encodedSizeWithTag(1, searchViewRoomsResponse.buildings) + this.buildingIdRoomsAdapter.encodedSizeWithTag(2, searchViewRoomsResponse.building_id_rooms) + (searchViewRoomsResponse.has_more != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, searchViewRoomsResponse.has_more) : 0) + searchViewRoomsResponse.unknownFields().size();
        }

        public void writeResponse(ProtoWriter protoWriter, SearchViewRoomsResponse searchViewRoomsResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, searchViewRoomsResponse}, this, changeQuickRedirect, false, 21307, new Class[]{ProtoWriter.class, SearchViewRoomsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, searchViewRoomsResponse}, this, changeQuickRedirect, false, 21307, new Class[]{ProtoWriter.class, SearchViewRoomsResponse.class}, Void.TYPE);
                return;
            }
            // Field order here is tag 1, 2, 3 and then unknown fields; sizeOf must keep counting
            // the same fields or the output length breaks.
            Building.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, searchViewRoomsResponse.buildings);
            this.buildingIdRoomsAdapter.encodeWithTag(protoWriter, 2, searchViewRoomsResponse.building_id_rooms);
            // Null means absent, so nothing is written for tag 3, which keeps the field optional
            // on the wire.
            if (searchViewRoomsResponse.has_more != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, searchViewRoomsResponse.has_more);
            }
            // Unknown fields kept from decoding are written back verbatim, so a round trip keeps
            // data this schema does not describe.
            protoWriter.writeBytes(searchViewRoomsResponse.unknownFields());
        }

        public SearchViewRoomsResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21308, new Class[]{ProtoReader.class}, SearchViewRoomsResponse.class)) {
                return (SearchViewRoomsResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21308, new Class[]{ProtoReader.class}, SearchViewRoomsResponse.class);
            }
            Builder builder = new Builder();
            // Seeded before reading so a message that lacks tag 3 decodes with has_more false; a
            // later tag 3 overrides it.
            builder.setHasMore(false);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message; endMessage must get the token from
                // beginMessage before the Builder is turned into the result.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            // Each tag 2 record is merged with putAll, so a key seen twice keeps
                            // the value read last.
                            builder.buildingIdRooms.putAll(this.buildingIdRoomsAdapter.decode(protoReader));
                            break;
                        case 3:
                            builder.setHasMore(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // kept on the Builder, so it survives into the built message and is
                            // re-encoded later.
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // Tag 1 is repeated, so each occurrence appends one Building in the order
                    // read.
                    builder.buildings.add(Building.ADAPTER.decode(protoReader));
                }
            }
        }

        public SearchViewRoomsResponse redactResponse(SearchViewRoomsResponse searchViewRoomsResponse) {
            if (MossProxy.iS(new Object[]{searchViewRoomsResponse}, this, changeQuickRedirect, false, 21309, new Class[]{SearchViewRoomsResponse.class}, SearchViewRoomsResponse.class)) {
                return (SearchViewRoomsResponse) MossProxy.aD(new Object[]{searchViewRoomsResponse}, this, changeQuickRedirect, false, 21309, new Class[]{SearchViewRoomsResponse.class}, SearchViewRoomsResponse.class);
            }
            // Works on a mutable copy so the input message is left as it was.
            Builder builder = searchViewRoomsResponse.newBuilder_2();
            // Redacts each Building and each RoomList value in place; has_more is kept unchanged,
            // and unknown fields are dropped since their contents cannot be redacted by field.
            Internal.redactElements((List) builder.buildings, Building.ADAPTER);
            Internal.redactElements((Map) builder.buildingIdRooms, RoomList.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21310, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21310, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped entry points below only cast and forward to the typed methods above,
            // each with its own redirect id.
            return decodeResponse(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21311, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21311, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeResponse(protoWriter, (SearchViewRoomsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21313, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21313, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((SearchViewRoomsResponse) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21312, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21312, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((SearchViewRoomsResponse) obj);
        }
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21301, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21301, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder from newBuilder_2 under the Message.Builder return type the
        // superclass declares.
        return newBuilder_2();
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21298, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21298, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SearchViewRoomsResponse)) {
                return false;
            }
            SearchViewRoomsResponse searchViewRoomsResponse = (SearchViewRoomsResponse) obj;
            // Unknown fields take part in equality, and has_more is compared null-safely. A
            // message built with has_more null is not equal to one decoded from the same bytes,
            // since decoding yields false.
            if (!unknownFields().equals(searchViewRoomsResponse.unknownFields()) || !this.buildings.equals(searchViewRoomsResponse.buildings) || !this.building_id_rooms.equals(searchViewRoomsResponse.building_id_rooms) || !Internal.equals(this.has_more, searchViewRoomsResponse.has_more)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21299, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21299, new Class[0], Integer.TYPE)).intValue();
        }
        // Zero means not yet computed; a message whose hash really is 0 is recomputed on each
        // call, which still gives the same value.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds each part in with a factor of 37; a null has_more adds 0.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.buildings.hashCode()) * 37) + this.building_id_rooms.hashCode()) * 37;
        Boolean bool = this.has_more;
        int hashCode2 = hashCode + (bool != null ? bool.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21300, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21300, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field is added with a leading ", "; empty collections and a null flag are
        // left out.
        if (!this.buildings.isEmpty()) {
            sb.append(", buildings=");
            sb.append(this.buildings);
        }
        if (!this.building_id_rooms.isEmpty()) {
            sb.append(", building_id_rooms=");
            sb.append(this.building_id_rooms);
        }
        if (this.has_more != null) {
            sb.append(", has_more=");
            sb.append(this.has_more);
        }
        // Swaps the first two characters, the leading ", ", for the type name and brace. When no
        // field was added the builder is empty, replace clamps the range, and the result is
        // "SearchViewRoomsResponse{}".
        StringBuilder replace = sb.replace(0, 2, "SearchViewRoomsResponse{");
        replace.append('}');
        return replace.toString();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21297, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21297, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies go into fresh mutable collections, so edits through the Builder leave this
        // message, whose collections are immutable, untouched.
        builder.buildings = Internal.copyOf("buildings", this.buildings);
        builder.buildingIdRooms = Internal.copyOf("building_id_rooms", this.building_id_rooms);
        builder.hasMore = this.has_more;
        // Unknown fields travel to the Builder so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Public and mutable so decodeResponse and redactResponse can add to or change entries in
         * place before the build.
         */
        public Map<String, RoomList> buildingIdRooms = Internal.newMutableMap();
        public List<Building> buildings = Internal.newMutableList();
        /**
         * Left null unless set; buildResponse passes it through as is.
         */
        public Boolean hasMore;

        public Builder setHasMore(Boolean bool) {
            // No redirect check here; returns the Builder so calls can be chained.
            this.hasMore = bool;
            return this;
        }

        public SearchViewRoomsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21304, new Class[0], SearchViewRoomsResponse.class)) {
                return (SearchViewRoomsResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21304, new Class[0], SearchViewRoomsResponse.class);
            }
            // Passes the Builder's current collections, which the constructor copies, so the
            // Builder may still be changed or reused afterwards.
            return new SearchViewRoomsResponse(this.buildings, this.buildingIdRooms, this.hasMore, super.buildUnknownFields());
        }

        private Object proxySuperdf81(String str, Object[] objArr) {
            // Returns null unless the given name's hash equals the single value compared here, in
            // which case it returns the superclass's unknown fields.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Message build() {
            // Untyped build used through Message.Builder; without a redirect it is the same as
            // buildResponse.
            return (Message) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21305, new Class[0], Message.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21305, new Class[0], Message.class) : buildResponse());
        }
    }
}
