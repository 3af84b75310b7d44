/*
 * Holds nine optional fields and converts them to and from the protobuf wire format: strings, two
 * nested enums and an int32 timeout. Builder collects values and build() freezes them with any
 * buffered unknown fields; newBuilder() reopens an instance for edits. The nested adapter, exposed
 * as ADAPTER, reads absent fields as "", 0 or each enum's zero constant. It keeps enum numbers it
 * does not recognise as unknown fields instead of failing. Type and PopupType map between their
 * constants and the numbers written on the wire.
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

public final class VideoChatNotice extends Message<VideoChatNotice, VideoChatNotice.Builder> {
    /**
     * Passed to Message by every constructor, so each instance is paired with this adapter.
     */
    public static final ProtoAdapter<VideoChatNotice> ADAPTER = new ProtoAdapter_VideoChatNotice();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    /**
     * The adapter string names Type's own ADAPTER; it and tag 2 must agree with encodedSize,
     * encode and the decode switch.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatNotice$Type#ADAPTER")
    public final VideoChatNotice.Type type;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatNotice$PopupType#ADAPTER")
    public final VideoChatNotice.PopupType popup_type;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String message;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String unique_id;

    /**
     * Written as an INT32 varint, so a negative timeout costs ten bytes after the tag, while 0 to
     * 127 costs one.
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer timeout;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ok_button_text;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cancel_button_text;

    /**
     * Starts with no unknown fields, so encode appends nothing after the known fields.
     */
    public VideoChatNotice(String meetingId, VideoChatNotice.Type type, VideoChatNotice.PopupType popupType, String title, String message, String uniqueId, Integer timeout, String okButtonText, String cancelButtonText) {
        this(meetingId, type, popupType, title, message, uniqueId, timeout, okButtonText, cancelButtonText, ByteString.EMPTY);
    }

    /**
     * Encode writes the unknownFields bytes back verbatim, after the known fields.
     */
    public VideoChatNotice(String meetingId, VideoChatNotice.Type type, VideoChatNotice.PopupType popupType, String title, String message, String uniqueId, Integer timeout, String okButtonText, String cancelButtonText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meetingId;
        this.type = type;
        this.popup_type = popupType;
        this.title = title;
        this.message = message;
        this.unique_id = uniqueId;
        this.timeout = timeout;
        this.ok_button_text = okButtonText;
        this.cancel_button_text = cancelButtonText;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meetingId = meeting_id;
        builder.type = type;
        builder.popupType = popup_type;
        builder.title = title;
        builder.message = message;
        builder.uniqueId = unique_id;
        builder.timeout = timeout;
        builder.okButtonText = ok_button_text;
        builder.cancelButtonText = cancel_button_text;
        // Unknown fields travel with the copy, so an edited and rebuilt notice still carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatNotice)) return false;
        VideoChatNotice o = (VideoChatNotice) other;
        // Unknown fields are compared first and take part in equality, so two notices holding
        // different unrecognised enum numbers are unequal even when every named field matches.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(type, o.type)
                && Internal.equals(popup_type, o.popup_type)
                && Internal.equals(title, o.title)
                && Internal.equals(message, o.message)
                && Internal.equals(unique_id, o.unique_id)
                && Internal.equals(timeout, o.timeout)
                && Internal.equals(ok_button_text, o.ok_button_text)
                && Internal.equals(cancel_button_text, o.cancel_button_text);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // Zero marks the inherited cache as empty; each field folds in as result * 37 plus its
        // hash, or plus 0 when null, in declaration order, so reordering these lines changes every
        // hash.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.popup_type != null ? this.popup_type.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.message != null ? this.message.hashCode() : 0);
            result = result * 37 + (this.unique_id != null ? this.unique_id.hashCode() : 0);
            result = result * 37 + (this.timeout != null ? this.timeout.hashCode() : 0);
            result = result * 37 + (this.ok_button_text != null ? this.ok_button_text.hashCode() : 0);
            result = result * 37 + (this.cancel_button_text != null ? this.cancel_button_text.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (type != null) builder.append(", type=").append(type);
        if (popup_type != null) builder.append(", popup_type=").append(popup_type);
        if (title != null) builder.append(", title=").append(title);
        if (message != null) builder.append(", message=").append(message);
        if (unique_id != null) builder.append(", unique_id=").append(unique_id);
        if (timeout != null) builder.append(", timeout=").append(timeout);
        if (ok_button_text != null) builder.append(", ok_button_text=").append(ok_button_text);
        if (cancel_button_text != null) builder.append(", cancel_button_text=").append(cancel_button_text);
        // Each present field adds ", name=value"; replace(0, 2, ...) swaps the first separator for
        // the class name, so only type TOAST gives VideoChatNotice{type=TOAST}, and no fields
        // gives VideoChatNotice{}.
        return builder.replace(0, 2, "VideoChatNotice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VideoChatNotice, Builder> {
        public String meetingId;
        public VideoChatNotice.Type type;
        public VideoChatNotice.PopupType popupType;
        public String title;
        public String message;
        public String uniqueId;
        public Integer timeout;
        public String okButtonText;
        public String cancelButtonText;

        public Builder() {
        }

        /**
         * Setters store the value as given, null included; encode skips a null field and toString
         * leaves it out.
         */
        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder type(VideoChatNotice.Type type) {
            this.type = type;
            return this;
        }

        public Builder popupType(VideoChatNotice.PopupType popupType) {
            this.popupType = popupType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder timeout(Integer timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder okButtonText(String okButtonText) {
            this.okButtonText = okButtonText;
            return this;
        }

        public Builder cancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        @Override
        public VideoChatNotice build() {
            // buildUnknownFields() turns the fields collected by addUnknownField, including
            // unmatched enum numbers, into the bytes stored on the message.
            return new VideoChatNotice(meetingId, type, popupType, title, message, uniqueId, timeout, okButtonText, cancelButtonText, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatNotice extends ProtoAdapter<VideoChatNotice> {

        ProtoAdapter_VideoChatNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatNotice.class);
        }

        @Override
        public int encodedSize(VideoChatNotice value) {
            // Must match what encode writes, because a length-delimited parent writes this total
            // as the length prefix; enum sizes are those of their numbers as varints.
            return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                    + (value.type != null ? VideoChatNotice.Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
                    + (value.popup_type != null ? VideoChatNotice.PopupType.ADAPTER.encodedSizeWithTag(3, value.popup_type) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.title) : 0)
                    + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.message) : 0)
                    + (value.unique_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.unique_id) : 0)
                    + (value.timeout != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.timeout) : 0)
                    + (value.ok_button_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ok_button_text) : 0)
                    + (value.cancel_button_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.cancel_button_text) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatNotice value) throws IOException {
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            // Enums are written by their numbers from getValue, and UNKNOWN is written as 0
            // because it is non-null.
            if (value.type != null) VideoChatNotice.Type.ADAPTER.encodeWithTag(writer, 2, value.type);
            if (value.popup_type != null) VideoChatNotice.PopupType.ADAPTER.encodeWithTag(writer, 3, value.popup_type);
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
            if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message);
            if (value.unique_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unique_id);
            if (value.timeout != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.timeout);
            if (value.ok_button_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ok_button_text);
            if (value.cancel_button_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cancel_button_text);
            // Unknown fields come after all known ones, so an enum number saved there is written
            // after the default under the same tag.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Defaults go in before the loop, so fields absent from the input keep them and fields
            // present overwrite them; a repeated tag keeps its last value.
            builder.meetingId("");
            builder.type(VideoChatNotice.Type.UNKNOWN);
            builder.popupType(VideoChatNotice.PopupType.UNKNOWN_POPUP);
            builder.title("");
            builder.message("");
            builder.uniqueId("");
            builder.timeout(0);
            builder.okButtonText("");
            builder.cancelButtonText("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.type(VideoChatNotice.Type.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised number, for example 7 under tag 2, has already been
                            // read; type keeps UNKNOWN and 7 is stored as a varint unknown field
                            // under tag 2, so re-encoding writes tag 2 as 0 and then as 7.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            builder.popupType(VideoChatNotice.PopupType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling as tag 2: popup_type stays UNKNOWN_POPUP and the raw
                            // number is kept under tag 3.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.message(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.uniqueId(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.timeout(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.okButtonText(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.cancelButtonText(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reading with the raw adapter for the peeked wire type consumes the value
                        // so the loop resumes at the next tag; the value is stored for encode to
                        // write back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatNotice redact(VideoChatNotice value) {
            Builder builder = value.newBuilder();
            // No field carries a redaction mark, so every named field, text included, stays in the
            // copy; only unknown fields, including saved enum numbers, are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Numbers 0 to 2 are the values written on the wire; UNKNOWN, at 0, is what decode assigns
     * when tag 2 is absent.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        TOAST(1),
        POPUP(2);

        /**
         * Created from the enum class; the message decode catches EnumConstantNotFoundException
         * from it for numbers with no constant.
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
            // Each case mirrors the number passed to a constant above; the two must be changed
            // together.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return TOAST;
                case 2: return POPUP;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // The number written to the wire for this constant, fixed by the constructor argument.
            return value;
        }
    }

    /**
     * Numbers 0 to 2 are the wire values; UNKNOWN_POPUP, at 0, is what decode assigns when tag 3
     * is absent.
     */
    public enum PopupType implements WireEnum {
        UNKNOWN_POPUP(0),
        NOTICE(1),
        CONFIRM(2);

        /**
         * The message decode catches this adapter's failures on unmatched numbers and keeps those
         * numbers as unknown fields under tag 3.
         */
        public static final ProtoAdapter<PopupType> ADAPTER = ProtoAdapter.newEnumAdapter(PopupType.class);

        private final int value;

        PopupType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static PopupType fromValue(int value) {
            // Keeps the same numbers as the constants; adding a constant means adding its case
            // here too.
            switch (value) {
                case 0: return UNKNOWN_POPUP;
                case 1: return NOTICE;
                case 2: return CONFIRM;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // Returns the wire number given in the constant's declaration.
            return value;
        }
    }
}
