/*
 * Bundles an interview id, two enum values, optional participant settings and a force flag into
 * one protobuf message, which ADAPTER writes and reads as tags 1 to 5. Callers set fields on the
 * Builder and call build(), and newBuilder() copies every field back, including unknown bytes, so
 * a message can be altered and rebuilt. Encoding skips null fields, while decoding presets the id,
 * both enums and force. As a result, a message that is decoded and then re-encoded writes those
 * four tags even when the input had none. Unknown enum numbers and unknown tags are kept as
 * unknown fields and written back unchanged.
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

public final class JoinInterviewGroupMeetingRequest extends Message<JoinInterviewGroupMeetingRequest, JoinInterviewGroupMeetingRequest.Builder> {
    public static final ProtoAdapter<JoinInterviewGroupMeetingRequest> ADAPTER = new ProtoAdapter_JoinInterviewGroupMeetingRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String interview_id;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantRole#ADAPTER")
    public final ParticipantRole role;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
    public final ParticipantType participant_type;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER")
    public final ParticipantSettings participant_settings;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean force;

    public JoinInterviewGroupMeetingRequest(String interviewId, ParticipantRole role, ParticipantType participantType, ParticipantSettings participantSettings, Boolean force) {
        this(interviewId, role, participantType, participantSettings, force, ByteString.EMPTY);
    }

    /**
     * All references are stored as given, with no copying or null checks; a null marks a field
     * that encode will skip.
     */
    public JoinInterviewGroupMeetingRequest(String interviewId, ParticipantRole role, ParticipantType participantType, ParticipantSettings participantSettings, Boolean force, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.interview_id = interviewId;
        this.role = role;
        this.participant_type = participantType;
        this.participant_settings = participantSettings;
        this.force = force;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.interviewId = interview_id;
        builder.role = role;
        builder.participantType = participant_type;
        builder.participantSettings = participant_settings;
        builder.force = force;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinInterviewGroupMeetingRequest)) return false;
        JoinInterviewGroupMeetingRequest o = (JoinInterviewGroupMeetingRequest) other;
        // All five fields and the unknown bytes must match; the nested settings are compared by
        // their own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(interview_id, o.interview_id)
                && Internal.equals(role, o.role)
                && Internal.equals(participant_type, o.participant_type)
                && Internal.equals(participant_settings, o.participant_settings)
                && Internal.equals(force, o.force);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            // The hash is cached in the base field, with 0 meaning not yet computed. Fields fold
            // in from interview_id to force as result*37 + fieldHash, with null adding 0. For
            // force, Boolean hashes are fixed by the JDK (true gives 1231, false gives 1237), so
            // the flag shifts the last step by one of those amounts.
            result = unknownFields().hashCode();
            result = result * 37 + (this.interview_id != null ? this.interview_id.hashCode() : 0);
            result = result * 37 + (this.role != null ? this.role.hashCode() : 0);
            result = result * 37 + (this.participant_type != null ? this.participant_type.hashCode() : 0);
            result = result * 37 + (this.participant_settings != null ? this.participant_settings.hashCode() : 0);
            result = result * 37 + (this.force != null ? this.force.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (interview_id != null) builder.append(", interview_id=").append(interview_id);
        if (role != null) builder.append(", role=").append(role);
        if (participant_type != null) builder.append(", participant_type=").append(participant_type);
        if (participant_settings != null) builder.append(", participant_settings=").append(participant_settings);
        if (force != null) builder.append(", force=").append(force);
        // Only non-null fields are listed; the replace swaps the leading ", " of the first one for
        // the type name, or gives JoinInterviewGroupMeetingRequest{} when nothing was appended.
        return builder.replace(0, 2, "JoinInterviewGroupMeetingRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<JoinInterviewGroupMeetingRequest, Builder> {
        public String interviewId;
        public ParticipantRole role;
        public ParticipantType participantType;
        public ParticipantSettings participantSettings;
        public Boolean force;

        public Builder() {
        }

        public Builder interviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder role(ParticipantRole role) {
            this.role = role;
            return this;
        }

        public Builder participantType(ParticipantType participantType) {
            this.participantType = participantType;
            return this;
        }

        public Builder participantSettings(ParticipantSettings participantSettings) {
            this.participantSettings = participantSettings;
            return this;
        }

        public Builder force(Boolean force) {
            this.force = force;
            return this;
        }

        @Override
        public JoinInterviewGroupMeetingRequest build() {
            return new JoinInterviewGroupMeetingRequest(interviewId, role, participantType, participantSettings, force, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinInterviewGroupMeetingRequest extends ProtoAdapter<JoinInterviewGroupMeetingRequest> {

        ProtoAdapter_JoinInterviewGroupMeetingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinInterviewGroupMeetingRequest.class);
        }

        @Override
        public int encodedSize(JoinInterviewGroupMeetingRequest value) {
            // The five null checks mirror encode so this total equals the bytes written. For
            // example, a request whose only field is force=false costs two bytes: one tag byte and
            // one varint 0.
            return (value.interview_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.interview_id) : 0)
                    + (value.role != null ? ParticipantRole.ADAPTER.encodedSizeWithTag(2, value.role) : 0)
                    + (value.participant_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(3, value.participant_type) : 0)
                    + (value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(4, value.participant_settings) : 0)
                    + (value.force != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.force) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinInterviewGroupMeetingRequest value) throws IOException {
            if (value.interview_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.interview_id);
            if (value.role != null) ParticipantRole.ADAPTER.encodeWithTag(writer, 2, value.role);
            if (value.participant_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 3, value.participant_type);
            if (value.participant_settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 4, value.participant_settings);
            if (value.force != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.force);
            // Known fields go out in tag order, followed by the preserved unknown bytes verbatim.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public JoinInterviewGroupMeetingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These presets make the id "" and force false when their tags are absent, and encode
            // then writes them. So a decoded empty input re-encodes into more than zero bytes; an
            // empty id under tag 1 alone costs two bytes.
            builder.interviewId("");
            builder.role(ParticipantRole.UNKNOW_ROLE);
            builder.participantType(ParticipantType.UNKNOW);
            builder.force(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.interviewId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            // An enum number with no constant throws here and is handled below,
                            // leaving role at its preset or an earlier value.
                            builder.role(ParticipantRole.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number is kept as an unknown varint under its tag, so
                            // re-encoding writes it back after the known fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            builder.participantType(ParticipantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // This uses the same handling as role: an unmatched participant type
                            // number survives as an unknown varint under tag 3.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // A repeated tag 4 replaces the earlier settings with the later one because
                    // the setter overwrites, and the same holds for the other tags.
                    case 4: builder.participantSettings(ParticipantSettings.ADAPTER.decode(reader)); break;
                    case 5: builder.force(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // An unknown tag of any wire type is read whole by the raw adapter so the
                        // next nextTag() starts at a field boundary.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public JoinInterviewGroupMeetingRequest redact(JoinInterviewGroupMeetingRequest value) {
            Builder builder = value.newBuilder();
            // Only the nested settings carry their own redaction rules; the id, both enums and the
            // flag are copied unchanged, and the unknown fields are dropped next.
            if (builder.participantSettings != null) builder.participantSettings = ParticipantSettings.ADAPTER.redact(builder.participantSettings);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
