/*
 * Defines an immutable Wire protobuf message with three required fields, is_private as a bool and
 * start_time and end_time as int64. It also has optional topic, schedule_event_id,
 * host_email_prefix and is_recurrenceEvent values, plus a string-to-string host_name map. Values
 * are gathered in the nested Builder, whose buildEvent checks the required fields before calling
 * the full constructor. ProtoAdapter_RoomScheduleEvent, published as ADAPTER, decodes bytes into a
 * Builder and encodes and sizes a message field by field in tag order. It also redacts a message
 * by dropping its unknown fields. Tags it does not recognise are kept as unknown fields and
 * written back, so a decode–encode round trip keeps them.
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
import java.util.Map;

import okio.ByteString;

public final class RoomScheduleEvent extends Message {
    /**
     * Static hook passed to every MossProxy check in this class; Builder and the adapter each
     * declare their own.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec instance; the constructor hands it to Message, so encoding any
     * RoomScheduleEvent goes through ProtoAdapter_RoomScheduleEvent.
     */
    public static final ProtoAdapter<RoomScheduleEvent> ADAPTER = new ProtoAdapter_RoomScheduleEvent();
    /**
     * The DEFAULT_ constants are only read by decodeEvent, which seeds every scalar field with
     * them before reading, so a decoded message never holds null for these seven fields.
     */
    public static final String DEFAULT_HOST_EMAIL_PREFIX = "";
    public static final Boolean DEFAULT_IS_PRIVATE = false;
    public static final Boolean DEFAULT_IS_RECURRENCEEVENT = false;
    public static final Long DEFAULT_START_TIME = 0L;
    public static final String DEFAULT_TOPIC = "";
    public static final Long DEFAULT_END_TIME = 0L;
    public static final String DEFAULT_SCHEDULE_EVENT_ID = "";
    /**
     * Wire identity is the tag number, not the declaration order: host_email_prefix is tag 7
     * although it is declared first, and encodeEvent and decodeEvent both key on these numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String host_email_prefix;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final Map<String, String> host_name;
    /**
     * The REQUIRED label here and on start_time and end_time matches the null check in
     * Builder.buildEvent, which refuses to build while any of the three is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 1)
    public final Boolean is_private;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean is_recurrenceEvent;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long start_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 4)
    public final Long end_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String topic;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String schedule_event_id;

    /**
     * Mutable staging area for a message; setters return this so calls chain, and nothing is
     * validated until buildEvent.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;

        public Boolean is_private;

        public Long start_time;

        public Long end_time;

        public String topic;

        public String schedule_event_id;

        public String host_email_prefix;

        public Boolean is_recurrenceEvent;

        /**
         * Starts as an empty mutable map so decodeEvent can putAll entries into it;
         * newEventBuilder replaces it with a copy of a message's map.
         */
        public Map<String, String> host_name = Internal.newMutableMap();

        @Override
        public Message build() {
            // If MossProxy.iS accepts this call, the result comes from MossProxy.aD and the body
            // is skipped; the same check opens most methods below, each passing its own number and
            // return type.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21033, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21033, new Class[0], Message.class);
            }
            // Gives the generic Message.build() the same result as the typed buildEvent().
            return buildEvent();
        }

        public Builder is_private(Boolean is_private) {
            this.is_private = is_private;
            return this;
        }

        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder schedule_event_id(String schedule_event_id) {
            this.schedule_event_id = schedule_event_id;
            return this;
        }

        public Builder host_email_prefix(String host_email_prefix) {
            this.host_email_prefix = host_email_prefix;
            return this;
        }

        public Builder is_recurrenceEvent(Boolean is_recurrenceEvent) {
            this.is_recurrenceEvent = is_recurrenceEvent;
            return this;
        }

        public RoomScheduleEvent buildEvent() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21032, new Class[0], RoomScheduleEvent.class)) {
                return (RoomScheduleEvent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21032, new Class[0], RoomScheduleEvent.class);
            }
            // Only the three REQUIRED fields are checked; optional strings, is_recurrenceEvent and
            // the map may be null or empty and still build.
            if (this.is_private != null && this.start_time != null && this.end_time != null) {
                // The constructor takes an immutable copy of host_name, so later changes to this
                // builder's map do not reach the built message.
                return new RoomScheduleEvent(this.is_private, this.host_name, this.start_time, this.end_time, this.topic, this.schedule_event_id, this.host_email_prefix, this.is_recurrenceEvent, super.buildUnknownFields());
            }
            // Internal.missingRequiredFields receives value/name pairs and reports the names whose
            // value is null, e.g. only "end_time" when just that one was never set.
            throw Internal.missingRequiredFields(new Object[]{this.is_private, "is_private", this.start_time, "start_time", this.end_time, "end_time"});
        }

        // Forwards a super call selected by the hash of its key.
        private Object proxySuper(String key, Object[] args) {
            // Returns null for any key other than the one matched here, which forwards to
            // buildUnknownFields.
            if (key.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_RoomScheduleEvent extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Encodes each host_name entry as its own length-delimited tag-2 record whose key and
         * value are both strings.
         */
        private final ProtoAdapter<Map<String, String>> host_nameAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        ProtoAdapter_RoomScheduleEvent() {
            // LENGTH_DELIMITED is how this message is framed when it is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomScheduleEvent.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21038, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21038, new Class[]{ProtoReader.class}, Object.class);
            }
            // The four overrides below only cast and delegate to the typed methods; passing a
            // non-RoomScheduleEvent to encode, encodedSize or redact fails the cast with
            // ClassCastException.
            return decodeEvent(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21039, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21039, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            encodeEvent(writer, (RoomScheduleEvent) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21040, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21040, new Class[]{Object.class}, int.class);
            }
            return encodedSizeOf((RoomScheduleEvent) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21041, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21041, new Class[]{Object.class}, Object.class);
            }
            return redactEvent((RoomScheduleEvent) value);
        }

        public RoomScheduleEvent decodeEvent(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21036, new Class[]{ProtoReader.class}, RoomScheduleEvent.class)) {
                return (RoomScheduleEvent) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21036, new Class[]{ProtoReader.class}, RoomScheduleEvent.class);
            }
            // Defaults are set first, so absent tags keep them: an empty input reaches tag -1 at
            // once and yields is_private=false, start_time=0, end_time=0, topic="",
            // schedule_event_id="", host_email_prefix="", is_recurrenceEvent=false and an empty
            // host_name.
            Builder builder = new Builder();
            builder.is_private(RoomScheduleEvent.DEFAULT_IS_PRIVATE);
            builder.start_time(RoomScheduleEvent.DEFAULT_START_TIME);
            builder.end_time(RoomScheduleEvent.DEFAULT_END_TIME);
            builder.topic(RoomScheduleEvent.DEFAULT_TOPIC);
            builder.schedule_event_id(RoomScheduleEvent.DEFAULT_SCHEDULE_EVENT_ID);
            builder.host_email_prefix(RoomScheduleEvent.DEFAULT_HOST_EMAIL_PREFIX);
            builder.is_recurrenceEvent(RoomScheduleEvent.DEFAULT_IS_RECURRENCEEVENT);
            // The token from beginMessage must be passed back to endMessage so the reader returns
            // to the enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are consumed; buildEvent cannot
                // throw here because the required fields were pre-filled.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildEvent();
                } else if (tag == 1) {
                    // A scalar tag that appears more than once overwrites the earlier value, so
                    // the last occurrence wins.
                    builder.is_private(ProtoAdapter.BOOL.decode(reader));
                } else if (tag == 2) {
                    // Each map entry arrives as a separate tag-2 record decoded to a one-entry
                    // map; putAll merges them, and a repeated key keeps the later value.
                    builder.host_name.putAll(this.host_nameAdapter.decode(reader));
                } else if (tag == 3) {
                    builder.start_time(ProtoAdapter.INT64.decode(reader));
                } else if (tag == 4) {
                    builder.end_time(ProtoAdapter.INT64.decode(reader));
                } else if (tag == 5) {
                    builder.topic(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 6) {
                    builder.schedule_event_id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 7) {
                    builder.host_email_prefix(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 8) {
                    builder.is_recurrenceEvent(ProtoAdapter.BOOL.decode(reader));
                } else {
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored as unknown fields, which encodeEvent later appends unchanged.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public int encodedSizeOf(RoomScheduleEvent roomScheduleEvent) {
            if (MossProxy.iS(new Object[]{roomScheduleEvent}, this, changeQuickRedirect, false, 21034, new Class[]{RoomScheduleEvent.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{roomScheduleEvent}, this, changeQuickRedirect, false, 21034, new Class[]{RoomScheduleEvent.class}, int.class);
            }
            // The sum must cover the same fields and the same null checks as encodeEvent, because
            // callers use this size as the length prefix of the bytes encodeEvent writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, roomScheduleEvent.is_private)
                    + this.host_nameAdapter.encodedSizeWithTag(2, roomScheduleEvent.host_name)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, roomScheduleEvent.start_time)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, roomScheduleEvent.end_time)
                    + (roomScheduleEvent.topic != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, roomScheduleEvent.topic) : 0)
                    + (roomScheduleEvent.schedule_event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, roomScheduleEvent.schedule_event_id) : 0)
                    + (roomScheduleEvent.host_email_prefix != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, roomScheduleEvent.host_email_prefix) : 0)
                    + (roomScheduleEvent.is_recurrenceEvent != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, roomScheduleEvent.is_recurrenceEvent) : 0)
                    + roomScheduleEvent.unknownFields().size();
        }

        public RoomScheduleEvent redactEvent(RoomScheduleEvent roomScheduleEvent) {
            if (MossProxy.iS(new Object[]{roomScheduleEvent}, this, changeQuickRedirect, false, 21037, new Class[]{RoomScheduleEvent.class}, RoomScheduleEvent.class)) {
                return (RoomScheduleEvent) MossProxy.aD(new Object[]{roomScheduleEvent}, this, changeQuickRedirect, false, 21037, new Class[]{RoomScheduleEvent.class}, RoomScheduleEvent.class);
            }
            // newEventBuilder copies every field; no field here is marked as redacted, so only the
            // unknown fields are dropped.
            Builder newBuilder = roomScheduleEvent.newEventBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildEvent();
        }

        public void encodeEvent(ProtoWriter writer, RoomScheduleEvent roomScheduleEvent) throws IOException {
            if (MossProxy.iS(new Object[]{writer, roomScheduleEvent}, this, changeQuickRedirect, false, 21035, new Class[]{ProtoWriter.class, RoomScheduleEvent.class}, void.class)) {
                MossProxy.aD(new Object[]{writer, roomScheduleEvent}, this, changeQuickRedirect, false, 21035, new Class[]{ProtoWriter.class, RoomScheduleEvent.class}, void.class);
                return;
            }
            // Required fields and the map are written without a null check; an empty host_name
            // writes no tag-2 records.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, roomScheduleEvent.is_private);
            this.host_nameAdapter.encodeWithTag(writer, 2, roomScheduleEvent.host_name);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, roomScheduleEvent.start_time);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, roomScheduleEvent.end_time);
            // Decoded messages hold "" rather than null, so re-encoding a decoded message writes
            // tags 5–8 even when they were absent from the input.
            if (roomScheduleEvent.topic != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, roomScheduleEvent.topic);
            }
            if (roomScheduleEvent.schedule_event_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, roomScheduleEvent.schedule_event_id);
            }
            if (roomScheduleEvent.host_email_prefix != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, roomScheduleEvent.host_email_prefix);
            }
            if (roomScheduleEvent.is_recurrenceEvent != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, roomScheduleEvent.is_recurrenceEvent);
            }
            // The preserved unknown bytes go last, after every known tag.
            writer.writeBytes(roomScheduleEvent.unknownFields());
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21030, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21030, new Class[0], Message.Builder.class);
        }
        // Gives the generic Message.newBuilder() the typed builder from newEventBuilder().
        return newEventBuilder();
    }

    public Builder newEventBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21026, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21026, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.is_private = this.is_private;
        // The map is copied into a mutable one so the builder can change it without touching this
        // message's immutable map.
        builder.host_name = Internal.copyOf("host_name", this.host_name);
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.topic = this.topic;
        builder.schedule_event_id = this.schedule_event_id;
        builder.host_email_prefix = this.host_email_prefix;
        builder.is_recurrenceEvent = this.is_recurrenceEvent;
        // Carries unknown fields over so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21027, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21027, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RoomScheduleEvent)) {
                return false;
            }
            RoomScheduleEvent roomScheduleEvent = (RoomScheduleEvent) obj;
            // Required fields are compared by calling equals on this side, so they are expected to
            // be non-null, while the optional ones go through the null-tolerant Internal.equals;
            // unknown fields must also match byte for byte.
            if (!unknownFields().equals(roomScheduleEvent.unknownFields()) || !this.is_private.equals(roomScheduleEvent.is_private) || !this.host_name.equals(roomScheduleEvent.host_name) || !this.start_time.equals(roomScheduleEvent.start_time) || !this.end_time.equals(roomScheduleEvent.end_time) || !Internal.equals(this.topic, roomScheduleEvent.topic) || !Internal.equals(this.schedule_event_id, roomScheduleEvent.schedule_event_id) || !Internal.equals(this.host_email_prefix, roomScheduleEvent.host_email_prefix) || !Internal.equals(this.is_recurrenceEvent, roomScheduleEvent.is_recurrenceEvent)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21028, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21028, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Message.hashCode caches the result; 0 means not yet computed, so a message whose
            // hash is truly 0 recomputes it on each call.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Each field is added and the sum multiplied by 37, starting from the unknown-fields
            // hash; e.g. with a running value h before the last step and is_recurrenceEvent false,
            // the result is h + 1237 (Boolean.hashCode of false).
            int hashCode = (((((((unknownFields().hashCode() * 37) + this.is_private.hashCode()) * 37) + this.host_name.hashCode()) * 37) + this.start_time.hashCode()) * 37 + this.end_time.hashCode()) * 37;
            // A null optional field adds 0, matching the null-tolerant comparison in equals.
            if (this.topic != null) {
                i = this.topic.hashCode();
            } else {
                i = 0;
            }
            int withTopic = (hashCode + i) * 37;
            if (this.schedule_event_id != null) {
                i2 = this.schedule_event_id.hashCode();
            } else {
                i2 = 0;
            }
            int withScheduleEventId = (withTopic + i2) * 37;
            if (this.host_email_prefix != null) {
                i3 = this.host_email_prefix.hashCode();
            } else {
                i3 = 0;
            }
            int withHostEmailPrefix = (withScheduleEventId + i3) * 37;
            if (this.is_recurrenceEvent != null) {
                i4 = this.is_recurrenceEvent.hashCode();
            } else {
                i4 = 0;
            }
            result = withHostEmailPrefix + i4;
            this.hashCode = result;
            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21029, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21029, new Class[0], String.class);
        } else {
            StringBuilder sb = new StringBuilder();
            // Every part starts with ", "; since is_private is always appended first, the buffer
            // always has the two characters that the later replace overwrites.
            sb.append(", is_private=");
            sb.append(this.is_private);
            // An empty host_name and null optional fields are left out, so a message with only the
            // required fields prints as e.g. RoomScheduleEvent{is_private=true, start_time=1,
            // end_time=2}.
            if (!this.host_name.isEmpty()) {
                sb.append(", host_name=");
                sb.append(this.host_name);
            }
            sb.append(", start_time=");
            sb.append(this.start_time);
            sb.append(", end_time=");
            sb.append(this.end_time);
            if (this.topic != null) {
                sb.append(", topic=");
                sb.append(this.topic);
            }
            if (this.schedule_event_id != null) {
                sb.append(", schedule_event_id=");
                sb.append(this.schedule_event_id);
            }
            if (this.host_email_prefix != null) {
                sb.append(", host_email_prefix=");
                sb.append(this.host_email_prefix);
            }
            if (this.is_recurrenceEvent != null) {
                sb.append(", is_recurrenceEvent=");
                sb.append(this.is_recurrenceEvent);
            }
            // Swaps the leading ", " for the class name and opening brace.
            StringBuilder replace = sb.replace(0, 2, "RoomScheduleEvent{");
            replace.append('}');
            return replace.toString();
        }
    }

    public RoomScheduleEvent(Boolean is_private, Map<String, String> host_name, Long start_time, Long end_time, String topic, String schedule_event_id, String host_email_prefix, Boolean is_recurrenceEvent) {
        // Builds the message with no unknown fields.
        this(is_private, host_name, start_time, end_time, topic, schedule_event_id, host_email_prefix, is_recurrenceEvent, ByteString.EMPTY);
    }

    public RoomScheduleEvent(Boolean is_private, Map<String, String> host_name, Long start_time, Long end_time, String topic, String schedule_event_id, String host_email_prefix, Boolean is_recurrenceEvent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_private = is_private;
        // The stored map is an immutable copy, so neither the caller's map nor a builder's map can
        // change it afterwards.
        this.host_name = Internal.immutableCopyOf("host_name", host_name);
        this.start_time = start_time;
        this.end_time = end_time;
        this.topic = topic;
        this.schedule_event_id = schedule_event_id;
        this.host_email_prefix = host_email_prefix;
        this.is_recurrenceEvent = is_recurrenceEvent;
    }
}
