/*
 * Holds an immutable protobuf request whose only field is a repeated list of Cell entries under
 * tag 1, together with the Wire builder and adapter that create, encode, decode and redact it. The
 * constructor copies the list, toBuilder copies it back into a mutable Builder, and buildRequest
 * turns the builder into a new message. The adapter's overridden decode, encode, encodedSize and
 * redact delegate to typed helpers. Those helpers read or write tag 1 one Cell at a time and carry
 * unrecognised tags along as unknown fields. Nearly every method first asks MossProxy.iS whether a
 * patch replaces it; if so, it returns MossProxy.aD's result instead of running its own body.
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

public final class DataMapPacketRequest extends Message {
    /**
     * Patch hook passed to the MossProxy checks in this class; each checked method pairs it with
     * its own numeric id.
     */
    public static IMoss changeQuickRedirect;

    public static final ProtoAdapter<DataMapPacketRequest> ADAPTER = new ProtoAdapter_DataMapPacketRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated: each Cell is written as its own tag-1 record, and decoding appends one
     * entry per record, so order is kept.
     */
    @WireField(
        tag = 1,
        adapter = "com.ss.android.lark.pb.videoconference.v1.Cell#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Cell> cells;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public DataMapPacketRequest(List<Cell> cells) {
        this(cells, ByteString.EMPTY);
    }

    public DataMapPacketRequest(List<Cell> cells, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list or to a builder's list
        // do not reach this message.
        this.cells = Internal.immutableCopyOf("cells", cells);
    }

    /**
     * Returns a builder holding a mutable copy of cells and the same unknown fields, so editing
     * the builder leaves this message untouched.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15891, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15891, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.cells = Internal.copyOf("cells", this.cells);
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    /**
     * Two requests are equal when both their unknown fields and their cell lists are equal; list
     * equality is element by element and depends on order.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15892, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15892, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (other == this) return true;
        if (!(other instanceof DataMapPacketRequest)) return false;
        DataMapPacketRequest o = (DataMapPacketRequest) other;
        return unknownFields().equals(o.unknownFields())
                && cells.equals(o.cells);
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15893, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15893, new Class[0], Integer.TYPE);
        } else {
            // The hashCode field inherited from Message caches the result, and 0 means not yet
            // computed, so a hash that really is 0 is recomputed on every call.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Combines the two parts as unknownFields hash × 37 + cells hash; for example,
                // hashes 5 and 2 give 187.
                result = result * 37 + cells.hashCode();
                hashCode = result;
            }
            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15894, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15894, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // An empty list prints nothing; otherwise the text starts with ", cells=", whose
            // leading ", " is replaced on the next line.
            if (!cells.isEmpty()) builder.append(", cells=").append(cells);
            // Swaps the first two characters for the class name, so ", cells=[c]" becomes
            // "DataMapPacketRequest{cells=[c]}". An empty builder becomes
            // "DataMapPacketRequest{}", because replace clamps the end to the current length.
            return builder.replace(0, 2, "DataMapPacketRequest{").append('}').toString();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // Wire's generic builder entry point; without a patch it is the same as toBuilder.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15895, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15895, new Class[0], Message.Builder.class) : toBuilder();
    }

    /**
     * Mutable staging area for a request: fill cells, then call build or buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public List<Cell> cells;

        public Builder() {
            // Starts with an empty mutable list, so decodeRequest and callers can add cells
            // without a null check.
            this.cells = Internal.newMutableList();
        }

        /**
         * Creates the message from the current list and any unknown fields collected so far. The
         * builder can be reused afterwards, because the message keeps its own copy of the list.
         */
        public DataMapPacketRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15897, new Class[0], DataMapPacketRequest.class)) {
                return (DataMapPacketRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15897, new Class[0], DataMapPacketRequest.class);
            } else {
                return new DataMapPacketRequest(this.cells, super.buildUnknownFields());
            }
        }

        // Gives patches access to the superclass implementation, selected by the name's hash.
        private Object dispatchSuper(String name, Object[] args) {
            // Only one name hash is handled; any other name yields null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public Message build() {
            // Generic build required by Message.Builder; it delegates to buildRequest unless
            // patched.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15898, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15898, new Class[0], Message.class) : this.buildRequest();
        }
    }

    public static final class ProtoAdapter_DataMapPacketRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_DataMapPacketRequest() {
            // A request is encoded as a length-delimited message when nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, DataMapPacketRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15903, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15903, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeRequest(reader);
            }
        }

        /**
         * encode, encodedSize and redact cast their Object argument to DataMapPacketRequest, so a
         * value of another type fails with ClassCastException.
         */
        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15904, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15904, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeRequest(writer, (DataMapPacketRequest) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15905, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15905, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return encodedRequestSize((DataMapPacketRequest) value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15906, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15906, new Class[]{Object.class}, Object.class);
            } else {
                return redactRequest((DataMapPacketRequest) value);
            }
        }

        public int encodedRequestSize(DataMapPacketRequest value) {
            // The size is the tag-1 size of every cell plus the raw unknown-field bytes; the
            // leading 0 adds nothing. An empty list contributes 0, so a request with no cells and
            // no unknown fields takes 0 bytes.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15899, new Class[]{DataMapPacketRequest.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15899, new Class[]{DataMapPacketRequest.class}, Integer.TYPE) : 0 + Cell.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cells) + value.unknownFields().size();
        }

        public void encodeRequest(ProtoWriter writer, DataMapPacketRequest value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15900, new Class[]{ProtoWriter.class, DataMapPacketRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15900, new Class[]{ProtoWriter.class, DataMapPacketRequest.class}, Void.TYPE);
            } else {
                // Cells are written before the saved unknown bytes, so re-encoding a decoded
                // message puts the recognised field first even if the input interleaved them.
                Cell.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cells);
                writer.writeBytes(value.unknownFields());
            }
        }

        public DataMapPacketRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15901, new Class[]{ProtoReader.class}, DataMapPacketRequest.class)) {
                return (DataMapPacketRequest)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15901, new Class[]{ProtoReader.class}, DataMapPacketRequest.class);
            } else {
                DataMapPacketRequest.Builder builder = new DataMapPacketRequest.Builder();

                // beginMessage and endMessage bracket the read of this message, and the token must
                // be handed back once nextTag reports the end.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    switch(tag) {
                    // nextTag returns -1 at the end of the message, which is the only way out of
                    // the loop.
                    case -1:
                        reader.endMessage(token);
                        return builder.buildRequest();
                    case 1:
                        // Each tag-1 record decodes one Cell and appends it, so repeated records
                        // accumulate in arrival order.
                        builder.cells.add(Cell.ADAPTER.decode(reader));
                        break;
                    default:
                        // Other tags are decoded raw by their wire encoding and kept, so
                        // encodeRequest writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public DataMapPacketRequest redactRequest(DataMapPacketRequest value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15902, new Class[]{DataMapPacketRequest.class}, DataMapPacketRequest.class)) {
                return (DataMapPacketRequest)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15902, new Class[]{DataMapPacketRequest.class}, DataMapPacketRequest.class);
            } else {
                // Redaction works on a copy: each Cell is redacted by its own adapter, and the
                // unknown fields are dropped entirely.
                DataMapPacketRequest.Builder builder = value.toBuilder();
                Internal.redactElements(builder.cells, Cell.ADAPTER);
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }
}
