/*
 * Holds a response message carrying a repeated list of RoomScheduleEvent messages under tag 1,
 * plus unknown fields kept as raw bytes, and converts it to and from the protobuf wire format
 * through ADAPTER. Each event is encoded, sized, decoded and redacted by
 * RoomScheduleEvent.ADAPTER, either through asRepeated() for the whole list or one element at a
 * time. decodeResponse appends each tag-1 event to the Builder's mutable list, and buildResponse
 * freezes that list into the message, while newBuilder_2 copies it back into a mutable list for
 * editing. As in the request type, most methods first consult MossProxy with changeQuickRedirect
 * and return its result when that check passes.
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

public final class PullRoomScheduleResponse extends Message {
    public static final ProtoAdapter<PullRoomScheduleResponse> ADAPTER = new ProtoAdapter_PullRoomScheduleResponse();
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;
    /**
     * Repeated: having no events means an empty list, never null, since the constructor always
     * stores a copy made by Internal.immutableCopyOf.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.RoomScheduleEvent#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<RoomScheduleEvent> room_schedule_events;

    public static final class ProtoAdapter_PullRoomScheduleResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19429, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19429, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19430, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19430, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeResponse(protoWriter, (PullRoomScheduleResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19431, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19431, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return calculateSize((PullRoomScheduleResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19432, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19432, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((PullRoomScheduleResponse) obj);
        }

        ProtoAdapter_PullRoomScheduleResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullRoomScheduleResponse.class);
        }

        /**
         * Sums each event's tagged encoded size through the repeated adapter; an empty list
         * contributes 0, leaving only the unknown-field bytes. It must agree with encodeResponse
         * so any enclosing length prefix is right.
         */
        public int calculateSize(PullRoomScheduleResponse pullRoomScheduleResponse) {
            if (MossProxy.iS(new Object[]{pullRoomScheduleResponse}, this, changeQuickRedirect, false, 19425, new Class[]{PullRoomScheduleResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pullRoomScheduleResponse}, this, changeQuickRedirect, false, 19425, new Class[]{PullRoomScheduleResponse.class}, Integer.TYPE)).intValue();
            }
            return RoomScheduleEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, pullRoomScheduleResponse.room_schedule_events) + pullRoomScheduleResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, PullRoomScheduleResponse pullRoomScheduleResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pullRoomScheduleResponse}, this, changeQuickRedirect, false, 19426, new Class[]{ProtoWriter.class, PullRoomScheduleResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pullRoomScheduleResponse}, this, changeQuickRedirect, false, 19426, new Class[]{ProtoWriter.class, PullRoomScheduleResponse.class}, Void.TYPE);
                return;
            }
            // Each event is written as its own tag-1 entry in list order, followed by the
            // preserved unknown bytes.
            RoomScheduleEvent.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, pullRoomScheduleResponse.room_schedule_events);
            protoWriter.writeBytes(pullRoomScheduleResponse.unknownFields());
        }

        public PullRoomScheduleResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19427, new Class[]{ProtoReader.class}, PullRoomScheduleResponse.class)) {
                return (PullRoomScheduleResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19427, new Class[]{ProtoReader.class}, PullRoomScheduleResponse.class);
            }
            // The Builder starts with an empty list, so a response with no tag 1 decodes to an
            // empty event list.
            Builder builder = new Builder();
            long messageToken = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(messageToken);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Any other tag is kept raw so encodeResponse can write it back.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 entry decodes one event and appends it, keeping wire order; the
                    // list is frozen only later, in buildResponse.
                    builder.roomScheduleEvents.add(RoomScheduleEvent.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy in which each event is replaced by its redacted form from
         * RoomScheduleEvent.ADAPTER and unknown fields are dropped; the work happens on the
         * builder's mutable copy, so this message is left unchanged.
         */
        public PullRoomScheduleResponse redactResponse(PullRoomScheduleResponse pullRoomScheduleResponse) {
            if (MossProxy.iS(new Object[]{pullRoomScheduleResponse}, this, changeQuickRedirect, false, 19428, new Class[]{PullRoomScheduleResponse.class}, PullRoomScheduleResponse.class)) {
                return (PullRoomScheduleResponse) MossProxy.aD(new Object[]{pullRoomScheduleResponse}, this, changeQuickRedirect, false, 19428, new Class[]{PullRoomScheduleResponse.class}, PullRoomScheduleResponse.class);
            }
            Builder builder = pullRoomScheduleResponse.newBuilder_2();
            Internal.redactElements(builder.roomScheduleEvents, RoomScheduleEvent.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19421, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19421, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public PullRoomScheduleResponse(List<RoomScheduleEvent> list) {
        this(list, ByteString.EMPTY);
    }

    public PullRoomScheduleResponse(List<RoomScheduleEvent> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stores an immutable copy, so later changes to the caller's list or the Builder's list do
        // not reach the message.
        this.room_schedule_events = Internal.immutableCopyOf("room_schedule_events", list);
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19417, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19417, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy is needed because redactResponse and callers change the builder's list in
        // place, which the message's immutable list would not allow.
        builder.roomScheduleEvents = Internal.copyOf("room_schedule_events", this.room_schedule_events);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19418, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19418, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PullRoomScheduleResponse)) {
                return false;
            }
            PullRoomScheduleResponse pullRoomScheduleResponse = (PullRoomScheduleResponse) obj;
            // List equality compares events pairwise in order, so the same events in a different
            // order are not equal.
            if (!unknownFields().equals(pullRoomScheduleResponse.unknownFields()) || !this.room_schedule_events.equals(pullRoomScheduleResponse.room_schedule_events)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19419, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19419, new Class[0], Integer.TYPE)).intValue();
        }
        // Cached as in the request type, with 0 meaning not computed yet; with an unknown-field
        // hash of 3 and a list hash of 4 the result is 3*37+4, which is 115.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode2 = (unknownFields().hashCode() * 37) + this.room_schedule_events.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19420, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19420, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty list appends nothing, and StringBuilder.replace clamps its end index to the
        // length, so the result is just PullRoomScheduleResponse{}; with events, the leading ", "
        // is replaced by the type name.
        if (!this.room_schedule_events.isEmpty()) {
            sb.append(", room_schedule_events=");
            sb.append(this.room_schedule_events);
        }
        StringBuilder replace = sb.replace(0, 2, "PullRoomScheduleResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Starts as an empty mutable list so decodeResponse can append without a null check;
         * newBuilder_2 replaces it with a copy of the message's events.
         */
        public List<RoomScheduleEvent> roomScheduleEvents = Internal.newMutableList();

        // Gives the patch proxy access to the superclass buildUnknownFields().
        private Object proxySuperdec0(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19424, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19424, new Class[0], Message.class);
            }
            return buildResponse();
        }

        /**
         * No field is required, so this always builds; the constructor copies roomScheduleEvents,
         * so changing the Builder afterwards does not affect the returned message.
         */
        public PullRoomScheduleResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19423, new Class[0], PullRoomScheduleResponse.class)) {
                return (PullRoomScheduleResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19423, new Class[0], PullRoomScheduleResponse.class);
            }
            return new PullRoomScheduleResponse(this.roomScheduleEvents, super.buildUnknownFields());
        }
    }
}
