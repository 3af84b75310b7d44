/*
 * Defines a protobuf message, built on the Wire runtime, that carries one required enum field,
 * type, at tag 1, plus any unknown fields read from the wire. Callers create it either through
 * Builder, whose buildMessage rejects a missing type, or through ADAPTER. ADAPTER's decodeMessage
 * presets SPEAKER, so a decoded message always has a type. ADAPTER's encode, encodedSize and
 * redact all work on the same two parts: the type field and the preserved unknown bytes. Most
 * methods first ask MossProxy.iS whether a handler is registered for their numeric id, and if so
 * they return MossProxy.aD's result without running their own body.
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

public final class ViewTypeModifyVal extends Message {
    /**
     * Static handle passed to each MossProxy check in the outer class and the enum. Being static,
     * whatever it holds applies to every instance at once.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Single adapter instance. The constructor hands it to Message, and it is the entry point for
     * encoding and decoding this type.
     */
    public static final ProtoAdapter<ViewTypeModifyVal> ADAPTER = new ProtoAdapter_ViewTypeModifyVal();
    /**
     * Same value that decodeMessage presets before reading any field, so an input without tag 1
     * decodes to this type.
     */
    public static final ViewType DEFAULT_TYPE = ViewType.SPEAKER;
    /**
     * The REQUIRED label is enforced in Builder.buildMessage, which refuses a null type.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ViewTypeModifyVal$ViewType#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final ViewType type;

    /**
     * Mutable builder whose type starts as null, so calling build before setType throws.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossHandle;
        public ViewType type;

        @Override
        public Message build() {
            // When MossProxy.iS reports a handler for id 23311, MossProxy.aD answers the call and
            // buildMessage is skipped. Every guarded method below follows the same
            // check-then-dispatch pattern with its own id.
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 23311, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossHandle, false, 23311, new Class[0], Message.class);
            }
            return buildMessage();
        }

        /**
         * Accepts null without complaint; a null type is only caught later, in buildMessage.
         * Returns this so calls can be chained.
         */
        public Builder setType(ViewType viewType) {
            this.type = viewType;
            return this;
        }

        public ViewTypeModifyVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 23310, new Class[0], ViewTypeModifyVal.class)) {
                return (ViewTypeModifyVal) MossProxy.aD(new Object[0], this, mossHandle, false, 23310, new Class[0], ViewTypeModifyVal.class);
            }
            ViewType viewType = this.type;
            // A missing required field fails here with the exception that
            // Internal.missingRequiredFields builds, naming "type". No half-built message is
            // returned.
            if (viewType == null) {
                throw Internal.missingRequiredFields(viewType, "type");
            }
            // buildUnknownFields turns the unknown fields gathered through addUnknownField or
            // addUnknownFields into the bytes the message keeps.
            return new ViewTypeModifyVal(viewType, super.buildUnknownFields());
        }

        // Invokes super.buildUnknownFields() when the method name hash matches.
        private Object proxySuper(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_ViewTypeModifyVal extends ProtoAdapter {
        public static IMoss mossHandle;

        ProtoAdapter_ViewTypeModifyVal() {
            // LENGTH_DELIMITED is the wire form of an embedded message: its bytes are written with
            // a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, ViewTypeModifyVal.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 23316, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 23316, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object o) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, o}, this, mossHandle, false, 23317, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, o}, this, mossHandle, false, 23317, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (ViewTypeModifyVal) o);
        }

        @Override
        public int encodedSize(Object o) {
            if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 23318, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{o}, this, mossHandle, false, 23318, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((ViewTypeModifyVal) o);
        }

        @Override
        public Object redact(Object o) {
            if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 23319, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{o}, this, mossHandle, false, 23319, new Class[]{Object.class}, Object.class);
            }
            return redact((ViewTypeModifyVal) o);
        }

        public int encodedSize(ViewTypeModifyVal viewTypeModifyVal) {
            if (MossProxy.iS(new Object[]{viewTypeModifyVal}, this, mossHandle, false, 23312, new Class[]{ViewTypeModifyVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{viewTypeModifyVal}, this, mossHandle, false, 23312, new Class[]{ViewTypeModifyVal.class}, Integer.TYPE)).intValue();
            }
            // Size is the tagged type field plus the raw unknown bytes. For example, GALLERY with
            // no unknown fields is 1 tag byte plus 1 varint byte, so 2. Any of the four values
            // costs 2 bytes.
            return ViewType.ADAPTER.encodedSizeWithTag(1, viewTypeModifyVal.type) + viewTypeModifyVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ViewTypeModifyVal viewTypeModifyVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, viewTypeModifyVal}, this, mossHandle, false, 23313, new Class[]{ProtoWriter.class, ViewTypeModifyVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, viewTypeModifyVal}, this, mossHandle, false, 23313, new Class[]{ProtoWriter.class, ViewTypeModifyVal.class}, Void.TYPE);
                return;
            }
            // The type is written first and the unknown bytes are appended after it. A
            // decode-then-encode round trip therefore keeps unknown fields but places them after
            // tag 1.
            ViewType.ADAPTER.encodeWithTag(protoWriter, 1, viewTypeModifyVal.type);
            protoWriter.writeBytes(viewTypeModifyVal.unknownFields());
        }

        public ViewTypeModifyVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossHandle, false, 23314, new Class[]{ProtoReader.class}, ViewTypeModifyVal.class)) {
                return (ViewTypeModifyVal) MossProxy.aD(new Object[]{protoReader}, this, mossHandle, false, 23314, new Class[]{ProtoReader.class}, ViewTypeModifyVal.class);
            }
            Builder builder = new Builder();
            // Presetting SPEAKER means a message whose input lacks tag 1 still passes the required
            // check in buildMessage.
            builder.setType(ViewType.SPEAKER);
            // The token from beginMessage must be handed to endMessage once the loop sees the end
            // of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding encoding = protoReader.peekFieldEncoding();
                        // Tags other than 1 are read with their own wire encoding and kept as raw
                        // unknown fields, so re-encoding preserves them.
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        try {
                            // If tag 1 appears more than once, each read overwrites the last, so
                            // the final occurrence wins.
                            builder.setType(ViewType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no ViewType constant, such as 9, is kept as a
                            // varint unknown field under tag 1. The type then keeps its earlier
                            // value (SPEAKER if nothing else was read).
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        public ViewTypeModifyVal redact(ViewTypeModifyVal viewTypeModifyVal) {
            if (MossProxy.iS(new Object[]{viewTypeModifyVal}, this, mossHandle, false, 23315, new Class[]{ViewTypeModifyVal.class}, ViewTypeModifyVal.class)) {
                return (ViewTypeModifyVal) MossProxy.aD(new Object[]{viewTypeModifyVal}, this, mossHandle, false, 23315, new Class[]{ViewTypeModifyVal.class}, ViewTypeModifyVal.class);
            }
            // Redaction copies the message, drops all unknown fields and keeps the type, so the
            // result encodes to exactly the tag 1 field.
            Builder newBuilder = viewTypeModifyVal.toBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23309, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23309, new Class[0], Message.Builder.class);
        }
        // Returns the typed builder from toBuilder, prefilled with this message's contents.
        return toBuilder();
    }

    /**
     * Each constant's number is what goes on the wire. ADAPTER, built by newEnumAdapter, writes
     * getValue as a varint and maps numbers back to constants when reading.
     */
    public enum ViewType implements WireEnum {
        SPEAKER(1),
        THUMB(2),
        GALLERY(3),
        CONTENT(4);
        
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<ViewType> ADAPTER = ProtoAdapter.newEnumAdapter(ViewType.class);
        private final int value;

        private ViewType(int i) {
            this.value = i;
        }

        /**
         * Maps a wire number to its constant. Any number outside 1 to 4, such as 0 or 5, returns
         * null instead of throwing.
         */
        public static ViewType fromValue(int i) {
            if (i == 1) {
                return SPEAKER;
            }
            if (i == 2) {
                return THUMB;
            }
            if (i == 3) {
                return GALLERY;
            }
            if (i != 4) {
                return null;
            }
            return CONTENT;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }

    public ViewTypeModifyVal(ViewType viewType) {
        this(viewType, ByteString.EMPTY);
    }

    public ViewTypeModifyVal(ViewType viewType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.type = viewType;
    }

    /**
     * Copies the type and unknown fields into a fresh builder. Later changes to the builder do not
     * alter this immutable message.
     */
    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23305, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23305, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.type = this.type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 23306, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 23306, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ViewTypeModifyVal)) {
                return false;
            }
            ViewTypeModifyVal viewTypeModifyVal = (ViewTypeModifyVal) obj;
            // Two messages are equal only when both the unknown bytes and the type match.
            if (!unknownFields().equals(viewTypeModifyVal.unknownFields()) || !this.type.equals(viewTypeModifyVal.type)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23307, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23307, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. If the
        // computed hash itself is 0, it is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the unknown fields' hash, multiplied by 37, with the type's hash. This is
        // consistent with equals, which compares the same two parts.
        int hashCode = (unknownFields().hashCode() * 37) + this.type.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23308, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23308, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // The text starts with ", " so that replace can swap those two characters for the class
        // prefix. For SPEAKER this yields "ViewTypeModifyVal{type=SPEAKER}".
        sb.append(", type=");
        sb.append(this.type);
        sb.replace(0, 2, "ViewTypeModifyVal{");
        sb.append('}');
        return sb.toString();
    }
}
