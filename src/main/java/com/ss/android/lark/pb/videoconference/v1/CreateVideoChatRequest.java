/*
 * Holds the parameters for creating a video chat as an immutable Wire protobuf message with ten
 * known fields at tags 1 to 10: a repeated list of user id strings, two enums, two strings, three
 * nested messages and two booleans. Values are gathered in Builder and frozen by build, which
 * copies the user id list; newBuilder goes the other way so a message can be edited. The nested
 * adapter sizes and encodes fields in tag order and appends unknown bytes after them. It decodes
 * by filling a Builder seeded with defaults and redacts by recursing into the three nested
 * messages. Tags it does not know, and enum numbers that have no constant, are kept as unknown
 * fields so encode writes them back.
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
import java.util.List;

import okio.ByteString;

public final class CreateVideoChatRequest extends Message<CreateVideoChatRequest, CreateVideoChatRequest.Builder> {
    public static final ProtoAdapter<CreateVideoChatRequest> ADAPTER = new ProtoAdapter_CreateVideoChatRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Never null in a built message: the builder starts it as an empty list and the constructor
     * stores its own copy, and equals, hashCode and toString use it without null checks. Order is
     * kept and duplicates are allowed.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> user_ids;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$Type#ADAPTER")
    public final VideoChatInfo.Type type;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String topic;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$VendorType#ADAPTER")
    public final VideoChatInfo.VendorType vendor_type;

    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER")
    public final VideoChatSettings video_chat_settings;

    @WireField(tag = 6, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER")
    public final ParticipantSettings participant_settings;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String description;

    @WireField(tag = 8, adapter = "com.ss.android.lark.pb.videoconference.v1.ActionTime#ADAPTER")
    public final ActionTime action_time;

    /**
     * Boxed so that null can mean unset, and a null flag is left out of encoding; a decoded
     * message holds false instead.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean screen_share_enabled;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean screen_cast_enabled;

    /**
     * Starts with no unknown fields.
     */
    public CreateVideoChatRequest(List<String> userIds, VideoChatInfo.Type type, String topic, VideoChatInfo.VendorType vendorType, VideoChatSettings videoChatSettings, ParticipantSettings participantSettings, String description, ActionTime actionTime, Boolean screenShareEnabled, Boolean screenCastEnabled) {
        this(userIds, type, topic, vendorType, videoChatSettings, participantSettings, description, actionTime, screenShareEnabled, screenCastEnabled, ByteString.EMPTY);
    }

    public CreateVideoChatRequest(List<String> userIds, VideoChatInfo.Type type, String topic, VideoChatInfo.VendorType vendorType, VideoChatSettings videoChatSettings, ParticipantSettings participantSettings, String description, ActionTime actionTime, Boolean screenShareEnabled, Boolean screenCastEnabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own unmodifiable copy, so later changes to the caller's list do
        // not reach it.
        this.user_ids = Internal.immutableCopyOf("user_ids", userIds);
        this.type = type;
        this.topic = topic;
        this.vendor_type = vendorType;
        this.video_chat_settings = videoChatSettings;
        this.participant_settings = participantSettings;
        this.description = description;
        this.action_time = actionTime;
        this.screen_share_enabled = screenShareEnabled;
        this.screen_cast_enabled = screenCastEnabled;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so adding ids to the builder cannot change this
        // message's list.
        builder.userIds = Internal.copyOf("user_ids", user_ids);
        builder.type = type;
        builder.topic = topic;
        builder.vendorType = vendor_type;
        builder.videoChatSettings = video_chat_settings;
        builder.participantSettings = participant_settings;
        builder.description = description;
        builder.actionTime = action_time;
        builder.screenShareEnabled = screen_share_enabled;
        builder.screenCastEnabled = screen_cast_enabled;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateVideoChatRequest)) return false;
        CreateVideoChatRequest o = (CreateVideoChatRequest) other;
        // Unknown fields and the user id list take part in equality; two lists match only with the
        // same ids in the same order.
        return unknownFields().equals(o.unknownFields())
                && user_ids.equals(o.user_ids)
                && Internal.equals(type, o.type)
                && Internal.equals(topic, o.topic)
                && Internal.equals(vendor_type, o.vendor_type)
                && Internal.equals(video_chat_settings, o.video_chat_settings)
                && Internal.equals(participant_settings, o.participant_settings)
                && Internal.equals(description, o.description)
                && Internal.equals(action_time, o.action_time)
                && Internal.equals(screen_share_enabled, o.screen_share_enabled)
                && Internal.equals(screen_cast_enabled, o.screen_cast_enabled);
    }

    @Override
    public int hashCode() {
        // Cached in the base class, where zero means not yet computed. Each field folds in as
        // result*37 + hash, with null counting as 0, so the order of fields here fixes the value.
        // For example, from unknown-field hash h and list hash L, the first two steps give h*37 +
        // L.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.user_ids.hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.topic != null ? this.topic.hashCode() : 0);
            result = result * 37 + (this.vendor_type != null ? this.vendor_type.hashCode() : 0);
            result = result * 37 + (this.video_chat_settings != null ? this.video_chat_settings.hashCode() : 0);
            result = result * 37 + (this.participant_settings != null ? this.participant_settings.hashCode() : 0);
            result = result * 37 + (this.description != null ? this.description.hashCode() : 0);
            result = result * 37 + (this.action_time != null ? this.action_time.hashCode() : 0);
            result = result * 37 + (this.screen_share_enabled != null ? this.screen_share_enabled.hashCode() : 0);
            result = result * 37 + (this.screen_cast_enabled != null ? this.screen_cast_enabled.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is skipped like a null field. Afterwards replace(0, 2, ...) turns the
        // first leading comma and space into the class name and brace, giving for example
        // CreateVideoChatRequest{topic=x}, or CreateVideoChatRequest{} when nothing is set.
        if (!user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
        if (type != null) builder.append(", type=").append(type);
        if (topic != null) builder.append(", topic=").append(topic);
        if (vendor_type != null) builder.append(", vendor_type=").append(vendor_type);
        if (video_chat_settings != null) builder.append(", video_chat_settings=").append(video_chat_settings);
        if (participant_settings != null) builder.append(", participant_settings=").append(participant_settings);
        if (description != null) builder.append(", description=").append(description);
        if (action_time != null) builder.append(", action_time=").append(action_time);
        if (screen_share_enabled != null) builder.append(", screen_share_enabled=").append(screen_share_enabled);
        if (screen_cast_enabled != null) builder.append(", screen_cast_enabled=").append(screen_cast_enabled);
        return builder.replace(0, 2, "CreateVideoChatRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CreateVideoChatRequest, Builder> {
        /**
         * Public and mutable; build reads these fields as they stand, so they can be set directly
         * as well as through the chained setters.
         */
        public List<String> userIds;
        public VideoChatInfo.Type type;
        public String topic;
        public VideoChatInfo.VendorType vendorType;
        public VideoChatSettings videoChatSettings;
        public ParticipantSettings participantSettings;
        public String description;
        public ActionTime actionTime;
        public Boolean screenShareEnabled;
        public Boolean screenCastEnabled;

        public Builder() {
            // Starts non-null so that decode can add ids one at a time without a null check.
            userIds = Internal.newMutableList();
        }

        public Builder userIds(List<String> userIds) {
            // Rejects a list that holds null elements before storing it. The builder then keeps
            // the caller's list itself, not a copy, until build copies it.
            Internal.checkElementsNotNull(userIds);
            this.userIds = userIds;
            return this;
        }

        public Builder type(VideoChatInfo.Type type) {
            this.type = type;
            return this;
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder vendorType(VideoChatInfo.VendorType vendorType) {
            this.vendorType = vendorType;
            return this;
        }

        public Builder videoChatSettings(VideoChatSettings videoChatSettings) {
            this.videoChatSettings = videoChatSettings;
            return this;
        }

        public Builder participantSettings(ParticipantSettings participantSettings) {
            this.participantSettings = participantSettings;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder actionTime(ActionTime actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        public Builder screenShareEnabled(Boolean screenShareEnabled) {
            this.screenShareEnabled = screenShareEnabled;
            return this;
        }

        public Builder screenCastEnabled(Boolean screenCastEnabled) {
            this.screenCastEnabled = screenCastEnabled;
            return this;
        }

        @Override
        public CreateVideoChatRequest build() {
            // Each call makes a new message from the current values, so the builder can be changed
            // and built again.
            return new CreateVideoChatRequest(userIds, type, topic, vendorType, videoChatSettings, participantSettings, description, actionTime, screenShareEnabled, screenCastEnabled, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateVideoChatRequest extends ProtoAdapter<CreateVideoChatRequest> {

        ProtoAdapter_CreateVideoChatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateVideoChatRequest.class);
        }

        @Override
        public int encodedSize(CreateVideoChatRequest value) {
            // Must match encode byte for byte. The repeated adapter adds a tag, a length and the
            // bytes for every id and gives 0 for an empty list. For example, ["ab"] costs 1 tag
            // byte (tag 1, length-delimited) + 1 length byte + 2 = 4.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids)
                    + (value.type != null ? VideoChatInfo.Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
                    + (value.topic != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.topic) : 0)
                    + (value.vendor_type != null ? VideoChatInfo.VendorType.ADAPTER.encodedSizeWithTag(4, value.vendor_type) : 0)
                    + (value.video_chat_settings != null ? VideoChatSettings.ADAPTER.encodedSizeWithTag(5, value.video_chat_settings) : 0)
                    + (value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(6, value.participant_settings) : 0)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.description) : 0)
                    + (value.action_time != null ? ActionTime.ADAPTER.encodedSizeWithTag(8, value.action_time) : 0)
                    + (value.screen_share_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.screen_share_enabled) : 0)
                    + (value.screen_cast_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.screen_cast_enabled) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateVideoChatRequest value) throws IOException {
            // Fields go out in tag order, with unknown bytes last. Because decode seeds defaults,
            // a decoded message has non-null enums, strings and booleans, so encoding it again
            // writes them even at their default values. For example, a false flag adds 2 bytes at
            // tag 9 or 10: a one-byte key and a one-byte zero.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids);
            if (value.type != null) VideoChatInfo.Type.ADAPTER.encodeWithTag(writer, 2, value.type);
            if (value.topic != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.topic);
            if (value.vendor_type != null) VideoChatInfo.VendorType.ADAPTER.encodeWithTag(writer, 4, value.vendor_type);
            if (value.video_chat_settings != null) VideoChatSettings.ADAPTER.encodeWithTag(writer, 5, value.video_chat_settings);
            if (value.participant_settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 6, value.participant_settings);
            if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description);
            if (value.action_time != null) ActionTime.ADAPTER.encodeWithTag(writer, 8, value.action_time);
            if (value.screen_share_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.screen_share_enabled);
            if (value.screen_cast_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.screen_cast_enabled);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public CreateVideoChatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.type(VideoChatInfo.Type.UNKNOWN);
            builder.topic("");
            builder.vendorType(VideoChatInfo.VendorType.UNKNOWN_VENDOR_TYPE);
            builder.description("");
            builder.screenShareEnabled(false);
            builder.screenCastEnabled(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each occurrence of tag 1 appends one id, so ids build up in the order they
                    // are read. Every other known tag replaces its earlier value when it repeats.
                    case 1: builder.userIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.type(VideoChatInfo.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number n with no Type constant is stored as unknown field (2,
                            // VARINT, n), and type keeps its seeded default. encode then writes n
                            // back after the known fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.topic(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: {
                        try {
                            builder.vendorType(VideoChatInfo.VendorType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling for tag 4: vendor_type stays UNKNOWN_VENDOR_TYPE, and
                            // the number is kept as an unknown varint.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Nested messages get no seeded default, so they stay null when absent, and a
                    // repeated tag replaces the earlier value rather than merging with it.
                    case 5: builder.videoChatSettings(VideoChatSettings.ADAPTER.decode(reader)); break;
                    case 6: builder.participantSettings(ParticipantSettings.ADAPTER.decode(reader)); break;
                    case 7: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.actionTime(ActionTime.ADAPTER.decode(reader)); break;
                    case 9: builder.screenShareEnabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.screenCastEnabled(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire encoding and stored, so it
                        // survives a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope from beginMessage with its token before the message is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreateVideoChatRequest redact(CreateVideoChatRequest value) {
            Builder builder = value.newBuilder();
            // Only the three nested messages are redacted, each by its own adapter. Ids, strings,
            // enums and flags are copied unchanged, and unknown fields are dropped.
            if (builder.videoChatSettings != null) builder.videoChatSettings = VideoChatSettings.ADAPTER.redact(builder.videoChatSettings);
            if (builder.participantSettings != null) builder.participantSettings = ParticipantSettings.ADAPTER.redact(builder.participantSettings);
            if (builder.actionTime != null) builder.actionTime = ActionTime.ADAPTER.redact(builder.actionTime);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
