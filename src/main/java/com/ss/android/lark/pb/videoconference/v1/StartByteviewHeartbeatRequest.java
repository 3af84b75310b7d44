/*
 * Describes a request with four fields: a service type (tag 1, one of UNKNOWN, VC or VOIP), two
 * int32 values heartbeat_cycle and heartbeat_expire_time (tags 2 and 3), and a meeting id string
 * (tag 4). It is turned into protobuf bytes and back with the Wire runtime. The message is
 * immutable; newBuilder copies its fields into a Builder, and the Builder's setters and build
 * produce a new message. ADAPTER writes only non-null fields, in tag order, followed by any
 * unknown fields. StopByteviewHeartbeatRequest reuses this ServiceType enum.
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

public final class StartByteviewHeartbeatRequest extends Message<StartByteviewHeartbeatRequest, StartByteviewHeartbeatRequest.Builder> {
    public static final ProtoAdapter<StartByteviewHeartbeatRequest> ADAPTER = new ProtoAdapter_StartByteviewHeartbeatRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Written as the constant's getValue number, so VOIP goes out as varint 2 under tag 1.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.StartByteviewHeartbeatRequest$ServiceType#ADAPTER")
    public final StartByteviewHeartbeatRequest.ServiceType service_type;

    /**
     * Boxed so that a message built by hand can leave the field null; encode and encodedSize then
     * skip it.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer heartbeat_cycle;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer heartbeat_expire_time;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    public StartByteviewHeartbeatRequest(StartByteviewHeartbeatRequest.ServiceType serviceType, Integer heartbeatCycle, Integer heartbeatExpireTime, String meetingId) {
        this(serviceType, heartbeatCycle, heartbeatExpireTime, meetingId, ByteString.EMPTY);
    }

    public StartByteviewHeartbeatRequest(StartByteviewHeartbeatRequest.ServiceType serviceType, Integer heartbeatCycle, Integer heartbeatExpireTime, String meetingId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.service_type = serviceType;
        this.heartbeat_cycle = heartbeatCycle;
        this.heartbeat_expire_time = heartbeatExpireTime;
        this.meeting_id = meetingId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // All four fields are immutable values (an enum, Integers and a String), so sharing them
        // with the builder cannot change this message.
        builder.serviceType = service_type;
        builder.heartbeatCycle = heartbeat_cycle;
        builder.heartbeatExpireTime = heartbeat_expire_time;
        builder.meetingId = meeting_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartByteviewHeartbeatRequest)) return false;
        StartByteviewHeartbeatRequest o = (StartByteviewHeartbeatRequest) other;
        // Internal.equals treats two nulls as equal. Unknown fields also count, so a decoded
        // message that kept an unrecognised service number in its unknown bytes differs from a
        // hand-built one with the same known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(service_type, o.service_type)
                && Internal.equals(heartbeat_cycle, o.heartbeat_cycle)
                && Internal.equals(heartbeat_expire_time, o.heartbeat_expire_time)
                && Internal.equals(meeting_id, o.meeting_id);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. With unknown-field hash u and field hashes h1 to h4, the
        // result is ((((u*37+h1)*37+h2)*37+h3)*37+h4, with int overflow wrapping silently. The
        // value is cached in the base class, where 0 means not yet computed.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.service_type != null ? this.service_type.hashCode() : 0);
            result = result * 37 + (this.heartbeat_cycle != null ? this.heartbeat_cycle.hashCode() : 0);
            result = result * 37 + (this.heartbeat_expire_time != null ? this.heartbeat_expire_time.hashCode() : 0);
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed. For example, service_type VC and meeting_id m1 give
        // StartByteviewHeartbeatRequest{service_type=VC, meeting_id=m1}, and an all-null message
        // prints StartByteviewHeartbeatRequest{}.
        if (service_type != null) builder.append(", service_type=").append(service_type);
        if (heartbeat_cycle != null) builder.append(", heartbeat_cycle=").append(heartbeat_cycle);
        if (heartbeat_expire_time != null) builder.append(", heartbeat_expire_time=").append(heartbeat_expire_time);
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        return builder.replace(0, 2, "StartByteviewHeartbeatRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StartByteviewHeartbeatRequest, Builder> {
        /**
         * These fields start out null, and build runs no required-field check, so a built message
         * may have any mix of null fields.
         */
        public StartByteviewHeartbeatRequest.ServiceType serviceType;
        public Integer heartbeatCycle;
        public Integer heartbeatExpireTime;
        public String meetingId;

        public Builder() {
        }

        public Builder serviceType(StartByteviewHeartbeatRequest.ServiceType serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public Builder heartbeatCycle(Integer heartbeatCycle) {
            this.heartbeatCycle = heartbeatCycle;
            return this;
        }

        public Builder heartbeatExpireTime(Integer heartbeatExpireTime) {
            this.heartbeatExpireTime = heartbeatExpireTime;
            return this;
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        @Override
        public StartByteviewHeartbeatRequest build() {
            return new StartByteviewHeartbeatRequest(serviceType, heartbeatCycle, heartbeatExpireTime, meetingId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartByteviewHeartbeatRequest extends ProtoAdapter<StartByteviewHeartbeatRequest> {

        ProtoAdapter_StartByteviewHeartbeatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, StartByteviewHeartbeatRequest.class);
        }

        @Override
        public int encodedSize(StartByteviewHeartbeatRequest value) {
            // Each term mirrors one write in encode: a null field adds 0 and writes nothing. A set
            // field costs its one-byte key plus its payload; for example, heartbeat_cycle 0 takes
            // 2 bytes.
            return (value.service_type != null ? StartByteviewHeartbeatRequest.ServiceType.ADAPTER.encodedSizeWithTag(1, value.service_type) : 0)
                    + (value.heartbeat_cycle != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.heartbeat_cycle) : 0)
                    + (value.heartbeat_expire_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.heartbeat_expire_time) : 0)
                    + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.meeting_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartByteviewHeartbeatRequest value) throws IOException {
            // Known fields go out in ascending tag order. Unknown fields are appended after them,
            // whatever their tag numbers.
            if (value.service_type != null) StartByteviewHeartbeatRequest.ServiceType.ADAPTER.encodeWithTag(writer, 1, value.service_type);
            if (value.heartbeat_cycle != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.heartbeat_cycle);
            if (value.heartbeat_expire_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.heartbeat_expire_time);
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.meeting_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public StartByteviewHeartbeatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // None of these presets is null, so a message decoded from empty input re-encodes to 8
            // bytes: two bytes for each of the four fields, with meeting_id "" written as a key
            // byte and a zero length byte.
            builder.serviceType(StartByteviewHeartbeatRequest.ServiceType.UNKNOWN);
            builder.heartbeatCycle(0);
            builder.heartbeatExpireTime(0);
            builder.meetingId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // For a number with no ServiceType constant, the enum adapter throws. The
                        // raw number is saved as a varint unknown field under tag 1, and
                        // service_type keeps its earlier value, which is UNKNOWN unless a previous
                        // tag-1 record set it. For example, tag 1 carrying 7 decodes to UNKNOWN
                        // plus an unknown field 7, and encode then writes tag 1 twice: first 0,
                        // then 7.
                        try {
                            builder.serviceType(StartByteviewHeartbeatRequest.ServiceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // If a tag appears more than once, each later record overwrites the earlier
                    // value, so the last occurrence wins.
                    case 2: builder.heartbeatCycle(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.heartbeatExpireTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their wire encoding and kept, so fields
                        // this class does not know about survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage; nextTag returned -1 because this message's bytes are used
            // up.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StartByteviewHeartbeatRequest redact(StartByteviewHeartbeatRequest value) {
            // Keeps all four known fields and drops only the unknown ones, because no field is
            // marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The same numbers mean different constants in StartByteviewPollingRequest.ServiceType, where
     * 1 is CALLING rather than VC, so the two enums must not be mixed up.
     */
    public enum ServiceType implements WireEnum {
        UNKNOWN(0),
        VC(1),
        VOIP(2);

        /**
         * The adapter maps numbers to constants through fromValue and throws
         * EnumConstantNotFoundException when fromValue yields null, which the decode methods
         * catch.
         */
        public static final ProtoAdapter<ServiceType> ADAPTER = ProtoAdapter.newEnumAdapter(ServiceType.class);

        private final int value;

        ServiceType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static ServiceType fromValue(int value) {
            // This mapping must stay in step with the constants' numbers, because decoding depends
            // on it.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return VC;
                case 2: return VOIP;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // This number, not the ordinal, is what goes on the wire; here the two happen to
            // coincide for all three constants.
            return value;
        }
    }
}
