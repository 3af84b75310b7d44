/*
 * Holds a protobuf request made of a meeting id (tag 1) and a nested ParticipantSettings message
 * (tag 2), in Wire's pattern of immutable message, mutable Builder and ProtoAdapter. Callers fill
 * a Builder and call build(). ADAPTER turns the message into bytes by writing each non-null field
 * in tag order, then any unknown fields kept from an earlier decode. It reads bytes back by
 * presetting meeting_id to the empty string before overwriting it from the wire. The nested
 * settings are sized, written, read and redacted only through ParticipantSettings.ADAPTER.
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

public final class ParticipantChangeSettingsRequest extends Message<ParticipantChangeSettingsRequest, ParticipantChangeSettingsRequest.Builder> {
    /**
     * Single shared adapter; it is handed to the superclass by every instance, so it must be
     * initialised before the first constructor runs, which static field order guarantees here.
     */
    public static final ProtoAdapter<ParticipantChangeSettingsRequest> ADAPTER = new ProtoAdapter_ParticipantChangeSettingsRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER")
    public final ParticipantSettings participant_settings;

    public ParticipantChangeSettingsRequest(String meetingId, ParticipantSettings participantSettings) {
        // Uses an empty unknown-field payload, so a message built by hand re-encodes only its two
        // known fields.
        this(meetingId, participantSettings, ByteString.EMPTY);
    }

    public ParticipantChangeSettingsRequest(String meetingId, ParticipantSettings participantSettings, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meetingId;
        this.participant_settings = participantSettings;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.participantSettings = participant_settings;
        // Copies the raw unknown bytes into the builder, so a decode, newBuilder, build round trip
        // keeps fields this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParticipantChangeSettingsRequest)) return false;
        ParticipantChangeSettingsRequest o = (ParticipantChangeSettingsRequest) other;
        // Unknown fields take part in equality, so two requests with the same meeting id and
        // settings but different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(participant_settings, o.participant_settings);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // The computed hash is cached in the inherited field; a hash that happens to come out as 0
        // is simply recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.participant_settings != null ? this.participant_settings.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (participant_settings != null) builder.append(", participant_settings=").append(participant_settings);
        // Each present field adds a leading ", ", and the first two characters are swapped for the
        // class prefix; with both fields null the buffer is empty, replace clamps its end to 0 and
        // the result is "ParticipantChangeSettingsRequest{}".
        return builder.replace(0, 2, "ParticipantChangeSettingsRequest{").append('}').toString();
    }

    /**
     * Fields are public and may be set directly, as redact does; setters return the builder for
     * chaining.
     */
    public static final class Builder extends Message.Builder<ParticipantChangeSettingsRequest, Builder> {
        public String meetingId;
        public ParticipantSettings participantSettings;

        public Builder() {
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder participantSettings(ParticipantSettings participantSettings) {
            this.participantSettings = participantSettings;
            return this;
        }

        @Override
        public ParticipantChangeSettingsRequest build() {
            return new ParticipantChangeSettingsRequest(meetingId, participantSettings, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ParticipantChangeSettingsRequest extends ProtoAdapter<ParticipantChangeSettingsRequest> {

        ProtoAdapter_ParticipantChangeSettingsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ParticipantChangeSettingsRequest.class);
        }

        @Override
        public int encodedSize(ParticipantChangeSettingsRequest value) {
            // Must match exactly what encode writes, because the size is used as the length prefix
            // when this message is nested; for example, meeting_id "m1" costs 1 tag byte, 1 length
            // byte and 2 data bytes, 4 in all.
            return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                    + (value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(2, value.participant_settings) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ParticipantChangeSettingsRequest value) throws IOException {
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            if (value.participant_settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 2, value.participant_settings);
            // Unknown fields always come after the known ones, whatever their tag numbers.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ParticipantChangeSettingsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Without this preset a message whose meeting id is absent on the wire would decode
            // with a null meeting_id.
            builder.meetingId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.participantSettings(ParticipantSettings.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 or 2 is read in its raw wire form and kept, so
                        // fields added by a newer sender survive a re-encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ParticipantChangeSettingsRequest redact(ParticipantChangeSettingsRequest value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested settings and then drops all unknown fields, since
            // their contents cannot be inspected.
            if (builder.participantSettings != null) builder.participantSettings = ParticipantSettings.ADAPTER.redact(builder.participantSettings);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
