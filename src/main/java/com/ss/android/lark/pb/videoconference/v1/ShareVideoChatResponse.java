/*
 * Carries a response made of one repeated string field, banned_group_ids (tag 1), and turns it
 * into protobuf bytes and back through the Wire runtime. The message is immutable: newBuilder
 * copies its state into a Builder, and Builder.build creates a new message. ADAPTER sizes, writes,
 * reads and redacts the message. Decoding appends each tag-1 string to the builder's list in wire
 * order. Any other tag is kept as raw unknown-field bytes, which encode writes back after the
 * list, so those bytes survive a round trip.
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

public final class ShareVideoChatResponse extends Message<ShareVideoChatResponse, ShareVideoChatResponse.Builder> {
    public static final ProtoAdapter<ShareVideoChatResponse> ADAPTER = new ProtoAdapter_ShareVideoChatResponse();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor passes the list through Internal.immutableCopyOf, so the field cannot be
     * modified. A message decoded with no tag-1 records holds an empty list.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> banned_group_ids;

    public ShareVideoChatResponse(List<String> bannedGroupIds) {
        this(bannedGroupIds, ByteString.EMPTY);
    }

    public ShareVideoChatResponse(List<String> bannedGroupIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.banned_group_ids = Internal.immutableCopyOf("banned_group_ids", bannedGroupIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a mutable list of its own, so adding ids to the
        // builder leaves this message's list unchanged.
        builder.bannedGroupIds = Internal.copyOf("banned_group_ids", banned_group_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShareVideoChatResponse)) return false;
        ShareVideoChatResponse o = (ShareVideoChatResponse) other;
        // Unknown fields count toward equality, so two responses with the same ids but different
        // unparsed bytes are not equal. List equality depends on order, so ["a", "b"] and ["b",
        // "a"] differ.
        return unknownFields().equals(o.unknownFields())
                && banned_group_ids.equals(o.banned_group_ids);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's field, where 0 means not yet computed. A message
        // whose computed hash happens to be 0 just recomputes it on every call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.banned_group_ids.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!banned_group_ids.isEmpty()) builder.append(", banned_group_ids=").append(banned_group_ids);
        // The leading ", " is replaced by the class name. With ids [a, b] this gives
        // ShareVideoChatResponse{banned_group_ids=[a, b]}. With an empty list nothing was
        // appended, so replace only inserts the name and the result is ShareVideoChatResponse{}.
        return builder.replace(0, 2, "ShareVideoChatResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ShareVideoChatResponse, Builder> {
        public List<String> bannedGroupIds;

        public Builder() {
            // Starts as an empty mutable list so that decode can append to it directly.
            bannedGroupIds = Internal.newMutableList();
        }

        public Builder bannedGroupIds(List<String> bannedGroupIds) {
            // Rejects a list that contains a null element. The list itself is stored by reference,
            // so changes the caller makes to it before build appear in the built message.
            Internal.checkElementsNotNull(bannedGroupIds);
            this.bannedGroupIds = bannedGroupIds;
            return this;
        }

        @Override
        public ShareVideoChatResponse build() {
            return new ShareVideoChatResponse(bannedGroupIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShareVideoChatResponse extends ProtoAdapter<ShareVideoChatResponse> {

        ProtoAdapter_ShareVideoChatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareVideoChatResponse.class);
        }

        @Override
        public int encodedSize(ShareVideoChatResponse value) {
            // Repeated strings are written one tagged record per element, so the size is the sum
            // of every tagged string plus the raw unknown bytes. The result must equal what encode
            // writes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.banned_group_ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShareVideoChatResponse value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.banned_group_ids);
            // Unknown fields go out last, as raw bytes that already carry their own tags.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public ShareVideoChatResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.bannedGroupIds.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read according to its wire encoding and stored as an
                        // unknown field.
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
        public ShareVideoChatResponse redact(ShareVideoChatResponse value) {
            // Keeps the ids and drops only the unknown fields, because no known field is marked as
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
