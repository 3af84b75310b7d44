/*
 * Wire protobuf message that holds a list of ScheduleEvent entries under tag 1 and keeps
 * unrecognized fields as raw bytes. A constructed instance is immutable because its list is an
 * immutable copy. Edits go through Builder: newResponseBuilder seeds it with a mutable copy, and
 * buildResponse produces a new message. ProtoAdapter_QueryScheduleEventInfoResponse, exposed as
 * ADAPTER, computes the encoded size, writes and reads the wire form, and redacts, using Builder
 * for reading and redacting. Each public method first runs a MossProxy check on
 * changeQuickRedirect; when it passes, the method returns what MossProxy.aD gives back and skips
 * its own body.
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

public final class QueryScheduleEventInfoResponse extends Message {
    /**
     * Static hook object given to every MossProxy check in this class; Builder and the adapter
     * each hold a separate one.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Shared adapter passed to the Message superclass by each constructor and used by callers for
     * serialization of this type.
     */
    public static final ProtoAdapter<QueryScheduleEventInfoResponse> ADAPTER = new ProtoAdapter_QueryScheduleEventInfoResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Wire tag 1. As a REPEATED field, every element gets its own tag-1 entry, and decoding adds
     * one element per entry in the order read.
     */
    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.ScheduleEvent#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ScheduleEvent> schedule_events;

    /**
     * Creates a message with no unknown fields by passing ByteString.EMPTY to the full
     * constructor.
     */
    public QueryScheduleEventInfoResponse(List<ScheduleEvent> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf takes an immutable copy, so neither the caller's list nor a
     * builder's list can alter this message afterwards. It throws NullPointerException for a null
     * list or a null element.
     */
    public QueryScheduleEventInfoResponse(List<ScheduleEvent> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.schedule_events = Internal.immutableCopyOf("schedule_events", list);
    }

    /**
     * Produces a builder holding a mutable copy of schedule_events and this message's unknown
     * fields, so changes made on the builder do not touch this instance; redactResponse depends on
     * that.
     */
    public Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19687, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19687, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.scheduleEvents = Internal.copyOf("schedule_events", this.schedule_events);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19688, new Class[]{Object.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19688, new Class[]{Object.class}, boolean.class);
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QueryScheduleEventInfoResponse)) {
            return false;
        }
        QueryScheduleEventInfoResponse queryScheduleEventInfoResponse = (QueryScheduleEventInfoResponse) obj;
        // Equal only when the unknown bytes match and the lists match element by element in the
        // same order.
        return unknownFields().equals(queryScheduleEventInfoResponse.unknownFields()) && this.schedule_events.equals(queryScheduleEventInfoResponse.schedule_events);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19689, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19689, new Class[0], int.class);
        }
        // Zero in the inherited hashCode field means the hash has not been computed yet. A hash
        // that really works out to zero is therefore recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example: an unknown-field hash of 3 and a list hash of 10 give 3 * 37 + 10 = 121.
        int hashCode = (unknownFields().hashCode() * 37) + this.schedule_events.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19690, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19690, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Fields are written with a leading ", ", which the replace below overwrites with the
        // class-name prefix.
        if (!this.schedule_events.isEmpty()) {
            sb.append(", schedule_events=");
            sb.append(this.schedule_events);
        }
        // For an empty list nothing was appended, and replace clamps its end index to the empty
        // length, giving QueryScheduleEventInfoResponse{}.
        StringBuilder replace = sb.replace(0, 2, "QueryScheduleEventInfoResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable form of the message, populated by newResponseBuilder when copying and by
     * decodeResponse when reading.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        /**
         * Begins empty and mutable; decodeResponse adds decoded elements here, and callers may add
         * or remove entries directly.
         */
        public List<ScheduleEvent> scheduleEvents = Internal.newMutableList();

        /**
         * Inherited builder entry point that forwards to buildResponse, so the generic and typed
         * paths agree.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19694, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19694, new Class[0], Message.class);
            }
            return buildResponse();
        }

        public QueryScheduleEventInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19693, new Class[0], QueryScheduleEventInfoResponse.class)) {
                return (QueryScheduleEventInfoResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19693, new Class[0], QueryScheduleEventInfoResponse.class);
            }
            // The list is copied by the constructor, so this builder stays usable and independent
            // of the message it returns.
            return new QueryScheduleEventInfoResponse(this.scheduleEvents, super.buildUnknownFields());
        }

        // Super-call proxy for patched code.
        private Object proxySupereac8(String str, Object[] objArr) {
            // Returns null unless the name's hash equals this one constant, in which case it
            // returns the superclass's buildUnknownFields result.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_QueryScheduleEventInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * The length-delimited encoding is how a message is framed when nested inside another
         * message.
         */
        ProtoAdapter_QueryScheduleEventInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryScheduleEventInfoResponse.class);
        }

        /**
         * The four untyped overrides (decode, encode, encodedSize, redact) each cast or pass their
         * argument on to the matching typed method below.
         */
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19699, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19699, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19700, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19700, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            encodeResponse(protoWriter, (QueryScheduleEventInfoResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19701, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19701, new Class[]{Object.class}, int.class);
            }
            return encodedSizeOf((QueryScheduleEventInfoResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19702, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19702, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((QueryScheduleEventInfoResponse) obj);
        }

        public int encodedSizeOf(QueryScheduleEventInfoResponse queryScheduleEventInfoResponse) {
            if (MossProxy.iS(new Object[]{queryScheduleEventInfoResponse}, this, changeQuickRedirect, false, 19695, new Class[]{QueryScheduleEventInfoResponse.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{queryScheduleEventInfoResponse}, this, changeQuickRedirect, false, 19695, new Class[]{QueryScheduleEventInfoResponse.class}, int.class);
            }
            // Adds the tagged size of every list element to the byte count of the unknown fields,
            // which mirrors what encodeResponse writes. An empty list adds nothing.
            return ScheduleEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, queryScheduleEventInfoResponse.schedule_events) + queryScheduleEventInfoResponse.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter protoWriter, QueryScheduleEventInfoResponse queryScheduleEventInfoResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, queryScheduleEventInfoResponse}, this, changeQuickRedirect, false, 19696, new Class[]{ProtoWriter.class, QueryScheduleEventInfoResponse.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, queryScheduleEventInfoResponse}, this, changeQuickRedirect, false, 19696, new Class[]{ProtoWriter.class, QueryScheduleEventInfoResponse.class}, void.class);
                return;
            }
            // Writes the known field before the raw unknown bytes, so fields this class lacks are
            // kept across a decode and encode cycle.
            ScheduleEvent.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, queryScheduleEventInfoResponse.schedule_events);
            protoWriter.writeBytes(queryScheduleEventInfoResponse.unknownFields());
        }

        public QueryScheduleEventInfoResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19697, new Class[]{ProtoReader.class}, QueryScheduleEventInfoResponse.class)) {
                return (QueryScheduleEventInfoResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19697, new Class[]{ProtoReader.class}, QueryScheduleEventInfoResponse.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage when the message ends, so
            // the reader can close this message's bounds.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                } else if (tag != 1) {
                    // Unknown tags are decoded with the encoding seen on the wire and kept on the
                    // builder, so encodeResponse emits them again.
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Every tag-1 entry yields one ScheduleEvent appended to the list, so
                    // duplicates are kept and order follows the input.
                    builder.scheduleEvents.add(ScheduleEvent.ADAPTER.decode(protoReader));
                }
            }
        }

        public QueryScheduleEventInfoResponse redactResponse(QueryScheduleEventInfoResponse queryScheduleEventInfoResponse) {
            if (MossProxy.iS(new Object[]{queryScheduleEventInfoResponse}, this, changeQuickRedirect, false, 19698, new Class[]{QueryScheduleEventInfoResponse.class}, QueryScheduleEventInfoResponse.class)) {
                return (QueryScheduleEventInfoResponse) MossProxy.aD(new Object[]{queryScheduleEventInfoResponse}, this, changeQuickRedirect, false, 19698, new Class[]{QueryScheduleEventInfoResponse.class}, QueryScheduleEventInfoResponse.class);
            }
            // Redaction edits a builder copy, leaving the message passed in as it was.
            Builder newBuilder = queryScheduleEventInfoResponse.newResponseBuilder();
            // Replaces each element with its redacted version from ScheduleEvent.ADAPTER, then
            // drops all unknown fields so none of their bytes appear in the result.
            Internal.redactElements(newBuilder.scheduleEvents, ScheduleEvent.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    /**
     * Untyped Message override that returns the same seeded builder as newResponseBuilder.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19691, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19691, new Class[0], Message.Builder.class);
        }
        return newResponseBuilder();
    }
}
