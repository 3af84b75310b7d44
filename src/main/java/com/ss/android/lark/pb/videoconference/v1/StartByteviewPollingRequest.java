/*
 * Holds a request with a meeting id string (tag 1) and a service type (tag 2, one of UNKNOWN,
 * CALLING or RINGING), and turns it into protobuf bytes and back with the Wire runtime. newBuilder
 * copies the fields into a Builder, and build turns the Builder back into an immutable message.
 * ADAPTER writes only non-null fields, meeting id first, then any unknown fields. During decoding,
 * an enum number with no constant is kept as an unknown field under tag 2 instead of making the
 * read fail. StopByteviewPollingRequest reuses this ServiceType enum.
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

public final class StartByteviewPollingRequest extends Message<StartByteviewPollingRequest, StartByteviewPollingRequest.Builder> {
    public static final ProtoAdapter<StartByteviewPollingRequest> ADAPTER = new ProtoAdapter_StartByteviewPollingRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    /**
     * Written as the constant's getValue number, so RINGING goes out as varint 2 under tag 2.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.StartByteviewPollingRequest$ServiceType#ADAPTER")
    public final StartByteviewPollingRequest.ServiceType service_type;

    public StartByteviewPollingRequest(String meetingId, StartByteviewPollingRequest.ServiceType serviceType) {
        this(meetingId, serviceType, ByteString.EMPTY);
    }

    public StartByteviewPollingRequest(String meetingId, StartByteviewPollingRequest.ServiceType serviceType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meeting_id = meetingId;
        this.service_type = serviceType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Both fields are immutable values, so sharing them with the builder cannot change this
        // message.
        builder.meetingId = meeting_id;
        builder.serviceType = service_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartByteviewPollingRequest)) return false;
        StartByteviewPollingRequest o = (StartByteviewPollingRequest) other;
        // Two nulls compare equal. Unknown fields also count, so a message that kept an
        // unrecognised service number differs from one built by hand with the same meeting id.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meeting_id, o.meeting_id)
                && Internal.equals(service_type, o.service_type);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. With unknown-field hash u, the result is
        // (u*37+hash(meeting_id))*37+hash(service_type), cached in the base class, where 0 means
        // not yet computed.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            result = result * 37 + (this.service_type != null ? this.service_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With meeting_id m1 and no service type, this prints
        // StartByteviewPollingRequest{meeting_id=m1}; with both fields null it prints
        // StartByteviewPollingRequest{}.
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        if (service_type != null) builder.append(", service_type=").append(service_type);
        return builder.replace(0, 2, "StartByteviewPollingRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StartByteviewPollingRequest, Builder> {
        public String meetingId;
        public StartByteviewPollingRequest.ServiceType serviceType;

        public Builder() {
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder serviceType(StartByteviewPollingRequest.ServiceType serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        @Override
        public StartByteviewPollingRequest build() {
            // No field is checked, so either field may be null in the built message.
            return new StartByteviewPollingRequest(meetingId, serviceType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartByteviewPollingRequest extends ProtoAdapter<StartByteviewPollingRequest> {

        ProtoAdapter_StartByteviewPollingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, StartByteviewPollingRequest.class);
        }

        @Override
        public int encodedSize(StartByteviewPollingRequest value) {
            // The size must match what encode writes. For example, meeting_id "abc" with CALLING
            // gives 7 bytes: a key, a length and 3 characters for tag 1, then a key and the value
            // 1 for tag 2.
            return (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.meeting_id) : 0)
                    + (value.service_type != null ? StartByteviewPollingRequest.ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartByteviewPollingRequest value) throws IOException {
            // Known fields are written in tag order, and unknown bytes are appended after them.
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meeting_id);
            if (value.service_type != null) StartByteviewPollingRequest.ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public StartByteviewPollingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Neither preset is null, so a message decoded from empty input re-encodes to 4 bytes:
            // "" as a key plus zero length, and UNKNOWN as a key plus 0.
            builder.meetingId("");
            builder.serviceType(StartByteviewPollingRequest.ServiceType.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 repeats, the last string read wins.
                    case 1: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            // A number with no constant, such as 5, makes the adapter throw. The 5
                            // is stored as a varint unknown field under tag 2, and service_type
                            // keeps its earlier value, which is UNKNOWN unless an earlier record
                            // set it.
                            builder.serviceType(StartByteviewPollingRequest.ServiceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept as unknown fields so they pass through a
                        // decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage; the loop stops when nextTag reports -1 at
            // the end of its bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StartByteviewPollingRequest redact(StartByteviewPollingRequest value) {
            // Known fields are kept; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Numbers 1 and 2 here mean CALLING and RINGING, while the same numbers in
     * StartByteviewHeartbeatRequest.ServiceType mean VC and VOIP.
     */
    public enum ServiceType implements WireEnum {
        UNKNOWN(0),
        CALLING(1),
        RINGING(2);

        public static final ProtoAdapter<ServiceType> ADAPTER = ProtoAdapter.newEnumAdapter(ServiceType.class);

        private final int value;

        ServiceType(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static ServiceType fromValue(int value) {
            // This mapping must match the constants' numbers, because the enum adapter relies on
            // it when decoding.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return CALLING;
                case 2: return RINGING;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            // This number, not the ordinal, is what goes on the wire.
            return value;
        }
    }
}
