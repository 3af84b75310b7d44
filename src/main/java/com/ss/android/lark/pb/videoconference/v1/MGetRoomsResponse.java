/*
 * Holds a string-keyed map of Room messages in field 1 and converts it to and from protobuf bytes
 * through Wire. The message is immutable: the constructor keeps an unmodifiable copy of the map,
 * while Builder and newBuilder() move the data through mutable copies. The adapter encodes the map
 * with a Wire map adapter built from the string and Room adapters. Decoding merges each entry into
 * the builder's map, and redaction passes every Room value through Room's own adapter.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class MGetRoomsResponse extends Message<MGetRoomsResponse, MGetRoomsResponse.Builder> {
    public static final ProtoAdapter<MGetRoomsResponse> ADAPTER = new ProtoAdapter_MGetRoomsResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.ss.android.lark.pb.videoconference.v1.Room#ADAPTER")
    public final Map<String, Room> rooms;

    public MGetRoomsResponse(Map<String, Room> rooms) {
        this(rooms, ByteString.EMPTY);
    }

    public MGetRoomsResponse(Map<String, Room> rooms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An unmodifiable copy, so later changes to the caller's map do not show here.
        this.rooms = Internal.immutableCopyOf("rooms", rooms);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so redact can rewrite the values on the builder without touching this
        // message.
        builder.rooms = Internal.copyOf("rooms", rooms);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MGetRoomsResponse)) return false;
        MGetRoomsResponse o = (MGetRoomsResponse) other;
        // Map equality ignores entry order, but the retained unknown bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && rooms.equals(o.rooms);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Map.hashCode is the sum of the entry hashes, so the result does not depend on
            // iteration order.
            result = result * 37 + this.rooms.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is swapped for the prefix; an empty map gives "MGetRoomsResponse{}".
        if (!rooms.isEmpty()) builder.append(", rooms=").append(rooms);
        return builder.replace(0, 2, "MGetRoomsResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MGetRoomsResponse, Builder> {
        public Map<String, Room> rooms;

        public Builder() {
            // Starts with an empty mutable map so decode can merge entries into it.
            rooms = Internal.newMutableMap();
        }

        public Builder rooms(Map<String, Room> rooms) {
            // A null key or null value is rejected at once; the map itself is stored as given
            // until build() copies it.
            Internal.checkElementsNotNull(rooms);
            this.rooms = rooms;
            return this;
        }

        @Override
        public MGetRoomsResponse build() {
            return new MGetRoomsResponse(rooms, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MGetRoomsResponse extends ProtoAdapter<MGetRoomsResponse> {
        /**
         * The map adapter is built once per adapter. Following the protobuf map format, each entry
         * travels as its own tag-1 record, with the key as field 1 and the Room as field 2.
         */
        private final ProtoAdapter<Map<String, Room>> rooms = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Room.ADAPTER);

        ProtoAdapter_MGetRoomsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, MGetRoomsResponse.class);
        }

        @Override
        public int encodedSize(MGetRoomsResponse value) {
            // The size is the sum of all entry records plus the unknown bytes, and it must match
            // what encode writes.
            return rooms.encodedSizeWithTag(1, value.rooms)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MGetRoomsResponse value) throws IOException {
            rooms.encodeWithTag(writer, 1, value.rooms);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public MGetRoomsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each record decodes to a one-entry map, and putAll merges it in, so a later
                    // record whose key was already seen replaces the earlier Room.
                    case 1: builder.rooms.putAll(rooms.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MGetRoomsResponse redact(MGetRoomsResponse value) {
            Builder builder = value.newBuilder();
            // Each Room value on the builder's copy is replaced with its redacted form; the keys
            // stay as they are.
            Internal.redactElements(builder.rooms, Room.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
