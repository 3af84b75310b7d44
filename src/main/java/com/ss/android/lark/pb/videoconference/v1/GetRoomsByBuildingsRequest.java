/*
 * Defines the immutable Wire protobuf message for a rooms-by-buildings query. It carries a
 * repeated string field 1 (building_ids), an optional bool field 2 (need_disabled_resource) and
 * any unknown fields, which are kept as raw bytes. Values are gathered in the nested Builder, and
 * buildRequest freezes them into a message. The nested adapter turns messages into wire bytes and
 * back, and it decodes through a fresh Builder. Most methods first call MossProxy.iS with their
 * own numeric id; when that returns true, they return what MossProxy.aD produces and skip their
 * own body.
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

public final class GetRoomsByBuildingsRequest extends Message {
    public static IMoss changeQuickRedirect;
    /**
     * Single codec instance for this message type; the constructor passes it to Message, and
     * encode, decode, size and redact calls all route through it.
     */
    public static final ProtoAdapter<GetRoomsByBuildingsRequest> ADAPTER = new ProtoAdapter_GetRoomsByBuildingsRequest();
    /**
     * Assigned false in the static initializer below, the same value decodeMessage presets before
     * reading any field.
     */
    public static final Boolean DEFAULT_NEED_DISABLED_RESOURCE;
    private static final long serialVersionUID = 0;
    /**
     * Each element is written as its own tag-1 record, so an empty list adds no bytes. After
     * construction it is an unmodifiable copy and is never null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> building_ids;

    /**
     * Null means the field is absent: sizeOf and encodeMessage skip it and toString omits it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean need_disabled_resource;

    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Starts empty and is exposed directly, since the Builder offers no setter for it; callers
         * and decodeMessage append to it in place.
         */
        public List<String> building_ids = Internal.newMutableList();

        public Boolean need_disabled_resource;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17066, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17066, new Class[0], Message.class);
            }
            // Wire's Builder contract needs a method that returns the base Message type, so build
            // just forwards to the typed buildRequest.
            return buildRequest();
        }

        /**
         * Returns this so calls can be chained; passing null is allowed and leaves the field out
         * of the encoded bytes.
         */
        public Builder need_disabled_resource(Boolean need_disabled_resource) {
            this.need_disabled_resource = need_disabled_resource;
            return this;
        }

        public GetRoomsByBuildingsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17065, new Class[0], GetRoomsByBuildingsRequest.class)) {
                return (GetRoomsByBuildingsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17065, new Class[0], GetRoomsByBuildingsRequest.class);
            }
            // buildUnknownFields gathers the raw bytes added through addUnknownField(s). The
            // constructor copies the list, so later appends to the builder do not reach the built
            // message.
            return new GetRoomsByBuildingsRequest(this.building_ids, this.need_disabled_resource, super.buildUnknownFields());
        }

        // Bridge to super.buildUnknownFields() for MossProxy patches.
        private Object proxySuperf9f9(String signature, Object[] args) {
            if (signature.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Encodes the message as a length-delimited field when it is nested, as set in the
     * constructor. Each Object-typed override below casts its argument and forwards to the typed
     * method of the same role.
     */
    public static final class ProtoAdapter_GetRoomsByBuildingsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17071, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17071, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17072, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17072, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // An argument that is not a GetRoomsByBuildingsRequest fails here with a
            // ClassCastException.
            encodeMessage(protoWriter, (GetRoomsByBuildingsRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17073, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17073, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((GetRoomsByBuildingsRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17074, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17074, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((GetRoomsByBuildingsRequest) obj);
        }

        ProtoAdapter_GetRoomsByBuildingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomsByBuildingsRequest.class);
        }

        public int sizeOf(GetRoomsByBuildingsRequest getRoomsByBuildingsRequest) {
            Object[] objArr = new Object[1];
            int i = 0;
            objArr[0] = getRoomsByBuildingsRequest;
            if (MossProxy.iS(objArr, this, changeQuickRedirect, false, 17067, new Class[]{GetRoomsByBuildingsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{getRoomsByBuildingsRequest}, this, changeQuickRedirect, false, 17067, new Class[]{GetRoomsByBuildingsRequest.class}, Integer.TYPE)).intValue();
            }
            // Counts the tag, length and bytes of every element. For example, building_ids ["b1"]
            // gives 1 tag byte + 1 length byte + 2 content bytes = 4.
            int size = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getRoomsByBuildingsRequest.building_ids);
            // A null flag leaves i at 0. A set flag adds 1 tag byte and 1 value byte, so ["b1"]
            // with true totals 6 before the unknown fields are added.
            if (getRoomsByBuildingsRequest.need_disabled_resource != null) {
                i = ProtoAdapter.BOOL.encodedSizeWithTag(2, getRoomsByBuildingsRequest.need_disabled_resource);
            }
            // Unknown fields are written back verbatim, so their raw byte length is added as is.
            return size + i + getRoomsByBuildingsRequest.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, GetRoomsByBuildingsRequest getRoomsByBuildingsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, getRoomsByBuildingsRequest}, this, changeQuickRedirect, false, 17068, new Class[]{ProtoWriter.class, GetRoomsByBuildingsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, getRoomsByBuildingsRequest}, this, changeQuickRedirect, false, 17068, new Class[]{ProtoWriter.class, GetRoomsByBuildingsRequest.class}, Void.TYPE);
                return;
            }
            // Must write exactly what sizeOf counts: list records first, then the flag if it is
            // non-null, then the unknown bytes.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, getRoomsByBuildingsRequest.building_ids);
            if (getRoomsByBuildingsRequest.need_disabled_resource != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, getRoomsByBuildingsRequest.need_disabled_resource);
            }
            protoWriter.writeBytes(getRoomsByBuildingsRequest.unknownFields());
        }

        public GetRoomsByBuildingsRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17069, new Class[]{ProtoReader.class}, GetRoomsByBuildingsRequest.class)) {
                return (GetRoomsByBuildingsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17069, new Class[]{ProtoReader.class}, GetRoomsByBuildingsRequest.class);
            }
            Builder builder = new Builder();
            // Presets false, so a message encoded with a null flag decodes with false. The
            // round-tripped copy therefore is not equal to the original.
            builder.need_disabled_resource(Boolean.valueOf(false));
            // The token from beginMessage must be handed back to endMessage once the last tag has
            // been read; this closes the nested length scope.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 when the message's bytes are used up; that is the only way
                // out of this loop.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record appends one string, so order and duplicates are
                            // kept exactly as they appear on the wire.
                            builder.building_ids.add(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            // If tag 2 appears more than once, the last value read overwrites the
                            // earlier ones.
                            builder.need_disabled_resource(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        default:
                            // An unrecognised tag is read with its own wire encoding and stored in
                            // the builder, so re-encoding the result writes it out again.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                }
            }
        }

        public GetRoomsByBuildingsRequest redactMessage(GetRoomsByBuildingsRequest getRoomsByBuildingsRequest) {
            if (MossProxy.iS(new Object[]{getRoomsByBuildingsRequest}, this, changeQuickRedirect, false, 17070, new Class[]{GetRoomsByBuildingsRequest.class}, GetRoomsByBuildingsRequest.class)) {
                return (GetRoomsByBuildingsRequest) MossProxy.aD(new Object[]{getRoomsByBuildingsRequest}, this, changeQuickRedirect, false, 17070, new Class[]{GetRoomsByBuildingsRequest.class}, GetRoomsByBuildingsRequest.class);
            }
            // Neither field is marked for redaction, so both are kept unchanged and only the
            // unknown fields are dropped.
            Builder newBuilder = getRoomsByBuildingsRequest.newTypedBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    @Override
    public com.squareup.wire.Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17063, new Class[0], com.squareup.wire.Message.Builder.class)) {
            return (com.squareup.wire.Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17063, new Class[0], com.squareup.wire.Message.Builder.class);
        }
        // Returns the typed builder under the base Builder type that Message.newBuilder declares.
        return newTypedBuilder();
    }

    static {
        Boolean valueOf = Boolean.valueOf(false);
        DEFAULT_NEED_DISABLED_RESOURCE = valueOf;
    }

    /**
     * Convenience constructor for messages that have no unknown fields.
     */
    public GetRoomsByBuildingsRequest(List<String> list, Boolean bool) {
        this(list, bool, ByteString.EMPTY);
    }

    public GetRoomsByBuildingsRequest(List<String> list, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stores an unmodifiable copy, so the caller's list can change afterwards without
        // affecting this message.
        this.building_ids = Internal.immutableCopyOf("building_ids", list);
        this.need_disabled_resource = bool;
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17059, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17059, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copies into a mutable list, so edits made through the builder never touch this message's
        // unmodifiable list.
        builder.building_ids = Internal.copyOf("building_ids", this.building_ids);
        builder.need_disabled_resource = this.need_disabled_resource;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17060, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17060, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof GetRoomsByBuildingsRequest)) {
                return false;
            }
            GetRoomsByBuildingsRequest getRoomsByBuildingsRequest = (GetRoomsByBuildingsRequest) obj;
            // List equality depends on order, so ["a","b"] and ["b","a"] differ. The flag is
            // compared null-safely, so null and false differ too.
            if (unknownFields().equals(getRoomsByBuildingsRequest.unknownFields()) && this.building_ids.equals(getRoomsByBuildingsRequest.building_ids) && Internal.equals(this.need_disabled_resource, getRoomsByBuildingsRequest.need_disabled_resource)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17061, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17061, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a real
        // hash of 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Computes ((unknown * 37) + list) * 37 + flag, where a null flag contributes 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.building_ids.hashCode()) * 37) + (this.need_disabled_resource != null ? this.need_disabled_resource.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17062, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17062, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list or a null flag is left out of the text entirely.
        if (!this.building_ids.isEmpty()) {
            sb.append(", building_ids=");
            sb.append(this.building_ids);
        }
        if (this.need_disabled_resource != null) {
            sb.append(", need_disabled_resource=");
            sb.append(this.need_disabled_resource);
        }
        // Replaces the leading ", " of the first entry with the class prefix, giving
        // GetRoomsByBuildingsRequest{building_ids=[b1], need_disabled_resource=true}. When both
        // entries are omitted, the builder is empty and the result is
        // GetRoomsByBuildingsRequest{}.
        return sb.replace(0, 2, "GetRoomsByBuildingsRequest{").append('}').toString();
    }
}
