/*
 * Wire protobuf message that carries one repeated ScheduleEvent field under tag 1, plus any
 * unrecognized fields kept as raw bytes. Instances are immutable: the constructor stores an
 * immutable copy of the list. Changes go through Builder, which newRequestBuilder fills with a
 * mutable copy and buildRequest turns back into a message.
 * ProtoAdapter_QueryScheduleEventInfoRequest, exposed as ADAPTER, sizes, encodes, decodes and
 * redacts instances, and it uses the builder for decoding and redacting. Every public method
 * starts with a MossProxy check on changeQuickRedirect; when that check passes, the method returns
 * the result of MossProxy.aD instead of running its own body.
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

public final class QueryScheduleEventInfoRequest extends Message {
    /**
     * Static hook object passed to each MossProxy check in this class; the nested Builder and
     * adapter keep separate hooks of their own.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Single shared adapter that each constructor hands to the Message superclass and that callers
     * use to encode or decode this type.
     */
    public static final ProtoAdapter<QueryScheduleEventInfoRequest> ADAPTER = new ProtoAdapter_QueryScheduleEventInfoRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Field number 1 on the wire. REPEATED means each element is written as its own tag-1 entry,
     * and decoding appends one element per entry in wire order.
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.ScheduleEvent#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ScheduleEvent> schedule_events;

    /**
     * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
     */
    public QueryScheduleEventInfoRequest(List<ScheduleEvent> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf copies the list, so later edits to the caller's list or to a
     * builder's list never reach this message. It throws NullPointerException for a null list or a
     * null element.
     */
    public QueryScheduleEventInfoRequest(List<ScheduleEvent> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.schedule_events = Internal.immutableCopyOf("schedule_events", list);
    }

    /**
     * Returns a builder seeded with a mutable copy of schedule_events and the stored unknown
     * fields, so editing the builder leaves this message unchanged; redactRequest relies on this.
     */
    public Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19671, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19671, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.scheduleEvents = Internal.copyOf("schedule_events", this.schedule_events);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19672, new Class[]{Object.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19672, new Class[]{Object.class}, boolean.class);
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QueryScheduleEventInfoRequest)) {
            return false;
        }
        QueryScheduleEventInfoRequest queryScheduleEventInfoRequest = (QueryScheduleEventInfoRequest) obj;
        // Both the raw unknown bytes and the element list must match. List.equals is
        // order-sensitive, so the same events in another order compare unequal.
        return unknownFields().equals(queryScheduleEventInfoRequest.unknownFields()) && this.schedule_events.equals(queryScheduleEventInfoRequest.schedule_events);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19673, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19673, new Class[0], int.class);
        }
        // The result is cached in the superclass's hashCode field, where zero means not yet
        // computed, so a message whose real hash is zero recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 2 and a list hash of 5 give 2 * 37 + 5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.schedule_events.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19674, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19674, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is appended after a leading ", ", and the replace below swaps those first two
        // characters for the class prefix.
        if (!this.schedule_events.isEmpty()) {
            sb.append(", schedule_events=");
            sb.append(this.schedule_events);
        }
        // With an empty list the buffer is empty, and StringBuilder.replace clamps the end index
        // to the length, so the result is just QueryScheduleEventInfoRequest{}.
        StringBuilder replace = sb.replace(0, 2, "QueryScheduleEventInfoRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable counterpart of the message, filled by newRequestBuilder for copies and by
     * decodeRequest while reading.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Starts as an empty mutable list; callers add to it directly, and decodeRequest appends
         * each decoded element here.
         */
        public List<ScheduleEvent> scheduleEvents = Internal.newMutableList();

        /**
         * Generic Message.Builder entry point; it delegates to buildRequest so both return the
         * same typed message.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19678, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19678, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public QueryScheduleEventInfoRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19677, new Class[0], QueryScheduleEventInfoRequest.class)) {
                return (QueryScheduleEventInfoRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19677, new Class[0], QueryScheduleEventInfoRequest.class);
            }
            // The constructor copies scheduleEvents, so the builder can be changed or reused after
            // this call without affecting the returned message.
            return new QueryScheduleEventInfoRequest(this.scheduleEvents, super.buildUnknownFields());
        }

        // Super-call proxy for patched code.
        private Object proxySuperba2d(String str, Object[] objArr) {
            // Any name whose hash differs from this one constant yields null; a match returns the
            // superclass's buildUnknownFields result.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_QueryScheduleEventInfoRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * Messages are length-delimited when nested inside another message, which is why this
         * field encoding is used.
         */
        ProtoAdapter_QueryScheduleEventInfoRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryScheduleEventInfoRequest.class);
        }

        /**
         * The four overrides (decode, encode, encodedSize, redact) are the untyped ProtoAdapter
         * entry points, and each casts its argument or forwards to one of the typed methods below.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19683, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19683, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19684, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19684, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            encodeRequest(protoWriter, (QueryScheduleEventInfoRequest) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19685, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19685, new Class[]{Object.class}, int.class);
            }
            return encodedSizeOf((QueryScheduleEventInfoRequest) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19686, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19686, new Class[]{Object.class}, Object.class);
            }
            return redactRequest((QueryScheduleEventInfoRequest) obj);
        }

        public int encodedSizeOf(QueryScheduleEventInfoRequest queryScheduleEventInfoRequest) {
            if (MossProxy.iS(new Object[]{queryScheduleEventInfoRequest}, this, changeQuickRedirect, false, 19679, new Class[]{QueryScheduleEventInfoRequest.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{queryScheduleEventInfoRequest}, this, changeQuickRedirect, false, 19679, new Class[]{QueryScheduleEventInfoRequest.class}, int.class);
            }
            // The size is the tagged size of every list element plus the length of the unknown
            // bytes, which is exactly what encodeRequest writes. An empty list contributes zero.
            return ScheduleEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, queryScheduleEventInfoRequest.schedule_events) + queryScheduleEventInfoRequest.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter protoWriter, QueryScheduleEventInfoRequest queryScheduleEventInfoRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, queryScheduleEventInfoRequest}, this, changeQuickRedirect, false, 19680, new Class[]{ProtoWriter.class, QueryScheduleEventInfoRequest.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, queryScheduleEventInfoRequest}, this, changeQuickRedirect, false, 19680, new Class[]{ProtoWriter.class, QueryScheduleEventInfoRequest.class}, void.class);
                return;
            }
            // The known field is written first, then the preserved unknown bytes are copied
            // verbatim, so fields this class does not define survive a decode and encode round
            // trip.
            ScheduleEvent.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, queryScheduleEventInfoRequest.schedule_events);
            protoWriter.writeBytes(queryScheduleEventInfoRequest.unknownFields());
        }

        public QueryScheduleEventInfoRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19681, new Class[]{ProtoReader.class}, QueryScheduleEventInfoRequest.class)) {
                return (QueryScheduleEventInfoRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19681, new Class[]{ProtoReader.class}, QueryScheduleEventInfoRequest.class);
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, and the token returned here must be
            // passed back once nextTag reports the end.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    // An unknown tag is read with the encoding found on the wire and stored on the
                    // builder, so encodeRequest writes it out again later.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 entry decodes one ScheduleEvent and appends it, so repeated or
                    // duplicate entries all land in the list in wire order.
                    builder.scheduleEvents.add(ScheduleEvent.ADAPTER.decode(protoReader));
                }
            }
        }

        public QueryScheduleEventInfoRequest redactRequest(QueryScheduleEventInfoRequest queryScheduleEventInfoRequest) {
            if (MossProxy.iS(new Object[]{queryScheduleEventInfoRequest}, this, changeQuickRedirect, false, 19682, new Class[]{QueryScheduleEventInfoRequest.class}, QueryScheduleEventInfoRequest.class)) {
                return (QueryScheduleEventInfoRequest) MossProxy.aD(new Object[]{queryScheduleEventInfoRequest}, this, changeQuickRedirect, false, 19682, new Class[]{QueryScheduleEventInfoRequest.class}, QueryScheduleEventInfoRequest.class);
            }
            // Works on a builder copy, so the message passed in is not changed.
            Builder newBuilder = queryScheduleEventInfoRequest.newRequestBuilder();
            // Each element is replaced by its redacted form from ScheduleEvent.ADAPTER. Unknown
            // fields are then cleared so none of their bytes carry over into the result.
            Internal.redactElements(newBuilder.scheduleEvents, ScheduleEvent.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    /**
     * Untyped Message override that delegates to newRequestBuilder, so both return the same seeded
     * builder.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19675, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19675, new Class[0], Message.Builder.class);
        }
        return newRequestBuilder();
    }
}
