/*
 * Immutable Wire message with a repeated string field and an optional boolean, plus any unknown
 * fields kept as bytes. Builder collects values and build makes the message; ADAPTER turns
 * messages into protobuf bytes and back, and newBuilder gives an editable copy.
 */
package com.bytedance.lark.pb.basic.v1;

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

/**
 * Wire message asking the SDK for the packets of notices by their ids (tag 1), and whether it
 * should handle them as pushes (tag 2).
 */
public final class GetPacketsBySidsRequest extends Message<GetPacketsBySidsRequest, GetPacketsBySidsRequest.Builder> {
    public static final ProtoAdapter<GetPacketsBySidsRequest> ADAPTER = new ProtoAdapter_GetPacketsBySidsRequest();
    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> sids;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean should_handle_packet;

    public GetPacketsBySidsRequest(List<String> sids, Boolean should_handle_packet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the list into an unmodifiable one, so later changes to the builder's list do not
        // reach the message.
        this.sids = Internal.immutableCopyOf("sids", sids);
        this.should_handle_packet = should_handle_packet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so editing the builder leaves this message unchanged.
        builder.sids = Internal.copyOf("sids", sids);
        builder.should_handle_packet = should_handle_packet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetPacketsBySidsRequest, Builder> {
        /**
         * Starts as an empty list so decode can add ids one by one.
         */
        public List<String> sids = Internal.newMutableList();
        public Boolean should_handle_packet;

        public Builder sids(List<String> sids) {
            Internal.checkElementsNotNull(sids);
            // The list itself is kept, not copied; the copy happens in the constructor at build.
            this.sids = sids;
            return this;
        }

        public Builder should_handle_packet(Boolean should_handle_packet) {
            this.should_handle_packet = should_handle_packet;
            return this;
        }

        @Override
        public GetPacketsBySidsRequest build() {
            return new GetPacketsBySidsRequest(sids, should_handle_packet, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPacketsBySidsRequest extends ProtoAdapter<GetPacketsBySidsRequest> {
        ProtoAdapter_GetPacketsBySidsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPacketsBySidsRequest.class);
        }

        @Override
        public int encodedSize(GetPacketsBySidsRequest value) {
            // Repeated strings are not packed: each id costs a tag byte, a length and its bytes.
            // For ids "ab" and "c" that is 4 + 3 = 7, a true flag adds 2, giving 9 plus the
            // unknown bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sids)
                    + (value.should_handle_packet != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_handle_packet) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPacketsBySidsRequest value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sids);
            // A null flag is left out of the bytes, so decoding yields null again, not false.
            if (value.should_handle_packet != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_handle_packet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPacketsBySidsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 entry appends one id, keeping wire order.
                    case 1: builder.sids.add(ProtoAdapter.STRING.decode(reader)); break;
                    // If tag 2 appears more than once, the last value wins.
                    case 2: builder.should_handle_packet(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept as raw values by their encoding, so encode writes
                        // them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPacketsBySidsRequest redact(GetPacketsBySidsRequest value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
