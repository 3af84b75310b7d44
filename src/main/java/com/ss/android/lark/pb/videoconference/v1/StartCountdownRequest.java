/*
 * Defines a Wire protobuf message for a countdown request, with an adapter and a builder. The
 * message has five required fields (two gaps, a start time, an end time and an event id string)
 * and one optional long. ProtoAdapter_StartCountdownRequest encodes tags 1 to 6 in order and then
 * appends any unknown fields. Decoding starts a Builder preloaded with defaults, overwrites
 * whichever tags arrive, and finishes with buildRequest, which enforces the required fields. Apart
 * from constructors, setters and proxySuper, each method runs its own body only when MossProxy.iS,
 * given changeQuickRedirect and a per-method int, returns false; otherwise it returns the result
 * of MossProxy.aD.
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

public final class StartCountdownRequest extends Message {
    public static final String DEFAULT_SCHEDULE_EVENT_ID = "";
    /**
     * Static hook passed into every MossProxy.iS and MossProxy.aD call of the outer class; the
     * adapter and Builder each declare their own separate static field of the same name.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Single adapter instance, handed to each message through the Message super constructor and
     * used for encoding, decoding and redaction.
     */
    public static final ProtoAdapter<StartCountdownRequest> ADAPTER = new ProtoAdapter_StartCountdownRequest();

    /**
     * The defaults 10 and 5 match the literals decodeRequest writes into a fresh builder, so a
     * message missing tag 1 or 2 decodes to these values. The decoder does not read these
     * constants, so editing one here does not change decoding.
     */
    public static final Long DEFAULT_BEFORE_SCHEDULE_START_GAP = 10L;

    public static final Long DEFAULT_AFTER_SCHEDULE_START_GAP = 5L;

    public static final Long DEFAULT_SCHEDULE_START_TIME = 0L;

    public static final Long DEFAULT_SCHEDULE_END_TIME = 0L;

    /**
     * schedule_book_time also defaults to 0. decodeRequest presets that value, so a decoded
     * message always has it non-null even though the field is optional.
     */
    public static final Long DEFAULT_SCHEDULE_BOOK_TIME = 0L;

    /**
     * Tags 1 to 5 are REQUIRED: buildRequest refuses to build when any of them is null, and the
     * codec writes them without a null check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long before_schedule_start_gap;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long after_schedule_start_gap;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long schedule_start_time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Long schedule_end_time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final String schedule_event_id;

    /**
     * Tag 6 has no REQUIRED label, so it may be null when the message is built directly. Size
     * computation and encoding then skip it, equals uses Internal.equals, and hashCode counts it
     * as 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 6
    )
    public final Long schedule_book_time;

    /**
     * Convenience constructor with no unknown fields. It does not check that required values are
     * non-null; only Builder.buildRequest does that.
     */
    public StartCountdownRequest(Long before_schedule_start_gap, Long after_schedule_start_gap, Long schedule_start_time, Long schedule_end_time, String schedule_event_id, Long schedule_book_time) {
        this(before_schedule_start_gap, after_schedule_start_gap, schedule_start_time, schedule_end_time, schedule_event_id, schedule_book_time, ByteString.EMPTY);
    }

    public StartCountdownRequest(Long before_schedule_start_gap, Long after_schedule_start_gap, Long schedule_start_time, Long schedule_end_time, String schedule_event_id, Long schedule_book_time, ByteString unknownFields) {
        // The adapter and the unknown field bytes go to Message, and equals, hashCode and the
        // codec later read them back through unknownFields().
        super(ADAPTER, unknownFields);
        this.before_schedule_start_gap = before_schedule_start_gap;
        this.after_schedule_start_gap = after_schedule_start_gap;
        this.schedule_start_time = schedule_start_time;
        this.schedule_end_time = schedule_end_time;
        this.schedule_event_id = schedule_event_id;
        this.schedule_book_time = schedule_book_time;
    }

    @Override
    public Message.Builder newBuilder() {
        // The local branch delegates to newBuilder_2, which returns the concrete Builder type
        // instead of the base Message.Builder.
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22161, new Class[0], Message.Builder.class)) {
            return this.newBuilder_2();
        } else {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22161, new Class[0], Message.Builder.class);
        }
    }

    public StartCountdownRequest.Builder newBuilder_2() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22157, new Class[0], StartCountdownRequest.Builder.class)) {
            // Copies all six fields and the unknown field bytes, so calling buildRequest on the
            // result reproduces an equal message. redactRequest relies on this copy before it
            // clears the unknown fields.
            StartCountdownRequest.Builder builder = new StartCountdownRequest.Builder();
            builder.beforeScheduleStartGap = this.before_schedule_start_gap;
            builder.afterScheduleStartGap = this.after_schedule_start_gap;
            builder.scheduleStartTime = this.schedule_start_time;
            builder.scheduleEndTime = this.schedule_end_time;
            builder.scheduleEventId = this.schedule_event_id;
            builder.scheduleBookTime = this.schedule_book_time;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        } else {
            return (StartCountdownRequest.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22157, new Class[0], StartCountdownRequest.Builder.class);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if(MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22158, new Class[]{Object.class}, Boolean.TYPE)) {
            result = ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22158, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if(other == this) {
            result = true;
        } else if(!(other instanceof StartCountdownRequest)) {
            result = false;
        } else {
            StartCountdownRequest o = (StartCountdownRequest)other;
            // Unknown fields are compared first, then the five required fields with plain equals,
            // since buildRequest guarantees they are non-null. The optional schedule_book_time
            // goes through Internal.equals, so two nulls compare equal.
            result = this.unknownFields().equals(o.unknownFields()) && this.before_schedule_start_gap.equals(o.before_schedule_start_gap) && this.after_schedule_start_gap.equals(o.after_schedule_start_gap) && this.schedule_start_time.equals(o.schedule_start_time) && this.schedule_end_time.equals(o.schedule_end_time) && this.schedule_event_id.equals(o.schedule_event_id) && Internal.equals(this.schedule_book_time, o.schedule_book_time);
        }

        return result;
    }

    @Override
    public int hashCode() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22159, new Class[0], Integer.TYPE)) {
            // The hash is cached in the hashCode field inherited from Message, with 0 meaning not
            // yet computed. A message whose hash really is 0 is therefore recomputed on every
            // call.
            int result = this.hashCode;
            if(result == 0) {
                // Folds the unknown fields and then each field in tag order, each step being
                // result * 37 + next part, with a null schedule_book_time adding 0. For example,
                // if the running value is 2 before the last step and schedule_book_time is null,
                // the result is 2 * 37 + 0 = 74.
                result = (((((this.unknownFields().hashCode() * 37 + this.before_schedule_start_gap.hashCode()) * 37 + this.after_schedule_start_gap.hashCode()) * 37 + this.schedule_start_time.hashCode()) * 37 + this.schedule_end_time.hashCode()) * 37 + this.schedule_event_id.hashCode()) * 37 + (this.schedule_book_time != null?this.schedule_book_time.hashCode():0);
                this.hashCode = result;
            }

            return result;
        } else {
            return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22159, new Class[0], Integer.TYPE)).intValue();
        }
    }

    @Override
    public String toString() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22160, new Class[0], String.class)) {
            StringBuilder builder = new StringBuilder();
            // Every segment starts with ", " so that the replace at the end can swap the first two
            // characters for the class name and opening brace.
            builder.append(", before_schedule_start_gap=").append(this.before_schedule_start_gap);
            builder.append(", after_schedule_start_gap=").append(this.after_schedule_start_gap);
            builder.append(", schedule_start_time=").append(this.schedule_start_time);
            builder.append(", schedule_end_time=").append(this.schedule_end_time);
            builder.append(", schedule_event_id=").append(this.schedule_event_id);
            // The optional field appears only when non-null. Any decoded message shows it, because
            // decodeRequest presets it to 0.
            if(this.schedule_book_time != null) {
                builder.append(", schedule_book_time=").append(this.schedule_book_time);
            }

            // Example: gaps 10 and 5, times 0 and 0, id e1 and a null book time yield
            // StartCountdownRequest{before_schedule_start_gap=10, after_schedule_start_gap=5,
            // schedule_start_time=0, schedule_end_time=0, schedule_event_id=e1}.
            return builder.replace(0, 2, "StartCountdownRequest{").append('}').toString();
        } else {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22160, new Class[0], String.class);
        }
    }

    /**
     * Length-delimited adapter. The typed methods ending in Request do the work, and the four
     * untyped overrides at the end cast Object to this class and delegate to them.
     */
    public static final class ProtoAdapter_StartCountdownRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_StartCountdownRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, StartCountdownRequest.class);
        }

        public int encodedSizeOf(StartCountdownRequest value) {
            // The size must agree with what encodeRequest writes. It counts the five required
            // fields with their tags every time, tag 6 only when non-null, and the raw unknown
            // field bytes that encodeRequest appends.
            return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22164, new Class[]{StartCountdownRequest.class}, Integer.TYPE)?(value.schedule_book_time != null?ProtoAdapter.INT64.encodedSizeWithTag(6, value.schedule_book_time):0) + (ProtoAdapter.INT64.encodedSizeWithTag(1, value.before_schedule_start_gap) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.after_schedule_start_gap) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.schedule_start_time) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.schedule_end_time) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schedule_event_id)) + value.unknownFields().size():((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22164, new Class[]{StartCountdownRequest.class}, Integer.TYPE)).intValue();
        }

        public void encodeRequest(ProtoWriter writer, StartCountdownRequest value) throws IOException {
            if(!MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22165, new Class[]{ProtoWriter.class, StartCountdownRequest.class}, Void.TYPE)) {
                // Required fields are written unconditionally in tag order, relying on
                // buildRequest having rejected nulls.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.before_schedule_start_gap);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.after_schedule_start_gap);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.schedule_start_time);
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.schedule_end_time);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schedule_event_id);
                if(value.schedule_book_time != null) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.schedule_book_time);
                }

                // Unknown fields kept from decoding are re-emitted verbatim after the known ones,
                // so a decode and encode round trip preserves tags this class does not recognize.
                writer.writeBytes(value.unknownFields());
            } else {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22165, new Class[]{ProtoWriter.class, StartCountdownRequest.class}, Void.TYPE);
            }
        }

        public StartCountdownRequest decodeRequest(ProtoReader reader) throws IOException {
            if(!MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22166, new Class[]{ProtoReader.class}, StartCountdownRequest.class)) {
                StartCountdownRequest.Builder builder = new StartCountdownRequest.Builder();
                // Defaults are set before reading, so tags absent from the input keep them. Empty
                // input decodes to gaps 10 and 5, both times 0, an empty id and book time 0, and
                // buildRequest then succeeds. These literals repeat the DEFAULT_ values rather
                // than referencing the constants.
                builder.setBeforeScheduleStartGap(Long.valueOf(10L));
                builder.setAfterScheduleStartGap(Long.valueOf(5L));
                builder.setScheduleStartTime(Long.valueOf(0L));
                builder.setScheduleEndTime(Long.valueOf(0L));
                builder.setScheduleEventId("");
                builder.setScheduleBookTime(Long.valueOf(0L));
                // The token from beginMessage must be passed back to endMessage once nextTag
                // returns -1, which marks the end of this message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    // A tag that appears twice simply overwrites the builder field, so the last
                    // value read wins.
                    switch(tag) {
                        case 1:
                            builder.setBeforeScheduleStartGap((Long)ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.setAfterScheduleStartGap((Long)ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.setScheduleStartTime((Long)ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.setScheduleEndTime((Long)ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            builder.setScheduleEventId((String)ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setScheduleBookTime((Long)ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is decoded raw according to its wire encoding
                            // and stored on the builder, so encodeRequest can write it back later.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            } else {
                return (StartCountdownRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22166, new Class[]{ProtoReader.class}, StartCountdownRequest.class);
            }
        }

        public StartCountdownRequest redactRequest(StartCountdownRequest value) {
            if(!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22167, new Class[]{StartCountdownRequest.class}, StartCountdownRequest.class)) {
                // Redaction keeps every declared field and drops only the unknown fields. The
                // result is a new message, built from a copy, and the original is left as it was.
                StartCountdownRequest.Builder builder = value.newBuilder_2();
                builder.clearUnknownFields();
                return builder.buildRequest();
            } else {
                return (StartCountdownRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22167, new Class[]{StartCountdownRequest.class}, StartCountdownRequest.class);
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // Untyped entry point called through the ProtoAdapter API; the local branch delegates
            // to decodeRequest, and the three overrides below follow the same cast-and-delegate
            // pattern.
            return !MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22168, new Class[]{ProtoReader.class}, Object.class)?this.decodeRequest(reader):MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22168, new Class[]{ProtoReader.class}, Object.class);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if(!MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22169, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                this.encodeRequest(writer, (StartCountdownRequest)value);
            } else {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22169, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            }
        }

        @Override
        public int encodedSize(Object value) {
            return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22170, new Class[]{Object.class}, Integer.TYPE)?this.encodedSizeOf((StartCountdownRequest)value):((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22170, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }

        @Override
        public Object redact(Object value) {
            return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22171, new Class[]{Object.class}, Object.class)?this.redactRequest((StartCountdownRequest)value):MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22171, new Class[]{Object.class}, Object.class);
        }
    }

    /**
     * Mutable holder whose public fields mirror the message. The setters return this for chaining
     * and do no validation, leaving every check to buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Long beforeScheduleStartGap;
        public Long afterScheduleStartGap;
        public Long scheduleStartTime;
        public Long scheduleEndTime;
        public String scheduleEventId;
        public Long scheduleBookTime;

        public Builder() {
        }

        public StartCountdownRequest.Builder setBeforeScheduleStartGap(Long beforeScheduleStartGap) {
            this.beforeScheduleStartGap = beforeScheduleStartGap;
            return this;
        }

        public StartCountdownRequest.Builder setAfterScheduleStartGap(Long afterScheduleStartGap) {
            this.afterScheduleStartGap = afterScheduleStartGap;
            return this;
        }

        public StartCountdownRequest.Builder setScheduleStartTime(Long scheduleStartTime) {
            this.scheduleStartTime = scheduleStartTime;
            return this;
        }

        public StartCountdownRequest.Builder setScheduleEndTime(Long scheduleEndTime) {
            this.scheduleEndTime = scheduleEndTime;
            return this;
        }

        public StartCountdownRequest.Builder setScheduleEventId(String scheduleEventId) {
            this.scheduleEventId = scheduleEventId;
            return this;
        }

        public StartCountdownRequest.Builder setScheduleBookTime(Long scheduleBookTime) {
            this.scheduleBookTime = scheduleBookTime;
            return this;
        }

        public StartCountdownRequest buildRequest() {
            if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22162, new Class[0], StartCountdownRequest.class)) {
                // Only the five required fields are checked. scheduleBookTime may stay null, and
                // the built message then omits tag 6 when encoded.
                if(this.beforeScheduleStartGap != null && this.afterScheduleStartGap != null && this.scheduleStartTime != null && this.scheduleEndTime != null && this.scheduleEventId != null) {
                    return new StartCountdownRequest(this.beforeScheduleStartGap, this.afterScheduleStartGap, this.scheduleStartTime, this.scheduleEndTime, this.scheduleEventId, this.scheduleBookTime, super.buildUnknownFields());
                } else {
                    // Internal.missingRequiredFields receives alternating value and name pairs for
                    // the required fields, and the exception it returns is thrown here.
                    throw Internal.missingRequiredFields(new Object[]{this.beforeScheduleStartGap, "before_schedule_start_gap", this.afterScheduleStartGap, "after_schedule_start_gap", this.scheduleStartTime, "schedule_start_time", this.scheduleEndTime, "schedule_end_time", this.scheduleEventId, "schedule_event_id"});
                }
            } else {
                return (StartCountdownRequest)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22162, new Class[0], StartCountdownRequest.class);
            }
        }

        @Override
        public Message build() {
            // Message.Builder entry point; the local branch delegates to buildRequest.
            return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22163, new Class[0], Message.class)?this.buildRequest():(Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22163, new Class[0], Message.class);
        }

        // Forwards a super call chosen by the hash of its name; other names yield null.
        private Object proxySuper(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            // Reaches Message.Builder.buildUnknownFields, the same call buildRequest uses to
            // attach the collected unknown fields.
            return super.buildUnknownFields();
        }
    }
}
