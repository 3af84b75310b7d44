/*
 * Carries six optional INT32 fields and two optional STRING fields as an immutable protobuf
 * message. Builder gathers values under camelCase names, and build passes them by position to the
 * full constructor; newBuilder goes the other way. ADAPTER writes non-null fields in tag order 1
 * to 8, followed by the unknown bytes. decode fills every field with a default before reading any
 * tag. Tags it does not know are kept as unknown fields, which also count toward equals and
 * hashCode.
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

public final class PullVideoChatConfigResponse extends Message<PullVideoChatConfigResponse, PullVideoChatConfigResponse.Builder> {
    /**
     * The one shared adapter; both constructors hand it to Message, so the message encodes through
     * it.
     */
    public static final ProtoAdapter<PullVideoChatConfigResponse> ADAPTER = new ProtoAdapter_PullVideoChatConfigResponse();

    private static final long serialVersionUID = 0L;

    /**
     * All six INT32 fields encode as varints: 0 to 127 take one byte, and a negative value takes
     * ten because INT32 sign-extends to 64 bits.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer max_participant_count;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer rtc_max_participant_count;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer meeting_heartbeat_cycle;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer meeting_heartbeat_expired_time;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer call_heartbeat_cycle;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer call_heartbeat_expired_time;

    /**
     * Both strings are written length-prefixed in UTF-8, under tags 7 and 8.
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String byte_sdk_rate_config;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String active_user_config;

    /**
     * Starts with no unknown fields; any argument may be null, meaning not set.
     */
    public PullVideoChatConfigResponse(Integer maxParticipantCount, Integer rtcMaxParticipantCount, Integer meetingHeartbeatCycle, Integer meetingHeartbeatExpiredTime, Integer callHeartbeatCycle, Integer callHeartbeatExpiredTime, String byteSdkRateConfig, String activeUserConfig) {
        this(maxParticipantCount, rtcMaxParticipantCount, meetingHeartbeatCycle, meetingHeartbeatExpiredTime, callHeartbeatCycle, callHeartbeatExpiredTime, byteSdkRateConfig, activeUserConfig, ByteString.EMPTY);
    }

    /**
     * Arguments come in tag order 1 to 8, matching the field declarations; the unknown bytes are
     * handed to Message.
     */
    public PullVideoChatConfigResponse(Integer maxParticipantCount, Integer rtcMaxParticipantCount, Integer meetingHeartbeatCycle, Integer meetingHeartbeatExpiredTime, Integer callHeartbeatCycle, Integer callHeartbeatExpiredTime, String byteSdkRateConfig, String activeUserConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.max_participant_count = maxParticipantCount;
        this.rtc_max_participant_count = rtcMaxParticipantCount;
        this.meeting_heartbeat_cycle = meetingHeartbeatCycle;
        this.meeting_heartbeat_expired_time = meetingHeartbeatExpiredTime;
        this.call_heartbeat_cycle = callHeartbeatCycle;
        this.call_heartbeat_expired_time = callHeartbeatExpiredTime;
        this.byte_sdk_rate_config = byteSdkRateConfig;
        this.active_user_config = activeUserConfig;
    }

    /**
     * Maps each snake_case field onto its camelCase builder field and copies the unknown bytes, so
     * build() on the unchanged result gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.maxParticipantCount = max_participant_count;
        builder.rtcMaxParticipantCount = rtc_max_participant_count;
        builder.meetingHeartbeatCycle = meeting_heartbeat_cycle;
        builder.meetingHeartbeatExpiredTime = meeting_heartbeat_expired_time;
        builder.callHeartbeatCycle = call_heartbeat_cycle;
        builder.callHeartbeatExpiredTime = call_heartbeat_expired_time;
        builder.byteSdkRateConfig = byte_sdk_rate_config;
        builder.activeUserConfig = active_user_config;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullVideoChatConfigResponse)) return false;
        PullVideoChatConfigResponse o = (PullVideoChatConfigResponse) other;
        // Unknown fields count toward equality, and a field holding 0 is not equal to one left
        // null, so a decoded response with an absent field differs from a built one that never set
        // it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(max_participant_count, o.max_participant_count)
                && Internal.equals(rtc_max_participant_count, o.rtc_max_participant_count)
                && Internal.equals(meeting_heartbeat_cycle, o.meeting_heartbeat_cycle)
                && Internal.equals(meeting_heartbeat_expired_time, o.meeting_heartbeat_expired_time)
                && Internal.equals(call_heartbeat_cycle, o.call_heartbeat_cycle)
                && Internal.equals(call_heartbeat_expired_time, o.call_heartbeat_expired_time)
                && Internal.equals(byte_sdk_rate_config, o.byte_sdk_rate_config)
                && Internal.equals(active_user_config, o.active_user_config);
    }

    @Override
    public int hashCode() {
        // Cached in super.hashCode, with 0 meaning not computed. Each step multiplies by 37 and
        // adds a field hash: with unknown-field hash u, max_participant_count 5 and
        // rtc_max_participant_count 2, the first two steps give (u * 37 + 5) * 37 + 2, wrapping on
        // overflow as int arithmetic does.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.max_participant_count != null ? this.max_participant_count.hashCode() : 0);
            result = result * 37 + (this.rtc_max_participant_count != null ? this.rtc_max_participant_count.hashCode() : 0);
            result = result * 37 + (this.meeting_heartbeat_cycle != null ? this.meeting_heartbeat_cycle.hashCode() : 0);
            result = result * 37 + (this.meeting_heartbeat_expired_time != null ? this.meeting_heartbeat_expired_time.hashCode() : 0);
            result = result * 37 + (this.call_heartbeat_cycle != null ? this.call_heartbeat_cycle.hashCode() : 0);
            result = result * 37 + (this.call_heartbeat_expired_time != null ? this.call_heartbeat_expired_time.hashCode() : 0);
            result = result * 37 + (this.byte_sdk_rate_config != null ? this.byte_sdk_rate_config.hashCode() : 0);
            result = result * 37 + (this.active_user_config != null ? this.active_user_config.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (max_participant_count != null) builder.append(", max_participant_count=").append(max_participant_count);
        if (rtc_max_participant_count != null) builder.append(", rtc_max_participant_count=").append(rtc_max_participant_count);
        if (meeting_heartbeat_cycle != null) builder.append(", meeting_heartbeat_cycle=").append(meeting_heartbeat_cycle);
        if (meeting_heartbeat_expired_time != null) builder.append(", meeting_heartbeat_expired_time=").append(meeting_heartbeat_expired_time);
        if (call_heartbeat_cycle != null) builder.append(", call_heartbeat_cycle=").append(call_heartbeat_cycle);
        if (call_heartbeat_expired_time != null) builder.append(", call_heartbeat_expired_time=").append(call_heartbeat_expired_time);
        if (byte_sdk_rate_config != null) builder.append(", byte_sdk_rate_config=").append(byte_sdk_rate_config);
        if (active_user_config != null) builder.append(", active_user_config=").append(active_user_config);
        // Each present field adds ", name=value", and replace(0, 2, ...) swaps the leading
        // separator for the class prefix, so max_participant_count 100 alone prints
        // PullVideoChatConfigResponse{max_participant_count=100}.
        return builder.replace(0, 2, "PullVideoChatConfigResponse{").append('}').toString();
    }

    /**
     * Fields start null, and any left null is built as not set; nothing here checks values.
     */
    public static final class Builder extends Message.Builder<PullVideoChatConfigResponse, Builder> {
        public Integer maxParticipantCount;
        public Integer rtcMaxParticipantCount;
        public Integer meetingHeartbeatCycle;
        public Integer meetingHeartbeatExpiredTime;
        public Integer callHeartbeatCycle;
        public Integer callHeartbeatExpiredTime;
        public String byteSdkRateConfig;
        public String activeUserConfig;

        public Builder() {
        }

        /**
         * Each setter stores its argument as given, null included, and returns this for chaining.
         */
        public Builder maxParticipantCount(Integer maxParticipantCount) {
            this.maxParticipantCount = maxParticipantCount;
            return this;
        }

        public Builder rtcMaxParticipantCount(Integer rtcMaxParticipantCount) {
            this.rtcMaxParticipantCount = rtcMaxParticipantCount;
            return this;
        }

        public Builder meetingHeartbeatCycle(Integer meetingHeartbeatCycle) {
            this.meetingHeartbeatCycle = meetingHeartbeatCycle;
            return this;
        }

        public Builder meetingHeartbeatExpiredTime(Integer meetingHeartbeatExpiredTime) {
            this.meetingHeartbeatExpiredTime = meetingHeartbeatExpiredTime;
            return this;
        }

        public Builder callHeartbeatCycle(Integer callHeartbeatCycle) {
            this.callHeartbeatCycle = callHeartbeatCycle;
            return this;
        }

        public Builder callHeartbeatExpiredTime(Integer callHeartbeatExpiredTime) {
            this.callHeartbeatExpiredTime = callHeartbeatExpiredTime;
            return this;
        }

        public Builder byteSdkRateConfig(String byteSdkRateConfig) {
            this.byteSdkRateConfig = byteSdkRateConfig;
            return this;
        }

        public Builder activeUserConfig(String activeUserConfig) {
            this.activeUserConfig = activeUserConfig;
            return this;
        }

        @Override
        public PullVideoChatConfigResponse build() {
            // The constructor takes its arguments by position, and the six Integer ones share a
            // type, so swapping two here would still compile but store values under the wrong
            // tags.
            return new PullVideoChatConfigResponse(maxParticipantCount, rtcMaxParticipantCount, meetingHeartbeatCycle, meetingHeartbeatExpiredTime, callHeartbeatCycle, callHeartbeatExpiredTime, byteSdkRateConfig, activeUserConfig, super.buildUnknownFields());
        }
    }

    /**
     * When this message is nested, its length prefix comes from encodedSize, so encodedSize must
     * count exactly the fields encode writes.
     */
    private static final class ProtoAdapter_PullVideoChatConfigResponse extends ProtoAdapter<PullVideoChatConfigResponse> {

        ProtoAdapter_PullVideoChatConfigResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullVideoChatConfigResponse.class);
        }

        @Override
        public int encodedSize(PullVideoChatConfigResponse value) {
            // Each non-null field costs its key byte plus its payload: max_participant_count 100
            // is 2 bytes, 300 is 3 bytes because its varint needs two bytes above 127, and a
            // string adds a length varint before its UTF-8 bytes.
            return (value.max_participant_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.max_participant_count) : 0)
                    + (value.rtc_max_participant_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.rtc_max_participant_count) : 0)
                    + (value.meeting_heartbeat_cycle != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.meeting_heartbeat_cycle) : 0)
                    + (value.meeting_heartbeat_expired_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.meeting_heartbeat_expired_time) : 0)
                    + (value.call_heartbeat_cycle != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.call_heartbeat_cycle) : 0)
                    + (value.call_heartbeat_expired_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.call_heartbeat_expired_time) : 0)
                    + (value.byte_sdk_rate_config != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.byte_sdk_rate_config) : 0)
                    + (value.active_user_config != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.active_user_config) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullVideoChatConfigResponse value) throws IOException {
            // Fields go out in ascending tag order, each only when non-null, matching the
            // declarations and encodedSize.
            if (value.max_participant_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.max_participant_count);
            if (value.rtc_max_participant_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rtc_max_participant_count);
            if (value.meeting_heartbeat_cycle != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.meeting_heartbeat_cycle);
            if (value.meeting_heartbeat_expired_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.meeting_heartbeat_expired_time);
            if (value.call_heartbeat_cycle != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.call_heartbeat_cycle);
            if (value.call_heartbeat_expired_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.call_heartbeat_expired_time);
            if (value.byte_sdk_rate_config != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.byte_sdk_rate_config);
            if (value.active_user_config != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.active_user_config);
            // Unknown bytes are appended unchanged after the known fields, so tags this class
            // cannot read survive decoding and re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public PullVideoChatConfigResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Defaults are set before the loop, so any tag read replaces them. Since encode skips
            // only nulls, re-encoding a decoded response writes all eight fields; each zeroed
            // INT32 field costs two bytes, 12 for the six.
            builder.maxParticipantCount(0);
            builder.rtcMaxParticipantCount(0);
            builder.meetingHeartbeatCycle(0);
            builder.meetingHeartbeatExpiredTime(0);
            builder.callHeartbeatCycle(0);
            builder.callHeartbeatExpiredTime(0);
            builder.byteSdkRateConfig("");
            builder.activeUserConfig("");
            // endMessage gets back this token once nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value, so the last one wins.
                    case 1: builder.maxParticipantCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.rtcMaxParticipantCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.meetingHeartbeatCycle(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.meetingHeartbeatExpiredTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.callHeartbeatCycle(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.callHeartbeatExpiredTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.byteSdkRateConfig(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.activeUserConfig(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unread tags are decoded raw in the encoding they arrived with and kept
                        // for re-encoding.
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
        public PullVideoChatConfigResponse redact(PullVideoChatConfigResponse value) {
            // No field is stripped: the copy keeps all eight values and drops only the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
