/*
 * Holds one participant's meeting settings as a protobuf message: mute flags, two device statuses,
 * chime, translation and language options, a following status, a nickname and a follow flag.
 * Callers fill a Builder and call build(); newBuilder copies an existing message back into a
 * Builder for edits. ADAPTER sizes and writes each non-null field in tag order, then appends
 * unknown fields kept from decoding. Decoding presets every field to its proto3 default before
 * reading tags, and an enum number with no matching EquipmentStatus constant is kept as an unknown
 * field rather than failing the whole message. The nested EquipmentStatus enum and its adapter
 * supply tags 3 and 4.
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

import okio.ByteString;

public final class ParticipantSettings extends Message<ParticipantSettings, ParticipantSettings.Builder> {
    /**
     * Referenced by other messages, such as the change-settings request, to size, write, read and
     * redact a nested settings value.
     */
    public static final ProtoAdapter<ParticipantSettings> ADAPTER = new ProtoAdapter_ParticipantSettings();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_microphone_muted;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_camera_muted;

    /**
     * Both device statuses share one enum adapter; a number it cannot map is handled in decode
     * rather than stored here.
     */
    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings$EquipmentStatus#ADAPTER")
    public final ParticipantSettings.EquipmentStatus microphone_status;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings$EquipmentStatus#ADAPTER")
    public final ParticipantSettings.EquipmentStatus camera_status;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean play_enter_exit_chimes;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_translation_on;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String spoken_language;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String subtitle_language;

    /**
     * Encoded as a plain int32 varint, so a negative value takes ten bytes on the wire; for
     * example -1 at tag 9 costs 11 bytes, while 1 costs 2.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer following_status;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String nickname;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean follow_disabled;

    /**
     * Convenience form with no unknown fields; argument order matches tag order 1 to 11 and must
     * stay in step with build().
     */
    public ParticipantSettings(Boolean isMicrophoneMuted, Boolean isCameraMuted, ParticipantSettings.EquipmentStatus microphoneStatus, ParticipantSettings.EquipmentStatus cameraStatus, Boolean playEnterExitChimes, Boolean isTranslationOn, String spokenLanguage, String subtitleLanguage, Integer followingStatus, String nickname, Boolean followDisabled) {
        this(isMicrophoneMuted, isCameraMuted, microphoneStatus, cameraStatus, playEnterExitChimes, isTranslationOn, spokenLanguage, subtitleLanguage, followingStatus, nickname, followDisabled, ByteString.EMPTY);
    }

    /**
     * Every field may be null; null means not set, and encode then writes nothing for it.
     */
    public ParticipantSettings(Boolean isMicrophoneMuted, Boolean isCameraMuted, ParticipantSettings.EquipmentStatus microphoneStatus, ParticipantSettings.EquipmentStatus cameraStatus, Boolean playEnterExitChimes, Boolean isTranslationOn, String spokenLanguage, String subtitleLanguage, Integer followingStatus, String nickname, Boolean followDisabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_microphone_muted = isMicrophoneMuted;
        this.is_camera_muted = isCameraMuted;
        this.microphone_status = microphoneStatus;
        this.camera_status = cameraStatus;
        this.play_enter_exit_chimes = playEnterExitChimes;
        this.is_translation_on = isTranslationOn;
        this.spoken_language = spokenLanguage;
        this.subtitle_language = subtitleLanguage;
        this.following_status = followingStatus;
        this.nickname = nickname;
        this.follow_disabled = followDisabled;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Builder field names differ from message field names here, so a new field must be mapped
        // by hand in this method, in build() and in the constructor.
        builder.microphoneMuted = is_microphone_muted;
        builder.cameraMuted = is_camera_muted;
        builder.microphoneStatus = microphone_status;
        builder.cameraStatus = camera_status;
        builder.playEnterExitChimes = play_enter_exit_chimes;
        builder.isTranslationOn = is_translation_on;
        builder.spokenLanguage = spoken_language;
        builder.subtitleLanguage = subtitle_language;
        builder.followingStatus = following_status;
        builder.nickname = nickname;
        builder.followDisabled = follow_disabled;
        // Carries unknown bytes over so that editing one field and rebuilding does not drop data
        // from a newer sender.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParticipantSettings)) return false;
        ParticipantSettings o = (ParticipantSettings) other;
        // Compares unknown bytes as well as all eleven known fields, so two messages that differ
        // only in unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(is_microphone_muted, o.is_microphone_muted)
                && Internal.equals(is_camera_muted, o.is_camera_muted)
                && Internal.equals(microphone_status, o.microphone_status)
                && Internal.equals(camera_status, o.camera_status)
                && Internal.equals(play_enter_exit_chimes, o.play_enter_exit_chimes)
                && Internal.equals(is_translation_on, o.is_translation_on)
                && Internal.equals(spoken_language, o.spoken_language)
                && Internal.equals(subtitle_language, o.subtitle_language)
                && Internal.equals(following_status, o.following_status)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(follow_disabled, o.follow_disabled);
    }

    @Override
    public int hashCode() {
        // Wire's Message keeps the cached hash in this inherited field; 0 means not yet computed.
        int result = super.hashCode;
        // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so a
        // field set to null and a field whose hash is 0 contribute the same amount.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.is_microphone_muted != null ? this.is_microphone_muted.hashCode() : 0);
            result = result * 37 + (this.is_camera_muted != null ? this.is_camera_muted.hashCode() : 0);
            result = result * 37 + (this.microphone_status != null ? this.microphone_status.hashCode() : 0);
            result = result * 37 + (this.camera_status != null ? this.camera_status.hashCode() : 0);
            result = result * 37 + (this.play_enter_exit_chimes != null ? this.play_enter_exit_chimes.hashCode() : 0);
            result = result * 37 + (this.is_translation_on != null ? this.is_translation_on.hashCode() : 0);
            result = result * 37 + (this.spoken_language != null ? this.spoken_language.hashCode() : 0);
            result = result * 37 + (this.subtitle_language != null ? this.subtitle_language.hashCode() : 0);
            result = result * 37 + (this.following_status != null ? this.following_status.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.follow_disabled != null ? this.follow_disabled.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (is_microphone_muted != null) builder.append(", is_microphone_muted=").append(is_microphone_muted);
        if (is_camera_muted != null) builder.append(", is_camera_muted=").append(is_camera_muted);
        if (microphone_status != null) builder.append(", microphone_status=").append(microphone_status);
        if (camera_status != null) builder.append(", camera_status=").append(camera_status);
        if (play_enter_exit_chimes != null) builder.append(", play_enter_exit_chimes=").append(play_enter_exit_chimes);
        if (is_translation_on != null) builder.append(", is_translation_on=").append(is_translation_on);
        if (spoken_language != null) builder.append(", spoken_language=").append(spoken_language);
        if (subtitle_language != null) builder.append(", subtitle_language=").append(subtitle_language);
        if (following_status != null) builder.append(", following_status=").append(following_status);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (follow_disabled != null) builder.append(", follow_disabled=").append(follow_disabled);
        // Drops the ", " before the first present field; with every field null the result is
        // "ParticipantSettings{}".
        return builder.replace(0, 2, "ParticipantSettings{").append('}').toString();
    }

    /**
     * Holds mutable, possibly null values until build(); one builder can be reused, and each
     * build() returns a new immutable message.
     */
    public static final class Builder extends Message.Builder<ParticipantSettings, Builder> {
        public Boolean microphoneMuted;
        public Boolean cameraMuted;
        public ParticipantSettings.EquipmentStatus microphoneStatus;
        public ParticipantSettings.EquipmentStatus cameraStatus;
        public Boolean playEnterExitChimes;
        public Boolean isTranslationOn;
        public String spokenLanguage;
        public String subtitleLanguage;
        public Integer followingStatus;
        public String nickname;
        public Boolean followDisabled;

        public Builder() {
        }

        public Builder microphoneMuted(Boolean microphoneMuted) {
            this.microphoneMuted = microphoneMuted;
            return this;
        }

        public Builder cameraMuted(Boolean cameraMuted) {
            this.cameraMuted = cameraMuted;
            return this;
        }

        public Builder microphoneStatus(ParticipantSettings.EquipmentStatus microphoneStatus) {
            this.microphoneStatus = microphoneStatus;
            return this;
        }

        public Builder cameraStatus(ParticipantSettings.EquipmentStatus cameraStatus) {
            this.cameraStatus = cameraStatus;
            return this;
        }

        public Builder playEnterExitChimes(Boolean playEnterExitChimes) {
            this.playEnterExitChimes = playEnterExitChimes;
            return this;
        }

        public Builder isTranslationOn(Boolean isTranslationOn) {
            this.isTranslationOn = isTranslationOn;
            return this;
        }

        public Builder spokenLanguage(String spokenLanguage) {
            this.spokenLanguage = spokenLanguage;
            return this;
        }

        public Builder subtitleLanguage(String subtitleLanguage) {
            this.subtitleLanguage = subtitleLanguage;
            return this;
        }

        public Builder followingStatus(Integer followingStatus) {
            this.followingStatus = followingStatus;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder followDisabled(Boolean followDisabled) {
            this.followDisabled = followDisabled;
            return this;
        }

        @Override
        public ParticipantSettings build() {
            // Order of arguments must follow the constructor's parameter order, since several
            // adjacent parameters share the type Boolean or String and a swap would still compile.
            return new ParticipantSettings(microphoneMuted, cameraMuted, microphoneStatus, cameraStatus, playEnterExitChimes, isTranslationOn, spokenLanguage, subtitleLanguage, followingStatus, nickname, followDisabled, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ParticipantSettings extends ProtoAdapter<ParticipantSettings> {

        ProtoAdapter_ParticipantSettings() {
            // Length-delimited because the message is always written with a length prefix when
            // nested.
            super(FieldEncoding.LENGTH_DELIMITED, ParticipantSettings.class);
        }

        @Override
        public int encodedSize(ParticipantSettings value) {
            // Must stay in step with encode field by field; for example is_microphone_muted true
            // costs 2 bytes, and nickname "abc" at tag 10 costs 1 tag byte, 1 length byte and 3
            // data bytes, 5 in all.
            return (value.is_microphone_muted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_microphone_muted) : 0)
                    + (value.is_camera_muted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_camera_muted) : 0)
                    + (value.microphone_status != null ? ParticipantSettings.EquipmentStatus.ADAPTER.encodedSizeWithTag(3, value.microphone_status) : 0)
                    + (value.camera_status != null ? ParticipantSettings.EquipmentStatus.ADAPTER.encodedSizeWithTag(4, value.camera_status) : 0)
                    + (value.play_enter_exit_chimes != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.play_enter_exit_chimes) : 0)
                    + (value.is_translation_on != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_translation_on) : 0)
                    + (value.spoken_language != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.spoken_language) : 0)
                    + (value.subtitle_language != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.subtitle_language) : 0)
                    + (value.following_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.following_status) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.nickname) : 0)
                    + (value.follow_disabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.follow_disabled) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ParticipantSettings value) throws IOException {
            // Fields are written in ascending tag order and only when non-null; a field holding
            // its default, such as false, is still written because it is non-null.
            if (value.is_microphone_muted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_microphone_muted);
            if (value.is_camera_muted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_camera_muted);
            if (value.microphone_status != null) ParticipantSettings.EquipmentStatus.ADAPTER.encodeWithTag(writer, 3, value.microphone_status);
            if (value.camera_status != null) ParticipantSettings.EquipmentStatus.ADAPTER.encodeWithTag(writer, 4, value.camera_status);
            if (value.play_enter_exit_chimes != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.play_enter_exit_chimes);
            if (value.is_translation_on != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_translation_on);
            if (value.spoken_language != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.spoken_language);
            if (value.subtitle_language != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.subtitle_language);
            if (value.following_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.following_status);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.nickname);
            if (value.follow_disabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.follow_disabled);
            // Unknown bytes are appended after all known fields, including values from unmapped
            // enum numbers.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ParticipantSettings decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These presets run before beginMessage, so any tag present on the wire overwrites its
            // default, and a tag repeated on the wire leaves the last value read.
            builder.microphoneMuted(false);
            builder.cameraMuted(false);
            builder.microphoneStatus(ParticipantSettings.EquipmentStatus.UNKNOWN);
            builder.cameraStatus(ParticipantSettings.EquipmentStatus.UNKNOWN);
            builder.playEnterExitChimes(false);
            builder.isTranslationOn(false);
            builder.spokenLanguage("");
            builder.subtitleLanguage("");
            builder.followingStatus(0);
            builder.nickname("");
            builder.followDisabled(false);
            // The token marks where this message ends in the stream, and endMessage must receive
            // the same token after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.microphoneMuted(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.cameraMuted(ProtoAdapter.BOOL.decode(reader)); break;
                    // The enum adapter throws when the number has no constant; the builder then
                    // keeps its UNKNOWN preset and the raw number is saved as a varint under the
                    // same tag.
                    case 3: {
                        try {
                            builder.microphoneStatus(ParticipantSettings.EquipmentStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // For example, a microphone status of 7 on the wire leaves
                            // microphoneStatus at UNKNOWN and stores tag 3 with value 7;
                            // re-encoding writes tag 3 as 0 and then tag 3 as 7 from the unknown
                            // bytes, and decoding that again gives the same result.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        try {
                            // Same handling as the microphone status, under tag 4.
                            builder.cameraStatus(ParticipantSettings.EquipmentStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.playEnterExitChimes(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.isTranslationOn(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.spokenLanguage(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.subtitleLanguage(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.followingStatus(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.followDisabled(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any tag above 11 or otherwise unlisted is read in its wire form and kept, so
                    // the loop never fails on fields it does not know.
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
        public ParticipantSettings redact(ParticipantSettings value) {
            // None of the eleven fields is marked for redaction, so only the unknown fields are
            // removed and all known values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Status of a participant's microphone or camera, shared by tags 3 and 4; the numbers 0 to 3
     * are the wire values.
     */
    public enum EquipmentStatus implements WireEnum {
        UNKNOWN(0),
        NORMAL(1),
        NO_PERMISSION(2),
        UNAVAILABLE(3);

        /**
         * Built from getValue, so each constant is written as its number and a number with no
         * constant raises EnumConstantNotFoundException on decode.
         */
        public static final ProtoAdapter<EquipmentStatus> ADAPTER = ProtoAdapter.newEnumAdapter(EquipmentStatus.class);

        private final int value;

        EquipmentStatus(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static EquipmentStatus fromValue(int value) {
            // Must list the same numbers as the constants above; a constant added without a case
            // here makes fromValue return null for it.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return NORMAL;
                case 2: return NO_PERMISSION;
                case 3: return UNAVAILABLE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
