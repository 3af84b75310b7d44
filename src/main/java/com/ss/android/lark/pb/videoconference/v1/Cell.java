/*
 * Defines Cell, an immutable Wire protocol-buffer message with a required int32 key, a required
 * bytes val, a required Action and an optional sender device id string. Instances come from
 * Builder.buildCell, which rejects a missing key, val or action. They also come from
 * ProtoAdapter_Cell.decodeCell, which reads tags from a ProtoReader into a Builder pre-filled with
 * defaults and then builds. ProtoAdapter_Cell also sizes and writes a Cell as tags 1 to 4 followed
 * by any retained unknown fields, and its size sum must stay in step with what it writes. Most
 * public methods first call MossProxy.iS with a fixed numeric id; when it returns true, they
 * return MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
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

public final class Cell extends Message {
    /**
     * Static handle passed to the MossProxy checks in Cell's own methods; the Builder and the
     * adapter each pass their own handle instead.
     */
    public static IMoss changeQuickRedirect;
    public static final String DEFAULT_SENDER_DEVICE_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Shared adapter handed to the Message superclass by the constructor, so every Cell encodes
     * and decodes through ProtoAdapter_Cell.
     */
    public static final ProtoAdapter<Cell> ADAPTER = new ProtoAdapter_Cell();

    /**
     * DEFAULT_KEY, DEFAULT_VAL and DEFAULT_ACTION hold the same values that decodeCell preloads
     * into its Builder for absent tags.
     */
    public static final Integer DEFAULT_KEY = 0;

    public static final ByteString DEFAULT_VAL = ByteString.EMPTY;

    public static final Action DEFAULT_ACTION = Action.UNKNOWN;

    /**
     * Required tag 1; buildCell throws when it is null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer key;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString val;

    @WireField(
            tag = 3,
            adapter = "com.ss.android.lark.pb.videoconference.v1.Cell$Action#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Action action;

    /**
     * Optional tag 4 and may be null: size, encoding and toString then skip it, and hashCode
     * counts it as 0.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sender_device_id;

    /**
     * Convenience constructor for a Cell with no retained unknown fields.
     */
    public Cell(Integer key, ByteString val, Action action, String sender_device_id) {
        this(key, val, action, sender_device_id, ByteString.EMPTY);
    }

    /**
     * unknownFields holds already-tagged bytes of fields this class does not model, so they
     * survive a decode-then-encode round trip.
     */
    public Cell(Integer key, ByteString val, Action action, String sender_device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.val = val;
        this.action = action;
        this.sender_device_id = sender_device_id;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15480, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15480, new Class[0], Message.Builder.class);
        }
        return newCellBuilder();
    }

    /**
     * Copies all four fields and the unknown fields into a fresh Builder, so buildCell on an
     * unmodified copy yields a Cell equal to this one.
     */
    public Builder newCellBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15476, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15476, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.key = key;
        builder.val = val;
        builder.action = action;
        builder.senderDeviceId = sender_device_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15477, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15477, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof Cell)) {
                return false;
            }
            Cell o = (Cell) other;
            // Unknown fields take part in equality, so two Cells with the same four values but
            // different retained unknown bytes are not equal.
            return unknownFields().equals(o.unknownFields())
                    && key.equals(o.key)
                    && val.equals(o.val)
                    && action.equals(o.action)
                    && Internal.equals(sender_device_id, o.sender_device_id);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15478, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15478, new Class[0], Integer.TYPE)).intValue();
        }
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a Cell
        // whose hash really works out to 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash; for
            // example a running value of 2 followed by key 5 gives 2*37+5 = 79.
            result = result * 37 + key.hashCode();
            result = result * 37 + val.hashCode();
            result = result * 37 + action.hashCode();
            result = result * 37 + (sender_device_id != null ? sender_device_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15479, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15479, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", "; the final replace swaps the first two characters for
        // "Cell{", giving text such as "Cell{key=1, val=..., action=SET}".
        builder.append(", key=").append(key);
        builder.append(", val=").append(val);
        builder.append(", action=").append(action);
        if (sender_device_id != null) builder.append(", sender_device_id=").append(sender_device_id);
        return builder.replace(0, 2, "Cell{").append('}').toString();
    }

    /**
     * Mutable counterpart of Cell; fields may be set in any order and left null until buildCell
     * checks the required ones.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss builderRedirect;

        public Integer key;

        public ByteString val;

        public Action action;

        public String senderDeviceId;

        public Builder setKey(Integer key) {
            this.key = key;
            return this;
        }

        public Builder setVal(ByteString val) {
            this.val = val;
            return this;
        }

        public Builder setAction(Action action) {
            this.action = action;
            return this;
        }

        public Builder setSenderDeviceId(String senderDeviceId) {
            this.senderDeviceId = senderDeviceId;
            return this;
        }

        /**
         * build satisfies the generic Message.Builder contract, while buildCell returns the typed
         * Cell.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, builderRedirect, false, 15484, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, builderRedirect, false, 15484, new Class[0], Message.class);
            }
            return buildCell();
        }

        public Cell buildCell() {
            if (MossProxy.iS(new Object[0], this, builderRedirect, false, 15483, new Class[0], Cell.class)) {
                return (Cell) MossProxy.aD(new Object[0], this, builderRedirect, false, 15483, new Class[0], Cell.class);
            }
            // Internal.missingRequiredFields builds an exception naming each of the listed fields
            // that is null, for example key and action when only val was set.
            if (key == null
                    || val == null
                    || action == null) {
                throw Internal.missingRequiredFields(key, "key", val, "val", action, "action");
            }
            // super.buildUnknownFields collects the fields added through addUnknownField, such as
            // those the decoder could not map.
            return new Cell(key, val, action, senderDeviceId, super.buildUnknownFields());
        }

        // Dispatches to the superclass implementation selected by the method name's hash.
        private Object superBuildUnknownFields(String str, Object[] objArr) {
            // Only a name with this exact hash reaches the superclass; any other name returns
            // null.
            if (str.hashCode()!= -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Wire numbers are not contiguous: 3 has no constant, REQUEST is 5 and TRIGGER is 4.
     */
    public static enum Action implements WireEnum {
        UNKNOWN(0),

        SET(1),

        GET(2),

        REQUEST(5),

        TRIGGER(4),
        ;

        public static IMoss changeQuickRedirect;
        /**
         * The enum adapter maps numbers through fromValue; a number with no constant makes
         * decoding throw EnumConstantNotFoundException, which decodeCell catches.
         */
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

        private final int value;

        Action(int value) {
            this.value = value;
        }

        /**
         * Returns null for 3, for negative numbers and for anything above 5.
         */
        public static Action fromValue(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return SET;
                case 2:
                    return GET;
                case 5:
                    return REQUEST;
                case 4:
                    return TRIGGER;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public static final class ProtoAdapter_Cell extends ProtoAdapter {
        public static IMoss adapterRedirect;

        ProtoAdapter_Cell() {
            // LENGTH_DELIMITED because a Cell nested in another message is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Cell.class);
        }

        /**
         * The argument is cast to Cell, so passing any other type fails with ClassCastException.
         */
        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterRedirect, false, 15491, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, adapterRedirect, false, 15491, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((Cell) value);
        }

        public int computeEncodedSize(Cell value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterRedirect, false, 15485, new Class[]{Cell.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, adapterRedirect, false, 15485, new Class[]{Cell.class}, Integer.TYPE)).intValue();
            } else {
                // The sum must match encodeCell byte for byte: each required field's tag plus its
                // value, tag 4 only when non-null, and the raw length of the unknown bytes; key 1
                // alone costs one tag byte plus one varint byte, 2 bytes.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.key)
                        + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.val)
                        + Action.ADAPTER.encodedSizeWithTag(3, value.action)
                        + (value.sender_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sender_device_id) : 0)
                        + value.unknownFields().size();
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, adapterRedirect, false, 15490, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, adapterRedirect, false, 15490, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeCell(writer, (Cell) value);
            }
        }

        public void encodeCell(ProtoWriter writer, Cell value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, adapterRedirect, false, 15486, new Class[]{ProtoWriter.class, Cell.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, adapterRedirect, false, 15486, new Class[]{ProtoWriter.class, Cell.class}, Void.TYPE);
            } else {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.key);
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.val);
                Action.ADAPTER.encodeWithTag(writer, 3, value.action);
                if (value.sender_device_id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender_device_id);
                }
                // Unknown bytes already carry their tags and are written after the modelled
                // fields, so their original tags are kept.
                writer.writeBytes(value.unknownFields());
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, adapterRedirect, false, 15489, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, adapterRedirect, false, 15489, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeCell(reader);
        }

        public Cell decodeCell(ProtoReader reader) throws IOException {
            Object[] objArr = {reader};
            if (MossProxy.iS(objArr, this, adapterRedirect, false, 15487, new Class[]{ProtoReader.class}, Cell.class)) {
                return (Cell) MossProxy.aD(objArr, this, adapterRedirect, false, 15487, new Class[]{ProtoReader.class}, Cell.class);
            }
            // Defaults are set before reading, so buildCell never throws on a message that omits
            // key, val or action; an absent tag 4 still leaves a non-null sender id, so
            // re-encoding a decoded Cell always writes tag 4.
            Builder builder = new Builder();
            builder.setKey(Integer.valueOf(0));
            builder.setVal(ByteString.EMPTY);
            builder.setAction(Action.UNKNOWN);
            builder.setSenderDeviceId("");
            // The token from beginMessage must be handed back to endMessage after the loop;
            // nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // A repeated tag simply overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.setKey(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setVal(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.setAction(Action.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 4:
                        builder.setSenderDeviceId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are read with the raw adapter for their wire encoding and
                        // kept as unknown fields, so encodeCell writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildCell();
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterRedirect, false, 15492, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, adapterRedirect, false, 15492, new Class[]{Object.class}, Object.class);
            }
            return redactCell((Cell) value);
        }

        /**
         * Only the unknown fields are dropped; no field here is marked as redacted, so key, val,
         * action and sender id are copied unchanged.
         */
        public Cell redactCell(Cell value) {
            if (MossProxy.iS(new Object[]{value}, this, adapterRedirect, false, 15488, new Class[]{Cell.class}, Cell.class)) {
                return (Cell) MossProxy.aD(new Object[]{value}, this, adapterRedirect, false, 15488, new Class[]{Cell.class}, Cell.class);
            }
            Builder builder = value.newCellBuilder();
            builder.clearUnknownFields();
            return builder.buildCell();
        }
    }
}
