/*
 * Carries a batch request for resources as a Wire protobuf message and converts it to and from
 * bytes. Callers fill a Builder and call build(), which passes the fields and any kept unknown
 * bytes to the constructor. newBuilder() goes the other way, so an existing message can be changed
 * into a new one. ProtoAdapter_MGetResourcesRequest writes the fields in tag order and reads them
 * back in any order, handing each Set entry to Set.ADAPTER. Fields left unset stay null and are
 * not written, and tags this code does not know are kept and written back unchanged.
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
 * Wire message asking the SDK for resources (tag 1, one Set each), whether only the local cache
 * may answer (tag 2), and whether they are reactions (tag 3).
 */
public final class MGetResourcesRequest extends Message<MGetResourcesRequest, MGetResourcesRequest.Builder> {
    /**
     * Shared codec for this message. encodedSize and encode must agree field for field, or the
     * length prefix an enclosing message writes for it will be wrong.
     */
    public static final ProtoAdapter<MGetResourcesRequest> ADAPTER = new ProtoAdapter_MGetResourcesRequest();
    private static final long serialVersionUID = 0L;

    /**
     * Never null in a built message, because the constructor rejects a null list. An empty list
     * writes no bytes.
     */
    @WireField(tag = 1, adapter = "com.bytedance.lark.pb.media.v1.MGetResourcesRequest$Set#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Set> sets;

    /**
     * A Boolean rather than a boolean, so that "not set" stays apart from false. A null value
     * writes nothing, while false is written.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean from_local;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_reaction;

    public MGetResourcesRequest(List<Set> sets, Boolean from_local, Boolean is_reaction, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes a copy the caller can't change afterwards, so later edits to a Builder's list do
        // not reach a built message.
        this.sets = Internal.immutableCopyOf("sets", sets);
        this.from_local = from_local;
        this.is_reaction = is_reaction;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a fresh mutable copy, so adding to the builder's list leaves this
        // message's list as it was.
        builder.sets = Internal.copyOf("sets", sets);
        builder.from_local = from_local;
        builder.is_reaction = is_reaction;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MGetResourcesRequest, Builder> {
        /**
         * Starts empty rather than null, which lets decode append entries without a null check.
         */
        public List<Set> sets = Internal.newMutableList();
        public Boolean from_local;
        public Boolean is_reaction;

        public Builder sets(List<Set> sets) {
            // Rejects a null list or a null element here, at the setter, rather than later during
            // encoding. The builder keeps the caller's list itself, so changing that list before
            // build() changes what gets built.
            Internal.checkElementsNotNull(sets);
            this.sets = sets;
            return this;
        }

        public Builder from_local(Boolean from_local) {
            this.from_local = from_local;
            return this;
        }

        public Builder is_reaction(Boolean is_reaction) {
            this.is_reaction = is_reaction;
            return this;
        }

        @Override
        public MGetResourcesRequest build() {
            // buildUnknownFields() carries over the bytes of tags that decode did not recognise,
            // so a decode and re-encode keeps them.
            return new MGetResourcesRequest(sets, from_local, is_reaction, buildUnknownFields());
        }
    }

    /**
     * One resource asked for: its key (tag 1), the folder to store it in (tag 2), and for an avatar
     * its cut and size (tag 3) and its storage unit (tag 4).
     */
    public static final class Set extends Message<Set, Set.Builder> {
        public static final ProtoAdapter<Set> ADAPTER = new ProtoAdapter_Set();
        private static final long serialVersionUID = 0L;

        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String key;

        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String path;

        @WireField(tag = 3, adapter = "com.bytedance.lark.pb.media.v1.AvatarParams#ADAPTER")
        public final AvatarParams avatarParams;

        @WireField(tag = 4, adapter = "com.bytedance.lark.pb.media.v1.AvatarFsUnitParams#ADAPTER")
        public final AvatarFsUnitParams avatar_fs_unit_params;

