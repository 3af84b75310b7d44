/*
 * Carries a batch lookup request as a Wire protobuf message: a list of chatter id strings on tag 1
 * and a from_server flag on tag 2. The Builder collects the ids and flag, build() creates the
 * message, and the private adapter sizes, encodes, decodes and redacts it, its instance being the
 * ADAPTER passed to the superclass. Unrecognized tags are kept as unknown fields, which count in
 * equality and hashing and are written after the known fields.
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

public final class MGetChattersRequest extends Message<MGetChattersRequest, MGetChattersRequest.Builder> {
    public static final ProtoAdapter<MGetChattersRequest> ADAPTER = new ProtoAdapter_MGetChattersRequest();

    private static final long serialVersionUID = 0L;

    /**
     * One wire entry per id, in list order. Nothing removes duplicates, and equals, hashCode and
     * toString use the list with no null check.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> chatter_ids;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean from_server;

    public MGetChattersRequest(List<String> chatterIds, Boolean fromServer) {
        this(chatterIds, fromServer, ByteString.EMPTY);
    }

    public MGetChattersRequest(List<String> chatterIds, Boolean fromServer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.chatter_ids = Internal.immutableCopyOf("chatter_ids", chatterIds);
        this.from_server = fromServer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.chatterIds = Internal.copyOf("chatter_ids", chatter_ids);
        builder.fromServer = from_server;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MGetChattersRequest)) return false;
        MGetChattersRequest o = (MGetChattersRequest) other;
        // List equality depends on order, so ["a", "b"] and ["b", "a"] make unequal requests.
        return unknownFields().equals(o.unknownFields())
                && chatter_ids.equals(o.chatter_ids)
                && Internal.equals(from_server, o.from_server);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field, with 0 meaning not yet computed. The fold starts from
        // the unknown fields and multiplies by 37 before adding the list hash and the flag's hash,
        // a null flag adding 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.chatter_ids.hashCode();
            result = result * 37 + (this.from_server != null ? this.from_server.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, as is a null flag.
        if (!chatter_ids.isEmpty()) builder.append(", chatter_ids=").append(chatter_ids);
        if (from_server != null) builder.append(", from_server=").append(from_server);
        return builder.replace(0, 2, "MGetChattersRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MGetChattersRequest, Builder> {
        public List<String> chatterIds;
        public Boolean fromServer;

        public Builder() {
            // A fresh empty list lets decode append ids without setting the field first.
            chatterIds = Internal.newMutableList();
        }

        public Builder chatterIds(List<String> chatterIds) {
            // Rejects a list holding null elements, then keeps the caller's list object itself
            // rather than a copy.
            Internal.checkElementsNotNull(chatterIds);
            this.chatterIds = chatterIds;
            return this;
        }

        public Builder fromServer(Boolean fromServer) {
            this.fromServer = fromServer;
            return this;
        }

        @Override
        public MGetChattersRequest build() {
            return new MGetChattersRequest(chatterIds, fromServer, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MGetChattersRequest extends ProtoAdapter<MGetChattersRequest> {

        ProtoAdapter_MGetChattersRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MGetChattersRequest.class);
        }

        @Override
        public int encodedSize(MGetChattersRequest value) {
            // Must match encode: the repeated adapter sizes every id under tag 1, a null flag adds
            // nothing, and unknown bytes come last.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.chatter_ids)
                    + (value.from_server != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.from_server) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MGetChattersRequest value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.chatter_ids);
            if (value.from_server != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.from_server);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public MGetChattersRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.fromServer(false);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 occurrence appends one id, so ids keep their wire order and a
                    // repeated id appears twice.
                    case 1: builder.chatterIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    // A second tag 2 overwrites the first, so the last value wins.
                    case 2: builder.fromServer(ProtoAdapter.BOOL.decode(reader)); break;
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
        public MGetChattersRequest redact(MGetChattersRequest value) {
            // The ids and the flag are kept unchanged; only unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
