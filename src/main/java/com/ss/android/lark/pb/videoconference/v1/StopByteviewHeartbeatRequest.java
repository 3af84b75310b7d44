/*
 * Holds a request with a service type (tag 1) and a meeting id (tag 2), and turns it into protobuf
 * bytes and back with the Wire runtime. It has no enum of its own: service_type uses
 * StartByteviewHeartbeatRequest.ServiceType and that enum's ADAPTER, so VC and VOIP carry the same
 * numbers as in the start request. newBuilder and Builder.build move the two fields between the
 * immutable message and a mutable builder. ADAPTER writes non-null fields in tag order, then
 * unknown fields. Decoding presets UNKNOWN and the empty string, and keeps an unrecognised enum
 * number as an unknown field.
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

public final class StopByteviewHeartbeatRequest extends Message<StopByteviewHeartbeatRequest, StopByteviewHeartbeatRequest.Builder> {
    public static final ProtoAdapter<StopByteviewHeartbeatRequest> ADAPTER = new ProtoAdapter_StopByteviewHeartbeatRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.StartByteviewHeartbeatRequest$ServiceType#ADAPTER")
    public final StartByteviewHeartbeatRequest.ServiceType service_type;

    /**
     * The meeting id is tag 2 here but tag 4 in StartByteviewHeartbeatRequest, so the two
     * messages' bytes cannot be read as each other.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String meeting_id;

    public StopByteviewHeartbeatRequest(StartByteviewHeartbeatRequest.ServiceType serviceType, String meetingId) {
        this(serviceType, meetingId, ByteString.EMPTY);
    }

    public StopByteviewHeartbeatRequest(StartByteviewHeartbeatRequest.ServiceType serviceType, String meetingId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.service_type = serviceType;
        this.meeting_id = meetingId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Both values are immutable, so sharing them with the builder cannot alter this message.
        builder.serviceType = service_type;
        builder.meetingId = meeting_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StopByteviewHeartbeatRequest)) return false;
        StopByteviewHeartbeatRequest o = (StopByteviewHeartbeatRequest) other;
        // Two nulls compare equal, and unknown bytes count too, so messages with equal known
        // fields can still be unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(service_type, o.service_type)
                && Internal.equals(meeting_id, o.meeting_id);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. The result (u*37+hash(service_type))*37+hash(meeting_id) is
        // cached in the base class, where 0 means not yet computed.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.service_type != null ? this.service_type.hashCode() : 0);
            result = result * 37 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With VOIP and meeting id m1, this prints StopByteviewHeartbeatRequest{service_type=VOIP,
        // meeting_id=m1}.
        if (service_type != null) builder.append(", service_type=").append(service_type);
        if (meeting_id != null) builder.append(", meeting_id=").append(meeting_id);
        return builder.replace(0, 2, "StopByteviewHeartbeatRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StopByteviewHeartbeatRequest, Builder> {
        public StartByteviewHeartbeatRequest.ServiceType serviceType;
        public String meetingId;

        public Builder() {
        }

        public Builder serviceType(StartByteviewHeartbeatRequest.ServiceType serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public Builder meetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        @Override
        public StopByteviewHeartbeatRequest build() {
            // No field is checked, so a built message may hold nulls in either field.
            return new StopByteviewHeartbeatRequest(serviceType, meetingId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopByteviewHeartbeatRequest extends ProtoAdapter<StopByteviewHeartbeatRequest> {

        ProtoAdapter_StopByteviewHeartbeatRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, StopByteviewHeartbeatRequest.class);
        }

        @Override
        public int encodedSize(StopByteviewHeartbeatRequest value) {
            // The size must match encode. For example, VC with meeting id "m1" gives 2 bytes for
            // tag 1 plus a key, a length and 2 characters for tag 2, 6 bytes in all.
            return (value.service_type != null ? StartByteviewHeartbeatRequest.ServiceType.ADAPTER.encodedSizeWithTag(1, value.service_type) : 0)
                    + (value.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.meeting_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopByteviewHeartbeatRequest value) throws IOException {
            // Known fields are written in tag order, and unknown bytes are appended after them.
            if (value.service_type != null) StartByteviewHeartbeatRequest.ServiceType.ADAPTER.encodeWithTag(writer, 1, value.service_type);
            if (value.meeting_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.meeting_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public StopByteviewHeartbeatRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Neither preset is null, so a message decoded from empty input re-encodes to 4 bytes.
            builder.serviceType(StartByteviewHeartbeatRequest.ServiceType.UNKNOWN);
            builder.meetingId("");
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // For a number with no constant, such as 9, the adapter throws. The 9 is
                        // kept as a varint unknown field under tag 1, and service_type stays at
                        // its earlier value, UNKNOWN unless an earlier record set it, so encode
                        // later writes tag 1 twice.
                        try {
                            builder.serviceType(StartByteviewHeartbeatRequest.ServiceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // If tag 2 repeats, the last string read wins.
                    case 2: builder.meetingId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read by its wire encoding and kept, so it is written
                        // back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage after nextTag reports -1.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StopByteviewHeartbeatRequest redact(StopByteviewHeartbeatRequest value) {
            // Keeps both known fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
