/*
 * Holds six optional fields and converts them to and from protobuf bytes through Wire: a string
 * id, a 64-bit number, a nested ByteviewUser, a text string, a second 64-bit number and a flag.
 * Each field is a nullable wrapper, and a null field is left out of the encoded size, the bytes,
 * equality, the hash and the text form alike. Values move through the Builder into the immutable
 * message and back out with newBuilder(). Decoding first fills scalar defaults and then overwrites
 * them with whatever tags arrive, keeping unknown tags as raw bytes. Redaction recurses into the
 * nested user.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MeetingSubtitleData extends Message<MeetingSubtitleData, MeetingSubtitleData.Builder> {
    public static final ProtoAdapter<MeetingSubtitleData> ADAPTER = new ProtoAdapter_MeetingSubtitleData();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long segment_id;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
    public final ByteviewUser speaker;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timestamp;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_final;

    public MeetingSubtitleData(String meetingId, Long segmentId, ByteviewUser speaker, String text, Long timestamp, Boolean isFinal) {
        this(meetingId, segmentId, speaker, text, timestamp, isFinal, ByteString.EMPTY);
    }

    public MeetingSubtitleData(String meetingId, Long segmentId, ByteviewUser speaker, String text, Long timestamp, Boolean isFinal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as given, with no check, and a null means the field is left out when
        // encoding.
        this.meeting_id = meetingId;
        this.segment_id = segmentId;
        this.speaker = speaker;
        this.text = text;
        this.timestamp = timestamp;
        this.is_final = isFinal;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.segmentId = segment_id;
        // The nested user is passed by reference, not copied.
        builder.speaker = speaker;
        builder.text = text;
        builder.timestamp = timestamp;
        builder.isFinal = is_final;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MeetingSubtitleData)) return false;
        MeetingSubtitleData o = (MeetingSubtitleData) other;
        // Internal.equals treats two nulls as equal, so fields that are unset on both sides match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(segment_id, o.segment_id)
                && Internal.equals(speaker, o.speaker)
                && Internal.equals(text, o.text)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(is_final, o.is_final);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37, so field order matters; a null field
            // adds 0, and meeting_id "a" adds 97.
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.segment_id != null ? this.segment_id.hashCode() : 0);
            result = result * 37 + (this.speaker != null ? this.speaker.hashCode() : 0);
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
            result = result * 37 + (this.is_final != null ? this.is_final.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (segment_id != null) builder.append(", segment_id=").append(segment_id);
        if (speaker != null) builder.append(", speaker=").append(speaker);
        if (text != null) builder.append(", text=").append(text);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (is_final != null) builder.append(", is_final=").append(is_final);
        // The first ", " becomes the prefix; with only text "hi" set, the result is
        // "MeetingSubtitleData{text=hi}".
        return builder.replace(0, 2, "MeetingSubtitleData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MeetingSubtitleData, Builder> {
        public String meetingId;
        public Long segmentId;
        public ByteviewUser speaker;
        public String text;
        public Long timestamp;
        public Boolean isFinal;

        /**
         * Every field starts null, and nothing has to be set before build().
         */
        public Builder() {
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder segmentId(Long segmentId) {
            this.segmentId = segmentId;
            return this;
        }

        public Builder speaker(ByteviewUser speaker) {
            this.speaker = speaker;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder isFinal(Boolean isFinal) {
            this.isFinal = isFinal;
            return this;
        }

        @Override
        public MeetingSubtitleData build() {
            // No field is checked, so any mix of nulls is accepted.
            return new MeetingSubtitleData(meetingId, segmentId, speaker, text, timestamp, isFinal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MeetingSubtitleData extends ProtoAdapter<MeetingSubtitleData> {

        ProtoAdapter_MeetingSubtitleData() {
            super(FieldEncoding.LENGTH_DELIMITED, MeetingSubtitleData.class);
        }

        @Override
        public int encodedSize(MeetingSubtitleData value) {
            // Worked example: meeting_id "abc" costs tag 0x0A, length 1 and 3 bytes, or 5;
            // segment_id 7 costs tag 0x10 and 1 byte, or 2; is_final true costs tag 0x30 and 1
            // byte, or 2. That totals 9, plus the unknown bytes.
            return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                    + (value.segment_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.segment_id) : 0)
                    + (value.speaker != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(3, value.speaker) : 0)
                    + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.text) : 0)
                    + (value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp) : 0)
                    + (value.is_final != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_final) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MeetingSubtitleData value) throws IOException {
            // Fields are written in tag order. A non-null default such as 0L or "" is still
            // written, so a message produced by decode re-encodes its defaulted fields explicitly.
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            if (value.segment_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.segment_id);
            if (value.speaker != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 3, value.speaker);
            if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
            if (value.timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp);
            if (value.is_final != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_final);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public MeetingSubtitleData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The defaults have to be in place before the loop so that any tag present on the wire
            // overwrites them; a tag repeated on the wire keeps its last value.
            builder.meetingId("");
            builder.segmentId(0L);
            builder.text("");
            builder.timestamp(0L);
            builder.isFinal(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.segmentId(ProtoAdapter.INT64.decode(reader)); break;
                    // A second tag-3 record replaces the earlier user instead of merging with it.
                    case 3: builder.speaker(ByteviewUser.ADAPTER.decode(reader)); break;
                    case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.isFinal(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire encoding alone and kept as an
                        // unknown field, so it is written back out on encode.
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
        public MeetingSubtitleData redact(MeetingSubtitleData value) {
            Builder builder = value.newBuilder();
            // The nested user is redacted through its own adapter on the builder's copy; the
            // strings, numbers and flag are left as they are.
            if (builder.speaker != null) builder.speaker = ByteviewUser.ADAPTER.redact(builder.speaker);
            // The retained unknown bytes are dropped as well.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
