/*
 * Wraps a single optional topic string in an immutable Wire protobuf message, together with its
 * Builder and a ProtoAdapter. The adapter writes topic under tag 1 when it is non-null and then
 * appends any unknown bytes kept from decoding. decode starts topic at "" and collects
 * unrecognised tags instead of dropping them. Equality and the cached hash code cover both topic
 * and the unknown bytes.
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

public final class GetAssociatedVideoChatResponse extends Message<GetAssociatedVideoChatResponse, GetAssociatedVideoChatResponse.Builder> {
    public static final ProtoAdapter<GetAssociatedVideoChatResponse> ADAPTER = new ProtoAdapter_GetAssociatedVideoChatResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; a null topic is left out when encoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String topic;

    public GetAssociatedVideoChatResponse(String topic) {
        this(topic, ByteString.EMPTY);
    }

    /**
     * The base class holds the unknown bytes, and encode writes them back verbatim.
     */
    public GetAssociatedVideoChatResponse(String topic, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic = topic;
    }

    @Override
    public Builder newBuilder() {
        // Copies topic and the unknown bytes, so an untouched builder rebuilds an equal message.
        Builder builder = new Builder();
        builder.topic = topic;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAssociatedVideoChatResponse)) return false;
        GetAssociatedVideoChatResponse o = (GetAssociatedVideoChatResponse) other;
        // Two messages with the same topic still compare unequal when their preserved unknown
        // bytes differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(topic, o.topic);
    }

    @Override
    public int hashCode() {
        // 0 marks the cache as empty, so a genuine hash of 0 is just recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.topic != null ? this.topic.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (topic != null) builder.append(", topic=").append(topic);
        // replace turns the leading ", " into the prefix, so topic "x" yields
        // "GetAssociatedVideoChatResponse{topic=x}". With topic null, the empty buffer becomes
        // "GetAssociatedVideoChatResponse{}".
        return builder.replace(0, 2, "GetAssociatedVideoChatResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAssociatedVideoChatResponse, Builder> {
        public String topic;

        public Builder() {
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        @Override
        public GetAssociatedVideoChatResponse build() {
            return new GetAssociatedVideoChatResponse(topic, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAssociatedVideoChatResponse extends ProtoAdapter<GetAssociatedVideoChatResponse> {

        ProtoAdapter_GetAssociatedVideoChatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAssociatedVideoChatResponse.class);
        }

        @Override
        public int encodedSize(GetAssociatedVideoChatResponse value) {
            // Has to match encode byte for byte, since Wire uses it as the length prefix when the
            // message is embedded.
            return (value.topic != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAssociatedVideoChatResponse value) throws IOException {
            if (value.topic != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GetAssociatedVideoChatResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.topic("");
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1; a repeated tag 1 overwrites the earlier
            // topic, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.topic(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded according to their wire type and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the section opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAssociatedVideoChatResponse redact(GetAssociatedVideoChatResponse value) {
            // Only the unknown bytes are removed; topic is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
