/*
 * Models a message carrying an action, an opaque byte payload and a sender, and converts it to and
 * from protobuf wire bytes. The nested Action enum maps wire numbers to constants, and its adapter
 * both writes and reads tag 1. Decode starts action and payload at defaults and leaves sender null
 * when tag 3 is absent. A tag-1 number with no Action constant is not an error: it is kept as an
 * unknown varint so re-encoding writes it back. Redaction drops unknown bytes and passes the
 * sender through ByteviewUser's own redaction.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GrootCell extends Message<GrootCell, GrootCell.Builder> {
    public static final ProtoAdapter<GrootCell> ADAPTER = new ProtoAdapter_GrootCell();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.ss.android.lark.pb.videoconference.v1.GrootCell$Action#ADAPTER")
    public final GrootCell.Action action;

    /**
     * Held as raw bytes; nothing here parses them.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString payload;

    /**
     * A nested message that stays null after decode when tag 3 is absent.
     */
    @WireField(tag = 3, adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER")
    public final ByteviewUser sender;

    public GrootCell(GrootCell.Action action, ByteString payload, ByteviewUser sender) {
        this(action, payload, sender, ByteString.EMPTY);
    }

    public GrootCell(GrootCell.Action action, ByteString payload, ByteviewUser sender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.payload = payload;
        this.sender = sender;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.action = action;
        builder.payload = payload;
        builder.sender = sender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GrootCell)) return false;
        GrootCell o = (GrootCell) other;
        // All three fields and the unknown bytes must match; payloads compare by content, not
        // identity.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(action, o.action)
                && Internal.equals(payload, o.payload)
                && Internal.equals(sender, o.sender);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 plus its hash, with 0 for null, and the total is
            // cached until recomputed.
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.payload != null ? this.payload.hashCode() : 0);
            result = result * 37 + (this.sender != null ? this.sender.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (action != null) builder.append(", action=").append(action);
        if (payload != null) builder.append(", payload=").append(payload);
        if (sender != null) builder.append(", sender=").append(sender);
        return builder.replace(0, 2, "GrootCell{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GrootCell, Builder> {
        public GrootCell.Action action;
        public ByteString payload;
        public ByteviewUser sender;

        public Builder() {
        }

        public Builder action(GrootCell.Action action) {
            this.action = action;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public Builder sender(ByteviewUser sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public GrootCell build() {
            return new GrootCell(action, payload, sender, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GrootCell extends ProtoAdapter<GrootCell> {

        ProtoAdapter_GrootCell() {
            super(FieldEncoding.LENGTH_DELIMITED, GrootCell.class);
        }

        @Override
        public int encodedSize(GrootCell value) {
            // Example: action SERVER_SYNC (2) with a 3-byte payload and no sender costs 2 bytes
            // for tag 1 plus a key byte, a length byte and 3 data bytes for tag 2, so 7 plus the
            // unknown bytes.
            return (value.action != null ? GrootCell.Action.ADAPTER.encodedSizeWithTag(1, value.action) : 0)
                    + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload) : 0)
                    + (value.sender != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(3, value.sender) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GrootCell value) throws IOException {
            // Fields are written in tag order and the kept unknown bytes come last.
            if (value.action != null) GrootCell.Action.ADAPTER.encodeWithTag(writer, 1, value.action);
            if (value.payload != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload);
            if (value.sender != null) ByteviewUser.ADAPTER.encodeWithTag(writer, 3, value.sender);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalar and enum fields start at their proto3 defaults, so a decoded message holds no
         * null in them; an absent message field stays null.
         */
        @Override
        public GrootCell decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // A message decoded without tag 1 or tag 2 therefore carries UNKNOWN and an empty
            // payload rather than null.
            builder.action(GrootCell.Action.UNKNOWN);
            builder.payload(ByteString.EMPTY);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.action(GrootCell.Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmatched number is stored under tag 1 as a varint so it
                            // survives re-encoding, while action keeps its earlier value, which is
                            // UNKNOWN unless an earlier tag 1 matched.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
                    // A repeated tag 3 replaces the earlier sender; it is not merged with it.
                    case 3: builder.sender(ByteviewUser.ADAPTER.decode(reader)); break;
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
        public GrootCell redact(GrootCell value) {
            Builder builder = value.newBuilder();
            // The sender is redacted by its own adapter before the unknown bytes are cleared;
            // action and payload pass through unchanged.
            if (builder.sender != null) builder.sender = ByteviewUser.ADAPTER.redact(builder.sender);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Covers the numbers 0 to 3. getValue gives the number written on the wire and fromValue maps
     * a number back to its constant.
     */
    public enum Action implements WireEnum {
        UNKNOWN(0),
        CLIENT_REQ(1),
        SERVER_SYNC(2),
        HEARTBEAT(3);

        /**
         * Decode catches the EnumConstantNotFoundException this adapter raises for a number with
         * no constant.
         */
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Action fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return CLIENT_REQ;
                case 2: return SERVER_SYNC;
                case 3: return HEARTBEAT;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
