/*
 * Wraps one required Room under field tag 1 and converts it to and from the protobuf wire format
 * with the Wire library. ProtoAdapter_RoomNotificationInfo decodes bytes into a Builder, and
 * buildInfo turns that Builder into an immutable message, throwing if no room was read or set.
 * Unrecognised fields are kept as unknown fields and written back after the room, so they survive
 * a round trip. Almost every method first calls MossProxy.iS with its own numeric id; when that
 * returns true, it returns the result of MossProxy.aD and skips its own body.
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

public final class RoomNotificationInfo extends Message {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Single shared adapter instance, handed to the Message superclass by the constructor and
     * named by the WireField annotation below.
     */
    public static final ProtoAdapter<RoomNotificationInfo> ADAPTER = new ProtoAdapter_RoomNotificationInfo();
    /**
     * Required field: buildInfo refuses to build while it is null, but the public constructors
     * store whatever they are given.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Room#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final Room room;

    public static final class ProtoAdapter_RoomNotificationInfo extends ProtoAdapter {
        public static IMoss adapterQuickRedirect;

        ProtoAdapter_RoomNotificationInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomNotificationInfo.class);
        }

        /**
         * Copies the message through a builder, replaces room with the redacted form from
         * Room.ADAPTER and drops unknown fields. Only the builder's reference is reassigned, so
         * value itself keeps its original room.
         */
        public RoomNotificationInfo redactMessage(RoomNotificationInfo value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 21021, new Class[]{RoomNotificationInfo.class}, RoomNotificationInfo.class)) {
                return (RoomNotificationInfo) MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 21021, new Class[]{RoomNotificationInfo.class}, RoomNotificationInfo.class);
            }
            Builder builder = value.newTypedBuilder();
            builder.room = Room.ADAPTER.redact(builder.room);
            builder.clearUnknownFields();
            return builder.buildInfo();
        }

        /**
         * Writes room as the single tag 1 record, then appends the preserved unknown-field bytes
         * unchanged.
         */
        public void writeMessage(ProtoWriter writer, RoomNotificationInfo value) throws IOException {
            if (!MossProxy.iS(new Object[]{writer, value}, this, adapterQuickRedirect, false, 21019, new Class[]{ProtoWriter.class, RoomNotificationInfo.class}, Void.TYPE)) {
                Room.ADAPTER.encodeWithTag(writer, 1, value.room);
                writer.writeBytes(value.unknownFields());
            } else {
                MossProxy.aD(new Object[]{writer, value}, this, adapterQuickRedirect, false, 21019, new Class[]{ProtoWriter.class, RoomNotificationInfo.class}, Void.TYPE);
            }
        }

        /**
         * Reads until nextTag returns -1. If tag 1 appears more than once, setRoom overwrites, so
         * the last Room read wins. Other tags are decoded raw by their encoding and kept as
         * unknown fields. If tag 1 never appears, buildInfo throws instead of returning a message.
         */
        public RoomNotificationInfo readMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterQuickRedirect, false, 21020, new Class[]{ProtoReader.class}, RoomNotificationInfo.class)) {
                return (RoomNotificationInfo) MossProxy.aD(new Object[]{reader}, this, adapterQuickRedirect, false, 21020, new Class[]{ProtoReader.class}, RoomNotificationInfo.class);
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
                    builder.setRoom(Room.ADAPTER.decode(reader));
                }
            }
            // Closes the length-delimited scope opened by beginMessage; the token passed here must
            // be the one returned there.
            reader.endMessage(token);
            return builder.buildInfo();
        }

        /**
         * Must match what writeMessage emits byte for byte, since an enclosing message uses this
         * value as the length prefix. It is the tagged size of room plus the length of the unknown
         * bytes.
         */
        public int encodedSize(RoomNotificationInfo value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 21018, new Class[]{RoomNotificationInfo.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 21018, new Class[]{RoomNotificationInfo.class}, Integer.TYPE)).intValue();
            }
            return Room.ADAPTER.encodedSizeWithTag(1, value.room) + value.unknownFields().size();
        }

        /**
         * Untyped entry point called through the ProtoAdapter base type; this one and the three
         * after it cast and forward to the typed method, so a value of any other runtime type
         * fails with ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterQuickRedirect, false, 21022, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, adapterQuickRedirect, false, 21022, new Class[]{ProtoReader.class}, Object.class);
            }
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, adapterQuickRedirect, false, 21023, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, adapterQuickRedirect, false, 21023, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            writeMessage(writer, (RoomNotificationInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 21024, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 21024, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((RoomNotificationInfo) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterQuickRedirect, false, 21025, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, adapterQuickRedirect, false, 21025, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((RoomNotificationInfo) value);
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21015, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21015, new Class[0], Message.Builder.class);
        }
        return newTypedBuilder();
    }

    /**
     * The builder shares this message's Room reference rather than copying it, and gets its own
     * copy of the unknown fields. Reassigning builder.room therefore leaves this message
     * untouched.
     */
    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21011, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21011, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.room = this.room;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public RoomNotificationInfo(Room room) {
        this(room, ByteString.EMPTY);
    }

    /**
     * Stores the given Room reference directly; the rule that room must be set is enforced only in
     * buildInfo.
     */
    public RoomNotificationInfo(Room room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room = room;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21012, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21012, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof RoomNotificationInfo)) {
                return false;
            }
            RoomNotificationInfo o = (RoomNotificationInfo) other;
            // Equal only when the unknown fields are equal and room is equal by Room's own equals.
            if (unknownFields().equals(o.unknownFields()) && this.room.equals(o.room)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21013, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21013, new Class[0], Integer.TYPE)).intValue();
        }
        // Message caches the hash in hashCode, with 0 meaning not yet computed, so a hash that
        // really is 0 is recomputed on each call. Example: an unknown-field hash of 3 and a room
        // hash of 10 give 3 * 37 + 10 = 121.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.room.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21014, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21014, new Class[0], String.class);
        }
        // room is always appended, and a null room prints as room=null. replace then swaps the
        // leading ", " for the prefix, giving RoomNotificationInfo{room=...}.
        StringBuilder builder = new StringBuilder();
        builder.append(", room=");
        builder.append(this.room);
        return builder.replace(0, 2, "RoomNotificationInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss builderQuickRedirect;
        /**
         * Stays null until readMessage or setRoom assigns it; buildInfo needs it to be non-null.
         */
        public Room room;

        /**
         * Builds only when room is set. Otherwise it throws the exception that
         * Internal.missingRequiredFields returns for the missing room field.
         */
        public RoomNotificationInfo buildInfo() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 21016, new Class[0], RoomNotificationInfo.class)) {
                return (RoomNotificationInfo) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 21016, new Class[0], RoomNotificationInfo.class);
            } else if (this.room != null) {
                return new RoomNotificationInfo(this.room, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.room, "room"});
            }
        }

        /**
         * Fluent setter that readMessage calls for each tag 1. A null argument is accepted here
         * and only rejected later by buildInfo.
         */
        public Builder setRoom(Room room) {
            this.room = room;
            return this;
        }

        /**
         * Forwards to buildInfo, so the generic Message.Builder path applies the same
         * required-field check.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderQuickRedirect, false, 21017, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderQuickRedirect, false, 21017, new Class[0], Message.class);
            }
            return buildInfo();
        }

        /**
         * Returns the superclass's buildUnknownFields result only when the hash of name matches
         * one fixed value, and null for any other name; args is never read.
         */
        private Object proxySuperd71d(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
