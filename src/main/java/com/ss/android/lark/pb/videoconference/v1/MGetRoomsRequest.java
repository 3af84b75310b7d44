/*
 * Holds one repeated string field (tag 1) as an unmodifiable list and converts it to and from
 * protobuf bytes through the Wire library. Callers fill a Builder, and build() copies the list and
 * any retained unknown fields into a new immutable message; newBuilder() goes the other way with a
 * mutable copy. The nested adapter writes each string as its own tag-1 record, followed by the
 * unknown bytes. Decoding appends records in arrival order and keeps unrecognised tags so they
 * survive a round trip.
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

public final class MGetRoomsRequest extends Message<MGetRoomsRequest, MGetRoomsRequest.Builder> {
    /**
     * One adapter is shared by every instance; the base Message is handed it in the constructor,
     * and decoding and redaction run through it.
     */
    public static final ProtoAdapter<MGetRoomsRequest> ADAPTER = new ProtoAdapter_MGetRoomsRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> video_chat_ids;

    public MGetRoomsRequest(List<String> videoChatIds) {
        this(videoChatIds, ByteString.EMPTY);
    }

    public MGetRoomsRequest(List<String> videoChatIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an unmodifiable one, so later changes to the caller's list do
        // not reach this message.
        this.video_chat_ids = Internal.immutableCopyOf("video_chat_ids", videoChatIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A fresh mutable copy, so edits on the builder leave this message untouched.
        builder.videoChatIds = Internal.copyOf("video_chat_ids", video_chat_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MGetRoomsRequest)) return false;
        MGetRoomsRequest o = (MGetRoomsRequest) other;
        // Unknown fields count toward equality, so two messages with the same strings but
        // different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && video_chat_ids.equals(o.video_chat_ids);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited field means "not yet computed", so the hash is worked out once and
        // then cached; a hash that comes out as zero is just recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: for the list ["a"], List.hashCode is 31 + 97 = 128, so the result is
            // unknownHash * 37 + 128.
            result = result * 37 + this.video_chat_ids.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!video_chat_ids.isEmpty()) builder.append(", video_chat_ids=").append(video_chat_ids);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class prefix. With an empty list the buffer is empty, end 2 is
        // clamped to length 0, and the result is "MGetRoomsRequest{}"; ["a", "b"] gives
        // "MGetRoomsRequest{video_chat_ids=[a, b]}".
        return builder.replace(0, 2, "MGetRoomsRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MGetRoomsRequest, Builder> {
        public List<String> videoChatIds;

        public Builder() {
            // Starts with an empty mutable list so decode can add elements directly.
            videoChatIds = Internal.newMutableList();
        }

        public Builder videoChatIds(List<String> videoChatIds) {
            // A null element is rejected here rather than at encode time; the list itself is kept
            // as given and is only copied by build().
            Internal.checkElementsNotNull(videoChatIds);
            this.videoChatIds = videoChatIds;
            return this;
        }

        @Override
        public MGetRoomsRequest build() {
            return new MGetRoomsRequest(videoChatIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MGetRoomsRequest extends ProtoAdapter<MGetRoomsRequest> {

        ProtoAdapter_MGetRoomsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MGetRoomsRequest.class);
        }

        @Override
        public int encodedSize(MGetRoomsRequest value) {
            // This must equal the bytes that encode writes. Each string costs one tag byte (0x0A:
            // tag 1, length-delimited), a length varint and its UTF-8 bytes, so ["abc"] gives 1 +
            // 1 + 3 = 5, plus the unknown-field bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.video_chat_ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MGetRoomsRequest value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.video_chat_ids);
            // Retained unknown fields are written raw, after the known field.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public MGetRoomsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record adds one element, so wire order is kept, and a message
                    // without the tag decodes to an empty list.
                    case 1: builder.videoChatIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the value is read by its wire encoding alone
                        // and kept as an unknown field, so re-encoding passes it along.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested scope opened by beginMessage; it needs the token that call
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MGetRoomsRequest redact(MGetRoomsRequest value) {
            Builder builder = value.newBuilder();
            // The strings are kept, and only the retained unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
