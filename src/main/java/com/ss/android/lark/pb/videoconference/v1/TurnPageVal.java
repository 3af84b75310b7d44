/*
 * Carries a single required page-turn direction as an immutable Wire protobuf message; the
 * direction is an enum with PREVIOUS as 0 and NEXT as 1. Builder.buildMessage rejects a null
 * direction. ProtoAdapter_TurnPageVal.decodeMessage starts from NEXT, reads tag 1 into the
 * builder, and keeps other tags and any direction number the enum cannot map as unknown fields.
 * Encoding writes the direction and then those unknown bytes, while redact removes them. Each
 * overridable method first asks MossProxy.iS whether MossProxy.aD should produce the result for
 * its fixed method id, and runs its own body only when it should not.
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

/**
 * 翻页
 */
public final class TurnPageVal extends Message {
    /**
     * Shared by each MossProxy.iS and MossProxy.aD call in the message methods; the enum, the
     * Builder and the adapter declare their own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Handed to the Message constructor by every instance, and used for all encoding, decoding,
     * sizing and redaction.
     */
    public static final ProtoAdapter<TurnPageVal> ADAPTER = new ProtoAdapter_TurnPageVal();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the value decodeMessage seeds before reading, so a payload without tag 1 decodes as
     * NEXT rather than as the zero-valued PREVIOUS.
     */
    public static final TurnPageAction DEFAULT_ACTION = TurnPageAction.NEXT;

    /**
     * 翻页动作
     */
    @WireField(
        tag = 1,
        adapter = "com.ss.android.lark.pb.videoconference.v1.TurnPageVal$TurnPageAction#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    public final TurnPageAction action;

    /**
     * 翻页动作 翻到前一页/后一页
     */
    public enum TurnPageAction implements WireEnum {
        /**
         * The number in parentheses is what goes on the wire and what getValue returns.
         */
        PREVIOUS(0),
        NEXT(1);
        public static IMoss changeQuickRedirect;
        /**
         * Built from this enum class; a number with no matching constant surfaces as
         * EnumConstantNotFoundException, which decodeMessage catches.
         */
        public static final ProtoAdapter<TurnPageAction> ADAPTER = ProtoAdapter.newEnumAdapter(TurnPageAction.class);

        private final int value;

        TurnPageAction(int i) {
            this.value = i;
        }

        /**
         * Maps 0 to PREVIOUS and 1 to NEXT; any other number, such as 2 or -1, gives null instead
         * of throwing, so callers must check the result.
         */
        public static TurnPageAction fromValue(int i) {
            if (i == 0) {
                return PREVIOUS;
            }
            if (i != 1) {
                return null;
            }
            return NEXT;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22495, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22495, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Starts with no unknown fields; unlike Builder.buildMessage, this does not reject a null
     * action.
     */
    public TurnPageVal(TurnPageAction turnPageAction) {
        this(turnPageAction, ByteString.EMPTY);
    }

    public TurnPageVal(TurnPageAction turnPageAction, ByteString byteString) {
        super(ADAPTER, byteString);
        this.action = turnPageAction;
    }

    /**
     * Copies the action and the unknown bytes into a fresh builder, which is how redact starts.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22491, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22491, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.action = this.action;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * True only when both the unknown bytes and the action match; Enum.equals compares constants
     * by identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22492, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22492, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        }
        if (!(obj instanceof TurnPageVal)) {
            return false;
        }
        TurnPageVal turnPageVal = (TurnPageVal) obj;
        return !unknownFields().equals(turnPageVal.unknownFields()) || !this.action.equals(turnPageVal.action) ? false : true;
    }

    /**
     * Cached in the inherited hashCode field, with 0 treated as not yet computed. An enum's
     * hashCode is its identity hash, so the result can differ between JVM runs even for identical
     * bytes.
     */
    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22493, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22493, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.action.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * The leading ", " of the only field is replaced with the class prefix, so NEXT prints as
     * TurnPageVal{action=NEXT}.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22494, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22494, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", action=");
        sb.append(this.action);
        StringBuilder replace = sb.replace(0, 2, "TurnPageVal{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The action starts null and must be set, through setAction or by decoding, before
     * buildMessage succeeds.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public TurnPageAction action;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22497, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22497, new Class[0], Message.class);
            }
            return buildMessage();
        }

