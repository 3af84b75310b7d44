/*
 * Holds one interaction record (its id, meeting id, kind, sender, text body and creation time in
 * milliseconds) as an immutable Wire protobuf message with field tags 1 to 6. Builder collects
 * values and build() freezes them together with any unknown fields. newBuilder() goes the other
 * way, so a copy can be edited and rebuilt. The nested adapter turns instances into wire bytes and
 * back, and its redact() passes the sender and text body through their own adapters. Type maps the
 * kind numbers 0 to 2 to constants, and decode keeps an unrecognised kind number as an unknown
 * field instead of failing.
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

public final class VideoChatInteractionMessage extends Message<VideoChatInteractionMessage, VideoChatInteractionMessage.Builder> {
    /**
     * The constructor passes this adapter to the superclass, so every instance encodes and decodes
     * through this single shared object.
     */
    public static final ProtoAdapter<VideoChatInteractionMessage> ADAPTER = new ProtoAdapter_VideoChatInteractionMessage();

    private static final long serialVersionUID = 0L;

    /**
     * Each tag here must match the number used for the same field in encodedSize, encode and
     * decode below; changing one without the others breaks reading of bytes written before.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInteractionMessage$Type#ADAPTER")
    public final VideoChatInteractionMessage.Type type;

    @WireField(tag = 4, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
    public final ByteviewUser from_user;

    @WireField(tag = 5, adapter = "com.ss.android.lark.pb.videoconference.v1.TextMessageContent#ADAPTER")
    public final TextMessageContent text_content;

    /**
     * Null when built without a value; decode sets it to 0 when tag 6 is absent.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long create_milli_time;

    public VideoChatInteractionMessage(String id, String meetingId, VideoChatInteractionMessage.Type type, ByteviewUser fromUser, TextMessageContent textContent, Long createMilliTime) {
        this(id, meetingId, type, fromUser, textContent, createMilliTime, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this class has no member for, so re-encoding
     * writes them back unchanged.
     */
    public VideoChatInteractionMessage(String id, String meetingId, VideoChatInteractionMessage.Type type, ByteviewUser fromUser, TextMessageContent textContent, Long createMilliTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.meeting_id = meetingId;
        this.type = type;
        this.from_user = fromUser;
        this.text_content = textContent;
        this.create_milli_time = createMilliTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.meetingId = meeting_id;
        builder.type = type;
        builder.fromUser = from_user;
        builder.textContent = text_content;
        builder.createMilliTime = create_milli_time;
        // Copies the unknown fields as well, so a message rebuilt from this builder encodes the
        // same bytes it was read from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatInteractionMessage)) return false;
        VideoChatInteractionMessage o = (VideoChatInteractionMessage) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(type, o.type)
                && Internal.equals(from_user, o.from_user)
                && Internal.equals(text_content, o.text_content)
                && Internal.equals(create_milli_time, o.create_milli_time);
    }

    @Override
    public int hashCode() {
        // The superclass field caches the hash and holds 0 until it is computed. A hash that
        // really works out to 0 is recomputed on every call, which is slower but still correct.
        // Each step folds one field in as result * 37 + fieldHash, and a null field counts as 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.from_user != null ? this.from_user.hashCode() : 0);
            result = result * 37 + (this.text_content != null ? this.text_content.hashCode() : 0);
            result = result * 37 + (this.create_milli_time != null ? this.create_milli_time.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (type != null) builder.append(", type=").append(type);
        if (from_user != null) builder.append(", from_user=").append(from_user);
        if (text_content != null) builder.append(", text_content=").append(text_content);
        if (create_milli_time != null) builder.append(", create_milli_time=").append(create_milli_time);
        // Every appended part starts with ", ", and the replace swaps those first two characters
        // for the class name. For example, with only id "a" set, ", id=a" becomes
        // "VideoChatInteractionMessage{id=a}". With every field null the builder is empty and the
        // result is "VideoChatInteractionMessage{}".
        return builder.replace(0, 2, "VideoChatInteractionMessage{").append('}').toString();
    }

    /**
     * Fields are public and setters do no checks; build() accepts any of them being null.
     */
    public static final class Builder extends Message.Builder<VideoChatInteractionMessage, Builder> {
        public String id;
        public String meetingId;
        public VideoChatInteractionMessage.Type type;
        public ByteviewUser fromUser;
        public TextMessageContent textContent;
        public Long createMilliTime;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder type(VideoChatInteractionMessage.Type type) {
            this.type = type;
            return this;
        }

        public Builder fromUser(ByteviewUser fromUser) {
            this.fromUser = fromUser;
            return this;
        }

        public Builder textContent(TextMessageContent textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder createMilliTime(Long createMilliTime) {
            this.createMilliTime = createMilliTime;
            return this;
        }

        @Override
        public VideoChatInteractionMessage build() {
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields, such as the fields decode could not map.
            return new VideoChatInteractionMessage(id, meetingId, type, fromUser, textContent, createMilliTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatInteractionMessage extends ProtoAdapter<VideoChatInteractionMessage> {

        ProtoAdapter_VideoChatInteractionMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatInteractionMessage.class);
        }

        @Override
        public int encodedSize(VideoChatInteractionMessage value) {
            // Must add up to exactly the bytes encode writes. Each null field counts 0 here, just
            // as encode skips it, and the raw unknown bytes are added at their own length.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_id) : 0)
                    + (value.type != null ? VideoChatInteractionMessage.Type.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
                    + (value.from_user != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(4, value.from_user) : 0)
                    + (value.text_content != null ? TextMessageContent.ADAPTER.encodedSizeWithTag(5, value.text_content) : 0)
                    + (value.create_milli_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.create_milli_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatInteractionMessage value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_id);
            if (value.type != null) VideoChatInteractionMessage.Type.ADAPTER.encodeWithTag(writer, 3, value.type);
            if (value.from_user != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 4, value.from_user);
            if (value.text_content != null) TextMessageContent.ADAPTER.encodeWithTag(writer, 5, value.text_content);
            if (value.create_milli_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.create_milli_time);
            // Unknown fields are written last, as raw bytes, after every known field.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatInteractionMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.id("");
            builder.meetingId("");
            builder.type(VideoChatInteractionMessage.Type.UNKNOWN);
            builder.createMilliTime(0L);
            // The token from beginMessage must be handed back to endMessage. The pair bounds the
            // fields of this message, so nextTag stops at its end and not at the end of the whole
            // input.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message is used up. If a tag repeats, each case calls
            // the setter again, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.type(VideoChatInteractionMessage.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A type number with no constant leaves type at its earlier value
                            // (UNKNOWN unless an earlier tag 3 set one) and keeps the number as a
                            // varint unknown field. For example, a wire value of 7 gives type
                            // UNKNOWN plus unknown field 3 = 7.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.fromUser(ByteviewUser.ADAPTER.decode(reader)); break;
                    case 5: builder.textContent(TextMessageContent.ADAPTER.decode(reader)); break;
                    case 6: builder.createMilliTime(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept, so fields added to the schema later survive a decode and
                        // re-encode.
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
        public VideoChatInteractionMessage redact(VideoChatInteractionMessage value) {
            // Works on a copy through newBuilder, so the input message is left as it is. The id,
            // meeting id, type and time are kept unchanged, while clearUnknownFields drops every
            // unrecognised field.
            Builder builder = value.newBuilder();
            if (builder.fromUser != null) builder.fromUser = ByteviewUser.ADAPTER.redact(builder.fromUser);
            if (builder.textContent != null) builder.textContent = TextMessageContent.ADAPTER.redact(builder.textContent);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * getValue gives the number written on the wire; UNKNOWN (0) is what decode uses when tag 3 is
     * absent.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        TEXT(1),
        REACTION(2);

        /**
         * The enum adapter throws EnumConstantNotFoundException for a number with no constant,
         * which decode catches.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            switch (value) {
                // Each case must match the number passed to that constant's constructor, and a new
                // constant needs a case here too.
                case 0: return UNKNOWN;
                case 1: return TEXT;
                case 2: return REACTION;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
