/*
 * Wraps one enum field (tag 1) in a Wire message, with Event mapping four constants to the wire
 * numbers 0 to 3. The enum adapter built by newEnumAdapter converts between numbers and constants.
 * Decoding starts from UNKNOWN, and when a number maps to no constant it keeps that raw number as
 * an unknown varint field instead of failing. Builder and newBuilder() move the value between the
 * mutable and immutable forms, and encode writes the enum's number followed by any retained
 * unknown bytes.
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

public final class NoticeClientEventRequest extends Message<NoticeClientEventRequest, NoticeClientEventRequest.Builder> {
    public static final ProtoAdapter<NoticeClientEventRequest> ADAPTER = new ProtoAdapter_NoticeClientEventRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.NoticeClientEventRequest$Event#ADAPTER")
    public final NoticeClientEventRequest.Event event;

    public NoticeClientEventRequest(NoticeClientEventRequest.Event event) {
        this(event, ByteString.EMPTY);
    }

    public NoticeClientEventRequest(NoticeClientEventRequest.Event event, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.event = event;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.event = event;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NoticeClientEventRequest)) return false;
        NoticeClientEventRequest o = (NoticeClientEventRequest) other;
        // Enum constants are singletons, so Internal.equals comes down to identity here.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(event, o.event);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Enum.hashCode is the identity hash, so this value can differ between JVM runs even
            // for equal messages.
            result = result * 37 + (this.event != null ? this.event.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The constant's name is printed, for example
        // "NoticeClientEventRequest{event=BACKGROUND}".
        if (event != null) builder.append(", event=").append(event);
        return builder.replace(0, 2, "NoticeClientEventRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<NoticeClientEventRequest, Builder> {
        public NoticeClientEventRequest.Event event;

        public Builder() {
        }

        public Builder event(NoticeClientEventRequest.Event event) {
            this.event = event;
            return this;
        }

        @Override
        public NoticeClientEventRequest build() {
            return new NoticeClientEventRequest(event, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NoticeClientEventRequest extends ProtoAdapter<NoticeClientEventRequest> {

        ProtoAdapter_NoticeClientEventRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, NoticeClientEventRequest.class);
        }

        @Override
        public int encodedSize(NoticeClientEventRequest value) {
            // For example, BACKGROUND costs tag byte 0x08 plus the value 2 in one varint byte, or
            // 2 bytes.
            return (value.event != null ? NoticeClientEventRequest.Event.ADAPTER.encodedSizeWithTag(1, value.event) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NoticeClientEventRequest value) throws IOException {
            if (value.event != null) NoticeClientEventRequest.Event.ADAPTER.encodeWithTag(writer, 1, value.event);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public NoticeClientEventRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // UNKNOWN carries number 0, so a message without tag 1 decodes to UNKNOWN rather than
            // null.
            builder.event(NoticeClientEventRequest.Event.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            // The enum adapter throws EnumConstantNotFoundException when the
                            // number read has no constant.
                            builder.event(NoticeClientEventRequest.Event.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number is kept under tag 1 as a varint unknown field, and
                            // event keeps its previous value: UNKNOWN, or the constant from an
                            // earlier tag-1 record. For example, number 7 leaves event at UNKNOWN
                            // and stores tag 1 with value 7. On re-encode, both the known field
                            // and the raw number are written, the raw one last.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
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
        public NoticeClientEventRequest redact(NoticeClientEventRequest value) {
            Builder builder = value.newBuilder();
            // Redaction leaves the enum unchanged and only drops the unknown bytes, including any
            // unrecognised enum number kept there.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Event implements WireEnum {
        UNKNOWN(0),
        FOREGROUND(1),
        BACKGROUND(2),
        NETWORK_CHANGED(3);

        /**
         * Converts constants to and from their wire numbers, using getValue and the number lookup
         * below.
         */
        public static final ProtoAdapter<Event> ADAPTER = ProtoAdapter.newEnumAdapter(Event.class);

        /**
         * This is the number sent on the wire. Because it is set explicitly, reordering the
         * constants does not change it.
         */
        private final int value;

        Event(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Event fromValue(int value) {
            // This switch must stay in step with the numbers given to the constants above, and a
            // new constant needs its own case here.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return FOREGROUND;
                case 2: return BACKGROUND;
                case 3: return NETWORK_CHANGED;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // For example, NETWORK_CHANGED returns 3, and that is the varint written on the wire.
            return value;
        }
    }
}
