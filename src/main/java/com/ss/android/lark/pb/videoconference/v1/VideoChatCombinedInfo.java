/*
 * Bundles two optional nested messages, an extra-info part and an in-meeting part, into one
 * protobuf message. Both fields are plain references that may be null. The adapter writes each
 * present part under its own tag, reads the parts back with unrecognized tags kept aside, and
 * redacts by passing each part through its own adapter. Equality, hashing and toString cover both
 * parts plus any kept unknown fields.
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

import okio.ByteString;

public final class VideoChatCombinedInfo extends Message<VideoChatCombinedInfo, VideoChatCombinedInfo.Builder> {
    public static final ProtoAdapter<VideoChatCombinedInfo> ADAPTER = new ProtoAdapter_VideoChatCombinedInfo();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo#ADAPTER")
    public final VideoChatExtraInfo extra_info;

    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInMeetingInfo#ADAPTER")
    public final VideoChatInMeetingInfo in_meeting_info;

    /**
     * Attaches no unknown fields.
     */
    public VideoChatCombinedInfo(VideoChatExtraInfo extraInfo, VideoChatInMeetingInfo inMeetingInfo) {
        this(extraInfo, inMeetingInfo, ByteString.EMPTY);
    }

    public VideoChatCombinedInfo(VideoChatExtraInfo extraInfo, VideoChatInMeetingInfo inMeetingInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.extra_info = extraInfo;
        this.in_meeting_info = inMeetingInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.extraInfo = extra_info;
        builder.inMeetingInfo = in_meeting_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoChatCombinedInfo)) return false;
        VideoChatCombinedInfo o = (VideoChatCombinedInfo) other;
        // Either part may be null; Internal.equals treats two nulls as equal, and null against a
        // value as unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(extra_info, o.extra_info)
                && Internal.equals(in_meeting_info, o.in_meeting_info);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The running value starts from the unknown-field hash, and each part multiplies it by
            // 37 and adds its own hash, or 0 when null.
            result = result * 37 + (this.extra_info != null ? this.extra_info.hashCode() : 0);
            result = result * 37 + (this.in_meeting_info != null ? this.in_meeting_info.hashCode() : 0);
            // Stored so later calls skip recomputing; the fields are final, so the cached value
            // stays matched to them.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (extra_info != null) builder.append(", extra_info=").append(extra_info);
        if (in_meeting_info != null) builder.append(", in_meeting_info=").append(in_meeting_info);
        // When both parts are null the builder is empty, and the result is
        // VideoChatCombinedInfo{}.
        return builder.replace(0, 2, "VideoChatCombinedInfo{").append('}').toString();
    }

    /**
     * Either part may be left null; build checks neither.
     */
    public static final class Builder extends Message.Builder<VideoChatCombinedInfo, Builder> {
        public VideoChatExtraInfo extraInfo;
        public VideoChatInMeetingInfo inMeetingInfo;

        public Builder() {
        }

        public Builder extraInfo(VideoChatExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder inMeetingInfo(VideoChatInMeetingInfo inMeetingInfo) {
            this.inMeetingInfo = inMeetingInfo;
            return this;
        }

        @Override
        public VideoChatCombinedInfo build() {
            return new VideoChatCombinedInfo(extraInfo, inMeetingInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoChatCombinedInfo extends ProtoAdapter<VideoChatCombinedInfo> {

        ProtoAdapter_VideoChatCombinedInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatCombinedInfo.class);
        }

        @Override
        public int encodedSize(VideoChatCombinedInfo value) {
            // Each present part costs its tag, a length prefix and its own encoded size, and
            // encode skips exactly the same nulls.
            return (value.extra_info != null ? VideoChatExtraInfo.ADAPTER.encodedSizeWithTag(1, value.extra_info) : 0)
                    + (value.in_meeting_info != null ? VideoChatInMeetingInfo.ADAPTER.encodedSizeWithTag(2, value.in_meeting_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoChatCombinedInfo value) throws IOException {
            if (value.extra_info != null) VideoChatExtraInfo.ADAPTER.encodeWithTag(writer, 1, value.extra_info);
            // Extra info is written before in-meeting info, followed by any kept unknown bytes.
            if (value.in_meeting_info != null) VideoChatInMeetingInfo.ADAPTER.encodeWithTag(writer, 2, value.in_meeting_info);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public VideoChatCombinedInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each part is decoded by its own adapter from the length-delimited block
                    // after its tag; a part whose tag never appears stays null.
                    case 1: builder.extraInfo(VideoChatExtraInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.inMeetingInfo(VideoChatInMeetingInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw and added to the builder's unknown
                        // fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoChatCombinedInfo redact(VideoChatCombinedInfo value) {
            Builder builder = value.newBuilder();
            // Each non-null part is replaced by its own adapter's redacted copy before the unknown
            // tags are dropped.
            if (builder.extraInfo != null) builder.extraInfo = VideoChatExtraInfo.ADAPTER.redact(builder.extraInfo);
            if (builder.inMeetingInfo != null) builder.inMeetingInfo = VideoChatInMeetingInfo.ADAPTER.redact(builder.inMeetingInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
