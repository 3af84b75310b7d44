/*
 * Defines the wire message that asks for a change to one video chat. It holds an id, an Action, an
 * optional reply text, optional nested settings and timing messages, and two repeated string
 * lists. Callers fill a Builder and call build, which freezes the lists into the immutable
 * message. The nested adapter turns a message into protobuf bytes and back: encodedSize and encode
 * must skip the same null fields, and decode fills a fresh Builder tag by tag. Tags not listed
 * here survive a decode/encode round trip through unknownFields, and an Action number with no
 * constant is kept the same way.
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

public final class UpdateVideoChatRequest extends Message<UpdateVideoChatRequest, UpdateVideoChatRequest.Builder> {
    /**
     * Single shared adapter, passed to the superclass constructor; every encode, decode and redact
     * for this type goes through it.
     */
    public static final ProtoAdapter<UpdateVideoChatRequest> ADAPTER = new ProtoAdapter_UpdateVideoChatRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_chat_id;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest$Action#ADAPTER")
    public final UpdateVideoChatRequest.Action action;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String reply_msg_for_host;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER")
    public final ParticipantSettings participant_settings;

    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.ActionTime#ADAPTER")
    public final ActionTime action_time;

    /**
     * On a built message both repeated fields are lists the constructor copied, so absence shows
     * as an empty list rather than null.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> user_ids;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> interviewees;

    /**
     * Uses ByteString.EMPTY for unknown fields, so a message made this way carries no extra tags.
     */
    public UpdateVideoChatRequest(String videoChatId, UpdateVideoChatRequest.Action action, String replyMsgForHost, ParticipantSettings participantSettings, ActionTime actionTime, List<String> userIds, List<String> interviewees) {
        this(videoChatId, action, replyMsgForHost, participantSettings, actionTime, userIds, interviewees, ByteString.EMPTY);
    }

    public UpdateVideoChatRequest(String videoChatId, UpdateVideoChatRequest.Action action, String replyMsgForHost, ParticipantSettings participantSettings, ActionTime actionTime, List<String> userIds, List<String> interviewees, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_chat_id = videoChatId;
        this.action = action;
        this.reply_msg_for_host = replyMsgForHost;
        this.participant_settings = participantSettings;
        this.action_time = actionTime;
        // Copies into unmodifiable lists, so later edits to the caller's or builder's list cannot
        // change this message. A null list or a null element is rejected here.
        this.user_ids = Internal.immutableCopyOf("user_ids", userIds);
        this.interviewees = Internal.immutableCopyOf("interviewees", interviewees);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.videoChatId = video_chat_id;
        builder.action = action;
        builder.replyMsgForHost = reply_msg_for_host;
        builder.participantSettings = participant_settings;
        builder.actionTime = action_time;
        // Mutable copies let the builder add to or change the lists without touching this
        // message's frozen ones.
        builder.userIds = Internal.copyOf("user_ids", user_ids);
        builder.interviewees = Internal.copyOf("interviewees", interviewees);
        // Carries unknown tags over, so a message rebuilt from this builder still re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateVideoChatRequest)) return false;
        UpdateVideoChatRequest o = (UpdateVideoChatRequest) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are unequal. The lists are compared directly because they are never
        // null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_chat_id, o.video_chat_id)
                && Internal.equals(action, o.action)
                && Internal.equals(reply_msg_for_host, o.reply_msg_for_host)
                && Internal.equals(participant_settings, o.participant_settings)
                && Internal.equals(action_time, o.action_time)
                && user_ids.equals(o.user_ids)
                && interviewees.equals(o.interviewees);
    }

    @Override
    public int hashCode() {
        // The superclass field caches the hash, and 0 means not yet computed, so a hash that works
        // out to 0 is recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for a null field. For example, a running 5 and a field hash of 2 give 5*37+2 = 187.
            result = result * 37 + (this.video_chat_id != null ? this.video_chat_id.hashCode() : 0);
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.reply_msg_for_host != null ? this.reply_msg_for_host.hashCode() : 0);
            result = result * 37 + (this.participant_settings != null ? this.participant_settings.hashCode() : 0);
            result = result * 37 + (this.action_time != null ? this.action_time.hashCode() : 0);
            result = result * 37 + this.user_ids.hashCode();
            result = result * 37 + this.interviewees.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each set field adds a leading ", name=value" piece; null fields and empty lists are left
        // out.
        if (video_chat_id != null) builder.append(", video_chat_id=").append(video_chat_id);
        if (action != null) builder.append(", action=").append(action);
        if (reply_msg_for_host != null) builder.append(", reply_msg_for_host=").append(reply_msg_for_host);
        if (participant_settings != null) builder.append(", participant_settings=").append(participant_settings);
        if (action_time != null) builder.append(", action_time=").append(action_time);
        if (!user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
        if (!interviewees.isEmpty()) builder.append(", interviewees=").append(interviewees);
        // Replaces the first two characters, the leading ", ", with the type name and brace. With
        // nothing set the builder is empty, the replace inserts at 0, and the result is
        // UpdateVideoChatRequest{}.
        return builder.replace(0, 2, "UpdateVideoChatRequest{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields may also be set directly; build reads them as they
     * stand at that moment.
     */
    public static final class Builder extends Message.Builder<UpdateVideoChatRequest, Builder> {
        public String videoChatId;
        public UpdateVideoChatRequest.Action action;
        public String replyMsgForHost;
        public ParticipantSettings participantSettings;
        public ActionTime actionTime;
        public List<String> userIds;
        public List<String> interviewees;

        /**
         * Starts both lists empty and mutable so decode can append to them one element at a time.
         */
        public Builder() {
            userIds = Internal.newMutableList();
            interviewees = Internal.newMutableList();
        }

        public Builder videoChatId(String videoChatId) {
            this.videoChatId = videoChatId;
            return this;
        }

        public Builder action(UpdateVideoChatRequest.Action action) {
            this.action = action;
            return this;
        }

        public Builder replyMsgForHost(String replyMsgForHost) {
            this.replyMsgForHost = replyMsgForHost;
            return this;
        }

        public Builder participantSettings(ParticipantSettings participantSettings) {
            this.participantSettings = participantSettings;
            return this;
        }

        public Builder actionTime(ActionTime actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        public Builder userIds(List<String> userIds) {
            // Throws if the list or any element is null. The given list replaces the current one
            // rather than being appended to it.
            Internal.checkElementsNotNull(userIds);
            this.userIds = userIds;
            return this;
        }

        public Builder interviewees(List<String> interviewees) {
            Internal.checkElementsNotNull(interviewees);
            this.interviewees = interviewees;
            return this;
        }

        @Override
        public UpdateVideoChatRequest build() {
            // Passes the accumulated unknown fields along. The constructor then freezes the lists,
            // so the builder can be reused without affecting the built message.
            return new UpdateVideoChatRequest(videoChatId, action, replyMsgForHost, participantSettings, actionTime, userIds, interviewees, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte
     * block.
     */
    private static final class ProtoAdapter_UpdateVideoChatRequest extends ProtoAdapter<UpdateVideoChatRequest> {

        ProtoAdapter_UpdateVideoChatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateVideoChatRequest.class);
        }

        @Override
        public int encodedSize(UpdateVideoChatRequest value) {
            // Must add up exactly what encode writes. The same null checks skip the same fields,
            // each repeated string counts one tagged entry per element, and the raw unknown bytes
            // add their length.
            return (value.video_chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_chat_id) : 0)
                    + (value.action != null ? UpdateVideoChatRequest.Action.ADAPTER.encodedSizeWithTag(2, value.action) : 0)
                    + (value.reply_msg_for_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.reply_msg_for_host) : 0)
                    + (value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(4, value.participant_settings) : 0)
                    + (value.action_time != null ? ActionTime.ADAPTER.encodedSizeWithTag(5, value.action_time) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.user_ids)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.interviewees)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateVideoChatRequest value) throws IOException {
            // Writes known fields in tag order 1 to 7. An empty string or UNKNOWN preset by decode
            // is still non-null and so is written.
            if (value.video_chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_chat_id);
            if (value.action != null) UpdateVideoChatRequest.Action.ADAPTER.encodeWithTag(writer, 2, value.action);
            if (value.reply_msg_for_host != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reply_msg_for_host);
            if (value.participant_settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 4, value.participant_settings);
            if (value.action_time != null) ActionTime.ADAPTER.encodeWithTag(writer, 5, value.action_time);
            // Writes one tagged entry per element in list order; an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.user_ids);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.interviewees);
            // Appends the preserved unknown tags after the known ones, as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public UpdateVideoChatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These presets are what the built message keeps for any of these tags missing from
            // the input; they are overwritten if the tag appears.
            builder.videoChatId("");
            builder.action(UpdateVideoChatRequest.Action.UNKNOWN);
            builder.replyMsgForHost("");
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A tag seen more than once
            // overwrites a single field but appends again to the lists.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.videoChatId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.action(UpdateVideoChatRequest.Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no Action constant is kept as an unknown varint
                            // under tag 2, while action keeps its UNKNOWN preset. For example, a
                            // number 9 leaves action UNKNOWN, and 9 is written back out with the
                            // unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.replyMsgForHost(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.participantSettings(ParticipantSettings.ADAPTER.decode(reader)); break;
                    case 5: builder.actionTime(ActionTime.ADAPTER.decode(reader)); break;
                    // Each occurrence of tag 6 adds one string, so order and duplicates from the
                    // input are kept.
                    case 6: builder.userIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.interviewees.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read in its raw wire form and stored so encode can
                        // write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read started by beginMessage; the token ties this call to that
            // start.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateVideoChatRequest redact(UpdateVideoChatRequest value) {
            Builder builder = value.newBuilder();
            // Only the two nested message fields go through their own adapters' redact; the
            // strings, action and lists are carried over as they are.
            if (builder.participantSettings != null) builder.participantSettings = ParticipantSettings.ADAPTER.redact(builder.participantSettings);
            if (builder.actionTime != null) builder.actionTime = ActionTime.ADAPTER.redact(builder.actionTime);
            // Dropping unknown fields means a redacted message no longer re-emits tags this type
            // does not know.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each constant's number is the value sent on the wire; UNKNOWN (0) is the value decode
     * presets.
     */
    public enum Action implements WireEnum {
        UNKNOWN(0),
        ACCEPT(1),
        REFUSE(2),
        CANCEL(3),
        LEAVE(4),
        END(5),
        CANCEL_INVITE(6);

        /**
         * Decoding through this adapter turns a wire number into a constant, and throws
         * EnumConstantNotFoundException when none matches; decode above catches that case.
         */
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Action fromValue(int value) {
            // A number with no case here gets null back, so every constant added above needs its
            // own case.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return ACCEPT;
                case 2: return REFUSE;
                case 3: return CANCEL;
                case 4: return LEAVE;
                case 5: return END;
                case 6: return CANCEL_INVITE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // The number encode writes for this constant.
            return value;
        }
    }
}
