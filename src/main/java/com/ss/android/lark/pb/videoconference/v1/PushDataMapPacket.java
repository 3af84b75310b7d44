/*
 * Wraps a repeated list of Cell values stored under tag 1, together with unrecognized fields, as a
 * protobuf message, and serializes it through the nested adapter. Reading goes through
 * decodePacket, which collects Cells into a Builder and ends with buildPacket. Writing and sizing
 * use the message's immutable cells list. The Builder works on its own mutable copy of that list.
 * Every method except the constructors and the private proxySuper helper returns MossProxy.aD's
 * result instead of running its own code whenever MossProxy.iS returns true for that method's
 * constant.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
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

public final class PushDataMapPacket extends Message {
    /**
     * Hook object consulted by each MossProxy check in the outer class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter instance: it is passed to Message in the constructor and referenced by the
     * "#ADAPTER" annotation name elsewhere.
     */
    public static final ProtoAdapter<PushDataMapPacket> ADAPTER = new ProtoAdapter_PushDataMapPacket();
    private static final long serialVersionUID = 0;
    /**
     * A repeated field: tag 1 occurs once per Cell in the encoded bytes.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Cell#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<Cell> cells;

    /**
     * Constructor for packets that have no unknown fields.
     */
    public PushDataMapPacket(List<Cell> cells) {
        this(cells, ByteString.EMPTY);
    }

    public PushDataMapPacket(List<Cell> cells, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An immutable copy means the packet cannot be changed through the list the caller passed
        // in.
        this.cells = Internal.immutableCopyOf("cells", cells);
    }

    public PushDataMapPacket.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19494, new Class[0], PushDataMapPacket.Builder.class)) {
            return (PushDataMapPacket.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19494, new Class[0], PushDataMapPacket.Builder.class);
        } else {
            PushDataMapPacket.Builder builder = new PushDataMapPacket.Builder();
            // The builder gets its own mutable copy, so edits to it leave this packet's list as it
            // is.
            builder.cells = Internal.copyOf("cells", this.cells);
            // Unknown fields travel into the builder so that a rebuilt packet re-emits them.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality requires the same unknown bytes and a cells list equal element by element in
        // order.
        return MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19495, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19495, new Class[]{Object.class}, Boolean.TYPE) : (other == this || other instanceof PushDataMapPacket && this.unknownFields().equals(((PushDataMapPacket)other).unknownFields()) && this.cells.equals(((PushDataMapPacket)other).cells));
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19496, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19496, new Class[0], Integer.TYPE);
        } else {
            // The value is cached in Message's hashCode field, with 0 treated as not yet computed.
            int result = this.hashCode;
            if (result == 0) {
                // For example, an unknown-fields hash of 3 and a cells hash of 4 give 3 * 37 + 4 =
                // 115.
                result = this.unknownFields().hashCode() * 37 + this.cells.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19497, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19497, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // The cells part is printed only when the list is not empty.
            if (!this.cells.isEmpty()) {
                builder.append(", cells=");
                builder.append(this.cells);
            }

            // Swaps the leading ", " for the type prefix. With no cells the buffer is empty,
            // replace clamps its range, and the output is "PushDataMapPacket{}".
            return builder.replace(0, 2, "PushDataMapPacket{").append('}').toString();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // The generic builder request goes to newBuilder_2.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19498, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19498, new Class[0], Message.Builder.class) : this.newBuilder_2();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Mutable from the start, so that decodePacket can append each decoded Cell to it.
         */
        public List<Cell> cells = Internal.newMutableList();

        public Builder() {
        }

        public PushDataMapPacket buildPacket() {
            // Builds from the current cells and the accumulated unknown fields; the constructor
            // copies the list, so the builder stays reusable.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19500, new Class[0], PushDataMapPacket.class) ? (PushDataMapPacket)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19500, new Class[0], PushDataMapPacket.class) : new PushDataMapPacket(this.cells, super.buildUnknownFields());
        }

        // Invokes a superclass method selected by the hash of its name.
        private Object proxySuper1cca(String methodName, Object[] args) {
            switch(methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                // Names that do not match yield null.
                default:
                    return null;
            }
        }

        @Override
        public Message build() {
            // The generic build delegates to buildPacket.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19501, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19501, new Class[0], Message.class) : this.buildPacket();
        }
    }

    public static final class ProtoAdapter_PushDataMapPacket extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PushDataMapPacket() {
            // Declares the packet length-delimited when it is embedded as a field.
            super(FieldEncoding.LENGTH_DELIMITED, PushDataMapPacket.class);
        }

        public int encodedSize(PushDataMapPacket value) {
            // This has to agree byte for byte with encode: the tagged Cells plus the raw unknown
            // bytes.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19502, new Class[]{PushDataMapPacket.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19502, new Class[]{PushDataMapPacket.class}, Integer.TYPE) : Cell.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cells) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushDataMapPacket value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19503, new Class[]{ProtoWriter.class, PushDataMapPacket.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19503, new Class[]{ProtoWriter.class, PushDataMapPacket.class}, Void.TYPE);
                return;
            }
            // Cells are written before the unknown bytes, and no cells means nothing is written
            // for tag 1.
            Cell.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cells);
            writer.writeBytes(value.unknownFields());
        }

        public PushDataMapPacket decodePacket(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19504, new Class[]{ProtoReader.class}, PushDataMapPacket.class)) {
                return (PushDataMapPacket)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19504, new Class[]{ProtoReader.class}, PushDataMapPacket.class);
            } else {
                PushDataMapPacket.Builder builder = new PushDataMapPacket.Builder();
                // The token from beginMessage is required by endMessage to close this nested
                // message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // -1 signals the end of input, and the packet is built only at that point.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildPacket();
                    }

                    FieldEncoding fieldEncoding;
                    switch(tag) {
                        case 1:
                            // Every tag 1 entry adds one Cell, so the list keeps the order of the
                            // encoded bytes.
                            builder.cells.add(Cell.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are kept as raw values of their wire type so that
                            // they survive a round trip.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public PushDataMapPacket redact(PushDataMapPacket value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19505, new Class[]{PushDataMapPacket.class}, PushDataMapPacket.class)) {
                return (PushDataMapPacket)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19505, new Class[]{PushDataMapPacket.class}, PushDataMapPacket.class);
            } else {
                // Redaction starts from a copy, so the original packet does not change.
                PushDataMapPacket.Builder builder = value.newBuilder_2();
                // Every Cell is swapped for the version that Cell.ADAPTER redacts.
                Internal.redactElements(builder.cells, Cell.ADAPTER);
                // Unknown fields are discarded, since nothing in them can be redacted selectively.
                builder.clearUnknownFields();
                return builder.buildPacket();
            }
        }

        @Override
        public Object redact(Object object) {
            // Casts to PushDataMapPacket and uses the typed redact; any other type fails the cast.
            return MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19509, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19509, new Class[]{Object.class}, Object.class) : this.redact((PushDataMapPacket)object);
        }

        @Override
        public void encode(ProtoWriter writer, Object object) throws IOException {
            if (MossProxy.iS(new Object[]{writer, object}, this, changeQuickRedirect, false, 19507, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, object}, this, changeQuickRedirect, false, 19507, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The untyped encode casts and forwards to the typed one.
            this.encode(writer, (PushDataMapPacket)object);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            // Untyped decode, implemented by decodePacket.
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19506, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19506, new Class[]{ProtoReader.class}, Object.class) : this.decodePacket(reader);
        }

        @Override
        public int encodedSize(Object object) {
            // The untyped size call casts and forwards to the typed one.
            return MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 19508, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 19508, new Class[]{Object.class}, Integer.TYPE) : this.encodedSize((PushDataMapPacket)object);
        }
    }
}
