/*
 * Defines an immutable protobuf message that carries an action, a start time, an end time and an
 * event id, together with its Wire adapter, builder and action enum. All four fields are marked
 * required. Encoding runs through ProtoAdapter_HandleCheckEventRequest: encodeBody writes tags 1
 * to 4 and then any unknown bytes, and computeEncodedSize sums the same parts so the two stay in
 * step. Decoding seeds a Builder with defaults, overwrites them from the tags it reads, and
 * finishes with buildRequest, which builds only when every field is non-null.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HandleCheckEventRequest extends Message {
    /**
     * Shared adapter passed to the Message super constructor; every encode, decode and size call
     * for this type goes through it.
     */
    public static final ProtoAdapter<HandleCheckEventRequest> ADAPTER = new ProtoAdapter_HandleCheckEventRequest();
    /**
     * Defaults applied by decodeBody before reading, so a field absent from the input ends up as
     * UNKNOWN, 0, 0 or the empty string instead of null.
     */
    public static final Action DEFAULT_ACTION = Action.UNKNOWN;
    public static final Long DEFAULT_SCHEDULE_START_TIME = 0L;
    public static final Long DEFAULT_SCHEDULE_END_TIME = 0L;
    public static final String DEFAULT_SCHEDULE_EVENT_ID = "";
    private static final long serialVersionUID = 0;
    // Hot-patch hook: when MossProxy.iS accepts a call, MossProxy.aD runs it instead of the body below.
    public static IMoss changeQuickRedirect;
    /**
     * Tag 1, written as a varint through the enum adapter; REQUIRED is enforced only by
     * buildRequest, not by the constructors.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.HandleCheckEventRequest$Action#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )

    public final Action action;
    /**
     * Tags 2 and 3 are plain signed 64-bit integers; nothing in this class relates the end value
     * to the start value.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )

    public final Long schedule_start_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )

    public final Long schedule_end_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )

    public final String schedule_event_id;

    /**
     * Passes ByteString.EMPTY, so the message carries no unknown fields and adds nothing beyond
     * the four fields to encodedSize.
     */
    public HandleCheckEventRequest(Action action, Long schedule_start_time, Long schedule_end_time, String schedule_event_id) {
        this(action, schedule_start_time, schedule_end_time, schedule_event_id, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are kept as given and written back after the known fields when
     * encoding.
     */
    public HandleCheckEventRequest(Action action, Long schedule_start_time, Long schedule_end_time, String schedule_event_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.schedule_start_time = schedule_start_time;
        this.schedule_end_time = schedule_end_time;
        this.schedule_event_id = schedule_event_id;
    }

    /**
     * Returns the typed builder from newBuilder_2 under the base Builder type.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17356, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17356, new Class[0], Message.Builder.class);
        } else {
            return this.newBuilder_2();
        }
    }

    /**
     * Copies all four fields and the unknown bytes, so building an unchanged copy yields a message
     * equal to this one; redactRequest starts from this copy.
     */
    public HandleCheckEventRequest.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17352, new Class[0], HandleCheckEventRequest.Builder.class)) {
            return (HandleCheckEventRequest.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17352, new Class[0], HandleCheckEventRequest.Builder.class);
        } else {
            HandleCheckEventRequest.Builder builder = new HandleCheckEventRequest.Builder();
            builder.action = this.action;
            builder.scheduleStartTime = this.schedule_start_time;
            builder.scheduleEndTime = this.schedule_end_time;
            builder.scheduleEventId = this.schedule_event_id;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Compares unknown bytes first, then action, start, end and event id, stopping at the first
     * difference; each field is dereferenced, so both messages need non-null fields, as
     * buildRequest guarantees.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 17353, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 17353, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof HandleCheckEventRequest)) {
            return false;
        } else {
            HandleCheckEventRequest request = (HandleCheckEventRequest)other;
            return !this.unknownFields().equals(request.unknownFields()) ? false : (!this.action.equals(request.action) ? false : (!this.schedule_start_time.equals(request.schedule_start_time) ? false : (!this.schedule_end_time.equals(request.schedule_end_time) ? false : this.schedule_event_id.equals(request.schedule_event_id))));
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17354, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17354, new Class[0], Integer.TYPE);
        } else {
            // Message keeps the cached hash in its hashCode field, with 0 meaning not yet
            // computed; a hash that really comes out as 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Folds in declaration order with multiplier 37: with unknown-bytes hash u and
                // field hashes a, s, e, i the result is (((u*37+a)*37+s)*37+e)*37+i, wrapping on
                // int overflow.
                result = (((result * 37 + this.action.hashCode()) * 37 + this.schedule_start_time.hashCode()) * 37 + this.schedule_end_time.hashCode()) * 37 + this.schedule_event_id.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17355, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17355, new Class[0], String.class);
        } else {
            StringBuilder text = new StringBuilder();
            // Every field is appended with a leading comma, and the replace below turns the first
            // ", " into the class prefix, giving for example HandleCheckEventRequest{action=CHECK,
            // schedule_start_time=100, schedule_end_time=200, schedule_event_id=e1}.
            text.append(", action=");
            text.append(this.action);
            text.append(", schedule_start_time=");
            text.append(this.schedule_start_time);
            text.append(", schedule_end_time=");
            text.append(this.schedule_end_time);
            text.append(", schedule_event_id=");
            text.append(this.schedule_event_id);
            text.replace(0, 2, "HandleCheckEventRequest{");
            text.append('}');
            return text.toString();
        }
    }

    /**
     * Adapter for the whole message, written as a length-delimited field when nested; the
     * overridden entry points cast the Object argument and hand it to the typed bodies below.
     */
    public static final class ProtoAdapter_HandleCheckEventRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_HandleCheckEventRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleCheckEventRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17365, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17365, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeBody(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17366, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17366, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The cast throws ClassCastException if value is not a HandleCheckEventRequest.
                this.encodeBody(writer, (HandleCheckEventRequest)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17367, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17367, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.computeEncodedSize((HandleCheckEventRequest)value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17368, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17368, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactRequest((HandleCheckEventRequest)value);
            }
        }

        public int computeEncodedSize(HandleCheckEventRequest request) {
            // Adds the tag-plus-payload size of each of the four fields and the raw length of the
            // unknown bytes; it must cover exactly what encodeBody writes, or a length prefix
            // taken from it would not match the bytes.
            return MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 17361, new Class[]{HandleCheckEventRequest.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 17361, new Class[]{HandleCheckEventRequest.class}, Integer.TYPE) : Action.ADAPTER.encodedSizeWithTag(1, request.action) + ProtoAdapter.INT64.encodedSizeWithTag(2, request.schedule_start_time) + ProtoAdapter.INT64.encodedSizeWithTag(3, request.schedule_end_time) + ProtoAdapter.STRING.encodedSizeWithTag(4, request.schedule_event_id) + request.unknownFields().size();
        }

        public void encodeBody(ProtoWriter writer, HandleCheckEventRequest request) throws IOException {
            if (MossProxy.iS(new Object[]{writer, request}, this, changeQuickRedirect, false, 17362, new Class[]{ProtoWriter.class, HandleCheckEventRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, request}, this, changeQuickRedirect, false, 17362, new Class[]{ProtoWriter.class, HandleCheckEventRequest.class}, Void.TYPE);
            } else {
                // Known fields are written in tag order 1 to 4 and then the unknown bytes
                // verbatim, so an unrecognized action number kept by decodeBody lands after tag 4
                // on re-encoding.
                Action.ADAPTER.encodeWithTag(writer, 1, request.action);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, request.schedule_start_time);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, request.schedule_end_time);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, request.schedule_event_id);
                writer.writeBytes(request.unknownFields());
            }
        }

        public HandleCheckEventRequest decodeBody(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17363, new Class[]{ProtoReader.class}, HandleCheckEventRequest.class)) {
                return (HandleCheckEventRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17363, new Class[]{ProtoReader.class}, HandleCheckEventRequest.class);
            } else {
                Builder builder = new Builder();
                // Seeding every field with its default means buildRequest cannot fail on this
                // path, even for an empty input.
                builder.setAction(HandleCheckEventRequest.DEFAULT_ACTION);
                builder.setScheduleStartTime(HandleCheckEventRequest.DEFAULT_SCHEDULE_START_TIME);
                builder.setScheduleEndTime(HandleCheckEventRequest.DEFAULT_SCHEDULE_END_TIME);
                builder.setScheduleEventId("");
                // The token from beginMessage must be handed to endMessage once nextTag reports
                // -1, the end of this message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                    switch(tag) {
                        case 1:
                            try {
                                builder.setAction(HandleCheckEventRequest.Action.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An action number outside 0 to 4, say 7, leaves action at UNKNOWN
                                // and is kept as unknown field 1 with varint value 7, so it
                                // survives re-encoding.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 2:
                            builder.setScheduleStartTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.setScheduleEndTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.setScheduleEventId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // stored as an unknown field rather than skipped.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Known fields are kept as they are; only the unknown bytes are dropped, which also drops
         * any unrecognized action number saved by decodeBody.
         */
        public HandleCheckEventRequest redactRequest(HandleCheckEventRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 17364, new Class[]{HandleCheckEventRequest.class}, HandleCheckEventRequest.class)) {
                return (HandleCheckEventRequest)MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 17364, new Class[]{HandleCheckEventRequest.class}, HandleCheckEventRequest.class);
            } else {
                Builder builder = request.newBuilder_2();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    /**
     * Each constant carries its wire number from 0 to 4; UNKNOWN (0) is also the default used by
     * decodeBody.
     */
    public enum Action implements WireEnum {
        UNKNOWN(0),
        CHECK(1),
        UNCHECK(2),
        NOTIFY_CHECKIN(3),
        NOTIFY_DISMISS(4);

        public static final ProtoAdapter<Action> ADAPTER;
        public static IMoss changeQuickRedirect;
        private final int value;

        private Action(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant and returns null for anything outside 0 to 4, so
         * callers must handle the null.
         */
        public static Action fromValue(int value) {
            switch(value) {
            case 0:
                return UNKNOWN;
            case 1:
                return CHECK;
            case 2:
                return UNCHECK;
            case 3:
                return NOTIFY_CHECKIN;
            case 4:
                return NOTIFY_DISMISS;
            default:
                return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        static {
            // Created in the static initializer after the constants exist; the enum adapter writes
            // each constant as its getValue number.
            ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);
        }
    }

    /**
     * Mutable holder with public fields; each setter returns this for chaining and accepts null,
     * leaving the null check to buildRequest.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public Action action;
        public Long scheduleStartTime;
        public Long scheduleEndTime;
        public String scheduleEventId;

        public Builder setAction(Action action) {
            this.action = action;
            return this;
        }

        public Builder setScheduleStartTime(Long scheduleStartTime) {
            this.scheduleStartTime = scheduleStartTime;
            return this;
        }

        public Builder setScheduleEndTime(Long scheduleEndTime) {
            this.scheduleEndTime = scheduleEndTime;
            return this;
        }

        public Builder setScheduleEventId(String scheduleEventId) {
            this.scheduleEventId = scheduleEventId;
            return this;
        }

        public HandleCheckEventRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17359, new Class[0], HandleCheckEventRequest.class)) {
                return (HandleCheckEventRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17359, new Class[0], HandleCheckEventRequest.class);
            } else {
                // Builds only when all four fields are non-null, attaching the unknown bytes
                // collected by the base Builder.
                Action action = this.action;
                if (action != null) {
                    Long scheduleStartTime = this.scheduleStartTime;
                    if (scheduleStartTime != null) {
                        Long scheduleEndTime = this.scheduleEndTime;
                        if (scheduleEndTime != null) {
                            String scheduleEventId = this.scheduleEventId;
                            if (scheduleEventId != null) {
                                return new HandleCheckEventRequest(action, scheduleStartTime, scheduleEndTime, scheduleEventId, super.buildUnknownFields());
                            }
                        }
                    }
                }

                // Alternates each value with its proto name so Internal.missingRequiredFields can
                // list the names whose value is null, for example just schedule_event_id when only
                // that setter was skipped; the exception it returns is thrown.
                Object[] requiredFields = new Object[]{this.action, "action", this.scheduleStartTime, "schedule_start_time", this.scheduleEndTime, "schedule_end_time", this.scheduleEventId, "schedule_event_id"};
                throw Internal.missingRequiredFields(requiredFields);
            }
        }

        // Dispatches super calls by the hash code of the method name.
        private Object proxySuper(String methodName, Object[] args) {
            switch(methodName.hashCode()) {
            case -327576580:
                return super.buildUnknownFields();
            default:
                return null;
            }
        }

        /**
         * Base-type build entry point; returns the same result as buildRequest.
         */
        @Override
        public Message build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17360, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17360, new Class[0], Message.class) : this.buildRequest();
        }
    }
}
