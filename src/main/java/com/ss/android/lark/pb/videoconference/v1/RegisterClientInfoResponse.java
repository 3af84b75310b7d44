/*
 * Holds a registration reply, made of a list of VideoChatInfo entries, a meeting id and a Status,
 * as an immutable Wire message, and converts it to and from protobuf bytes. infos is a list: the
 * builder starts with an empty mutable list, decode appends one element for each tag-1 record, and
 * the constructor stores it through Internal.immutableCopyOf. The adapter's encode and encodedSize
 * apply the same null checks, and unrecognized tags are kept in unknownFields and written back.
 * redact also redacts each list element.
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

public final class RegisterClientInfoResponse extends Message<RegisterClientInfoResponse, RegisterClientInfoResponse.Builder> {
    public static final ProtoAdapter<RegisterClientInfoResponse> ADAPTER = new ProtoAdapter_RegisterClientInfoResponse();

    private static final long serialVersionUID = 0L;

    /**
     * REPEATED lets tag 1 occur any number of times; each occurrence becomes one element, and
     * their order is kept.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<VideoChatInfo> infos;

    /**
     * A decoded message holds "" when tag 2 was absent, while a built message holds null unless
     * meetingId was set.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoResponse$Status#ADAPTER")
    public final RegisterClientInfoResponse.Status status;

    public RegisterClientInfoResponse(List<VideoChatInfo> infos, String meetingId, RegisterClientInfoResponse.Status status) {
        this(infos, meetingId, status, ByteString.EMPTY);
    }

    public RegisterClientInfoResponse(List<VideoChatInfo> infos, String meetingId, RegisterClientInfoResponse.Status status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored through Wire's immutableCopyOf, so the message's list cannot be changed through
        // the caller's reference.
        this.infos = Internal.immutableCopyOf("infos", infos);
        this.meeting_id = meetingId;
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable list of its own, so adding to it or redacting it leaves this
        // message's list as it was.
        builder.infos = Internal.copyOf("infos", infos);
        builder.meetingId = meeting_id;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RegisterClientInfoResponse)) return false;
        RegisterClientInfoResponse o = (RegisterClientInfoResponse) other;
        return unknownFields().equals(o.unknownFields())
                && infos.equals(o.infos)
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // infos is hashed without a null guard, unlike the other fields; by the List.hashCode
            // rule an empty list adds 1, so with all else empty the result is h*37+1, then two
            // more *37 steps.
            result = result * 37 + this.infos.hashCode();
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the string, the same way a null field is.
        if (!infos.isEmpty()) builder.append(", infos=").append(infos);
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (status != null) builder.append(", status=").append(status);
        return builder.replace(0, 2, "RegisterClientInfoResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RegisterClientInfoResponse, Builder> {
        public List<VideoChatInfo> infos;
        public String meetingId;
        public RegisterClientInfoResponse.Status status;

        public Builder() {
            // Starting with an empty mutable list lets decode add elements to it directly.
            infos = Internal.newMutableList();
        }

        public Builder infos(List<VideoChatInfo> infos) {
            // The caller's list is kept itself, not copied, so changes the caller makes before
            // build still show up in the built message.
            Internal.checkElementsNotNull(infos);
            this.infos = infos;
            return this;
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder status(RegisterClientInfoResponse.Status status) {
            this.status = status;
            return this;
        }

        @Override
        public RegisterClientInfoResponse build() {
            return new RegisterClientInfoResponse(infos, meetingId, status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RegisterClientInfoResponse extends ProtoAdapter<RegisterClientInfoResponse> {

        ProtoAdapter_RegisterClientInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, RegisterClientInfoResponse.class);
        }

        @Override
        public int encodedSize(RegisterClientInfoResponse value) {
            // Each element is written as its own tag-1 record, and an empty list adds 0 bytes.
            return VideoChatInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.infos)
                    + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_id) : 0)
                    + (value.status != null ? RegisterClientInfoResponse.Status.ADAPTER.encodedSizeWithTag(3, value.status) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RegisterClientInfoResponse value) throws IOException {
            VideoChatInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.infos);
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_id);
            if (value.status != null) RegisterClientInfoResponse.Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public RegisterClientInfoResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // infos needs no default because the builder's list already starts empty.
            builder.meetingId("");
            builder.status(RegisterClientInfoResponse.Status.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each record is decoded as a nested message and appended, so elements
                    // accumulate instead of replacing each other.
                    case 1: builder.infos.add(VideoChatInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.status(RegisterClientInfoResponse.Status.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A status number with no constant leaves status at its previous value
                            // and is kept as an unknown varint under tag 3.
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
        public RegisterClientInfoResponse redact(RegisterClientInfoResponse value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form; the list is the builder's own copy
            // from newBuilder, so the original message keeps its elements.
            Internal.redactElements(builder.infos, VideoChatInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Status implements WireEnum {
        UNKNOWN(0),
        IDLE(1),
        BUSY(2);

        public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Status fromValue(int value) {
            // A null result here is what makes the enum adapter throw, which decode handles by
            // storing the number as an unknown field.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return IDLE;
                case 2: return BUSY;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
