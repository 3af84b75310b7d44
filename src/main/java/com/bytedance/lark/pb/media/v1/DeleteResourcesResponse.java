/*
 * Carries a list of strings and converts it to and from protobuf bytes through ADAPTER. The
 * Builder holds a mutable list that decode appends to and that the setter replaces. build() makes
 * an immutable copy for the message, and newBuilder hands back a mutable copy, so edits never
 * touch the built message. Encoding writes one tag-1 record per element in list order, followed by
 * any unknown bytes.
 */
package com.bytedance.lark.pb.media.v1;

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
 * Wire message answering a request to delete resources: the keys deleted (tag 1).
 */
public final class DeleteResourcesResponse extends Message<DeleteResourcesResponse, DeleteResourcesResponse.Builder> {
    public static final ProtoAdapter<DeleteResourcesResponse> ADAPTER = new ProtoAdapter_DeleteResourcesResponse();
    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: in a built message it is empty rather than null when no tag 1 was read, and
     * it holds the immutable copy made in the constructor.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> success_keys;

    public DeleteResourcesResponse(List<String> success_keys, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Because of the copy, later changes to the caller's list are not seen by the message.
        this.success_keys = Internal.immutableCopyOf("success_keys", success_keys);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.success_keys = Internal.copyOf("success_keys", success_keys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DeleteResourcesResponse, Builder> {
        /**
         * Starts as an empty list, so decode can add to it directly and build() on a fresh Builder
         * gives an empty list.
         */
        public List<String> success_keys = Internal.newMutableList();

        public Builder success_keys(List<String> success_keys) {
            // Rejects a list with a null element before storing it; the list is kept by reference
            // until build() copies it.
            Internal.checkElementsNotNull(success_keys);
            this.success_keys = success_keys;
            return this;
        }

        @Override
        public DeleteResourcesResponse build() {
            return new DeleteResourcesResponse(success_keys, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteResourcesResponse extends ProtoAdapter<DeleteResourcesResponse> {
        ProtoAdapter_DeleteResourcesResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteResourcesResponse.class);
        }

        @Override
        public int encodedSize(DeleteResourcesResponse value) {
            // Each element is sized as its own tagged, length-prefixed entry: keys "a" and "bc"
            // give 3 + 4 = 7 bytes, and an empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.success_keys)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteResourcesResponse value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.success_keys);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteResourcesResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record adds one element, so keys keep their wire order and
                    // duplicates are kept.
                    case 1: builder.success_keys.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteResourcesResponse redact(DeleteResourcesResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