        public Set(String key, String path, AvatarParams avatarParams, AvatarFsUnitParams avatar_fs_unit_params, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.key = key;
            this.path = path;
            this.avatarParams = avatarParams;
            this.avatar_fs_unit_params = avatar_fs_unit_params;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.key = key;
            builder.path = path;
            builder.avatarParams = avatarParams;
            builder.avatar_fs_unit_params = avatar_fs_unit_params;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<Set, Builder> {
            public String key;
            public String path;
            public AvatarParams avatarParams;
            public AvatarFsUnitParams avatar_fs_unit_params;

            public Builder key(String key) {
                this.key = key;
                return this;
            }

            public Builder path(String path) {
                this.path = path;
                return this;
            }

            public Builder avatarParams(AvatarParams avatarParams) {
                this.avatarParams = avatarParams;
                return this;
            }

            public Builder avatar_fs_unit_params(AvatarFsUnitParams avatar_fs_unit_params) {
                this.avatar_fs_unit_params = avatar_fs_unit_params;
                return this;
            }

            @Override
            public Set build() {
                return new Set(key, path, avatarParams, avatar_fs_unit_params, buildUnknownFields());
            }
        }

        /**
         * Codec for one Set. The outer adapter calls it once for each tag-1 record.
         */
        private static final class ProtoAdapter_Set extends ProtoAdapter<Set> {
            ProtoAdapter_Set() {
                super(FieldEncoding.LENGTH_DELIMITED, Set.class);
            }

            @Override
            public int encodedSize(Set value) {
                // Each null field adds 0, matching encode, which skips it. For a Set with key
                // "abc" alone and no unknown fields, the size is 1 tag byte + 1 length byte + 3
                // bytes = 5.
                return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
                        + (value.path != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.path) : 0)
                        + (value.avatarParams != null ? AvatarParams.ADAPTER.encodedSizeWithTag(3, value.avatarParams) : 0)
                        + (value.avatar_fs_unit_params != null ? AvatarFsUnitParams.ADAPTER.encodedSizeWithTag(4, value.avatar_fs_unit_params) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Set value) throws IOException {
                // Fields go out in tag order 1 to 4, followed by the unknown bytes kept from
                // decoding.
                if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
                if (value.path != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path);
                if (value.avatarParams != null) AvatarParams.ADAPTER.encodeWithTag(writer, 3, value.avatarParams);
                if (value.avatar_fs_unit_params != null) AvatarFsUnitParams.ADAPTER.encodeWithTag(writer, 4, value.avatar_fs_unit_params);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Set decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // nextTag() returns -1 at the end of this message's bytes. Fields may arrive in
                // any order, and when a tag repeats, the later value replaces the earlier one
                // through the builder setter.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.path(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.avatarParams(AvatarParams.ADAPTER.decode(reader)); break;
                        case 4: builder.avatar_fs_unit_params(AvatarFsUnitParams.ADAPTER.decode(reader)); break;
                        // An unrecognised tag is read in whatever wire encoding it declares and
                        // kept, so fields from newer senders survive a decode and re-encode.
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            /**
             * Only unknown fields are dropped. key, path and both avatar parameter messages are
             * kept as they are.
             */
            @Override
            public Set redact(Set value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_MGetResourcesRequest extends ProtoAdapter<MGetResourcesRequest> {
        ProtoAdapter_MGetResourcesRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MGetResourcesRequest.class);
        }

        @Override
        public int encodedSize(MGetResourcesRequest value) {
            // The repeated adapter counts one tag-1 record per Set, and an empty list adds 0. For
            // example, with sets empty, from_local = true and is_reaction null, the size is 0 + (1
            // tag byte + 1 value byte) + 0 = 2.
            return Set.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sets)
                    + (value.from_local != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.from_local) : 0)
                    + (value.is_reaction != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_reaction) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MGetResourcesRequest value) throws IOException {
            // Sets are written first, in list order, so decode rebuilds the same order.
            Set.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sets);
            if (value.from_local != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.from_local);
            if (value.is_reaction != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_reaction);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MGetResourcesRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record appends one Set to the list. Several such records, even
                    // with other fields between them, gather in the order they were read.
                    case 1: builder.sets.add(Set.ADAPTER.decode(reader)); break;
                    // If tag 2 appears twice, the last value wins.
                    case 2: builder.from_local(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.is_reaction(ProtoAdapter.BOOL.decode(reader)); break;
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
        public MGetResourcesRequest redact(MGetResourcesRequest value) {
            // Keeps sets, from_local and is_reaction, and removes only the unknown fields. Each
            // Set inside keeps its own unknown fields, because the nested messages are not
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
