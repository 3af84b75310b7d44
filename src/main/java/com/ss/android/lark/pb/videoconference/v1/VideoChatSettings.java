/*
 * Immutable protobuf message for the Wire runtime describing a video chat's settings: a topic,
 * four Boolean flags, a sub type enum and an int32 participant limit. ADAPTER writes each non-null
 * field under tags 1 to 7, followed by the unknown bytes it kept. It reads them back into a
 * Builder seeded with proto3 defaults. Message fields and builder fields are named differently
 * (is_camera_muted against cameraMuted, is_microphone_muted against microphoneMuted), and
 * newBuilder and build are the only bridge between them. A new field has to go into the
 * constructors, newBuilder, build, equals, hashCode, toString and all three adapter methods, in
 * tag order.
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

public final class VideoChatSettings extends Message<VideoChatSettings, VideoChatSettings.Builder> {
    /**
     * A single adapter shared by every instance and handed to Message by the constructors.
     */
    public static final ProtoAdapter<VideoChatSettings> ADAPTER = new ProtoAdapter_VideoChatSettings();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String topic;

    /**
     * Boxed so that null can mean absent: encode skips a null flag but writes false as a value.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_camera_muted;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_microphone_muted;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings$SubType#ADAPTER")
    public final VideoChatSettings.SubType sub_type;

    /**
     * Boxed int32: encode leaves out null but writes 0 or a negative number as a value.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer max_participant_num;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_locked;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_mute_on_entry;

    public VideoChatSettings(String topic, Boolean isCameraMuted, Boolean isMicrophoneMuted, VideoChatSettings.SubType subType, Integer maxParticipantNum, Boolean isLocked, Boolean isMuteOnEntry) {
        // Use this for new messages, which keep no unknown fields.
        this(topic, isCameraMuted, isMicrophoneMuted, subType, maxParticipantNum, isLocked, isMuteOnEntry, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order 1 to 7. Several are Boolean, so swapping two of them still
     * compiles; the named builder setters make the order easier to keep.
     */
    public VideoChatSettings(String topic, Boolean isCameraMuted, Boolean isMicrophoneMuted, VideoChatSettings.SubType subType, Integer maxParticipantNum, Boolean isLocked, Boolean isMuteOnEntry, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic = topic;
        this.is_camera_muted = isCameraMuted;
        this.is_microphone_muted = isMicrophoneMuted;
        this.sub_type = subType;
        this.max_participant_num = maxParticipantNum;
        this.is_locked = isLocked;
        this.is_mute_on_entry = isMuteOnEntry;
    }

    @Override
    public Builder newBuilder() {
        // Copies all seven fields and the unknown bytes into the differently named builder fields.
        Builder builder = new Builder();
        builder.topic = topic;
        builder.cameraMuted = is_camera_muted;
        builder.microphoneMuted = is_microphone_muted;
        builder.subType = sub_type;
        builder.maxParticipantNum = max_participant_num;
        builder.isLocked = is_locked;
        builder.isMuteOnEntry = is_mute_on_entry;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatSettings)) return false;
        VideoChatSettings o = (VideoChatSettings) other;
        // Equality also compares unknown bytes, and Boolean.FALSE is not equal to null. So a
        // decoded message, with false defaults, and a built one, with nulls, differ even when
        // neither set a flag.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(topic, o.topic)
                && Internal.equals(is_camera_muted, o.is_camera_muted)
                && Internal.equals(is_microphone_muted, o.is_microphone_muted)
                && Internal.equals(sub_type, o.sub_type)
                && Internal.equals(max_participant_num, o.max_participant_num)
                && Internal.equals(is_locked, o.is_locked)
                && Internal.equals(is_mute_on_entry, o.is_mute_on_entry);
    }

    @Override
    public int hashCode() {
        // Cached in super.hashCode, with 0 meaning not computed. The hash starts from the unknown
        // bytes; then, for each field in tag order, it multiplies by 37 and adds the field's hash,
        // or 0 for null.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.topic != null ? this.topic.hashCode() : 0);
            result = result * 37 + (this.is_camera_muted != null ? this.is_camera_muted.hashCode() : 0);
            result = result * 37 + (this.is_microphone_muted != null ? this.is_microphone_muted.hashCode() : 0);
            result = result * 37 + (this.sub_type != null ? this.sub_type.hashCode() : 0);
            result = result * 37 + (this.max_participant_num != null ? this.max_participant_num.hashCode() : 0);
            result = result * 37 + (this.is_locked != null ? this.is_locked.hashCode() : 0);
            result = result * 37 + (this.is_mute_on_entry != null ? this.is_mute_on_entry.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (topic != null) builder.append(", topic=").append(topic);
        if (is_camera_muted != null) builder.append(", is_camera_muted=").append(is_camera_muted);
        if (is_microphone_muted != null) builder.append(", is_microphone_muted=").append(is_microphone_muted);
        if (sub_type != null) builder.append(", sub_type=").append(sub_type);
        if (max_participant_num != null) builder.append(", max_participant_num=").append(max_participant_num);
        if (is_locked != null) builder.append(", is_locked=").append(is_locked);
        if (is_mute_on_entry != null) builder.append(", is_mute_on_entry=").append(is_mute_on_entry);
        // Drops the leading ", " of the first present field; with every field null the output is
        // VideoChatSettings{}.
        return builder.replace(0, 2, "VideoChatSettings{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatSettings, Builder> {
        public String topic;
        public Boolean cameraMuted;
        public Boolean microphoneMuted;
        public VideoChatSettings.SubType subType;
        public Integer maxParticipantNum;
        public Boolean isLocked;
        public Boolean isMuteOnEntry;

        public Builder() {
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder cameraMuted(Boolean cameraMuted) {
            this.cameraMuted = cameraMuted;
            return this;
        }

        public Builder microphoneMuted(Boolean microphoneMuted) {
            this.microphoneMuted = microphoneMuted;
            return this;
        }

        public Builder subType(VideoChatSettings.SubType subType) {
            this.subType = subType;
            return this;
        }

        public Builder maxParticipantNum(Integer maxParticipantNum) {
            this.maxParticipantNum = maxParticipantNum;
            return this;
        }

        public Builder isLocked(Boolean isLocked) {
            this.isLocked = isLocked;
            return this;
        }

        public Builder isMuteOnEntry(Boolean isMuteOnEntry) {
            this.isMuteOnEntry = isMuteOnEntry;
            return this;
        }

        @Override
        public VideoChatSettings build() {
            // Fields that were never set stay null, and encode then leaves them out entirely.
            return new VideoChatSettings(topic, cameraMuted, microphoneMuted, subType, maxParticipantNum, isLocked, isMuteOnEntry, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatSettings extends ProtoAdapter<VideoChatSettings> {

        ProtoAdapter_VideoChatSettings() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatSettings.class);
        }

        @Override
        public int encodedSize(VideoChatSettings value) {
            // Must equal what encode writes. For example, is_locked true costs 2 bytes (tag plus a
            // 1-byte varint), and max_participant_num 300 costs 3 (tag plus a 2-byte varint). A
            // negative limit costs 11, because int32 negatives are written as 10-byte varints.
            return (value.topic != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic) : 0)
                    + (value.is_camera_muted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_camera_muted) : 0)
                    + (value.is_microphone_muted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_microphone_muted) : 0)
                    + (value.sub_type != null ? VideoChatSettings.SubType.ADAPTER.encodedSizeWithTag(4, value.sub_type) : 0)
                    + (value.max_participant_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_participant_num) : 0)
                    + (value.is_locked != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_locked) : 0)
                    + (value.is_mute_on_entry != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_mute_on_entry) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatSettings value) throws IOException {
            // The write order matches tag order and encodedSize; unknown bytes are appended after
            // all seven fields.
            if (value.topic != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic);
            if (value.is_camera_muted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_camera_muted);
            if (value.is_microphone_muted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_microphone_muted);
            if (value.sub_type != null) VideoChatSettings.SubType.ADAPTER.encodeWithTag(writer, 4, value.sub_type);
            if (value.max_participant_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_participant_num);
            if (value.is_locked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_locked);
            if (value.is_mute_on_entry != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_mute_on_entry);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatSettings decode(ProtoReader reader) throws IOException {
            // Seeding defaults means every scalar comes out non-null. So re-encoding a decoded
            // message writes explicit defaults: an absent topic comes back as tag 1 with length 0,
            // which is 2 bytes.
            Builder builder = new Builder();
            builder.topic("");
            builder.cameraMuted(false);
            builder.microphoneMuted(false);
            builder.subType(VideoChatSettings.SubType.DEFAULT);
            builder.maxParticipantNum(0);
            builder.isLocked(false);
            builder.isMuteOnEntry(false);
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of the bounds opened by beginMessage.
            // A repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.topic(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.cameraMuted(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.microphoneMuted(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: {
                        try {
                            builder.subType(VideoChatSettings.SubType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A sub type number with no constant, say 7, leaves DEFAULT in place.
                            // The number is kept as a varint unknown field, and encode writes it
                            // back out.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.maxParticipantNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.isLocked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.isMuteOnEntry(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 7 are read in raw wire form and kept as unknown
                        // fields, so data this class does not model passes through decode and
                        // encode.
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
        public VideoChatSettings redact(VideoChatSettings value) {
            // Removes unknown fields only; the topic, the sub type, the limit and every flag are
            // kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum SubType implements WireEnum {
        /**
         * Wire numbers 0 to 2; decode sets DEFAULT (0) when tag 4 is absent or holds an
         * unrecognized number.
         */
        DEFAULT(0),
        SCREEN_SHARE(1),
        FOLLOW_SHARE(2);

        /**
         * Resolves numbers through fromValue; a null there becomes the
         * EnumConstantNotFoundException that decode catches.
         */
        public static final ProtoAdapter<SubType> ADAPTER = ProtoAdapter.newEnumAdapter(SubType.class);

        private final int value;

        SubType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static SubType fromValue(int value) {
            switch (value) {
                case 0: return DEFAULT;
                case 1: return SCREEN_SHARE;
                case 2: return FOLLOW_SHARE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
