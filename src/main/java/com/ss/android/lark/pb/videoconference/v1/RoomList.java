/*
 * Holds a repeated list of Room messages under field tag 1 and converts it to and from the
 * protobuf wire format with the Wire library. ProtoAdapter_RoomList reads bytes into a Builder,
 * and buildList turns that Builder into an immutable RoomList. Writing goes back through the same
 * adapter, and encodedSize gives the number of bytes the writer emits. Fields the reader does not
 * recognise are kept as unknown fields and written back unchanged, so a round trip keeps them.
 * Almost every method first calls MossProxy.iS with its own numeric id; when that returns true, it
 * returns whatever MossProxy.aD returns and skips its own body.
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

public final class RoomList extends Message {
    /**
     * Static IMoss handle that the instance methods of RoomList pass to MossProxy; the adapter and
     * the builder each pass their own static field instead.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Single shared adapter instance, handed to the Message superclass by the constructor and
     * named by the WireField annotation below.
     */
    public static final ProtoAdapter<RoomList> ADAPTER = new ProtoAdapter_RoomList();
    /**
     * Repeated field: each element is a separate tag 1 record on the wire, and an empty list
     * writes no bytes for this tag.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Room#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Room> rooms;

    public static final class ProtoAdapter_RoomList extends ProtoAdapter {
        public static IMoss adapterQuickRedirect;

        ProtoAdapter_RoomList() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomList.class);
        }

        /**
         * Builds a copy in which every Room is redacted by Room.ADAPTER and all unknown fields are
         * dropped. The builder holds its own mutable copy of the list from newTypedBuilder, so
         * redacting elements in place leaves value unchanged.
         */
        public RoomList redactMessage(RoomList value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20884, new Class[]{RoomList.class}, RoomList.class)) {
                return (RoomList) MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20884, new Class[]{RoomList.class}, RoomList.class);
            }
            Builder builder = value.newTypedBuilder();
            Internal.redactElements(builder.rooms, Room.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildList();
        }

        /**
         * Writes each room as its own tag 1 record in list order, then appends the preserved
         * unknown-field bytes exactly as they were read.
         */
        public void writeMessage(ProtoWriter writer, RoomList value) throws IOException {
            if (!MossProxy.iS(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20882, new Class[]{ProtoWriter.class, RoomList.class}, Void.TYPE)) {
                Room.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rooms);
                writer.writeBytes(value.unknownFields());
            } else {
                MossProxy.aD(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20882, new Class[]{ProtoWriter.class, RoomList.class}, Void.TYPE);
            }
        }

        /**
         * Reads fields until nextTag returns -1 at the end of this message. Each tag 1 appends one
         * Room, so rooms keep their wire order and duplicates are kept. Any other tag is decoded
         * raw by its field encoding and stored as an unknown field. Input with no fields gives a
         * RoomList with an empty list.
         */
        public RoomList readMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterQuickRedirect, false, 20883, new Class[]{ProtoReader.class}, RoomList.class)) {
                return (RoomList) MossProxy.aD(new Object[]{reader}, this, adapterQuickRedirect, false, 20883, new Class[]{ProtoReader.class}, RoomList.class);
            }
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.rooms.add(Room.ADAPTER.decode(reader));
                }
            }
            // Closes the length-delimited scope opened by beginMessage; the token passed here must
            // be the one returned there.
            reader.endMessage(token);
            return builder.buildList();
        }

        /**
         * Must equal the number of bytes writeMessage emits, because an enclosing message writes
         * this size as the length prefix. It is the tagged size of all rooms plus the raw unknown
         * bytes, so a list with no rooms and no unknown fields gives 0.
         */
        public int encodedSize(RoomList value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20881, new Class[]{RoomList.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20881, new Class[]{RoomList.class}, Integer.TYPE)).intValue();
            }
            return Room.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rooms) + value.unknownFields().size();
        }

        /**
         * Untyped entry point called through the ProtoAdapter base type; this one and the three
         * after it cast and forward to the typed method, so a value of any other runtime type
         * fails with ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterQuickRedirect, false, 20885, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, adapterQuickRedirect, false, 20885, new Class[]{ProtoReader.class}, Object.class);
            }
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20886, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, adapterQuickRedirect, false, 20886, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeMessage(writer, (RoomList) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20887, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20887, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((RoomList) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 20888, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 20888, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((RoomList) value);
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20877, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20877, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    /**
     * Returns a builder holding a mutable copy of rooms plus this message's unknown fields, so
     * editing the builder never changes this message.
     */
    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20873, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20873, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.rooms = Internal.copyOf("rooms", this.rooms);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public RoomList(List<Room> rooms) {
        this(rooms, ByteString.EMPTY);
    }

    /**
     * Stores an immutable copy of rooms, so later changes to the caller's list are not seen by
     * this message.
     */
    public RoomList(List<Room> rooms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rooms = Internal.immutableCopyOf("rooms", rooms);
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 20874, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 20874, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof RoomList)) {
                return false;
            }
            RoomList o = (RoomList) other;
            // Equal only when the unknown fields match and both lists hold equal rooms in the same
            // order.
            if (unknownFields().equals(o.unknownFields()) && this.rooms.equals(o.rooms)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20875, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20875, new Class[0], Integer.TYPE)).intValue();
        }
        // Message caches the hash in hashCode, with 0 meaning not yet computed, so a hash that
        // really is 0 is recomputed on each call. Example: an unknown-field hash of 2 and a list
        // hash of 5 give 2 * 37 + 5 = 79.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.rooms.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 20876, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 20876, new Class[0], String.class);
        }
        // Each part is appended with a leading ", ", and replace swaps those first two characters
        // for the class prefix. With no rooms the builder is empty, replace just inserts the
        // prefix, and the result is RoomList{}.
        StringBuilder builder = new StringBuilder();
        if (!this.rooms.isEmpty()) {
            builder.append(", rooms=");
            builder.append(this.rooms);
        }
        return builder.replace(0, 2, "RoomList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss builderQuickRedirect;
        /**
         * Starts as an empty mutable list; readMessage appends to it and redactMessage edits its
         * elements in place.
         */
        public List<Room> rooms = Internal.newMutableList();

        /**
         * Hands the list to the constructor, which takes an immutable copy, so later edits to this
         * builder do not reach the built message.
         */
        public RoomList buildList() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 20879, new Class[0], RoomList.class)) {
                return (RoomList) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 20879, new Class[0], RoomList.class);
            }
            return new RoomList(this.rooms, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 20880, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 20880, new Class[0], Message.class);
            }
            return buildList();
        }

        /**
         * Returns the superclass's buildUnknownFields result only when the hash of name matches
         * one fixed value, and null for any other name; args is never read.
         */
        private Object proxySuper9bd8(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
