/*
 * Holds one in-meeting event as an immutable protobuf message on the Wire runtime: a meeting id,
 * an event Type and nine optional payload messages, each payload a nested message class that may
 * carry its own enums. Every message class pairs public final fields with a mutable Builder and a
 * private ProtoAdapter. The adapter's decode fills a Builder tag by tag and calls build(), while
 * encode and encodedSize walk the same fields in ascending tag order and append any retained
 * unknown bytes. newBuilder() copies a message's fields and unknown bytes back out, and redact()
 * builds on it by redacting nested messages through their adapters and clearing unknown bytes
 * before rebuilding. Nothing in these classes checks that Type agrees with the payload that is
 * set, or that only one payload is set.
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

/**
 * Top-level event message. meeting_id and type sit at tags 1 and 2, and tags 3 to 11 each hold one
 * payload message. Fields are final, so an instance never changes after construction, and that is
 * what lets hashCode cache its result. Any field may be null when built by hand, but decode leaves
 * meeting_id and type non-null.
 */
public final class InMeetingData extends Message<InMeetingData, InMeetingData.Builder> {
    /**
     * Shared codec for this message. Every constructor hands it to the Message superclass, and
     * other code reaches encoding and decoding of whole events through it.
     */
    public static final ProtoAdapter<InMeetingData> ADAPTER = new ProtoAdapter_InMeetingData();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, a string. Decode turns a missing tag into an empty string rather than null, so a
     * decoded message and a hand-built one with no id are not equal.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    /**
     * Tag 2. A wire number with no Type constant leaves this at UNKNOWN after decode, and the raw
     * number is kept among the unknown fields instead.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$Type#ADAPTER")
    public final InMeetingData.Type type;

    /**
     * Tags 3 to 11 each hold one nested payload and stay null after decode unless their tag
     * appears. When a payload tag appears twice, decode keeps the later message whole rather than
     * merging the two.
     */
    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$HostTransferredData#ADAPTER")
    public final InMeetingData.HostTransferredData host_transfer_data;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$AllMicrophoneMutedData#ADAPTER")
    public final InMeetingData.AllMicrophoneMutedData mute_all_data;

    /**
     * Tag 5, a message whose only field is a repeated Participant list.
     */
    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$ParticipantsChangedData#ADAPTER")
    public final InMeetingData.ParticipantsChangedData participants_changed_data;

