/*
 * Holds an immutable Wire protobuf message with two required strings, meeting_id (tag 1) and
 * message_id (tag 2), an optional nested ParticipantSettings (tag 3) and an optional Boolean force
 * (tag 4), plus unknown fields kept as raw bytes. Instances come from Builder.buildRequest, which
 * rejects a missing required string, or from the adapter's decodeRequest, which reads tags from a
 * ProtoReader into a Builder seeded with defaults. The adapter also computes the encoded size,
 * writes the fields in tag order followed by the unknown bytes, and builds redacted copies. Apart
 * from constructors, setters and proxySuper7dc2, each method first calls MossProxy.iS with its own
 * number; when that returns true, it returns MossProxy.aD's result instead of running its body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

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

public final class PreviewJoinVideoChatRequest extends Message {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in the outer class; nothing in this class
     * assigns it.
     */
    public static IMoss changeQuickRedirect;
    public static final String DEFAULT_MEETING_ID = "";
    /**
     * This is the single adapter that the constructor hands to the Message superclass, and it is
     * used to encode, decode, size and redact this type.
     */
    public static final ProtoAdapter<PreviewJoinVideoChatRequest> ADAPTER = new ProtoAdapter_PreviewJoinVideoChatRequest();
    public static final String DEFAULT_MESSAGE_ID = "";
    /**
     * The builder is seeded with this before decoding, so a decoded message without tag 4 has
     * force false rather than null, while a message built by hand may still hold null.
     */
    public static final Boolean DEFAULT_FORCE = false;
    private static final long serialVersionUID = 0;
    /**
     * This field is optional and null means absent; encode, encodedSize and toString skip it then,
     * and hashCode adds 0 for it.
     */
    @WireField(
            tag = 3,
            adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER"
    )
    @Nullable
    public final ParticipantSettings participant_settings;
    /**
     * This field is required: buildRequest throws when it is null, and equals and hashCode call
     * its methods without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String meeting_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String message_id;
    /**
     * This field is optional; when it is null, encode writes nothing for tag 4 and encodedSize
     * counts nothing for it.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean force;

    /**
     * This is shorthand for a message with no unknown fields.
     */
    public PreviewJoinVideoChatRequest(String meeting_id, String message_id, @Nullable ParticipantSettings participant_settings, Boolean force) {
        this(meeting_id, message_id, participant_settings, force, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking the required ones; only Builder.buildRequest
     * enforces them, and encode re-emits unknownFields verbatim.
     */
    public PreviewJoinVideoChatRequest(String meeting_id, String message_id, @Nullable ParticipantSettings participant_settings, Boolean force, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meeting_id;
        this.message_id = message_id;
        this.participant_settings = participant_settings;
        this.force = force;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this method's number, the value from MossProxy.aD is
        // returned and the body below is skipped; the same guard opens the other methods that have
        // one.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19015, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19015, new Class[0], Message.Builder.class);
        }
        // Returns a fresh builder copy; since every field of the message is final, editing the
        // builder never changes this message.
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19011, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19011, new Class[0], Builder.class);
        }
        // Copies each field and the unknown-field bytes, so calling buildRequest on the unchanged
        // builder gives a message equal to this one.
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.messageId = message_id;
        builder.participantSettings = participant_settings;
        builder.force = force;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19012, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19012, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (other == this) return true;
        if (!(other instanceof PreviewJoinVideoChatRequest)) return false;
        PreviewJoinVideoChatRequest o = (PreviewJoinVideoChatRequest) other;
        // Unknown fields take part in equality, so messages that differ only in unrecognised tags
        // are unequal. The required strings are compared directly and rely on being non-null,
        // while the optional fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && meeting_id.equals(o.meeting_id)
                && message_id.equals(o.message_id)
                && Internal.equals(participant_settings, o.participant_settings)
                && Internal.equals(force, o.force);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19013, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19013, new Class[0], Integer.TYPE);
        }
        // The hashCode field is the cache inherited from Message, and zero means it has not been
        // computed yet, so a result that happens to be zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash. For
            // example, with unknown-field hash u and both optional fields null, the result is
            // ((u*37 + hash(meeting_id))*37 + hash(message_id))*37*37.
            result = result * 37 + meeting_id.hashCode();
            result = result * 37 + message_id.hashCode();
            result = result * 37 + (participant_settings != null ? participant_settings.hashCode() : 0);
            result = result * 37 + (force != null ? force.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19014, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19014, new Class[0], String.class);
        }
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class prefix. So meeting_id "m1" and message_id "x" with nothing else print as
        // PreviewJoinVideoChatRequest{meeting_id=m1, message_id=x}.
        StringBuilder builder = new StringBuilder();
        builder.append(", meeting_id=").append(meeting_id);
        builder.append(", message_id=").append(message_id);
        // Absent optional fields are left out of the text rather than printed as null.
        if (participant_settings != null) builder.append(", participant_settings=").append(participant_settings);
        if (force != null) builder.append(", force=").append(force);
        return builder.replace(0, 2, "PreviewJoinVideoChatRequest{").append('}').toString();
    }

    /**
     * This is a mutable staging object whose public fields mirror the message; the setters only
     * store a value and return this for chaining, and all checks wait until buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String meetingId;
        public String messageId;
        public ParticipantSettings participantSettings;
        public Boolean force;

        public Builder() {
        }

        public Builder setMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setParticipantSettings(ParticipantSettings participantSettings) {
            this.participantSettings = participantSettings;
            return this;
        }

        public Builder setForce(Boolean force) {
            this.force = force;
            return this;
        }

        public PreviewJoinVideoChatRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19016, new Class[0], PreviewJoinVideoChatRequest.class)) {
                return (PreviewJoinVideoChatRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19016, new Class[0], PreviewJoinVideoChatRequest.class);
            }
            // Both ids must be set; Internal.missingRequiredFields builds an exception naming each
            // null one, so leaving only message_id unset reports message_id.
            if (meetingId == null
                    || messageId == null) {
                throw Internal.missingRequiredFields(
                        meetingId, "meeting_id",
                        messageId, "message_id");
            }
            // Unknown fields added by toBuilder or during decoding are carried into the new
            // message.
            return new PreviewJoinVideoChatRequest(meetingId, messageId, participantSettings, force, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19017, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19017, new Class[0], Message.class);
            }
            // This untyped override is required by Message.Builder and only adds the guard before
            // delegating.
            return buildRequest();
        }

        // Calls super.buildUnknownFields() when asked for it by its signature hash.
        private Object proxySuper7dc2(String signature, Object[] args) {
            switch (signature.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }

    /**
     * The LENGTH_DELIMITED encoding means that, when nested in another message, this message is
     * written as a length-prefixed field.
     */
    public static final class ProtoAdapter_PreviewJoinVideoChatRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PreviewJoinVideoChatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PreviewJoinVideoChatRequest.class);
        }

        // Untyped entry points that delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19022, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19022, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19023, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19023, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (PreviewJoinVideoChatRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19024, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19024, new Class[]{Object.class}, Integer.TYPE);
            }
            return encodedSize((PreviewJoinVideoChatRequest) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19025, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19025, new Class[]{Object.class}, Object.class);
            }
            return redact((PreviewJoinVideoChatRequest) value);
        }

        public int encodedSize(PreviewJoinVideoChatRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19018, new Class[]{PreviewJoinVideoChatRequest.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19018, new Class[]{PreviewJoinVideoChatRequest.class}, Integer.TYPE);
            }
            // The result is the sum of each field's tagged size plus the raw unknown bytes, and it
            // must match exactly what encode writes. For example, meeting_id "abc" costs 1 key
            // byte, 1 length byte and 3 data bytes, 5 in total.
            return STRING.encodedSizeWithTag(1, value.meeting_id)
                    + STRING.encodedSizeWithTag(2, value.message_id)
                    + (value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(3, value.participant_settings) : 0)
                    + (value.force != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.force) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PreviewJoinVideoChatRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19019, new Class[]{ProtoWriter.class, PreviewJoinVideoChatRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19019, new Class[]{ProtoWriter.class, PreviewJoinVideoChatRequest.class}, Void.TYPE);
                return;
            }
            // The required strings are always written, even when empty, so a decoded message
            // re-encodes with tags 1 and 2 present.
            STRING.encodeWithTag(writer, 1, value.meeting_id);
            STRING.encodeWithTag(writer, 2, value.message_id);
            if (value.participant_settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 3, value.participant_settings);
            if (value.force != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.force);
            // Unknown fields captured during decoding are appended after the known ones, so tags
            // this class does not recognise survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public PreviewJoinVideoChatRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19020, new Class[]{ProtoReader.class}, PreviewJoinVideoChatRequest.class)) {
                return (PreviewJoinVideoChatRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19020, new Class[]{ProtoReader.class}, PreviewJoinVideoChatRequest.class);
            }
            // Seeding both ids and force means a payload missing tag 1, 2 or 4 still passes
            // buildRequest's required check, and force is never null after decoding.
            Builder builder = new Builder();
            builder.setMeetingId("");
            builder.setMessageId("");
            builder.setForce(DEFAULT_FORCE);
            // The token returned here must be handed to endMessage after the loop so the reader
            // leaves this message's bounds correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag seen twice
            // overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setMeetingId(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setMessageId(STRING.decode(reader));
                        break;
                    case 3:
                        // The nested settings are read by ParticipantSettings' own adapter from
                        // its length-prefixed bytes.
                        builder.setParticipantSettings(ParticipantSettings.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setForce(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept in
                        // the builder's unknown fields instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        public PreviewJoinVideoChatRequest redact(PreviewJoinVideoChatRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19021, new Class[]{PreviewJoinVideoChatRequest.class}, PreviewJoinVideoChatRequest.class)) {
                return (PreviewJoinVideoChatRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19021, new Class[]{PreviewJoinVideoChatRequest.class}, PreviewJoinVideoChatRequest.class);
            }
            // Redaction starts from a copy and recurses into the nested settings; the two ids and
            // force are kept unchanged.
            Builder builder = value.toBuilder();
            if (builder.participantSettings != null) builder.participantSettings = ParticipantSettings.ADAPTER.redact(builder.participantSettings);
            // Unknown fields are discarded, so the redacted copy encodes only the known tags.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
