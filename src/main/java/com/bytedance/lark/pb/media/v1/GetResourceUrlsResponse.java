/*
 * Holds an ordered list of url strings and converts it to and from protobuf bytes via ADAPTER.
 * decode appends each tag-1 string to the Builder's list, build() freezes that list in an
 * immutable copy, and newBuilder copies it back into a mutable list for edits. encode and
 * encodedSize both treat the list as repeated tag-1 entries followed by unknown bytes.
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
 * Wire message answering a request for the urls of a resource (tag 1).
 */
public final class GetResourceUrlsResponse extends Message<GetResourceUrlsResponse, GetResourceUrlsResponse.Builder> {
    public static final ProtoAdapter<GetResourceUrlsResponse> ADAPTER = new ProtoAdapter_GetResourceUrlsResponse();
    private static final long serialVersionUID = 0L;

    /**
     * Never null in a built message and empty when the input had no tag 1; duplicates and order
     * are kept as given.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> urls;

    public GetResourceUrlsResponse(List<String> urls, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.urls = Internal.immutableCopyOf("urls", urls);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // This is a mutable copy, so adding to the Builder's list does not alter this immutable
        // message.
        builder.urls = Internal.copyOf("urls", urls);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetResourceUrlsResponse, Builder> {
        public List<String> urls = Internal.newMutableList();

        /**
         * Replaces the whole list after checking that no element is null; it does not merge with
         * urls already added.
         */
        public Builder urls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        @Override
        public GetResourceUrlsResponse build() {
            return new GetResourceUrlsResponse(urls, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetResourceUrlsResponse extends ProtoAdapter<GetResourceUrlsResponse> {
        ProtoAdapter_GetResourceUrlsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetResourceUrlsResponse.class);
        }

        @Override
        public int encodedSize(GetResourceUrlsResponse value) {
            // Each url is sized as one tagged, length-prefixed entry: a 10-character url takes 1
            // key byte, 1 length byte and 10 bytes, 12 in all.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.urls)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetResourceUrlsResponse value) throws IOException {
            // An empty list writes nothing here.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.urls);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetResourceUrlsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Appends rather than sets, so several tag-1 records build up the list in wire
                    // order.
                    case 1: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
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
        public GetResourceUrlsResponse redact(GetResourceUrlsResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
