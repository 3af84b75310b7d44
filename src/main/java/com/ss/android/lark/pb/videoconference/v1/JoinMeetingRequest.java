/*
 * Immutable protobuf message with a JoinType enum (tag 1) and three nested messages declared
 * inside it: Handle (tag 2), SelfParticipantInfo (tag 3) and CreationMetaData (tag 4). Each of
 * these message types pairs final public fields with a mutable Builder and a private ProtoAdapter
 * of the same shape. Decoding seeds scalar and enum defaults, reads tags until the message ends
 * and builds. Encoding writes the non-null fields in tag order, then the unknown bytes. The outer
 * adapter hands each nested field to that type's ADAPTER, so decode, encode and redact recurse
 * down to the leaves.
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

public final class JoinMeetingRequest extends Message<JoinMeetingRequest, JoinMeetingRequest.Builder> {
    /**
     * Static and final, so it is built once when the class initializes and then shared by every
     * encode, decode and redact of this type.
     */
    public static final ProtoAdapter<JoinMeetingRequest> ADAPTER = new ProtoAdapter_JoinMeetingRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Annotation adapter strings use binary names with $ for nested types, as in
     * JoinMeetingRequest$JoinType; renaming a nested class or its ADAPTER must be matched in these
     * strings.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest$JoinType#ADAPTER")
    public final JoinMeetingRequest.JoinType join_type;

    /**
     * Tag 2; present only when the sender included it, and when it is, each of its four strings is
     * non-null after decode.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest$Handle#ADAPTER")
    public final JoinMeetingRequest.Handle handle;

    /**
     * Tag 3; a SelfParticipantInfo whose own tags were all absent still decodes to a non-null
     * value with participant_type seeded, as long as tag 3 itself was present.
     */
    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest$SelfParticipantInfo#ADAPTER")
    public final JoinMeetingRequest.SelfParticipantInfo self_participant_info;

    /**
     * Tag 4; when present, its decoder seeds five of its seven fields, so even an empty tag 4
     * becomes a CreationMetaData with defaults rather than null.
     */
    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest$CreationMetaData#ADAPTER")
    public final JoinMeetingRequest.CreationMetaData creation_meta_data;

    public JoinMeetingRequest(JoinMeetingRequest.JoinType joinType, JoinMeetingRequest.Handle handle, JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo, JoinMeetingRequest.CreationMetaData creationMetaData) {
        // Instances made in code start with no unknown bytes; only the decoder supplies them,
        // through the Builder.
        this(joinType, handle, selfParticipantInfo, creationMetaData, ByteString.EMPTY);
    }

    public JoinMeetingRequest(JoinMeetingRequest.JoinType joinType, JoinMeetingRequest.Handle handle, JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo, JoinMeetingRequest.CreationMetaData creationMetaData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.join_type = joinType;
        this.handle = handle;
        this.self_participant_info = selfParticipantInfo;
        this.creation_meta_data = creationMetaData;
    }

    @Override
    public Builder newBuilder() {
        // The builder shares the nested message objects rather than rebuilding them; changing one
        // means building a replacement and setting it on the builder.
        Builder builder = new Builder();
        builder.joinType = join_type;
        builder.handle = handle;
        builder.selfParticipantInfo = self_participant_info;
        builder.creationMetaData = creation_meta_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinMeetingRequest)) return false;
        JoinMeetingRequest o = (JoinMeetingRequest) other;
        // Equality runs over the unknown bytes and then each field in tag order, delegating to the
        // nested messages' own equals, so whole trees are compared.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(join_type, o.join_type)
                && Internal.equals(handle, o.handle)
                && Internal.equals(self_participant_info, o.self_participant_info)
                && Internal.equals(creation_meta_data, o.creation_meta_data);
    }

    @Override
    public int hashCode() {
        // Cached in super.hashCode; each step multiplies by 37 and adds the next field's hash,
        // with 0 for null, giving h(u)·37⁴ + h(join_type)·37³ + h(handle)·37² +
        // h(self_participant_info)·37 + h(creation_meta_data) in int arithmetic that wraps on
        // overflow.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.join_type != null ? this.join_type.hashCode() : 0);
            result = result * 37 + (this.handle != null ? this.handle.hashCode() : 0);
            result = result * 37 + (this.self_participant_info != null ? this.self_participant_info.hashCode() : 0);
            result = result * 37 + (this.creation_meta_data != null ? this.creation_meta_data.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (join_type != null) builder.append(", join_type=").append(join_type);
        if (handle != null) builder.append(", handle=").append(handle);
        if (self_participant_info != null) builder.append(", self_participant_info=").append(self_participant_info);
        if (creation_meta_data != null) builder.append(", creation_meta_data=").append(creation_meta_data);
        // Nested messages print through their own toString; a request decoded from empty input
        // prints "JoinMeetingRequest{join_type=UNKNOWN_JOIN_TYPE}", because its three message
        // fields stay null and are skipped.
        return builder.replace(0, 2, "JoinMeetingRequest{").append('}').toString();
    }

    /**
     * Public fields and chained setters with no checks; an empty Builder builds a message with
     * every field null, unlike decode, which seeds join_type.
     */
    public static final class Builder extends Message.Builder<JoinMeetingRequest, Builder> {
        public JoinMeetingRequest.JoinType joinType;
        public JoinMeetingRequest.Handle handle;
        public JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo;
        public JoinMeetingRequest.CreationMetaData creationMetaData;

        public Builder() {
        }

        public Builder joinType(JoinMeetingRequest.JoinType joinType) {
            this.joinType = joinType;
            return this;
        }

        public Builder handle(JoinMeetingRequest.Handle handle) {
            this.handle = handle;
            return this;
        }

        public Builder selfParticipantInfo(JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo) {
            this.selfParticipantInfo = selfParticipantInfo;
            return this;
        }

        public Builder creationMetaData(JoinMeetingRequest.CreationMetaData creationMetaData) {
            this.creationMetaData = creationMetaData;
            return this;
        }

        @Override
        public JoinMeetingRequest build() {
            // buildUnknownFields returns what addUnknownField and addUnknownFields gathered, so
            // values saved by decode's catch and default branches reach the message here.
            return new JoinMeetingRequest(joinType, handle, selfParticipantInfo, creationMetaData, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinMeetingRequest extends ProtoAdapter<JoinMeetingRequest> {

        ProtoAdapter_JoinMeetingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingRequest.class);
        }

        @Override
        public int encodedSize(JoinMeetingRequest value) {
            // Each nested message's size comes from its own adapter plus tag and length bytes;
            // this total must match encode byte for byte, because a parent uses it as the length
            // prefix.
            return (value.join_type != null ? JoinMeetingRequest.JoinType.ADAPTER.encodedSizeWithTag(1, value.join_type) : 0)
                    + (value.handle != null ? JoinMeetingRequest.Handle.ADAPTER.encodedSizeWithTag(2, value.handle) : 0)
                    + (value.self_participant_info != null ? JoinMeetingRequest.SelfParticipantInfo.ADAPTER.encodedSizeWithTag(3, value.self_participant_info) : 0)
                    + (value.creation_meta_data != null ? JoinMeetingRequest.CreationMetaData.ADAPTER.encodedSizeWithTag(4, value.creation_meta_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinMeetingRequest value) throws IOException {
            // The enum goes first, then the nested messages in tag order; each nested write emits
            // its tag, a length taken from that adapter's encodedSize, and then its bytes.
            if (value.join_type != null) JoinMeetingRequest.JoinType.ADAPTER.encodeWithTag(writer, 1, value.join_type);
            if (value.handle != null) JoinMeetingRequest.Handle.ADAPTER.encodeWithTag(writer, 2, value.handle);
            if (value.self_participant_info != null) JoinMeetingRequest.SelfParticipantInfo.ADAPTER.encodeWithTag(writer, 3, value.self_participant_info);
            if (value.creation_meta_data != null) JoinMeetingRequest.CreationMetaData.ADAPTER.encodeWithTag(writer, 4, value.creation_meta_data);
            // Unknown bytes are appended after tags 1 to 4, so a re-encoded message may not keep
            // the input's field order.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public JoinMeetingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Seeding join_type means a decoded request re-encodes tag 1 even if the sender left
            // it out.
            builder.joinType(JoinMeetingRequest.JoinType.UNKNOWN_JOIN_TYPE);
            long token = reader.beginMessage();
            // Fields may arrive in any order; a repeated tag overwrites, so for tags 2 to 4 the
            // last nested message wins rather than being merged.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.joinType(JoinMeetingRequest.JoinType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no JoinType constant, say 9, leaves join_type at its
                            // prior value and is saved as a VARINT unknown field under tag 1,
                            // which encode writes back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each nested decode reads a length-delimited sub-message with that type's
                    // adapter, which seeds its own defaults.
                    case 2: builder.handle(JoinMeetingRequest.Handle.ADAPTER.decode(reader)); break;
                    // A tag 3 with zero length still yields a SelfParticipantInfo, with
                    // participant_type at UNKNOW and no settings.
                    case 3: builder.selfParticipantInfo(JoinMeetingRequest.SelfParticipantInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.creationMetaData(JoinMeetingRequest.CreationMetaData.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter of their wire type, so each
                        // is consumed whole and stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token returned by beginMessage, pairing the two so nested reads
            // return to the enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public JoinMeetingRequest redact(JoinMeetingRequest value) {
            // Redaction rebuilds through newBuilder, replaces each non-null nested message with
            // its redacted result and then drops this level's unknown bytes, keeping join_type.
            // For example, Handle's redact keeps its four strings, so within handle only unknown
            // bytes vanish.
            Builder builder = value.newBuilder();
            if (builder.handle != null) builder.handle = JoinMeetingRequest.Handle.ADAPTER.redact(builder.handle);
            if (builder.selfParticipantInfo != null) builder.selfParticipantInfo = JoinMeetingRequest.SelfParticipantInfo.ADAPTER.redact(builder.selfParticipantInfo);
            if (builder.creationMetaData != null) builder.creationMetaData = JoinMeetingRequest.CreationMetaData.ADAPTER.redact(builder.creationMetaData);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message of four strings, tags 1 to 4; decoding seeds each with "", so a decoded
     * Handle never holds null, while one built in code may.
     */
    public static final class Handle extends Message<JoinMeetingRequest.Handle, JoinMeetingRequest.Handle.Builder> {
        public static final ProtoAdapter<JoinMeetingRequest.Handle> ADAPTER = new ProtoAdapter_Handle();

        private static final long serialVersionUID = 0L;

        /**
         * Strings are encoded with ProtoAdapter.STRING as UTF-8 bytes behind a length; a non-null
         * empty string is still written.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String meeting_id;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String meeting_number;

        @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String interview_id;

        @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String calendar_id;

        /**
         * Instances made in code start with no unknown bytes; pass null for a field to leave its
         * tag out of the encoding.
         */
        public Handle(String meetingId, String meetingNumber, String interviewId, String calendarId) {
            this(meetingId, meetingNumber, interviewId, calendarId, ByteString.EMPTY);
        }

        public Handle(String meetingId, String meetingNumber, String interviewId, String calendarId, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.meeting_id = meetingId;
            this.meeting_number = meetingNumber;
            this.interview_id = interviewId;
            this.calendar_id = calendarId;
        }

        @Override
        public Builder newBuilder() {
            // Field references and unknown bytes move to the builder, so this Handle stays
            // unchanged when the builder is edited.
            Builder builder = new Builder();
            builder.meetingId = meeting_id;
            builder.meetingNumber = meeting_number;
            builder.interviewId = interview_id;
            builder.calendarId = calendar_id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Handle)) return false;
            JoinMeetingRequest.Handle o = (JoinMeetingRequest.Handle) other;
            // Compares the unknown bytes and all four strings; "" and null are not equal, so a
            // decoded Handle differs from one built in code with the same strings left unset.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(meeting_id, o.meeting_id)
                    && Internal.equals(meeting_number, o.meeting_number)
                    && Internal.equals(interview_id, o.interview_id)
                    && Internal.equals(calendar_id, o.calendar_id);
        }

        @Override
        public int hashCode() {
            // Cached like the outer hash: the four fields are folded in with factor 37 on top of
            // the unknown-bytes hash.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
                result = result * 37 + (this.meeting_number != null ? this.meeting_number.hashCode() : 0);
                result = result * 37 + (this.interview_id != null ? this.interview_id.hashCode() : 0);
                result = result * 37 + (this.calendar_id != null ? this.calendar_id.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
            if (meeting_number != null) builder.append(", meeting_number=").append(meeting_number);
            if (interview_id != null) builder.append(", interview_id=").append(interview_id);
            if (calendar_id != null) builder.append(", calendar_id=").append(calendar_id);
            // A Handle decoded with no tags prints "Handle{meeting_id=, meeting_number=,
            // interview_id=, calendar_id=}", because "" is not null.
            return builder.replace(0, 2, "Handle{").append('}').toString();
        }

        /**
         * Unchecked public fields; build keeps nulls, and encode then omits those tags.
         */
        public static final class Builder extends Message.Builder<JoinMeetingRequest.Handle, Builder> {
            public String meetingId;
            public String meetingNumber;
            public String interviewId;
            public String calendarId;

            public Builder() {
            }

            public Builder meetingId(String meetingId) {
                this.meetingId = meetingId;
                return this;
            }

            public Builder meetingNumber(String meetingNumber) {
                this.meetingNumber = meetingNumber;
                return this;
            }

            public Builder interviewId(String interviewId) {
                this.interviewId = interviewId;
                return this;
            }

            public Builder calendarId(String calendarId) {
                this.calendarId = calendarId;
                return this;
            }

            @Override
            public JoinMeetingRequest.Handle build() {
                // Nulls are kept as given; unlike decode, build never substitutes "".
                return new JoinMeetingRequest.Handle(meetingId, meetingNumber, interviewId, calendarId, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Handle extends ProtoAdapter<JoinMeetingRequest.Handle> {

            ProtoAdapter_Handle() {
                super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingRequest.Handle.class);
            }

            @Override
            public int encodedSize(JoinMeetingRequest.Handle value) {
                // Each non-null string costs its tag, a length varint and its UTF-8 bytes; for
                // meeting_id "abc" that is 1 + 1 + 3 = 5 bytes.
                return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                        + (value.meeting_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_number) : 0)
                        + (value.interview_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.interview_id) : 0)
                        + (value.calendar_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.calendar_id) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, JoinMeetingRequest.Handle value) throws IOException {
                // Tags are written in ascending order 1 to 4, skipping nulls; each write is the
                // same tag, length and bytes that encodedSize counted.
                if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
                if (value.meeting_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_number);
                if (value.interview_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.interview_id);
                if (value.calendar_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.calendar_id);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public JoinMeetingRequest.Handle decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // All four strings start at "", so re-encoding writes every tag, each taking at
                // least two bytes, even when the input was empty.
                builder.meetingId("");
                builder.meetingNumber("");
                builder.interviewId("");
                builder.calendarId("");
                long token = reader.beginMessage();
                // A later copy of the same tag replaces the earlier string.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.meetingNumber(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.interviewId(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: builder.calendarId(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
                            // Undeclared tags are kept in the builder's unknown fields as raw
                            // values of their wire type.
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
            public JoinMeetingRequest.Handle redact(JoinMeetingRequest.Handle value) {
                // Handle has no nested messages, so redaction only drops unknown bytes and keeps
                // all four strings.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message of seven fields, tags 1 to 7: two enums from VideoChatInfo, three strings,
     * and the nested messages ActionTime and VideoChatSettings. Decoding seeds the enums and
     * strings and leaves the two messages null unless they are sent.
     */
    public static final class CreationMetaData extends Message<JoinMeetingRequest.CreationMetaData, JoinMeetingRequest.CreationMetaData.Builder> {
        public static final ProtoAdapter<JoinMeetingRequest.CreationMetaData> ADAPTER = new ProtoAdapter_CreationMetaData();

        private static final long serialVersionUID = 0L;

        /**
         * The enum adapters for tags 1 and 6 live on VideoChatInfo's nested types; the $ in these
         * strings marks nesting, so renames there must be matched here.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$Type#ADAPTER")
        public final VideoChatInfo.Type type;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String topic;

        /**
         * One of two message-typed fields; together with meeting_settings it is the only part that
         * redact descends into.
         */
        @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ActionTime#ADAPTER")
        public final ActionTime action_time;

        @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER")
        public final VideoChatSettings meeting_settings;

        @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String description;

        @WireField(tag = 6, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$VendorType#ADAPTER")
        public final VideoChatInfo.VendorType vendor_type;

        @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String calendar_id;

        public CreationMetaData(VideoChatInfo.Type type, String topic, ActionTime actionTime, VideoChatSettings meetingSettings, String description, VideoChatInfo.VendorType vendorType, String calendarId) {
            this(type, topic, actionTime, meetingSettings, description, vendorType, calendarId, ByteString.EMPTY);
        }

        /**
         * Fields are stored as given, with no checks; build is the path that passes decoded
         * unknown bytes in here.
         */
        public CreationMetaData(VideoChatInfo.Type type, String topic, ActionTime actionTime, VideoChatSettings meetingSettings, String description, VideoChatInfo.VendorType vendorType, String calendarId, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.topic = topic;
            this.action_time = actionTime;
            this.meeting_settings = meetingSettings;
            this.description = description;
            this.vendor_type = vendorType;
            this.calendar_id = calendarId;
        }

        @Override
        public Builder newBuilder() {
            // Seven references plus the unknown bytes go to the builder; the ActionTime and
            // VideoChatSettings objects are shared, not rebuilt.
            Builder builder = new Builder();
            builder.type = type;
            builder.topic = topic;
            builder.actionTime = action_time;
            builder.meetingSettings = meeting_settings;
            builder.description = description;
            builder.vendorType = vendor_type;
            builder.calendarId = calendar_id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof CreationMetaData)) return false;
            JoinMeetingRequest.CreationMetaData o = (JoinMeetingRequest.CreationMetaData) other;
            // All seven fields and the unknown bytes must match, with nested messages compared by
            // their own equals.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(type, o.type)
                    && Internal.equals(topic, o.topic)
                    && Internal.equals(action_time, o.action_time)
                    && Internal.equals(meeting_settings, o.meeting_settings)
                    && Internal.equals(description, o.description)
                    && Internal.equals(vendor_type, o.vendor_type)
                    && Internal.equals(calendar_id, o.calendar_id);
        }

        @Override
        public int hashCode() {
            // Cached in super.hashCode; the seven fields are folded in with factor 37 after the
            // unknown-bytes hash, with 0 for each null.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
                result = result * 37 + (this.topic != null ? this.topic.hashCode() : 0);
                result = result * 37 + (this.action_time != null ? this.action_time.hashCode() : 0);
                result = result * 37 + (this.meeting_settings != null ? this.meeting_settings.hashCode() : 0);
                result = result * 37 + (this.description != null ? this.description.hashCode() : 0);
                result = result * 37 + (this.vendor_type != null ? this.vendor_type.hashCode() : 0);
                result = result * 37 + (this.calendar_id != null ? this.calendar_id.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (type != null) builder.append(", type=").append(type);
            if (topic != null) builder.append(", topic=").append(topic);
            if (action_time != null) builder.append(", action_time=").append(action_time);
            if (meeting_settings != null) builder.append(", meeting_settings=").append(meeting_settings);
            if (description != null) builder.append(", description=").append(description);
            if (vendor_type != null) builder.append(", vendor_type=").append(vendor_type);
            if (calendar_id != null) builder.append(", calendar_id=").append(calendar_id);
            // A decoded CreationMetaData always shows type, topic, description, vendor_type and
            // calendar_id, since decode makes them non-null, while action_time and
            // meeting_settings appear only when sent.
            return builder.replace(0, 2, "CreationMetaData{").append('}').toString();
        }

        /**
         * Public fields with chained setters; none are checked, and build leaves unset fields
         * null.
         */
        public static final class Builder extends Message.Builder<JoinMeetingRequest.CreationMetaData, Builder> {
            public VideoChatInfo.Type type;
            public String topic;
            public ActionTime actionTime;
            public VideoChatSettings meetingSettings;
            public String description;
            public VideoChatInfo.VendorType vendorType;
            public String calendarId;

            public Builder() {
            }

            public Builder type(VideoChatInfo.Type type) {
                this.type = type;
                return this;
            }

            public Builder topic(String topic) {
                this.topic = topic;
                return this;
            }

            public Builder actionTime(ActionTime actionTime) {
                this.actionTime = actionTime;
                return this;
            }

            public Builder meetingSettings(VideoChatSettings meetingSettings) {
                this.meetingSettings = meetingSettings;
                return this;
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder vendorType(VideoChatInfo.VendorType vendorType) {
                this.vendorType = vendorType;
                return this;
            }

            public Builder calendarId(String calendarId) {
                this.calendarId = calendarId;
                return this;
            }

            @Override
            public JoinMeetingRequest.CreationMetaData build() {
                // The seven values are passed in constructor order; swapping topic and
                // description, both Strings, would compile but put each in the other's place.
                return new JoinMeetingRequest.CreationMetaData(type, topic, actionTime, meetingSettings, description, vendorType, calendarId, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_CreationMetaData extends ProtoAdapter<JoinMeetingRequest.CreationMetaData> {

            ProtoAdapter_CreationMetaData() {
                super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingRequest.CreationMetaData.class);
            }

            @Override
            public int encodedSize(JoinMeetingRequest.CreationMetaData value) {
                // Null fields add 0, and the two nested messages add their own encoded size plus
                // tag and length; the total must match encode.
                return (value.type != null ? VideoChatInfo.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                        + (value.topic != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.topic) : 0)
                        + (value.action_time != null ? ActionTime.ADAPTER.encodedSizeWithTag(3, value.action_time) : 0)
                        + (value.meeting_settings != null ? VideoChatSettings.ADAPTER.encodedSizeWithTag(4, value.meeting_settings) : 0)
                        + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) : 0)
                        + (value.vendor_type != null ? VideoChatInfo.VendorType.ADAPTER.encodedSizeWithTag(6, value.vendor_type) : 0)
                        + (value.calendar_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.calendar_id) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, JoinMeetingRequest.CreationMetaData value) throws IOException {
                // Writes in tag order 1 to 7, skipping nulls; the seven conditions here mirror the
                // seven terms in encodedSize.
                if (value.type != null) VideoChatInfo.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
                if (value.topic != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.topic);
                // ActionTime and VideoChatSettings are written as length-delimited sub-messages
                // through their own adapters.
                if (value.action_time != null) ActionTime.ADAPTER.encodeWithTag(writer, 3, value.action_time);
                if (value.meeting_settings != null) VideoChatSettings.ADAPTER.encodeWithTag(writer, 4, value.meeting_settings);
                if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
                if (value.vendor_type != null) VideoChatInfo.VendorType.ADAPTER.encodeWithTag(writer, 6, value.vendor_type);
                if (value.calendar_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.calendar_id);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public JoinMeetingRequest.CreationMetaData decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // Five of the seven fields get defaults here and action_time and meeting_settings
                // get none, so re-encoding a decoded value writes at least tags 1, 2, 5, 6 and 7.
                builder.type(VideoChatInfo.Type.UNKNOWN);
                builder.topic("");
                builder.description("");
                builder.vendorType(VideoChatInfo.VendorType.UNKNOWN_VENDOR_TYPE);
                // This calendar_id is separate from Handle.calendar_id; each message decodes only
                // its own tags.
                builder.calendarId("");
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            try {
                                builder.type(VideoChatInfo.Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An unmapped type number is kept under tag 1 as a VARINT unknown
                                // field, while type keeps its prior value.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: builder.topic(ProtoAdapter.STRING.decode(reader)); break;
                        // ActionTime and VideoChatSettings are read by their own adapters; a
                        // second occurrence replaces the first.
                        case 3: builder.actionTime(ActionTime.ADAPTER.decode(reader)); break;
                        case 4: builder.meetingSettings(VideoChatSettings.ADAPTER.decode(reader)); break;
                        case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                        case 6: {
                            try {
                                builder.vendorType(VideoChatInfo.VendorType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // vendor_type is handled the same way: an unmapped number is
                                // stored under tag 6, and vendor_type keeps UNKNOWN_VENDOR_TYPE or
                                // an earlier value.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 7: builder.calendarId(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
                            // Any tag outside 1 to 7 is read by its wire type and kept for
                            // re-encoding.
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
            public JoinMeetingRequest.CreationMetaData redact(JoinMeetingRequest.CreationMetaData value) {
                Builder builder = value.newBuilder();
                // Only the two message-typed fields are redacted recursively; the enums and
                // strings, including description and calendar_id, pass through unchanged.
                if (builder.actionTime != null) builder.actionTime = ActionTime.ADAPTER.redact(builder.actionTime);
                if (builder.meetingSettings != null) builder.meetingSettings = VideoChatSettings.ADAPTER.redact(builder.meetingSettings);
                // Clearing unknown bytes here affects only this level; the nested redact calls
                // above drop their own.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Nested message with a ParticipantType enum (tag 1) and a nested ParticipantSettings (tag 2);
     * decode seeds the enum at UNKNOW and leaves the settings null when absent.
     */
    public static final class SelfParticipantInfo extends Message<JoinMeetingRequest.SelfParticipantInfo, JoinMeetingRequest.SelfParticipantInfo.Builder> {
        public static final ProtoAdapter<JoinMeetingRequest.SelfParticipantInfo> ADAPTER = new ProtoAdapter_SelfParticipantInfo();

        private static final long serialVersionUID = 0L;

        /**
         * ParticipantType is a top-level type in this package, so its adapter string has no $.
         */
        @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER")
        public final ParticipantType participant_type;

        @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantSettings#ADAPTER")
        public final ParticipantSettings participant_settings;

        public SelfParticipantInfo(ParticipantType participantType, ParticipantSettings participantSettings) {
            this(participantType, participantSettings, ByteString.EMPTY);
        }

        /**
         * Fields are stored as given; build supplies the unknown bytes collected during decode.
         */
        public SelfParticipantInfo(ParticipantType participantType, ParticipantSettings participantSettings, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.participant_type = participantType;
            this.participant_settings = participantSettings;
        }

        @Override
        public Builder newBuilder() {
            // The ParticipantSettings object is shared with the builder rather than rebuilt.
            Builder builder = new Builder();
            builder.participantType = participant_type;
            builder.participantSettings = participant_settings;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SelfParticipantInfo)) return false;
            JoinMeetingRequest.SelfParticipantInfo o = (JoinMeetingRequest.SelfParticipantInfo) other;
            // The unknown bytes, participant_type and participant_settings must all match;
            // Internal.equals handles nulls on either side.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(participant_type, o.participant_type)
                    && Internal.equals(participant_settings, o.participant_settings);
        }

        @Override
        public int hashCode() {
            // Cached after the first computation; the hash is (h(unknown) × 37 +
            // h(participant_type)) × 37 + h(participant_settings), with 0 for nulls.
            int result = super.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (this.participant_type != null ? this.participant_type.hashCode() : 0);
                result = result * 37 + (this.participant_settings != null ? this.participant_settings.hashCode() : 0);
                super.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (participant_type != null) builder.append(", participant_type=").append(participant_type);
            if (participant_settings != null) builder.append(", participant_settings=").append(participant_settings);
            // A decoded message without tag 2 prints only participant_type, since
            // participant_settings stays null and is skipped.
            return builder.replace(0, 2, "SelfParticipantInfo{").append('}').toString();
        }

        /**
         * Unchecked public fields; an empty Builder builds a message with both fields null.
         */
        public static final class Builder extends Message.Builder<JoinMeetingRequest.SelfParticipantInfo, Builder> {
            public ParticipantType participantType;
            public ParticipantSettings participantSettings;

            public Builder() {
            }

            public Builder participantType(ParticipantType participantType) {
                this.participantType = participantType;
                return this;
            }

            public Builder participantSettings(ParticipantSettings participantSettings) {
                this.participantSettings = participantSettings;
                return this;
            }

            @Override
            public JoinMeetingRequest.SelfParticipantInfo build() {
                // buildUnknownFields hands over the bytes gathered by decode's catch and default
                // branches.
                return new JoinMeetingRequest.SelfParticipantInfo(participantType, participantSettings, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_SelfParticipantInfo extends ProtoAdapter<JoinMeetingRequest.SelfParticipantInfo> {

            ProtoAdapter_SelfParticipantInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, JoinMeetingRequest.SelfParticipantInfo.class);
            }

            @Override
            public int encodedSize(JoinMeetingRequest.SelfParticipantInfo value) {
                // Mirrors encode: null fields add 0, and the settings add their encoded size with
                // tag and length.
                return (value.participant_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(1, value.participant_type) : 0)
                        + (value.participant_settings != null ? ParticipantSettings.ADAPTER.encodedSizeWithTag(2, value.participant_settings) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, JoinMeetingRequest.SelfParticipantInfo value) throws IOException {
                if (value.participant_type != null) ParticipantType.ADAPTER.encodeWithTag(writer, 1, value.participant_type);
                // Settings are written as a length-delimited sub-message whose length comes from
                // ParticipantSettings' encodedSize.
                if (value.participant_settings != null) ParticipantSettings.ADAPTER.encodeWithTag(writer, 2, value.participant_settings);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
             * null in them; an absent message field stays null.
             */
            @Override
            public JoinMeetingRequest.SelfParticipantInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // Seeding UNKNOW makes participant_type non-null after every decode, so it is
                // re-encoded even when it was absent from the input.
                builder.participantType(ParticipantType.UNKNOW);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            try {
                                builder.participantType(ParticipantType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An unmapped participant type number is kept under tag 1 as a
                                // VARINT unknown field, and participant_type keeps UNKNOW or an
                                // earlier value.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        // Nested settings are decoded by the ParticipantSettings adapter; repeats
                        // replace rather than merge.
                        case 2: builder.participantSettings(ParticipantSettings.ADAPTER.decode(reader)); break;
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
            public JoinMeetingRequest.SelfParticipantInfo redact(JoinMeetingRequest.SelfParticipantInfo value) {
                Builder builder = value.newBuilder();
                // Settings are redacted recursively, participant_type is kept, and unknown bytes
                // are dropped.
                if (builder.participantSettings != null) builder.participantSettings = ParticipantSettings.ADAPTER.redact(builder.participantSettings);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Values for join_type, tag 1 of the outer message; each constant's number is what goes on the
     * wire.
     */
    public enum JoinType implements WireEnum {
        UNKNOWN_JOIN_TYPE(0),
        JOIN_VC_CREATE_ONLY(1),
        JOIN_VC_VIA_MEETING_ID(2),
        JOIN_VC_VIA_MEETING_NUMBER(3);

        /**
         * Its decode throws EnumConstantNotFoundException for numbers without a constant, as the
         * catch in the outer decode shows; that catch keeps the number as an unknown field.
         */
        public static final ProtoAdapter<JoinType> ADAPTER = ProtoAdapter.newEnumAdapter(JoinType.class);

        private final int value;

        JoinType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static JoinType fromValue(int value) {
            // Must list the same number-to-constant pairs as the constructors; fromValue(3) gives
            // JOIN_VC_VIA_MEETING_NUMBER and fromValue(4) gives null.
            switch (value) {
                case 0: return UNKNOWN_JOIN_TYPE;
                case 1: return JOIN_VC_CREATE_ONLY;
                case 2: return JOIN_VC_VIA_MEETING_ID;
                case 3: return JOIN_VC_VIA_MEETING_NUMBER;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // The number given to the constructor, for example 2 for JOIN_VC_VIA_MEETING_ID.
            return value;
        }
    }
}
