/*
 * Immutable protobuf message for one scheduled event: start, end and booking times, an id, a
 * status and a dismissed flag, plus any unrecognized wire fields kept as raw bytes. Instances come
 * from the Builder, whose create() enforces the three required fields. They also come from
 * ProtoAdapter_ScheduleEvent.decode, which seeds a builder with defaults, overwrites them per tag
 * read and then calls create(). encode and encodedSize walk the same fields in tag order and must
 * stay in step. Methods guarded by changeQuickRedirect first ask MossProxy.iS and, when it says
 * so, return MossProxy.aD's result without running their own body.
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

public final class ScheduleEvent extends Message<ScheduleEvent, ScheduleEvent.Builder> {
    /**
     * Static, so shared by all instances; every MossProxy check in the message methods passes it
     * along with a per-method id.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * One adapter shared by every instance; it is handed to Message's constructor, so it drives
     * serialization of each ScheduleEvent.
     */
    public static final ProtoAdapter<ScheduleEvent> ADAPTER = new ProtoAdapter_ScheduleEvent();

    /**
     * These defaults are applied only in decode, where they seed the builder before any tag is
     * read; the constructors and the Builder leave unset fields null.
     */
    public static final Long DEFAULT_SCHEDULE_START_TIME = 0L;
    public static final Long DEFAULT_SCHEDULE_END_TIME = 0L;
    public static final String DEFAULT_SCHEDULE_EVENT_ID = "";
    public static final ScheduleEventStatus DEFAULT_STATUS = ScheduleEventStatus.UNKNOWN;
    public static final Long DEFAULT_SCHEDULE_BOOK_TIME = 0L;
    public static final Boolean DEFAULT_IS_DISMISSED = false;

    /**
     * Tags 1 to 3 are REQUIRED: create() refuses null for them, and encode writes them without a
     * null check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long schedule_start_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long schedule_end_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final String schedule_event_id;
    /**
     * Tags 4 to 6 are optional and may be null; encode and encodedSize skip them when null, and
     * toString omits them.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.ScheduleEventStatus#ADAPTER",
            tag = 4
    )
    public final ScheduleEventStatus status;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    public final Long schedule_book_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
    )
    public final Boolean is_dismissed;

    /**
     * Convenience form with no unknown fields, passing ByteString.EMPTY.
     */
    public ScheduleEvent(Long schedule_start_time, Long schedule_end_time, String schedule_event_id, ScheduleEventStatus status, Long schedule_book_time, Boolean is_dismissed) {
        this(schedule_start_time, schedule_end_time, schedule_event_id, status, schedule_book_time, is_dismissed, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without null checks; required-field validation happens only in
     * Builder.create().
     */
    public ScheduleEvent(Long schedule_start_time, Long schedule_end_time, String schedule_event_id, ScheduleEventStatus status, Long schedule_book_time, Boolean is_dismissed, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.schedule_start_time = schedule_start_time;
        this.schedule_end_time = schedule_end_time;
        this.schedule_event_id = schedule_event_id;
        this.status = status;
        this.schedule_book_time = schedule_book_time;
        this.is_dismissed = is_dismissed;
    }

    public Builder newBuilder() {
        // When MossProxy.iS reports a redirect for this method id, MossProxy.aD's result is
        // returned and the copy below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21073, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21073, new Class[0], Builder.class);
        }
        // Copies every field and the unknown-field bytes into a fresh builder, so edits to the
        // builder leave this message unchanged.
        Builder builder = new Builder();
        builder.schedule_start_time = schedule_start_time;
        builder.schedule_end_time = schedule_end_time;
        builder.schedule_event_id = schedule_event_id;
        builder.status = status;
        builder.schedule_book_time = schedule_book_time;
        builder.is_dismissed = is_dismissed;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21074, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21074, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof ScheduleEvent)) return false;
        ScheduleEvent o = (ScheduleEvent) other;
        // Required fields use their own equals, and optional ones use Internal.equals, which
        // treats two nulls as equal. Unknown fields take part too, so two events differing only in
        // unrecognized wire data are unequal.
        return unknownFields().equals(o.unknownFields())
                && schedule_start_time.equals(o.schedule_start_time)
                && schedule_end_time.equals(o.schedule_end_time)
                && schedule_event_id.equals(o.schedule_event_id)
                && Internal.equals(status, o.status)
                && Internal.equals(schedule_book_time, o.schedule_book_time)
                && Internal.equals(is_dismissed, o.is_dismissed);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21075, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21075, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that works out to exactly 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null optional fields adding 0. For example, with unknown-fields hash h and start
            // time 5L, this step gives h*37+5.
            result = result * 37 + schedule_start_time.hashCode();
            result = result * 37 + schedule_end_time.hashCode();
            result = result * 37 + schedule_event_id.hashCode();
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (schedule_book_time != null ? schedule_book_time.hashCode() : 0);
            result = result * 37 + (is_dismissed != null ? is_dismissed.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21076, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21076, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Every segment begins with ", " and the required fields are always appended, so the final
        // replace swaps the leading ", " for "ScheduleEvent{". A sample result is
        // ScheduleEvent{schedule_start_time=1, schedule_end_time=2, schedule_event_id=a}.
        builder.append(", schedule_start_time=").append(schedule_start_time);
        builder.append(", schedule_end_time=").append(schedule_end_time);
        builder.append(", schedule_event_id=").append(schedule_event_id);
        if (status != null) builder.append(", status=").append(status);
        if (schedule_book_time != null) builder.append(", schedule_book_time=").append(schedule_book_time);
        if (is_dismissed != null) builder.append(", is_dismissed=").append(is_dismissed);
        return builder.replace(0, 2, "ScheduleEvent{").append('}').toString();
    }

    /**
     * Mutable staging area: all fields start null, setters return this for chaining, and create()
     * or build() produces the message.
     */
    public static final class Builder extends Message.Builder<ScheduleEvent, Builder> {
        /**
         * Used by the MossProxy checks in create and build.
         */
        public static IMoss changeQuickRedirect;

        public Long schedule_start_time;
        public Long schedule_end_time;
        public String schedule_event_id;
        public ScheduleEventStatus status;
        public Long schedule_book_time;
        public Boolean is_dismissed;

        public Builder setScheduleStartTime(Long scheduleStartTime) {
            this.schedule_start_time = scheduleStartTime;
            return this;
        }

        public Builder setScheduleEndTime(Long scheduleEndTime) {
            this.schedule_end_time = scheduleEndTime;
            return this;
        }

        public Builder setScheduleEventId(String scheduleEventId) {
            this.schedule_event_id = scheduleEventId;
            return this;
        }

        public Builder setStatus(ScheduleEventStatus status) {
            this.status = status;
            return this;
        }

        public Builder setScheduleBookTime(Long scheduleBookTime) {
            this.schedule_book_time = scheduleBookTime;
            return this;
        }

        public Builder setIsDismissed(Boolean isDismissed) {
            this.is_dismissed = isDismissed;
            return this;
        }

        /**
         * Build the {@link ScheduleEvent}.
         *
         * Throws if a required field is missing.
         */
        public ScheduleEvent create() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21078, new Class[0], ScheduleEvent.class)) {
                return (ScheduleEvent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21078, new Class[0], ScheduleEvent.class);
            }
            // Any null required field aborts the build; Internal.missingRequiredFields builds an
            // exception naming each of the missing fields, which is then thrown.
            if (schedule_start_time == null
                    || schedule_end_time == null
                    || schedule_event_id == null) {
                throw Internal.missingRequiredFields(schedule_start_time, "schedule_start_time", schedule_end_time, "schedule_end_time", schedule_event_id, "schedule_event_id");
            }
            // Optional fields pass through as-is, possibly null; unknown fields added through
            // addUnknownField are gathered by buildUnknownFields.
            return new ScheduleEvent(schedule_start_time, schedule_end_time, schedule_event_id, status, schedule_book_time, is_dismissed, super.buildUnknownFields());
        }

        @Override
        public ScheduleEvent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21079, new Class[0], Message.class)) {
                return (ScheduleEvent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21079, new Class[0], Message.class);
            }
            // Simply delegates, so both entry points apply the same required-field check.
            return create();
        }

        /**
         * Dispatches on the hash of methodName: one specific hash forwards to
         * super.buildUnknownFields(), and any other name yields null.
         */
        private Object proxySuper79f0(String methodName, Object[] args) {
            switch (methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }

    public static final class ProtoAdapter_ScheduleEvent extends ProtoAdapter<ScheduleEvent> {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_ScheduleEvent() {
            // With LENGTH_DELIMITED, a ScheduleEvent nested in another message is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ScheduleEvent.class);
        }

        @Override
        public int encodedSize(ScheduleEvent value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21080, new Class[]{ScheduleEvent.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21080, new Class[]{ScheduleEvent.class}, Integer.TYPE)).intValue();
            }
            // Must equal the byte count encode writes. Each non-null field costs key plus value
            // bytes; for example, schedule_start_time 0 costs 2 bytes, one key byte and one varint
            // byte. Unknown fields add their raw length.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.schedule_start_time)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.schedule_end_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.schedule_event_id)
                    + (value.status != null ? ScheduleEventStatus.ADAPTER.encodedSizeWithTag(4, value.status) : 0)
                    + (value.schedule_book_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.schedule_book_time) : 0)
                    + (value.is_dismissed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_dismissed) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ScheduleEvent value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21081, new Class[]{ProtoWriter.class, ScheduleEvent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21081, new Class[]{ProtoWriter.class, ScheduleEvent.class}, Void.TYPE);
                return;
            }
            // Fields go out in tag order, required ones without a null check and optional ones
            // only when set.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.schedule_start_time);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.schedule_end_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schedule_event_id);
            if (value.status != null) {
                ScheduleEventStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
            }
            if (value.schedule_book_time != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.schedule_book_time);
            }
            if (value.is_dismissed != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_dismissed);
            }
            // Unknown fields are appended verbatim after the known ones, so data carried under
            // unrecognized tags survives a decode–encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ScheduleEvent decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21082, new Class[]{ProtoReader.class}, ScheduleEvent.class)) {
                return (ScheduleEvent) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21082, new Class[]{ProtoReader.class}, ScheduleEvent.class);
            }
            // Seeding with the DEFAULT_ values means input lacking tags 1 to 3 still decodes with
            // those defaults rather than failing in create().
            Builder builder = new Builder();
            builder.schedule_start_time = DEFAULT_SCHEDULE_START_TIME;
            builder.schedule_end_time = DEFAULT_SCHEDULE_END_TIME;
            builder.schedule_event_id = DEFAULT_SCHEDULE_EVENT_ID;
            builder.status = DEFAULT_STATUS;
            builder.schedule_book_time = DEFAULT_SCHEDULE_BOOK_TIME;
            builder.is_dismissed = DEFAULT_IS_DISMISSED;
            // beginMessage and endMessage bracket the read, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            // A tag that appears more than once keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.schedule_start_time = ProtoAdapter.INT64.decode(reader);
                        break;
                    case 2:
                        builder.schedule_end_time = ProtoAdapter.INT64.decode(reader);
                        break;
                    case 3:
                        builder.schedule_event_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 4:
                        // A status number with no ScheduleEventStatus constant, such as 9, is kept
                        // as an unknown varint under tag 4. status then keeps its previous value:
                        // UNKNOWN, unless an earlier tag 4 set it.
                        try {
                            builder.status = ScheduleEventStatus.ADAPTER.decode(reader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.schedule_book_time = ProtoAdapter.INT64.decode(reader);
                        break;
                    case 6:
                        builder.is_dismissed = ProtoAdapter.BOOL.decode(reader);
                        break;
                    default:
                        // An unrecognized tag is read using its own wire encoding and stored raw,
                        // so encode can write it back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // The required fields were pre-filled with defaults, so create() does not reject them
            // here.
            return builder.create();
        }

        @Override
        public ScheduleEvent redact(ScheduleEvent value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21083, new Class[]{ScheduleEvent.class}, ScheduleEvent.class)) {
                return (ScheduleEvent) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21083, new Class[]{ScheduleEvent.class}, ScheduleEvent.class);
            } else {
                // Redaction here only drops unknown fields; every declared field is copied
                // unchanged, since none is marked redacted.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.create();
            }
        }

    }
}