        public Builder setAction(TurnPageAction turnPageAction) {
            this.action = turnPageAction;
            return this;
        }

        /**
         * A null action throws the exception from Internal.missingRequiredFields naming action;
         * otherwise the unknown fields the builder has collected become the message's extra bytes.
         */
        public TurnPageVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22496, new Class[0], TurnPageVal.class)) {
                return (TurnPageVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22496, new Class[0], TurnPageVal.class);
            }
            TurnPageAction turnPageAction = this.action;
            if (turnPageAction != null) {
                return new TurnPageVal(turnPageAction, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(turnPageAction, "action");
        }

        /**
         * Returns super.buildUnknownFields() only for a string whose hash equals the fixed
         * constant tested here, and null for any other string; the array is not used.
         */
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * The Object-typed overrides cast to TurnPageVal and delegate to the typed methods below, so
     * any other argument type fails with ClassCastException.
     */
    public static final class ProtoAdapter_TurnPageVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22502, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22502, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22503, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22503, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (TurnPageVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22504, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22504, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((TurnPageVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22505, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22505, new Class[]{Object.class}, Object.class);
            }
            return redact((TurnPageVal) obj);
        }

        /**
         * LENGTH_DELIMITED is how this message is framed when it appears as a field inside another
         * message.
         */
        ProtoAdapter_TurnPageVal() {
            super(FieldEncoding.LENGTH_DELIMITED, TurnPageVal.class);
        }

        /**
         * The action is sized as a varint under tag 1, which takes one key byte and one value byte
         * for 0 or 1, so NEXT with no unknown fields gives 2; the stored unknown bytes are added
         * to that.
         */
        public int encodedSize(TurnPageVal turnPageVal) {
            if (MossProxy.iS(new Object[]{turnPageVal}, this, changeQuickRedirect, false, 22498, new Class[]{TurnPageVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{turnPageVal}, this, changeQuickRedirect, false, 22498, new Class[]{TurnPageVal.class}, Integer.TYPE)).intValue();
            }
            return TurnPageAction.ADAPTER.encodedSizeWithTag(1, turnPageVal.action) + turnPageVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, TurnPageVal turnPageVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, turnPageVal}, this, changeQuickRedirect, false, 22499, new Class[]{ProtoWriter.class, TurnPageVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, turnPageVal}, this, changeQuickRedirect, false, 22499, new Class[]{ProtoWriter.class, TurnPageVal.class}, Void.TYPE);
                return;
            }
            // The action is written before the unknown bytes. If an out-of-range action was kept
            // as an unknown tag 1, the output therefore holds tag 1 twice.
            TurnPageAction.ADAPTER.encodeWithTag(protoWriter, 1, turnPageVal.action);
            protoWriter.writeBytes(turnPageVal.unknownFields());
        }

        public TurnPageVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22500, new Class[]{ProtoReader.class}, TurnPageVal.class)) {
                return (TurnPageVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22500, new Class[]{ProtoReader.class}, TurnPageVal.class);
            }
            Builder builder = new Builder();
            // Seeding NEXT means a payload with no tag 1 still builds, and an unmappable tag 1
            // leaves the action at NEXT or at the last valid value read.
            builder.setAction(TurnPageAction.NEXT);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // The value taken from beginMessage() before the loop is handed back to
                    // endMessage(token) before building. A tag of -1 from nextTag() is the only way
                    // out of this loop.
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Tags other than 1 are read with the raw adapter for their wire type and kept
                    // as unknown fields.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A number with no matching constant, say 5, is stored as an unknown VARINT
                    // field under tag 1 with value 5. It is then written out again on encode
                    // instead of being lost.
                    try {
                        builder.setAction(TurnPageAction.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Keeps the action and strips every unknown field, including any unmappable action number
         * that was kept under tag 1.
         */
        public TurnPageVal redact(TurnPageVal turnPageVal) {
            if (MossProxy.iS(new Object[]{turnPageVal}, this, changeQuickRedirect, false, 22501, new Class[]{TurnPageVal.class}, TurnPageVal.class)) {
                return (TurnPageVal) MossProxy.aD(new Object[]{turnPageVal}, this, changeQuickRedirect, false, 22501, new Class[]{TurnPageVal.class}, TurnPageVal.class);
            }
            Builder newBuilder_2 = turnPageVal.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildMessage();
        }
    }
}
