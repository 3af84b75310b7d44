/*
 * Holds one immutable protobuf message built on the Wire runtime: a Type value, a version number,
 * and optional payloads for ringing, action time, subtitles and a repeated list of in-meeting
 * data. Callers set fields on a Builder and call build(), which freezes the list into the message,
 * while newBuilder() goes the other way for edits. The static ADAPTER sizes, encodes, decodes and
 * redacts messages, keeping unrecognised tags and enum numbers as unknown fields so they survive a
 * re-encode. The nested Type enum maps wire numbers to constants, and RingingReceivedData repeats
 * the same message, builder and adapter layout for its two fields.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class VideoChatExtraInfo extends Message<VideoChatExtraInfo, VideoChatExtraInfo.Builder> {
    /**
     * Shared codec for this message, passed to Message by the constructor; encode, decode,
     * encodedSize and redact all run through it, and other messages reach it through their
     * WireField adapter strings.
     */
    public static final ProtoAdapter<VideoChatExtraInfo> ADAPTER = new ProtoAdapter_VideoChatExtraInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Wire tag 1, sent as the enum's number from getValue. It is null only on a message built
     * without a type; decode sets UNKNOWN when the tag is missing.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo$Type#ADAPTER")
    public final VideoChatExtraInfo.Type type;

    /**
     * Tag 2, an embedded RingingReceivedData; it stays null when absent, both when built by a
     * caller and when decoded.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo$RingingReceivedData#ADAPTER")
    public final VideoChatExtraInfo.RingingReceivedData ringing_received_data;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ActionTime#ADAPTER")
    public final ActionTime action_time;

    /**
     * Tag 4, repeated: each element is written as its own tagged entry. It is never null on a
     * constructed message because the constructor replaces the given list with an immutable one,
     * and an empty list puts nothing on the wire.
     */
    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData#ADAPTER", label = WireField.Label.REPEATED)
    public final List<InMeetingData> in_meeting_data;

    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.MeetingSubtitleData#ADAPTER")
    public final MeetingSubtitleData subtitle;

    /**
     * Tag 6, a signed 64-bit varint; decode yields 0 rather than null when the tag is absent.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long version;

    public VideoChatExtraInfo(VideoChatExtraInfo.Type type, VideoChatExtraInfo.RingingReceivedData ringingReceivedData, ActionTime actionTime, List<InMeetingData> inMeetingData, MeetingSubtitleData subtitle, Long version) {
        // Delegates with no unknown fields, so a message made this way re-encodes only its
        // declared fields.
        this(type, ringingReceivedData, actionTime, inMeetingData, subtitle, version, ByteString.EMPTY);
    }

    public VideoChatExtraInfo(VideoChatExtraInfo.Type type, VideoChatExtraInfo.RingingReceivedData ringingReceivedData, ActionTime actionTime, List<InMeetingData> inMeetingData, MeetingSubtitleData subtitle, Long version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.ringing_received_data = ringingReceivedData;
        this.action_time = actionTime;
        // Making the list immutable here means later changes to a builder's list cannot reach this
        // message, and equals, hashCode and toString can read the list without a null check.
        this.in_meeting_data = Internal.immutableCopyOf("in_meeting_data", inMeetingData);
        this.subtitle = subtitle;
        this.version = version;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.ringingReceivedData = ringing_received_data;
        builder.actionTime = action_time;
        // The builder gets a mutable copy of the list, so adding or removing elements through the
        // builder leaves this message unchanged.
        builder.inMeetingData = Internal.copyOf("in_meeting_data", in_meeting_data);
        builder.subtitle = subtitle;
        builder.version = version;
        // Carrying unknown fields over means a message rebuilt from this builder still re-encodes
        // tags this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatExtraInfo)) return false;
        VideoChatExtraInfo o = (VideoChatExtraInfo) other;
        // Unknown fields take part in equality, so two messages with identical declared fields but
        // different unrecognised bytes are not equal. The list is compared directly because the
        // constructor never leaves it null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(ringing_received_data, o.ringing_received_data)
                && Internal.equals(action_time, o.action_time)
                && in_meeting_data.equals(o.in_meeting_data)
                && Internal.equals(subtitle, o.subtitle)
                && Internal.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // message whose hash works out to exactly 0 is recomputed on every call. Each step
        // multiplies by 37 and adds the next field's hash, with 0 for a null field, so field order
        // matters and the field set must stay in step with equals.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.ringing_received_data != null ? this.ringing_received_data.hashCode() : 0);
            result = result * 37 + (this.action_time != null ? this.action_time.hashCode() : 0);
            result = result * 37 + this.in_meeting_data.hashCode();
            result = result * 37 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 37 + (this.version != null ? this.version.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a piece starting with ", name=value"; null fields and an empty
        // list are left out.
        if (type != null) builder.append(", type=").append(type);
        if (ringing_received_data != null) builder.append(", ringing_received_data=").append(ringing_received_data);
        if (action_time != null) builder.append(", action_time=").append(action_time);
        if (!in_meeting_data.isEmpty()) builder.append(", in_meeting_data=").append(in_meeting_data);
        if (subtitle != null) builder.append(", subtitle=").append(subtitle);
        if (version != null) builder.append(", version=").append(version);
        // replace(0, 2, ...) swaps the first ", " for the class prefix. With only type set to
        // SUBTITLE the buffer is ", type=SUBTITLE" and the result is
        // VideoChatExtraInfo{type=SUBTITLE}; with nothing set the buffer is empty, StringBuilder
        // clips the range, and the result is VideoChatExtraInfo{}.
        return builder.replace(0, 2, "VideoChatExtraInfo{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields mirror the message; nothing is checked until build()
     * hands the values to the constructor.
     */
    public static final class Builder extends Message.Builder<VideoChatExtraInfo, Builder> {
        public VideoChatExtraInfo.Type type;
        public VideoChatExtraInfo.RingingReceivedData ringingReceivedData;
        public ActionTime actionTime;
        public List<InMeetingData> inMeetingData;
        public MeetingSubtitleData subtitle;
        public Long version;

        public Builder() {
            // Starts as an empty mutable list so decode can append elements straight to it and
            // build() does not receive null unless a caller assigns the field.
            inMeetingData = Internal.newMutableList();
        }

        public Builder type(VideoChatExtraInfo.Type type) {
            this.type = type;
            return this;
        }

        public Builder ringingReceivedData(VideoChatExtraInfo.RingingReceivedData ringingReceivedData) {
            this.ringingReceivedData = ringingReceivedData;
            return this;
        }

        public Builder actionTime(ActionTime actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        public Builder inMeetingData(List<InMeetingData> inMeetingData) {
            // Null elements are rejected up front, but the list is stored by reference, so the
            // caller's later changes show up until build() freezes it.
            Internal.checkElementsNotNull(inMeetingData);
            this.inMeetingData = inMeetingData;
            return this;
        }

        public Builder subtitle(MeetingSubtitleData subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public VideoChatExtraInfo build() {
            // Unknown fields gathered by addUnknownField during decode, or carried over by
            // newBuilder, become the message's unknownFields here.
            return new VideoChatExtraInfo(type, ringingReceivedData, actionTime, inMeetingData, subtitle, version, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatExtraInfo extends ProtoAdapter<VideoChatExtraInfo> {

        ProtoAdapter_VideoChatExtraInfo() {
            // LENGTH_DELIMITED because an embedded instance is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatExtraInfo.class);
        }

        @Override
        public int encodedSize(VideoChatExtraInfo value) {
            // Must agree byte for byte with encode: each non-null field contributes its tag plus
            // value size, the repeated list contributes one tagged entry per element and nothing
            // when empty, and the raw unknown bytes are added as they stand.
            return (value.type != null ? VideoChatExtraInfo.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + (value.ringing_received_data != null ? VideoChatExtraInfo.RingingReceivedData.ADAPTER.encodedSizeWithTag(2, value.ringing_received_data) : 0)
                    + (value.action_time != null ? ActionTime.ADAPTER.encodedSizeWithTag(3, value.action_time) : 0)
                    + InMeetingData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.in_meeting_data)
                    + (value.subtitle != null ? MeetingSubtitleData.ADAPTER.encodedSizeWithTag(5, value.subtitle) : 0)
                    + (value.version != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.version) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatExtraInfo value) throws IOException {
            // Fields are written in tag order and null fields are skipped, so a caller-built
            // message with a null type sends no tag 1.
            if (value.type != null) VideoChatExtraInfo.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            if (value.ringing_received_data != null) VideoChatExtraInfo.RingingReceivedData.ADAPTER.encodeWithTag(writer, 2, value.ringing_received_data);
            if (value.action_time != null) ActionTime.ADAPTER.encodeWithTag(writer, 3, value.action_time);
            InMeetingData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.in_meeting_data);
            if (value.subtitle != null) MeetingSubtitleData.ADAPTER.encodeWithTag(writer, 5, value.subtitle);
            if (value.version != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.version);
            // Unknown fields are appended raw after the declared ones, which is how tags this
            // class cannot read pass through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatExtraInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.type(VideoChatExtraInfo.Type.UNKNOWN);
            builder.version(0L);
            // beginMessage marks where this message ends; each nextTag call returns the next field
            // number, and -1 once that end is reached. A tag seen more than once overwrites a
            // single field and appends to the repeated one.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.type(VideoChatExtraInfo.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no Type constant is kept as an unknown varint under
                            // tag 1 instead of failing the whole decode, and type keeps its
                            // earlier value. Example: a wire type of 9 leaves type at UNKNOWN, and
                            // re-encoding writes tag 1 twice, first 0 from type and then 9 from
                            // the unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.ringingReceivedData(VideoChatExtraInfo.RingingReceivedData.ADAPTER.decode(reader)); break;
                    case 3: builder.actionTime(ActionTime.ADAPTER.decode(reader)); break;
                    // Each occurrence of tag 4 decodes one element and appends it, so element
                    // order follows the wire order.
                    case 4: builder.inMeetingData.add(InMeetingData.ADAPTER.decode(reader)); break;
                    case 5: builder.subtitle(MeetingSubtitleData.ADAPTER.decode(reader)); break;
                    case 6: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so the reader stays aligned and the value survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage with the same token; it has to run before
            // the message is built and the reader moves on.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatExtraInfo redact(VideoChatExtraInfo value) {
            // Works on a builder copy so the original message is untouched. Only embedded messages
            // are passed on for redaction; type and version are kept as they are, and all unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.ringingReceivedData != null) builder.ringingReceivedData = VideoChatExtraInfo.RingingReceivedData.ADAPTER.redact(builder.ringingReceivedData);
            if (builder.actionTime != null) builder.actionTime = ActionTime.ADAPTER.redact(builder.actionTime);
            // Replaces each element of the builder's own list copy with its redacted form.
            Internal.redactElements(builder.inMeetingData, InMeetingData.ADAPTER);
            if (builder.subtitle != null) builder.subtitle = MeetingSubtitleData.ADAPTER.redact(builder.subtitle);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Wire numbers for the type field. getValue supplies the number written on encode, and
     * decoding a number outside 0 to 4 raises EnumConstantNotFoundException, which decode catches.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        RINGING_RECEIVED(1),
        UPDATE_ACTION_TIME(2),
        IN_MEETING_CHANGED(3),
        SUBTITLE(4);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            // Example: 3 gives IN_MEETING_CHANGED, while 7 falls to the default branch, so callers
            // must handle the null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return RINGING_RECEIVED;
                case 2: return UPDATE_ACTION_TIME;
                case 3: return IN_MEETING_CHANGED;
                case 4: return SUBTITLE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Embedded message for tag 2, holding a meeting id string and a Participant. Its equals,
     * hashCode, toString, builder and adapter follow the outer class's pattern over these two
     * fields.
     */
    public static final class RingingReceivedData extends Message<VideoChatExtraInfo.RingingReceivedData, VideoChatExtraInfo.RingingReceivedData.Builder> {
        public static final ProtoAdapter<VideoChatExtraInfo.RingingReceivedData> ADAPTER = new ProtoAdapter_RingingReceivedData();

        private static final long serialVersionUID = 0L;

        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String meeting_id;

        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER")
        public final Participant participant;

        public RingingReceivedData(String meetingId, Participant participant) {
            this(meetingId, participant, ByteString.EMPTY);
        }

        public RingingReceivedData(String meetingId, Participant participant, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.meeting_id = meetingId;
            this.participant = participant;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.meetingId = meeting_id;
            builder.participant = participant;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RingingReceivedData)) return false;
            VideoChatExtraInfo.RingingReceivedData o = (VideoChatExtraInfo.RingingReceivedData) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(meeting_id, o.meeting_id)
                    && Internal.equals(participant, o.participant);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
                result = result * 37 + (this.participant != null ? this.participant.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
            if (participant != null) builder.append(", participant=").append(participant);
            // With neither field set the buffer is empty and the result is RingingReceivedData{}.
            return builder.replace(0, 2, "RingingReceivedData{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<VideoChatExtraInfo.RingingReceivedData, Builder> {
            public String meetingId;
            public Participant participant;

            public Builder() {
            }

            public Builder meetingId(String meetingId) {
                this.meetingId = meetingId;
                return this;
            }

            public Builder participant(Participant participant) {
                this.participant = participant;
                return this;
            }

            @Override
            public VideoChatExtraInfo.RingingReceivedData build() {
                return new VideoChatExtraInfo.RingingReceivedData(meetingId, participant, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_RingingReceivedData extends ProtoAdapter<VideoChatExtraInfo.RingingReceivedData> {

            ProtoAdapter_RingingReceivedData() {
                super(FieldEncoding.LENGTH_DELIMITED, VideoChatExtraInfo.RingingReceivedData.class);
            }

            @Override
            public int encodedSize(VideoChatExtraInfo.RingingReceivedData value) {
                // A present meeting_id costs one tag byte, a length varint and its UTF-8 bytes. An
                // empty string still counts, because only null is skipped: "" costs 2 bytes.
                return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                        + (value.participant != null ? Participant.ADAPTER.encodedSizeWithTag(2, value.participant) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, VideoChatExtraInfo.RingingReceivedData value) throws IOException {
                // Only null is skipped, so the empty string that decode seeds is written back as
                // tag 1 with length 0.
                if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
                if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public VideoChatExtraInfo.RingingReceivedData decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // Absent tag 1 leaves meeting_id as an empty string; participant has no seed and
                // stays null.
                builder.meetingId("");
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.participant(Participant.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public VideoChatExtraInfo.RingingReceivedData redact(VideoChatExtraInfo.RingingReceivedData value) {
                Builder builder = value.newBuilder();
                // meeting_id is kept as it is; only the participant is redacted, and unknown
                // fields are dropped.
                if (builder.participant != null) builder.participant = Participant.ADAPTER.redact(builder.participant);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
