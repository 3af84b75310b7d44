/*
 * Holds a key and a local path as a Wire protobuf message and converts it to and from bytes. Both
 * fields are optional and null when absent. The adapter writes only the fields that are set, in
 * tag order, then any unknown bytes kept from an earlier decode. MGetResourcesResponse uses
 * ADAPTER for the values of its map.
 */
package com.bytedance.lark.pb.media.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message for one resource the SDK holds: its key (tag 1) and the local file path it was
 * stored at (tag 2).
 */
public final class Resource extends Message<Resource, Resource.Builder> {
    /**
     * MGetResourcesResponse also names this codec for its map values, so changes here change how
     * responses are read.
     */
    public static final ProtoAdapter<Resource> ADAPTER = new ProtoAdapter_Resource();
    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String key;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String path;

    /**
     * Neither field is checked, so either may be null.
     */
    public Resource(String key, String path, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.path = path;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.path = path;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<Resource, Builder> {
        public String key;
        public String path;

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        @Override
        public Resource build() {
            return new Resource(key, path, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Resource extends ProtoAdapter<Resource> {
        ProtoAdapter_Resource() {
            super(FieldEncoding.LENGTH_DELIMITED, Resource.class);
        }

        @Override
        public int encodedSize(Resource value) {
            // With key "k" and path null, the size is 1 tag byte + 1 length byte + 1 byte = 3. The
            // null path adds 0, matching encode, which skips it.
            return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
                    + (value.path != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.path) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Resource value) throws IOException {
            // An empty string is not null, so it is still written, as a tag and a zero length.
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            if (value.path != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Resource decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order. A repeated tag overwrites the earlier value through
            // the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.path(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read by their declared wire encoding and kept for
                    // re-encoding.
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
        public Resource redact(Resource value) {
            // Keeps key and path and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
