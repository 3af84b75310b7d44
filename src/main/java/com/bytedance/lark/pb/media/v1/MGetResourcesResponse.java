/*
 * Wraps the answer to a resource batch as a Wire message whose only field is a string-keyed map of
 * Resource values. Its adapter writes each map entry as a separate tag-1 record. On decode it
 * merges those records back into the builder's map and keeps unrecognised tags as raw bytes to be
 * written out again.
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
import java.util.Map;

import okio.ByteString;

/**
 * Wire message answering MGetResourcesRequest: the resources found, by key (tag 1).
 */
public final class MGetResourcesResponse extends Message<MGetResourcesResponse, MGetResourcesResponse.Builder> {
    public static final ProtoAdapter<MGetResourcesResponse> ADAPTER = new ProtoAdapter_MGetResourcesResponse();
    private static final long serialVersionUID = 0L;

    /**
     * Never null in a built message. An empty map encodes to no bytes.
     */
    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.bytedance.lark.pb.media.v1.Resource#ADAPTER")
    public final Map<String, Resource> resources;

    public MGetResourcesResponse(Map<String, Resource> resources, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds its own copy, so edits to the builder's map after build() do not
        // change it.
        this.resources = Internal.immutableCopyOf("resources", resources);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.resources = Internal.copyOf("resources", resources);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MGetResourcesResponse, Builder> {
        /**
         * Starts as an empty mutable map so that decode can merge entries into it straight away.
         */
        public Map<String, Resource> resources = Internal.newMutableMap();

        public Builder resources(Map<String, Resource> resources) {
            // Rejects a null map or null entries, then keeps the caller's map itself rather than a
            // copy.
            Internal.checkElementsNotNull(resources);
            this.resources = resources;
            return this;
        }

        @Override
        public MGetResourcesResponse build() {
            return new MGetResourcesResponse(resources, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MGetResourcesResponse extends ProtoAdapter<MGetResourcesResponse> {
        /**
         * Built once and reused for every size, encode and decode call on this message.
         */
        private final ProtoAdapter<Map<String, Resource>> resourcesAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Resource.ADAPTER);

        ProtoAdapter_MGetResourcesResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, MGetResourcesResponse.class);
        }

        @Override
        public int encodedSize(MGetResourcesResponse value) {
            // Adds up every entry record plus the kept unknown bytes. The total must equal what
            // encode writes.
            return resourcesAdapter.encodedSizeWithTag(1, value.resources) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MGetResourcesResponse value) throws IOException {
            resourcesAdapter.encodeWithTag(writer, 1, value.resources);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MGetResourcesResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    // Each tag-1 record decodes to one key and one value, and putAll merges it in.
                    // If a key appears twice, the later record's Resource replaces the earlier
                    // one.
                    builder.resources.putAll(resourcesAdapter.decode(reader));
                } else {
                    // Any other tag is kept raw, with its declared encoding, so it can be
                    // re-encoded.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MGetResourcesResponse redact(MGetResourcesResponse value) {
            // Clears the unknown fields only. The map and the Resource values in it are kept
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
