/*
 * Immutable protobuf message for the Wire runtime that carries a meeting id, a key and an action,
 * with a builder and a binary adapter. ADAPTER does the wire work. encode writes each non-null
 * field under tags 1 to 3, then the unknown bytes it kept, and encodedSize must total exactly
 * those bytes. decode fills a Builder that starts from proto3 defaults, then calls build.
 * newBuilder and build are the only bridge between the snake_case message fields and the camelCase
 * builder fields, so a new field must be added to both sides, to the adapter, and to equals,
 * hashCode and toString.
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

public final class VideoChatNoticeUpdate extends Message<VideoChatNoticeUpdate, VideoChatNoticeUpdate.Builder> {
    /**
     * A single adapter shared by every instance; the constructors hand it to Message, which
     * serializes through it.
     */
    public static final ProtoAdapter<VideoChatNoticeUpdate> ADAPTER = new ProtoAdapter_VideoChatNoticeUpdate();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String key;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatNoticeUpdate$Action#ADAPTER")
    public final VideoChatNoticeUpdate.Action action;

    /**
     * Use this for new messages, which keep no unknown fields.
     */
    public VideoChatNoticeUpdate(String meetingId, String key, VideoChatNoticeUpdate.Action action) {
        this(meetingId, key, action, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, nulls included; encode and toString both skip a null field.
     */
    public VideoChatNoticeUpdate(String meetingId, String key, VideoChatNoticeUpdate.Action action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meetingId;
        this.key = key;
        this.action = action;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build on an untouched builder gives
        // an equal message.
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.key = key;
        builder.action = action;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatNoticeUpdate)) return false;
        VideoChatNoticeUpdate o = (VideoChatNoticeUpdate) other;
        // Unknown bytes count too: two messages with the same three fields but different
        // unrecognized data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(key, o.key)
                && Internal.equals(action, o.action);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, with 0 meaning not yet computed. The hash starts from
        // the unknown bytes; then, for each field in tag order, it multiplies by 37 and adds the
        // field's hash, or 0 for null.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.key != null ? this.key.hashCode() : 0);
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (key != null) builder.append(", key=").append(key);
        if (action != null) builder.append(", action=").append(action);
        // Every part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
        // class name. With all fields null the builder is empty, the replace clamps to length 0,
        // and the result is VideoChatNoticeUpdate{}.
        return builder.replace(0, 2, "VideoChatNoticeUpdate{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatNoticeUpdate, Builder> {
        public String meetingId;
        public String key;
        public VideoChatNoticeUpdate.Action action;

        public Builder() {
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder action(VideoChatNoticeUpdate.Action action) {
            this.action = action;
            return this;
        }

        @Override
        public VideoChatNoticeUpdate build() {
            // Builder fields that were never set stay null here; decode differs because it seeds
            // proto3 defaults first.
            return new VideoChatNoticeUpdate(meetingId, key, action, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatNoticeUpdate extends ProtoAdapter<VideoChatNoticeUpdate> {

        ProtoAdapter_VideoChatNoticeUpdate() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatNoticeUpdate.class);
        }

        @Override
        public int encodedSize(VideoChatNoticeUpdate value) {
            // Must match encode byte for byte. For example, meeting_id "m1" costs 4 bytes (1 tag,
            // 1 length, 2 text), and action DISMISS costs 2 (tag plus varint 1).
            return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                    + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.key) : 0)
                    + (value.action != null ? VideoChatNoticeUpdate.Action.ADAPTER.encodedSizeWithTag(3, value.action) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatNoticeUpdate value) throws IOException {
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
            if (value.action != null) VideoChatNoticeUpdate.Action.ADAPTER.encodeWithTag(writer, 3, value.action);
            // Unknown bytes go last, after the known fields, in the form decode collected them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatNoticeUpdate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.meetingId("");
            builder.key("");
            builder.action(VideoChatNoticeUpdate.Action.UNKNOWN);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage
            // must then receive the same token. A repeated tag overwrites the earlier value in the
            // builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.action(VideoChatNoticeUpdate.Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An action number with no constant, such as 5, leaves the UNKNOWN
                            // seeded above in place. The raw number is kept as a varint unknown
                            // field, so encode writes it back out.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read in its raw wire form and kept, so fields this
                        // class does not model survive a decode and re-encode.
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
        public VideoChatNoticeUpdate redact(VideoChatNoticeUpdate value) {
            // Redaction only drops the unknown fields; all three known fields are copied
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Action implements WireEnum {
        UNKNOWN(0),
        DISMISS(1);

        /**
         * Wire's enum adapter maps numbers through fromValue and getValue. A null from fromValue
         * becomes the EnumConstantNotFoundException that decode catches.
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
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return DISMISS;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
