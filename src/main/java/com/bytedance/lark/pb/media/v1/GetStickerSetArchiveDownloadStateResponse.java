/*
 * Holds a map from string keys to integer states and converts it to and from protobuf bytes
 * through ADAPTER. The adapter keeps one map adapter that writes each entry as a nested tag-1
 * record of key and value. decode reads those records one at a time and merges each into the
 * Builder's map. build() freezes the map in an immutable copy and newBuilder returns a mutable
 * copy, so a built message never changes.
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
 * Wire message answering a request for the download states of sticker set archives: the state by sticker set id (tag 1).
 */
public final class GetStickerSetArchiveDownloadStateResponse extends Message<GetStickerSetArchiveDownloadStateResponse, GetStickerSetArchiveDownloadStateResponse.Builder> {
    public static final ProtoAdapter<GetStickerSetArchiveDownloadStateResponse> ADAPTER = new ProtoAdapter_GetStickerSetArchiveDownloadStateResponse();
    private static final long serialVersionUID = 0L;

    /**
     * Each entry travels as a separate tag-1 record holding the key as field 1 and the value as
     * field 2. In a built message the map is empty rather than null when no entries were read.
     */
    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Map<String, Integer> states;

    public GetStickerSetArchiveDownloadStateResponse(Map<String, Integer> states, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.states = Internal.immutableCopyOf("states", states);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.states = Internal.copyOf("states", states);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStickerSetArchiveDownloadStateResponse, Builder> {
        /**
         * Starts empty, so decode can merge into it and build() on a fresh Builder gives an empty
         * map.
         */
        public Map<String, Integer> states = Internal.newMutableMap();

        public Builder states(Map<String, Integer> states) {
            // Checks the map for null entries before storing it by reference; build() copies it
            // later.
            Internal.checkElementsNotNull(states);
            this.states = states;
            return this;
        }

        @Override
        public GetStickerSetArchiveDownloadStateResponse build() {
            return new GetStickerSetArchiveDownloadStateResponse(states, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetStickerSetArchiveDownloadStateResponse extends ProtoAdapter<GetStickerSetArchiveDownloadStateResponse> {
        /**
         * Built once per adapter and reused by every call. encodeWithTag writes every entry, while
         * decode reads a single entry and returns it as a one-entry map.
         */
        private final ProtoAdapter<Map<String, Integer>> statesAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

        ProtoAdapter_GetStickerSetArchiveDownloadStateResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStickerSetArchiveDownloadStateResponse.class);
        }

        @Override
        public int encodedSize(GetStickerSetArchiveDownloadStateResponse value) {
            // Each entry is sized as its own length-prefixed record. For key "s1" with state 2,
            // the key takes 4 bytes and the value 2, and the outer key and length bytes add 2
            // more, 8 in all.
            return statesAdapter.encodedSizeWithTag(1, value.states)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStickerSetArchiveDownloadStateResponse value) throws IOException {
            statesAdapter.encodeWithTag(writer, 1, value.states);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStickerSetArchiveDownloadStateResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record holds one entry; putAll merges it, so a key seen twice
                    // keeps its later state.
                    case 1: builder.states.putAll(statesAdapter.decode(reader)); break;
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
        public GetStickerSetArchiveDownloadStateResponse redact(GetStickerSetArchiveDownloadStateResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
