/*
 * Defines a protocol buffer message with two required enum fields, type and action, along with the
 * Wire ProtoAdapter that writes and reads it. Each enum currently holds a single constant at wire
 * value 0. Encoding writes type under tag 1, then action under tag 2, then any unknown-field bytes
 * kept from decoding. Decoding presets a Builder with RECORDING and CLOSE and overwrites them from
 * tags 1 and 2. Any other tag, or an enum number with no constant, is kept as an unknown field so
 * it is written back out. Instances are immutable; changes go through newBuilder_2. Most methods
 * first hand the call to MossProxy whenever MossProxy.iS returns true.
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

public final class PopupManageVal extends Message {
    /**
     * Passed to every MossProxy check in this class; the local method bodies run only when that
     * check returns false.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter that each instance hands to the Message superclass; all encoding, decoding
     * and redaction of this type goes through it.
     */
    public static final ProtoAdapter<PopupManageVal> ADAPTER = new ProtoAdapter_PopupManageVal();
    /**
     * These are the same values decodeMessage presets in its Builder, but decoding uses the enum
     * constants directly, so changing a default here does not change decoding.
     */
    public static final PopupType DEFAULT_TYPE = PopupType.RECORDING;
    public static final Action DEFAULT_ACTION = Action.CLOSE;
    private static final long serialVersionUID = 0;

    /**
     * Required field with tag 2; buildPopupManageVal refuses to build while it is null.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.PopupManageVal$Action#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final Action action;

    /**
     * Tag 1, which encodeMessage writes first even though this field is declared after action.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.PopupManageVal$PopupType#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final PopupType type;

    /**
     * Uses an empty unknown-field set, so the message encodes to exactly its two fields.
     */
    public PopupManageVal(PopupType popupType, Action action2) {
        this(popupType, action2, ByteString.EMPTY);
    }

    /**
     * The Builder uses this constructor to carry over unrecognised fields; the superclass stores
     * them with the adapter, and unknownFields() and encoding read them later.
     */
    public PopupManageVal(PopupType popupType, Action action2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.type = popupType;
        this.action = action2;
    }

    /**
     * Copies both fields and the unknown fields, so building the result straight away gives an
     * equal message; redactMessage relies on this and then clears the unknown fields.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18990, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18990, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.type = this.type;
            builder.action = this.action;
            builder.addUnknownFields(unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18991, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18991, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PopupManageVal)) {
                return false;
            }
            PopupManageVal popupManageVal = (PopupManageVal) obj;
            // Unknown fields take part in equality, so two messages with the same type and action
            // but different leftover bytes are not equal.
            if (!unknownFields().equals(popupManageVal.unknownFields()) || !this.type.equals(popupManageVal.type) || !this.action.equals(popupManageVal.action)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18992, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18992, new Class[0], Integer.TYPE)).intValue();
        }
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown-field hash u and enum hashes t and a, the result is (u*37 + t)*37 + a. Enum
        // hash codes are identity-based, so this value can differ between runs.
        int hashCode = (((unknownFields().hashCode() * 37) + this.type.hashCode()) * 37) + this.action.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18993, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18993, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", action=");
        sb.append(this.action);
        // Each field is appended with a leading ", ", and replacing the first two characters with
        // the prefix turns ", type=RECORDING, action=CLOSE" into "PopupManageVal{type=RECORDING,
        // action=CLOSE}".
        StringBuilder replace = sb.replace(0, 2, "PopupManageVal{");
        replace.append('}');
        return replace.toString();
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18994, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18994, new Class[0], Message.Builder.class);
        } else {
            // Satisfies the generic Message.newBuilder contract by returning the typed Builder
            // copy.
            return newBuilder_2();
        }
    }

    public static final class ProtoAdapter_PopupManageVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PopupManageVal() {
            // Length-delimited because a nested message is framed by its byte length.
            super(FieldEncoding.LENGTH_DELIMITED, PopupManageVal.class);
        }

        public int computeEncodedSize(PopupManageVal popupManageVal) {
            if (MossProxy.iS(new Object[]{popupManageVal}, this, changeQuickRedirect, false, 19001, new Class[]{PopupManageVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{popupManageVal}, this, changeQuickRedirect, false, 19001, new Class[]{PopupManageVal.class}, Integer.TYPE)).intValue();
            }
            // Must match exactly what encodeMessage writes: a key and a varint for each enum
            // field, plus the raw unknown bytes. With both fields at 0 and no unknown fields, each
            // field takes 2 bytes, giving 4 in total.
            return PopupType.ADAPTER.encodedSizeWithTag(1, popupManageVal.type) + Action.ADAPTER.encodedSizeWithTag(2, popupManageVal.action) + popupManageVal.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19006, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 19006, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The cast throws ClassCastException for any argument that is not a
                // PopupManageVal.
                encodeMessage(protoWriter, (PopupManageVal) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19007, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19007, new Class[]{Object.class}, Integer.TYPE)).intValue();
            } else {
                return computeEncodedSize((PopupManageVal) obj);
            }
        }

        public void encodeMessage(ProtoWriter protoWriter, PopupManageVal popupManageVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, popupManageVal}, this, changeQuickRedirect, false, 19002, new Class[]{ProtoWriter.class, PopupManageVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, popupManageVal}, this, changeQuickRedirect, false, 19002, new Class[]{ProtoWriter.class, PopupManageVal.class}, Void.TYPE);
                return;
            }
            PopupType.ADAPTER.encodeWithTag(protoWriter, 1, popupManageVal.type);
            Action.ADAPTER.encodeWithTag(protoWriter, 2, popupManageVal.action);
            // Unknown fields come last as raw bytes that are already in tag-value form, so they
            // round-trip unchanged.
            protoWriter.writeBytes(popupManageVal.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19005, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19005, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return decodeMessage(protoReader);
            }
        }

        public PopupManageVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 19003, new Class[]{ProtoReader.class}, PopupManageVal.class)) {
                return (PopupManageVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 19003, new Class[]{ProtoReader.class}, PopupManageVal.class);
            }
            Builder builder = new Builder();
            // Presets both required fields, so input that lacks tag 1 or tag 2 still builds
            // instead of throwing in buildPopupManageVal.
            builder.setType(PopupType.RECORDING);
            builder.setAction(Action.CLOSE);
            // The value from beginMessage() is handed back to endMessage(token) once nextTag()
            // returns -1, which ends the message.
            long token = protoReader.beginMessage();
            // Accepts fields in any order; a repeated tag overwrites the earlier value, so the
            // last one wins.
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildPopupManageVal();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // verbatim, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // An action number with no constant, for example 5, leaves CLOSE in place
                        // and is kept as unknown varint 5 under tag 2.
                        try {
                            builder.setAction(Action.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    try {
                        // An unmatched type number is handled the same way: RECORDING stays set
                        // and the number is kept as an unknown varint under tag 1.
                        builder.setType(PopupType.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                    }
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 19008, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 19008, new Class[]{Object.class}, Object.class);
            } else {
                return redactMessage((PopupManageVal) obj);
            }
        }

        public PopupManageVal redactMessage(PopupManageVal popupManageVal) {
            if (MossProxy.iS(new Object[]{popupManageVal}, this, changeQuickRedirect, false, 19004, new Class[]{PopupManageVal.class}, PopupManageVal.class)) {
                return (PopupManageVal) MossProxy.aD(new Object[]{popupManageVal}, this, changeQuickRedirect, false, 19004, new Class[]{PopupManageVal.class}, PopupManageVal.class);
            }
            // Copies the message without its unknown fields; both enum fields are kept as they
            // are.
            Builder newBuilder_2 = popupManageVal.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildPopupManageVal();
        }
    }

    public enum Action implements WireEnum {
        /**
         * This is the only constant, at wire value 0. fromValue maps any other number to null,
         * which the enum adapter turns into the EnumConstantNotFoundException that decodeMessage
         * catches.
         */
        CLOSE(0);
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);
        private final int value;

        private Action(int i) {
            this.value = i;
        }

        public static Action fromValue(int i) {
            if (i != 0) {
                return null;
            }
            return CLOSE;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    public enum PopupType implements WireEnum {
        /**
         * This is the only constant, at wire value 0; any other number decodes into an unknown
         * field under tag 1.
         */
        RECORDING(0);
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<PopupType> ADAPTER = ProtoAdapter.newEnumAdapter(PopupType.class);
        private final int value;

        private PopupType(int i) {
            this.value = i;
        }

        public static PopupType fromValue(int i) {
            if (i != 0) {
                return null;
            }
            return RECORDING;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Mutable holder with no defaults: a fresh Builder has both fields null, so callers must set
     * both before building, unlike decodeMessage, which presets them.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Action action;
        public PopupType type;

        public Builder setAction(Action action2) {
            this.action = action2;
            return this;
        }

        public Builder setType(PopupType popupType) {
            this.type = popupType;
            return this;
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18998, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18998, new Class[0], Message.class);
            } else {
                return buildPopupManageVal();
            }
        }

        public PopupManageVal buildPopupManageVal() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18997, new Class[0], PopupManageVal.class)) {
                return (PopupManageVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18997, new Class[0], PopupManageVal.class);
            } else if (this.type == null || this.action == null) {
                throw Internal.missingRequiredFields(new Object[]{this.type, "type", this.action, "action"});
            } else {
                // super.buildUnknownFields() gives the bytes collected through addUnknownField and
                // addUnknownFields.
                return new PopupManageVal(this.type, this.action, super.buildUnknownFields());
            }
        }

        private Object proxySuperb3ee(String str, Object[] objArr) {
            // Returns null unless the name's hashCode equals this fixed constant, in which case it
            // returns the superclass's buildUnknownFields result.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
