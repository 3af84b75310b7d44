/*
 * Holds the reply to a request to join a meeting as an immutable protobuf message with three
 * fields: a result code, an optional nested video chat record, and a list of busy participants.
 * New instances come from the Builder or from newBuilder, which copies a message's fields back
 * into a Builder for editing. The nested adapter writes fields in tag order and reads them in any
 * order into a Builder before building. The adapter also keeps unrecognised tags as unknown fields
 * so they survive a round trip, and strips them in redact.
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

public final class JoinMeetingResponse extends Message<JoinMeetingResponse, JoinMeetingResponse.Builder> {
    public static final ProtoAdapter<JoinMeetingResponse> ADAPTER = new ProtoAdapter_JoinMeetingResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Null is allowed when built by hand; decode never leaves it null because it starts from
     * UNKNOWN.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse$Type#ADAPTER")
    public final JoinMeetingResponse.Type type;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER")
    public final VideoChatInfo video_chat_info;

    /**
     * equals, hashCode, toString and the adapter use this list with no null check, so construction
     * must leave it non-null.
     */
    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Participant> busy_participants;

    public JoinMeetingResponse(JoinMeetingResponse.Type type, VideoChatInfo videoChatInfo, List<Participant> busyParticipants) {
        this(type, videoChatInfo, busyParticipants, ByteString.EMPTY);
    }

    public JoinMeetingResponse(JoinMeetingResponse.Type type, VideoChatInfo videoChatInfo, List<Participant> busyParticipants, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.video_chat_info = videoChatInfo;
        this.busy_participants = Internal.immutableCopyOf("busy_participants", busyParticipants);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.videoChatInfo = video_chat_info;
        // The builder gets a list of its own from Internal.copyOf, which redact and further edits
        // then work on.
        builder.busyParticipants = Internal.copyOf("busy_participants", busy_participants);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinMeetingResponse)) return false;
        JoinMeetingResponse o = (JoinMeetingResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(video_chat_info, o.video_chat_info)
                && busy_participants.equals(o.busy_participants);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not yet computed, so a hash that truly comes out
        // as 0 is recomputed on each call. Each field folds in as result * 37 + fieldHash, with a
        // null field counting as 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.video_chat_info != null ? this.video_chat_info.hashCode() : 0);
            result = result * 37 + this.busy_participants.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present part is prefixed with ", " and the replace below swaps the first two
        // characters for the class name and brace. For example, type SUCCESS alone gives ",
        // type=SUCCESS", which becomes "JoinMeetingResponse{type=SUCCESS}". With every part
        // absent, the empty builder becomes "JoinMeetingResponse{}".
        if (type != null) builder.append(", type=").append(type);
        if (video_chat_info != null) builder.append(", video_chat_info=").append(video_chat_info);
        if (!busy_participants.isEmpty()) builder.append(", busy_participants=").append(busy_participants);
        return builder.replace(0, 2, "JoinMeetingResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<JoinMeetingResponse, Builder> {
        public JoinMeetingResponse.Type type;
        public VideoChatInfo videoChatInfo;
        public List<Participant> busyParticipants;

        public Builder() {
            // Starts as an empty mutable list so decode can append to it directly.
            busyParticipants = Internal.newMutableList();
        }

        public Builder type(JoinMeetingResponse.Type type) {
            this.type = type;
            return this;
        }

        public Builder videoChatInfo(VideoChatInfo videoChatInfo) {
            this.videoChatInfo = videoChatInfo;
            return this;
        }

        public Builder busyParticipants(List<Participant> busyParticipants) {
            // Rejects a list holding null elements; the list itself is stored as given, not copied
            // here.
            Internal.checkElementsNotNull(busyParticipants);
            this.busyParticipants = busyParticipants;
            return this;
        }

        @Override
        public JoinMeetingResponse build() {
            // Unknown fields collected through addUnknownField during decode, or carried over by
            // newBuilder, are attached here.
            return new JoinMeetingResponse(type, videoChatInfo, busyParticipants, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinMeetingResponse extends ProtoAdapter<JoinMeetingResponse> {

        ProtoAdapter_JoinMeetingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingResponse.class);
        }

        @Override
        public int encodedSize(JoinMeetingResponse value) {
            // Must match encode byte for byte. Absent singular fields add nothing, an empty list
            // adds nothing, and the raw unknown-field bytes are counted as well.
            return (value.type != null ? JoinMeetingResponse.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + (value.video_chat_info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(2, value.video_chat_info) : 0)
                    + Participant.ADAPTER.asRepeated().encodedSizeWithTag(3, value.busy_participants)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinMeetingResponse value) throws IOException {
            // Fields go out in ascending tag order, and unknown fields are appended last so that
            // bytes this class did not recognise are written back out.
            if (value.type != null) JoinMeetingResponse.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
            if (value.video_chat_info != null) VideoChatInfo.ADAPTER.encodeWithTag(writer, 2, value.video_chat_info);
            Participant.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.busy_participants);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public JoinMeetingResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.type(JoinMeetingResponse.Type.UNKNOWN);
            long token = reader.beginMessage();
            // A tag that appears more than once is handled each time: the later value replaces a
            // singular field, while a repeated field gains one more element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.type(JoinMeetingResponse.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no Type constant, say 12, is not lost. It is stored as
                            // a varint unknown field under tag 1 and re-encoded later, while type
                            // keeps its previous value, which is UNKNOWN if nothing valid came
                            // first.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.videoChatInfo(VideoChatInfo.ADAPTER.decode(reader)); break;
                    // Each occurrence of tag 3 appends one decoded participant, so wire order is
                    // kept.
                    case 3: builder.busyParticipants.add(Participant.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read raw according to its wire encoding so its bytes
                        // are consumed and can be written back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nesting opened by beginMessage and must receive that same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public JoinMeetingResponse redact(JoinMeetingResponse value) {
            Builder builder = value.newBuilder();
            // Nested data is redacted recursively, the nested record and each busy participant
            // alike, while the type code is kept as is. Dropping unknown fields ensures no
            // unrecognised data survives redaction.
            if (builder.videoChatInfo != null) builder.videoChatInfo = VideoChatInfo.ADAPTER.redact(builder.videoChatInfo);
            Internal.redactElements(builder.busyParticipants, Participant.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each constant carries the number used on the wire, with UNKNOWN as 0 serving as the proto3
     * default.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        SUCCESS(1),
        MEETING_ENDED(2),
        PARTICIPANT_LIMIT_EXCEED(3),
        VOIP_BUSY(4),
        VC_BUSY(5),
        VERSION_LOW(6),
        MEETING_NUMBER_INVALID(7),
        MEETING_NUMBER_NOT_CERTIFICATED(8),
        MEETING_LOCKED(9),
        TENANT_IN_BLACKLIST(10),
        VERSION_INCOMPATIBLE(11);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            // Maps each number to the constant declared with it; for example, 9 gives
            // MEETING_LOCKED and 12 gives null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return SUCCESS;
                case 2: return MEETING_ENDED;
                case 3: return PARTICIPANT_LIMIT_EXCEED;
                case 4: return VOIP_BUSY;
                case 5: return VC_BUSY;
                case 6: return VERSION_LOW;
                case 7: return MEETING_NUMBER_INVALID;
                case 8: return MEETING_NUMBER_NOT_CERTIFICATED;
                case 9: return MEETING_LOCKED;
                case 10: return TENANT_IN_BLACKLIST;
                case 11: return VERSION_INCOMPATIBLE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // Returns the wire number of this constant, the inverse of fromValue.
            return value;
        }
    }
}
