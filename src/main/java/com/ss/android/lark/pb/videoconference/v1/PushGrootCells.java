/*
 * Pairs one ChannelMeta with an ordered list of GrootCell messages as an immutable protobuf
 * message. The code treats the list as non-null: Builder starts it empty, and equals, hashCode and
 * toString call methods on it without a null check. ADAPTER writes channel_meta under tag 1 and
 * each cell as its own tag-2 entry, and decode appends every tag-2 entry in arrival order. redact
 * passes both the meta and each cell through their own adapters.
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

public final class PushGrootCells extends Message<PushGrootCells, PushGrootCells.Builder> {
    public static final ProtoAdapter<PushGrootCells> ADAPTER = new ProtoAdapter_PushGrootCells();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.ChannelMeta#ADAPTER")
    public final ChannelMeta channel_meta;

    /**
     * Order is kept: decode appends cells in the order their tag-2 entries arrive, and encode
     * writes them back in list order.
     */
    @WireField(tag = 2, adapter = "com.ss.android.lark.pb.videoconference.v1.GrootCell#ADAPTER", label = WireField.Label.REPEATED)
    public final List<GrootCell> cells;

    public PushGrootCells(ChannelMeta channelMeta, List<GrootCell> cells) {
        this(channelMeta, cells, ByteString.EMPTY);
    }

    public PushGrootCells(ChannelMeta channelMeta, List<GrootCell> cells, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channel_meta = channelMeta;
        this.cells = Internal.immutableCopyOf("cells", cells);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channelMeta = channel_meta;
        // builder.cells is set from Internal.copyOf of cells, and redact later rewrites that
        // builder list in place.
        builder.cells = Internal.copyOf("cells", cells);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushGrootCells)) return false;
        PushGrootCells o = (PushGrootCells) other;
        // List.equals compares by position, so two messages with the same cells in a different
        // order are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(channel_meta, o.channel_meta)
                && cells.equals(o.cells);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.channel_meta != null ? this.channel_meta.hashCode() : 0);
            result = result * 37 + this.cells.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (channel_meta != null) builder.append(", channel_meta=").append(channel_meta);
        // An empty list is left out of the text, the same way a null channel_meta is.
        if (!cells.isEmpty()) builder.append(", cells=").append(cells);
        return builder.replace(0, 2, "PushGrootCells{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushGrootCells, Builder> {
        public ChannelMeta channelMeta;
        public List<GrootCell> cells;

        public Builder() {
            // Starts with an empty mutable list so decode can add cells one at a time.
            cells = Internal.newMutableList();
        }

        public Builder channelMeta(ChannelMeta channelMeta) {
            this.channelMeta = channelMeta;
            return this;
        }

        /**
         * Null elements are rejected before the list is stored; the list itself is kept, not
         * copied, so changes made to it before build() are seen.
         */
        public Builder cells(List<GrootCell> cells) {
            Internal.checkElementsNotNull(cells);
            this.cells = cells;
            return this;
        }

        @Override
        public PushGrootCells build() {
            return new PushGrootCells(channelMeta, cells, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushGrootCells extends ProtoAdapter<PushGrootCells> {

        ProtoAdapter_PushGrootCells() {
            super(FieldEncoding.LENGTH_DELIMITED, PushGrootCells.class);
        }

        @Override
        public int encodedSize(PushGrootCells value) {
            // channel_meta counts its key, length prefix and body when present; each cell is sized
            // the same way as its own tag-2 entry, so an empty list adds 0.
            return (value.channel_meta != null ? ChannelMeta.ADAPTER.encodedSizeWithTag(1, value.channel_meta) : 0)
                    + GrootCell.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cells)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushGrootCells value) throws IOException {
            if (value.channel_meta != null) ChannelMeta.ADAPTER.encodeWithTag(writer, 1, value.channel_meta);
            // Writes one tag-2 entry per cell in list order; nothing is written for an empty list.
            GrootCell.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cells);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public PushGrootCells decode(ProtoReader reader) throws IOException {
            // No defaults are set here: channel_meta stays null when tag 1 is absent, and cells
            // starts empty from the Builder constructor.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.channelMeta(ChannelMeta.ADAPTER.decode(reader)); break;
                    // Each tag-2 entry adds one cell, so three entries give a three-element list;
                    // a repeated tag 1 keeps only the last meta.
                    case 2: builder.cells.add(GrootCell.ADAPTER.decode(reader)); break;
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
        public PushGrootCells redact(PushGrootCells value) {
            Builder builder = value.newBuilder();
            // channel_meta and each cell go through their own adapters' redact on the builder
            // before the unknown fields are cleared.
            if (builder.channelMeta != null) builder.channelMeta = ChannelMeta.ADAPTER.redact(builder.channelMeta);
            Internal.redactElements(builder.cells, GrootCell.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