    @WireField(tag = 6, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$ScreenSharedData#ADAPTER")
    public final InMeetingData.ScreenSharedData screen_shared_data;

    @WireField(tag = 7, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$SettingsChangedData#ADAPTER")
    public final InMeetingData.SettingsChangedData settings_changed_data;

    /**
     * Tag 8, whose message carries follow information, a list of actions and two ByteviewUser
     * entries.
     */
    @WireField(tag = 8, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$FollowData#ADAPTER")
    public final InMeetingData.FollowData follow_data;

    @WireField(tag = 9, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$LiveMeetingData#ADAPTER")
    public final InMeetingData.LiveMeetingData live_data;

    @WireField(tag = 10, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$RecordMeetingData#ADAPTER")
    public final InMeetingData.RecordMeetingData recording_data;

    @WireField(tag = 11, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$SubtitleStatusData#ADAPTER")
    public final InMeetingData.SubtitleStatusData subtitle_status_data;

    /**
     * Convenience constructor for hand-built messages. It passes ByteString.EMPTY, so the message
     * carries no unknown fields.
     */
    public InMeetingData(String meetingId, InMeetingData.Type type, InMeetingData.HostTransferredData hostTransferData, InMeetingData.AllMicrophoneMutedData muteAllData, InMeetingData.ParticipantsChangedData participantsChangedData, InMeetingData.ScreenSharedData screenSharedData, InMeetingData.SettingsChangedData settingsChangedData, InMeetingData.FollowData followData, InMeetingData.LiveMeetingData liveData, InMeetingData.RecordMeetingData recordingData, InMeetingData.SubtitleStatusData subtitleStatusData) {
        this(meetingId, type, hostTransferData, muteAllData, participantsChangedData, screenSharedData, settingsChangedData, followData, liveData, recordingData, subtitleStatusData, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). Arguments are stored as given, with no null checks
     * or defaults. unknownFields holds the raw bytes of tags this class does not recognise, and
     * encode writes them back unchanged.
     */
    public InMeetingData(String meetingId, InMeetingData.Type type, InMeetingData.HostTransferredData hostTransferData, InMeetingData.AllMicrophoneMutedData muteAllData, InMeetingData.ParticipantsChangedData participantsChangedData, InMeetingData.ScreenSharedData screenSharedData, InMeetingData.SettingsChangedData settingsChangedData, InMeetingData.FollowData followData, InMeetingData.LiveMeetingData liveData, InMeetingData.RecordMeetingData recordingData, InMeetingData.SubtitleStatusData subtitleStatusData, ByteString unknownFields) {
        // Must come first as a Java rule. It records the adapter and the unknown bytes that
        // unknownFields(), equals, hashCode and encode later read.
        super(ADAPTER, unknownFields);
        this.meeting_id = meetingId;
        this.type = type;
        this.host_transfer_data = hostTransferData;
        this.mute_all_data = muteAllData;
        this.participants_changed_data = participantsChangedData;
        this.screen_shared_data = screenSharedData;
        this.settings_changed_data = settingsChangedData;
        this.follow_data = followData;
        this.live_data = liveData;
        this.recording_data = recordingData;
        this.subtitle_status_data = subtitleStatusData;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a fresh Builder so that a changed copy can be made with setters
        // and build(), leaving this instance as it was. Because unknown bytes are copied as well,
        // newBuilder().build() yields a message equal to this one.
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.type = type;
        builder.hostTransferData = host_transfer_data;
        builder.muteAllData = mute_all_data;
        builder.participantsChangedData = participants_changed_data;
        builder.screenSharedData = screen_shared_data;
        builder.settingsChangedData = settings_changed_data;
        builder.followData = follow_data;
        builder.liveData = live_data;
        builder.recordingData = recording_data;
        builder.subtitleStatusData = subtitle_status_data;
        // Without this step a rebuilt message would lose the tags this class does not recognise.
        // equals would then report it different from the original, because unknownFields() takes
        // part in the comparison.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check is a shortcut. instanceof also rejects null, so equals(null) returns
        // false without any field access.
        if (other == this) return true;
        if (!(other instanceof InMeetingData)) return false;
        InMeetingData o = (InMeetingData) other;
        // Unknown bytes are compared first, byte for byte, so two messages with the same known
        // fields still differ if only one carries an unrecognised tag. Internal.equals lets two
        // nulls match. A null field therefore matches only another null, and an empty string left
        // by decode does not match a null meeting_id set by hand.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(type, o.type)
                && Internal.equals(host_transfer_data, o.host_transfer_data)
                && Internal.equals(mute_all_data, o.mute_all_data)
                && Internal.equals(participants_changed_data, o.participants_changed_data)
                && Internal.equals(screen_shared_data, o.screen_shared_data)
                && Internal.equals(settings_changed_data, o.settings_changed_data)
                && Internal.equals(follow_data, o.follow_data)
                && Internal.equals(live_data, o.live_data)
                && Internal.equals(recording_data, o.recording_data)
                && Internal.equals(subtitle_status_data, o.subtitle_status_data);
    }

    @Override
    public int hashCode() {
        // Starts from the value cached in Message's hashCode field, where 0 means not yet
        // computed.
        int result = super.hashCode;
        // A hash that really comes out as 0 cannot be told apart from "not computed", so it is
        // recomputed on every call. The answer stays correct and only costs time.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 for
            // null. With unknown-field hash u, meeting_id hash m and every other field null, the
            // result is (37u + m) × 37^10, computed in int arithmetic that wraps on overflow.
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.host_transfer_data != null ? this.host_transfer_data.hashCode() : 0);
            result = result * 37 + (this.mute_all_data != null ? this.mute_all_data.hashCode() : 0);
            result = result * 37 + (this.participants_changed_data != null ? this.participants_changed_data.hashCode() : 0);
            result = result * 37 + (this.screen_shared_data != null ? this.screen_shared_data.hashCode() : 0);
            result = result * 37 + (this.settings_changed_data != null ? this.settings_changed_data.hashCode() : 0);
            result = result * 37 + (this.follow_data != null ? this.follow_data.hashCode() : 0);
            result = result * 37 + (this.live_data != null ? this.live_data.hashCode() : 0);
            result = result * 37 + (this.recording_data != null ? this.recording_data.hashCode() : 0);
            result = result * 37 + (this.subtitle_status_data != null ? this.subtitle_status_data.hashCode() : 0);
            // Caches the result so later calls skip the field walk. The fields are final, so the
            // cached value never goes stale.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field appends ", name=value". replace(0, 2, ...) then swaps the leading ",
        // " for the class name and brace. With only meeting_id "m1" set the result is
        // InMeetingData{meeting_id=m1}. With nothing set, the empty builder becomes
        // InMeetingData{} because StringBuilder.replace clamps the end index to the length.
        // Unknown fields are never printed.
        StringBuilder builder = new StringBuilder();
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (type != null) builder.append(", type=").append(type);
        if (host_transfer_data != null) builder.append(", host_transfer_data=").append(host_transfer_data);
        if (mute_all_data != null) builder.append(", mute_all_data=").append(mute_all_data);
        if (participants_changed_data != null) builder.append(", participants_changed_data=").append(participants_changed_data);
        if (screen_shared_data != null) builder.append(", screen_shared_data=").append(screen_shared_data);
        if (settings_changed_data != null) builder.append(", settings_changed_data=").append(settings_changed_data);
        if (follow_data != null) builder.append(", follow_data=").append(follow_data);
        if (live_data != null) builder.append(", live_data=").append(live_data);
        if (recording_data != null) builder.append(", recording_data=").append(recording_data);
        if (subtitle_status_data != null) builder.append(", subtitle_status_data=").append(subtitle_status_data);
        return builder.replace(0, 2, "InMeetingData{").append('}').toString();
    }

    /**
     * Mutable staging area with one public field per message field, each starting as null. Setters
     * return this for chaining. build() hands the current values to the constructor, so the same
     * builder can be changed and built again. Nothing here checks that any field is set.
     */
    public static final class Builder extends Message.Builder<InMeetingData, Builder> {
        public String meetingId;
        public InMeetingData.Type type;
        public InMeetingData.HostTransferredData hostTransferData;
        public InMeetingData.AllMicrophoneMutedData muteAllData;
        public InMeetingData.ParticipantsChangedData participantsChangedData;
        public InMeetingData.ScreenSharedData screenSharedData;
        public InMeetingData.SettingsChangedData settingsChangedData;
        public InMeetingData.FollowData followData;
        public InMeetingData.LiveMeetingData liveData;
        public InMeetingData.RecordMeetingData recordingData;
        public InMeetingData.SubtitleStatusData subtitleStatusData;

        /**
         * Leaves every field null. Defaults are applied by the adapter's decode, not here, so a
         * message built straight from this builder encodes to its unknown bytes only.
         */
        public Builder() {
        }

        /**
         * Setters accept null, which clears the field so that encode skips its tag entirely.
         */
        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder type(InMeetingData.Type type) {
            this.type = type;
            return this;
        }

        public Builder hostTransferData(InMeetingData.HostTransferredData hostTransferData) {
            this.hostTransferData = hostTransferData;
            return this;
        }

        public Builder muteAllData(InMeetingData.AllMicrophoneMutedData muteAllData) {
            this.muteAllData = muteAllData;
            return this;
        }

        public Builder participantsChangedData(InMeetingData.ParticipantsChangedData participantsChangedData) {
            this.participantsChangedData = participantsChangedData;
            return this;
        }

        public Builder screenSharedData(InMeetingData.ScreenSharedData screenSharedData) {
            this.screenSharedData = screenSharedData;
            return this;
        }

        public Builder settingsChangedData(InMeetingData.SettingsChangedData settingsChangedData) {
            this.settingsChangedData = settingsChangedData;
            return this;
        }

        public Builder followData(InMeetingData.FollowData followData) {
            this.followData = followData;
            return this;
        }

        public Builder liveData(InMeetingData.LiveMeetingData liveData) {
            this.liveData = liveData;
            return this;
        }

        public Builder recordingData(InMeetingData.RecordMeetingData recordingData) {
            this.recordingData = recordingData;
            return this;
        }

        public Builder subtitleStatusData(InMeetingData.SubtitleStatusData subtitleStatusData) {
            this.subtitleStatusData = subtitleStatusData;
            return this;
        }

        @Override
        public InMeetingData build() {
            // buildUnknownFields() turns the unknown tags gathered by addUnknownField during
            // decode, or copied in by newBuilder, into one ByteString for the new message.
            return new InMeetingData(meetingId, type, hostTransferData, muteAllData, participantsChangedData, screenSharedData, settingsChangedData, followData, liveData, recordingData, subtitleStatusData, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the top-level message. encodedSize and encode must visit the same fields under the
     * same null checks, because an enclosing message writes the size as a length prefix before
     * calling encode, and any mismatch corrupts everything that follows.
     */
    private static final class ProtoAdapter_InMeetingData extends ProtoAdapter<InMeetingData> {

        ProtoAdapter_InMeetingData() {
            // LENGTH_DELIMITED gives this message wire type 2, so when it is embedded it is
            // written as tag, byte length and body.
            super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.class);
        }

        @Override
        public int encodedSize(InMeetingData value) {
            // Sums the size of each non-null field, tag included, plus the raw unknown bytes. For
            // example, an empty input decodes to meeting_id "" and type UNKNOWN. Each costs 2
            // bytes: a one-byte tag followed by a zero length or a zero varint. The size is
            // therefore 4, not 0.
            return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                    + (value.type != null ? InMeetingData.Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
                    + (value.host_transfer_data != null ? InMeetingData.HostTransferredData.ADAPTER.encodedSizeWithTag(3, value.host_transfer_data) : 0)
                    + (value.mute_all_data != null ? InMeetingData.AllMicrophoneMutedData.ADAPTER.encodedSizeWithTag(4, value.mute_all_data) : 0)
                    + (value.participants_changed_data != null ? InMeetingData.ParticipantsChangedData.ADAPTER.encodedSizeWithTag(5, value.participants_changed_data) : 0)
                    + (value.screen_shared_data != null ? InMeetingData.ScreenSharedData.ADAPTER.encodedSizeWithTag(6, value.screen_shared_data) : 0)
                    + (value.settings_changed_data != null ? InMeetingData.SettingsChangedData.ADAPTER.encodedSizeWithTag(7, value.settings_changed_data) : 0)
                    + (value.follow_data != null ? InMeetingData.FollowData.ADAPTER.encodedSizeWithTag(8, value.follow_data) : 0)
                    + (value.live_data != null ? InMeetingData.LiveMeetingData.ADAPTER.encodedSizeWithTag(9, value.live_data) : 0)
                    + (value.recording_data != null ? InMeetingData.RecordMeetingData.ADAPTER.encodedSizeWithTag(10, value.recording_data) : 0)
                    + (value.subtitle_status_data != null ? InMeetingData.SubtitleStatusData.ADAPTER.encodedSizeWithTag(11, value.subtitle_status_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InMeetingData value) throws IOException {
            // Writes fields in ascending tag order and skips only nulls. Default values filled in
            // by decode are therefore written out explicitly, so decoding an empty body and
            // encoding the result yields 4 bytes rather than none.
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            if (value.type != null) InMeetingData.Type.ADAPTER.encodeWithTag(writer, 2, value.type);
            if (value.host_transfer_data != null) InMeetingData.HostTransferredData.ADAPTER.encodeWithTag(writer, 3, value.host_transfer_data);
            if (value.mute_all_data != null) InMeetingData.AllMicrophoneMutedData.ADAPTER.encodeWithTag(writer, 4, value.mute_all_data);
            if (value.participants_changed_data != null) InMeetingData.ParticipantsChangedData.ADAPTER.encodeWithTag(writer, 5, value.participants_changed_data);
            if (value.screen_shared_data != null) InMeetingData.ScreenSharedData.ADAPTER.encodeWithTag(writer, 6, value.screen_shared_data);
            if (value.settings_changed_data != null) InMeetingData.SettingsChangedData.ADAPTER.encodeWithTag(writer, 7, value.settings_changed_data);
            if (value.follow_data != null) InMeetingData.FollowData.ADAPTER.encodeWithTag(writer, 8, value.follow_data);
            if (value.live_data != null) InMeetingData.LiveMeetingData.ADAPTER.encodeWithTag(writer, 9, value.live_data);
            if (value.recording_data != null) InMeetingData.RecordMeetingData.ADAPTER.encodeWithTag(writer, 10, value.recording_data);
            if (value.subtitle_status_data != null) InMeetingData.SubtitleStatusData.ADAPTER.encodeWithTag(writer, 11, value.subtitle_status_data);
            // Unknown bytes go last and are already in wire form. Tags this class does not
            // recognise survive a decode-encode pass, although they move behind the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public InMeetingData decode(ProtoReader reader) throws IOException {
            // Defaults are set before reading so that a missing tag leaves them in place. A scalar
            // tag seen twice keeps its last value, and a payload tag seen twice keeps only the
            // later message, because each case calls the setter and replaces the earlier value.
            Builder builder = new Builder();
            builder.meetingId("");
            builder.type(InMeetingData.Type.UNKNOWN);
            // beginMessage and endMessage bracket this message's bytes. nextTag returns -1 once
            // the bracketed range is used up, and the token from here must be handed back to
            // endMessage afterwards.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.type(InMeetingData.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A wire number with no Type constant, say 20, is kept as a raw varint
                            // under tag 2, and type stays at the UNKNOWN set above. Re-encoding
                            // then writes tag 2 twice, first 0 for UNKNOWN and then 20. A second
                            // decode ends in the same state.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.hostTransferData(InMeetingData.HostTransferredData.ADAPTER.decode(reader)); break;
                    case 4: builder.muteAllData(InMeetingData.AllMicrophoneMutedData.ADAPTER.decode(reader)); break;
                    case 5: builder.participantsChangedData(InMeetingData.ParticipantsChangedData.ADAPTER.decode(reader)); break;
                    case 6: builder.screenSharedData(InMeetingData.ScreenSharedData.ADAPTER.decode(reader)); break;
                    case 7: builder.settingsChangedData(InMeetingData.SettingsChangedData.ADAPTER.decode(reader)); break;
                    case 8: builder.followData(InMeetingData.FollowData.ADAPTER.decode(reader)); break;
                    case 9: builder.liveData(InMeetingData.LiveMeetingData.ADAPTER.decode(reader)); break;
                    case 10: builder.recordingData(InMeetingData.RecordMeetingData.ADAPTER.decode(reader)); break;
                    case 11: builder.subtitleStatusData(InMeetingData.SubtitleStatusData.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field. A sender's newer tags therefore do not fail the
                        // decode and are kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() also attaches the unknown fields gathered in the loop.
            return builder.build();
        }

        @Override
        public InMeetingData redact(InMeetingData value) {
            // Starts from a full copy so that unredacted fields carry over. meeting_id and type
            // are not touched, and each non-null payload is replaced by its own adapter's redact
            // result. Null payloads stay null, because each line checks before calling.
            Builder builder = value.newBuilder();
            if (builder.hostTransferData != null) builder.hostTransferData = InMeetingData.HostTransferredData.ADAPTER.redact(builder.hostTransferData);
            if (builder.muteAllData != null) builder.muteAllData = InMeetingData.AllMicrophoneMutedData.ADAPTER.redact(builder.muteAllData);
            if (builder.participantsChangedData != null) builder.participantsChangedData = InMeetingData.ParticipantsChangedData.ADAPTER.redact(builder.participantsChangedData);
            if (builder.screenSharedData != null) builder.screenSharedData = InMeetingData.ScreenSharedData.ADAPTER.redact(builder.screenSharedData);
            if (builder.settingsChangedData != null) builder.settingsChangedData = InMeetingData.SettingsChangedData.ADAPTER.redact(builder.settingsChangedData);
            if (builder.followData != null) builder.followData = InMeetingData.FollowData.ADAPTER.redact(builder.followData);
            if (builder.liveData != null) builder.liveData = InMeetingData.LiveMeetingData.ADAPTER.redact(builder.liveData);
            if (builder.recordingData != null) builder.recordingData = InMeetingData.RecordMeetingData.ADAPTER.redact(builder.recordingData);
            if (builder.subtitleStatusData != null) builder.subtitleStatusData = InMeetingData.SubtitleStatusData.ADAPTER.redact(builder.subtitleStatusData);
            // Unknown bytes are cleared, so the redacted copy encodes known tags only and can no
            // longer carry content this class cannot inspect.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Event kinds with wire numbers 0 to 12. Encode writes the number, not the name or position,
     * so changing a number changes how a peer reads stored or sent events. Several kinds, such as
     * UNMUTE_CAMERA_CONFIRMED and REQUEST_FOLLOW_TOKEN, have no matching payload field in
     * InMeetingData.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        HOST_TRANSFERRED(1),
        ALL_MICROPHONE_MUTED(2),
        PARTICIPANTS_CHANGED(3),
        SCREEN_SHARED(4),
        SETTINGS_CHANGED(5),
        UNMUTE_CAMERA_CONFIRMED(6),
        UNMUTE_MICROPHONE_CONFIRMED(7),
        REQUEST_FOLLOW_TOKEN(8),
        FOLLOW(9),
        LIVE_MEETING(10),
        RECORD_MEETING(11),
        SUBTITLE_STATUS_CONFIRMED(12);

        /**
         * Enum codec built by Wire for this type. It maps numbers through fromValue and raises
         * EnumConstantNotFoundException for a number it cannot map. InMeetingData's decode catches
         * that exception.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        /**
         * The wire number for this constant, fixed by its constructor argument.
         */
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            // Maps a wire number to its constant. The cases must list exactly the numbers given to
            // the constructors above, or a decoded number would come back as null and be treated
            // as unknown even though a constant exists.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return HOST_TRANSFERRED;
                case 2: return ALL_MICROPHONE_MUTED;
                case 3: return PARTICIPANTS_CHANGED;
                case 4: return SCREEN_SHARED;
                case 5: return SETTINGS_CHANGED;
                case 6: return UNMUTE_CAMERA_CONFIRMED;
                case 7: return UNMUTE_MICROPHONE_CONFIRMED;
                case 8: return REQUEST_FOLLOW_TOKEN;
                case 9: return FOLLOW;
                case 10: return LIVE_MEETING;
                case 11: return RECORD_MEETING;
                case 12: return SUBTITLE_STATUS_CONFIRMED;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // Supplies the number that the enum adapter sizes and writes on the wire.
            return value;
        }
    }

    /**
     * Payload for tag 3: the new host's id, device id and ParticipantType. Decode gives all three
     * fields a default, so a decoded instance has no null fields, while the constructors store
     * nulls as given.
     */
    public static final class HostTransferredData extends Message<InMeetingData.HostTransferredData, InMeetingData.HostTransferredData.Builder> {
        public static final ProtoAdapter<InMeetingData.HostTransferredData> ADAPTER = new ProtoAdapter_HostTransferredData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1. An empty string after decode stands for a missing tag.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String host_id;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String host_device_id;

        /**
         * Tag 3. Its default after decode is the constant UNKNOW, spelled as ParticipantType
         * declares it, and an unmapped number falls back to that default as well.
         */
        @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
        public final ParticipantType host_type;

        /**
         * Convenience constructor with no unknown bytes, for hand-built instances.
         */
        public HostTransferredData(String hostId, String hostDeviceId, ParticipantType hostType) {
            this(hostId, hostDeviceId, hostType, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build(). The values are stored without checks.
         */
        public HostTransferredData(String hostId, String hostDeviceId, ParticipantType hostType, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.host_id = hostId;
            this.host_device_id = hostDeviceId;
            this.host_type = hostType;
        }

        @Override
        public Builder newBuilder() {
            // Copies the three fields and the unknown bytes, so newBuilder().build() equals this
            // instance.
            Builder builder = new Builder();
            builder.hostId = host_id;
            builder.hostDeviceId = host_device_id;
            builder.hostType = host_type;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof HostTransferredData)) return false;
            InMeetingData.HostTransferredData o = (InMeetingData.HostTransferredData) other;
            // Follows the outer message's scheme: unknown bytes first, then each field, with two
            // nulls counting as a match.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(host_id, o.host_id)
                    && Internal.equals(host_device_id, o.host_device_id)
                    && Internal.equals(host_type, o.host_type);
        }

        @Override
        public int hashCode() {
            // With unknown-field hash u, host_id hash h and the other two fields null, the result
            // is (37u + h) × 37 × 37. The value is cached after the first call unless it happens
            // to be 0.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.host_id != null ? this.host_id.hashCode() : 0);
                result = result * 37 + (this.host_device_id != null ? this.host_device_id.hashCode() : 0);
                result = result * 37 + (this.host_type != null ? this.host_type.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // A decoded instance holding only host_id "u1" prints as
            // HostTransferredData{host_id=u1, host_device_id=, host_type=UNKNOW}. The empty-string
            // default is printed because only null fields are left out.
            StringBuilder builder = new StringBuilder();
            if (host_id != null) builder.append(", host_id=").append(host_id);
            if (host_device_id != null) builder.append(", host_device_id=").append(host_device_id);
            if (host_type != null) builder.append(", host_type=").append(host_type);
            return builder.replace(0, 2, "HostTransferredData{").append('}').toString();
        }

        /**
         * Builder for the host payload. Fields start null, and the chained setters accept null.
         */
        public static final class Builder extends Message.Builder<InMeetingData.HostTransferredData, Builder> {
            public String hostId;
            public String hostDeviceId;
            public ParticipantType hostType;

            public Builder() {
            }

            public Builder hostId(String hostId) {
                this.hostId = hostId;
                return this;
            }

            public Builder hostDeviceId(String hostDeviceId) {
                this.hostDeviceId = hostDeviceId;
                return this;
            }

            public Builder hostType(ParticipantType hostType) {
                this.hostType = hostType;
                return this;
            }

            @Override
            public InMeetingData.HostTransferredData build() {
                // Passes the current values and the gathered unknown bytes to the full
                // constructor.
                return new InMeetingData.HostTransferredData(hostId, hostDeviceId, hostType, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the host payload. It is used whenever InMeetingData encodes or decodes tag 3.
         */
        private static final class ProtoAdapter_HostTransferredData extends ProtoAdapter<InMeetingData.HostTransferredData> {

            ProtoAdapter_HostTransferredData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.HostTransferredData.class);
            }

            @Override
            public int encodedSize(InMeetingData.HostTransferredData value) {
                // Example: with only host_id "ab" set, the size is 1 tag byte + 1 length byte + 2
                // = 4. Embedded at tag 3 of InMeetingData, that body becomes 1 + 1 + 4 = 6 bytes.
                return (value.host_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.host_id) : 0)
                        + (value.host_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.host_device_id) : 0)
                        + (value.host_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(3, value.host_type) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.HostTransferredData value) throws IOException {
                // Ascending tag order with null fields skipped. A decoded instance writes its
                // default strings and enum back explicitly.
                if (value.host_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_id);
                if (value.host_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host_device_id);
                if (value.host_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 3, value.host_type);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.HostTransferredData decode(ProtoReader reader) throws IOException {
                // Both strings default to empty and the enum to UNKNOW before reading starts.
                Builder builder = new Builder();
                builder.hostId("");
                builder.hostDeviceId("");
                builder.hostType(ParticipantType.UNKNOW);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.hostId(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.hostDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: {
                            try {
                                builder.hostType(ParticipantType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An unmapped ParticipantType number is kept as a raw varint under
                                // tag 3, and hostType keeps the UNKNOW default.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        default: {
                            // Unrecognised tags are read by wire type and kept as unknown fields
                            // for re-encoding.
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
            public InMeetingData.HostTransferredData redact(InMeetingData.HostTransferredData value) {
                // This payload has no nested message fields, so redaction only drops the unknown
                // bytes. The ids and the type are kept unchanged.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Payload for tag 4: a single Boolean flag. Decode sets it to false when tag 1 is missing, so
     * a decoded instance cannot distinguish a missing flag from an explicit false.
     */
    public static final class AllMicrophoneMutedData extends Message<InMeetingData.AllMicrophoneMutedData, InMeetingData.AllMicrophoneMutedData.Builder> {
        public static final ProtoAdapter<InMeetingData.AllMicrophoneMutedData> ADAPTER = new ProtoAdapter_AllMicrophoneMutedData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, a BOOL that holds null only on a hand-built instance.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean is_muted;

        /**
         * Convenience constructor with empty unknown bytes.
         */
        public AllMicrophoneMutedData(Boolean isMuted) {
            this(isMuted, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build(), storing the flag as given.
         */
        public AllMicrophoneMutedData(Boolean isMuted, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.is_muted = isMuted;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Copies the flag and unknown bytes, so the builder can produce an equal or changed
            // copy.
            builder.isMuted = is_muted;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AllMicrophoneMutedData)) return false;
            InMeetingData.AllMicrophoneMutedData o = (InMeetingData.AllMicrophoneMutedData) other;
            // Equal only when the unknown bytes and the flag both match. A null flag matches only
            // null, so new AllMicrophoneMutedData(null) differs from a decoded instance, whose
            // flag is false.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(is_muted, o.is_muted);
        }

        @Override
        public int hashCode() {
            // With unknown-field hash u, the result is 37u + 1231 for true, 37u + 1237 for false
            // and 37u for null, since those are Boolean's hash values.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.is_muted != null ? this.is_muted.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A decoded instance prints AllMicrophoneMutedData{is_muted=false} even when the tag
            // was missing, because decode fills in false.
            if (is_muted != null) builder.append(", is_muted=").append(is_muted);
            return builder.replace(0, 2, "AllMicrophoneMutedData{").append('}').toString();
        }

        /**
         * Builder with a single nullable flag.
         */
        public static final class Builder extends Message.Builder<InMeetingData.AllMicrophoneMutedData, Builder> {
            public Boolean isMuted;

            public Builder() {
            }

            public Builder isMuted(Boolean isMuted) {
                this.isMuted = isMuted;
                return this;
            }

            @Override
            public InMeetingData.AllMicrophoneMutedData build() {
                // Builds with the flag and the collected unknown bytes.
                return new InMeetingData.AllMicrophoneMutedData(isMuted, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the mute payload at tag 4 of InMeetingData.
         */
        private static final class ProtoAdapter_AllMicrophoneMutedData extends ProtoAdapter<InMeetingData.AllMicrophoneMutedData> {

            ProtoAdapter_AllMicrophoneMutedData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.AllMicrophoneMutedData.class);
            }

            @Override
            public int encodedSize(InMeetingData.AllMicrophoneMutedData value) {
                // A non-null flag costs 2 bytes, tag 0x08 and then one byte. A decoded instance
                // therefore always re-encodes to at least 2 bytes, even from an empty body.
                return (value.is_muted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_muted) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.AllMicrophoneMutedData value) throws IOException {
                // Writes the flag whenever it is non-null, so false is written explicitly, then
                // appends the unknown bytes.
                if (value.is_muted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_muted);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.AllMicrophoneMutedData decode(ProtoReader reader) throws IOException {
                // Presets false before reading, so a body without tag 1 yields false.
                Builder builder = new Builder();
                builder.isMuted(false);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // A repeated tag 1 keeps its last value.
                        case 1: builder.isMuted(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
                            // Other tags are kept as unknown fields.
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
            public InMeetingData.AllMicrophoneMutedData redact(InMeetingData.AllMicrophoneMutedData value) {
                // The flag is kept and only the unknown bytes are cleared.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Payload for tag 5: a repeated list of Participant messages. Unlike the scalar fields,
     * equals, hashCode and toString call the list without a null check, so the field must hold a
     * list. The Builder's starting empty list and decode's appends keep it that way.
     */
    public static final class ParticipantsChangedData extends Message<InMeetingData.ParticipantsChangedData, InMeetingData.ParticipantsChangedData.Builder> {
        public static final ProtoAdapter<InMeetingData.ParticipantsChangedData> ADAPTER = new ProtoAdapter_ParticipantsChangedData();

        private static final long serialVersionUID = 0L;

        /**
         * REPEATED label: each Participant is its own tag-1 entry on the wire, in list order.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER", label = WireField.Label.REPEATED)
        public final List<Participant> participants;

        /**
         * Convenience constructor with empty unknown bytes. The list is passed on to the full
         * constructor.
         */
        public ParticipantsChangedData(List<Participant> participants) {
            this(participants, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build().
         */
        public ParticipantsChangedData(List<Participant> participants, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The stored list is whatever Internal.immutableCopyOf returns for the given list,
            // rather than the argument itself.
            this.participants = Internal.immutableCopyOf("participants", participants);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // The builder's list comes from Internal.copyOf of the message's list. redact works on
            // that builder list rather than on this field.
            builder.participants = Internal.copyOf("participants", participants);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ParticipantsChangedData)) return false;
            InMeetingData.ParticipantsChangedData o = (InMeetingData.ParticipantsChangedData) other;
            // Lists compare element by element in order, so the same participants in a different
            // order make the messages unequal. An empty list equals another empty list.
            return unknownFields().equals(o.unknownFields())
                    && participants.equals(o.participants);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // List hashes follow the List contract, so an empty list hashes to 1 and an
                // instance with empty unknown-field hash u and no participants gives 37u + 1.
                result = result * 37 + this.participants.hashCode();
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // An empty list is left out, just as null fields are in other classes, so an event
            // with no participants prints as ParticipantsChangedData{}.
            if (!participants.isEmpty()) builder.append(", participants=").append(participants);
            return builder.replace(0, 2, "ParticipantsChangedData{").append('}').toString();
        }

        /**
         * Builder whose list is ready for appends from the start.
         */
        public static final class Builder extends Message.Builder<InMeetingData.ParticipantsChangedData, Builder> {
            public List<Participant> participants;

            public Builder() {
                // The list starts empty and mutable, which lets decode append to
                // builder.participants directly without a setter.
                participants = Internal.newMutableList();
            }

            public Builder participants(List<Participant> participants) {
                // Null elements are rejected here before storing. The list is then stored by
                // reference, so changes the caller makes to it before build() appear in the built
                // message.
                Internal.checkElementsNotNull(participants);
                this.participants = participants;
                return this;
            }

            @Override
            public InMeetingData.ParticipantsChangedData build() {
                // Builds from the current list and the collected unknown bytes.
                return new InMeetingData.ParticipantsChangedData(participants, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the participant list payload at tag 5 of InMeetingData.
         */
        private static final class ProtoAdapter_ParticipantsChangedData extends ProtoAdapter<InMeetingData.ParticipantsChangedData> {

            ProtoAdapter_ParticipantsChangedData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.ParticipantsChangedData.class);
            }

            @Override
            public int encodedSize(InMeetingData.ParticipantsChangedData value) {
                // asRepeated sizes each element as its own tag-1 entry with its own length prefix.
                // An empty list adds 0 bytes, so an instance with no participants and no unknown
                // bytes has size 0.
                return Participant.ADAPTER.asRepeated().encodedSizeWithTag(1, value.participants)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.ParticipantsChangedData value) throws IOException {
                // No null check here, because the list field is expected to be present. Each
                // element is written in list order under tag 1.
                Participant.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.participants);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.ParticipantsChangedData decode(ProtoReader reader) throws IOException {
                // No defaults are needed: the builder's list starts empty, and each tag-1
                // occurrence decodes one Participant and appends it, so wire order becomes list
                // order.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // Appends rather than replaces, unlike the scalar and single-message tags
                        // elsewhere in this file.
                        case 1: builder.participants.add(Participant.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 are kept as unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public InMeetingData.ParticipantsChangedData redact(InMeetingData.ParticipantsChangedData value) {
                Builder builder = value.newBuilder();
                // Replaces each element with Participant.ADAPTER's redact result inside the
                // builder's list. The message's own list is not touched.
                Internal.redactElements(builder.participants, Participant.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Payload for tag 6: a sharing flag, the sharing participant's ids and type, the screen width
     * and height, a share id and two sketch flags. Decode gives all nine fields a default (false,
     * empty strings, UNKNOW, 0), so a decoded instance has no nulls. The constructors store
     * whatever they are given.
     */
    public static final class ScreenSharedData extends Message<InMeetingData.ScreenSharedData, InMeetingData.ScreenSharedData.Builder> {
        public static final ProtoAdapter<InMeetingData.ScreenSharedData> ADAPTER = new ProtoAdapter_ScreenSharedData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1. False after decode when the tag is missing.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean is_sharing;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String participant_id;

        @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String participant_device_id;

        /**
         * Tag 4. Its default after decode is ParticipantType.UNKNOW, and unmapped numbers fall
         * back to it.
         */
        @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
        public final ParticipantType participant_type;

        /**
         * Tag 5, an INT32 varint. 1920 takes 2 value bytes (0x80 0x0F), while a negative number is
         * sign-extended and takes 10. The default after decode is 0.
         */
        @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        public final Integer width;

        /**
         * Tag 6, encoded the same way as width.
         */
        @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        public final Integer height;

        /**
         * Tag 7. An empty string after decode when missing.
         */
        @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String share_screen_id;

        /**
         * Tags 8 and 9 are separate flags, and both default to false after decode.
         */
        @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean can_sketch;

        @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean is_sketch;

        /**
         * Convenience constructor with empty unknown bytes, for hand-built instances.
         */
        public ScreenSharedData(Boolean isSharing, String participantId, String participantDeviceId, ParticipantType participantType, Integer width, Integer height, String shareScreenId, Boolean canSketch, Boolean isSketch) {
            this(isSharing, participantId, participantDeviceId, participantType, width, height, shareScreenId, canSketch, isSketch, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build(). The nine values are stored as given.
         */
        public ScreenSharedData(Boolean isSharing, String participantId, String participantDeviceId, ParticipantType participantType, Integer width, Integer height, String shareScreenId, Boolean canSketch, Boolean isSketch, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.is_sharing = isSharing;
            this.participant_id = participantId;
            this.participant_device_id = participantDeviceId;
            this.participant_type = participantType;
            this.width = width;
            this.height = height;
            this.share_screen_id = shareScreenId;
            this.can_sketch = canSketch;
            this.is_sketch = isSketch;
        }

        @Override
        public Builder newBuilder() {
            // Copies all nine fields and the unknown bytes into a new builder.
            Builder builder = new Builder();
            builder.isSharing = is_sharing;
            builder.participantId = participant_id;
            builder.participantDeviceId = participant_device_id;
            builder.participantType = participant_type;
            builder.width = width;
            builder.height = height;
            builder.shareScreenId = share_screen_id;
            builder.canSketch = can_sketch;
            builder.isSketch = is_sketch;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ScreenSharedData)) return false;
            InMeetingData.ScreenSharedData o = (InMeetingData.ScreenSharedData) other;
            // All nine fields must match, plus the unknown bytes. Boxed Integer and Boolean values
            // are compared by value, not by reference.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(is_sharing, o.is_sharing)
                    && Internal.equals(participant_id, o.participant_id)
                    && Internal.equals(participant_device_id, o.participant_device_id)
                    && Internal.equals(participant_type, o.participant_type)
                    && Internal.equals(width, o.width)
                    && Internal.equals(height, o.height)
                    && Internal.equals(share_screen_id, o.share_screen_id)
                    && Internal.equals(can_sketch, o.can_sketch)
                    && Internal.equals(is_sketch, o.is_sketch);
        }

        @Override
        public int hashCode() {
            // Integer's hash is its value, so a width of 1920 adds 1920 at its step and then goes
            // through four more multiplications by 37, for height and the three fields after it,
            // with int overflow wrapping.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.is_sharing != null ? this.is_sharing.hashCode() : 0);
                result = result * 37 + (this.participant_id != null ? this.participant_id.hashCode() : 0);
                result = result * 37 + (this.participant_device_id != null ? this.participant_device_id.hashCode() : 0);
                result = result * 37 + (this.participant_type != null ? this.participant_type.hashCode() : 0);
                result = result * 37 + (this.width != null ? this.width.hashCode() : 0);
                result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
                result = result * 37 + (this.share_screen_id != null ? this.share_screen_id.hashCode() : 0);
                result = result * 37 + (this.can_sketch != null ? this.can_sketch.hashCode() : 0);
                result = result * 37 + (this.is_sketch != null ? this.is_sketch.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // A decoded instance prints every field, including defaults such as width=0 and
            // participant_id=, because only null fields are left out.
            StringBuilder builder = new StringBuilder();
            if (is_sharing != null) builder.append(", is_sharing=").append(is_sharing);
            if (participant_id != null) builder.append(", participant_id=").append(participant_id);
            if (participant_device_id != null) builder.append(", participant_device_id=").append(participant_device_id);
            if (participant_type != null) builder.append(", participant_type=").append(participant_type);
            if (width != null) builder.append(", width=").append(width);
            if (height != null) builder.append(", height=").append(height);
            if (share_screen_id != null) builder.append(", share_screen_id=").append(share_screen_id);
            if (can_sketch != null) builder.append(", can_sketch=").append(can_sketch);
            if (is_sketch != null) builder.append(", is_sketch=").append(is_sketch);
            return builder.replace(0, 2, "ScreenSharedData{").append('}').toString();
        }

        /**
         * Builder with nine nullable fields that decode presets one by one.
         */
        public static final class Builder extends Message.Builder<InMeetingData.ScreenSharedData, Builder> {
            public Boolean isSharing;
            public String participantId;
            public String participantDeviceId;
            public ParticipantType participantType;
            public Integer width;
            public Integer height;
            public String shareScreenId;
            public Boolean canSketch;
            public Boolean isSketch;

            /**
             * Leaves all nine fields null. A message built straight from here encodes only its
             * unknown bytes.
             */
            public Builder() {
            }

            public Builder isSharing(Boolean isSharing) {
                this.isSharing = isSharing;
                return this;
            }

            public Builder participantId(String participantId) {
                this.participantId = participantId;
                return this;
            }

            public Builder participantDeviceId(String participantDeviceId) {
                this.participantDeviceId = participantDeviceId;
                return this;
            }

            public Builder participantType(ParticipantType participantType) {
                this.participantType = participantType;
                return this;
            }

            public Builder width(Integer width) {
                this.width = width;
                return this;
            }

            public Builder height(Integer height) {
                this.height = height;
                return this;
            }

            public Builder shareScreenId(String shareScreenId) {
                this.shareScreenId = shareScreenId;
                return this;
            }

            public Builder canSketch(Boolean canSketch) {
                this.canSketch = canSketch;
                return this;
            }

            public Builder isSketch(Boolean isSketch) {
                this.isSketch = isSketch;
                return this;
            }

            @Override
            public InMeetingData.ScreenSharedData build() {
                // Builds with all nine values and the collected unknown bytes.
                return new InMeetingData.ScreenSharedData(isSharing, participantId, participantDeviceId, participantType, width, height, shareScreenId, canSketch, isSketch, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the screen-share payload at tag 6 of InMeetingData.
         */
        private static final class ProtoAdapter_ScreenSharedData extends ProtoAdapter<InMeetingData.ScreenSharedData> {

            ProtoAdapter_ScreenSharedData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.ScreenSharedData.class);
            }

            @Override
            public int encodedSize(InMeetingData.ScreenSharedData value) {
                // Sums each non-null field's tagged size. For example, encodedSizeWithTag(5, 1920)
                // is 3: one tag byte (5 << 3 = 40) and two varint bytes.
                return (value.is_sharing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_sharing) : 0)
                        + (value.participant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.participant_id) : 0)
                        + (value.participant_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.participant_device_id) : 0)
                        + (value.participant_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(4, value.participant_type) : 0)
                        + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.width) : 0)
                        + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.height) : 0)
                        + (value.share_screen_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.share_screen_id) : 0)
                        + (value.can_sketch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.can_sketch) : 0)
                        + (value.is_sketch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_sketch) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.ScreenSharedData value) throws IOException {
                // Writes fields in tag order 1 to 9, skipping nulls, then the unknown bytes. A
                // decoded instance writes all of its defaults back explicitly.
                if (value.is_sharing != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_sharing);
                if (value.participant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.participant_id);
                if (value.participant_device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.participant_device_id);
                if (value.participant_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 4, value.participant_type);
                if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.width);
                if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.height);
                if (value.share_screen_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.share_screen_id);
                if (value.can_sketch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.can_sketch);
                if (value.is_sketch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_sketch);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.ScreenSharedData decode(ProtoReader reader) throws IOException {
                // Nine defaults go in before reading, so any tag missing from the body keeps its
                // default.
                Builder builder = new Builder();
                builder.isSharing(false);
                builder.participantId("");
                builder.participantDeviceId("");
                builder.participantType(ParticipantType.UNKNOW);
                // width and height default to 0, so a decoded instance cannot tell a missing size
                // from an explicit zero.
                builder.width(0);
                builder.height(0);
                builder.shareScreenId("");
                builder.canSketch(false);
                builder.isSketch(false);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.isSharing(ProtoAdapter.BOOL.decode(reader)); break;
                        case 2: builder.participantId(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.participantDeviceId(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: {
                            try {
                                // An unmapped number is stored as a raw varint under tag 4, and
                                // participantType keeps UNKNOW.
                                builder.participantType(ParticipantType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        // A tag seen more than once keeps its last value.
                        case 5: builder.width(ProtoAdapter.INT32.decode(reader)); break;
                        case 6: builder.height(ProtoAdapter.INT32.decode(reader)); break;
                        case 7: builder.shareScreenId(ProtoAdapter.STRING.decode(reader)); break;
                        case 8: builder.canSketch(ProtoAdapter.BOOL.decode(reader)); break;
                        case 9: builder.isSketch(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
                            // Any tag above 9 or otherwise unrecognised is kept as an unknown
                            // field.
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
            public InMeetingData.ScreenSharedData redact(InMeetingData.ScreenSharedData value) {
                // All fields are plain values and are kept. Only the unknown bytes are cleared.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Payload for tag 7: wraps a single VideoChatSettings message. Decode sets no default, so
     * meeting_settings is null after decoding a body without tag 1.
     */
    public static final class SettingsChangedData extends Message<InMeetingData.SettingsChangedData, InMeetingData.SettingsChangedData.Builder> {
        public static final ProtoAdapter<InMeetingData.SettingsChangedData> ADAPTER = new ProtoAdapter_SettingsChangedData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, a nested message encoded through VideoChatSettings.ADAPTER.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER")
        public final VideoChatSettings meeting_settings;

        /**
         * Convenience constructor with empty unknown bytes.
         */
        public SettingsChangedData(VideoChatSettings meetingSettings) {
            this(meetingSettings, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build().
         */
        public SettingsChangedData(VideoChatSettings meetingSettings, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.meeting_settings = meetingSettings;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Copies the settings reference and the unknown bytes.
            builder.meetingSettings = meeting_settings;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SettingsChangedData)) return false;
            InMeetingData.SettingsChangedData o = (InMeetingData.SettingsChangedData) other;
            // Delegates to VideoChatSettings equality for the one field, after comparing unknown
            // bytes.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(meeting_settings, o.meeting_settings);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // With unknown-field hash u and settings hash s, the result is 37u + s, or 37u
                // when the settings are null.
                result = result * 37 + (this.meeting_settings != null ? this.meeting_settings.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints SettingsChangedData{} when the settings are null.
            if (meeting_settings != null) builder.append(", meeting_settings=").append(meeting_settings);
            return builder.replace(0, 2, "SettingsChangedData{").append('}').toString();
        }

        /**
         * Builder with one nullable settings field.
         */
        public static final class Builder extends Message.Builder<InMeetingData.SettingsChangedData, Builder> {
            public VideoChatSettings meetingSettings;

            public Builder() {
            }

            public Builder meetingSettings(VideoChatSettings meetingSettings) {
                this.meetingSettings = meetingSettings;
                return this;
            }

            @Override
            public InMeetingData.SettingsChangedData build() {
                // Builds with the settings and the collected unknown bytes.
                return new InMeetingData.SettingsChangedData(meetingSettings, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the settings payload at tag 7 of InMeetingData.
         */
        private static final class ProtoAdapter_SettingsChangedData extends ProtoAdapter<InMeetingData.SettingsChangedData> {

            ProtoAdapter_SettingsChangedData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.SettingsChangedData.class);
            }

            @Override
            public int encodedSize(InMeetingData.SettingsChangedData value) {
                // An instance without settings or unknown bytes has size 0, so it is embedded in
                // its parent as just a tag and a zero length.
                return (value.meeting_settings != null ? VideoChatSettings.ADAPTER.encodedSizeWithTag(1, value.meeting_settings) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.SettingsChangedData value) throws IOException {
                // The nested settings are written with their own length prefix under tag 1.
                if (value.meeting_settings != null) VideoChatSettings.ADAPTER.encodeWithTag(writer, 1, value.meeting_settings);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.SettingsChangedData decode(ProtoReader reader) throws IOException {
                // No defaults here, since the single field is a message and stays null unless tag
                // 1 appears.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // A second tag 1 replaces the first settings message instead of merging
                        // with it.
                        case 1: builder.meetingSettings(VideoChatSettings.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are kept as unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public InMeetingData.SettingsChangedData redact(InMeetingData.SettingsChangedData value) {
                Builder builder = value.newBuilder();
                // The nested settings go through their adapter's redact, and null settings stay
                // null.
                if (builder.meetingSettings != null) builder.meetingSettings = VideoChatSettings.ADAPTER.redact(builder.meetingSettings);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Payload for tag 8: a FollowInfo, a list of FollowAction messages and two ByteviewUser
     * entries. Only the list has a starting value, an empty list. The other three fields stay null
     * unless their tag appears.
     */
    public static final class FollowData extends Message<InMeetingData.FollowData, InMeetingData.FollowData.Builder> {
        public static final ProtoAdapter<InMeetingData.FollowData> ADAPTER = new ProtoAdapter_FollowData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, a single nested message.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.FollowInfo#ADAPTER")
        public final FollowInfo follow_info;

        /**
         * Tag 2, repeated. Each action is its own tag-2 entry, kept in wire order.
         */
        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.FollowAction#ADAPTER", label = WireField.Label.REPEATED)
        public final List<FollowAction> follow_actions;

        /**
         * Tags 3 and 4 share the ByteviewUser type, so only the tag number tells requester from
         * granter on the wire. Swapping the tags would silently swap the roles.
         */
        @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
        public final ByteviewUser token_requester;

        @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
        public final ByteviewUser token_granter;

        /**
         * Convenience constructor with empty unknown bytes.
         */
        public FollowData(FollowInfo followInfo, List<FollowAction> followActions, ByteviewUser tokenRequester, ByteviewUser tokenGranter) {
            this(followInfo, followActions, tokenRequester, tokenGranter, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build().
         */
        public FollowData(FollowInfo followInfo, List<FollowAction> followActions, ByteviewUser tokenRequester, ByteviewUser tokenGranter, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.follow_info = followInfo;
            // Stores the result of Internal.immutableCopyOf for the list. equals, hashCode and
            // toString later use it without a null check.
            this.follow_actions = Internal.immutableCopyOf("follow_actions", followActions);
            this.token_requester = tokenRequester;
            this.token_granter = tokenGranter;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.followInfo = follow_info;
            // The builder gets its list from Internal.copyOf, and redact then works on that
            // builder list.
            builder.followActions = Internal.copyOf("follow_actions", follow_actions);
            builder.tokenRequester = token_requester;
            builder.tokenGranter = token_granter;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof FollowData)) return false;
            InMeetingData.FollowData o = (InMeetingData.FollowData) other;
            // Action lists compare in order. The three single fields allow null only against null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(follow_info, o.follow_info)
                    && follow_actions.equals(o.follow_actions)
                    && Internal.equals(token_requester, o.token_requester)
                    && Internal.equals(token_granter, o.token_granter);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.follow_info != null ? this.follow_info.hashCode() : 0);
                // The list is hashed without a null guard, unlike its neighbours. An empty list
                // contributes 1 at this step under the List contract.
                result = result * 37 + this.follow_actions.hashCode();
                result = result * 37 + (this.token_requester != null ? this.token_requester.hashCode() : 0);
                result = result * 37 + (this.token_granter != null ? this.token_granter.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (follow_info != null) builder.append(", follow_info=").append(follow_info);
            // An empty action list is left out of the text, as null fields are.
            if (!follow_actions.isEmpty()) builder.append(", follow_actions=").append(follow_actions);
            if (token_requester != null) builder.append(", token_requester=").append(token_requester);
            if (token_granter != null) builder.append(", token_granter=").append(token_granter);
            return builder.replace(0, 2, "FollowData{").append('}').toString();
        }

        /**
         * Builder whose action list starts empty and mutable, while the other fields start null.
         */
        public static final class Builder extends Message.Builder<InMeetingData.FollowData, Builder> {
            public FollowInfo followInfo;
            public List<FollowAction> followActions;
            public ByteviewUser tokenRequester;
            public ByteviewUser tokenGranter;

            public Builder() {
                // Lets decode append actions directly with builder.followActions.add.
                followActions = Internal.newMutableList();
            }

            public Builder followInfo(FollowInfo followInfo) {
                this.followInfo = followInfo;
                return this;
            }

            public Builder followActions(List<FollowAction> followActions) {
                // Null elements are rejected. The list is then stored by reference, so changes the
                // caller makes to it before build() are picked up.
                Internal.checkElementsNotNull(followActions);
                this.followActions = followActions;
                return this;
            }

            public Builder tokenRequester(ByteviewUser tokenRequester) {
                this.tokenRequester = tokenRequester;
                return this;
            }

            public Builder tokenGranter(ByteviewUser tokenGranter) {
                this.tokenGranter = tokenGranter;
                return this;
            }

            @Override
            public InMeetingData.FollowData build() {
                // Builds with the four values and the collected unknown bytes.
                return new InMeetingData.FollowData(followInfo, followActions, tokenRequester, tokenGranter, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the follow payload at tag 8 of InMeetingData.
         */
        private static final class ProtoAdapter_FollowData extends ProtoAdapter<InMeetingData.FollowData> {

            ProtoAdapter_FollowData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.FollowData.class);
            }

            @Override
            public int encodedSize(InMeetingData.FollowData value) {
                // An empty action list adds 0 bytes. Each action adds its own tag, length prefix
                // and body.
                return (value.follow_info != null ? FollowInfo.ADAPTER.encodedSizeWithTag(1, value.follow_info) : 0)
                        + FollowAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.follow_actions)
                        + (value.token_requester != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(3, value.token_requester) : 0)
                        + (value.token_granter != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(4, value.token_granter) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.FollowData value) throws IOException {
                if (value.follow_info != null) FollowInfo.ADAPTER.encodeWithTag(writer, 1, value.follow_info);
                // The list is always passed to the repeated adapter, with no null check, and an
                // empty list writes nothing.
                FollowAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.follow_actions);
                if (value.token_requester != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 3, value.token_requester);
                if (value.token_granter != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 4, value.token_granter);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.FollowData decode(ProtoReader reader) throws IOException {
                // Nothing is preset: the list starts empty through the Builder constructor, and
                // the three message fields stay null unless present.
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.followInfo(FollowInfo.ADAPTER.decode(reader)); break;
                        // Appends one action per tag-2 occurrence.
                        case 2: builder.followActions.add(FollowAction.ADAPTER.decode(reader)); break;
                        // A repeated tag 3 or 4 keeps only the last user.
                        case 3: builder.tokenRequester(ByteviewUser.ADAPTER.decode(reader)); break;
                        case 4: builder.tokenGranter(ByteviewUser.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are kept as unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public InMeetingData.FollowData redact(InMeetingData.FollowData value) {
                Builder builder = value.newBuilder();
                if (builder.followInfo != null) builder.followInfo = FollowInfo.ADAPTER.redact(builder.followInfo);
                // Each action in the builder's list is replaced by its redacted form. The two
                // users and the follow info are redacted only when non-null.
                Internal.redactElements(builder.followActions, FollowAction.ADAPTER);
                if (builder.tokenRequester != null) builder.tokenRequester = ByteviewUser.ADAPTER.redact(builder.tokenRequester);
                if (builder.tokenGranter != null) builder.tokenGranter = ByteviewUser.ADAPTER.redact(builder.tokenGranter);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Payload for tag 9: a LiveMeetingData.Type, a LiveInfo, the requesting ByteviewUser and a
     * nested LiveVote. Its Type is a different class from InMeetingData.Type and from
     * RecordMeetingData.Type even where the names and numbers match, so values cannot be passed
     * between them.
     */
    public static final class LiveMeetingData extends Message<InMeetingData.LiveMeetingData, InMeetingData.LiveMeetingData.Builder> {
        public static final ProtoAdapter<InMeetingData.LiveMeetingData> ADAPTER = new ProtoAdapter_LiveMeetingData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1. UNKNOWN after decode when the tag is missing or holds an unmapped number.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$LiveMeetingData$Type#ADAPTER")
        public final InMeetingData.LiveMeetingData.Type type;

        /**
         * Tag 2, a nested message that stays null after decode when missing.
         */
        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.LiveInfo#ADAPTER")
        public final LiveInfo live_info;

        @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
        public final ByteviewUser requester;

        /**
         * Tag 4, a nested LiveVote that stays null after decode when missing.
         */
        @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$LiveMeetingData$LiveVote#ADAPTER")
        public final InMeetingData.LiveMeetingData.LiveVote live_vote;

        /**
         * Convenience constructor with empty unknown bytes.
         */
        public LiveMeetingData(InMeetingData.LiveMeetingData.Type type, LiveInfo liveInfo, ByteviewUser requester, InMeetingData.LiveMeetingData.LiveVote liveVote) {
            this(type, liveInfo, requester, liveVote, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build().
         */
        public LiveMeetingData(InMeetingData.LiveMeetingData.Type type, LiveInfo liveInfo, ByteviewUser requester, InMeetingData.LiveMeetingData.LiveVote liveVote, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.live_info = liveInfo;
            this.requester = requester;
            this.live_vote = liveVote;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Copies the four fields and the unknown bytes into a new builder.
            builder.type = type;
            builder.liveInfo = live_info;
            builder.requester = requester;
            builder.liveVote = live_vote;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LiveMeetingData)) return false;
            InMeetingData.LiveMeetingData o = (InMeetingData.LiveMeetingData) other;
            // The enum is compared by identity through equals, and the three messages by their own
            // equals.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(type, o.type)
                    && Internal.equals(live_info, o.live_info)
                    && Internal.equals(requester, o.requester)
                    && Internal.equals(live_vote, o.live_vote);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // With unknown-field hash u and only type set to hash t, the result is (37u + t) ×
                // 37^3.
                result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
                result = result * 37 + (this.live_info != null ? this.live_info.hashCode() : 0);
                result = result * 37 + (this.requester != null ? this.requester.hashCode() : 0);
                result = result * 37 + (this.live_vote != null ? this.live_vote.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A decoded instance always prints type=, since decode presets UNKNOWN.
            if (type != null) builder.append(", type=").append(type);
            if (live_info != null) builder.append(", live_info=").append(live_info);
            if (requester != null) builder.append(", requester=").append(requester);
            if (live_vote != null) builder.append(", live_vote=").append(live_vote);
            return builder.replace(0, 2, "LiveMeetingData{").append('}').toString();
        }

        /**
         * Builder with four nullable fields.
         */
        public static final class Builder extends Message.Builder<InMeetingData.LiveMeetingData, Builder> {
            public InMeetingData.LiveMeetingData.Type type;
            public LiveInfo liveInfo;
            public ByteviewUser requester;
            public InMeetingData.LiveMeetingData.LiveVote liveVote;

            public Builder() {
            }

            public Builder type(InMeetingData.LiveMeetingData.Type type) {
                this.type = type;
                return this;
            }

            public Builder liveInfo(LiveInfo liveInfo) {
                this.liveInfo = liveInfo;
                return this;
            }

            public Builder requester(ByteviewUser requester) {
                this.requester = requester;
                return this;
            }

            public Builder liveVote(InMeetingData.LiveMeetingData.LiveVote liveVote) {
                this.liveVote = liveVote;
                return this;
            }

            @Override
            public InMeetingData.LiveMeetingData build() {
                // Builds with the four values and the collected unknown bytes.
                return new InMeetingData.LiveMeetingData(type, liveInfo, requester, liveVote, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the live payload at tag 9 of InMeetingData.
         */
        private static final class ProtoAdapter_LiveMeetingData extends ProtoAdapter<InMeetingData.LiveMeetingData> {

            ProtoAdapter_LiveMeetingData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.LiveMeetingData.class);
            }

            @Override
            public int encodedSize(InMeetingData.LiveMeetingData value) {
                // Decoding an empty body leaves only type set, at UNKNOWN (0), which re-encodes to
                // 2 bytes: tag 0x08 and value 0.
                return (value.type != null ? InMeetingData.LiveMeetingData.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                        + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(2, value.live_info) : 0)
                        + (value.requester != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(3, value.requester) : 0)
                        + (value.live_vote != null ? InMeetingData.LiveMeetingData.LiveVote.ADAPTER.encodedSizeWithTag(4, value.live_vote) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.LiveMeetingData value) throws IOException {
                // Fields are written in tag order 1 to 4, skipping nulls, then the unknown bytes.
                if (value.type != null) InMeetingData.LiveMeetingData.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
                if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.live_info);
                if (value.requester != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 3, value.requester);
                if (value.live_vote != null) InMeetingData.LiveMeetingData.LiveVote.ADAPTER.encodeWithTag(writer, 4, value.live_vote);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.LiveMeetingData decode(ProtoReader reader) throws IOException {
                // Only the enum gets a default. The three message fields stay null unless their
                // tags appear.
                Builder builder = new Builder();
                builder.type(InMeetingData.LiveMeetingData.Type.UNKNOWN);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            try {
                                builder.type(InMeetingData.LiveMeetingData.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An unmapped number is kept as a raw varint under tag 1, and type
                                // stays UNKNOWN.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: builder.liveInfo(LiveInfo.ADAPTER.decode(reader)); break;
                        case 3: builder.requester(ByteviewUser.ADAPTER.decode(reader)); break;
                        // A later tag 4 replaces an earlier LiveVote whole.
                        case 4: builder.liveVote(InMeetingData.LiveMeetingData.LiveVote.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are kept as unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public InMeetingData.LiveMeetingData redact(InMeetingData.LiveMeetingData value) {
                // The type enum is kept. The three nested messages are redacted through their
                // adapters when non-null.
                Builder builder = value.newBuilder();
                if (builder.liveInfo != null) builder.liveInfo = LiveInfo.ADAPTER.redact(builder.liveInfo);
                if (builder.requester != null) builder.requester = ByteviewUser.ADAPTER.redact(builder.requester);
                if (builder.liveVote != null) builder.liveVote = InMeetingData.LiveMeetingData.LiveVote.ADAPTER.redact(builder.liveVote);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Live event kinds numbered 0 to 4. The numbers are what the wire carries.
         */
        public enum Type implements WireEnum {
            UNKNOWN(0),
            START(1),
            STOP(2),
            PARTICIPANT_REQUEST_START(3),
            HOST_REFUSE(4);

            /**
             * Enum codec built by Wire. It signals unmapped numbers with
             * EnumConstantNotFoundException, which LiveMeetingData's decode catches.
             */
            public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

            /**
             * Wire number set by the constructor argument.
             */
            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Returns null for a number with no constant.
             */
            public static Type fromValue(int value) {
                // The cases must mirror the constructor numbers exactly, or a valid number would
                // decode as unknown.
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return START;
                    case 2: return STOP;
                    case 3: return PARTICIPANT_REQUEST_START;
                    case 4: return HOST_REFUSE;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                // Supplies the number that the enum adapter sizes and writes.
                return value;
            }
        }

        /**
         * Vote state nested in LiveMeetingData at tag 4: a vote id, a voting flag, a Reason and a
         * sponsor id. The Boolean field keeps the name isVoting, so toString prints isVoting=
         * rather than an underscore name. Decode gives all four fields defaults.
         */
        public static final class LiveVote extends Message<InMeetingData.LiveMeetingData.LiveVote, InMeetingData.LiveMeetingData.LiveVote.Builder> {
            public static final ProtoAdapter<InMeetingData.LiveMeetingData.LiveVote> ADAPTER = new ProtoAdapter_LiveVote();

            private static final long serialVersionUID = 0L;

            @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            public final String vote_id;

            /**
             * Tag 2, a BOOL, false after decode when missing.
             */
            @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
            public final Boolean isVoting;

            /**
             * Tag 3. UNKNOWN after decode when missing or unmapped.
             */
            @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$LiveMeetingData$LiveVote$Reason#ADAPTER")
            public final InMeetingData.LiveMeetingData.LiveVote.Reason reason;

            @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            public final String sponsor_id;

            /**
             * Convenience constructor with empty unknown bytes.
             */
            public LiveVote(String voteId, Boolean isVoting, InMeetingData.LiveMeetingData.LiveVote.Reason reason, String sponsorId) {
                this(voteId, isVoting, reason, sponsorId, ByteString.EMPTY);
            }

            /**
             * Full constructor used by build().
             */
            public LiveVote(String voteId, Boolean isVoting, InMeetingData.LiveMeetingData.LiveVote.Reason reason, String sponsorId, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.vote_id = voteId;
                this.isVoting = isVoting;
                this.reason = reason;
                this.sponsor_id = sponsorId;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                // Copies the four fields and the unknown bytes into a new builder.
                builder.voteId = vote_id;
                builder.isVoting = isVoting;
                builder.reason = reason;
                builder.sponsorId = sponsor_id;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) return true;
                if (!(other instanceof LiveVote)) return false;
                InMeetingData.LiveMeetingData.LiveVote o = (InMeetingData.LiveMeetingData.LiveVote) other;
                // All four fields and the unknown bytes must match, and a null matches only null.
                return unknownFields().equals(o.unknownFields())
                        && Internal.equals(vote_id, o.vote_id)
                        && Internal.equals(isVoting, o.isVoting)
                        && Internal.equals(reason, o.reason)
                        && Internal.equals(sponsor_id, o.sponsor_id);
            }

            @Override
            public int hashCode() {
                int result = super.hashCode;
                if (result == 0) {
                    result = unknownFields().hashCode();
                    // With unknown-field hash u, vote_id hash v and the rest null, the result is
                    // (37u + v) × 37^3.
                    result = result * 37 + (this.vote_id != null ? this.vote_id.hashCode() : 0);
                    result = result * 37 + (this.isVoting != null ? this.isVoting.hashCode() : 0);
                    result = result * 37 + (this.reason != null ? this.reason.hashCode() : 0);
                    result = result * 37 + (this.sponsor_id != null ? this.sponsor_id.hashCode() : 0);
                    super.hashCode = result;
                }
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // A decoded instance prints all four fields, including vote_id= and sponsor_id=
                // when they are empty.
                if (vote_id != null) builder.append(", vote_id=").append(vote_id);
                if (isVoting != null) builder.append(", isVoting=").append(isVoting);
                if (reason != null) builder.append(", reason=").append(reason);
                if (sponsor_id != null) builder.append(", sponsor_id=").append(sponsor_id);
                return builder.replace(0, 2, "LiveVote{").append('}').toString();
            }

            /**
             * Builder with four nullable fields.
             */
            public static final class Builder extends Message.Builder<InMeetingData.LiveMeetingData.LiveVote, Builder> {
                public String voteId;
                public Boolean isVoting;
                public InMeetingData.LiveMeetingData.LiveVote.Reason reason;
                public String sponsorId;

                public Builder() {
                }

                public Builder voteId(String voteId) {
                    this.voteId = voteId;
                    return this;
                }

                public Builder isVoting(Boolean isVoting) {
                    this.isVoting = isVoting;
                    return this;
                }

                public Builder reason(InMeetingData.LiveMeetingData.LiveVote.Reason reason) {
                    this.reason = reason;
                    return this;
                }

                public Builder sponsorId(String sponsorId) {
                    this.sponsorId = sponsorId;
                    return this;
                }

                @Override
                public InMeetingData.LiveMeetingData.LiveVote build() {
                    // Builds with the four values and the collected unknown bytes.
                    return new InMeetingData.LiveMeetingData.LiveVote(voteId, isVoting, reason, sponsorId, super.buildUnknownFields());
                }
            }

            /**
             * Codec for the vote message nested in the live payload.
             */
            private static final class ProtoAdapter_LiveVote extends ProtoAdapter<InMeetingData.LiveMeetingData.LiveVote> {

                ProtoAdapter_LiveVote() {
                    super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.LiveMeetingData.LiveVote.class);
                }

                @Override
                public int encodedSize(InMeetingData.LiveMeetingData.LiveVote value) {
                    // Decoding an empty body and re-encoding the result gives 8 bytes: 2 each for
                    // the empty vote_id, isVoting false, Reason UNKNOWN (0) and the empty
                    // sponsor_id.
                    return (value.vote_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.vote_id) : 0)
                            + (value.isVoting != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isVoting) : 0)
                            + (value.reason != null ? InMeetingData.LiveMeetingData.LiveVote.Reason.ADAPTER.encodedSizeWithTag(3, value.reason) : 0)
                            + (value.sponsor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sponsor_id) : 0)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, InMeetingData.LiveMeetingData.LiveVote value) throws IOException {
                    // Fields are written in tag order, then the unknown bytes. Defaults from
                    // decode are written explicitly.
                    if (value.vote_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vote_id);
                    if (value.isVoting != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isVoting);
                    if (value.reason != null) InMeetingData.LiveMeetingData.LiveVote.Reason.ADAPTER.encodeWithTag(writer, 3, value.reason);
                    if (value.sponsor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sponsor_id);
                    writer.writeBytes(value.unknownFields());
                }

                /**
                 * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
                 * null in them; an absent message field stays null.
                 */
                @Override
                public InMeetingData.LiveMeetingData.LiveVote decode(ProtoReader reader) throws IOException {
                    // All four defaults go in before the loop, so missing tags keep them.
                    Builder builder = new Builder();
                    builder.voteId("");
                    builder.isVoting(false);
                    builder.reason(InMeetingData.LiveMeetingData.LiveVote.Reason.UNKNOWN);
                    builder.sponsorId("");
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1; ) {
                        switch (tag) {
                            case 1: builder.voteId(ProtoAdapter.STRING.decode(reader)); break;
                            case 2: builder.isVoting(ProtoAdapter.BOOL.decode(reader)); break;
                            case 3: {
                                try {
                                    builder.reason(InMeetingData.LiveMeetingData.LiveVote.Reason.ADAPTER.decode(reader));
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // An unmapped Reason number is kept as a raw varint under tag
                                    // 3, and reason stays UNKNOWN.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                }
                                break;
                            }
                            // A repeated tag keeps its last value.
                            case 4: builder.sponsorId(ProtoAdapter.STRING.decode(reader)); break;
                            default: {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                // Other tags are kept as unknown fields.
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                            }
                        }
                    }
                    reader.endMessage(token);
                    return builder.build();
                }

                @Override
                public InMeetingData.LiveMeetingData.LiveVote redact(InMeetingData.LiveMeetingData.LiveVote value) {
                    // There are no nested messages, so the four fields are kept and only the
                    // unknown bytes are cleared.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Vote outcomes numbered 0 to 3, as written on the wire.
             */
            public enum Reason implements WireEnum {
                UNKNOWN(0),
                ACCEPT(1),
                REFUSE(2),
                TIMEOUT(3);

                /**
                 * Enum codec built by Wire for Reason. LiveVote's decode catches its exception for
                 * unmapped numbers.
                 */
                public static final ProtoAdapter<Reason> ADAPTER = ProtoAdapter.newEnumAdapter(Reason.class);

                /**
                 * Wire number set by the constructor argument.
                 */
                private final int value;

                Reason(int value) {
                    this.value = value;
                }

                /**
                 * Returns null for a number with no constant.
                 */
                public static Reason fromValue(int value) {
                    // The cases must match the constructor numbers. Anything else returns null and
                    // is treated as unknown.
                    switch (value) {
                        case 0: return UNKNOWN;
                        case 1: return ACCEPT;
                        case 2: return REFUSE;
                        case 3: return TIMEOUT;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    // Supplies the number that the enum adapter writes.
                    return value;
                }
            }
        }
    }

    /**
     * Payload for tag 10: a RecordMeetingData.Type, the requesting ByteviewUser and an
     * is_recording flag. Decode defaults type to UNKNOWN and is_recording to false, and requester
     * stays null when missing.
     */
    public static final class RecordMeetingData extends Message<InMeetingData.RecordMeetingData, InMeetingData.RecordMeetingData.Builder> {
        public static final ProtoAdapter<InMeetingData.RecordMeetingData> ADAPTER = new ProtoAdapter_RecordMeetingData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1. Its Type class has the same constant names and numbers as LiveMeetingData.Type
         * but is a separate enum.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$RecordMeetingData$Type#ADAPTER")
        public final InMeetingData.RecordMeetingData.Type type;

        /**
         * Tag 2, a nested user message.
         */
        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
        public final ByteviewUser requester;

        /**
         * Tag 3, a BOOL, false after decode when missing.
         */
        @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean is_recording;

        /**
         * Convenience constructor with empty unknown bytes.
         */
        public RecordMeetingData(InMeetingData.RecordMeetingData.Type type, ByteviewUser requester, Boolean isRecording) {
            this(type, requester, isRecording, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build().
         */
        public RecordMeetingData(InMeetingData.RecordMeetingData.Type type, ByteviewUser requester, Boolean isRecording, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.requester = requester;
            this.is_recording = isRecording;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Copies the three fields and the unknown bytes into a new builder.
            builder.type = type;
            builder.requester = requester;
            builder.isRecording = is_recording;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RecordMeetingData)) return false;
            InMeetingData.RecordMeetingData o = (InMeetingData.RecordMeetingData) other;
            // Unknown bytes first, then the three fields, with nulls matching only nulls.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(type, o.type)
                    && Internal.equals(requester, o.requester)
                    && Internal.equals(is_recording, o.is_recording);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // With unknown-field hash u, type hash t and is_recording true, and requester
                // null, the result is ((37u + t) × 37) × 37 + 1231.
                result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
                result = result * 37 + (this.requester != null ? this.requester.hashCode() : 0);
                result = result * 37 + (this.is_recording != null ? this.is_recording.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A decoded instance always prints type= and is_recording= because of the decode
            // defaults.
            if (type != null) builder.append(", type=").append(type);
            if (requester != null) builder.append(", requester=").append(requester);
            if (is_recording != null) builder.append(", is_recording=").append(is_recording);
            return builder.replace(0, 2, "RecordMeetingData{").append('}').toString();
        }

        /**
         * Builder with three nullable fields.
         */
        public static final class Builder extends Message.Builder<InMeetingData.RecordMeetingData, Builder> {
            public InMeetingData.RecordMeetingData.Type type;
            public ByteviewUser requester;
            public Boolean isRecording;

            public Builder() {
            }

            public Builder type(InMeetingData.RecordMeetingData.Type type) {
                this.type = type;
                return this;
            }

            public Builder requester(ByteviewUser requester) {
                this.requester = requester;
                return this;
            }

            public Builder isRecording(Boolean isRecording) {
                this.isRecording = isRecording;
                return this;
            }

            @Override
            public InMeetingData.RecordMeetingData build() {
                // Builds with the three values and the collected unknown bytes.
                return new InMeetingData.RecordMeetingData(type, requester, isRecording, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the recording payload at tag 10 of InMeetingData.
         */
        private static final class ProtoAdapter_RecordMeetingData extends ProtoAdapter<InMeetingData.RecordMeetingData> {

            ProtoAdapter_RecordMeetingData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.RecordMeetingData.class);
            }

            @Override
            public int encodedSize(InMeetingData.RecordMeetingData value) {
                // Decoding an empty body and re-encoding the result gives 4 bytes: 2 for type
                // UNKNOWN (tag 0x08, value 0) and 2 for is_recording false (tag 0x18, value 0).
                return (value.type != null ? InMeetingData.RecordMeetingData.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                        + (value.requester != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(2, value.requester) : 0)
                        + (value.is_recording != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_recording) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.RecordMeetingData value) throws IOException {
                // Tag order 1 to 3, skipping nulls, then the unknown bytes.
                if (value.type != null) InMeetingData.RecordMeetingData.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
                if (value.requester != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 2, value.requester);
                if (value.is_recording != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_recording);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.RecordMeetingData decode(ProtoReader reader) throws IOException {
                // Presets the enum and the flag. The requester is left null.
                Builder builder = new Builder();
                builder.type(InMeetingData.RecordMeetingData.Type.UNKNOWN);
                builder.isRecording(false);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            try {
                                builder.type(InMeetingData.RecordMeetingData.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An unmapped Type number is kept as a raw varint under tag 1, and
                                // type stays UNKNOWN.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: builder.requester(ByteviewUser.ADAPTER.decode(reader)); break;
                        // A repeated tag keeps its last value.
                        case 3: builder.isRecording(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are kept as unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public InMeetingData.RecordMeetingData redact(InMeetingData.RecordMeetingData value) {
                Builder builder = value.newBuilder();
                // Only the requester is a nested message, so it alone is redacted. The type and
                // the flag are kept.
                if (builder.requester != null) builder.requester = ByteviewUser.ADAPTER.redact(builder.requester);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Recording event kinds numbered 0 to 4, as written on the wire.
         */
        public enum Type implements WireEnum {
            UNKNOWN(0),
            START(1),
            STOP(2),
            PARTICIPANT_REQUEST_START(3),
            HOST_REFUSE(4);

            /**
             * Enum codec built by Wire for this Type. RecordMeetingData's decode catches its
             * exception for unmapped numbers.
             */
            public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

            /**
             * Wire number set by the constructor argument.
             */
            private final int value;

            Type(int value) {
                this.value = value;
            }

            /**
             * Returns null for a number with no constant.
             */
            public static Type fromValue(int value) {
                // The cases must match the constructor numbers. Any other number returns null.
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return START;
                    case 2: return STOP;
                    case 3: return PARTICIPANT_REQUEST_START;
                    case 4: return HOST_REFUSE;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                // Supplies the number that the enum adapter writes.
                return value;
            }
        }
    }

    /**
     * Payload for tag 11: a subtitle on/off flag, a spoken-language string and a Status. Decode
     * gives all three defaults, so a decoded instance has no nulls. The nested Status enum is
     * declared between the constructors and newBuilder, which has no effect on encoding.
     */
    public static final class SubtitleStatusData extends Message<InMeetingData.SubtitleStatusData, InMeetingData.SubtitleStatusData.Builder> {
        public static final ProtoAdapter<InMeetingData.SubtitleStatusData> ADAPTER = new ProtoAdapter_SubtitleStatusData();

        private static final long serialVersionUID = 0L;

        /**
         * Tag 1, a BOOL, false after decode when missing.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean is_subtitle_on;

        /**
         * Tag 2, a string, empty after decode when missing.
         */
        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String global_spoken_language;

        /**
         * Tag 3. UNKNOWN after decode when missing or unmapped.
         */
        @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.InMeetingData$SubtitleStatusData$Status#ADAPTER")
        public final Status status;

        /**
         * Convenience constructor with empty unknown bytes.
         */
        public SubtitleStatusData(Boolean isSubtitleOn, String globalSpokenLanguage, Status status) {
            this(isSubtitleOn, globalSpokenLanguage, status, ByteString.EMPTY);
        }

        /**
         * Full constructor used by build().
         */
        public SubtitleStatusData(Boolean isSubtitleOn, String globalSpokenLanguage, Status status, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.is_subtitle_on = isSubtitleOn;
            this.global_spoken_language = globalSpokenLanguage;
            this.status = status;
        }

        /**
         * Subtitle outcomes numbered 0 to 3, as written on the wire.
         */
        public enum Status implements WireEnum {
            UNKNOWN(0),
            OPEN_SUCCESS(1),
            OPEN_FAILED(2),
            EXCEPTION(3);

            /**
             * Enum codec built by Wire for Status. SubtitleStatusData's decode catches its
             * exception for unmapped numbers.
             */
            public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

            /**
             * Wire number set by the constructor argument.
             */
            private final int value;

            Status(int value) {
                this.value = value;
            }

            /**
             * Returns null for a number with no constant.
             */
            public static Status fromValue(int value) {
                // The cases must match the constructor numbers. Anything else returns null.
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return OPEN_SUCCESS;
                    case 2: return OPEN_FAILED;
                    case 3: return EXCEPTION;
                    default: return null;
                }
            }

            @Override
            public int getValue() {
                // Supplies the number that the enum adapter writes.
                return value;
            }
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Copies the three fields and the unknown bytes into a new builder.
            builder.isSubtitleOn = is_subtitle_on;
            builder.globalSpokenLanguage = global_spoken_language;
            builder.status = status;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SubtitleStatusData)) return false;
            InMeetingData.SubtitleStatusData o = (InMeetingData.SubtitleStatusData) other;
            // Unknown bytes first, then the three fields, with nulls matching only nulls.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(is_subtitle_on, o.is_subtitle_on)
                    && Internal.equals(global_spoken_language, o.global_spoken_language)
                    && Internal.equals(status, o.status);
        }

        @Override
        public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // With unknown-field hash u, the flag false and the other two null, the result is
                // (37u + 1237) × 37 × 37.
                result = result * 37 + (this.is_subtitle_on != null ? this.is_subtitle_on.hashCode() : 0);
                result = result * 37 + (this.global_spoken_language != null ? this.global_spoken_language.hashCode() : 0);
                result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A decoded instance prints all three fields, including global_spoken_language= when
            // it is empty.
            if (is_subtitle_on != null) builder.append(", is_subtitle_on=").append(is_subtitle_on);
            if (global_spoken_language != null) builder.append(", global_spoken_language=").append(global_spoken_language);
            if (status != null) builder.append(", status=").append(status);
            return builder.replace(0, 2, "SubtitleStatusData{").append('}').toString();
        }

        /**
         * Builder with three nullable fields.
         */
        public static final class Builder extends Message.Builder<InMeetingData.SubtitleStatusData, Builder> {
            public Boolean isSubtitleOn;
            public String globalSpokenLanguage;
            public Status status;

            public Builder() {
            }

            public Builder isSubtitleOn(Boolean isSubtitleOn) {
                this.isSubtitleOn = isSubtitleOn;
                return this;
            }

            public Builder globalSpokenLanguage(String globalSpokenLanguage) {
                this.globalSpokenLanguage = globalSpokenLanguage;
                return this;
            }

            public Builder status(Status status) {
                this.status = status;
                return this;
            }

            @Override
            public InMeetingData.SubtitleStatusData build() {
                // Builds with the three values and the collected unknown bytes.
                return new InMeetingData.SubtitleStatusData(isSubtitleOn, globalSpokenLanguage, status, super.buildUnknownFields());
            }
        }

        /**
         * Codec for the subtitle payload at tag 11 of InMeetingData.
         */
        private static final class ProtoAdapter_SubtitleStatusData extends ProtoAdapter<InMeetingData.SubtitleStatusData> {

            ProtoAdapter_SubtitleStatusData() {
                super(FieldEncoding.LENGTH_DELIMITED, InMeetingData.SubtitleStatusData.class);
            }

            @Override
            public int encodedSize(InMeetingData.SubtitleStatusData value) {
                // Decoding an empty body and re-encoding the result gives 6 bytes: 2 for the false
                // flag, 2 for the empty language string and 2 for Status UNKNOWN (0).
                return (value.is_subtitle_on != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_subtitle_on) : 0)
                        + (value.global_spoken_language != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.global_spoken_language) : 0)
                        + (value.status != null ? Status.ADAPTER.encodedSizeWithTag(3, value.status) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InMeetingData.SubtitleStatusData value) throws IOException {
                // Tag order 1 to 3, skipping nulls, then the unknown bytes. The decode defaults
                // are written explicitly.
                if (value.is_subtitle_on != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_subtitle_on);
                if (value.global_spoken_language != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.global_spoken_language);
                if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 3, value.status);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public InMeetingData.SubtitleStatusData decode(ProtoReader reader) throws IOException {
                // All three defaults go in before the loop, so missing tags keep them.
                Builder builder = new Builder();
                builder.isSubtitleOn(false);
                builder.globalSpokenLanguage("");
                builder.status(Status.UNKNOWN);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.isSubtitleOn(ProtoAdapter.BOOL.decode(reader)); break;
                        case 2: builder.globalSpokenLanguage(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: {
                            try {
                                builder.status(Status.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An unmapped Status number is kept as a raw varint under tag 3,
                                // and status stays UNKNOWN.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are kept as unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public InMeetingData.SubtitleStatusData redact(InMeetingData.SubtitleStatusData value) {
                // There are no nested messages, so the three fields are kept and only the unknown
                // bytes are cleared.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
