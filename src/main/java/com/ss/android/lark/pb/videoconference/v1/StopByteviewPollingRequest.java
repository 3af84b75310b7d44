/*
 * Holds a request with a single field: a service type under tag 1, taken from
 * StartByteviewPollingRequest.ServiceType. It is turned into protobuf bytes and back with the Wire
 * runtime. newBuilder and Builder.build move the field between the immutable message and a
 * builder. ADAPTER writes the field when it is non-null, then any unknown fields. Decoding presets
 * UNKNOWN, and an enum number with no constant is kept as an unknown field rather than failing.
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

public final class StopByteviewPollingRequest extends Message<StopByteviewPollingRequest, StopByteviewPollingRequest.Builder> {
    public static final ProtoAdapter<StopByteviewPollingRequest> ADAPTER = new ProtoAdapter_StopByteviewPollingRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 here, while the same enum sits under tag 2 in StartByteviewPollingRequest, so bytes
     * from one message do not decode the same way as the other.
     */
    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.StartByteviewPollingRequest$ServiceType#ADAPTER")
    public final StartByteviewPollingRequest.ServiceType service_type;

    public StopByteviewPollingRequest(StartByteviewPollingRequest.ServiceType serviceType) {
        this(serviceType, ByteString.EMPTY);
    }

    public StopByteviewPollingRequest(StartByteviewPollingRequest.ServiceType serviceType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.service_type = serviceType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The enum constant is immutable, so sharing it with the builder cannot change this
        // message.
        builder.serviceType = service_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StopByteviewPollingRequest)) return false;
        StopByteviewPollingRequest o = (StopByteviewPollingRequest) other;
        // Two nulls compare equal, and the unknown bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(service_type, o.service_type);
    }

    @Override
    public int hashCode() {
        // A null service type contributes 0, giving u*37 where u is the unknown-field hash. The
        // result is cached in the base class, where 0 means not yet computed.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.service_type != null ? this.service_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With CALLING, this prints StopByteviewPollingRequest{service_type=CALLING}; with null it
        // prints StopByteviewPollingRequest{}.
        if (service_type != null) builder.append(", service_type=").append(service_type);
        return builder.replace(0, 2, "StopByteviewPollingRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StopByteviewPollingRequest, Builder> {
        public StartByteviewPollingRequest.ServiceType serviceType;

        public Builder() {
        }

        public Builder serviceType(StartByteviewPollingRequest.ServiceType serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        @Override
        public StopByteviewPollingRequest build() {
            // No check is made, so service_type may be null in the built message.
            return new StopByteviewPollingRequest(serviceType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopByteviewPollingRequest extends ProtoAdapter<StopByteviewPollingRequest> {

        ProtoAdapter_StopByteviewPollingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, StopByteviewPollingRequest.class);
        }

        @Override
        public int encodedSize(StopByteviewPollingRequest value) {
            // The size must equal what encode writes. For example, RINGING costs 2 bytes, a key
            // byte and the value 2, and a null field costs 0.
            return (value.service_type != null ? StartByteviewPollingRequest.ServiceType.ADAPTER.encodedSizeWithTag(1, value.service_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopByteviewPollingRequest value) throws IOException {
            // The field is written before the unknown bytes, which go out last whatever their
            // tags.
            if (value.service_type != null) StartByteviewPollingRequest.ServiceType.ADAPTER.encodeWithTag(writer, 1, value.service_type);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public StopByteviewPollingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The preset is not null, so a message decoded from empty input re-encodes to 2 bytes:
            // tag 1 with value 0.
            builder.serviceType(StartByteviewPollingRequest.ServiceType.UNKNOWN);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A number with no constant, such as 4, makes the adapter throw. The 4 is
                        // kept as a varint unknown field under tag 1, and service_type stays
                        // UNKNOWN unless an earlier record set it, so encode writes tag 1 twice.
                        try {
                            builder.serviceType(StartByteviewPollingRequest.ServiceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read by their wire encoding and stored, so they are
                        // written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the token from beginMessage once nextTag reports -1.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StopByteviewPollingRequest redact(StopByteviewPollingRequest value) {
            // The service type is kept; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
