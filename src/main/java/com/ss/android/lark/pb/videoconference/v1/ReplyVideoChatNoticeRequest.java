/*
 * Carries one reply to a video chat notice as an immutable Wire protobuf message: an Action choice
 * in tag 1 and a unique_id string in tag 2. Changes go through newBuilder, which copies the fields
 * and unknown fields into a mutable Builder whose build makes a new message. The nested adapter
 * turns messages into bytes and back. It keeps any tag it does not know as unknown fields, so a
 * decode-then-encode round trip writes those tags out again.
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

public final class ReplyVideoChatNoticeRequest extends Message<ReplyVideoChatNoticeRequest, ReplyVideoChatNoticeRequest.Builder> {
    /**
     * Every instance passes this one adapter to its superclass, so encoding, decoding, sizing and
     * redaction for this type all go through it.
     */
    public static final ProtoAdapter<ReplyVideoChatNoticeRequest> ADAPTER = new ProtoAdapter_ReplyVideoChatNoticeRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ReplyVideoChatNoticeRequest$Action#ADAPTER")
    public final ReplyVideoChatNoticeRequest.Action action;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String unique_id;

    public ReplyVideoChatNoticeRequest(ReplyVideoChatNoticeRequest.Action action, String uniqueId) {
        this(action, uniqueId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not read; the shorter constructor
     * passes ByteString.EMPTY, so a message built in code carries none.
     */
    public ReplyVideoChatNoticeRequest(ReplyVideoChatNoticeRequest.Action action, String uniqueId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.unique_id = uniqueId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.action = action;
        builder.uniqueId = unique_id;
        // Copying the unknown fields keeps them when a decoded message is edited and rebuilt;
        // without this line they would be silently dropped.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReplyVideoChatNoticeRequest)) return false;
        ReplyVideoChatNoticeRequest o = (ReplyVideoChatNoticeRequest) other;
        // Unknown fields take part in equality, so two messages with the same action and unique_id
        // but different unread tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(action, o.action)
                && Internal.equals(unique_id, o.unique_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, with 0 meaning not yet computed; a message
        // whose hash really is 0 is simply recomputed on each call, which gives the same answer
        // because every field is final.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.unique_id != null ? this.unique_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (action != null) builder.append(", action=").append(action);
        if (unique_id != null) builder.append(", unique_id=").append(unique_id);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that first separator for the class name; with both fields null the
        // builder is empty and the result is "ReplyVideoChatNoticeRequest{}".
        return builder.replace(0, 2, "ReplyVideoChatNoticeRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReplyVideoChatNoticeRequest, Builder> {
        public ReplyVideoChatNoticeRequest.Action action;
        public String uniqueId;

        public Builder() {
        }

        public Builder action(ReplyVideoChatNoticeRequest.Action action) {
            this.action = action;
            return this;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        @Override
        public ReplyVideoChatNoticeRequest build() {
            return new ReplyVideoChatNoticeRequest(action, uniqueId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReplyVideoChatNoticeRequest extends ProtoAdapter<ReplyVideoChatNoticeRequest> {

        ProtoAdapter_ReplyVideoChatNoticeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ReplyVideoChatNoticeRequest.class);
        }

        @Override
        public int encodedSize(ReplyVideoChatNoticeRequest value) {
            // This must skip exactly the null fields that encode skips, because the size becomes
            // the length prefix when this message is nested, and a mismatch would misalign the
            // bytes that follow.
            return (value.action != null ? ReplyVideoChatNoticeRequest.Action.ADAPTER.encodedSizeWithTag(1, value.action) : 0)
                    + (value.unique_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.unique_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReplyVideoChatNoticeRequest value) throws IOException {
            if (value.action != null) ReplyVideoChatNoticeRequest.Action.ADAPTER.encodeWithTag(writer, 1, value.action);
            if (value.unique_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unique_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ReplyVideoChatNoticeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // These presets run before the loop, so a tag present in the input overwrites them,
            // and if a tag repeats, the last occurrence wins.
            builder.action(ReplyVideoChatNoticeRequest.Action.UNKNOWN);
            builder.uniqueId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.action(ReplyVideoChatNoticeRequest.Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An action number with no constant, such as 7, leaves action at
                            // UNKNOWN and stores 7 as a varint unknown field under tag 1, so
                            // encode writes tag 1 with 7 again and the number is not lost.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.uniqueId(ProtoAdapter.STRING.decode(reader)); break;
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
        public ReplyVideoChatNoticeRequest redact(ReplyVideoChatNoticeRequest value) {
            // Redaction here only clears unknown fields; action and unique_id are copied
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public enum Action implements WireEnum {
        UNKNOWN(0),
        CONFIRM(1),
        CANCEL(2),
        TRANSFER(3);

        /**
         * Wire builds this adapter from the enum class; it writes getValue as a varint and maps
         * numbers back through fromValue, throwing EnumConstantNotFoundException when that returns
         * null, which decode above catches.
         */
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

        private final int value;

        Action(int value) {
            // This number is what goes on the wire, so changing a constant's number changes how
            // already encoded messages decode.
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Action fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return CONFIRM;
                case 2: return CANCEL;
                case 3: return TRANSFER;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
