/*
 * Holds a list of RoomScheduleEvent messages as a Wire protobuf message, with a Builder to
 * assemble one and a ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding runs
 * through decodeMessage, which fills a Builder and calls buildEvents. toBuilder and redactCopy go
 * the other way, copying the message's list into a fresh Builder. Most methods first ask
 * MossProxy.iS whether to divert and, if it says yes, return MossProxy.aD's result instead of
 * running their own body, passing changeQuickRedirect and a per-method integer key. Fields with
 * any tag other than 1 are kept as unknown bytes and written back after the list.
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

public final class RoomScheduleEvents extends Message {
    /**
     * Passed to every MossProxy call in this class; Builder and the adapter each keep their own
     * separate field.
     */
    public static IMoss changeQuickRedirect;
    /**
     * A single shared adapter instance, handed to the Message superclass and used for every encode
     * and decode of this type.
     */
    public static final ProtoAdapter<RoomScheduleEvents> ADAPTER = new ProtoAdapter_RoomScheduleEvents();

    /**
     * Wire reads this annotation: tag 1 is a repeated field whose elements are encoded one by one
     * with RoomScheduleEvent.ADAPTER.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomScheduleEvent#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomScheduleEvent> room_schedule_events;
    private static final long serialVersionUID = 0;

    public RoomScheduleEvents(List<RoomScheduleEvent> list) {
        this(list, ByteString.EMPTY);
    }

    public RoomScheduleEvents(List<RoomScheduleEvent> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // The caller's list is copied into an immutable list, so later edits to that list don't
        // reach this message.
        this.room_schedule_events = Internal.immutableCopyOf("room_schedule_events", list);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21046, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21046, new Class[0], Message.Builder.class);
        }
        // Returns the typed Builder from toBuilder, seen through the generic Message.Builder type.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21042, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21042, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to or removing from it leaves this
        // immutable message unchanged.
        builder.roomScheduleEvents = Internal.copyOf("room_schedule_events", this.room_schedule_events);
        // Carrying the unknown bytes over means a message rebuilt from this builder still
        // re-encodes fields this class doesn't recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21043, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21043, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RoomScheduleEvents)) {
                return false;
            }
            RoomScheduleEvents roomScheduleEvents = (RoomScheduleEvents) obj;
            // Unknown fields count toward equality, so two messages with the same events but
            // different unrecognised bytes are unequal.
            if (!unknownFields().equals(roomScheduleEvents.unknownFields()) || !this.room_schedule_events.equals(roomScheduleEvents.room_schedule_events)) {
                return false;
            }
            return true;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21044, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21044, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a true
        // hash of 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the two parts as unknown hash times 37 plus list hash, for example 2 and 5 give
        // 2*37+5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.room_schedule_events.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21045, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21045, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list is left out of the text entirely.
        if (!this.room_schedule_events.isEmpty()) {
            sb.append(", room_schedule_events=");
            sb.append(this.room_schedule_events);
        }
        // Swaps the leading ", " for the class prefix; with an empty list the builder is empty,
        // replace clamps the end to 0, and the result is "RoomScheduleEvents{}".
        StringBuilder replace = sb.replace(0, 2, "RoomScheduleEvents{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts empty and mutable; decodeMessage appends one element per tag-1 field it reads.
         */
        public List<RoomScheduleEvent> roomScheduleEvents = Internal.newMutableList();

        public RoomScheduleEvents buildEvents() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21048, new Class[0], RoomScheduleEvents.class)) {
                return (RoomScheduleEvents) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21048, new Class[0], RoomScheduleEvents.class);
            }
            // The constructor copies this list, so the builder can keep being changed after
            // building; with no required fields this never fails for missing values.
            return new RoomScheduleEvents(this.roomScheduleEvents, super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21049, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21049, new Class[0], Message.class);
            }
            return buildEvents();
        }

        // Gives the hotfix proxy access to super.buildUnknownFields()
        private Object proxySuperaafa(String methodKey, Object[] args) {
            // Any key whose hash differs gets null rather than an exception.
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_RoomScheduleEvents extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_RoomScheduleEvents() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RoomScheduleEvents.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21054, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21054, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21055, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21055, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Casting the untyped argument means a value of any other type fails with
            // ClassCastException before anything is written.
            encodeTo(protoWriter, (RoomScheduleEvents) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21056, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21056, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((RoomScheduleEvents) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21057, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21057, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((RoomScheduleEvents) obj);
        }

        public int encodedSizeOf(RoomScheduleEvents roomScheduleEvents) {
            if (MossProxy.iS(new Object[]{roomScheduleEvents}, this, changeQuickRedirect, false, 21050, new Class[]{RoomScheduleEvents.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{roomScheduleEvents}, this, changeQuickRedirect, false, 21050, new Class[]{RoomScheduleEvents.class}, Integer.TYPE)).intValue();
            }
            // Must equal what encodeTo writes: each list element with its tag and length, plus the
            // raw unknown bytes.
            return RoomScheduleEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, roomScheduleEvents.room_schedule_events) + roomScheduleEvents.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, RoomScheduleEvents roomScheduleEvents) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, roomScheduleEvents}, this, changeQuickRedirect, false, 21051, new Class[]{ProtoWriter.class, RoomScheduleEvents.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, roomScheduleEvents}, this, changeQuickRedirect, false, 21051, new Class[]{ProtoWriter.class, RoomScheduleEvents.class}, Void.TYPE);
                return;
            }
            // The list is written first and the unknown bytes after it, the same order
            // encodedSizeOf counts.
            RoomScheduleEvent.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, roomScheduleEvents.room_schedule_events);
            protoWriter.writeBytes(roomScheduleEvents.unknownFields());
        }

        public RoomScheduleEvents decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21052, new Class[]{ProtoReader.class}, RoomScheduleEvents.class)) {
                return (RoomScheduleEvents) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21052, new Class[]{ProtoReader.class}, RoomScheduleEvents.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage when the tags run out,
            // closing this message's bounds in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildEvents();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored, so re-encoding writes them back.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each occurrence of tag 1 adds one element, so events keep the order they had
                    // on the wire.
                    builder.roomScheduleEvents.add(RoomScheduleEvent.ADAPTER.decode(protoReader));
                }
            }
        }

        public RoomScheduleEvents redactCopy(RoomScheduleEvents roomScheduleEvents) {
            if (MossProxy.iS(new Object[]{roomScheduleEvents}, this, changeQuickRedirect, false, 21053, new Class[]{RoomScheduleEvents.class}, RoomScheduleEvents.class)) {
                return (RoomScheduleEvents) MossProxy.aD(new Object[]{roomScheduleEvents}, this, changeQuickRedirect, false, 21053, new Class[]{RoomScheduleEvents.class}, RoomScheduleEvents.class);
            }
            Builder builder = roomScheduleEvents.toBuilder();
            // Each element is redacted with its own adapter, and clearing the unknown fields then
            // drops the bytes that can't be inspected.
            Internal.redactElements(builder.roomScheduleEvents, RoomScheduleEvent.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildEvents();
        }
    }
}
